package br.com.as2.cadastroalunos;

public class scalexy {
    public static int _bottom(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.objects.ConcreteViewWrapper p1) { return 0; }
    public Object _getscaledheight(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.objects.ConcreteViewWrapper p1) { return null; }
    public static int _gettop(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.objects.ConcreteViewWrapper p1) { return 0; }
    public static void _positionbottom(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.objects.ConcreteViewWrapper p1, double p2) {  }
    public void _scaleview(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.objects.ConcreteViewWrapper p1) {  }
    public static void _scaleview(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.objects.ConcreteViewWrapper p1, int p2) {  }
    public void _scaleview(anywheresoftware.b4a.BA p0, anywheresoftware.b4a.objects.ConcreteViewWrapper p1, int p2, Object p3) {  }
}
