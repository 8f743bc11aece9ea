/*
 * Builds a bar across the top of a parent panel and places views on it. _initialize must run
 * first: it adds the bar panel, a title label and, when asked, a subtitle label under the title.
 * _addaction and _addview then take width from two cursors. _leftx grows from the left edge and
 * _rightx shrinks from the right edge, so items stack inward in the order they are added. A click
 * on an action calls the named sub on the callback object by name.
 */
package br.com.as2.cadastroalunos;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

// The app's action bar class: a bar panel on top of the given parent panel with a title (and subtitle) label and
// action icons; a tap on an action calls its sub (e.g. Home_Click) on the callback with (this bar, the action's view).
public class clsactionbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
/**
 * Creates this instance's BA only once. The sub lookup table is static, so it is loaded on first
 * use and shared by every instance.
 */
private void innerInitialize(BA _ba) {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroalunos.clsactionbar");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
}
public PanelWrapper _bar = null;
public LabelWrapper _titlelabel = null;
public LabelWrapper _subtitlelabel = null;
public Object _callback = null;
public int _height = 0;
/**
 * Next free x on the left side; it starts at 0 and grows with each left-side action.
 */
public int _leftx = 0;
/**
 * Free right edge: _initialize sets it to the parent's width, and each right-side action or added
 * view subtracts its width.
 */
public int _rightx = 0;
public void _initialize(BA _ba, PanelWrapper _parent, boolean _homebutton, boolean _showtitle, int _barheight, boolean _showsubtitle, Object _callbackmodule) {
innerInitialize(_ba);
_callback = _callbackmodule;
_height = _barheight;
_rightx = _parent.getWidth();
_bar = new PanelWrapper();
_bar.Initialize(ba, "");
_parent.AddView((View) _bar.getObject(), 0, 0, _parent.getWidth(), _height);
_titlelabel = new LabelWrapper();
_titlelabel.Initialize(ba, "");
_titlelabel.setTextColor(Common.Colors.White);
_titlelabel.setGravity(android.view.Gravity.CENTER_VERTICAL);
// With a subtitle the title takes the top 6/10 of the bar and the subtitle the rest. For example,
// a 50-pixel bar gives a title 30 high and a subtitle at y 30 that is 20 high.
_bar.AddView((View) _titlelabel.getObject(), 0, 0, _parent.getWidth(), _showsubtitle ? _height * 6 / 10 : _height);
_subtitlelabel = new LabelWrapper();
_subtitlelabel.Initialize(ba, "");
_subtitlelabel.setTextColor(Common.Colors.White);
if (_showsubtitle)
_bar.AddView((View) _subtitlelabel.getObject(), 0, _height * 6 / 10, _parent.getWidth(), _height * 4 / 10);
}
public ConcreteViewWrapper _addaction(Object _bmp, String _text, byte _style, short _side, String _sub, String _tag, int _padding) {
View v;
if (_text.length() == 0) {
ImageView iv = new ImageView(((View) _bar.getObject()).getContext());
iv.setImageBitmap((Bitmap) _bmp);
iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
v = iv;
} else {
TextView tv = new TextView(((View) _bar.getObject()).getContext());
tv.setText(_text);
tv.setTextColor(Common.Colors.White);
tv.setGravity(android.view.Gravity.CENTER);
tv.setCompoundDrawablesWithIntrinsicBounds(new android.graphics.drawable.BitmapDrawable(tv.getResources(), (Bitmap) _bmp), null, null, null);
v = tv;
}
// An icon-only action is square at the bar height. A text action adds the measured text width:
// height 56 and text 40 wide give 96.
int w = _text.length() == 0 ? _height : _height + (int) ((TextView) v).getPaint().measureText(_text);
final ConcreteViewWrapper cv = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v);
v.setOnClickListener(x -> Common.CallSubNew3(ba, _callback, _sub, this, cv));
// A positive _side places the item at the left cursor; zero or negative places it on the right.
// _style, _tag and _padding are not read here.
if (_side > 0) {
_bar.AddView(v, _leftx, 0, w, _height);
_leftx += w;
} else {
_rightx -= w;
_bar.AddView(v, _rightx, 0, w, _height);
}
return cv;
}
public void _addview(ConcreteViewWrapper _v, int _width) {
View v = (View) _v.getObject();
// A view that already has a parent is skipped, and it takes no width.
if (v.getParent() != null)
return;
_rightx -= _width;
_bar.AddView(v, _rightx, 0, _width, _height);
}
public void _alignhome(ConcreteViewWrapper _v, int _size) {
_v.setWidth(_size);
_v.setHeight(_size);
// Centres the view vertically: a 56 bar and size 40 give a top of 8.
_v.setTop((_height - _size) / 2);
}
public PanelWrapper _getpanel() {
return _bar;
}
public void _setbackground(Object _drawable) {
((View) _bar.getObject()).setBackground((Drawable) _drawable);
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Nothing is dispatched through this class; every sub name reports not found.
return BA.SubDelegator.SubNotFound;
}
}
