package br.com.as2.cadastroalunos;

public class b4xpages {
    public static void _closepage(anywheresoftware.b4a.BA p0, Object p1) {  }
    public static void _showmainpage(anywheresoftware.b4a.BA p0, pagediario p1) {  }
    public static void _showpage(anywheresoftware.b4a.BA p0, String p1) {  }
    public static void _vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv5(anywheresoftware.b4a.BA p0, pageperfil p1) {  }
    public void _vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv6(anywheresoftware.b4a.BA p0, String p1) {  }
    public void addPage(anywheresoftware.b4a.BA p0, String p1, Object p2) {  }
    public static void ClosePage(anywheresoftware.b4a.BA p0, pageabertura p1) {  }
    public static void ShowMainPage(anywheresoftware.b4a.BA p0, pageassina3 p1) {  }
    public static void ShowPage(anywheresoftware.b4a.BA p0, String p1) {  }
}
