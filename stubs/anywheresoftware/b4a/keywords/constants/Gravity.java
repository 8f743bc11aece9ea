// Stand-in for the B4A runtime's Gravity: written from its callers, on android.view.Gravity.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static final int CENTER = android.view.Gravity.CENTER, CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL,
            FILL = android.view.Gravity.FILL, LEFT = android.view.Gravity.LEFT, TOP = android.view.Gravity.TOP;
}
