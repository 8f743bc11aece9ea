package anywheresoftware.b4a.objects;

public class CSBuilder {
    public CSBuilder() {}
    public void Alignment(Object p0) {  }
    public anywheresoftware.b4a.objects.CSBuilder Append(CharSequence p0) { return null; }
    public anywheresoftware.b4a.objects.CSBuilder BackgroundColor(int p0) { return null; }
    public anywheresoftware.b4a.objects.CSBuilder Bold() { return null; }
    public anywheresoftware.b4a.objects.CSBuilder Color(int p0) { return null; }
    public String getObject() { return null; }
    public anywheresoftware.b4a.objects.CSBuilder Image(Object p0, int p1, int p2, boolean p3) { return null; }
    public anywheresoftware.b4a.objects.CSBuilder Initialize() { return null; }
    public anywheresoftware.b4a.objects.CSBuilder Pop() { return null; }
    public anywheresoftware.b4a.objects.CSBuilder PopAll() { return null; }
    public anywheresoftware.b4a.objects.CSBuilder Size(int p0) { return null; }
    public anywheresoftware.b4a.objects.CSBuilder Strikethrough() { return null; }
    public anywheresoftware.b4a.objects.CSBuilder Typeface(Object p0) { return null; }
    public anywheresoftware.b4a.objects.CSBuilder Underline() { return null; }
    public anywheresoftware.b4a.objects.CSBuilder VerticalAlign(int p0) { return null; }
}
