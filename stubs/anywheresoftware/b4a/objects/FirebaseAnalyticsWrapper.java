package anywheresoftware.b4a.objects;

public class FirebaseAnalyticsWrapper {
    public FirebaseAnalyticsWrapper() {}
    public void Initialize() {  }
}
