package br.com.as2.cadastroalunos;

public class b4ximageview {
    public b4ximageview() {}
    public void setImage(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper p0) {  }
}
