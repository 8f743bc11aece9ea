// Stand-in for the B4A runtime's LayoutValues: written from its callers; a screen's size (px) and scale (density).
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width, Height;
    public float Scale;
    /** Diagonal in inches, taking 160 dip per inch. */
    public double getApproximateScreenSize() { return Math.sqrt((double) Width * Width + (double) Height * Height) / android.util.DisplayMetrics.DENSITY_DEFAULT / Scale; }
    @Override public String toString() { return Width + " x " + Height + ", scale = " + Scale + " (" + (int) (Scale * android.util.DisplayMetrics.DENSITY_DEFAULT) + " dpi)"; }
}
