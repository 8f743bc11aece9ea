package anywheresoftware.b4a.objects;

public class LabelWrapper {
    public LabelWrapper() {}
    public int getHeight() { return 0; }
    public Object getObject() { return null; }
    public Object getTag() { return null; }
    public String getText() { return null; }
    public int getTextColor() { return 0; }
    public int getTextSize() { return 0; }
    public int getWidth() { return 0; }
    public void Initialize(anywheresoftware.b4a.BA p0, String p1) {  }
    public boolean IsInitialized() { return false; }
    public void setColor(int p0) {  }
    public void setGravity(int p0) {  }
    public void setHeight(Object p0) {  }
    public void setLeft(int p0) {  }
    public void setTag(Object p0) {  }
    public void setText(CharSequence p0) {  }
    public void setTextColor(int p0) {  }
    public void setTextSize(float p0) {  }
    public void setTop(int p0) {  }
    public void setTypeface(Object p0) {  }
    public void setVisible(boolean p0) {  }
    public void SetVisibleAnimated(int p0, boolean p1) {  }
}
