package br.com.as2.cadastroalunos;

public class nb6 {
    public nb6() {}
    public br.com.as2.cadastroalunos.nb6 _initialize(anywheresoftware.b4a.BA p0, String p1, String p2, String p3) { return null; }
    public void _setcolor(int p0) {  }
    public void _setlargeimage(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper p0, anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper p1, String p2, String p3) {  }
    public br.com.as2.cadastroalunos.nb6 _setsize(String p0) { return null; }
    public void _settext(String p0, String p1, String p2) {  }
    public anywheresoftware.b4a.objects.NotificationWrapper _show(String p0, String p1, String p2, Class<?> p3) { return null; }
    public br.com.as2.cadastroalunos.nb6 _setautocancel(boolean p0) { return null; }
    public void _setsmallicon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper p0) {  }
    public void _setpriority(int p0) {  }
}
