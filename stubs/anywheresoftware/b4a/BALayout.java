package anywheresoftware.b4a;

public class BALayout {
    public BALayout(android.content.Context p0) {}
    public static void setDeviceScale(float p0) {  }
}
