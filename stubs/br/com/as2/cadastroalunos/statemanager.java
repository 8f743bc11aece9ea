package br.com.as2.cadastroalunos;

public class statemanager {
    public static void _clearstate(anywheresoftware.b4a.BA p0, String p1) {  }
    public static void _flushstates(anywheresoftware.b4a.BA p0) {  }
    public static void _loadstate(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.objects.ActivityWrapper p1, String p2, int p3) {  }
    public static void _savestate(anywheresoftware.b4a.BA p0, Object p1, String p2) {  }
}
