package br.com.as2.cadastroalunos;

public class utils {
    public static Object _animation_left_right;
    public static Object _animation_left_right1;
    public static Object _animation_right_left;
    public static Object _animation_right_left1;
    public static void _overrideactivityanimation(anywheresoftware.b4a.BA p0, Object p1, Object p2) {  }
    public static void _setanimation(anywheresoftware.b4a.BA p0, Object p1, Object p2) {  }
}
