package b4a.example3;

public class customlistview {
    public customlistview() {}
    public anywheresoftware.b4a.objects.B4XViewWrapper _designerlabel;
    public anywheresoftware.b4a.objects.B4XViewWrapper _sv;
    public void _add(anywheresoftware.b4a.objects.B4XViewWrapper p0, Object p1) {  }
    public void _addtextitem(String p0, Object p1) {  }
    public anywheresoftware.b4a.objects.B4XViewWrapper _asview() { return null; }
    public void _base_resize(double p0, double p1) {  }
    public void _clear() {  }
    public void _designercreateview(Object p0, anywheresoftware.b4a.objects.LabelWrapper p1, anywheresoftware.b4a.objects.collections.Map p2) {  }
    public anywheresoftware.b4a.objects.B4XViewWrapper _getbase() { return null; }
    public int _getitemfromview(anywheresoftware.b4a.objects.B4XViewWrapper p0) { return 0; }
    public anywheresoftware.b4a.objects.B4XViewWrapper _getpanel(int p0) { return null; }
    public b4a.example3.customlistview._clvitem _getrawlistitem(int p0) { return null; }
    public int _getsize() { return 0; }
    public void _initialize(anywheresoftware.b4a.BA p0, Object p1, String p2) {  }
    public void _removeat(int p0) {  }
    public static class _clvitem {
        public anywheresoftware.b4a.objects.B4XViewWrapper Panel;
        public Object Value;
    }
}
