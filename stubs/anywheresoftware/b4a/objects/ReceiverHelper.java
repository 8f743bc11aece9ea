package anywheresoftware.b4a.objects;

public class ReceiverHelper {
    public ReceiverHelper(android.content.BroadcastReceiver p0) {}
}
