// Stand-in for the B4A runtime's Colors: written from its callers, on android.graphics.Color.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
    public static final int Black = Color.BLACK, Blue = Color.BLUE, Cyan = Color.CYAN, Gray = Color.GRAY, Green = Color.GREEN,
            Magenta = Color.MAGENTA, Red = Color.RED, Transparent = Color.TRANSPARENT, White = Color.WHITE, Yellow = Color.YELLOW;
    public static int ARGB(int alpha, int r, int g, int b) { return Color.argb(alpha, r, g, b); }
    public static int RGB(int r, int g, int b) { return Color.rgb(r, g, b); }
}
