// Stand-in for the B4A runtime's Typeface keyword: written from its callers, on android.graphics.Typeface.
// The icon fonts are read from the app's assets: fontawesome.ttf and materialicons.ttf.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
    public static final Typeface DEFAULT = Typeface.DEFAULT, DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
    private static Typeface fontAwesome, materialIcons;
    public static Typeface CreateNew(Typeface typeface, int style) { return Typeface.create(typeface, style); }
    public static Typeface getFONTAWESOME() {
        if (fontAwesome == null) fontAwesome = Typeface.createFromAsset(BA.applicationContext.getAssets(), "fontawesome.ttf");
        return fontAwesome;
    }
    public static Typeface getMATERIALICONS() {
        if (materialIcons == null) materialIcons = Typeface.createFromAsset(BA.applicationContext.getAssets(), "materialicons.ttf");
        return materialIcons;
    }
}
