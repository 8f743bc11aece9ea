package anywheresoftware.b4j.object;

public class JavaObject {
    public JavaObject() {}
    public Object CreateEvent(anywheresoftware.b4a.BA p0, String p1, String p2, Object p3) { return null; }
    public Object GetField(String p0) { return null; }
    public anywheresoftware.b4j.object.JavaObject GetFieldJO(String p0) { return null; }
    public Object getObject() { return null; }
    public anywheresoftware.b4j.object.JavaObject InitializeContext(anywheresoftware.b4a.BA p0) { return null; }
    public void InitializeNewInstance(String p0, Object[] p1) {  }
    public anywheresoftware.b4j.object.JavaObject InitializeStatic(String p0) { return null; }
    public Object RunMethod(String p0, Object[] p1) { return null; }
    public anywheresoftware.b4j.object.JavaObject RunMethodJO(String p0, Object[] p1) { return null; }
}
