package anywheresoftware.b4a.objects;

public class SpinnerWrapper {
    public SpinnerWrapper() {}
    public void Add(String p0) {  }
    public void AddAll(anywheresoftware.b4a.objects.collections.List p0) {  }
    public void Clear() {  }
    public Object GetItem(int p0) { return null; }
    public Object getObject() { return null; }
    public int getSelectedIndex() { return 0; }
    public String getSelectedItem() { return null; }
    public int getSize() { return 0; }
    public double getTextSize() { return 0; }
    public void Initialize(anywheresoftware.b4a.BA p0, String p1) {  }
    public void setPadding(int[] p0) {  }
    public void setSelectedIndex(int p0) {  }
    public void setTextSize(float p0) {  }
    public static class B4ASpinner {
    }
}
