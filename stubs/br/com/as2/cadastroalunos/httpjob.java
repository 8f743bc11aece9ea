package br.com.as2.cadastroalunos;

public class httpjob {
    public httpjob() {}
    public boolean _success;
    public void _download(String p0) {  }
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _getbitmap() { return null; }
    public void _initialize(anywheresoftware.b4a.BA p0, String p1, Class<?> p2) {  }
    public void _release() {  }
}
