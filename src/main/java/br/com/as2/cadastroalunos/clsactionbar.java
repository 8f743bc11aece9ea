package br.com.as2.cadastroalunos;

public class clsactionbar {
    public clsactionbar() {}
    public anywheresoftware.b4a.objects.B4XViewWrapper _lbltitle;
    public anywheresoftware.b4a.objects.B4XViewWrapper _subtitlelabel;
    public anywheresoftware.b4a.objects.B4XViewWrapper _titlelabel;
    public anywheresoftware.b4a.objects.B4XViewWrapper lbTitle;
    public anywheresoftware.b4a.objects.B4XViewWrapper subtitleLabel;
    public anywheresoftware.b4a.objects.B4XViewWrapper titleLabel;
    public anywheresoftware.b4a.objects.B4XViewWrapper TitleLabel;
    public anywheresoftware.b4a.objects.ConcreteViewWrapper _addaction(Object p0, String p1, byte p2, short p3, String p4, String p5, int p6) { return null; }
    public anywheresoftware.b4a.objects.ConcreteViewWrapper _addbutton(Object p0, String p1, byte p2, short p3, String p4, String p5, int p6) { return null; }
    public void _addview(anywheresoftware.b4a.objects.ConcreteViewWrapper p0, int p1) {  }
    public void _alignhome(anywheresoftware.b4a.objects.ConcreteViewWrapper p0, int p1) {  }
    public anywheresoftware.b4a.objects.B4XViewWrapper _getbarpanel() { return null; }
    public anywheresoftware.b4a.objects.B4XViewWrapper _getpanel() { return null; }
    public void _initialize(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.objects.PanelWrapper p1, boolean p2, boolean p3, int p4, boolean p5, Object p6) {  }
    public anywheresoftware.b4a.objects.B4XViewWrapper _panel() { return null; }
    public void _setactionbarbackground(Object p0) {  }
    public void _setbackground(Object p0) {  }
    public void ActionBarBackground(Object p0) {  }
    public void addAction(Object p0, String p1, byte p2, short p3, String p4, String p5, int p6) {  }
    public anywheresoftware.b4a.objects.ConcreteViewWrapper AddAction(android.graphics.Bitmap p0, String p1, byte p2, short p3, String p4, String p5, int p6) { return null; }
    public void addHomeButton(android.graphics.Bitmap p0, String p1, byte p2, short p3, String p4, String p5, int p6) {  }
    public void addItem(Object p0, String p1, byte p2, short p3, String p4, String p5, int p6) {  }
    public anywheresoftware.b4a.objects.ConcreteViewWrapper AddMenuItem(Object p0, String p1, byte p2, short p3, String p4, String p5, int p6) { return null; }
    public anywheresoftware.b4a.objects.B4XViewWrapper getHomeButton() { return null; }
    public anywheresoftware.b4a.objects.B4XViewWrapper getPanel() { return null; }
    public void setActionBarBackground(Object p0) {  }
    public void setBackground(Object p0) {  }
    public void SetBackground(android.graphics.drawable.Drawable p0) {  }
    public void setHomeSize(anywheresoftware.b4a.objects.ConcreteViewWrapper p0, int p1) {  }
}
