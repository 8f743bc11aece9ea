package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
    public Reflection() {}
    public Object Target;
    public Object CreateObject2(String p0, Object[] p1, String[] p2) { return null; }
    public Object GetContext(Object p0) { return null; }
    public Object GetField(String p0) { return null; }
    public Object GetStaticField(String p0, String p1) { return null; }
    public Object RunMethod(String p0) { return null; }
    public Object RunMethod2(String p0, String p1, String p2) { return null; }
    public Object RunMethod3(String p0, String p1, String p2, String p3, String p4) { return null; }
    public void RunMethod4(String p0, Object[] p1, String[] p2) {  }
    public Object RunStaticMethod(String p0, String p1, Object[] p2, String[] p3) { return null; }
}
