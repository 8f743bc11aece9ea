package anywheresoftware.b4a.objects.collections;

public class List {
    public List() {}
    public void Add(Object p0) {  }
    public void AddAll(anywheresoftware.b4a.objects.collections.List p0) {  }
    public void Clear() {  }
    public Object Get(int p0) { return null; }
    public Object getObject() { return null; }
    public int getSize() { return 0; }
    public int IndexOf(Object p0) { return 0; }
    public void Initialize() {  }
    public boolean IsInitialized() { return false; }
    public void Set(int p0, Object p1) {  }
    public void SortType(String p0, boolean p1) {  }
}
