/*
 * Builds a vertically scrolling grid of tappable square cells inside a parent panel, each showing
 * an image above a caption. _initialize must run first: it sets up the class's runtime context,
 * fills the parent with a scroll view, and stores the callback target, column count and sizes. It
 * also derives the cell width as the parent width divided by the column count. Each _additem call
 * then places one cell at the next column and row and grows the scroll panel to fit. A tap on any
 * cell goes through _panel_click, which passes that cell's tag to the callback's grid2_ItemClick
 * sub.
 */
package br.com.as2.cadastroalunos;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

public class grid2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub lookup table is loaded by reflection once and then shared by every
     * instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroalunos.grid2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Runs class_globals on every call, so any re-initialization resets all grid fields to
        // their defaults.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", grid2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public ScrollViewWrapper _scrollview = null;
public Map _items = null;
public Object _callback = null;
public String _eventname = "";
/**
 * Column count. It defaults to 2 until _initialize sets it from its numcolumns argument.
 */
public int _columns = 0;
/**
 * Zero-based column for the next cell. It wraps to 0 once it passes _columns-1.
 */
public int _column = 0;
public int _cellcount = 0;
public PanelWrapper _itempanel = null;
public B4XViewWrapper.XUI _xui = null;
public int _gapsize = 0;
public int _itemwidth = 0;
public int _lineheight = 0;
public int _textsize = 0;
public dateutils _dateutils = null;
public main _main = null;
public starter _starter = null;
public historico _historico = null;
public funcoes _funcoes = null;
public listaprofessores _listaprofessores = null;
public listacursos _listacursos = null;
public listaturmas _listaturmas = null;
public actchooseimage _actchooseimage = null;
public assinatura3 _assinatura3 = null;
public atualiza _atualiza = null;
public backup _backup = null;
public calendario _calendario = null;
public camera1 _camera1 = null;
public cholidays _cholidays = null;
public dbutils _dbutils = null;
public display _display = null;
public editcad _editcad = null;
public editturma _editturma = null;
public exportar _exportar = null;
public firebasemessaging _firebasemessaging = null;
public importar _importar = null;
public importarcontatos _importarcontatos = null;
public listagem _listagem = null;
public msgerro _msgerro = null;
public opcoes _opcoes = null;
public receiverjobs _receiverjobs = null;
public relataniv _relataniv = null;
public relatorio _relatorio = null;
public restaura _restaura = null;
public scalexy _scalexy = null;
public statemanager _statemanager = null;
public sticker1 _sticker1 = null;
public sticker2 _sticker2 = null;
public themecolors _themecolors = null;
public transfere _transfere = null;
public utils _utils = null;
public b4xcollections _b4xcollections = null;
public b4xpages _b4xpages = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

// Adds a cell with an image and a caption (optionally with a smaller grey subtitle) to the next grid position.
public String  _additem(int _index,String _text,String _subtext,int _color,CanvasWrapper.BitmapWrapper _bitmap,String _tag) throws Exception{
int _left = 0;
int _row = 0;
LabelWrapper _lbl = null;
int _size = 0;
CSBuilder _cs = null;
int _imagesize = 0;
ImageViewWrapper _iv = null;
// Wraps before placing the cell. With 2 columns, a third item finds _column at 2 and goes back to
// column 0.
if (_column>_columns-1) { 
_column = 0;
 };
_left = (int) (_itemwidth*_column);
// The row is taken from the item count before this item is added, truncated. With 2 columns, items
// 0 and 1 land in row 0 and item 2 in row 1.
_row = (int) (_items.getSize()/(double)_columns);
_column = (int) (_column+1);
_items.Put((Object)(_items.getSize()),(Object)(_text));
// Creates a new panel for each cell, so the field holds only the latest cell. Earlier cells remain
// in the scroll panel. The "panel" event name routes their clicks to _panel_click.
_itempanel.Initialize(ba,"panel");
_scrollview.getPanel().AddView((View)(_itempanel.getObject()),_left,(int) (_itemwidth*_row),_itemwidth,_itemwidth);
_itempanel.setColor(Colors.Transparent);
// The tag is the value later passed to grid2_ItemClick, which tells the caller which cell was
// tapped.
_itempanel.setTag((Object)(_tag));
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextColor(_color);
_lbl.setGravity((int) (Gravity.CENTER_HORIZONTAL+Gravity.TOP));
_lbl.setColor(Colors.Transparent);
// larger text on tablets
if (Common.GetDeviceLayoutValues(ba).getApproximateScreenSize()>6.9) { 
_size = (int) (Common.Floor(_textsize*1.3));
 }else {
_size = _textsize;
 };
_lbl.setTextSize((float) (_size));
if (_subtext.length()>0) { 
_cs = new CSBuilder();
// The subtitle is 4 points smaller than the caption. A 14-point caption on a tablet becomes 18,
// giving an 18-point caption and a 14-point subtitle.
_size = (int) (_size-4);
_cs.Initialize().Append(BA.ObjectToCharSequence(_text)).Append(BA.ObjectToCharSequence("\n")).Size(_size).Color(Colors.RGB((int) (100),(int) (100),(int) (100))).Append(BA.ObjectToCharSequence(_subtext)).PopAll();
_lbl.setText(BA.ObjectToCharSequence(_cs.getObject()));
 };
// Example: with a cell width of 300, a gap of 5 and 2 columns, 300/1.4 gives 214.28, minus 10
// gives 204.
_imagesize = (int) (_itempanel.getWidth()/1.4-_gapsize*_columns);
_cellcount = (int) (_cellcount+1);
_iv = new ImageViewWrapper();
_iv.Initialize(ba,"iv");
_iv.setGravity(Gravity.FILL);
_iv.setBitmap(_bitmap.getObject());
// Centres the image horizontally; with a 300-wide cell and a 204 image, the left edge is 48. The
// image sits a quarter of the spare height down, raised by 1% of the screen height.
_itempanel.AddView((View)(_iv.getObject()),(int) ((_itempanel.getWidth()-_imagesize)/2.0),(int) ((_itempanel.getHeight()-_imagesize)/4.0-Common.PerYToCurrent((float) (1.0),ba)),_imagesize,_imagesize);
// The caption starts 1.2% of the screen height below the image's bottom edge and is four line
// heights tall.
_itempanel.AddView((View)(_lbl.getObject()),_gapsize,(int) (scalexy._bottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_iv.getObject())))+Common.PerYToCurrent((float) (1.2),ba)),(int) (_itempanel.getWidth()-_gapsize*_columns),(int) (_lineheight*4));
_row = (int) (_row+1);
// Uses this cell's row plus one. For example, the third item sits in row 1, so with 300-high cells
// the scroll content becomes 600 high.
_scrollview.getPanel().setHeight((int) (_row*_itempanel.getHeight()));
return "";
}
public String  _class_globals() throws Exception{
_scrollview = new ScrollViewWrapper();
_items = new Map();
_callback = new Object();
_eventname = "";
_columns = (int) (2);
_column = (int) (0);
_cellcount = (int) (0);
_itempanel = new PanelWrapper();
_xui = new B4XViewWrapper.XUI();
_gapsize = (int) (0);
_itemwidth = (int) (0);
_lineheight = (int) (0);
_textsize = (int) (0);
return "";
}
public String  _initialize(BA _ba,String _event,Object _module,PanelWrapper _parent,int _numcolumns,int _lineheightvalue,int _textsizevalue,int _reserved,int _gap,boolean _showscrollbar) throws Exception{
innerInitialize(_ba);
JavaObject _jo = null;
_columns = _numcolumns;
_callback = _module;
_eventname = _event;
_items.Initialize();
_scrollview.Initialize2(ba,(int) (0),"sv");
_scrollview.getPanel().setColor(Colors.Transparent);
_parent.AddView((View)(_scrollview.getObject()),(int) (0),(int) (0),_parent.getWidth(),_parent.getHeight());
_lineheight = _lineheightvalue;
// Every cell is square with this width; the division result is truncated to an int.
_itemwidth = (int) (_parent.getWidth()/(double)_numcolumns);
_textsize = _textsizevalue;
_gapsize = _gap;
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (Object)(_scrollview.getObject()));
// The scroll view wrapper exposes no scrollbar setter here, so the Android method is called
// through JavaObject.
_jo.RunMethod("setVerticalScrollBarEnabled",new Object[]{(Object)(_showscrollbar)});
return "";
}
public String  _panel_click() throws Exception{
ConcreteViewWrapper _v = null;
// Checks that the callback defines grid2_ItemClick before calling it, so a caller without a
// handler can still tap cells.
if (Common.SubExists(ba,_callback,"grid2_ItemClick")) { 
// Sender is the tapped cell panel, whose tag was set in _additem.
_v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(Common.Sender(ba)));
Common.CallSubNew2(ba,_callback,"grid2_ItemClick",_v.getTag());
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so Sender calls inside handlers can read it, then signals that this class
// delegates no sub directly.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public String  _designercreateview(PanelWrapper _base,LabelWrapper _lbl,Map _props) throws Exception{
return "";
}
}
