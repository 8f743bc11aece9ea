// Stand-in for the B4A runtime's B4AMenuItem: written from its callers; one options-menu entry of an activity.
package anywheresoftware.b4a;

public class B4AMenuItem {
    public CharSequence title;
    public android.graphics.drawable.Drawable drawable;
    public String eventName;
    public boolean addToBar;
}
