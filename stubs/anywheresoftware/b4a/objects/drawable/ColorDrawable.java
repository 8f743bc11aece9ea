package anywheresoftware.b4a.objects.drawable;

public class ColorDrawable {
    public ColorDrawable() {}
    public Object getObject() { return null; }
    public void Initialize(int p0, int p1) {  }
}
