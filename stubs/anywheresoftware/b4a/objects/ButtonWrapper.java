package anywheresoftware.b4a.objects;

public class ButtonWrapper {
    public ButtonWrapper() {}
    public String getText() { return null; }
    public void setEnabled(boolean p0) {  }
    public void setText(CharSequence p0) {  }
    public void setVisible(boolean p0) {  }
}
