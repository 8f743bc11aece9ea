package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public Object CENTER;
    public static int CENTER_HORIZONTAL;
    public static Object FILL;
    public Object LEFT;
    public static int TOP;
}
