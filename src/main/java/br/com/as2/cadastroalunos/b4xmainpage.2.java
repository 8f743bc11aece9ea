package br.com.as2.cadastroalunos;

import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Home page of the app. It holds one instance of each sub-page, plus the views and helpers that
 * its layouts and event subs use.
 */
public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public B4XViewWrapper pageRoot;
	public B4XViewWrapper.XUI xui;
	public pagediario diaryPage;
	public pagedicas tipsPage;
	public pagetodo allPage;
	public pageabertura openingPage;
	public pageassina3 pageAssina;
	public pageperfil profilePage;
	public int badgeCount;
	public flm.b4a.animationplus.AnimationPlusWrapper animation;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlab;
	public clsactionbar actionBar;
	public anywheresoftware.b4a.objects.ConcreteViewWrapper actionBarView;
	public anywheresoftware.b4a.objects.ImageViewWrapper _ivinfo;
	public anywheresoftware.b4a.objects.ButtonWrapper _btncadastro;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnlistagem;
	public anywheresoftware.b4a.objects.ButtonWrapper _btntarefa;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnrelat;
	public anywheresoftware.b4a.objects.ButtonWrapper _btndica;
	public anywheresoftware.b4a.objects.PanelWrapper _pcontent;
	public anywheresoftware.b4a.objects.PanelWrapper _pnl1;
	public anywheresoftware.b4a.objects.PanelWrapper _pnl2;
	public anywheresoftware.b4a.objects.PanelWrapper _pnl3;
	public anywheresoftware.b4a.objects.PanelWrapper _pnl4;
	public anywheresoftware.b4a.objects.PanelWrapper _pnl5;
	public anywheresoftware.b4a.objects.PanelWrapper panelTop;
	public anywheresoftware.b4a.objects.LabelWrapper _lbdica1;
	public anywheresoftware.b4a.objects.LabelWrapper _lbdica2;
	public anywheresoftware.b4a.objects.LabelWrapper _lbdica3;
	public anywheresoftware.b4a.objects.LabelWrapper _lbcadastro;
	public wobblemenu _wobblemenu1;
	public anywheresoftware.b4a.objects.LabelWrapper _lbdir2a;
	public b4xdrawer drawer;
	public b4a.example3.customlistview _clvmenu;
	public adshelper adsHelper;
	public assnackbar snackBar;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlbackground;
	public b4a.example3.customlistview _clv1;
	public anywheresoftware.b4a.objects.LabelWrapper _lbsubscribe;
	public ascalendaradvanced _ascalendaradvanced1;
	public anywheresoftware.b4a.objects.LabelWrapper _xlbl_back2currentday;
	public anywheresoftware.b4a.objects.LabelWrapper _lbinfocalendar;
	public anywheresoftware.b4a.objects.ImageViewWrapper _ivdica;
	public anywheresoftware.b4a.objects.LabelWrapper _lblistagem;
	public anywheresoftware.b4a.objects.LabelWrapper _lbrelat;
	public anywheresoftware.b4a.objects.LabelWrapper _lbtarefa;
	public bbcodeview _bbcodeview1;
	public bctextengine textEngine;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlpageusar;
	public anywheresoftware.b4a.objects.PanelWrapper _pbloco1;
	public anywheresoftware.b4a.objects.PanelWrapper _pbloco2;
	public anywheresoftware.b4a.objects.PanelWrapper _pbloco3;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlsubscribe;
	public anywheresoftware.b4a.objects.PanelWrapper _pcalendar;
	public anywheresoftware.b4a.objects.ImageViewWrapper _ivstick1;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlcontentsplash;
	public b4xdialog dialog;
	public anywheresoftware.b4a.objects.LabelWrapper _lbcarometro;
	public grid2 grid;
	public anywheresoftware.b4a.objects.PanelWrapper _pgallery;
	public anywheresoftware.b4a.objects.collections.List list;
	/**
	 * Gives every global a fresh, uninitialized wrapper. Views are attached later, when a layout
	 * loads. Helper classes still need their own initialize call before use.
	 */
	public String _class_globals() throws Exception{
pageRoot = new B4XViewWrapper();
xui = new B4XViewWrapper.XUI();
diaryPage = new pagediario();
tipsPage = new pagedicas();
allPage = new pagetodo();
openingPage = new pageabertura();
pageAssina = new pageassina3();
profilePage = new pageperfil();
badgeCount = (int) (0);
_pnlab = new anywheresoftware.b4a.objects.PanelWrapper();
actionBar = new clsactionbar();
actionBarView = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
animation = new flm.b4a.animationplus.AnimationPlusWrapper();
_ivinfo = new anywheresoftware.b4a.objects.ImageViewWrapper();
_btncadastro = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnlistagem = new anywheresoftware.b4a.objects.ButtonWrapper();
_btntarefa = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnrelat = new anywheresoftware.b4a.objects.ButtonWrapper();
_btndica = new anywheresoftware.b4a.objects.ButtonWrapper();
_pcontent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl3 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl4 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl5 = new anywheresoftware.b4a.objects.PanelWrapper();
panelTop = new anywheresoftware.b4a.objects.PanelWrapper();
_lbdica1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbdica2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbdica3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbcadastro = new anywheresoftware.b4a.objects.LabelWrapper();
_wobblemenu1 = new wobblemenu();
_lbdir2a = new anywheresoftware.b4a.objects.LabelWrapper();
drawer = new b4xdrawer();
_clvmenu = new b4a.example3.customlistview();
xui = new B4XViewWrapper.XUI();
adsHelper = new adshelper();
snackBar = new assnackbar();
_pnlbackground = new anywheresoftware.b4a.objects.PanelWrapper();
_clv1 = new b4a.example3.customlistview();
_lbsubscribe = new anywheresoftware.b4a.objects.LabelWrapper();
_ascalendaradvanced1 = new ascalendaradvanced();
_xlbl_back2currentday = new anywheresoftware.b4a.objects.LabelWrapper();
_lbinfocalendar = new anywheresoftware.b4a.objects.LabelWrapper();
_ivdica = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbdica3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblistagem = new anywheresoftware.b4a.objects.LabelWrapper();
_lbrelat = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtarefa = new anywheresoftware.b4a.objects.LabelWrapper();
_bbcodeview1 = new bbcodeview();
textEngine = new bctextengine();
_pnlpageusar = new anywheresoftware.b4a.objects.PanelWrapper();
_pbloco1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pbloco2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pbloco3 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlsubscribe = new anywheresoftware.b4a.objects.PanelWrapper();
_pcalendar = new anywheresoftware.b4a.objects.PanelWrapper();
_ivstick1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pnlcontentsplash = new anywheresoftware.b4a.objects.PanelWrapper();
dialog = new b4xdialog();
_lbcarometro = new anywheresoftware.b4a.objects.LabelWrapper();
grid = new grid2();
_pgallery = new anywheresoftware.b4a.objects.PanelWrapper();
list = new anywheresoftware.b4a.objects.collections.List();
_pbanner = new anywheresoftware.b4a.objects.PanelWrapper();
_pcarometro = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * The click is handled by a resumable sub so it can wait without blocking the UI thread. This
 * method returns as soon as that sub first pauses or ends.
 */
public void _clvmenu_itemclick(int _index,Object _value) throws Exception{
new ResumableSub_clvMenu_ItemClick(this,_index,_value).resume(ba, null);
}
/**
 * The flags on starter are set before _purchased_noads runs, so any read of them during that call
 * already sees the purchase.
 */
public String  _confirmacompra() throws Exception{
starter._fl_v = anywheresoftware.b4a.keywords.Common.True;
starter._purchasestatus = (int) (1);
_purchased_noads(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _create_actionbar() throws Exception{
// The menu button's view is kept in actionBarView. Taps raise Home_Click.
actionBarView = actionBar._addbutton(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_menu_white_24dp.png").getObject(),"",(byte) (5),(short) (1),"Home_Click","",(int) (0));
// Moves the title right by one bar height, past the left-hand button. With a 56-pixel bar, the
// title starts at 56.
actionBar._lbltitle.setLeft(actionBar._getbarpanel().getHeight());
actionBar._lbltitle.setText(BA.ObjectToCharSequence("Controle de Alunos"));
actionBar._lbltitle.setTextSize((float) (17));
if (starter._istablet) { 
// On tablets the title is 1.3 times larger, rounded down. For example, 17 * 1.3 = 22.1 becomes 22.
actionBar._lbltitle.setTextSize((float) (anywheresoftware.b4a.keywords.Common.Floor(actionBar._lbltitle.getTextSize()*1.3)));
 };
if (starter._sb_cp==anywheresoftware.b4a.keywords.Common.False) { 
// The Premium button is added only while starter._sb_cp is false.
actionBar._addbutton(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"professional-hexagon-custom48.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.True).getObject(),"Premium",(byte) (2),(short) (-1),"Premium_Click","",(int) (2));
 };
_actionbar_cor();
return "";
}
public String  _setup_calendar() throws Exception{
_ascalendaradvanced1._setweeknameshort(_ascalendaradvanced1._createascalendaradvanced_weeknameshort("Dom","Seg","Ter","Qua","Qui","Sex","Sáb"));
_ascalendaradvanced1._setmonthnameshort(_ascalendaradvanced1._createascalendaradvanced_monthnameshort("Jan","Fev","Mar","Abr","Mai","Jun","Jul","Agp","Set","Out","Nov","Dez"));
_ascalendaradvanced1._getdayproperties().PastDaysTextColor = anywheresoftware.b4a.keywords.Common.Colors.Gray;
// Style and properties must be applied before the refresh, layout and redraw below. Otherwise the
// new names and the gray past-day color are not drawn.
_ascalendaradvanced1._applystyle();
_ascalendaradvanced1._applyproperties();
// Start and end are both the current time, so the range covers only today.
_ascalendaradvanced1._setdaterange(DateTime.getNow(),DateTime.getNow());
_ascalendaradvanced1._refresh();
_ascalendaradvanced1._updatelayout();
_ascalendaradvanced1._redraw();
// Runs last, after the calendar has been fully redrawn.
_update_calendar();
return "";
}
/**
 * Builds a panel sized to fit a layout. The panel is _wdth wide and placed _margin from the left.
 * The layout's first view must be a panel; any other view type fails the cast below.
 */
public PanelWrapper  _create_menu_panel(int _wdth,String _layout,int _margin) throws Exception{
B4XViewWrapper _p = null;
PanelWrapper _pnl = null;
int _height = 0;
// first load at full screen size to measure the layout's height
_p = new B4XViewWrapper();
_p = xui.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
_p.LoadLayout(_layout,ba);
_pnl = new PanelWrapper();
_pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _p.GetView((int) (0)).getObject());
// The height is taken from the full-screen load. It is not recalculated at _wdth.
_height = _pnl.getHeight();
// The measuring panel is emptied and dropped, and the layout is loaded again into a fresh panel.
// That panel has the measured height.
_p.RemoveAllViews();
_p = xui.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (0),_margin,(int) (0),_wdth,_height);
_p.LoadLayout(_layout,ba);
// Adds room for a margin above and below, plus 1% of screen width. For example, a 300 px layout
// with a 10 px margin on a 1000 px wide screen gives 300 + 20 + 10 = 330.
_p.setHeight((int) (_height+_margin*2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba)));
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _p.getObject());
}
/**
 * Builds one 75%x by 60 dip menu row from the "cell_menu" layout. Inside that layout's first
 * panel, index 0 must be a label, index 1 the switch's base view, and index 2 a panel. Otherwise
 * the casts below fail.
 */
public PanelWrapper  _create_cell(CSBuilder _first,boolean _switch,boolean _extrensiva) throws Exception{
B4XViewWrapper _p = null;
PanelWrapper _pnl = null;
LabelWrapper _first_lbl = null;
b4xswitchas _switchs = null;
PanelWrapper _vv = null;
_p = new B4XViewWrapper();
_p = xui.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),ba),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_p.LoadLayout("cell_menu",ba);
_pnl = new PanelWrapper();
_pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _p.GetView((int) (0)).getObject());
_first_lbl = new LabelWrapper();
_first_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pnl.GetView((int) (0)).getObject());
_first_lbl.setText(BA.ObjectToCharSequence(_first.getObject()));
// When the flag is false, the view keeps the visibility set in the layout. Only the base view is
// shown; the b4xswitchas object is not kept after this method returns.
if (_switch) { 
_switchs = new b4xswitchas();
_switchs._baseview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pnl.GetView((int) (1)).getObject());
_switchs._baseview.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if (_extrensiva) { 
_vv = new PanelWrapper();
_vv = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _pnl.GetView((int) (2)).getObject());
_vv.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// Returns the outer container, not the inner panel that holds the row's views.
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _p.getObject());
}
}
