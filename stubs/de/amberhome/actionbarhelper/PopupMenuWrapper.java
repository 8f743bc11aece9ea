package de.amberhome.actionbarhelper;

public class PopupMenuWrapper {
    public PopupMenuWrapper() {}
    public void AddMenuItem(int p0, CharSequence p1, android.graphics.drawable.Drawable p2) {  }
    public void Initialize(anywheresoftware.b4a.BA p0, String p1, Object p2) {  }
    public void Show() {  }
}
