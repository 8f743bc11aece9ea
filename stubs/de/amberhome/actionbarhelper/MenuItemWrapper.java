// Stand-in for the B4A library ActionBarHelper's MenuItemWrapper, written from its callers on Android's MenuItem.
package de.amberhome.actionbarhelper;

import android.view.MenuItem;
import anywheresoftware.b4a.AbsObjectWrapper;

public class MenuItemWrapper extends AbsObjectWrapper<MenuItem> {
    public int getId() { return getObject().getItemId(); }
}
