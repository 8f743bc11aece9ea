package anywheresoftware.b4a.objects;

public class CompoundButtonWrapper {
    public static class CheckBoxWrapper {
        public CheckBoxWrapper() {}
        public Object getChecked() { return null; }
        public void setChecked(boolean p0) {  }
    }
    public static class RadioButtonWrapper {
        public RadioButtonWrapper() {}
        public boolean getChecked() { return false; }
        public void setChecked(boolean p0) {  }
    }
}
