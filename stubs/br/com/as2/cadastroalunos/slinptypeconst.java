// Stand-in for the B4X class SLInpTypeConst (input type constants for EditText), written from its callers.
package br.com.as2.cadastroalunos;

import android.text.InputType;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.EditTextWrapper;

public class slinptypeconst extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public void _initialize(BA ba) { this.ba = ba; }

    public int _type_class_text() { return InputType.TYPE_CLASS_TEXT; }
    public int _type_class_phone() { return InputType.TYPE_CLASS_PHONE; }
    public int _type_text_flag_cap_characters() { return InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS; }
    public int _type_text_flag_cap_words() { return InputType.TYPE_TEXT_FLAG_CAP_WORDS; }
    public int _type_text_variation_email_address() { return InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS; }

    /** Sets the field's input type to the combination (OR) of the given constants. */
    public void _setinputtype(EditTextWrapper field, int[] types) {
        int t = 0;
        for (int x : types) t |= x;
        field.setInputType(t);
    }


    public Object callSub(String sub, Object sender, Object[] args) { return BA.SubDelegator.SubNotFound; }
}
