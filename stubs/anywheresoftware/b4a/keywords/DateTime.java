package anywheresoftware.b4a.keywords;

public class DateTime {
    public static long Add(long p0, int p1, int p2, int p3) { return 0; }
    public static String Date(long p0) { return null; }
    public static long DateParse(String p0) { return 0; }
    public static int GetDayOfMonth(long p0) { return 0; }
    public static int GetDayOfWeek(long p0) { return 0; }
    public static int GetDayOfYear(long p0) { return 0; }
    public static long GetHour(long p0) { return 0; }
    public static int GetMonth(long p0) { return 0; }
    public static long getNow() { return 0; }
    public static int GetYear(long p0) { return 0; }
    public static void setDateFormat(String p0) {  }
    public static void setTimeFormat(String p0) {  }
    public static String Time(long p0) { return null; }
    public static long TimeParse(String p0) { return 0; }
}
