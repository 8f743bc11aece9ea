// Stand-in for the B4A runtime's Msgbox: written from its callers; keeps the open dialogs so a pausing activity closes them.
package anywheresoftware.b4a;

import android.app.Dialog;
import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    static final ArrayList<Dialog> open = new ArrayList<>();
    public static void track(Dialog d) {
        open.add(d);
        d.setOnDismissListener(x -> open.remove(d));
    }
    public static void dismiss(boolean force) {
        isDismissing = true;
        for (Dialog d : new ArrayList<>(open)) d.dismiss();
        open.clear();
    }
}
