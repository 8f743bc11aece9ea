package br.com.as2.cadastroalunos;

public class bbcodeview {
    public bbcodeview() {}
    public void _settext(String p0) {  }
}
