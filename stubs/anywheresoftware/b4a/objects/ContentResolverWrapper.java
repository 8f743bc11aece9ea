// Stand-in for B4A's ContentResolver library: written from its callers, on Android's ContentResolver.
package anywheresoftware.b4a.objects;

import android.net.Uri;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class ContentResolverWrapper extends AbsObjectWrapper<android.content.ContentResolver> {
    /**
     * Ignores the event name, which B4A's library uses for its asynchronous query events.
     */
    public void Initialize(String eventName) { setObject(BA.applicationContext.getContentResolver()); }
    public SQL.CursorWrapper Query(UriWrapper uri, String[] projection, String selection, String[] args, String sortOrder) {
        SQL.CursorWrapper c = new SQL.CursorWrapper();
        c.setObject(getObject().query(uri.getObject(), projection, selection, args, sortOrder));
        return c;
    }

    public static class UriWrapper extends AbsObjectWrapper<Uri> {
        public void Parse(String uri) { setObject(Uri.parse(uri)); }
    }
}
