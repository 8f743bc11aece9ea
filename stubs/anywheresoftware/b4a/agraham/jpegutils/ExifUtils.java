package anywheresoftware.b4a.agraham.jpegutils;

public class ExifUtils {
    public ExifUtils() {}
    public Object getAttribute(String p0) { return null; }
    public void Initialize(String p0, String p1) {  }
}
