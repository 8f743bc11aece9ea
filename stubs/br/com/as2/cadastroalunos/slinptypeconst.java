package br.com.as2.cadastroalunos;

public class slinptypeconst {
    public slinptypeconst() {}
    public void _initialize(anywheresoftware.b4a.BA p0) {  }
    public void _setinputtype(anywheresoftware.b4a.objects.EditTextWrapper p0, int[] p1) {  }
    public void _setinputtypes(anywheresoftware.b4a.objects.EditTextWrapper p0, int[] p1) {  }
    public int _type_class_phone() { return 0; }
    public int _type_class_text() { return 0; }
    public int _type_text_flag_cap_characters() { return 0; }
    public int _type_text_flag_cap_words() { return 0; }
    public int _type_text_variation_email_address() { return 0; }
    public void ApplyInputTypes(anywheresoftware.b4a.objects.EditTextWrapper p0, int[] p1) {  }
}
