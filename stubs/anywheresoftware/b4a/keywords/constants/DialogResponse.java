package anywheresoftware.b4a.keywords.constants;

public class DialogResponse {
    public static int CANCEL;
    public static Object NEGATIVE;
    public static int POSITIVE;
}
