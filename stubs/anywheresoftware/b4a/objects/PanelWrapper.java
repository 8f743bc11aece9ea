package anywheresoftware.b4a.objects;

public class PanelWrapper {
    public PanelWrapper() {}
    public void AddView(Object p0, int p1, int p2, double p3, int p4) {  }
    public Object Get(int p0) { return null; }
    public int getHeight() { return 0; }
    public Object getObject() { return null; }
    public int getSize() { return 0; }
    public Object getTop() { return null; }
    public anywheresoftware.b4a.objects.PanelWrapper GetView(int p0) { return null; }
    public boolean getVisible() { return false; }
    public int getWidth() { return 0; }
    public void Initialize(anywheresoftware.b4a.BA p0, String p1) {  }
    public void LoadLayout(String p0, anywheresoftware.b4a.BA p1) {  }
    public void setColor(int p0) {  }
    public void setHeight(double p0) {  }
    public void SetLayout(int p0, int p1, int p2, int p3) {  }
    public void setLeft(int p0) {  }
    public void setTag(Object p0) {  }
    public void setTop(double p0) {  }
    public void setVisible(boolean p0) {  }
    public void SetVisibleAnimated(int p0, boolean p1) {  }
}
