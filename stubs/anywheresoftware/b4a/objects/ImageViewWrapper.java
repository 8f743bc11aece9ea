package anywheresoftware.b4a.objects;

public class ImageViewWrapper {
    public ImageViewWrapper() {}
    public Object getBitmap() { return null; }
    public int getHeight() { return 0; }
    public Object getObject() { return null; }
    public int getWidth() { return 0; }
    public void Initialize(anywheresoftware.b4a.BA p0, String p1) {  }
    public void SetBackgroundImageNew(android.graphics.Bitmap p0) {  }
    public void setBitmap(Object p0) {  }
    public void setGravity(Object p0) {  }
    public void SetLayoutAnimated(int p0, int p1, int p2, int p3, int p4) {  }
    public void setVisible(boolean p0) {  }
}
