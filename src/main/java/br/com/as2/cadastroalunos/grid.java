package br.com.as2.cadastroalunos;

public class grid {
    public grid() {}
    public void _initialize(anywheresoftware.b4a.BA p0, Class<?> p1, anywheresoftware.b4a.objects.PanelWrapper p2, int p3, int p4, int p5, int p6, int p7, int p8, boolean p9) {  }
    public void _setitem(int p0, String p1, String p2, int p3, anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper p4) {  }
}
