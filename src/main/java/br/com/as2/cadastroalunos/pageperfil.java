/*
 * Runs the screen that edits the app's user profile. When the page is created it loads the
 * "cadperfil" layout and builds the action bar. It then fills the text fields from the "perfil"
 * table, makes sure a GUID exists, shows the saved avatar or a default picture, and sets keyboard
 * types. The avatar can be rotated, or replaced through the actchooseimage activity, which calls
 * ChosenImage back. Gravar_Click checks both name fields, writes the avatar to perfil_user1.jpg
 * and inserts or updates the profile row before closing the page. _initialize must run first,
 * because class_globals creates every field the other methods use.
 */
package br.com.as2.cadastroalunos;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import b4a.example.dateutils;

public class pageperfil extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded by reflection only for the first instance and then shared
     * by every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Gives this instance its BA context only once, then runs class_globals so all view and helper
     * fields below are recreated as fresh wrappers.
     */
    private void innerInitialize(BA _ba) throws Exception {
          if (ba == null) {
              ba = new BA(_ba, this, htSubs, "br.com.as2.cadastroalunos.pageperfil");
              if (htSubs == null) {
                  ba.loadHtSubs(this.getClass());
                  htSubs = ba.htSubs;
              }
        
          }
          if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", pageperfil.class).invoke(this, new Object[] {null});
          else
              ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _page = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public slinptypeconst _inputtypes = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
public clsactionbar _actionbar = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _actionbarview = null;
/**
 * Floating text fields filled from and saved to the columns of the single "perfil" row;
 * B4XPage_Created and Gravar_Click must use the same field-to-column pairing.
 */
public b4xfloattextfield _edtnome = null;
public b4xfloattextfield _edtfantasia = null;
public b4xfloattextfield _edtcelular1 = null;
public b4xfloattextfield _edtwhatsapp1 = null;
public b4xfloattextfield _edtrede1 = null;
public b4xfloattextfield _edtcidade = null;
public b4xfloattextfield _edtuf = null;
public b4xfloattextfield _edtmail = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgavatar = null;
/**
 * Holds guid_perfil, which is read from the table or generated, and is saved back with the rest of
 * the profile.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _edtguid = null;
public dateutils _dateutils = null;
public main _main = null;
public starter _starter = null;
public historico _history = null;
public funcoes _functions = null;
public listaprofessores _teacherlist = null;
public listacursos _courselist = null;
public listaturmas _classlist = null;
public actchooseimage _chooseimageactivity = null;
public assinatura3 _assinatura3 = null;
public atualiza _update = null;
public backup _backup = null;
public calendario _calendar = null;
public camera1 _camera = null;
public cholidays _holidays = null;
public dbutils _dbutils = null;
public display _display = null;
public editcad _editrecord = null;
public editturma _editclass = null;
public exportar _export = null;
public firebasemessaging _messaging = null;
public importar _importer = null;
public importarcontatos _importcontacts = null;
public listagem _listing = null;
public msgerro _errormessage = null;
public opcoes _options = null;
public receiverjobs _jobreceiver = null;
public relataniv _relataniv = null;
public relatorio _report = null;
public restaura _restore = null;
public scalexy _scalexy = null;
public statemanager _statemanager = null;
public sticker1 _sticker1 = null;
public sticker2 _sticker2 = null;
public themecolors _themecolors = null;
public transfere _transfer = null;
public utils _utils = null;
public b4xcollections _b4xcollections = null;
public b4xpages _b4xpages = null;
public httputils2service _httputilsservice = null;
public xuiviewsutils _xuiviewsutils = null;
public String  _actionbar_cor() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The second argument is the corner radius, so the colour fills the bar as a plain rectangle with
// square corners.
_cd.Initialize(__c.Colors.RGB((int) (40),(int) (80),(int) (200)),(int) (0));
 //paints the action bar background
_actionbar._setbackground(_cd.getObject());
return "";
}
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
_page = _root;
// The layout must be loaded before the action bar is set up, because the next line reads the
// height of _pnlab.
_root.LoadLayout("cadperfil",ba);
_actionbar._initialize(ba,_pnlab,__c.True,__c.True,(int) (_pnlab.getHeight()),__c.False,(Object)(this));
_create_actionbar();
// This block runs only when the call returns more than zero. Otherwise the text fields keep
// whatever the layout gave them.
if (dbutils._countrecords(ba,starter._database,"perfil","")>0L) { 
_map1 = new anywheresoftware.b4a.objects.collections.Map();
// IFNULL turns null columns into empty strings, so every _settext below gets text; the aliases are
// the map keys read below.
_map1 = dbutils._querymap(ba,starter._database,"SELECT IFNULL(nome,'') nome, IFNULL(empresa,'') empresa, IFNULL(email,'') email, IFNULL(site,'') site, IFNULL(telefone,'') telefone, IFNULL(celular,'') celular, IFNULL(cidade,'') cidade, IFNULL(uf,'') uf, IFNULL(guid_perfil,'') guid_perfil FROM perfil",(String[])(__c.Null));
if (_map1 != null && _map1.IsInitialized()) { 
_edtnome._settext(BA.ObjectToString(_map1.Get((Object)("nome"))));
_edtfantasia._settext(BA.ObjectToString(_map1.Get((Object)("empresa"))));
_edtmail._settext(BA.ObjectToString(_map1.Get((Object)("email"))));
_edtrede1._settext(BA.ObjectToString(_map1.Get((Object)("site"))));
// The pairing is crossed over here: column telefone goes to _edtcelular1 and celular to
// _edtwhatsapp1, exactly as Gravar_Click writes them back.
_edtcelular1._settext(BA.ObjectToString(_map1.Get((Object)("telefone"))));
_edtwhatsapp1._settext(BA.ObjectToString(_map1.Get((Object)("celular"))));
_edtcidade._settext(BA.ObjectToString(_map1.Get((Object)("cidade"))));
_edtuf._settext(BA.ObjectToString(_map1.Get((Object)("uf"))));
_edtguid.setText(BA.ObjectToCharSequence(_map1.Get((Object)("guid_perfil"))));
 };
 };
 //a new GUID is generated when the profile has none stored (a new profile too)
if (_edtguid.getText().length()==0) { 
_edtguid.setText(BA.ObjectToCharSequence(funcoes._gera_guid(ba)));
 };
// The internal file, written by _savebitmap, wins over the bundled placeholder. Both are scaled to
// the view size with their aspect ratio kept.
if (__c.File.Exists(__c.File.getDirInternal(),"perfil_user1.jpg")) { 
_imgavatar.setBitmap((android.graphics.Bitmap)(__c.LoadBitmapResize(__c.File.getDirInternal(),"perfil_user1.jpg",_imgavatar.getWidth(),_imgavatar.getHeight(),__c.True).getObject()));
 }else {
_imgavatar.setBitmap((android.graphics.Bitmap)(__c.LoadBitmapResize(__c.File.getDirAssets(),"thumb_user2.png",_imgavatar.getWidth(),_imgavatar.getHeight(),__c.True).getObject()));
 };
_inputtypes._initialize(ba);
// Each floating field's inner EditText is wrapped so an input type can be set: cap-words for names
// and city, phone for the two numbers, e-mail for mail and the network field, all caps for UF.
_inputtypes._setinputtype((anywheresoftware.b4a.objects.EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(),(android.widget.EditText)(_edtnome._gettextfield().getObject())),new int[]{_inputtypes._type_class_text(),_inputtypes._type_text_flag_cap_words()});
_inputtypes._setinputtype((anywheresoftware.b4a.objects.EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(),(android.widget.EditText)(_edtfantasia._gettextfield().getObject())),new int[]{_inputtypes._type_class_text(),_inputtypes._type_text_flag_cap_words()});
((anywheresoftware.b4a.objects.EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(),(android.widget.EditText)(_edtcelular1._gettextfield().getObject()))).setInputType(_inputtypes._type_class_phone());
((anywheresoftware.b4a.objects.EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(),(android.widget.EditText)(_edtwhatsapp1._gettextfield().getObject()))).setInputType(_inputtypes._type_class_phone());
_inputtypes._setinputtype((anywheresoftware.b4a.objects.EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(),(android.widget.EditText)(_edtmail._gettextfield().getObject())),new int[]{_inputtypes._type_class_text(),_inputtypes._type_text_variation_email_address()});
_inputtypes._setinputtype((anywheresoftware.b4a.objects.EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(),(android.widget.EditText)(_edtrede1._gettextfield().getObject())),new int[]{_inputtypes._type_class_text(),_inputtypes._type_text_variation_email_address()});
_inputtypes._setinputtype((anywheresoftware.b4a.objects.EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(),(android.widget.EditText)(_edtcidade._gettextfield().getObject())),new int[]{_inputtypes._type_class_text(),_inputtypes._type_text_flag_cap_words()});
_inputtypes._setinputtype((anywheresoftware.b4a.objects.EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(),(android.widget.EditText)(_edtuf._gettextfield().getObject())),new int[]{_inputtypes._type_class_text(),_inputtypes._type_text_flag_cap_characters()});
return "";
}
public String  _btnrotate_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bt = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
try { 
_bt = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The image on screen is turned 90 degrees, shown and saved, so each click turns it further.
_bt.setObject((android.graphics.Bitmap)(_imgavatar.getBitmap()));
// The rotated copy is saved right away to the same file, so the turn stays even if the page is
// left without pressing Gravar. A failure, such as an avatar view with no bitmap, is only logged.
_bmp.setObject((android.graphics.Bitmap)(_bt.Rotate((int) (90)).getObject()));
_imgavatar.setBitmap((android.graphics.Bitmap)(_bmp.getObject()));
_savebitmap(_bmp,__c.File.getDirInternal(),"perfil_user1.jpg");
 } 
       catch (Exception e8) {
			ba.setLastException(e8);
__c.LogImpl("684279304",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
/**
 * Callback from actchooseimage. The new picture is only shown here; it reaches perfil_user1.jpg
 * when Gravar_Click or a rotation saves it.
 */
public String  _chosenimage(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
try { 
if (_bmp.IsInitialized()) { 
_imgavatar.setBitmap((android.graphics.Bitmap)(_bmp.getObject()));
 };
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
__c.LogImpl("684213766",BA.ObjectToString(__c.LastException(ba)),0);
// Unlike the rotation error, a failure here is also shown to the user as a short toast.
__c.ToastMessageShow(BA.ObjectToCharSequence("Falha ao selecionar imagem!"),__c.False);
 };
return "";
}
public String  _class_globals() throws Exception{
_page = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_inputtypes = new slinptypeconst();
_pnlab = new anywheresoftware.b4a.objects.PanelWrapper();
_actionbar = new clsactionbar();
_actionbarview = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_edtnome = new b4xfloattextfield();
_edtfantasia = new b4xfloattextfield();
_edtcelular1 = new b4xfloattextfield();
_edtwhatsapp1 = new b4xfloattextfield();
_edtrede1 = new b4xfloattextfield();
_edtcidade = new b4xfloattextfield();
_edtuf = new b4xfloattextfield();
_edtmail = new b4xfloattextfield();
_imgavatar = new anywheresoftware.b4a.objects.ImageViewWrapper();
_edtguid = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
public String  _create_actionbar() throws Exception{
try { 
// The title starts one panel-height from the left edge, leaving a square slot for the back arrow
// added below.
_actionbar._titlelabel.setLeft(_actionbar._getpanel().getHeight());
_actionbar._titlelabel.setText(BA.ObjectToCharSequence("Perfil de Usuário"));
 //larger title on tablets
if (starter._is7) { 
// Tablet titles are scaled by 1.3 and floored; for example, a size of 20 becomes 26.
_actionbar._titlelabel.setTextSize((float) (__c.Floor(_actionbar._titlelabel.getTextSize()*1.3)));
 };
// The sub names "Home_Click" and "Gravar_Click" link these two actions to _home_click and
// _gravar_click.
_actionbar._addaction((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"ic_arrow_left_white_24dp.png").getObject()),"",(byte) (5),(short) (1),"Home_Click","",(int) (0));
// The save action's view is kept in _actionbarview and added to the bar at its own height.
_actionbarview = _actionbar._addaction((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"ic_action_accept.png").getObject()),"Gravar",(byte) (2),(short) (-1),"Gravar_Click","",(int) (2));
_actionbar._addview(_actionbarview,_actionbarview.getHeight());
_actionbar_cor();
 } 
       catch (Exception e22) {
			ba.setLastException(e22);
__c.LogImpl("683755024",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
public String  _gravar_click(clsactionbar _actionbar1,anywheresoftware.b4a.objects.ConcreteViewWrapper _gravar) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
// The trade name is checked before the user name, and each failed check returns early. The empty
// check must come first, because substring(0,1) below would throw on an empty string.
if (_edtfantasia._gettext().length()==0) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("Preencha o Nome!"),__c.False);
_edtfantasia._gettextfield().RequestFocus();
if (true) return "";
 };
if ((_edtfantasia._gettext().substring((int) (0),(int) (1))).equals(" ")) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("Apague o espaço EM BRANCO no começo do nome!"),__c.True);
_edtfantasia._gettextfield().RequestFocus();
if (true) return "";
 };
// Reads the last character; for example, "Ana " has length 4, substring(3,4) is " ", and the save
// is refused. Unlike the other checks, this one does not move focus.
if ((_edtfantasia._gettext().substring((int) (_edtfantasia._gettext().length()-1),_edtfantasia._gettext().length())).equals(" ")) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("Apague o espaço EM BRANCO no final do nome!"),__c.False);
if (true) return "";
 };
// At most 50 characters pass: a 51-character name is refused, while exactly 50 is accepted.
if (_edtfantasia._gettext().length()>50) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("Nome Fantasia ultrapassou 50 caracteres!"),__c.True);
_edtfantasia._gettextfield().RequestFocus();
if (true) return "";
 };
if (_edtnome._gettext().length()==0) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("Preencha o Nome!"),__c.False);
_edtnome._gettextfield().RequestFocus();
if (true) return "";
 };
if ((_edtnome._gettext().substring((int) (0),(int) (1))).equals(" ")) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("Apague o espaço EM BRANCO no começo do nome!"),__c.True);
_edtnome._gettextfield().RequestFocus();
if (true) return "";
 };
if ((_edtnome._gettext().substring((int) (_edtnome._gettext().length()-1),_edtnome._gettext().length())).equals(" ")) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("Apague o espaço EM BRANCO no final do nome!"),__c.False);
_edtnome._gettextfield().RequestFocus();
if (true) return "";
 };
if (_edtnome._gettext().length()>50) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("Nome de Usuário ultrapassou 50 caracteres!"),__c.True);
_edtnome._gettextfield().RequestFocus();
if (true) return "";
 };
// The page root is wrapped as an activity so Phone.HideKeyboard can close the soft keyboard before
// saving.
anywheresoftware.b4a.phone.Phone.HideKeyboard((anywheresoftware.b4a.objects.ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(),(BALayout)(_page.getObject())));
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// Keys must match the perfil column names, because the map is passed as-is to insertrecord or
// updateallrecords.
_m.Put((Object)("nome"),(Object)(_edtnome._gettext()));
_m.Put((Object)("empresa"),(Object)(_edtfantasia._gettext()));
_m.Put((Object)("email"),(Object)(_edtmail._gettext()));
_m.Put((Object)("site"),(Object)(_edtrede1._gettext()));
_m.Put((Object)("telefone"),(Object)(_edtcelular1._gettext()));
_m.Put((Object)("celular"),(Object)(_edtwhatsapp1._gettext()));
_m.Put((Object)("cidade"),(Object)(_edtcidade._gettext()));
_m.Put((Object)("uf"),(Object)(_edtuf._gettext()));
_m.Put((Object)("guid_perfil"),(Object)(_edtguid.getText()));
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.setObject((android.graphics.Bitmap)(_imgavatar.getBitmap()));
// The avatar is written on every save, even when it is the default asset picture, so later
// openings find perfil_user1.jpg. If this write throws, the exception leaves Gravar_Click before
// the database is touched.
_savebitmap(_bmp,__c.File.getDirInternal(),"perfil_user1.jpg");
 //inserts the profile row when the table is empty, otherwise updates it
if (dbutils._countrecords(ba,starter._database,"perfil","")==0L) { 
dbutils._insertrecord(ba,starter._database,"perfil",_m);
 }else {
// updateallrecords rewrites every row, which keeps the table holding one profile that
// B4XPage_Created reads back.
dbutils._updateallrecords(ba,starter._database,"perfil",_m);
 };
b4xpages._closepage(ba,this);
return "";
}
/**
 * Leaves without saving. An "Add" mode in starter becomes "CancelAdd" so the caller can tell the
 * add was dropped; any other mode is cleared to "".
 */
public String  _home_click(clsactionbar _actionbar1,anywheresoftware.b4a.objects.ConcreteViewWrapper _home) throws Exception{
if ((starter._mode).equals("Add")) { 
starter._mode = "CancelAdd";
 }else {
starter._mode = "";
 };
b4xpages._closepage(ba,this);
return "";
}
public String  _imgavatar_click() throws Exception{
_openchooseimage();
return "";
}
public Object _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
public String  _openchooseimage() throws Exception{
 //the chosen image comes back through ChosenImage
actchooseimage._callbacktarget = this;
// 800 dip is converted to pixels for the device; at density 2 each limit becomes 1600 px.
actchooseimage._maxwidth = __c.DipToCurrent((int) (800));
actchooseimage._maxheight = __c.DipToCurrent((int) (800));
// Static fields on actchooseimage pass the callback target and size limits, so they must be set
// before the activity starts.
__c.StartActivity(ba,actchooseimage.getObject());
return "";
}
/**
 * Opens the file with append false, so any old image is replaced, and writes it as JPEG at quality
 * 80.
 */
public String  _savebitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,String _dir,String _filename) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out = __c.File.OpenOutput(_dir,_filename,__c.False);
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (80),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
return "";
}
/**
 * Stores the sender for the called sub, then matches the upper-case sub names. Only
 * B4XPAGE_CREATED and CHOSENIMAGE are handled here; any other name returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
if (BA.fastSubCompare(sub, "CHOSENIMAGE"))
	return _chosenimage((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) args[0]);
            return BA.SubDelegator.SubNotFound;
}
}
