/*
 * Shows a daily tip card. When the page appears, it reads the enabled row of table msgalunos whose
 * dia matches today's day of the year, decodes its message and loads its asset image. It then
 * types the message into a label one character per timer tick and reveals the author, site label
 * and button panel at the end. Each share button first saves a JPEG snapshot of the card panel as
 * cartaomensagem.jpg in starter._fp._sharedDir, then sends it with an android.intent.action.SEND
 * intent aimed at one app or at none. Unless starter._fl_v is set, page creation also sets up a
 * banner and an interstitial ad; the interstitial is shown on close and reloaded after it is
 * dismissed. _dicatext, _charindex and _timer1 are shared by the load, tick and disappear
 * handlers, so the index must be reset and the timer initialized before a new text is loaded.
 */
package br.com.as2.cadastroalunos;

import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pagedicas extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    /**
     * Static, so the sub lookup table is filled by the first instance's BA and then reused by
     * every later instance.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper _pageroot = null;
    public B4XViewWrapper.XUI _xui = null;
    public Timer _timer1 = null;
    /**
     * Component string used by _sharefacebook; it keeps the value set in _class_globals until a
     * query finds a matching activity, and a found value stays for later calls.
     */
    public String _facebookactivity = "";
    /**
     * Day of the year, from 1 upward, read at creation and again on every load; it selects the
     * msgalunos row and is also stored under dica_dia.
     */
    public int _dia_ano = 0;
    public int _cor_texto = 0;
    public int _cor_sombra = 0;
    public AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
    public ImageViewWrapper _imgvmain = null;
    public ButtonWrapper _btnface = null;
    public ButtonWrapper _btnwhats = null;
    public ButtonWrapper _btnshare = null;
    public PanelWrapper _pnl1 = null;
    public ImageViewWrapper _img1 = null;
    public ButtonWrapper _btnfechar = null;
    public LabelWrapper _lbtxtmensagem = null;
    public StringUtils _stringutils = null;
    public ButtonWrapper _btninsta = null;
    public ButtonWrapper _btntwitter = null;
    /**
     * Decoded message of the current tip; _timer1_tick shows growing prefixes of it, and
     * _b4xpage_disappear shows it whole.
     */
    public String _dicatext = "";
    /**
     * Count of characters the next tick will show; it runs from 0 up to one past the text length.
     */
    public int _charindex = 0;
    public PanelWrapper _pnlbotoes = null;
    public LabelWrapper _lbsite = null;
    public LabelWrapper _lbtxtautor = null;
    public LabelWrapper _lbtema = null;
    public PanelWrapper _pdialogo = null;
    /**
     * Banner height in pixels from the adaptive ad size, forced to 0 when starter._fl_v is true.
     */
    public int _adheight = 0;
    public AdViewWrapper _adview = null;
    public PanelWrapper _pbanner = null;
    public b4xmainpage._adsize _adsize = null;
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
     * Creates the BA only once per instance, so calling _initialize again keeps the same BA but
     * still resets all globals below.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "br.com.as2.cadastroalunos.pagedicas");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // Both branches run _class_globals; shell mode calls it through reflection instead of
        // raising the class_globals event.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pagedicas.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Sizing depends on _dicatext, so this must run after the text is loaded. Measuring also needs
     * the label's final width, because height is computed for the whole text before typing starts.
     */
    public String _adjusttexts() throws Exception {
        // The font size comes from funcoes._mapvaluetofontsize using the character count, and the
        // author label is set 5 units smaller than the message label.
        _lbtxtmensagem.setTextSize(funcoes._mapvaluetofontsize(ba, _dicatext.length()));
        _lbtxtautor.setTextSize(_lbtxtmensagem.getTextSize() - 5.0F);
        _cor_texto = Colors.White;
        _cor_sombra = Colors.Black;
        _lbsite.setTextColor(Colors.White);
        _lbtxtmensagem.setTextColor(_cor_texto);
        funcoes._setviewshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbtxtmensagem.getObject()), 2.0F, 2.0F, 2.0F, _cor_sombra);
        _lbtxtautor.setTextColor(_cor_texto);
        funcoes._setviewshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbtxtautor.getObject()), 1.0F, 1.0F, 1.0F, _cor_sombra);
        _lbtxtmensagem.setHeight(_stringutils.MeasureMultilineTextHeight(_lbtxtmensagem.getObject(), BA.ObjectToCharSequence(_dicatext)));
        // center the message inside the card panel
        _lbtxtmensagem.setLeft((int) ((_pnl1.getWidth()/(double)2)-(_lbtxtmensagem.getWidth()/(double)2)));
        // Worked example: a 300 px wide panel and a 200 px wide label give a left of 150 - 100 =
        // 50. A 400 px tall panel and an 80 px tall label give a top of 200 - 40 = 160.
        _lbtxtmensagem.setTop((int) ((_pnl1.getHeight()/(double)2)-(_lbtxtmensagem.getHeight()/(double)2)));
        return "";
    }

    /**
     * Runs each time the page becomes visible, so the tip is reloaded and the typing starts again
     * from the first character.
     */
    public String _b4xpage_appear() throws Exception {
        if (_adview.IsInitialized()) {
            _adview.Resume();
        }
        _charindex = 0;
        // Initializing with a 68 ms interval leaves the timer off; _loadtexts_offline turns it on
        // only when a row is found.
        _timer1.Initialize(ba, "Timer1", 68L);
        _loadtexts_offline();
        return "";
    }

    /**
     * The resumable sub below completes at once with true, so the page always agrees to close.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * The layout must load before any label or panel is touched, because loading it fills the view
     * fields created in _class_globals.
     */
    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        _pageroot = _root1;
        _root1.LoadLayout("dicas2", ba);
        // Clears the message label so no text shows before the first timer tick.
        _dia_ano = DateTime.GetDayOfYear(DateTime.getNow());
        _lbtxtmensagem.setText(BA.ObjectToCharSequence(""));
        _adsize = funcoes._getadaptiveadsize(ba);
        _adheight = _adsize.Height;
        if (starter._fl_v) {
            _adheight = 0;
        }
        // All ad setup is skipped when starter._fl_v is true, and the banner panel then keeps its
        // layout visibility.
        if (!starter._fl_v) {
            // The ad unit strings depend on funcoes._check_device_developer, and the rest of the
            // setup is the same for both.
            if (funcoes._check_device_developer(ba)) {
                _interstitialad.Initialize(ba, "mwadi", "ca-app-pub-3940256099942544/1033173712");
                _adview.Initialize2(ba, "Adv1", "ca-app-pub-3940256099942544/6300978111", _adsize.Native);
            } else {
                _interstitialad.Initialize(ba, "mwadi", "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID");
                _adview.Initialize2(ba, "Adv1", "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID", _adsize.Native);
            }
            // The interstitial is requested now so that it can be ready by the time the close
            // button calls _showinterstitialad.
            _interstitialad.LoadAd(ba);
            _pbanner.setHeight(_adheight);
            // Passes the dialog panel's height, less 2% of the screen height, as the bottom
            // position for the banner panel.
            scalexy._positionbottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pbanner.getObject()), _pdialogo.getHeight() - Common.PerYToCurrent(2.0F, ba));
            // The ad view fills the banner's full width at the height taken from
            // funcoes._getadaptiveadsize.
            _pbanner.AddView(_adview.getObject(), 0, 0, _pbanner.getWidth(), _adheight);
            _pbanner.setVisible(true);
            // LoadAd is only requested once Initialize2 has taken effect.
            if (_adview.IsInitialized()) {
                _adview.LoadAd();
            }
        }
        return "";
    }

    /**
     * The finishing step only runs while the typing animation is still on; it shows the whole text
     * at once and places the author under it, as the last tick would.
     */
    public String _b4xpage_disappear() throws Exception {
        if (_timer1.IsInitialized() && _timer1.getEnabled()) {
            _timer1.setEnabled(false);
            _lbtxtmensagem.setText(BA.ObjectToCharSequence(_dicatext));
            _lbtxtautor.setTop(scalexy._bottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbtxtmensagem.getObject())));
            _lbtxtautor.setVisible(true);
            // Unlike the last tick, this path does not make _pnlbotoes visible.
            _lbsite.setVisible(true);
        }
        // The banner is paused here and resumed in _b4xpage_appear, so both calls check
        // IsInitialized first, since the ad is never set up when starter._fl_v is true.
        if (_adview.IsInitialized()) {
            _adview.Pause();
        }
        return "";
    }

    /**
     * The card image is written first. If saving or the Facebook share throws, the generic share is tried instead.
     */
    public String _btnface_click() throws Exception {
        try {
            _savecardimage();
            _sharefacebook();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("682837509", BA.ObjectToString(Common.LastException(ba)), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha no compartilhamento via Facebook" + Common.CRLF + "Usando compartilhamento normal (favor contatar nosso suporte).\n" + Common.LastException(ba).getMessage()), false);
            _sharegeneric();
        }
        return "";
    }

    /**
     * The interstitial is attempted before the page closes. If it is not ready, the page closes
     * with no ad.
     */
    public String _btnfechar_click() throws Exception {
        _showinterstitialad();
        b4xpages._closepage(ba, this);
        return "";
    }

    /**
     * No fallback to the generic share here; a failure only logs and shows a toast.
     */
    public String _btninsta_click() throws Exception {
        try {
            _savecardimage();
            _shareinstagram();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("682903045", BA.ObjectToString(Common.LastException(ba)), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha no compartilhamento via Instagram" + Common.CRLF + "Use o compartilhamento normal (favor contatar nosso suporte).\n" + Common.LastException(ba).getMessage()), false);
        }
        return "";
    }

    public String _btnshare_click() throws Exception {
        try {
            _savecardimage();
            _sharegeneric();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("682706437", BA.ObjectToString(Common.LastException(ba)), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha no compartilhamento!"), false);
        }
        return "";
    }

    /**
     * Same save-then-share order as the other buttons; the image file must exist before the intent
     * points at it.
     */
    public String _btntwitter_click() throws Exception {
        try {
            _savecardimage();
            _sharetwitter();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("682968581", BA.ObjectToString(Common.LastException(ba)), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha no compartilhamento via Twitter" + Common.CRLF + "Use o compartilhamento normal (favor contatar nosso suporte).\n" + Common.LastException(ba).getMessage()), false);
        }
        return "";
    }

    /**
     * _post_whatsapp may stop at a dialog, so this method can return before anything is shared;
     * only failures raised before that point reach this catch.
     */
    public String _btnwhats_click() throws Exception {
        try {
            _savecardimage();
            _post_whatsapp();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("682771973", BA.ObjectToString(Common.LastException(ba)), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha no compartilhamento via Whatsapp!"), false);
        }
        return "";
    }

    /**
     * Gives every view and helper field a fresh, not yet initialized wrapper. Layout loading in
     * _b4xpage_created then binds the views.
     */
    public String _class_globals() throws Exception {
        _pageroot = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _timer1 = new Timer();
        // Default Facebook target, used when no installed activity matches the prefix searched in
        // _sharefacebook.
        _facebookactivity = "com.facebook.katana/com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias";
        _dia_ano = 0;
        _cor_texto = 0;
        _cor_sombra = 0;
        _interstitialad = new AdViewWrapper.InterstitialAdWrapper();
        _imgvmain = new ImageViewWrapper();
        _btnface = new ButtonWrapper();
        _btnwhats = new ButtonWrapper();
        _btnshare = new ButtonWrapper();
        _pnl1 = new PanelWrapper();
        _img1 = new ImageViewWrapper();
        _btnfechar = new ButtonWrapper();
        _lbtxtmensagem = new LabelWrapper();
        _stringutils = new StringUtils();
        _btninsta = new ButtonWrapper();
        _btntwitter = new ButtonWrapper();
        _dicatext = "";
        _charindex = 0;
        _pnlbotoes = new PanelWrapper();
        _lbsite = new LabelWrapper();
        _lbtxtautor = new LabelWrapper();
        _lbtema = new LabelWrapper();
        _pdialogo = new PanelWrapper();
        _adheight = 0;
        _adview = new AdViewWrapper();
        _pbanner = new PanelWrapper();
        _adsize = new b4xmainpage._adsize();
        return "";
    }

    // builds a content URI for the file through the app's FileProvider
    public Object _getfileuri(String _dir, String _filename) throws Exception {
        JavaObject _fileprovider = new JavaObject();
        JavaObject _context = new JavaObject();
        _context.InitializeContext(ba);
        _fileprovider.InitializeStatic("androidx.core.content.FileProvider");
        JavaObject _file = new JavaObject();
        _file.InitializeNewInstance("java.io.File", new Object[]{_dir, _filename});
        Object[] _args = new Object[3];
        _args[0] = _context.getObject();
        _args[1] = B4AApplication.getPackageName() + ".provider";
        _args[2] = _file.getObject();
        return _fileprovider.RunMethod("getUriForFile", _args);
    }

    /**
     * All three conditions must hold: funcoes._isequaltoone(starter._adsstatus) false, the ad
     * initialized, and loaded. Otherwise the call does nothing.
     */
    public String _showinterstitialad() throws Exception {
        if (!funcoes._isequaltoone(ba, starter._adsstatus) && _interstitialad.IsInitialized() && _interstitialad.getReady()) {
            _interstitialad.Show(ba);
        }
        return "";
    }

    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return this;
    }

    /**
     * Runs from _b4xpage_appear; when no row matches today, the label stays empty, the timer stays
     * off and the buttons stay hidden.
     */
    public String _loadtexts_offline() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("682509825", "LoadTexts_Offline", Colors.Yellow);
        }
        _dia_ano = DateTime.GetDayOfYear(DateTime.getNow());
        CanvasWrapper.BitmapWrapper _ic_loc = new CanvasWrapper.BitmapWrapper();
        try {
            // Example: on the 32nd day of the year the query asks for dia = '32'. ORDER BY with
            // LIMIT 1 keeps at most one of several matching rows.
            String _query = "SELECT * FROM msgalunos WHERE (isenable = '1') AND (dia = '" + BA.NumberToString(_dia_ano) + "') ORDER BY dia DESC LIMIT 1";
            SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), starter._database.ExecQuery(_query));
            if (_rs.getRowCount() > 0) {
                _rs.setPosition(0);
                // The stored message is passed through funcoes._applyxorkey with
                // starter._secondary_key before display.
                String _texto_db = funcoes._applyxorkey(ba, _rs.GetString("mensagem"), starter._secondary_key);
                String _imagem_db = _rs.GetString("imagem");
                String _autor_db = _rs.GetString("autor");
                String _tipo_db = _rs.GetString("tipo");
                // An empty author or the literal text "null" leaves the author label with whatever
                // text it already had.
                if (_autor_db.length() > 0 && !_autor_db.equals("null")) {
                    _lbtxtautor.setText(BA.ObjectToCharSequence("( " + _autor_db + " )"));
                }
                _dicatext = _texto_db;
                _lbtema.setText(BA.ObjectToCharSequence(_tipo_db));
                // Records the day of the shown tip under the key dica_dia.
                starter._pm.SetString("dica_dia", BA.NumberToString(_dia_ano));
                try {
                    // If the named asset cannot be loaded, 0.jpg from the assets is used instead.
                    _ic_loc.Initialize(File.getDirAssets(), _imagem_db);
                } catch (Exception e) {
                    ba.setLastException(e);
                    _ic_loc.Initialize(File.getDirAssets(), "0.jpg");
                }
                try {
                    _imgvmain.setBitmap(_ic_loc.getObject());
                } catch (Exception e) {
                    ba.setLastException(e);
                    Common.ToastMessageShow(BA.ObjectToCharSequence("Não foi possível carregar imagem do cartão de dicas"), false);
                    Common.LogImpl("682509882", BA.ObjectToString(Common.LastException(ba)), 0);
                }
                // Sizing and centering happen before the timer starts, so the label does not move
                // while characters appear.
                _adjusttexts();
                _timer1.setEnabled(true);
            }
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("682509890", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Requests a new interstitial after one is dismissed, so a later close can show an ad again.
     */
    public String _mwadi_adclosed() throws Exception {
        try {
            _interstitialad.LoadAd(ba);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("682313220", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public String _mwadi_adfailedtoload(String _e) throws Exception {
        Common.LogImpl("682247681", "failed to load ad: " + _e, 0);
        return "";
    }

    public String _mwadi_adloaded() throws Exception {
        Common.LogImpl("682378753", "ad loaded", 0);
        return "";
    }

    /**
     * Searches every activity that accepts an image/jpg SEND and picks the first whose component
     * string begins with com.facebook.katana.
     */
    public String _sharefacebook() throws Exception {
        PackageManagerWrapper _pm = new PackageManagerWrapper();
        IntentWrapper _i = new IntentWrapper();
        _i.Initialize("android.intent.action.SEND", "");
        _i.SetType("image/jpg");
        BA.IterableList _activities = _pm.QueryIntentActivities(_i.getObject());
        int _size = _activities.getSize();
        for (int _n = 0; _n < _size; _n++) {
            String _cn = BA.ObjectToString(_activities.Get(_n));
            if (_cn.startsWith("com.facebook.katana")) {
                _facebookactivity = _cn;
                Common.LogImpl("683361802", "cn: " + _facebookactivity, 0);
                break;
            }
        }
        // An empty text extra goes with the image; only the STREAM extra carries the card.
        _i.PutExtra("android.intent.extra.TEXT", "");
        _i.SetComponent(_facebookactivity);
        // The URI points at the file _savecardimage just wrote, so this must run after the save.
        _i.PutExtra("android.intent.extra.STREAM", _getfileuri(starter._fp._sharedDir, "cartaomensagem.jpg"));
        try {
            Common.StartActivity(ba, _i.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Não foi possível compartilhar diretamente via Facebook!" + Common.CRLF + "Tente o botão Compartilhar"), false);
        }
        return "";
    }

    /**
     * Targets the app by package with SetPackage instead of by component, so no activity query is
     * needed.
     */
    public String _shareinstagram() throws Exception {
        IntentWrapper _i = new IntentWrapper();
        _i.Initialize("android.intent.action.SEND", "");
        _i.SetType("image/*");
        _i.PutExtra("android.intent.extra.STREAM", _getfileuri(starter._fp._sharedDir, "cartaomensagem.jpg"));
        _i.SetPackage("com.instagram.android");
        try {
            Common.StartActivity(ba, _i.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Instagram não disponível!"), false);
        }
        return "";
    }

    /**
     * Passes an empty component, so the intent is not aimed at one app.
     */
    public String _sharegeneric() throws Exception {
        IntentWrapper _i = new IntentWrapper();
        _i.Initialize("android.intent.action.SEND", "");
        _i.SetType("image/jpg");
        _i.SetComponent("");
        _i.PutExtra("android.intent.extra.STREAM", _getfileuri(starter._fp._sharedDir, "cartaomensagem.jpg"));
        try {
            Common.StartActivity(ba, _i.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Opção não disponível!"), false);
        }
        return "";
    }

    /**
     * Same search as for Facebook, but with no default. If no activity starts with
     * com.twitter.android, the component stays an empty string.
     */
    public String _sharetwitter() throws Exception {
        IntentWrapper _i = new IntentWrapper();
        _i.Initialize("android.intent.action.SEND", "");
        _i.SetType("image/*");
        _i.PutExtra("android.intent.extra.STREAM", _getfileuri(starter._fp._sharedDir, "cartaomensagem.jpg"));
        BA.IterableList _activities = new PackageManagerWrapper().QueryIntentActivities(_i.getObject());
        int _size = _activities.getSize();
        String _component = "";
        for (int _n = 0; _n < _size; _n++) {
            String _cn = BA.ObjectToString(_activities.Get(_n));
            if (_cn.startsWith("com.twitter.android")) {
                _component = _cn;
                break;
            }
        }
        _i.SetComponent(_component);
        try {
            Common.StartActivity(ba, _i.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Compartilhamento direto não disponível!" + Common.CRLF + "Contate nosso suporte."), false);
        }
        return "";
    }

    /**
     * Starts the state machine and returns; the rest may run later, after the user answers the
     * dialog.
     */
    public void _post_whatsapp() throws Exception {
        new ResumableSub_PostWhatsapp(this).resume(ba, null);
    }

    /**
     * Captures the card panel as it looks at that moment, so text still being typed is saved as
     * partly typed.
     */
    public String _savecardimage() throws Exception {
        B4XViewWrapper _pcartao = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pnl1.getObject());
        // snapshot of the card panel
        CanvasWrapper.BitmapWrapper _s = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) _pcartao.Snapshot().getObject());
        // With no snapshot, nothing is written and the share that follows sends whatever
        // cartaomensagem.jpg already holds.
        if (!_s.IsInitialized()) {
            return "";
        }
        // Opened with append false, so each save replaces the previous card; JPEG quality is 80.
        File.OutputStreamWrapper _out = File.OpenOutput(starter._fp._sharedDir, "cartaomensagem.jpg", false);
        _s.WriteToStream(_out.getObject(), 80, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
        _out.Close();
        return "";
    }

    // shows the message one character more on each tick
    public String _timer1_tick() throws Exception {
        // Trace for "abc": the ticks show "", "a", "ab" and "abc", and the next increment gives 4
        // > 3, which stops the timer.
        _lbtxtmensagem.setText(BA.ObjectToCharSequence(_dicatext.substring(0, _charindex)));
        _charindex = _charindex + 1;
        if (_charindex > _dicatext.length()) {
            _timer1.setEnabled(false);
            // Buttons, author and site fade in with different durations only after the last
            // character is shown.
            _pnlbotoes.SetVisibleAnimated(250, true);
            _lbtxtautor.setTop(scalexy._bottom(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbtxtmensagem.getObject())));
            _lbtxtautor.SetVisibleAnimated(150, true);
            _lbsite.SetVisibleAnimated(200, true);
        }
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    /**
     * The dialog answer used by _post_whatsapp arrives through WaitFor in
     * ResumableSub_PostWhatsapp, not through this body.
     */
    public void _msgbox_result(int _result) throws Exception {}

    /**
     * Runs the WhatsApp share as a numbered state machine. state picks the next step, and
     * catchState picks where a thrown exception goes.
     */
    public static class ResumableSub_PostWhatsapp extends BA.ResumableSub {
        BA.IterableList _activities;
        int _activitycount;
        int _n;
        PackageManagerWrapper _pm = null;
        IntentWrapper _i = null;
        /**
         * Dialog answer copied from the resume arguments, compared with DialogResponse.POSITIVE.
         */
        int _result = 0;
        /**
         * Component of the first matching WhatsApp activity; it stays empty when none matches.
         */
        String _wpptxt = "";
        String _cn = "";
        pagedicas parent;

        public ResumableSub_PostWhatsapp(pagedicas parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer loop re-enters the switch after a caught exception, now at the state taken
            // from catchState.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                _pm = new PackageManagerWrapper();
                                _i = new IntentWrapper();
                                _i.Initialize("android.intent.action.SEND", "");
                                _i.SetType("image/jpg");
                                continue;
                            case 1:
                                state = 10;
                                // If either app is installed, it goes straight to the activity
                                // search; only when both are absent does it ask the user.
                                if (!funcoes._iswhatsappinstalled(ba) && !funcoes._iswhatsappbusinessinstalled(ba)) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 4;
                                // Shows Yes and No buttons and suspends. On resume, state 25
                                // copies result[0] into _result.
                                Common.Msgbox2Async(BA.ObjectToCharSequence("Deseja utilizar outro aplicativo para compartilhamento?"), BA.ObjectToCharSequence("WhatsApp não encontrado!"), "Sim", "", "Não", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
                                Common.WaitFor("msgbox_result", ba, this, null);
                                state = 25;
                                return;
                            case 4:
                                state = 9;
                                // Yes runs the generic share once. No ends the sub without sharing.
                                if (_result == DialogResponse.POSITIVE) {
                                    state = 6;
                                } else {
                                    state = 8;
                                }
                                continue;
                            case 6:
                                // The other apps' share ends the sub: no WhatsApp search after it.
                                state = -1;
                                parent._sharegeneric();
                                continue;
                            case 8:
                                state = 9;
                                return;
                            case 9:
                                state = 10;
                                continue;
                            case 10:
                                state = 11;
                                _wpptxt = "";
                                continue;
                            case 11:
                                state = 18;
                                // Starts the search over every activity that accepts an image/jpg
                                // SEND; states 26, 13, 14, 17 and 27 form the loop over _n.
                                _activities = _pm.QueryIntentActivities(_i.getObject());
                                _n = 0;
                                _activitycount = _activities.getSize();
                                state = 26;
                                continue;
                            case 13:
                                state = 14;
                                continue;
                            case 14:
                                state = 17;
                                // The first component starting with com.whatsapp ends the loop
                                // early through state 16.
                                if (_cn.startsWith("com.whatsapp")) {
                                    state = 16;
                                }
                                continue;
                            case 16:
                                state = 17;
                                Common.LogImpl("683230742", "cn: " + _cn, 0);
                                _wpptxt = _cn;
                                state = 18;
                                continue;
                            case 17:
                                state = 27;
                                continue;
                            case 18:
                                state = 19;
                                _i.SetComponent(_wpptxt);
                                // This URI comes from starter._fp, not from this page's _getfileuri.
                                _i.PutExtra("android.intent.extra.STREAM", starter._fp._getfileuri("cartaomensagem.jpg"));
                                continue;
                            case 19:
                                // Arms catchState 23 so that a failure in StartActivity shows the
                                // toast instead of being rethrown.
                                state = 24;
                                catchState = 23;
                                state = 21;
                                continue;
                            case 21:
                                state = 24;
                                catchState = 23;
                                Common.StartActivity(ba, _i.getObject());
                                continue;
                            case 23:
                                state = 24;
                                catchState = 0;
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Whatsapp não disponível!"), false);
                                continue;
                            case 24:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 25:
                                state = 4;
                                _result = (Integer) result[0];
                                continue;
                            case 26:
                                state = 18;
                                // When _n reaches _activitycount with no match, control goes to
                                // state 18 with an empty component.
                                if (_n < _activitycount) {
                                    state = 13;
                                    _cn = BA.ObjectToString(_activities.Get(_n));
                                }
                                continue;
                            case 27:
                                state = 26;
                                _n++;
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // With catchState 0, no handler is armed and the exception leaves resume.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Completes the close request in a single pass: state 0 moves to -1 and returns true, so the
     * later null return only runs if resume is called again after finishing.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pagedicas parent;

        public ResumableSub_B4XPage_CloseRequest(pagedicas parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                if (state == -1) {
                    break;
                }
                if (state != 0) {
                    continue;
                }
                state = -1;
                Common.ReturnFromResumableSub(this, true);
                return;
            }
            Common.ReturnFromResumableSub(this, null);
        }
    }
}
