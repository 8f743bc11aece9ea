package anywheresoftware.b4a.objects;

public class RuntimePermissions {
    public RuntimePermissions() {}
    public boolean Check(String p0) { return false; }
    public void CheckAndRequest(anywheresoftware.b4a.BA p0, String p1) {  }
    public String GetSafeDirDefaultExternal(String p0) { return null; }
}
