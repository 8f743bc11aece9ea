package br.com.as2.cadastroalunos;

public class bctextengine {
    public bctextengine() {}
    public void _initialize(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.objects.B4XViewWrapper p1) {  }
}
