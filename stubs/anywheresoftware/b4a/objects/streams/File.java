package anywheresoftware.b4a.objects.streams;

public class File {
    public static String Combine(String p0, String p1) { return null; }
    public static void Copy(String p0, String p1, String p2, String p3) {  }
    public static void Copy2(Object p0, Object p1) {  }
    public static boolean Delete(String p0, String p1) { return false; }
    public static boolean Exists(String p0, String p1) { return false; }
    public static String getDirAssets() { return null; }
    public static String getDirInternal() { return null; }
    public boolean getExternalWritable() { return false; }
    public static boolean IsDirectory(String p0, String p1) { return false; }
    public static long LastModified(String p0, String p1) { return 0; }
    public static Object ListFilesAsync(anywheresoftware.b4a.BA p0, String p1) { return null; }
    public static void MakeDir(String p0, String p1) {  }
    public static anywheresoftware.b4a.objects.streams.File.InputStreamWrapper OpenInput(String p0, String p1) { return null; }
    public static anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper OpenOutput(String p0, String p1, boolean p2) { return null; }
    public anywheresoftware.b4a.objects.collections.List ReadList(String p0, String p1) { return null; }
    public anywheresoftware.b4a.objects.collections.Map ReadMap(String p0, String p1) { return null; }
    public static String ReadString(String p0, String p1) { return null; }
    public double Size(String p0, String p1) { return 0; }
    public void WriteMap(String p0, String p1, anywheresoftware.b4a.objects.collections.Map p2) {  }
    public static class InputStreamWrapper {
        public Object getObject() { return null; }
    }
    public static class OutputStreamWrapper {
        public OutputStreamWrapper() {}
        public void Close() {  }
        public Object getObject() { return null; }
        public void InitializeToBytesArray(int p0) {  }
        public byte[] ToBytesArray() { return null; }
        public void WriteBytes(byte[] p0, int p1, int p2) {  }
    }
    public static class TextWriterWrapper {
        public TextWriterWrapper() {}
        public void Close() {  }
        public void Initialize(Object p0) {  }
        public void WriteLine(String p0) {  }
    }
}
