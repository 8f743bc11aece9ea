package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Scale;
    public int getApproximateScreenSize() { return 0; }
}
