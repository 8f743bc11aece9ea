package anywheresoftware.b4a.phone;

public class PackageManagerWrapper {
    public PackageManagerWrapper() {}
    public anywheresoftware.b4a.objects.IntentWrapper GetApplicationIntent(String p0) { return null; }
    public anywheresoftware.b4a.BA.IterableList QueryIntentActivities(Object p0) { return null; }
}
