package anywheresoftware.b4a.objects;

public class EditTextWrapper {
    public EditTextWrapper() {}
    public String getText() { return null; }
    public void RequestFocus() {  }
    public void setInputType(int p0) {  }
    public void setText(CharSequence p0) {  }
}
