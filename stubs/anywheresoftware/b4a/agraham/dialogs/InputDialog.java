package anywheresoftware.b4a.agraham.dialogs;

public class InputDialog {
    public InputDialog() {}
    public Object getInput() { return null; }
    public Object ShowAsync(String p0, String p1, String p2, String p3, String p4, anywheresoftware.b4a.BA p5, android.graphics.Bitmap p6, boolean p7) { return null; }
    public static class CustomDialog2 {
        public CustomDialog2() {}
        public void AddView(android.view.View p0, int p1, int p2) {  }
        public int Show(String p0, String p1, String p2, String p3, anywheresoftware.b4a.BA p4, Object p5) { return 0; }
    }
    public static class CustomLayoutDialog {
        public CustomLayoutDialog() {}
        public void CloseDialog(anywheresoftware.b4a.BA p0, int p1) {  }
        public void SetSize(double p0, double p1) {  }
        public void ShowAsync(String p0, String p1, String p2, String p3, anywheresoftware.b4a.BA p4, android.graphics.Bitmap p5, boolean p6) {  }
    }
    public static class DateDialog {
        public DateDialog() {}
        public boolean ShowCalendar;
        public long getDateTicks() { return 0; }
        public void setDateTicks(long p0) {  }
        public int Show(String p0, String p1, String p2, String p3, String p4, anywheresoftware.b4a.BA p5, android.graphics.Bitmap p6) { return 0; }
    }
    public static class TimeDialog {
        public TimeDialog() {}
        public int getHour() { return 0; }
        public int getMinute() { return 0; }
        public void setIs24Hours(boolean p0) {  }
        public void setTimeTicks(long p0) {  }
        public Object ShowAsync(String p0, String p1, String p2, String p3, String p4, anywheresoftware.b4a.BA p5, android.graphics.Bitmap p6, boolean p7) { return null; }
    }
}
