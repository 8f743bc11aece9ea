package anywheresoftware.b4a.objects;

public class ProgressBarWrapper {
    public ProgressBarWrapper() {}
    public Object getObject() { return null; }
    public void setProgress(int p0) {  }
}
