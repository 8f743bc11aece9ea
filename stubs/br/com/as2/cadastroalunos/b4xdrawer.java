package br.com.as2.cadastroalunos;

public class b4xdrawer {
    public b4xdrawer() {}
    public boolean _getvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6() { return false; }
    public void _setvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(boolean p0) {  }
    public boolean IsOpen() { return false; }
    public void setOpen(boolean p0) {  }
}
