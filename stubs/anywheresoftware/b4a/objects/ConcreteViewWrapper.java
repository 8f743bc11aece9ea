package anywheresoftware.b4a.objects;

public class ConcreteViewWrapper {
    public ConcreteViewWrapper() {}
    public int getHeight() { return 0; }
    public Object getObject() { return null; }
    public Object getObjectOrNull() { return null; }
    public Object getTag() { return null; }
}
