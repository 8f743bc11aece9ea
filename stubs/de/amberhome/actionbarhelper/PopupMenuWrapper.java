// Stand-in for the B4A library ActionBarHelper's PopupMenuWrapper, written from its callers on Android's PopupMenu.
package de.amberhome.actionbarhelper;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupMenu;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Wraps a PopupMenu on the anchor view; clicking an item raises <event>_itemclicked with that item
 * wrapped.
 */
public class PopupMenuWrapper extends AbsObjectWrapper<PopupMenu> {
    public void Initialize(final BA ba, String eventName, Object anchor) {
        final String ev = eventName.toLowerCase() + "_itemclicked";
        setObject(new PopupMenu(((View) anchor).getContext(), (View) anchor));
        getObject().setOnMenuItemClickListener(item -> {
            MenuItemWrapper w = new MenuItemWrapper();
            w.setObject(item);
            ba.raiseEventFromUI(getObject(), ev, w);
            return true;
        });
    }

    public void AddMenuItem(int id, CharSequence title, Drawable icon) {
        getObject().getMenu().add(0, id, getObject().getMenu().size(), title).setIcon(icon);
    }

    public void Show() { getObject().show(); }
}
