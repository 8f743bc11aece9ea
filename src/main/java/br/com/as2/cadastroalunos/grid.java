/*
 * Lays out equal tiles in a scrolling grid. _initialize derives the cell size from the parent's
 * width and places a scroll view over the parent. Each later _setitem call appends one bordered
 * tile at the next row-major slot and grows the scroll panel to fit. The tile count is the only
 * state carried between calls.
 */
package br.com.as2.cadastroalunos;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

// The app's grid class used by sticker1 and sticker2: square cells (image, caption and subtitle) added in order into a scroll
// view over the parent panel; a tap on a cell calls grid_ItemClick(id, caption) on the module.
public class grid extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Shared by all instances; the first innerInitialize fills it.
 */
private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
private void innerInitialize(BA _ba) {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroalunos.grid");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
}
public ScrollViewWrapper _sv = null;
public Object _module = null;
public int _columns, _gap, _textsize, _bordercolor, _cellcolor, _border, _cellsize, _count;
/**
 * The parent must already be measured, since its width sets the cell size; zero columns throws
 * ArithmeticException.
 */
public void _initialize(BA _ba, Class<?> _callback, PanelWrapper _parent, int _numcolumns, int _gapsize, int _textsizevalue, int _bordercolorvalue, int _cellcolorvalue, int _bordersize, boolean _showscrollbar) {
innerInitialize(_ba);
_module = _callback;
_columns = _numcolumns;
_gap = _gapsize;
_textsize = _textsizevalue;
_bordercolor = _bordercolorvalue;
_cellcolor = _cellcolorvalue;
_border = _bordersize;
// Integer division: a width of 601 over 3 columns gives 200, leaving 1 pixel unused.
_cellsize = _parent.getWidth() / _numcolumns;
_count = 0;
_sv = new ScrollViewWrapper();
_sv.Initialize2(ba, 0, "");
((View) _sv.getObject()).setVerticalScrollBarEnabled(_showscrollbar);
_parent.AddView((View) _sv.getObject(), 0, 0, _parent.getWidth(), _parent.getHeight());
}
public void _setitem(int _id, String _text, String _subtext, int _color, CanvasWrapper.BitmapWrapper _bmp) {
int size = _cellsize - 2 * _gap;
PanelWrapper cell = new PanelWrapper();
cell.Initialize(ba, "");
// The click listener set below captures this tile's id and caption, so ids need not be unique or
// in order.
GradientDrawable gd = new GradientDrawable();
gd.setColor(_cellcolor);
gd.setStroke(_border, _bordercolor);
((View) cell.getObject()).setBackground(gd);
((View) cell.getObject()).setOnClickListener(x -> Common.CallSubNew3(ba, _module, "grid_ItemClick", _id, _text));
// Row-major slot: with 3 columns, a cell size of 200 and a gap of 10, the fifth item (count 4)
// sits at left 210, top 210, with size 180.
_sv.getPanel().AddView((View) cell.getObject(), (_count % _columns) * _cellsize + _gap, (_count / _columns) * _cellsize + _gap, size, size);
ImageViewWrapper iv = new ImageViewWrapper();
iv.Initialize(ba, "");
iv.setBitmap(_bmp.getObject());
// The image spans half the tile, inset a quarter of its width from the left; for size 180 it is 90
// wide at left 45.
cell.AddView((View) iv.getObject(), size / 4, _gap, size / 2, size / 2);
LabelWrapper lbl = new LabelWrapper();
lbl.Initialize(ba, "");
lbl.setText(BA.ObjectToCharSequence(_text + "\n" + _subtext));
lbl.setTextColor(_color);
lbl.setTextSize(_textsize);
lbl.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
cell.AddView((View) lbl.getObject(), _gap, size / 2 + _gap, size - 2 * _gap, size / 2 - 2 * _gap);
_count++;
// Rows are rounded up: 4 items in 3 columns give (4 + 2) / 3 = 2 rows, so the panel is 400 pixels
// tall.
_sv.getPanel().setHeight(((_count + _columns - 1) / _columns) * _cellsize);
}
/**
 * No subs are dispatched here; the sender is recorded and SubNotFound is returned.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
