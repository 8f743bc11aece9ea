package br.com.as2.cadastroalunos;

public class bitmapcreatoreffects {
    public bitmapcreatoreffects() {}
    public void _initialize(anywheresoftware.b4a.BA p0) {  }
    public anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _tograyscale(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper p0) { return null; }
}
