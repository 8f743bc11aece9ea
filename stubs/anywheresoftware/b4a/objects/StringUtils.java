package anywheresoftware.b4a.objects;

public class StringUtils {
    public StringUtils() {}
    public anywheresoftware.b4a.objects.collections.List LoadCSV(String p0, String p1, Object p2) { return null; }
    public Object MeasureMultilineTextHeight(Object p0, CharSequence p1) { return null; }
}
