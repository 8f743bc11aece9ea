// Stand-in for the B4X DateUtils module: written from its callers, on java.util.Calendar.
package b4a.example;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import java.util.Calendar;

public class dateutils {
    public static class _period {
        public int Years, Months, Days, Hours, Minutes, Seconds;
    }

    private static Calendar cal(long ticks) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c;
    }

    public static long _addperiod(BA ba, long ticks, _period p) {
        Calendar c = cal(ticks);
        c.add(Calendar.YEAR, p.Years);
        c.add(Calendar.MONTH, p.Months);
        c.add(Calendar.DAY_OF_MONTH, p.Days);
        c.add(Calendar.HOUR_OF_DAY, p.Hours);
        c.add(Calendar.MINUTE, p.Minutes);
        c.add(Calendar.SECOND, p.Seconds);
        return c.getTimeInMillis();
    }

    /** Whole years, months, days, hours, minutes and seconds from start to end (all negative when end is before start). */
    public static _period _periodbetween(BA ba, long start, long end) { return between(start, end, true); }
    /** Like PeriodBetween with the years and months counted as days. */
    public static _period _periodbetweenindays(BA ba, long start, long end) { return between(start, end, false); }

    private static _period between(long start, long end, boolean months) {
        int sign = end < start ? -1 : 1;
        Calendar c = cal(Math.min(start, end));
        long e = Math.max(start, end);
        _period p = new _period();
        if (months) {
            Calendar t = cal(e);
            int m = (t.get(Calendar.YEAR) - c.get(Calendar.YEAR)) * 12 + t.get(Calendar.MONTH) - c.get(Calendar.MONTH);
            Calendar x = (Calendar) c.clone();
            x.add(Calendar.MONTH, m);
            if (x.getTimeInMillis() > e) { x.add(Calendar.MONTH, -1); m--; }
            c = x;
            p.Years = sign * (m / 12);
            p.Months = sign * (m % 12);
        }
        int days = 0;
        for (Calendar x = (Calendar) c.clone(); ; days++) {
            x.add(Calendar.DAY_OF_MONTH, 1);
            if (x.getTimeInMillis() > e) break;
        }
        c.add(Calendar.DAY_OF_MONTH, days);
        long s = (e - c.getTimeInMillis()) / 1000;
        p.Days = sign * days;
        p.Hours = sign * (int) (s / 3600);
        p.Minutes = sign * (int) (s / 60 % 60);
        p.Seconds = sign * (int) (s % 60);
        return p;
    }

    /** The date and time in the app's DateTime formats. */
    public static String _tickstostring(BA ba, long ticks) { return DateTime.Date(ticks) + " " + DateTime.Time(ticks); }
}
