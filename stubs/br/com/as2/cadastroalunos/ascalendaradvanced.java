package br.com.as2.cadastroalunos;

public class ascalendaradvanced {
    public ascalendaradvanced() {}
    public void _applyproperties() {  }
    public void _applystyle() {  }
    public Object _createascalendaradvanced_monthnameshort(String p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8, String p9, String p10, String p11) { return null; }
    public Object _createascalendaradvanced_weeknameshort(String p0, String p1, String p2, String p3, String p4, String p5, String p6) { return null; }
    public br.com.as2.cadastroalunos.ascalendaradvanced.Q_getdayproperties _getdayproperties() { return null; }
    public void _redraw() {  }
    public void _refresh() {  }
    public void _setdaterange(long p0, long p1) {  }
    public void _setmonthnameshort(Object p0) {  }
    public void _setweeknameshort(Object p0) {  }
    public void _updatelayout() {  }
    public static class Q_getdayproperties {
        public int PastDaysTextColor;
    }
}
