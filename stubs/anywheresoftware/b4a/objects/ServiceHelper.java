package anywheresoftware.b4a.objects;

public class ServiceHelper {
    public ServiceHelper(android.app.Service p0) {}
    public static void init() {  }
    public void StopAutomaticForeground() {  }
    public static class StarterHelper {
        public static void addWaitForLayout(Runnable p0) {  }
        public static anywheresoftware.b4a.objects.IntentWrapper handleStartIntent(android.content.Intent p0, anywheresoftware.b4a.objects.ServiceHelper p1, anywheresoftware.b4a.BA p2) { return null; }
        public static boolean onStartCommand(anywheresoftware.b4a.BA p0, Runnable p1) { return false; }
        public static void removeWaitForLayout() {  }
        public static boolean runWaitForLayouts() { return false; }
        public static boolean startFromActivity(android.app.Activity p0, anywheresoftware.b4a.BA p1, Object p2, boolean p3) { return false; }
        public static void startServiceFromReceiver(android.content.Context p0, android.content.Intent p1, boolean p2, Object p3) {  }
    }
}
