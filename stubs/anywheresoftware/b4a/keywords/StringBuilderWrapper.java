package anywheresoftware.b4a.keywords;

public class StringBuilderWrapper {
    public StringBuilderWrapper() {}
    public void Append(String p0) {  }
    public int getLength() { return 0; }
    public void Initialize() {  }
    public void Remove(int p0, int p1) {  }
    public String ToString() { return null; }
}
