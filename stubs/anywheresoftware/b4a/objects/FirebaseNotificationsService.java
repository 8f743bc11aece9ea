// Stand-in for B4A's FirebaseNotifications library: plain stand-in, not the real service.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseNotificationsService {
    public static class FirebaseMessageWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) { this.ba = ba; this.eventName = eventName.toLowerCase(); }
        public void SubscribeToTopic(String topic) { }
        public void UnsubscribeFromTopic(String topic) { }
        /** An intent carrying a message ("from" extra) raises <event>_MessageArrived(Message) with its extras as data. */
        public void HandleIntent(Intent intent) {
            if (intent == null || !intent.hasExtra("from")) return;
            RemoteMessageWrapper m = new RemoteMessageWrapper();
            m.data.Initialize();
            for (String k : intent.getExtras().keySet()) m.data.Put(k, String.valueOf(intent.getExtras().get(k)));
            ba.raiseEvent(this, eventName + "_messagearrived", m);
        }
    }

    public static class RemoteMessageWrapper {
        final Map data = new Map();
        public Map GetData() { return data; }
    }
}
