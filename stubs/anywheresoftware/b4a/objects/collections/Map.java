package anywheresoftware.b4a.objects.collections;

public class Map {
    public Map() {}
    public void Clear() {  }
    public boolean ContainsKey(Object p0) { return false; }
    public Object Get(Object p0) { return null; }
    public Object GetDefault(Object p0, Object p1) { return null; }
    public Object GetKeyAt(int p0) { return null; }
    public Object getObject() { return null; }
    public int getSize() { return 0; }
    public Object GetValueAt(int p0) { return null; }
    public void Initialize() {  }
    public boolean IsInitialized() { return false; }
    public void Put(Object p0, Object p1) {  }
    public void Remove(Object p0) {  }
}
