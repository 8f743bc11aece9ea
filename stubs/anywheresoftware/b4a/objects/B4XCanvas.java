package anywheresoftware.b4a.objects;

public class B4XCanvas {
    public B4XCanvas() {}
    public void ClipPath(anywheresoftware.b4a.objects.B4XCanvas.B4XPath p0) {  }
    public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper CreateBitmap() { return null; }
    public void DrawBitmap(Object p0, anywheresoftware.b4a.objects.B4XCanvas.Q_getTargetRect p1) {  }
    public void DrawCircle(Object p0, Object p1, float p2, int p3, boolean p4, float p5) {  }
    public anywheresoftware.b4a.objects.B4XCanvas.Q_getTargetRect getTargetRect() { return null; }
    public void Initialize(anywheresoftware.b4a.objects.B4XViewWrapper p0) {  }
    public void Invalidate() {  }
    public void Release() {  }
    public void RemoveClip() {  }
    public static class B4XPath {
        public B4XPath() {}
        public void InitializeOval(anywheresoftware.b4a.objects.B4XCanvas.Q_getTargetRect p0) {  }
    }
    public static class Q_getTargetRect {
        public Object getCenterX() { return null; }
        public Object getCenterY() { return null; }
        public int getWidth() { return 0; }
    }
}
