package anywheresoftware.b4a.phone;

public class Phone {
    public Phone() {}
    public static String getManufacturer() { return null; }
    public static String getModel() { return null; }
    public static String getProduct() { return null; }
    public static int getSdkVersion() { return 0; }
    public static String GetSettings(String p0) { return null; }
    public static void HideKeyboard(anywheresoftware.b4a.objects.ActivityWrapper p0) {  }
    public static class ContentChooser {
        public ContentChooser() {}
        public void Initialize(String p0) {  }
        public boolean IsInitialized() { return false; }
        public void Show(anywheresoftware.b4a.BA p0, String p1, String p2) {  }
    }
    public static class LogCat {
        public LogCat() {}
        public static void LogCatStart(anywheresoftware.b4a.BA p0, String[] p1, String p2) {  }
        public static void LogCatStop() {  }
    }
    public static class PhoneIntents {
        public PhoneIntents() {}
        public static Object OpenBrowser(String p0) { return null; }
    }
}
