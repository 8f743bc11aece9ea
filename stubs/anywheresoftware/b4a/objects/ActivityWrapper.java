package anywheresoftware.b4a.objects;

public class ActivityWrapper {
    public ActivityWrapper() {}
    public ActivityWrapper(anywheresoftware.b4a.BA p0, String p1) {}
    public void Finish() {  }
    public Object getObject() { return null; }
    public void LoadLayout(String p0, anywheresoftware.b4a.BA p1) {  }
    public void reinitializeForShell(anywheresoftware.b4a.BA p0, String p1) {  }
}
