// Stand-in for B4A's Intent (Core library): written from its callers, over android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Wraps an android.content.Intent; B4A's Intent also has Action, GetData, ExtrasToString and
 * Initialize2, which this stub lacks.
 */
public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public static final String ACTION_SEND = Intent.ACTION_SEND, ACTION_VIEW = Intent.ACTION_VIEW;

    public void Initialize(String action, String uri) { setObject(new Intent(action, uri == null || uri.isEmpty() ? null : Uri.parse(uri))); }
    public void AddCategory(String category) { getObject().addCategory(category); }
    public void SetType(String type) { getObject().setType(type); }
    public void SetPackage(String pkg) { getObject().setPackage(pkg); }
    /** "package/class"; an empty text clears the component. */
    public void SetComponent(String component) { getObject().setComponent(ComponentName.unflattenFromString(component)); }
    public int getFlags() { return getObject().getFlags(); }
    public void setFlags(int flags) { getObject().setFlags(flags); }
    public boolean HasExtra(String name) { return getObject().hasExtra(name); }
    public Object GetExtra(String name) { return getObject().getExtras() == null ? null : getObject().getExtras().get(name); }
    public void WrapAsIntentChooser(String title) { setObject(Intent.createChooser(getObject(), title)); }

    public void PutExtra(String name, Object value) {
        Intent i = getObject();
        if (value instanceof String[]) i.putExtra(name, (String[]) value);
        else if (value instanceof Parcelable) i.putExtra(name, (Parcelable) value);
        else if (value instanceof Integer) i.putExtra(name, (int) (Integer) value);
        else if (value instanceof Boolean) i.putExtra(name, (boolean) (Boolean) value);
        else i.putExtra(name, value == null ? null : value instanceof CharSequence ? value.toString() : String.valueOf(value));
    }
}
