package anywheresoftware.b4a.objects;

public class ListViewWrapper {
    public ListViewWrapper() {}
    public void AddSingleLine(CharSequence p0) {  }
    public void AddSingleLine2(CharSequence p0, Object p1) {  }
    public void AddTwoLines2(CharSequence p0, CharSequence p1, Object p2) {  }
    public void AddTwoLinesAndBitmap2(CharSequence p0, CharSequence p1, android.graphics.Bitmap p2, Object p3) {  }
    public void Clear() {  }
    public anywheresoftware.b4a.objects.ListViewWrapper.Q_getSingleLineLayout getSingleLineLayout() { return null; }
    public anywheresoftware.b4a.objects.ListViewWrapper.Q_getTwoLinesAndBitmap getTwoLinesAndBitmap() { return null; }
    public void setHeight(int p0) {  }
    public void setScrollingBackgroundColor(int p0) {  }
    public void setTop(int p0) {  }
    public void setVisible(boolean p0) {  }
    public static class Q_getSingleLineLayout {
        public Object Background;
        public anywheresoftware.b4a.objects.LabelWrapper Label;
        public void setItemHeight(int p0) {  }
    }
    public static class Q_getTwoLinesAndBitmap {
        public anywheresoftware.b4a.objects.ImageViewWrapper ImageView;
        public anywheresoftware.b4a.objects.LabelWrapper Label;
    }
}
