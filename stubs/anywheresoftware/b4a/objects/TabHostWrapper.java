package anywheresoftware.b4a.objects;

public class TabHostWrapper {
    public TabHostWrapper() {}
    public void AddTab(anywheresoftware.b4a.BA p0, String p1, String p2) {  }
    public Object getObject() { return null; }
    public void setCurrentTab(int p0) {  }
}
