package b4a.example;

public class dateutils {
    public static long _addperiod(anywheresoftware.b4a.BA p0, long p1, b4a.example.dateutils._period p2) { return 0; }
    public static b4a.example.dateutils._period _periodbetween(anywheresoftware.b4a.BA p0, long p1, long p2) { return null; }
    public b4a.example.dateutils._period _periodbetweenindays(anywheresoftware.b4a.BA p0, long p1, long p2) { return null; }
    public static String _tickstostring(anywheresoftware.b4a.BA p0, long p1) { return null; }
    public static class _period {
        public _period() {}
        public int Days;
        public int Minutes;
        public int Months;
        public int Years;
    }
}
