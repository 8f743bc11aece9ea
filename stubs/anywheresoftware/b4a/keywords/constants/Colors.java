package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static int Black;
    public static int Blue;
    public static int Cyan;
    public static int Gray;
    public static int Green;
    public static int Magenta;
    public static int Red;
    public static int Transparent;
    public static int White;
    public static int Yellow;
    public static int ARGB(int p0, int p1, int p2, int p3) { return 0; }
    public static int RGB(int p0, int p1, int p2) { return 0; }
}
