package anywheresoftware.b4a.objects;

public class B4XViewWrapper {
    public B4XViewWrapper() {}
    public void AddView(android.view.View p0, int p1, int p2, int p3, int p4) {  }
    public boolean getChecked() { return false; }
    public int getHeight() { return 0; }
    public Object getObject() { return null; }
    public anywheresoftware.b4a.objects.B4XViewWrapper getParent() { return null; }
    public Object getTag() { return null; }
    public String getText() { return null; }
    public anywheresoftware.b4a.objects.B4XViewWrapper GetView(int p0) { return null; }
    public boolean getVisible() { return false; }
    public int getWidth() { return 0; }
    public boolean IsInitialized() { return false; }
    public void LoadLayout(String p0, anywheresoftware.b4a.BA p1) {  }
    public void RemoveAllViews() {  }
    public void SetBitmap(Object p0) {  }
    public void setChecked(boolean p0) {  }
    public void setColor(int p0) {  }
    public void SetColorAndBorder(int p0, int p1, int p2, int p3) {  }
    public void setFont(Object p0) {  }
    public void setHeight(int p0) {  }
    public void SetLayoutAnimated(int p0, int p1, int p2, double p3, double p4) {  }
    public void setRotation(float p0) {  }
    public void setTag(String p0) {  }
    public void setText(CharSequence p0) {  }
    public void SetTextAlignment(String p0, String p1) {  }
    public void setTextColor(int p0) {  }
    public void setVisible(boolean p0) {  }
    public anywheresoftware.b4a.objects.B4XViewWrapper Snapshot() { return null; }
    public void setEnabled(boolean p0) {  }
    public void setTextSize(float p0) {  }
    public int getTop() { return 0; }
    public void setTop(int p0) {  }
    public void RequestFocus() {  }
    public void setLeft(int p0) {  }
    public int getTextSize() { return 0; }
    public void setTypeface(Object p0) {  }
    public static class B4XBitmapWrapper {
        public B4XBitmapWrapper() {}
        public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper Crop(int p0, int p1, int p2, int p3) { return null; }
        public int getHeight() { return 0; }
        public Object getObject() { return null; }
        public int getWidth() { return 0; }
        public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper Resize(int p0, int p1, boolean p2) { return null; }
        public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper Rotate(int p0) { return null; }
        public void setObject(android.graphics.Bitmap p0) {  }
        public void WriteToStream(Object p0, int p1, Object p2) {  }
    }
    public static class B4XFont {
    }
    public static class XUI {
        public XUI() {}
        public Object DialogResponse_Cancel;
        public int DialogResponse_Positive;
        public static int Color_ARGB(int p0, int p1, int p2, int p3) { return 0; }
        public static int Color_RGB(int p0, int p1, int p2) { return 0; }
        public static anywheresoftware.b4a.objects.B4XViewWrapper.B4XFont CreateFont(Object p0, float p1) { return null; }
        public static Object CreateFontAwesome(int p0) { return null; }
        public static anywheresoftware.b4a.objects.B4XViewWrapper CreatePanel(anywheresoftware.b4a.BA p0, String p1) { return null; }
        public static String getDefaultFolder() { return null; }
        public static anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper LoadBitmap(String p0, String p1) { return null; }
        public static anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper LoadBitmapResize(String p0, String p1, int p2, int p3, boolean p4) { return null; }
        public static int PaintOrColorToColor(Object p0) { return 0; }
        public static void SetDataFolder(String p0) {  }
        public static boolean SubExists(anywheresoftware.b4a.BA p0, Object p1, String p2, int p3) { return false; }
    }
}
