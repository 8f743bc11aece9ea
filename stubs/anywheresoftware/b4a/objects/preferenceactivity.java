package anywheresoftware.b4a.objects;

public class preferenceactivity {
    public static class PreferenceManager {
        public PreferenceManager() {}
    }
}
