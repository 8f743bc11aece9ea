package anywheresoftware.b4a;

public class AbsObjectWrapper {
    public static Object ConvertToWrapper(Object p0, Object p1) { return null; }
}
