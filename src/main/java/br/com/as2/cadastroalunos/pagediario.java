/*
 * Runs a class attendance diary page that keeps its own SQLite file, separate from the main
 * database, and records the file name in the starter key-value store under db_diario. Once a file
 * is open, _readdatabase loads the class number, month, year and class weekdays from the turma
 * table into seven day labels. A confirmed date sets _dayofmonth, and _loaddiarylist then fills
 * the list with one checkbox cell per diario row for that day's column. The record button writes
 * "*" or "F" through _saveattendance into the column that the last load used. The action bar can
 * import a diario_*.dcg file or share the open one.
 */
package br.com.as2.cadastroalunos;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pagediario extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Sub-name to Method table, shared by all instances and loaded from the class on the first
	 * initialization only.
	 */
	private static HashMap<String, Method> htSubs;
    /**
     * Builds this instance's BA once, then runs _class_globals, by reflection in shell mode or as
     * an event otherwise, so every view and value field is a fresh object before any other method
     * runs.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroalunos.pagediario");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", pagediario.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public B4XViewWrapper _rootview = null;
public B4XViewWrapper.XUI _xui = null;
public PanelWrapper _pnlab = null;
public clsactionbar _actionbar = null;
public Phone.ContentChooser _contentchooser = null;
/**
 * Name of the diary file inside the XUI default folder; empty until a file is imported or restored
 * from the db_diario setting.
 */
public String _dbfilename = "";
/**
 * Connection to the diary file only; _initdatabase closes and reopens it whenever the file
 * changes.
 */
public SQL _sqldiario = null;
public ButtonWrapper _btndatachamada = null;
public ButtonWrapper _btnpresenca = null;
public ButtonWrapper _btnfalta = null;
public ButtonWrapper _btngravarchamada = null;
public customlistview _clvdiario = null;
public LabelWrapper _lb1 = null;
public LabelWrapper _lb2 = null;
public LabelWrapper _lb3 = null;
public LabelWrapper _lb4 = null;
public LabelWrapper _lb5 = null;
public LabelWrapper _lb6 = null;
public LabelWrapper _lb7 = null;
public LabelWrapper _lblnomealuno = null;
public LabelWrapper _lbcelular = null;
public LabelWrapper _lbid = null;
public LabelWrapper _lbnumeroturma = null;
/**
 * Month and year of the class, read from the turma table and used to build the default date in the
 * date dialog.
 */
public int _month = 0;
public int _year = 0;
/**
 * Day of the confirmed call date; it is 0 until a date is confirmed and goes back to 0 on each
 * appearance.
 */
public int _dayofmonth = 0;
/**
 * Day column name built by _loaddiarylist, for example "d17"; _saveattendance writes to this same
 * column.
 */
public String _daycolumn = "";
public CompoundButtonWrapper.CheckBoxWrapper _cbfreq = null;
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

/**
 * Fills the action bar with RGB(40,80,200) through a ColorDrawable whose second argument, 0, is
 * the corner radius.
 */
public String _actionbar_cor() throws Exception{
ColorDrawable _drawable = null;
_drawable = new ColorDrawable();
_drawable.Initialize(__c.Colors.RGB((int) (40),(int) (80),(int) (200)),(int) (0));
_actionbar._setbackground(_drawable.getObject());
return "";
}
public String  _add_click(clsactionbar _acb,ConcreteViewWrapper _item) throws Exception{
_selectfile();
return "";
}
/**
 * Reopens the stored diary each time the page appears; _getdefault with "" makes a missing key
 * behave like no file, so the database calls are skipped.
 */
public String  _b4xpage_appear() throws Exception{
__c.LogImpl("612124163","db_diario: "+BA.ObjectToString(starter._kvs._getdefault("db_diario","")),0);
if ((starter._kvs._getdefault("db_diario","")).equals("") == false) { 
_dbfilename = BA.ObjectToString(starter._kvs._get("db_diario"));
_initdatabase();
_readdatabase();
 };
// The list is not reloaded here, so a date must be confirmed again before a new day column is
// shown or saved.
_dayofmonth = (int) (0);
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
/**
 * LoadLayout binds the view fields, which every other method uses, so it must come first. The
 * chooser gets the event prefix "cc" once, which routes its result to cc_result.
 */
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_rootview = _root1;
_rootview.LoadLayout("listadiario",ba);
if (__c.Not(_contentchooser.IsInitialized())) { 
_contentchooser.Initialize("cc");};
_actionbar._initialize(ba,_pnlab,__c.True,__c.True,_pnlab.getHeight(),__c.False,this);
_create_actionbar();
// The date format is process-wide; the DateParse calls in the date dialog and on the button text
// depend on dd/MM/yyyy.
__c.DateTime.setDateFormat("dd/MM/yyyy");
// Grey RGB(169,169,169) is the colour of a day without class; _readdatabase turns class days blue.
_lb1.setTextColor(__c.Colors.RGB((int) (169),(int) (169),(int) (169)));
_lb2.setTextColor(__c.Colors.RGB((int) (169),(int) (169),(int) (169)));
_lb3.setTextColor(__c.Colors.RGB((int) (169),(int) (169),(int) (169)));
_lb4.setTextColor(__c.Colors.RGB((int) (169),(int) (169),(int) (169)));
_lb5.setTextColor(__c.Colors.RGB((int) (169),(int) (169),(int) (169)));
_lb6.setTextColor(__c.Colors.RGB((int) (169),(int) (169),(int) (169)));
_lb7.setTextColor(__c.Colors.RGB((int) (169),(int) (169),(int) (169)));
// a tag of 0 marks a day without class
_lb1.setTag((Object)(0));
_lb2.setTag((Object)(0));
_lb3.setTag((Object)(0));
_lb4.setTag((Object)(0));
_lb5.setTag((Object)(0));
_lb6.setTag((Object)(0));
_lb7.setTag((Object)(0));
return "";
}
public String  _b4xpage_disappear() throws Exception{
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
/**
 * Starts the date dialog flow; this returns as soon as the dialog is shown, and the rest runs when
 * the dialog result arrives.
 */
public void  _btndatachamada_click() throws Exception{
ResumableSub_btnDataChamada_Click rsub = new ResumableSub_btnDataChamada_Click(this);
rsub.resume(ba, null);
}
/**
 * Two-state machine: state 0 shows the dialog and suspends, and state 1 handles the response. The
 * dialog object is kept as a field so its ticks can still be read after the resume.
 */
public static class ResumableSub_btnDataChamada_Click extends BA.ResumableSub {
public ResumableSub_btnDataChamada_Click(pagediario parent) {
this.parent = parent;
}
pagediario parent;
InputDialog.DateDialog _dialog = null;
int _ret = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_dialog = new InputDialog.DateDialog();
parent.__c.DateTime.setDateFormat("dd/MM/yyyy");
// today's day in the class month and year
long _ticks = parent.__c.DateTime.DateParse(BA.NumberToString(parent.__c.DateTime.GetDayOfMonth(parent.__c.DateTime.getNow()))+"/"+BA.NumberToString(parent._month)+"/"+BA.NumberToString(parent._year));
_dialog.ShowCalendar = parent.__c.False;
_dialog.setDateTicks(_ticks);
// WaitFor suspends on dialog_result; resume is called again with the response in result[0].
parent.__c.WaitFor("dialog_result", ba, this, _dialog.ShowAsync("","Data da Chamada","Confirmar","Cancelar","",ba,(Bitmap)(parent.__c.Null),true));
return;
case 1:
this.state = -1;
_ret = (Integer) result[0];
if (_ret==parent.__c.DialogResponse.POSITIVE) { 
// A date on a weekday without class only shows a message box; the button text and the list stay as
// they were.
if (parent._isclassday(_dialog.getDateTicks())==parent.__c.False) { 
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("Data não corresponde aos dias de aula."),BA.ObjectToCharSequence("Data inválida!"),ba);
return;
 };
String _xstr = parent.__c.DateTime.Date(_dialog.getDateTicks());
// Both sides are formatted and parsed again to drop the time of day, so picking today passes and
// only a later calendar day counts as future. A future date falls back to today's date on the
// button.
if (parent.__c.DateTime.DateParse(_xstr)>parent.__c.DateTime.DateParse(parent.__c.DateTime.Date(parent.__c.DateTime.getNow()))) { 
CSBuilder _cs = new CSBuilder();
_cs.Initialize().BackgroundColor(parent.__c.Colors.Yellow).Color(parent.__c.Colors.Red).Append(BA.ObjectToCharSequence("Data selecionada MAIOR que a data atual!")).PopAll();
parent.__c.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),parent.__c.False);
parent._btndatachamada.setText(BA.ObjectToCharSequence(parent.__c.DateTime.Date(parent.__c.DateTime.getNow())));
 }else {
parent._btndatachamada.setText(BA.ObjectToCharSequence(parent.__c.DateTime.Date(_dialog.getDateTicks())));
 };
// _dayofmonth is the day the button shows (today after a future date) and picks the column that
// _loaddiarylist reads.
parent._dayofmonth = (int) (parent.__c.DateTime.GetDayOfMonth(parent.__c.DateTime.DateParse(parent._btndatachamada.getText())));
parent.__c.LogImpl("613172786",BA.NumberToString(parent._dayofmonth),parent.__c.Colors.Yellow);
// Reloads the cells for the day column that matches _dayofmonth.
parent._loaddiarylist();
 };
return;
            }
        }
    }
}
/**
 * Unchecks every cell's checkbox on screen only; nothing is stored until the record button runs.
 * An empty list returns at once.
 */
public String  _btnfalta_click() throws Exception{
B4XViewWrapper _item = null;
B4XViewWrapper _pnl = null;
int _i = 0;
if (_clvdiario._getsize()==0) { 
if (true) return "";};
{
final int step3 = 1;
final int limit3 = (int) (_clvdiario._getsize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_item = new B4XViewWrapper();
_item = _clvdiario._getpanel(_i);
_pnl = new B4XViewWrapper();
// Each list item wraps the cell panel as its first child, and the checkbox is the cell panel's
// first child; the layout must keep this order.
_pnl = _item.GetView((int) (0));
_pnl.GetView((int) (0)).setChecked(__c.False);
__c.LogImpl("613369350",BA.ObjectToString(_pnl.GetView((int) (0)).getChecked()),__c.Colors.Green);
 }
};
return "";
}
/**
 * Walks every cell and stores its checkbox state against the id held in the cell's second view.
 * The success toast appears only when the list has at least one row.
 */
public String  _btngravarchamada_click() throws Exception{
B4XViewWrapper _item = null;
B4XViewWrapper _pnl = null;
LabelWrapper _label = null;
int _i = 0;
__c.LogImpl("613434881",BA.NumberToString(_clvdiario._getsize()),__c.Colors.Yellow);
if (_clvdiario._getsize()>0) { 
{
final int step3 = 1;
final int limit3 = (int) (_clvdiario._getsize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_item = new B4XViewWrapper();
_item = _clvdiario._getpanel(_i);
_pnl = new B4XViewWrapper();
_pnl = _item.GetView((int) (0));
__c.LogImpl("613434886",BA.ObjectToString(_pnl.GetView((int) (0)).getChecked()),__c.Colors.Green);
// the second view of the cell holds the record id
_label = new LabelWrapper();
_label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView((int) (1)).getObject()));
__c.LogImpl("613434888",_label.getText(),__c.Colors.Cyan);
// The id text is parsed as a double and then cast to int, so "12" and "12.0" both give 12. Each
// row is updated with its own statement through _saveattendance.
_saveattendance((int) (Double.parseDouble(_label.getText())),_pnl.GetView((int) (0)).getChecked());
 }
};
__c.ToastMessageShow(BA.ObjectToCharSequence("Chamada gravada com sucesso!"),__c.False);
 };
return "";
}
/**
 * Checks every cell's checkbox; like the absence button, this changes the screen only.
 */
public String  _btnpresenca_click() throws Exception{
B4XViewWrapper _item = null;
B4XViewWrapper _pnl = null;
int _i = 0;
if (_clvdiario._getsize()==0) { 
if (true) return "";};
{
final int step3 = 1;
final int limit3 = (int) (_clvdiario._getsize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_item = new B4XViewWrapper();
_item = _clvdiario._getpanel(_i);
_pnl = new B4XViewWrapper();
_pnl = _item.GetView((int) (0));
_pnl.GetView((int) (0)).setChecked(__c.True);
__c.LogImpl("613303814",BA.ObjectToString(_pnl.GetView((int) (0)).getChecked()),__c.Colors.Green);
 }
};
return "";
}

/**
 * Empty event target for the content chooser; the WaitFor in ResumableSub_SelectFile receives its
 * success, folder and file name.
 */
public void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
/**
 * Creates new wrappers for every view and value field, which undoes any earlier layout binding.
 * The module reference fields are left null, and the code reaches those modules through their
 * static members.
 */
public String  _class_globals() throws Exception{
_rootview = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_pnlab = new PanelWrapper();
_actionbar = new clsactionbar();
_contentchooser = new Phone.ContentChooser();
_dbfilename = "";
_sqldiario = new SQL();
_btndatachamada = new ButtonWrapper();
_btnpresenca = new ButtonWrapper();
_btnfalta = new ButtonWrapper();
_btngravarchamada = new ButtonWrapper();
_clvdiario = new customlistview();
_lb1 = new LabelWrapper();
_lb2 = new LabelWrapper();
_lb3 = new LabelWrapper();
_lb4 = new LabelWrapper();
_lb5 = new LabelWrapper();
_lb6 = new LabelWrapper();
_lb7 = new LabelWrapper();
_lblnomealuno = new LabelWrapper();
_lbcelular = new LabelWrapper();
_lbid = new LabelWrapper();
_lbnumeroturma = new LabelWrapper();
_month = 0;
_year = 0;
_dayofmonth = 0;
_daycolumn = "";
_cbfreq = new CompoundButtonWrapper.CheckBoxWrapper();
return "";
}
/**
 * Adds the home arrow first, then moves the title label right by the bar's height and sets its
 * text. The remaining actions name the subs that handle them: Help_Click, Share_Click and
 * Add_Click.
 */
public String  _create_actionbar() throws Exception{
_actionbar._addaction(__c.LoadBitmap(__c.File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject(),"",(byte) (0x5),(short) (1),"Home_Click","",(int) (0));
_actionbar._titlelabel.setLeft(_actionbar._getpanel().getHeight());
_actionbar._titlelabel.setText(BA.ObjectToCharSequence("Diário de Classe"));
_actionbar._titlelabel.setTextSize((float) (17));
if (starter._is7) { 
// On tablets flagged by starter._is7, the title grows by 1.3 and is floored; a size read back as
// 17 becomes floor(22.1) = 22.
_actionbar._titlelabel.setTextSize((float)(__c.Floor(_actionbar._titlelabel.getTextSize()*1.3)));};
_actionbar._addaction(__c.LoadBitmap(__c.File.getDirAssets(),"ic_help_circle_outline_white_18dp.png").getObject(),"",(byte) (0x5),(short) (-1),"Help_Click","",(int) (0));
_actionbar._addaction(__c.LoadBitmap(__c.File.getDirAssets(),"ic_share_variant_white_18dp.png").getObject(),"",(byte) (0x5),(short) (-1),"Share_Click","",(int) (0));
_actionbar._addaction(__c.LoadBitmap(__c.File.getDirAssets(),"ic_action_new.png").getObject()," Incluir ",(byte) (0x2),(short) (-1),"Add_Click","",(int) (2));
_actionbar_cor();
return "";
}
/**
 * Builds a content URI for the file through androidx FileProvider, using the authority package
 * name + ".provider". The manifest must declare a provider with that authority whose paths cover
 * the folder, or getUriForFile throws.
 */
public Object  _getfileuri(String _dir,String _filename) throws Exception{
JavaObject _fileprovider = new JavaObject();
JavaObject _context = new JavaObject();
_context.InitializeContext(ba);
_fileprovider.InitializeStatic("androidx.core.content.FileProvider");
JavaObject _file = new JavaObject();
_file.InitializeNewInstance("java.io.File", new Object[] {_dir,_filename});
return _fileprovider.RunMethod("getUriForFile", new Object[] {_context.getObject(),__c.Application.getPackageName()+".provider",_file.getObject()});
}
public String  _help_click(clsactionbar _acb,ConcreteViewWrapper _item) throws Exception{
_showhelp();
return "";
}
/**
 * Returns to the main page; the diary connection is left open.
 */
public String  _home_click(clsactionbar _acb,ConcreteViewWrapper _item) throws Exception{
b4xpages._showmainpage(ba);
return "";
}
/**
 * Opens the diary file in its own SQL (the main database stays open) and stores its name as the
 * db_diario setting.
 */
public String  _initdatabase() throws Exception{
__c.LogImpl("612910593","InicializaDatabase: "+_dbfilename,0);
// Closing first keeps a file switch from leaving the previous connection open.
if (_sqldiario.IsInitialized()) _sqldiario.Close();
// The third argument, True, creates the file if it is missing.
_sqldiario.Initialize(_xui.getDefaultFolder(),_dbfilename,__c.True);
// Storing the name lets _b4xpage_appear reopen the same file next time.
starter._kvs._put("db_diario",_dbfilename);
return "";
}
/**
 * Runs the shared setup and returns this instance.
 */
public Object  _initialize(BA _ba) throws Exception{
 innerInitialize(_ba);
 return this;
}
/**
 * Rebuilds the list with one cell per diario row for the day in _dayofmonth.
 */
public String  _loaddiarylist() throws Exception{
SQL.ResultSetWrapper _rs = null;
_rs = new SQL.ResultSetWrapper();
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _sqldiario.ExecQuery("SELECT * FROM diario"));
// The first NextRow only checks whether any row exists. When there are none, the list is not
// cleared and _daycolumn is not updated.
if (_rs.NextRow()==__c.False) { 
__c.LogImpl("613041670","No records found.",__c.Colors.Magenta);
 }else {
// Position -1 rewinds the cursor so the loop's first NextRow reads the first row again.
_rs.setPosition((int) (-1));
_clvdiario._clear();
while (_rs.NextRow()) {
__c.LogImpl("613041677",BA.NumberToString(_rs.GetInt("id")),0);
__c.LogImpl("613041678",BA.NumberToString(_rs.GetInt("idcadastro")),0);
__c.LogImpl("613041679",_rs.GetString("nome"),0);
// one column per day of the month: d1 .. d31
_daycolumn = "d"+BA.NumberToString(_dayofmonth);
__c.LogImpl("613041681",_daycolumn+" : "+_rs.GetString(_daycolumn),0);
// The row id is passed as the item value and is also shown in the cell's id label.
_clvdiario._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createcell("cell_diario",_rs.GetInt("id"),_rs.GetString("nome"),_rs.GetString("celular"),_rs.GetString(_daycolumn)).getObject()),_rs.GetInt("id"));
 }
;
 };
_rs.Close();
return "";
}
/**
 * Builds one list cell in two passes. The first load, on a full-screen panel, gives the natural
 * height of the layout's root view; the second load is sized to the list width and that height.
 */
public PanelWrapper  _createcell(String _layoutfile,int _id,String _nome,String _celular,String _freq) throws Exception{
B4XViewWrapper _p = null;
int _h = 0;
// load the layout once at full size to measure the cell height
_p = new B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_p.LoadLayout(_layoutfile,ba);
// For example, a root view 60 dip high produces a cell 60 dip plus 1 dip tall.
_h = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _p.GetView((int) (0)).getObject())).getHeight();
_p.RemoveAllViews();
_p = new B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clvdiario._asview().getWidth(),_h);
// The layout rebinds _lblnomealuno, _lbcelular, _lbid and _cbfreq to this cell's views, so the
// setters below must run after this load.
_p.LoadLayout(_layoutfile,ba);
_p.setHeight((int) (_h+__c.DipToCurrent((int) (1))));
_lblnomealuno.setText(BA.ObjectToCharSequence(_nome));
_lbcelular.setText(BA.ObjectToCharSequence(_celular));
_lbid.setText(BA.ObjectToCharSequence(_id));
// Only "*" counts as present; "F" or any other text leaves the box unchecked.
if ((_freq).equals("*")) { 
_cbfreq.setChecked(__c.True);}
else {
_cbfreq.setChecked(__c.False);};
return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _p.getObject());
}
/**
 * Asks funcoes for the media _display_name column of the chosen file. Any exception is stored as
 * the last exception and gives "", which then fails the name checks in ResumableSub_SelectFile.
 */
public String  _getdisplayname(String _filename) throws Exception{
String _n = "";
try {
_n = funcoes._getmediacolumnvalue(ba,"_display_name",_filename);
if (true) return _n;
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
if (true) return "";
 };
return "";
}

public void  _msgbox_result(int _result) throws Exception{
}
/**
 * Reads the first turma row, placed with position 0, for the class number, month, year and the
 * seven weekday flags.
 */
public String  _readdatabase() throws Exception{
SQL.ResultSetWrapper _rs = null;
__c.LogImpl("612976129","ReadDatabase",0);
_rs = new SQL.ResultSetWrapper();
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _sqldiario.ExecQuery("SELECT * FROM turma"));
__c.LogImpl("612976134",BA.NumberToString(_rs.getRowCount()),0);
_rs.setPosition((int) (0));
_lbnumeroturma.setText(BA.ObjectToCharSequence(_rs.GetString("numeroturma")));
_month = _rs.GetInt("mes");
_year = _rs.GetInt("ano");
__c.LogImpl("612976141",BA.NumberToString(_month)+" / "+BA.NumberToString(_year),0);
// every day starts as a day without class
for (LabelWrapper _lb : new LabelWrapper[]{_lb1,_lb2,_lb3,_lb4,_lb5,_lb6,_lb7}) {
_lb.setTextColor(__c.Colors.RGB((int) (169),(int) (169),(int) (169)));
_lb.setTag((Object)(0));
}
// a tag of 1 marks a class day
if (funcoes._isequaltoone(ba,(int) (Double.parseDouble(_rs.GetString("dom"))))==__c.True) { 
_lb1.setTextColor(__c.Colors.RGB((int) (37),(int) (97),(int) (142)));
_lb1.setTag((Object)(1));
 };
if (funcoes._isequaltoone(ba,(int) (Double.parseDouble(_rs.GetString("seg"))))==__c.True) { 
_lb2.setTextColor(__c.Colors.RGB((int) (37),(int) (97),(int) (142)));
_lb2.setTag((Object)(1));
 };
if (funcoes._isequaltoone(ba,(int) (Double.parseDouble(_rs.GetString("ter"))))==__c.True) { 
_lb3.setTextColor(__c.Colors.RGB((int) (37),(int) (97),(int) (142)));
_lb3.setTag((Object)(1));
 };
if (funcoes._isequaltoone(ba,(int) (Double.parseDouble(_rs.GetString("qua"))))==__c.True) { 
_lb4.setTextColor(__c.Colors.RGB((int) (37),(int) (97),(int) (142)));
_lb4.setTag((Object)(1));
 };
if (funcoes._isequaltoone(ba,(int) (Double.parseDouble(_rs.GetString("qui"))))==__c.True) { 
_lb5.setTextColor(__c.Colors.RGB((int) (37),(int) (97),(int) (142)));
_lb5.setTag((Object)(1));
 };
if (funcoes._isequaltoone(ba,(int) (Double.parseDouble(_rs.GetString("sex"))))==__c.True) { 
_lb6.setTextColor(__c.Colors.RGB((int) (37),(int) (97),(int) (142)));
_lb6.setTag((Object)(1));
 };
if (funcoes._isequaltoone(ba,(int) (Double.parseDouble(_rs.GetString("sab"))))==__c.True) { 
_lb7.setTextColor(__c.Colors.RGB((int) (37),(int) (97),(int) (142)));
_lb7.setTag((Object)(1));
 };
_rs.Close();
return "";
}
/**
 * Updates one diario row through dbutils with a one-entry map. For example, id 12, true and
 * _daycolumn "d17" set d17 to "*" in the row WHERE id = 12.
 */
public String  _saveattendance(int _id,boolean _attendance) throws Exception{
Map _newvalues = null;
__c.LogImpl("613500417","SaveChamada: "+BA.NumberToString(_id)+" - "+BA.ObjectToString(_attendance),0);
_newvalues = new Map();
_newvalues.Initialize();
// "*" marks presence, "F" absence
if (_attendance==__c.True) { 
_newvalues.Put((Object)(_daycolumn),(Object)("*"));}
else {
_newvalues.Put((Object)(_daycolumn),(Object)("F"));};
dbutils._updaterecord(ba,_sqldiario,"diario",_newvalues,"WHERE id = "+BA.NumberToString(_id));
return "";
}
/**
 * Starts the import flow; it returns as soon as the chooser is shown.
 */
public void  _selectfile() throws Exception{
ResumableSub_SelectFile rsub = new ResumableSub_SelectFile(this);
rsub.resume(ba, null);
}
/**
 * State machine with resume points 15, after the chooser, and 16, after the confirmation box.
 * State 14 ends the flow, and states 11 and 13 lead to it.
 */
public static class ResumableSub_SelectFile extends BA.ResumableSub {
public ResumableSub_SelectFile(pagediario parent) {
this.parent = parent;
}
pagediario parent;
boolean _success = false;
String _dir = "";
String _filename = "";
String _nome_arq = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Asks for any file of type application/octet-stream.
parent._contentchooser.Show(ba,"application/octet-stream","Backup");
parent.__c.WaitFor("cc_result", ba, this, null);
this.state = 15;
return;
case 15:
this.state = 1;
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
parent.__c.LogImpl("612779525",_dir,0);
parent.__c.LogImpl("612779526",_filename,0);
// The display name, not the chooser's file name, is used for the checks below and as the local
// copy's name.
_nome_arq = parent._getdisplayname(_filename);
parent.__c.LogImpl("612779533","nome_arq: "+_nome_arq,parent.__c.Colors.Cyan);
 if (true) break;

case 1:
this.state = 14;
// only diary files named diario_*.dcg are accepted
if (_success && _nome_arq.indexOf(".dcg")>-1 && _nome_arq.startsWith("diario_") && _nome_arq.indexOf("/")==-1 && _nome_arq.indexOf("\\")==-1) { 
this.state = 3;
}else {
this.state = 13;
}if (true) break;

case 3:
this.state = 4;
// The box warns that data not exported will be lost; any answer other than Abrir ends the flow
// without changes.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence("Dados não exportados antes serão perdidos com a abertura do novo Diário de Classe:"+"\n"+_nome_arq+"\n\n"+"Confirma a abertura do arquivo?"),BA.ObjectToCharSequence("Diário de Classe"),"Abrir","","Cancelar",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 16;
return;
case 16:
this.state = 4;
_result = (Integer) result[0];
 if (true) break;

case 4:
this.state = 11;
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
 if (true) break;

case 7:
this.state = 10;
// An existing file with the same name is deleted before the copy.
if (parent.__c.File.Exists(parent._xui.getDefaultFolder(),_nome_arq)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.__c.File.Delete(parent._xui.getDefaultFolder(),_nome_arq);
 if (true) break;

case 10:
this.state = 11;
// After the copy, the new file is opened and its turma row read. The list keeps the old cells
// until a date is confirmed again.
parent.__c.File.Copy(_dir,_filename,parent._xui.getDefaultFolder(),_nome_arq);
parent._dbfilename = _nome_arq;
parent._initdatabase();
parent._readdatabase();
 if (true) break;

case 11:
this.state = 14;
 if (true) break;

case 13:
this.state = 14;
// Shown both when the chooser fails and when the name fails the checks.
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Falha na seleção do arquivo do Diário de Classe (.dcg)!"),parent.__c.False);
 if (true) break;

case 14:
this.state = -1;
 if (true) break;

            }
        }
    
}
}

/**
 * Shares a copy of the open diary rather than the file itself. The copy goes to the starter's
 * shared folder with "_aberto" replaced by "_fechado", so "diario_x_aberto.dcg" becomes
 * "diario_x_fechado.dcg"; a name without "_aberto" is copied unchanged.
 */
public String  _share_click(clsactionbar _acb,ConcreteViewWrapper _item) throws Exception{
IntentWrapper _shareintent = null;
String _nome_arq = "";
_shareintent = new IntentWrapper();
_shareintent.Initialize(_shareintent.ACTION_SEND,"");
_shareintent.SetType("application/octet-stream");
_nome_arq = "";
_nome_arq = _dbfilename.replace("_aberto","_fechado");
__c.File.Copy(_xui.getDefaultFolder(),_dbfilename,starter._fp._sharedDir,_nome_arq);
__c.LogImpl("612582923",BA.ObjectToString(__c.File.Exists(starter._fp._sharedDir,_nome_arq)),__c.Colors.Cyan);
// The stream extra carries the FileProvider content URI of the copy, not a file path.
_shareintent.PutExtra("android.intent.extra.STREAM",_getfileuri(starter._fp._sharedDir,_nome_arq));
__c.StartActivity(ba,_shareintent.getObject());
return "";
}
/**
 * Returns true when the date's weekday label has tag 1. Days 1 to 7 run from Sunday to Saturday;
 * for example, a Monday checks lb2.
 */
public boolean  _isclassday(long _somedate) throws Exception{
// day labels lb1 (Sunday) .. lb7 (Saturday) carry tag 1 on class days
switch (__c.DateTime.GetDayOfWeek(_somedate)) {
case 1:
// The tag is a boxed Integer, so equals(1) matches only the value 1 stored by _readdatabase; the
// value 0 set elsewhere fails.
if (_lb1.getTag().equals(1)) return __c.True;
break;
case 2:
if (_lb2.getTag().equals(1)) return __c.True;
break;
case 3:
if (_lb3.getTag().equals(1)) return __c.True;
break;
case 4:
if (_lb4.getTag().equals(1)) return __c.True;
break;
case 5:
if (_lb5.getTag().equals(1)) return __c.True;
break;
case 6:
if (_lb6.getTag().equals(1)) return __c.True;
break;
case 7:
if (_lb7.getTag().equals(1)) return __c.True;
break;
default:
break;
}
return false;
}
/**
 * Builds the help text as a styled CharSequence and shows it in an asynchronous message box.
 */
public String  _showhelp() throws Exception{
CSBuilder _cs = null;
_cs = new CSBuilder();
// Each icon is a FontAwesome glyph at size 22; the two Pop calls close the Size and Typeface
// styles before the plain text goes on.
_cs.Initialize().Append(BA.ObjectToCharSequence("1. Para incluir uma nova turma clique no botão ")).Size((int) (22)).Typeface(__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf067)))).Pop().Pop().Append(BA.ObjectToCharSequence(".")).Append(BA.ObjectToCharSequence(__c.CRLF)).Append(BA.ObjectToCharSequence(__c.CRLF));
_cs.Append(BA.ObjectToCharSequence("2. O Nome do Curso, para seleção na turma, deve estar pré-cadastrado na Tabela de Cursos (botão Opções na tela principal) ")).Append(BA.ObjectToCharSequence(__c.CRLF)).Append(BA.ObjectToCharSequence(__c.CRLF));
_cs.Append(BA.ObjectToCharSequence("3. Para alterar as informações de uma turma clique no botão ")).Size((int) (22)).Typeface(__c.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(__c.Chr((int) (0xf040)))).Pop().Pop().Append(BA.ObjectToCharSequence(".")).Append(BA.ObjectToCharSequence(__c.CRLF)).Append(BA.ObjectToCharSequence(__c.CRLF));
_cs.Append(BA.ObjectToCharSequence("4. Para matricular um aluno na turma, acesse o cadastro do mesmo e na aba Curso/Financeiro clique e selecione o Nome/Número da Turma.")).Append(BA.ObjectToCharSequence(__c.CRLF)).Append(BA.ObjectToCharSequence(__c.CRLF));
_cs.Append(BA.ObjectToCharSequence("4.1. A listagem de alunos da turma é gerada com base na informação selecionada para o curso do aluno.")).Append(BA.ObjectToCharSequence(__c.CRLF)).Append(BA.ObjectToCharSequence(__c.CRLF));
_cs.Append(BA.ObjectToCharSequence("5. Na tela da listagem de turmas, selecione o nome da turma para exibir o nome do curso, os dias de aulas, a quantidade e a listagem dos alunos matriculados na turma.")).Append(BA.ObjectToCharSequence(__c.CRLF)).Append(BA.ObjectToCharSequence(__c.CRLF));
_cs.Append(BA.ObjectToCharSequence("6. Selecione a data da chamada. Por padrão a data atual é exibida. Somente datas que estejam dentro dos dias de aulas poderão ser utilizadas.")).Append(BA.ObjectToCharSequence(__c.CRLF)).Append(BA.ObjectToCharSequence(__c.CRLF));
_cs.Append(BA.ObjectToCharSequence("6.1. Ao selecionar uma data, a chamada do dia selecionado será exibida, com os alunos marcados ou desmarcados.")).Append(BA.ObjectToCharSequence(__c.CRLF)).Append(BA.ObjectToCharSequence(__c.CRLF));
_cs.Append(BA.ObjectToCharSequence("7. Selecione os alunos que deseja marcar como PRESENTES. O botão P marca todos os alunos. O botão F desmarca todos os alunos.")).Append(BA.ObjectToCharSequence(__c.CRLF)).Append(BA.ObjectToCharSequence(__c.CRLF));
_cs.Append(BA.ObjectToCharSequence("8. Clique no botão Gravar para salvar as informações de chamada no banco de dados.")).Append(BA.ObjectToCharSequence(__c.CRLF)).Append(BA.ObjectToCharSequence(__c.CRLF));
_cs.Append(BA.ObjectToCharSequence("9. Na versão gratuita, a marcação de chamada está disponível somente com o acesso a internet ativado. O uso offline estará disponível como bônus após a assinatura da VERSÃO PREMIUM."));
_cs.PopAll();
__c.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Controle de Turmas e Frequências"),ba);
return "";
}

/**
 * Records the sender for the called sub, then dispatches only B4XPAGE_CREATED directly; every
 * other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
