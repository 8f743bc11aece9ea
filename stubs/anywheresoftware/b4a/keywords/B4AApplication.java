package anywheresoftware.b4a.keywords;

public class B4AApplication {
    public static String getLabelName() { return null; }
    public static String getPackageName() { return null; }
    public static double getVersionCode() { return 0; }
    public static String getVersionName() { return null; }
}
