/*
 * A date picker dialog built from three spinners for day, month and year, placed on a panel inside
 * a custom dialog. Call Initialize first: it resets the globals, fills the day list with 01 to 31,
 * fills the month list with twelve abbreviations and fills the year list from the start year to
 * the end year, then lays the views out by fractions of the panel width. The setters and getters
 * convert between 1-based date parts and spinner indices. The month and year item-click handlers
 * rebuild the day list for the selected month, adding a day to February in leap years. ShowAsync
 * rebuilds the day list, waits for the dialog's result and returns it.
 */
package br.com.as2.cadastroalunos;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class datedialog2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance; it is filled from the class's methods by the
     * first instance and reused by later ones.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is null only on the first call, so the BA is built once per instance, but the globals
        // below are reset on every call.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroalunos.datedialog2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called through reflection; otherwise it runs through the
        // class_globals event. Either way, every view field is replaced with a new, uninitialized
        // wrapper.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", datedialog2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * 1970 and 2030 are defaults from _class_globals; Initialize overwrites both with its arguments.
 */
public int _startyear = 0;
public int _endyear = 0;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomDialog2 _dialog = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinday = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinmonth = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinyear = null;
public String[] _month = null;
/**
 * Entries are indexed like the month spinner, so 0 is January; they are parsed as numbers when the
 * day list is rebuilt.
 */
public String[] _dias = null;
public b4a.example.dateutils _dateutils = null;
public br.com.as2.cadastroalunos.main _main = null;
public br.com.as2.cadastroalunos.starter _starter = null;
public br.com.as2.cadastroalunos.historico _historico = null;
public br.com.as2.cadastroalunos.funcoes _funcoes = null;
public br.com.as2.cadastroalunos.listaprofessores _listaprofessores = null;
public br.com.as2.cadastroalunos.listacursos _listacursos = null;
public br.com.as2.cadastroalunos.listaturmas _listaturmas = null;
public br.com.as2.cadastroalunos.actchooseimage _actchooseimage = null;
public br.com.as2.cadastroalunos.assinatura3 _assinatura3 = null;
public br.com.as2.cadastroalunos.atualiza _atualiza = null;
public br.com.as2.cadastroalunos.backup _backup = null;
public br.com.as2.cadastroalunos.calendario _calendario = null;
public br.com.as2.cadastroalunos.camera1 _camera1 = null;
public br.com.as2.cadastroalunos.cholidays _cholidays = null;
public br.com.as2.cadastroalunos.dbutils _dbutils = null;
public br.com.as2.cadastroalunos.display _display = null;
public br.com.as2.cadastroalunos.editcad _editcad = null;
public br.com.as2.cadastroalunos.editturma _editturma = null;
public br.com.as2.cadastroalunos.exportar _exportar = null;
public br.com.as2.cadastroalunos.firebasemessaging _firebasemessaging = null;
public br.com.as2.cadastroalunos.importar _importar = null;
public br.com.as2.cadastroalunos.importarcontatos _importarcontatos = null;
public br.com.as2.cadastroalunos.listagem _listagem = null;
public br.com.as2.cadastroalunos.msgerro _msgerro = null;
public br.com.as2.cadastroalunos.opcoes _opcoes = null;
public br.com.as2.cadastroalunos.receiverjobs _receiverjobs = null;
public br.com.as2.cadastroalunos.relataniv _relataniv = null;
public br.com.as2.cadastroalunos.relatorio _relatorio = null;
public br.com.as2.cadastroalunos.restaura _restaura = null;
public br.com.as2.cadastroalunos.scalexy _scalexy = null;
public br.com.as2.cadastroalunos.statemanager _statemanager = null;
public br.com.as2.cadastroalunos.sticker1 _sticker1 = null;
public br.com.as2.cadastroalunos.sticker2 _sticker2 = null;
public br.com.as2.cadastroalunos.themecolors _themecolors = null;
public br.com.as2.cadastroalunos.transfere _transfere = null;
public br.com.as2.cadastroalunos.utils _utils = null;
public br.com.as2.cadastroalunos.b4xcollections _b4xcollections = null;
public br.com.as2.cadastroalunos.b4xpages _b4xpages = null;
public br.com.as2.cadastroalunos.httputils2service _httputils2service = null;
public br.com.as2.cadastroalunos.xuiviewsutils _xuiviewsutils = null;

public String  _class_globals() throws Exception{
_startyear = (int) (1970);
_endyear = (int) (2030);
_dialog = new anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomDialog2();
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_spinday = new anywheresoftware.b4a.objects.SpinnerWrapper();
_spinmonth = new anywheresoftware.b4a.objects.SpinnerWrapper();
_spinyear = new anywheresoftware.b4a.objects.SpinnerWrapper();
_month = new String[]{"Jan","Fev","Mar","Abr","Mai","Jun","Jul","Ago","Set","Out","Nov","Dez"};
// days per month, February without the leap day
_dias = new String[]{"31","28","31","30","31","30","31","31","30","31","30","31"};
return "";
}
/**
 * Parses the selected text, so a selected "07" gives 7.
 */
public int  _getday() throws Exception{
return (int)(Double.parseDouble(_spinday.getSelectedItem()));
}
public int  _getendyear() throws Exception{
return _endyear;
}
/**
 * Spinner indices run 0 to 11, so this returns 1 to 12.
 */
public int  _getmonth() throws Exception{
return (int)(_spinmonth.getSelectedIndex()+1);
}
public int  _getstartyear() throws Exception{
return _startyear;
}
/**
 * Read from the item text rather than the index, so it gives the calendar year directly.
 */
public int  _getyear() throws Exception{
return (int)(Double.parseDouble(_spinyear.getSelectedItem()));
}
public String  _initialize(anywheresoftware.b4a.BA _ba,int _styear,int _eyear) throws Exception{
innerInitialize(_ba);
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblm = null;
anywheresoftware.b4a.objects.LabelWrapper _lbly = null;
int _w = 0;
_panel1.Initialize(ba,"pnl");
// The panel is added to the dialog at 300 by 100 dip.
_dialog.AddView((android.view.View)(_panel1.getObject()),__c.DipToCurrent((int) (300)),__c.DipToCurrent((int) (100)));
_spinday.Initialize(ba,"");
_spinday.setTextSize((float) (22));
_spinday.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
{
// NumberFormat with a minimum of 2 integer digits and 0 fraction digits gives "01" to "31". All 31
// days are listed until a month or year event shrinks the list.
final int step10 = 1;
final int limit10 = (int) (31);
for (_i = (int) (1) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
_spinday.Add(__c.NumberFormat(_i,(int) (2),(int) (0)));
 }
};
_spinmonth.Initialize(ba,"spinMonths");
_spinmonth.setTextSize((float) (22));
_spinmonth.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
{
final int step17 = 1;
final int limit17 = (int) (11);
for (_i = (int) (0) ; (step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17); _i = ((int)(0 + _i + step17)) ) {
_spinmonth.Add(_month[_i]);
 }
};
// The range must be stored before the year list is filled, because setyear computes its index as
// an offset from _startyear.
_startyear = _styear;
_endyear = _eyear;
_spinyear.Initialize(ba,"spinYears");
_spinyear.setTextSize((float) (22));
_spinyear.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
{
final int step27 = 1;
final int limit27 = _endyear;
// Inclusive range: 2000 to 2005 gives 6 entries, and a start after the end gives none.
for (_i = _startyear ; (step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27); _i = ((int)(0 + _i + step27)) ) {
_spinyear.Add(BA.NumberToString(_i));
 }
};
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lblm = new anywheresoftware.b4a.objects.LabelWrapper();
_lbly = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lblm.Initialize(ba,"");
_lbly.Initialize(ba,"");
_lbl.setText(BA.ObjectToCharSequence("Dia"));
_lblm.setText(BA.ObjectToCharSequence("Mês"));
_lbly.setText(BA.ObjectToCharSequence("Ano"));
// Label and spinner positions scale with this width. For _w = 900 px, the labels start at 40, 286
// and 613 and are 180 wide. The day spinner starts at 0 and is 300 wide; the month and year
// spinners start at 245 and 572 and are 360 wide.
_w = _panel1.getWidth();
_panel1.AddView((android.view.View)(_lbl.getObject()),(int) (_w*0.5/(double)11),__c.DipToCurrent((int) (20)),(int) (_w*1/(double)5),__c.DipToCurrent((int) (40)));
_panel1.AddView((android.view.View)(_lblm.getObject()),(int) (_w*3.5/(double)11),__c.DipToCurrent((int) (20)),(int) (_w*1/(double)5),__c.DipToCurrent((int) (40)));
_panel1.AddView((android.view.View)(_lbly.getObject()),(int) (_w*7.5/(double)11),__c.DipToCurrent((int) (20)),(int) (_w*1/(double)5),__c.DipToCurrent((int) (40)));
_panel1.AddView((android.view.View)(_spinday.getObject()),(int) (0),__c.DipToCurrent((int) (50)),(int) (_w*1/(double)3),__c.DipToCurrent((int) (50)));
_panel1.AddView((android.view.View)(_spinmonth.getObject()),(int) (_w*3/(double)11),__c.DipToCurrent((int) (50)),(int) (_w*1/(double)2.5),__c.DipToCurrent((int) (50)));
_panel1.AddView((android.view.View)(_spinyear.getObject()),(int) (_w*7/(double)11),__c.DipToCurrent((int) (50)),(int) (_w*1/(double)2.5),__c.DipToCurrent((int) (50)));
return "";
}
public boolean  _isleapyear(int _year) throws Exception{
// Gregorian rule: 2000 is a leap year, 1900 is not, 2024 is and 2023 is not.
if (_year%400==0) { 
return __c.True;
 }else {
if (_year%100==0) { 
return __c.False;
 }else {
return _year%4==0;
 }
 }
}
public String  _setday(int _day) throws Exception{
// Day 1 maps to index 0. The valid range depends on the current day list, which may hold only 28
// entries after a rebuild.
_spinday.setSelectedIndex((int) (_day-1));
return "";
}
public String  _setmonth(int _month) throws Exception{
_spinmonth.setSelectedIndex((int) (_month-1));
return "";
}
public String  _setyear(int _year) throws Exception{
// The index is an offset from the start year, so 2005 with a start of 2000 selects index 5.
_spinyear.setSelectedIndex((int) (_year-_startyear));
return "";
}
public int  _show(String _positive,String _title,String _cancel,String _negative,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon) throws Exception{
// Blocking variant: it returns the dialog's result code directly.
return _dialog.Show(_positive,_title,_cancel,_negative,ba,_icon.getObject());
}
public Common.ResumableSubWrapper  _showasync(String _title,String _positive,String _cancel,String _negative,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon,boolean _cancelable) throws Exception{
// resume is called right away and runs state 0 until the WaitFor suspends it. The caller receives
// the wrapper and can wait on it for the result.
ResumableSub_ShowAsyncComplete rsub = new ResumableSub_ShowAsyncComplete(this,_title,_positive,_cancel,_negative,_icon,_cancelable);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ShowAsyncComplete extends BA.ResumableSub {
public ResumableSub_ShowAsyncComplete(br.com.as2.cadastroalunos.datedialog2 parent,String _title,String _positive,String _cancel,String _negative,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon,boolean _cancelable) {
this.parent = parent;
this._title = _title;
this._positive = _positive;
this._cancel = _cancel;
this._negative = _negative;
this._icon = _icon;
this._cancelable = _cancelable;
}
br.com.as2.cadastroalunos.datedialog2 parent;
String _title;
String _positive;
String _cancel;
String _negative;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon;
boolean _cancelable;
/**
 * Object returned by the dialog's ShowAsync; it is passed to WaitFor so that only this dialog's
 * result resumes the sub.
 */
Object _fda = null;
int _ret = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
// State is set to -1 first, so any exit without a new state ends the sub.
this.state = -1;
// refresh the day list for the current month and year before showing
parent._spinyears_itemclick((int) (0),(Object)(0));
_fda = parent._dialog.ShowAsync(_title,_positive,_cancel,_negative,ba,_icon.getObject(),_cancelable);
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_result", ba, this, _fda);
// The next resume, triggered by the dialog_result event, enters case 1 with the event arguments in
// result.
this.state = 1;
return;
case 1:
this.state = -1;
// The first event argument is the button result code, which becomes the sub's return value.
_ret = (Integer) result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_ret);
return;
            }
        }
    }
}
public String  _spinmonths_itemclick(int _position,Object _value) throws Exception{
int _q = 0;
int _i = 0;
// The base count comes from the clicked position, while the February and leap checks read the
// spinners' current selection. For example, position 1 with 2024 selected gives 28 + 1 = 29 days.
_q = (int)(Double.parseDouble(_dias[_position]));
// February gains a day in leap years
if (_isleapyear((int)(Double.parseDouble(_spinyear.getSelectedItem()))) && _spinmonth.getSelectedIndex()==1) { 
_q = _q+1;};
// The list is emptied and refilled from 01 up to the computed count.
_spinday.Clear();
{
final int step3 = 1;
final int limit3 = _q;
for (_i = (int) (1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_spinday.Add(__c.NumberFormat(_i,(int) (2),(int) (0)));
 }
};
return "";
}
public String  _spinyears_itemclick(int _position,Object _value) throws Exception{
int _q = 0;
int _i = 0;
// Uses the month currently selected, so it can be called without a real click, as ShowAsync does.
_q = (int)(Double.parseDouble(_dias[_spinmonth.getSelectedIndex()]));
// February gains a day in leap years
if (_isleapyear((int)(Double.parseDouble(_spinyear.getSelectedItem()))) && _spinmonth.getSelectedIndex()==1) { 
_q = _q+1;};
_spinday.Clear();
{
final int step7 = 1;
final int limit7 = _q;
for (_i = (int) (1) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
_spinday.Add(__c.NumberFormat(_i,(int) (2),(int) (0)));
 }
};
return "";
}
public void  _dialog_result(int _result) throws Exception{
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored before dispatch so that the called sub can read it.
BA.senderHolder.set(sender);
// Only SHOW is dispatched by name here; any other sub name returns SubNotFound.
if (BA.fastSubCompare(sub, "SHOW"))
	return _show((String) args[0], (String) args[1], (String) args[2], (String) args[3], (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) args[4]);
return BA.SubDelegator.SubNotFound;
}
}
