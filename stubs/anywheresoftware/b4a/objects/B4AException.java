package anywheresoftware.b4a.objects;

public class B4AException {
    public String getMessage() { return null; }
}
