// Stand-in for the B4A library's EditTextWrapper, written from its callers on Android's views.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import anywheresoftware.b4a.BA;

public class EditTextWrapper extends ViewWrapper.TextViewWrapper<EditText> {
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject) setObject(new EditText(ba.context));
        super.innerInitialize(ba, eventName, true);
        final EditText et = getObject();
        if (ba.subExists(eventName + "_textchanged")) et.addTextChangedListener(new TextWatcher() {
            String old = "";

            public void beforeTextChanged(CharSequence s, int a, int b, int c) { old = s.toString(); }

            public void onTextChanged(CharSequence s, int a, int b, int c) {}

            public void afterTextChanged(Editable s) { ba.raiseEvent(et, eventName + "_textchanged", old, s.toString()); }
        });
        if (ba.subExists(eventName + "_enterpressed")) et.setOnEditorActionListener((v, action, e) -> {
            ba.raiseEventFromUI(et, eventName + "_enterpressed");
            return false;
        });
        if (ba.subExists(eventName + "_focuschanged")) et.setOnFocusChangeListener((v, f) -> ba.raiseEventFromUI(et, eventName + "_focuschanged", f));
    }


    public void setInputType(int type) { getObject().setInputType(type); }
}
