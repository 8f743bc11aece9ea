package anywheresoftware.b4a.objects;

public class Timer {
    public Timer() {}
    public boolean getEnabled() { return false; }
    public void Initialize(anywheresoftware.b4a.BA p0, String p1, long p2) {  }
    public boolean IsInitialized() { return false; }
    public void setEnabled(boolean p0) {  }
}
