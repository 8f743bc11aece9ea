package br.com.as2.cadastroalunos;

public class actchooseimage {
    public static pageperfil _callbacktarget;
    public static int _maxheight;
    public static int _maxwidth;
    public static Object getObject() { return null; }
}
