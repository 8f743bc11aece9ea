package anywheresoftware.b4a.objects;

public class Accessibility {
    public static class Accessibility2 {
        public Accessibility2() {}
        public static float GetUserFontScale() { return 0; }
    }
}
