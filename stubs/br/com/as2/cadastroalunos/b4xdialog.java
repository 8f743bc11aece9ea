package br.com.as2.cadastroalunos;

public class b4xdialog {
    public b4xdialog() {}
    public void _initialize(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.objects.B4XViewWrapper p1) {  }
    public Object _showcustom(anywheresoftware.b4a.objects.B4XViewWrapper p0, String p1, String p2, String p3) { return null; }
    public void Close(Object p0) {  }
    public boolean getVisible() { return false; }
    public boolean IsInitialized() { return false; }
    public int _backgroundcolor;
    public int _vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv1;
    public boolean _close(int p0) { return false; }
    public boolean _getvisible() { return false; }
}
