package br.com.as2.cadastroalunos;

public class preferencesdialog {
    public preferencesdialog() {}
    public b4a.example3.customlistview _customlistview1;
    public br.com.as2.cadastroalunos.b4xdialog _dialog;
    public anywheresoftware.b4a.objects.collections.List _prefitems;
    public anywheresoftware.b4a.objects.collections.List _previtems;
    public Object _theme_light;
    public Object _type_text;
    public void _addbooleanitem(String p0, String p1) {  }
    public void _adddateitem(String p0, String p1) {  }
    public void _addtextitem(String p0, String p1) {  }
    public boolean _backkeypressed() { return false; }
    public void _initialize(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.objects.B4XViewWrapper p1, String p2, double p3, int p4) {  }
    public void _settheme(Object p0) {  }
    public Object _showdialog(anywheresoftware.b4a.objects.collections.Map p0, String p1, String p2) { return null; }
    public void _vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv0(String p0, String p1) {  }
    public void _vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(String p0, String p1) {  }
    public boolean IsInitialized() { return false; }
    public static class _b4xprefitem {
        public Object ItemType;
        public Object Key;
    }
}
