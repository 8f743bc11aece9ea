package anywheresoftware.b4a;

public class BA {
    public BA(anywheresoftware.b4a.BA p0, Object p1, java.util.HashMap<String,java.lang.reflect.Method> p2, String p3) {}
    public BA(android.content.Context p0, anywheresoftware.b4a.BALayout p1, anywheresoftware.b4a.BA p2, String p3, String p4) {}
    public android.app.Activity activity;
    public static android.app.Application applicationContext;
    public static java.util.Locale cul;
    public static android.os.Handler handler;
    public java.util.HashMap<String,java.lang.reflect.Method> htSubs;
    public anywheresoftware.b4a.BA processBA;
    public static ThreadLocal<Object> senderHolder;
    public android.app.Service service;
    public anywheresoftware.b4a.BA.SharedProcessBA sharedProcessBA;
    public static boolean fastSubCompare(String p0, String p1) { return false; }
    public static Object getEnumFromString(Object p0, String p1) { return null; }
    public static boolean isShellModeRuntimeCheck(anywheresoftware.b4a.BA p0) { return false; }
    public void loadHtSubs(Class<?> p0) {  }
    public static void LogInfo(String p0) {  }
    public static String NumberToString(Object p0) { return null; }
    public static boolean ObjectToBoolean(Object p0) { return false; }
    public static CharSequence ObjectToCharSequence(Object p0) { return null; }
    public static long ObjectToLongNumber(Object p0) { return 0; }
    public static int ObjectToNumber(Object p0) { return 0; }
    public static String ObjectToString(Object p0) { return null; }
    public void onActivityResult(int p0, int p1, android.content.Intent p2) {  }
    public void raiseEvent(Object p0, String p1, Object... p2) {  }
    public Object raiseEvent2(Object p0, boolean p1, String p2, boolean p3, Object... p4) { return null; }
    public void raiseEventFromDifferentThread(Object p0, Object p1, int p2, String p3, boolean p4, Object[] p5) {  }
    public void raiseEventFromUI(CharSequence p0, String p1) {  }
    public boolean runHook(String p0, Object p1, Object[] p2) { return false; }
    public void setActivityPaused(boolean p0) {  }
    public void setLastException(Exception p0) {  }
    public boolean subExists(String p0) { return false; }
    public static int switchObjectToInt(Object p0, Object... p1) { return 0; }
    public static String TypeToString(Object p0, boolean p1) { return null; }
    public static interface IterableList {
        public Object Get(int p0);
        public int getSize();
    }
    public static abstract class ResumableSub {
        public ResumableSub() {}
        public int catchState;
        public int state;
        public abstract void resume(anywheresoftware.b4a.BA p0, Object[] p1) throws Exception;
    }
    public static class SharedProcessBA {
        public java.lang.ref.WeakReference<anywheresoftware.b4a.BA> activityBA;
        public static class ModuleType {
            public static String RECEIVER;
        }
    }
    public static interface SubDelegator {
        public static Object SubNotFound = null;
        Object callSub(String p0, Object p1, Object[] p2) throws Exception;
    }
}
