package anywheresoftware.b4a.objects;

public class NotificationWrapper {
    public NotificationWrapper() {}
    public void Initialize() {  }
    public void Notify(int p0) {  }
    public void setIcon(String p0) {  }
    public void SetInfoNew(anywheresoftware.b4a.BA p0, CharSequence p1, CharSequence p2, Class<?> p3) {  }
}
