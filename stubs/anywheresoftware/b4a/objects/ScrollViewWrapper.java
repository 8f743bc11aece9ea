package anywheresoftware.b4a.objects;

public class ScrollViewWrapper {
    public ScrollViewWrapper() {}
    public Object getObject() { return null; }
    public anywheresoftware.b4a.objects.PanelWrapper getPanel() { return null; }
    public void Initialize2(anywheresoftware.b4a.BA p0, int p1, String p2) {  }
    public void setLeft(int p0) {  }
    public void setTop(int p0) {  }
    public void setVisible(boolean p0) {  }
}
