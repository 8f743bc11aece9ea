package anywheresoftware.b4a.objects.drawable;

public class CanvasWrapper {
    public static class BitmapWrapper {
        public BitmapWrapper() {}
        public Object getHeight() { return null; }
        public Object getObject() { return null; }
        public Object getWidth() { return null; }
        public void Initialize(String p0, String p1) {  }
        public boolean IsInitialized() { return false; }
        public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper Resize(float p0, float p1, boolean p2) { return null; }
        public void setObject(android.graphics.Bitmap p0) {  }
        public void WriteToStream(Object p0, int p1, Object p2) {  }
    }
}
