package br.com.as2.cadastroalunos;

public class b4xswitchas {
    public b4xswitchas() {}
    public anywheresoftware.b4a.objects.B4XViewWrapper _baseview;
}
