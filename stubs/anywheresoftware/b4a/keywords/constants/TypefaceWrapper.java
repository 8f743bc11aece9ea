package anywheresoftware.b4a.keywords.constants;

public class TypefaceWrapper {
    public static Object DEFAULT;
    public static Object DEFAULT_BOLD;
    public static Object CreateNew(Object p0, int p1) { return null; }
    public static Object getFONTAWESOME() { return null; }
    public static Object getMATERIALICONS() { return null; }
}
