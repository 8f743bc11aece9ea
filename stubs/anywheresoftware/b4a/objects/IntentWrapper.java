package anywheresoftware.b4a.objects;

public class IntentWrapper {
    public IntentWrapper() {}
    public String ACTION_SEND;
    public String ACTION_VIEW;
    public void AddCategory(String p0) {  }
    public Object GetExtra(String p0) { return null; }
    public Object getFlags() { return null; }
    public Object getObject() { return null; }
    public boolean HasExtra(String p0) { return false; }
    public void Initialize(String p0, String p1) {  }
    public boolean IsInitialized() { return false; }
    public void PutExtra(String p0, Object p1) {  }
    public void SetComponent(String p0) {  }
    public void setFlags(int p0) {  }
    public void setObject(android.content.Intent p0) {  }
    public void SetPackage(String p0) {  }
    public void SetType(String p0) {  }
    public void WrapAsIntentChooser(String p0) {  }
}
