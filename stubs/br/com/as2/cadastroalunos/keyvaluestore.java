package br.com.as2.cadastroalunos;

public class keyvaluestore {
    public keyvaluestore() {}
    public Object _get(String p0) { return null; }
    public void _initialize(anywheresoftware.b4a.BA p0, String p1, String p2) {  }
    public void _put(String p0, Object p1) {  }
}
