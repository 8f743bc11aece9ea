// Stand-in for B4A's FirebaseAnalytics library: plain stand-in, not the real service (logs nothing).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseAnalyticsWrapper {
    public void Initialize() { }
    public void SendEvent(String event, Map params) { }
}
