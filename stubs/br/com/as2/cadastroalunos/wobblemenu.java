package br.com.as2.cadastroalunos;

public class wobblemenu {
    public wobblemenu() {}
    public int _getmenuheight() { return 0; }
    public void _selectitem(int p0, boolean p1) {  }
    public boolean IsInitialized() { return false; }
}
