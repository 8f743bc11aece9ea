// Stand-in for the B4X library B4XFormatter, written from its callers: number formats chosen by the value's range.
package br.com.as2.cadastroalunos;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

public class b4xformatter extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public static class _b4xformatdata {
        public String DecimalPoint = ".", GroupingCharacter = ",", Prefix = "", Postfix = "";
        public int MaximumFractions = 3, MinimumFractions = 0, TextColor;
    }

    public double _min_value = -Double.MAX_VALUE;
    _b4xformatdata def;
    /** {format, range start, range end, edges included} */
    final ArrayList<Object[]> ranges = new ArrayList<>();

    public void _initialize(BA ba) {
        this.ba = ba;
        def = new _b4xformatdata();
    }

    public _b4xformatdata _getdefaultformat() { return def; }

    public _b4xformatdata _clone(_b4xformatdata d) {
        _b4xformatdata c = new _b4xformatdata();
        c.DecimalPoint = d.DecimalPoint; c.GroupingCharacter = d.GroupingCharacter; c.Prefix = d.Prefix; c.Postfix = d.Postfix;
        c.MaximumFractions = d.MaximumFractions; c.MinimumFractions = d.MinimumFractions; c.TextColor = d.TextColor;
        return c;
    }

    /** Uses the format for the values between from and to. */
    public void _apply(_b4xformatdata d, double from, double to, boolean includeEdges) { ranges.add(new Object[] {d, from, to, includeEdges}); }

    /** A value of a range whose format has a prefix or postfix is written without its minus sign. */
    public String _format(double v) {
        _b4xformatdata d = def;
        for (Object[] r : ranges) {
            double a = (Double) r[1], b = (Double) r[2];
            if ((Boolean) r[3] ? v >= a && v <= b : v > a && v < b) d = (_b4xformatdata) r[0];
        }
        DecimalFormatSymbols s = new DecimalFormatSymbols();
        s.setDecimalSeparator(d.DecimalPoint.charAt(0));
        if (!d.GroupingCharacter.isEmpty()) s.setGroupingSeparator(d.GroupingCharacter.charAt(0));
        DecimalFormat f = new DecimalFormat("#,##0", s);
        f.setGroupingUsed(!d.GroupingCharacter.isEmpty());
        f.setMinimumFractionDigits(d.MinimumFractions);
        f.setMaximumFractionDigits(d.MaximumFractions);
        String t = f.format(Math.abs(v));
        return d.Prefix + (v < 0 && d.Prefix.isEmpty() && d.Postfix.isEmpty() ? "-" : "") + t + d.Postfix;
    }

    public Object callSub(String sub, Object sender, Object[] args) { return BA.SubDelegator.SubNotFound; }
}
