// Stand-in for the B4X library B4XFloatTextField, written from its callers: an EditText whose hint floats above it once text is typed.
package br.com.as2.cadastroalunos;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xfloattextfield extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /** Colour of the hint while the field has no focus (0 = the default colour). */
    public int _nonfocusedhintcolor;
    /** The clear button. */
    public B4XViewWrapper _lblclear;
    /** The reveal-password button, shown for password fields. */
    public B4XViewWrapper _lblv;
    EditText et;
    TextView hint;

    /**
     * Callback and eventName are ignored, so TextChanged, EnterPressed and FocusChanged never
     * reach the caller, unlike the library, which raises them.
     */
    public void _initialize(BA ba, Object callback, String eventName) { this.ba = ba; }

    static TextView label(Context c, String text, ViewGroup b, int left, int top, int w, int h) {
        TextView t = text == null ? new EditText(c) : new TextView(c);
        if (text != null) t.setText(text);
        b.addView(t, new BALayout.LayoutParams(left, top, w, h));
        return t;
    }

    /** The hint is the "Hint" property, else the designer text. */
    public void _designercreateview(Object base, LabelWrapper lbl, Map props) {
        ViewGroup b = (ViewGroup) base;
        Context c = b.getContext();
        int w = b.getLayoutParams().width, h = b.getLayoutParams().height, t = h * 3 / 10, s = h - t;
        String text = String.valueOf(props != null && props.IsInitialized() ? props.GetDefault("Hint", lbl.getText()) : lbl.getText());
        hint = label(c, text, b, 0, 0, w, t);
        hint.setTextSize(12);
        et = (EditText) label(c, null, b, 0, t, w - 2 * s, s);
        et.setHint(text);
        et.setSingleLine(true);
        final TextView clear = label(c, "\u00d7", b, w - 2 * s, t, s, s), reveal = label(c, "\u25c9", b, w - s, t, s, s);
        clear.setOnClickListener(v -> et.setText(""));
        reveal.setOnClickListener(v -> et.setTransformationMethod(et.getTransformationMethod() == null ? PasswordTransformationMethod.getInstance() : null));
        _lblclear = wrap(clear);
        _lblv = wrap(reveal);
        final Runnable update = () -> {
            // The hint label just appears or disappears here, while the library animates the hint
            // as it floats up from the field.
            hint.setVisibility(et.length() > 0 || et.hasFocus() ? View.VISIBLE : View.INVISIBLE);
            if (_nonfocusedhintcolor != 0) et.setHintTextColor(_nonfocusedhintcolor);
            reveal.setVisibility((et.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0 ? View.VISIBLE : View.GONE);
        };
        et.setOnFocusChangeListener((v, f) -> update.run());
        et.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence x, int a, int b1, int c1) {}
            public void onTextChanged(CharSequence x, int a, int b1, int c1) {}
            public void afterTextChanged(Editable e) { update.run(); }
        });
        update.run();
    }

    static B4XViewWrapper wrap(View v) {
        B4XViewWrapper w = new B4XViewWrapper();
        w.setObject(v);
        return w;
    }

    public String _gettext() { return et.getText().toString(); }

    public void _settext(String text) { et.setText(text); }

    public B4XViewWrapper _gettextfield() { return wrap(et); }

    public Object callSub(String sub, Object sender, Object[] args) { return BA.SubDelegator.SubNotFound; }
}
