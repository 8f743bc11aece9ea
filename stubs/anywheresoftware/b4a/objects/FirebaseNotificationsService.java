package anywheresoftware.b4a.objects;

public class FirebaseNotificationsService {
    public static class FirebaseMessageWrapper {
        public FirebaseMessageWrapper() {}
        public void HandleIntent(android.content.Intent p0) {  }
        public void Initialize(anywheresoftware.b4a.BA p0, String p1) {  }
        public void SubscribeToTopic(String p0) {  }
        public void UnsubscribeFromTopic(String p0) {  }
    }
    public static class RemoteMessageWrapper {
        public anywheresoftware.b4a.objects.collections.Map GetData() { return null; }
    }
}
