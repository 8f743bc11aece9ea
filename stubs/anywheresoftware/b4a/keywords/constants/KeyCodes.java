// Stand-in for the B4A runtime's KeyCodes: written from its callers, on android.view.KeyEvent.
package anywheresoftware.b4a.keywords.constants;

import android.view.KeyEvent;

public class KeyCodes {
    public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK, KEYCODE_DEL = KeyEvent.KEYCODE_DEL;
}
