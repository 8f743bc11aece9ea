// Stand-in for the B4A runtime's DateTime: written from its callers; ticks are milliseconds, default formats MM/dd/yyyy and HH:mm:ss.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTime {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy"), timeFormat = new SimpleDateFormat("HH:mm:ss");

    public static void setDateFormat(String pattern) { dateFormat = new SimpleDateFormat(pattern); }
    public static void setTimeFormat(String pattern) { timeFormat = new SimpleDateFormat(pattern); }
    public static long getNow() { return System.currentTimeMillis(); }
    public static String Date(long ticks) { return dateFormat.format(ticks); }
    public static String Time(long ticks) { return timeFormat.format(ticks); }
    public static long DateParse(String date) { return parse(dateFormat, date); }
    /** The time of day parsed, on today's date. */
    public static long TimeParse(String time) {
        Calendar t = cal(parse(timeFormat, time)), c = cal(getNow());
        c.set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY));
        c.set(Calendar.MINUTE, t.get(Calendar.MINUTE));
        c.set(Calendar.SECOND, t.get(Calendar.SECOND));
        c.set(Calendar.MILLISECOND, t.get(Calendar.MILLISECOND));
        return c.getTimeInMillis();
    }
    private static long parse(SimpleDateFormat f, String s) {
        try {
            return f.parse(s).getTime();
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }
    private static Calendar cal(long ticks) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c;
    }
    public static long Add(long ticks, int years, int months, int days) {
        Calendar c = cal(ticks);
        c.add(Calendar.YEAR, years);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }
    public static int GetYear(long ticks) { return cal(ticks).get(Calendar.YEAR); }
    /** 1 = January. */
    public static int GetMonth(long ticks) { return cal(ticks).get(Calendar.MONTH) + 1; }
    public static int GetDayOfMonth(long ticks) { return cal(ticks).get(Calendar.DAY_OF_MONTH); }
    /** 1 = Sunday. */
    public static int GetDayOfWeek(long ticks) { return cal(ticks).get(Calendar.DAY_OF_WEEK); }
    public static int GetDayOfYear(long ticks) { return cal(ticks).get(Calendar.DAY_OF_YEAR); }
    public static int GetHour(long ticks) { return cal(ticks).get(Calendar.HOUR_OF_DAY); }
}
