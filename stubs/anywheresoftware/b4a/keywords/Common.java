package anywheresoftware.b4a.keywords;

public class Common {
    public anywheresoftware.b4a.keywords.B4AApplication Application;
    public static anywheresoftware.b4a.keywords.Bit Bit;
    public static anywheresoftware.b4a.keywords.constants.Colors Colors;
    public static String CRLF;
    public static anywheresoftware.b4a.keywords.DateTime DateTime;
    public static anywheresoftware.b4a.keywords.DateTime DateTime_2;
    public static Object Density;
    public static anywheresoftware.b4a.keywords.constants.DialogResponse DialogResponse;
    public static boolean False;
    public static anywheresoftware.b4a.objects.streams.File File;
    public static anywheresoftware.b4a.keywords.constants.Gravity Gravity;
    public static anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes;
    public static Object Null;
    public static anywheresoftware.b4a.keywords.Regex Regex;
    public static boolean True;
    public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper Typeface;
    public static int WRAP_CONTENT;
    public static anywheresoftware.b4a.objects.collections.List ArrayToList(Object p0) { return null; }
    public static Object Asc(char p0) { return null; }
    public static String BytesToString(byte[] p0, int p1, int p2, String p3) { return null; }
    public static void CallSubDelayed(anywheresoftware.b4a.BA p0, Class<?> p1, String p2) {  }
    public static void CallSubNew(anywheresoftware.b4a.BA p0, Class<?> p1, String p2) {  }
    public static void CallSubNew2(anywheresoftware.b4a.BA p0, Object p1, String p2, Object p3) {  }
    public static void CallSubNew3(anywheresoftware.b4a.BA p0, Object p1, String p2, String p3, boolean p4) {  }
    public static Object Chr(int p0) { return null; }
    public static anywheresoftware.b4a.objects.collections.Map createMap(Object[] p0) { return null; }
    public static int DipToCurrent(int p0) { return 0; }
    public static void DoEvents() {  }
    public static double Floor(double p0) { return 0; }
    public static anywheresoftware.b4a.keywords.LayoutValues GetDeviceLayoutValues(anywheresoftware.b4a.BA p0) { return null; }
    public static void InputListAsync(anywheresoftware.b4a.objects.collections.List p0, CharSequence p1, int p2, anywheresoftware.b4a.BA p3, boolean p4) {  }
    public static boolean IsNumber(String p0) { return false; }
    public static anywheresoftware.b4a.objects.B4AException LastException(anywheresoftware.b4a.BA p0) { return null; }
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper LoadBitmap(String p0, String p1) { return null; }
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper LoadBitmapResize(String p0, String p1, int p2, int p3, boolean p4) { return null; }
    public static void LogImpl(String p0, String p1, int p2) {  }
    public static int Min(int p0, int p1) { return 0; }
    public static void Msgbox2Async(CharSequence p0, CharSequence p1, String p2, String p3, String p4, anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper p5, anywheresoftware.b4a.BA p6, boolean p7) {  }
    public static void MsgboxAsync(CharSequence p0, CharSequence p1, anywheresoftware.b4a.BA p2) {  }
    public static boolean Not(boolean p0) { return false; }
    public static String NumberFormat(double p0, int p1, int p2) { return null; }
    public static String NumberFormat2(double p0, int p1, int p2, int p3, boolean p4) { return null; }
    public static double PerXToCurrent(float p0, anywheresoftware.b4a.BA p1) { return 0; }
    public static double PerYToCurrent(float p0, anywheresoftware.b4a.BA p1) { return 0; }
    public static void ProgressDialogHide() {  }
    public static void ProgressDialogShow2(anywheresoftware.b4a.BA p0, CharSequence p1, boolean p2) {  }
    public static void ReturnFromResumableSub(Object p0, Object p1) {  }
    public static int Rnd(int p0, int p1) { return 0; }
    public static Object Sender(anywheresoftware.b4a.BA p0) { return null; }
    public static void Sleep(anywheresoftware.b4a.BA p0, Object p1, int p2) {  }
    public static String SmartStringFormatter(String p0, Object p1) { return null; }
    public static void StartActivity(anywheresoftware.b4a.BA p0, Object p1) {  }
    public static boolean SubExists(anywheresoftware.b4a.BA p0, Object p1, String p2) { return false; }
    public static void ToastMessageShow(CharSequence p0, boolean p1) {  }
    public static void WaitFor(String p0, anywheresoftware.b4a.BA p1, Object p2, Object p3) {  }
    public static class ResumableSubWrapper {
        public ResumableSubWrapper() {}
    }
}
