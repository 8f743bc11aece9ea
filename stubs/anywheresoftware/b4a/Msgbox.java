package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;
    public static void dismiss(boolean p0) {  }
}
