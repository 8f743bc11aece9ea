// Stand-in for the B4X library ASCalendarAdvanced, written from its callers: a month grid with arrows, today and a selected date range.
package br.com.as2.cadastroalunos;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

public class ascalendaradvanced extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public static class _asca_dayproperties {
        public int PastDaysTextColor = Color.BLACK;
    }

    final _asca_dayproperties dayProperties = new _asca_dayproperties();
    String[] weekNames = Arrays.copyOfRange(DateFormatSymbols.getInstance().getShortWeekdays(), 1, 8), monthNames = DateFormatSymbols.getInstance().getShortMonths();
    final Calendar month = Calendar.getInstance();
    long rangeStart, rangeEnd;
    TextView header;
    final TextView[] week = new TextView[7], days = new TextView[42];

    /**
     * Callback and eventName are dropped, so nothing is raised to the caller from this stub,
     * unlike the library, which raises its events through them.
     */
    public void _initialize(BA ba, Object callback, String eventName) { this.ba = ba; }

    TextView label(ViewGroup b, String s, int left, int top, int w, int h) {
        TextView t = new TextView(b.getContext());
        t.setText(s);
        t.setGravity(Gravity.CENTER);
        t.setTextColor(Color.BLACK);
        b.addView(t, new BALayout.LayoutParams(left, top, w, h));
        return t;
    }

    /** A header row (with the arrows that change the month), the week names and six weeks of days. */
    public void _designercreateview(Object base, LabelWrapper lbl, Map props) {
        ViewGroup b = (ViewGroup) base;
        int w = b.getLayoutParams().width / 7, h = b.getLayoutParams().height / 8;
        header = label(b, "", w, 0, 5 * w, h);
        label(b, "<", 0, 0, w, h).setOnClickListener(v -> move(-1));
        label(b, ">", 6 * w, 0, w, h).setOnClickListener(v -> move(1));
        for (int i = 0; i < 7; i++) week[i] = label(b, "", i * w, h, w, h);
        for (int i = 0; i < 42; i++) days[i] = label(b, "", i % 7 * w, (2 + i / 7) * h, w, h);
        month.set(Calendar.DAY_OF_MONTH, 1);
        _redraw();
    }

    void move(int months) {
        month.add(Calendar.MONTH, months);
        _redraw();
    }

    public Object _createascalendaradvanced_weeknameshort(String sunday, String monday, String tuesday, String wednesday, String thursday, String friday, String saturday) {
        return new String[] {sunday, monday, tuesday, wednesday, thursday, friday, saturday};
    }

    public Object _createascalendaradvanced_monthnameshort(String... names) { return names; }

    public void _setweeknameshort(Object names) { weekNames = (String[]) names; }

    public void _setmonthnameshort(Object names) { monthNames = (String[]) names; }

    public _asca_dayproperties _getdayproperties() { return dayProperties; }

    /** Highlights the days from start to end (ticks). */
    public void _setdaterange(long start, long end) {
        rangeStart = start;
        rangeEnd = end;
    }

    static long day(long ticks) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c.get(Calendar.YEAR) * 1000L + c.get(Calendar.DAY_OF_YEAR);
    }

    public void _redraw() {
        header.setText(monthNames[month.get(Calendar.MONTH)] + " " + month.get(Calendar.YEAR));
        for (int i = 0; i < 7; i++) week[i].setText(weekNames[i]);
        Calendar c = (Calendar) month.clone();
        c.add(Calendar.DAY_OF_MONTH, 1 - c.get(Calendar.DAY_OF_WEEK));
        long today = day(System.currentTimeMillis()), from = day(rangeStart), to = day(rangeEnd);
        for (TextView t : days) {
            long d = day(c.getTimeInMillis());
            boolean shown = c.get(Calendar.MONTH) == month.get(Calendar.MONTH);
            t.setText(shown ? String.valueOf(c.get(Calendar.DAY_OF_MONTH)) : "");
            t.setTextColor(d < today ? dayProperties.PastDaysTextColor : Color.BLACK);
            t.setTypeface(d == today ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            t.setBackgroundColor(shown && rangeStart != 0 && d >= from && d <= to ? Color.rgb(180, 210, 255) : Color.TRANSPARENT);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /** Style, properties and layout are read at each redraw. */
    public void _applystyle() { _redraw(); }
    public void _applyproperties() { _redraw(); }
    public void _refresh() { _redraw(); }
    public void _updatelayout() { _redraw(); }

    public Object callSub(String sub, Object sender, Object[] args) { return BA.SubDelegator.SubNotFound; }
}
