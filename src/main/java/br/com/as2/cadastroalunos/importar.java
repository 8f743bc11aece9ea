/*
 * Runs an Android screen that imports school records into the app database in two ways: a scanned
 * QR code becomes one student row, and semicolon-separated CSV files picked on a second tab become
 * course, class or student rows. Button and scanner events start resumable subs. These are state
 * machines that return whenever they must wait for a permission answer, a file choice, a dialog
 * button or a batch completion, and WaitFor later resumes them with that event's values. Every
 * handler is static and reaches the live screen through mostCurrent, which onCreate and onResume
 * set and onPause clears. The lifecycle code at the end builds processBA once per process and
 * waits for the first layout. It then creates activityBA, runs _globals and then activity_create,
 * and forwards menu, key, result and permission events.
 */
package br.com.as2.cadastroalunos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.TabHostWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import qrcodereaderviewwrapper.qrCodeReaderViewWrapper;

import uk.co.martinpearman.b4a.tabhostextras.TabHostExtras;

public class importar extends Activity implements B4AActivity {
    /**
     * The instance whose views the static handlers use. onCreate and onResume set it, and onPause
     * clears it unless dontPause is set. afterFirstLayout and ResumeMessage compare against it to
     * drop work meant for an instance that is no longer current.
     */
    public static importar mostCurrent;
    /**
     * Set by WaitForLayout once the root layout has a width. Each onCreate resets it to false so
     * that the new instance waits for its own first layout.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create of the process has run. Its value is passed to
     * activity_create as the first-time flag and decides whether the SHELL event is raised.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Process-wide dispatcher, built by the first onCreate and kept afterwards. Resumable subs
     * resume through it, so a pending wait is not tied to a single activity instance.
     */
    public static BA processBA;
    /**
     * Per-instance dispatcher bound to the layout, created in afterFirstLayout. While it is still
     * null, onResume posts no ResumeMessage.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items registered through addMenuItem, created on the first add. While it is null,
     * onCreateOptionsMenu adds nothing and returns false.
     */
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    /**
     * Because this is false, onCreate asks the window for no title bar, and does so before
     * setContentView.
     */
    public static final boolean includeTitle = false;
    /**
     * The last instance that paused without finishing. A later onCreate finishes it if it is a
     * different object, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves processBA
     * unpaused.
     */
    public static boolean dontPause;

    /**
     * Static chooser shared by every instance. It is created in _process_globals and initialized
     * with the cc event prefix in _activity_create only when not yet initialized. The three CSV
     * import subs wait on its cc_result event.
     */
    public static Phone.ContentChooser contentChooser;
    /**
     * Text of the last QR code handled by _qrcrv_result_found, used to skip importing the same
     * code twice in a row. _globals resets it to empty for each new instance.
     */
    public static String lastCode = "";
    public Common __c = null;
    public qrCodeReaderViewWrapper _qrcrv = null;
    public PanelWrapper _pnlab = null;
    public clsactionbar actionBar = null;
    public ButtonWrapper _btnimpcursos = null;
    public ButtonWrapper _btnimpturmas = null;
    public ButtonWrapper _btnimpalunos = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rbacrescentar = null;
    public CompoundButtonWrapper.RadioButtonWrapper _rbsubstituir = null;
    public ButtonWrapper _btnstartscan = null;
    public ButtonWrapper _btnstopscan = null;
    public EditTextWrapper _e1 = null;
    public LabelWrapper _lbinfowindows2 = null;
    public TabHostWrapper _tsimportar = null;
    public TabHostExtras tabHostExtras = null;
    public PanelWrapper _pqrcode = null;
    public PanelWrapper _pcontent = null;
    /**
     * Interstitial ad shown when the user leaves the screen. Its events arrive in the _mwadi_ subs
     * because Initialize is given the mwadi prefix.
     */
    public AdViewWrapper.InterstitialAdWrapper interstitialAd = null;
    /**
     * Progress bar that only the student CSV import updates.
     */
    public ProgressBarWrapper _pb1 = null;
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
     * Calls main.initializeProcessGlobals by reflection, building the class name from the app
     * package name. Any reflective failure, including a missing class or method, is rethrown
     * unchecked, so afterFirstLayout stops before _globals and activity_create run.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Paints the action bar a fixed blue, RGB(40, 80, 200), with a corner radius of 0. It is
     * called last in _create_actionbar, after both actions have been added.
     */
    public static String _actionbar_cor() throws Exception {
        ColorDrawable cd1 = new ColorDrawable();
        cd1.Initialize(Common.Colors.RGB(40, 80, 200), 0);
        mostCurrent.actionBar._setbackground(cd1.getObject());
        return "";
    }

    /**
     * Runs from afterFirstLayout after _globals has created fresh wrappers. LoadLayout binds the
     * views of laytabstrip2 to those fields, so it must come before any line that reads _pnlab,
     * _tsimportar or the action bar panel.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("laytabstrip2", mostCurrent.activityBA);
        // The chooser is static, so it is initialized once per process and later instances reuse
        // it with the same cc prefix.
        if (Common.Not(contentChooser.IsInitialized())) {
            contentChooser.Initialize("cc");
        }
        // The action bar takes _pnlab's height, which is known only after the layout load above.
        // It also receives this module's class from getObject as the target of its events.
        mostCurrent.actionBar._initialize(mostCurrent.activityBA, mostCurrent._pnlab, Common.True, Common.True, mostCurrent._pnlab.getHeight(), Common.False, importar.getObject());
        _create_actionbar();
        _criar_tabhost();
        // Ads are prepared only when _isequaltoone reports false for the starter's _substate.
        // Otherwise interstitialAd stays uninitialized, and _showadifneeded and _mwadi_adclosed
        // skip it through their IsInitialized checks.
        if (!mostCurrent._funcoes._isequaltoone(mostCurrent.activityBA, mostCurrent._starter._substate)) {
            // Devices for which _check_device_developer returns true get the first ad unit id, and
            // all others get the second. Both use the same mwadi event prefix.
            if (mostCurrent._funcoes._check_device_developer(mostCurrent.activityBA)) {
                mostCurrent.interstitialAd.Initialize(mostCurrent.activityBA, "mwadi", "ca-app-pub-3940256099942544/1033173712");
            } else {
                mostCurrent.interstitialAd.Initialize(mostCurrent.activityBA, "mwadi", "ca-app-pub-0000000000000000/0000000000");
            }
            // Loading starts at creation so that an ad can be ready by the time _activity_pause
            // calls _showadifneeded on exit.
            mostCurrent.interstitialAd.LoadAd(mostCurrent.activityBA);
        }
        return "";
    }

    /**
     * Back finishes the screen with the left-right transition from utils and returns true, which
     * HandleKeyDelayed.runDirectly treats as handled. Any other key returns false and falls
     * through to the platform handling in onKeyDown.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == Common.KeyCodes.KEYCODE_BACK) {
            mostCurrent._activity.Finish();
            mostCurrent._utils._overrideactivityanimation(mostCurrent.activityBA, mostCurrent._utils._animation_left_right, mostCurrent._utils._animation_left_right1);
            return Common.True;
        }
        return Common.False;
    }

    /**
     * The flag is isFinishing as passed by onPause. A pause that ends the screen stops the camera
     * and may show the ad. A pause that leaves the screen alive, such as opening the file chooser,
     * does neither.
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
        if (_userclosed) {
            // The check keeps stopScan from running on a scanner wrapper that was never
            // initialized, for example when the screen is closed before its tab layout loaded.
            if (mostCurrent._qrcrv.IsInitialized()) {
                mostCurrent._qrcrv.stopScan();
            }
            _showadifneeded();
        }
        return "";
    }

    /**
     * Left empty on purpose. ResumableSub_btnStartScan_Click receives this event's permission name
     * and flag through WaitFor instead.
     */
    public static void _activity_permissionresult(String _permission, boolean _result) throws Exception {
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    /**
     * Each import button only starts its resumable sub. The click returns as soon as the sub
     * reaches its first wait, which is the file chooser.
     */
    public static String _btnimpalunos_click() throws Exception {
        _loadcsvstudents();
        return "";
    }

    public static String _btnimpcursos_click() throws Exception {
        _loadcsvcourses();
        return "";
    }

    public static String _btnimpturmas_click() throws Exception {
        _loadcsvclasses();
        return "";
    }

    /**
     * Starts a fresh state machine at state 0 with no parent. It runs until it waits for the
     * permission answer and then returns control to the click.
     */
    public static void _btnstartscan_click() throws Exception {
        ResumableSub_btnStartScan_Click rsub = new ResumableSub_btnStartScan_Click(null);
        rsub.resume(processBA, null);
    }

    // Requests the camera permission and starts reading when it is granted.
    public static class ResumableSub_btnStartScan_Click extends BA.ResumableSub {
        public ResumableSub_btnStartScan_Click(importar parent) {
            this.parent = parent;
        }

        importar parent;
        String _permission = "";
        boolean _result = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each case sets the next state and then either breaks to run that state at once or
            // returns to suspend. A return right after WaitFor leaves the sub parked until the
            // named event resumes it, with the event's values in result.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        // The camera permission is requested through the starter's _rp object. The
                        // answer comes back as the activity_permissionresult event, which the
                        // WaitFor on the next line is tied to.
                        mostCurrent._starter._rp.CheckAndRequest(processBA, "android.permission.CAMERA");
                        Common.WaitFor("activity_permissionresult", processBA, this, null);
                        this.state = 5;
                        return;
                    // Resumed with result[0] as the permission name and result[1] as the granted
                    // flag, the order onRequestPermissionsResult builds.
                    case 5:
                        this.state = 1;
                        _permission = (String) result[0];
                        _result = (Boolean) result[1];
                        break;
                    case 1:
                        this.state = 4;
                        // A refused permission goes to state 4 and ends the sub with no message,
                        // leaving the scanner untouched.
                        if (_result) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        // _readqrcode runs its own state machine, and this sub does not wait for
                        // it to finish before reaching state 4.
                        _readqrcode();
                        break;
                    case 4:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    /**
     * stopScan comes first, and DoEvents then lets pending UI messages run before the view is
     * hidden. _readqrcode makes the view visible again on the next start.
     */
    public static String _btnstopscan_click() throws Exception {
        mostCurrent._qrcrv.stopScan();
        Common.DoEvents();
        mostCurrent._qrcrv.setVisible(Common.False);
        return "";
    }

    /**
     * Left empty on purpose. The three CSV subs take the chooser's success flag, folder and file
     * name from this event through WaitFor.
     */
    public static void _cc_result(boolean _success, String _dir, String _filename) throws Exception {
    }

    /**
     * Called once from _activity_create, after the action bar has been initialized with its panel.
     */
    public static String _create_actionbar() throws Exception {
        // The title is moved right by the bar's own height, which leaves a square of that width
        // free at the left edge.
        mostCurrent.actionBar._titlelabel.setLeft(mostCurrent.actionBar._getpanel().getHeight());
        mostCurrent.actionBar._titlelabel.setText(BA.ObjectToCharSequence("Gestão Escolar (GESC)"));
        mostCurrent.actionBar._titlelabel.setTextSize((float) (17));
        // With _is7 set, the current size is multiplied by 1.3 and floored, so a size of 17
        // becomes Floor(22.1) = 22.
        if (mostCurrent._starter._is7) {
            mostCurrent.actionBar._titlelabel.setTextSize((float) (Common.Floor(mostCurrent.actionBar._titlelabel.getTextSize() * 1.3)));
        }
        // Both actions load their icons from the assets folder. They raise Home_Click and
        // Help_Click, handled by _home_click and _help_click. The numeric arguments are passed to
        // clsactionbar as they stand.
        mostCurrent.actionBar._addaction(Common.LoadBitmap(Common.File.getDirAssets(), "ic_arrow_left_white_24dp.png").getObject(), "", (byte) 5, (short) 1, "Home_Click", "", 0);
        mostCurrent.actionBar._addaction(Common.LoadBitmap(Common.File.getDirAssets(), "ic_help_circle_outline_white_18dp.png").getObject(), "", (byte) 5, (short) -1, "Help_Click", "", 0);
        _actionbar_cor();
        return "";
    }

    /**
     * Builds both tabs. Each AddTab loads a layout into the tab host and binds its views to the
     * fields, so each _scaleview call comes right after the AddTab that loads the panel it scales.
     */
    public static String _criar_tabhost() throws Exception {
        CSBuilder _cs = null;
        // Tab text size and paddings are applied to the underlying tab host through TabHostExtras
        // before any tab is added.
        mostCurrent.tabHostExtras.setTabTextSize(mostCurrent._tsimportar.getObject(), 15.0F);
        mostCurrent.tabHostExtras.setTabHostPadding(mostCurrent._tsimportar.getObject(), 0, 0, 0, 0);
        mostCurrent.tabHostExtras.setTabContentViewPadding(mostCurrent._tsimportar.getObject(), 1, 1, 1, 1);
        _cs = new CSBuilder();
        mostCurrent._tsimportar.AddTab(mostCurrent.activityBA, "QRCODE", "layqrcode");
        mostCurrent._scalexy._scaleview(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._pqrcode.getObject()));
        // The info label text is built as nested spans: a bold heading, a plain line, then a
        // FontAwesome glyph in a larger coloured bold span, followed by underlined text. Each Pop
        // closes the most recent style and PopAll closes the rest, so no style runs into later
        // text.
        _cs.Initialize().Bold().Append(BA.ObjectToCharSequence("Automação do GESC")).Pop().Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("Clique e confira:")).Append(BA.ObjectToCharSequence("\n"));
        // The glyph size is the label's current text size plus 3, cast to int, so it follows
        // whatever size the loaded layout gave the label.
        _cs.Color(Common.Colors.RGB(40, 80, 190)).Bold().Size((int) (mostCurrent._lbinfowindows2.getTextSize() + 3.0F)).Typeface(Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61818))).Pop().Append(BA.ObjectToCharSequence("  ")).Underline().Append(BA.ObjectToCharSequence("school-app.example/gesc")).PopAll();
        // The label only receives its text after the QRCODE tab has loaded, because
        // _lbinfowindows2 is bound by that AddTab.
        mostCurrent._lbinfowindows2.setText(BA.ObjectToCharSequence(_cs.getObject()));
        mostCurrent._tsimportar.AddTab(mostCurrent.activityBA, "ARQUIVOS", "laytransf");
        mostCurrent._scalexy._scaleview(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._pcontent.getObject()));
        // Index 0 is the QRCODE tab, which is added first, so the screen opens on the scanner.
        mostCurrent._tsimportar.setCurrentTab(0);
        return "";
    }

    // Returns the display name of the chosen content, or "" when it cannot be read.
    public static String _getfilename(String _filename) throws Exception {
        String _name;
        try {
            // The chooser's file name is passed as the reference whose _display_name column is
            // read. Callers test the result against a fixed prefix, so an empty result never
            // passes and leads to the not-found dialog.
            _name = mostCurrent._funcoes._getmediacolumnvalue(mostCurrent.activityBA, "_display_name", _filename);
        } catch (Exception e) {
            // The exception is stored on processBA so that LastException can report it, and is
            // then swallowed.
            processBA.setLastException(e);
            _name = "";
        }
        return _name;
    }

    /**
     * Runs for each new instance through the globals event in initializeGlobals, before
     * activity_create. It replaces the view and helper wrappers with new, unbound ones so that
     * LoadLayout and AddTab can bind this instance's views.
     */
    public static String _globals() throws Exception {
        mostCurrent._qrcrv = new qrCodeReaderViewWrapper();
        mostCurrent._pnlab = new PanelWrapper();
        // The action bar is only constructed here. _activity_create initializes it with the panel
        // and its height.
        mostCurrent.actionBar = new clsactionbar();
        // Clearing lastCode means a code already imported on an earlier screen is imported again
        // when scanned on a new one.
        lastCode = "";
        mostCurrent._btnimpcursos = new ButtonWrapper();
        mostCurrent._btnimpturmas = new ButtonWrapper();
        mostCurrent._btnimpalunos = new ButtonWrapper();
        mostCurrent._rbacrescentar = new CompoundButtonWrapper.RadioButtonWrapper();
        mostCurrent._rbsubstituir = new CompoundButtonWrapper.RadioButtonWrapper();
        mostCurrent._btnstartscan = new ButtonWrapper();
        mostCurrent._btnstopscan = new ButtonWrapper();
        mostCurrent._e1 = new EditTextWrapper();
        mostCurrent._lbinfowindows2 = new LabelWrapper();
        mostCurrent._tsimportar = new TabHostWrapper();
        mostCurrent.tabHostExtras = new TabHostExtras();
        mostCurrent._pqrcode = new PanelWrapper();
        mostCurrent._pcontent = new PanelWrapper();
        mostCurrent.interstitialAd = new AdViewWrapper.InterstitialAdWrapper();
        mostCurrent._pb1 = new ProgressBarWrapper();
        return "";
    }

    /**
     * Raised by the help action added in _create_actionbar. The bar and view arguments are not
     * used.
     */
    public static String _help_click(clsactionbar _actionbar, ConcreteViewWrapper _base) throws Exception {
        _showhelp();
        return "";
    }

    /**
     * Raised by the arrow action. It finishes the screen without the override animation that the
     * Back key path in _activity_keypress applies.
     */
    public static String _home_click(clsactionbar _actionbar, ConcreteViewWrapper _base) throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    // Imports one student record read from a QR code (fields separated by ';').
    public static String _importqrcode(String _csv) throws Exception {
        List _table2 = null;
        String[] _items = null;
        Map _m = null;
        int _i = 0;
        try {
            // The array starts with length 0, so Arrays.fill has nothing to fill. The contents
            // come from the split on the next line.
            _items = new String[0];
            Arrays.fill(_items, "");
            // Fields are split on ';'. Index 0 is the name, which the toast shows in upper case.
            // Indices up to 28 are read, so a code with fewer than 29 fields throws inside the
            // loop and ends in the failure toast.
            _items = Common.Regex.Split(";", _csv);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Importando...\n" + _items[0].toUpperCase()), Common.False);
            _table2 = new List();
            _table2.Initialize();
            // The loop runs once per field, not once per record. A 29-field code gives 29 passes,
            // and each pass builds the same map from the same _items.
            final int limit = _items.length - 1;
            for (_i = 0; _i <= limit; _i++) {
                _m = new Map();
                _m.Initialize();
                _m.Clear();
                // _table2 is emptied at the start of each pass, so after the loop it holds only
                // the map from the final pass, and one row is written.
                _table2.Clear();
                // nomesemacento stores the name after _removeaccents, next to the name as scanned.
                _m.Put("nome", _items[0]);
                _m.Put("nomesemacento", mostCurrent._funcoes._removeaccents(mostCurrent.activityBA, _items[0]));
                _m.Put("codigo", _items[1]);
                // Dates of five characters or fewer, including empty ones, are stored as ""
                // instead of being passed to _convertdatetoiso.
                if (_items[2].length() > 5) {
                    _m.Put("datacadastro", mostCurrent._funcoes._convertdatetoiso(mostCurrent.activityBA, _items[2]));
                } else {
                    _m.Put("datacadastro", "");
                }
                // Fields 3 to 13 are stored exactly as scanned, without trimming or checks.
                _m.Put("situacao", _items[3]);
                _m.Put("endereco", _items[4]);
                _m.Put("endnumero", _items[5]);
                _m.Put("endcomplemento", _items[6]);
                _m.Put("bairro", _items[7]);
                _m.Put("cidade", _items[8]);
                _m.Put("uf", _items[9]);
                _m.Put("cep", _items[10]);
                _m.Put("telefone", _items[11]);
                _m.Put("celular", _items[12]);
                _m.Put("email", _items[13]);
                if (_items[14].length() > 5) {
                    _m.Put("datanascimento", mostCurrent._funcoes._convertdatetoiso(mostCurrent.activityBA, _items[14]));
                } else {
                    _m.Put("datanascimento", "");
                }
                _m.Put("sexo", _items[15]);
                _m.Put("estadocivil", _items[16]);
                _m.Put("tipodocto", _items[17]);
                _m.Put("identidade", _items[18]);
                _m.Put("cpf", _items[19]);
                _m.Put("nomepai", _items[20]);
                _m.Put("nomemae", _items[21]);
                _m.Put("naturalidade", _items[22]);
                _m.Put("localtrabalho", _items[23]);
                _m.Put("profissao", _items[24]);
                _m.Put("telefonetrabalho", _items[25]);
                _m.Put("escolaridade", _items[26]);
                _m.Put("redesocial1", _items[27]);
                // guid is also the column named as the key in the _insertorreplace call below.
                _m.Put("guid", _items[28]);
                // Columns the code does not carry are written as empty strings rather than left
                // out of the map.
                _m.Put("campo1", "");
                _m.Put("campo2", "");
                _m.Put("campo3", "");
                _m.Put("observacoes", "");
                _m.Put("redesocial2", "");
                // updated holds the current time in ticks as returned by DateTime.getNow.
                _m.Put("updated", DateTime.getNow());
                _table2.Add(_m.getObject());
            }
            // The single write goes to the aluno table of the starter's shared database, after the
            // loop has finished.
            mostCurrent._dbutils._insertorreplace(mostCurrent.activityBA, mostCurrent._starter._database, "aluno", "guid", _table2);
        } catch (Exception e) {
            // Any exception thrown while splitting, building or writing is logged and reported by
            // toast and not rethrown. _qrcrv_result_found therefore returns normally and lastCode
            // keeps the failed code.
            processBA.setLastException(e);
            Common.LogImpl("672548429", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao incluir registro!"), Common.False);
        }
        return "";
    }

    /**
     * Opens the informational web page in the browser when the info label on the QRCODE tab is
     * tapped.
     */
    public static String _lbinfowindows2_click() throws Exception {
        Phone.PhoneIntents _intent1 = new Phone.PhoneIntents();
        Common.StartActivity(processBA, _intent1.OpenBrowser("https://www.school-app.example/gesc"));
        return "";
    }

    /**
     * Called only after the camera permission is granted. It runs its state machine until the
     * first wait or the end.
     */
    public static void _readqrcode() throws Exception {
        ResumableSub_LerQrcode rsub = new ResumableSub_LerQrcode(null);
        rsub.resume(processBA, null);
    }

    /**
     * Applies the free-version network rule, then restarts the scanner view and starts scanning.
     * Its states are driven by resume in the same way as the other subs.
     */
    public static class ResumableSub_LerQrcode extends BA.ResumableSub {
        public ResumableSub_LerQrcode(importar parent) {
            this.parent = parent;
        }

        importar parent;
        int _result = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            break;
                        case 1:
                            // The offline message appears only when there is no network and
                            // _isequaltoone reports false for _substate. In every other case the
                            // sub goes straight to state 8.
                            this.state = 8;
                            if (!mostCurrent._funcoes._isnetworkconnected(mostCurrent.activityBA)
                                    && !mostCurrent._funcoes._isequaltoone(mostCurrent.activityBA, mostCurrent._starter._substate)) {
                                this.state = 3;
                            }
                            break;
                        case 3:
                            this.state = 4;
                            // A one-button dialog is shown, and the sub suspends until
                            // msgbox_result delivers the pressed button.
                            Common.Msgbox2Async(BA.ObjectToCharSequence("Na versão gratuita esta opção só funciona com conexão internet ativa." + Common.CRLF + Common.CRLF + "O uso OFF-LINE só está disponível após a assinatura da VERSÃO PREMIUM."), BA.ObjectToCharSequence("Sem conexão!"), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), processBA, Common.True);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            this.state = 14;
                            return;
                        case 14:
                            this.state = 4;
                            _result = (Integer) result[0];
                            break;
                        case 4:
                            this.state = 7;
                            // After the message, devices for which _check_device_developer returns
                            // false stop here: state 6 returns without another wait, so scanning
                            // never starts. Devices for which it returns true continue to state 8.
                            if (Common.Not(mostCurrent._funcoes._check_device_developer(mostCurrent.activityBA))) {
                                this.state = 6;
                            }
                            break;
                        case 6:
                            this.state = 7;
                            return;
                        case 7:
                            this.state = 8;
                            break;
                        case 8:
                            // State 8 sets catchState to 12 before entering the guarded block at
                            // state 10, so an exception while starting the scan jumps to 12
                            // instead of leaving resume.
                            this.state = 13;
                            this.catchState = 12;
                            this.state = 10;
                            break;
                        case 10:
                            this.state = 13;
                            this.catchState = 12;
                            // Hiding and then showing the view, followed by DoEvents, lets the
                            // visibility change be processed before startScan is called.
                            mostCurrent._qrcrv.setVisible(Common.False);
                            mostCurrent._qrcrv.setVisible(Common.True);
                            Common.DoEvents();
                            mostCurrent._qrcrv.startScan();
                            break;
                        case 12:
                            this.state = 13;
                            this.catchState = 0;
                            // On failure the error is logged, a toast is shown and the whole
                            // screen is finished, so the user must reopen it to try again.
                            Common.LogImpl("673465874", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao ler QRCode!"), Common.False);
                            mostCurrent._activity.Finish();
                            break;
                        case 13:
                            this.state = -1;
                            this.catchState = 0;
                            break;
                    }
                } catch (Exception e) {
                    // With catchState 0 the exception leaves resume. Otherwise control moves to
                    // the catch state and the exception is stored for LastException.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Starts the student import at state 0. The click returns once the sub suspends on the file
     * chooser.
     */
    public static void _loadcsvstudents() throws Exception {
        ResumableSub_LoadCSVAlunos rsub = new ResumableSub_LoadCSVAlunos(null);
        rsub.resume(processBA, null);
    }

    /**
     * Picks a file, checks its display name, confirms the replace or add mode, then reads the CSV
     * one row at a time into the aluno table and waits for the batch to complete.
     */
    public static class ResumableSub_LoadCSVAlunos extends BA.ResumableSub {
        public ResumableSub_LoadCSVAlunos(importar parent) {
            this.parent = parent;
        }

        importar parent;
        boolean _success = false;
        String _dir = "";
        String _filename = "";
        String _nome_arq = "";
        CSBuilder _cs = null;
        int _result = 0;
        StringUtils _su = null;
        List _table = null;
        List _table2 = null;
        String[] _items = null;
        int _i = 0;
        Map _m = null;
        Object _senderfilter = null;
        /**
         * The loop step and limit are fields, not locals, so that their values survive every
         * suspension inside the loop.
         */
        int step39;
        int limit39;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            importar.contentChooser.Show(processBA, "text/*", "Importar");
                            Common.WaitFor("cc_result", processBA, this, null);
                            this.state = 34;
                            return;
                        case 34:
                            this.state = 1;
                            // result holds the success flag, folder and file name in that order.
                            // The prefix check uses the display name looked up from the file name,
                            // while LoadCSV reads from _dir and _filename.
                            _success = (Boolean) result[0];
                            _dir = (String) result[1];
                            _filename = (String) result[2];
                            _nome_arq = _getfilename(_filename);
                            Common.LogImpl("672679433", _dir, 0);
                            Common.LogImpl("672679434", _nome_arq, 0);
                            break;
                        case 1:
                            this.state = 33;
                            // A cancelled or failed choice goes to state 33, which ends the sub
                            // with no message and no progress dialog.
                            if (_success) {
                                this.state = 3;
                            }
                            break;
                        case 3:
                            this.state = 4;
                            break;
                        case 4:
                            this.state = 7;
                            // Only display names starting with alunos_ are accepted. For example,
                            // alunos_2.csv passes, while Alunos_2.csv or an empty name shows the
                            // error dialog.
                            if (Common.Not(_nome_arq.startsWith("alunos_"))) {
                                this.state = 6;
                            }
                            break;
                        case 6:
                            this.state = 7;
                            _cs = new CSBuilder();
                            _cs.Initialize().Append(BA.ObjectToCharSequence("Arquivo não encontrado!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("O arquivo deve ser gerado por um de nossos sistemas de gestão escolar, disponíveis em:")).Append(BA.ObjectToCharSequence("\n")).Color(Common.Colors.RGB(0, 0, 128)).Bold().Append(BA.ObjectToCharSequence("school-app.example")).PopAll();
                            Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Erro na importação"), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), processBA, Common.True);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            this.state = 35;
                            return;
                        case 35:
                            this.state = 7;
                            // After the error dialog is closed, the sub returns without another
                            // wait, so the import stops and nothing is written.
                            _result = (Integer) result[0];
                            return;
                        case 7:
                            this.state = 22;
                            // Substituir is tested first, so it wins if both report checked. If
                            // neither is checked, state 22 is reached with no confirmation and
                            // rows are added to the existing table.
                            if (importar.mostCurrent._rbsubstituir.getChecked()) {
                                this.state = 9;
                            } else if (importar.mostCurrent._rbacrescentar.getChecked()) {
                                this.state = 17;
                            }
                            break;
                        case 9:
                            this.state = 10;
                            Common.Msgbox2Async(BA.ObjectToCharSequence("Confirma a exclusão de TODOS os dados para incluir novos registros?"), BA.ObjectToCharSequence("Importar Alunos"), "Sim", "Não", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), processBA, Common.True);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            this.state = 36;
                            return;
                        case 36:
                            this.state = 10;
                            _result = (Integer) result[0];
                            break;
                        case 10:
                            this.state = 15;
                            // Only the Sim answer, POSITIVE, clears the table. Any other answer
                            // goes to state 14, which returns and ends the import.
                            if (_result == Common.DialogResponse.POSITIVE) {
                                this.state = 12;
                            } else {
                                this.state = 14;
                            }
                            break;
                        case 12:
                            this.state = 15;
                            // The aluno table is deleted and recreated before the file is read, so
                            // a failure later in the import leaves the table empty.
                            mostCurrent._dbutils._deletetable(mostCurrent.activityBA, mostCurrent._starter._database, "aluno");
                            mostCurrent._dbutils._recreatetable(mostCurrent.activityBA, mostCurrent._starter._database, "aluno");
                            break;
                        case 14:
                            this.state = 15;
                            return;
                        case 15:
                            this.state = 22;
                            break;
                        case 17:
                            this.state = 18;
                            Common.Msgbox2Async(BA.ObjectToCharSequence("Confirma a inclusão novos registros sem apagar os atuais?" + Common.CRLF + "(Poderá ocorrer duplicidade de dados caso o registro já exista.)"), BA.ObjectToCharSequence("Importar"), "Sim", "Não", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), processBA, Common.True);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            this.state = 37;
                            return;
                        case 37:
                            this.state = 18;
                            _result = (Integer) result[0];
                            break;
                        case 18:
                            this.state = 21;
                            // In add mode, any answer other than Sim ends the sub, and Sim falls
                            // through to the import.
                            if (_result != Common.DialogResponse.POSITIVE) {
                                this.state = 20;
                            }
                            break;
                        case 20:
                            this.state = 21;
                            return;
                        case 21:
                            this.state = 22;
                            break;
                        case 22:
                            this.state = 23;
                            // The progress dialog cannot be cancelled by the user, because the
                            // second argument is false. It stays up until state 32 hides it.
                            Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence("Importando..."), Common.False);
                            _su = new StringUtils();
                            _table = new List();
                            // LoadCSV reads the whole file into a list with one String array per
                            // line, split on Chr(59), the semicolon.
                            _table = _su.LoadCSV(_dir, _filename, Common.Chr(59));
                            // The raw table and its row count are logged in yellow and green for
                            // tracing.
                            Common.LogImpl("672679471", BA.ObjectToString(_table), Common.Colors.Yellow);
                            _table2 = new List();
                            _items = new String[0];
                            Arrays.fill(_items, "");
                            _table2.Initialize();
                            Common.LogImpl("672679477", BA.NumberToString(_table.getSize()), Common.Colors.Green);
                            break;
                        case 23:
                            this.state = 32;
                            // catchState 31 guards the row loop and the batch start. An exception
                            // in either jumps to state 31, which marks the import as failed.
                            this.catchState = 31;
                            this.state = 25;
                            break;
                        case 25:
                            this.state = 26;
                            this.catchState = 31;
                            break;
                        case 26:
                            this.state = 29;
                            step39 = 1;
                            // The bounds come from the row count. For 8 rows the limit is 7 and _i
                            // runs from 0 to 7 in steps of 1. For an empty file the limit is -1,
                            // so the loop body never runs and the batch is started at once.
                            limit39 = _table.getSize() - 1;
                            _i = 0;
                            this.state = 38;
                            break;
                        case 38:
                            this.state = 29;
                            // The test handles both step directions, but this loop always uses a
                            // step of 1.
                            if ((step39 > 0 && _i <= limit39) || (step39 < 0 && _i >= limit39)) {
                                this.state = 28;
                            }
                            break;
                        case 39:
                            this.state = 38;
                            // Advances _i after each row. This state is reached from state 40 once
                            // the row's sleep has ended.
                            _i = 0 + _i + step39;
                            break;
                        case 28:
                            this.state = 39;
                            // Every line, including the first, is treated as a data row and must
                            // have at least 29 fields. A shorter line throws and sends the import
                            // to state 31, with the rows before it already handed to _insertbatch.
                            _items = (String[]) (_table.Get(_i));
                            _m = new Map();
                            _m.Initialize();
                            _m.Clear();
                            // _table2 is cleared for each row, so each _insertbatch call receives
                            // a one-element list holding only this row's map.
                            _table2.Clear();
                            _m.Put("nome", _items[0]);
                            _m.Put("nomesemacento", mostCurrent._funcoes._removeaccents(mostCurrent.activityBA, _items[0]));
                            _m.Put("codigo", _items[1]);
                            // Unlike the QR import, both date fields go through _convertdatetoiso
                            // whatever their length, so an empty date is converted too.
                            _m.Put("datacadastro", mostCurrent._funcoes._convertdatetoiso(mostCurrent.activityBA, _items[2]));
                            _m.Put("situacao", _items[3]);
                            _m.Put("endereco", _items[4]);
                            _m.Put("endnumero", _items[5]);
                            _m.Put("endcomplemento", _items[6]);
                            _m.Put("bairro", _items[7]);
                            _m.Put("cidade", _items[8]);
                            _m.Put("uf", _items[9]);
                            _m.Put("cep", _items[10]);
                            _m.Put("telefone", _items[11]);
                            _m.Put("celular", _items[12]);
                            _m.Put("email", _items[13]);
                            _m.Put("datanascimento", mostCurrent._funcoes._convertdatetoiso(mostCurrent.activityBA, _items[14]));
                            _m.Put("sexo", _items[15]);
                            _m.Put("estadocivil", _items[16]);
                            _m.Put("tipodocto", _items[17]);
                            _m.Put("identidade", _items[18]);
                            _m.Put("cpf", _items[19]);
                            _m.Put("nomepai", _items[20]);
                            _m.Put("nomemae", _items[21]);
                            _m.Put("naturalidade", _items[22]);
                            _m.Put("localtrabalho", _items[23]);
                            _m.Put("profissao", _items[24]);
                            _m.Put("telefonetrabalho", _items[25]);
                            _m.Put("escolaridade", _items[26]);
                            _m.Put("redesocial1", _items[27]);
                            _m.Put("guid", _items[28]);
                            _table2.Add(_m.getObject());
                            mostCurrent._dbutils._insertbatch(mostCurrent.activityBA, mostCurrent._starter._database, "aluno", _table2);
                            // Sleep(0) suspends until the message queue has been served once,
                            // which lets the progress dialog and bar redraw between rows. The sub
                            // resumes at state 40.
                            Common.Sleep(processBA, this, 0);
                            this.state = 40;
                            return;
                        case 40: {
                            this.state = 39;
                            // Progress is computed after row _i is queued and uses _i, not _i + 1.
                            // With 4 rows, _i = 1 gives 25 and the last row, _i = 3, gives 75, so
                            // nothing here sets 100.
                            double progress = (double) (_i * 100) / (double) _table.getSize();
                            // NumberFormat with zero decimals turns the value into text, which is
                            // parsed back and truncated to an int for the bar.
                            importar.mostCurrent._pb1.setProgress((int) Double.parseDouble(Common.NumberFormat(progress, 0, 0)));
                            break;
                        }
                        case 29:
                            this.state = 32;
                            _senderfilter = new Object();
                            // ExecNonQueryBatch starts the queued statements in the background and
                            // returns a sender object. The wait below is filtered on that sender,
                            // so only its own completion resumes this sub.
                            _senderfilter = mostCurrent._starter._database.ExecNonQueryBatch(processBA, "SQL");
                            Common.WaitFor("sql_nonquerycomplete", processBA, this, _senderfilter);
                            this.state = 41;
                            return;
                        case 41:
                            this.state = 32;
                            // The completion event's success flag decides which toast state 32
                            // shows.
                            _success = (Boolean) result[0];
                            break;
                        case 31:
                            this.state = 32;
                            this.catchState = 0;
                            // Errors from the row loop or the batch start are logged, and the
                            // import ends with the failure toast.
                            Common.LogImpl("672679537", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                            _success = Common.False;
                            break;
                        // This state is reached both after the batch completes and after a caught
                        // exception. The progress dialog is therefore hidden on both paths; the
                        // toast tells which.
                        case 32:
                            this.state = 33;
                            this.catchState = 0;
                            Common.ProgressDialogHide();
                            Common.ToastMessageShow(BA.ObjectToCharSequence(_success ? "Arquivo importado com sucesso!" : "Erro na importação"), Common.False);
                            break;
                        case 33:
                            this.state = -1;
                            break;
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Starts the course import at state 0. The click returns once the sub suspends on the file
     * chooser.
     */
    public static void _loadcsvcourses() throws Exception {
        ResumableSub_LoadCSVCursos rsub = new ResumableSub_LoadCSVCursos(null);
        rsub.resume(processBA, null);
    }

    /**
     * Same flow as the student import, but for the listacurso table, with three fields per row and
     * no progress bar.
     */
    public static class ResumableSub_LoadCSVCursos extends BA.ResumableSub {
        public ResumableSub_LoadCSVCursos(importar parent) {
            this.parent = parent;
        }

        importar parent;
        boolean _success = false;
        String _dir = "";
        String _filename = "";
        String _nome_arq = "";
        CSBuilder _cs = null;
        int _result = 0;
        StringUtils _su = null;
        List _table = null;
        List _table2 = null;
        String[] _items = null;
        int _i = 0;
        Map _m = null;
        Object _senderfilter = null;
        int step36;
        int limit36;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            // The chooser is again limited to text content, and the sub waits on
                            // cc_result.
                            importar.contentChooser.Show(processBA, "text/*", "Importar");
                            Common.WaitFor("cc_result", processBA, this, null);
                            this.state = 34;
                            return;
                        case 34:
                            this.state = 1;
                            _success = (Boolean) result[0];
                            _dir = (String) result[1];
                            _filename = (String) result[2];
                            // The display name is looked up here, and the prefix check below uses
                            // it.
                            _nome_arq = _getfilename(_filename);
                            break;
                        // A cancelled choice ends the sub directly (state -1) without any message.
                        case 1:
                            this.state = -1;
                            if (_success) {
                                this.state = 3;
                            }
                            break;
                        case 3:
                            this.state = 4;
                            break;
                        case 4:
                            this.state = 7;
                            // The display name must start with cursos_todos. An empty name from
                            // _getfilename fails this check.
                            if (Common.Not(_nome_arq.startsWith("cursos_todos"))) {
                                this.state = 6;
                            }
                            break;
                        case 6:
                            this.state = 7;
                            _cs = new CSBuilder();
                            _cs.Initialize().Append(BA.ObjectToCharSequence("Arquivo não encontrado!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("O arquivo deve ser gerado por um de nossos sistemas de gestão escolar, disponíveis em:")).Append(BA.ObjectToCharSequence("\n")).Color(Common.Colors.RGB(0, 0, 128)).Bold().Append(BA.ObjectToCharSequence("school-app.example")).PopAll();
                            Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Erro na importação"), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), processBA, Common.True);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            this.state = 35;
                            return;
                        case 35:
                            this.state = 7;
                            _result = (Integer) result[0];
                            // After the error dialog the sub returns without another wait, so no
                            // course data is touched.
                            return;
                        case 7:
                            this.state = 8;
                            break;
                        case 8:
                            // Substituir is tested first. If neither button is checked, the import
                            // goes straight to state 23 with no confirmation.
                            this.state = 23;
                            if (importar.mostCurrent._rbsubstituir.getChecked()) {
                                this.state = 10;
                            } else if (importar.mostCurrent._rbacrescentar.getChecked()) {
                                this.state = 18;
                            }
                            break;
                        case 10:
                            this.state = 11;
                            Common.Msgbox2Async(BA.ObjectToCharSequence("Confirma a exclusão de todos os dados para incluir novos registros?"), BA.ObjectToCharSequence("Importar Cursos"), "Sim", "Não", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), processBA, Common.True);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            this.state = 36;
                            return;
                        case 36:
                            this.state = 11;
                            _result = (Integer) result[0];
                            break;
                        case 11:
                            this.state = 16;
                            // Only Sim clears the table. Any other answer goes to state 15, which
                            // returns and ends the sub.
                            if (_result == Common.DialogResponse.POSITIVE) {
                                this.state = 13;
                            } else {
                                this.state = 15;
                            }
                            break;
                        case 13:
                            this.state = 16;
                            // listacurso is emptied and recreated before the file is read, so a
                            // later failure leaves it empty.
                            mostCurrent._dbutils._deletetable(mostCurrent.activityBA, mostCurrent._starter._database, "listacurso");
                            mostCurrent._dbutils._recreatetable(mostCurrent.activityBA, mostCurrent._starter._database, "listacurso");
                            break;
                        case 15:
                            this.state = 16;
                            return;
                        case 16:
                            this.state = 23;
                            break;
                        case 18:
                            this.state = 19;
                            Common.Msgbox2Async(BA.ObjectToCharSequence("Confirma a inclusão novos registros sem apagar os atuais?" + Common.CRLF + "(Poderá ocorrer duplicidade de dados caso o registro já exista.)"), BA.ObjectToCharSequence("Importar"), "Sim", "Não", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), processBA, Common.True);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            this.state = 37;
                            return;
                        case 37:
                            this.state = 19;
                            _result = (Integer) result[0];
                            break;
                        case 19:
                            this.state = 22;
                            // In add mode, any answer other than Sim ends the sub.
                            if (_result != Common.DialogResponse.POSITIVE) {
                                this.state = 21;
                            }
                            break;
                        case 21:
                            this.state = 22;
                            return;
                        case 22:
                            this.state = 23;
                            break;
                        case 23:
                            this.state = 24;
                            // The dialog cannot be cancelled and is hidden in state 33 on both the
                            // success and failure paths.
                            Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence("Importando..."), Common.False);
                            _su = new StringUtils();
                            _table = new List();
                            // The whole file is loaded at once as String arrays split on the
                            // semicolon.
                            _table = _su.LoadCSV(_dir, _filename, Common.Chr(59));
                            _table2 = new List();
                            _items = new String[0];
                            Arrays.fill(_items, "");
                            _table2.Initialize();
                            break;
                        case 24:
                            this.state = 33;
                            // catchState 32 guards the loop and the batch start, so any exception
                            // there turns into the failure toast.
                            this.catchState = 32;
                            this.state = 26;
                            break;
                        case 26:
                            this.state = 27;
                            this.catchState = 32;
                            break;
                        case 27:
                            this.state = 30;
                            step36 = 1;
                            // For an empty file the limit is -1, so no row is processed and the
                            // batch is started at once.
                            limit36 = _table.getSize() - 1;
                            _i = 0;
                            this.state = 38;
                            break;
                        case 38:
                            this.state = 30;
                            if ((step36 > 0 && _i <= limit36) || (step36 < 0 && _i >= limit36)) {
                                this.state = 29;
                            }
                            break;
                        case 39:
                            this.state = 38;
                            _i = 0 + _i + step36;
                            break;
                        case 29:
                            this.state = 39;
                            // Every line, including the first, is a data row and needs at least
                            // three fields. A shorter line throws to state 32.
                            _items = (String[]) (_table.Get(_i));
                            _m = new Map();
                            _m.Initialize();
                            _m.Clear();
                            _table2.Clear();
                            // Name, total value and instalment count are stored exactly as read,
                            // with no number or date conversion.
                            _m.Put("nomecurso", _items[0]);
                            _m.Put("valortotal", _items[1]);
                            _m.Put("numparcelas", _items[2]);
                            _table2.Add(_m.getObject());
                            // Each call receives a one-row list, because _table2 was cleared above
                            // for this row.
                            mostCurrent._dbutils._insertbatch(mostCurrent.activityBA, mostCurrent._starter._database, "listacurso", _table2);
                            // Sleep(0) yields to the message queue between rows. This import sets
                            // no progress value.
                            Common.Sleep(processBA, this, 0);
                            this.state = 40;
                            return;
                        case 40:
                            this.state = 39;
                            break;
                        case 30:
                            this.state = 33;
                            _senderfilter = new Object();
                            // The batch result is awaited through the sender returned here, in the
                            // same way as the student import.
                            _senderfilter = mostCurrent._starter._database.ExecNonQueryBatch(processBA, "SQL");
                            Common.WaitFor("sql_nonquerycomplete", processBA, this, _senderfilter);
                            this.state = 41;
                            return;
                        case 41:
                            this.state = 33;
                            // The completion flag becomes the outcome reported in state 33.
                            _success = (Boolean) result[0];
                            break;
                        case 32:
                            this.state = 33;
                            this.catchState = 0;
                            // The exception is logged before the failure toast is shown.
                            Common.LogImpl("672745027", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                            _success = Common.False;
                            break;
                        // Common closing step for success and failure: the progress dialog is
                        // hidden and the toast tells whether it worked.
                        case 33:
                            this.state = -1;
                            this.catchState = 0;
                            Common.ProgressDialogHide();
                            Common.ToastMessageShow(BA.ObjectToCharSequence(_success ? "Arquivo importado com sucesso!" : "Erro na importação"), Common.False);
                            break;
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Starts the class import at state 0. The click returns once the sub suspends on the file
     * chooser.
     */
    public static void _loadcsvclasses() throws Exception {
        ResumableSub_LoadCSVTurmas rsub = new ResumableSub_LoadCSVTurmas(null);
        rsub.resume(processBA, null);
    }

    /**
     * Same flow as the course import, but for the turma table, with seventeen fields per row.
     */
    public static class ResumableSub_LoadCSVTurmas extends BA.ResumableSub {
        public ResumableSub_LoadCSVTurmas(importar parent) {
            this.parent = parent;
        }

        importar parent;
        boolean _success = false;
        String _dir = "";
        String _filename = "";
        String _nome_arq = "";
        CSBuilder _cs = null;
        int _result = 0;
        StringUtils _su = null;
        List _table = null;
        List _table2 = null;
        String[] _items = null;
        int _i = 0;
        Map _m = null;
        Object _senderfilter = null;
        int step40;
        int limit40;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            importar.contentChooser.Show(processBA, "text/*", "Importar");
                            Common.WaitFor("cc_result", processBA, this, null);
                            this.state = 34;
                            return;
                        case 34:
                            this.state = 1;
                            _success = (Boolean) result[0];
                            _dir = (String) result[1];
                            _filename = (String) result[2];
                            // The raw chooser result is logged in yellow and the looked-up display
                            // name in cyan, for tracing.
                            Common.LogImpl("672810500", BA.ObjectToString(_success), Common.Colors.Yellow);
                            Common.LogImpl("672810501", _dir, Common.Colors.Yellow);
                            Common.LogImpl("672810502", _filename, Common.Colors.Yellow);
                            _nome_arq = _getfilename(_filename);
                            Common.LogImpl("672810506", _nome_arq, Common.Colors.Cyan);
                            break;
                        case 1:
                            this.state = -1;
                            // A cancelled or failed choice ends the sub at once with no message.
                            if (_success) {
                                this.state = 3;
                            }
                            break;
                        case 3:
                            this.state = 4;
                            break;
                        case 4:
                            this.state = 7;
                            // The display name must start with turmas_todos, and an empty name
                            // fails this check.
                            if (Common.Not(_nome_arq.startsWith("turmas_todos"))) {
                                this.state = 6;
                            }
                            break;
                        case 6:
                            this.state = 7;
                            _cs = new CSBuilder();
                            _cs.Initialize().Append(BA.ObjectToCharSequence("Arquivo não encontrado!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("O arquivo deve ser gerado por um de nossos sistemas de gestão escolar, disponíveis em:")).Append(BA.ObjectToCharSequence("\n")).Color(Common.Colors.RGB(0, 0, 128)).Bold().Append(BA.ObjectToCharSequence("school-app.example")).PopAll();
                            Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Erro na importação"), "OK", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), processBA, Common.True);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            this.state = 35;
                            return;
                        case 35:
                            this.state = 7;
                            _result = (Integer) result[0];
                            // After the error dialog the sub returns without another wait, so
                            // nothing is imported.
                            return;
                        case 7:
                            this.state = 8;
                            break;
                        case 8:
                            this.state = 23;
                            // Substituir is tested first. If neither button is checked, rows are
                            // added with no confirmation.
                            if (importar.mostCurrent._rbsubstituir.getChecked()) {
                                this.state = 10;
                            } else if (importar.mostCurrent._rbacrescentar.getChecked()) {
                                this.state = 18;
                            }
                            break;
                        case 10:
                            this.state = 11;
                            Common.Msgbox2Async(BA.ObjectToCharSequence("Confirma a exclusão de todos os dados para incluir novos registros?"), BA.ObjectToCharSequence("Importar Turmas"), "Sim", "Não", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), processBA, Common.True);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            this.state = 36;
                            return;
                        case 36:
                            this.state = 11;
                            _result = (Integer) result[0];
                            break;
                        case 11:
                            this.state = 16;
                            // Only Sim clears the table. Any other answer returns from state 15
                            // and ends the sub.
                            if (_result == Common.DialogResponse.POSITIVE) {
                                this.state = 13;
                            } else {
                                this.state = 15;
                            }
                            break;
                        case 13:
                            this.state = 16;
                            // turma is emptied and recreated before the file is read, so a later
                            // failure leaves it empty.
                            mostCurrent._dbutils._deletetable(mostCurrent.activityBA, mostCurrent._starter._database, "turma");
                            mostCurrent._dbutils._recreatetable(mostCurrent.activityBA, mostCurrent._starter._database, "turma");
                            break;
                        case 15:
                            this.state = 16;
                            return;
                        case 16:
                            this.state = 23;
                            break;
                        case 18:
                            this.state = 19;
                            Common.Msgbox2Async(BA.ObjectToCharSequence("Confirma a inclusão novos registros sem apagar os atuais?" + Common.CRLF + "(Poderá ocorrer duplicidade de dados caso o registro já exista.)"), BA.ObjectToCharSequence("Importar"), "Sim", "Não", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), processBA, Common.True);
                            Common.WaitFor("msgbox_result", processBA, this, null);
                            this.state = 37;
                            return;
                        case 37:
                            this.state = 19;
                            _result = (Integer) result[0];
                            break;
                        case 19:
                            this.state = 22;
                            // In add mode, any answer other than Sim ends the sub.
                            if (_result != Common.DialogResponse.POSITIVE) {
                                this.state = 21;
                            }
                            break;
                        case 21:
                            this.state = 22;
                            return;
                        case 22:
                            this.state = 23;
                            break;
                        case 23:
                            this.state = 24;
                            Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence("Importando..."), Common.False);
                            _su = new StringUtils();
                            _table = new List();
                            // The file is read in full, one String array per semicolon-separated
                            // line.
                            _table = _su.LoadCSV(_dir, _filename, Common.Chr(59));
                            _table2 = new List();
                            _items = new String[0];
                            Arrays.fill(_items, "");
                            _table2.Initialize();
                            break;
                        case 24:
                            this.state = 33;
                            // catchState 32 guards the loop and the batch start, so any exception
                            // there becomes the failure toast.
                            this.catchState = 32;
                            this.state = 26;
                            break;
                        case 26:
                            this.state = 27;
                            this.catchState = 32;
                            break;
                        case 27:
                            this.state = 30;
                            step40 = 1;
                            // An empty file gives a limit of -1, so no row is processed before the
                            // batch starts.
                            limit40 = _table.getSize() - 1;
                            _i = 0;
                            this.state = 38;
                            break;
                        case 38:
                            this.state = 30;
                            if ((step40 > 0 && _i <= limit40) || (step40 < 0 && _i >= limit40)) {
                                this.state = 29;
                            }
                            break;
                        case 39:
                            this.state = 38;
                            _i = 0 + _i + step40;
                            break;
                        case 29:
                            this.state = 39;
                            _items = (String[]) (_table.Get(_i));
                            _m = new Map();
                            _m.Initialize();
                            _m.Clear();
                            _table2.Clear();
                            // A class row needs at least 17 columns (indices 0 to 16). Indices 6
                            // and 7 go through _convertdatetoiso, while the weekday flags at 10 to 16
                            // are stored as read.
                            _m.Put("numeroturma", _items[0]);
                            _m.Put("tipoturma", _items[1]);
                            _m.Put("nomecurso", _items[2]);
                            _m.Put("situacao", _items[3]);
                            _m.Put("professor", _items[4]);
                            _m.Put("tipoturno", _items[5]);
                            _m.Put("datainicio", mostCurrent._funcoes._convertdatetoiso(mostCurrent.activityBA, _items[6]));
                            _m.Put("datatermino", mostCurrent._funcoes._convertdatetoiso(mostCurrent.activityBA, _items[7]));
                            _m.Put("horainicio", _items[8]);
                            _m.Put("horatermino", _items[9]);
                            _m.Put("dom", _items[10]);
                            _m.Put("seg", _items[11]);
                            _m.Put("ter", _items[12]);
                            _m.Put("qua", _items[13]);
                            _m.Put("qui", _items[14]);
                            _m.Put("sex", _items[15]);
                            _m.Put("sab", _items[16]);
                            _table2.Add(_m.getObject());
                            // Each row is handed over as its own one-element list, as in the other
                            // two imports.
                            mostCurrent._dbutils._insertbatch(mostCurrent.activityBA, mostCurrent._starter._database, "turma", _table2);
                            // Sleep(0) lets pending UI work run between rows. No progress value is
                            // set here.
                            Common.Sleep(processBA, this, 0);
                            this.state = 40;
                            return;
                        case 40:
                            this.state = 39;
                            break;
                        case 30:
                            this.state = 33;
                            _senderfilter = new Object();
                            // The completion event is matched by the sender returned here, so only
                            // this batch resumes the sub.
                            _senderfilter = mostCurrent._starter._database.ExecNonQueryBatch(processBA, "SQL");
                            Common.WaitFor("sql_nonquerycomplete", processBA, this, _senderfilter);
                            this.state = 41;
                            return;
                        case 41:
                            this.state = 33;
                            _success = (Boolean) result[0];
                            break;
                        case 32:
                            this.state = 33;
                            this.catchState = 0;
                            // The exception is logged and _success is set to false for the toast
                            // in state 33.
                            Common.LogImpl("672810581", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                            _success = Common.False;
                            break;
                        case 33:
                            this.state = -1;
                            this.catchState = 0;
                            Common.ProgressDialogHide();
                            Common.ToastMessageShow(BA.ObjectToCharSequence(_success ? "Arquivo importado com sucesso!" : "Erro na importação"), Common.False);
                            break;
                    }
                } catch (Exception e) {
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * After an ad closes, and when _fl_v is false, a new ad is loaded if the current one is no
     * longer ready, so another can be shown on a later exit.
     */
    public static String _mwadi_adclosed() throws Exception {
        if (Common.Not(mostCurrent._starter._fl_v) && mostCurrent.interstitialAd.IsInitialized() && Common.Not(mostCurrent.interstitialAd.getReady())) {
            mostCurrent.interstitialAd.LoadAd(mostCurrent.activityBA);
        }
        return "";
    }

    /**
     * A failed load is only logged. No retry is made here, so no ad is shown on exit until some
     * other load succeeds.
     */
    public static String _mwadi_adfailedtoload(String _message) throws Exception {
        Common.LogImpl("672876033", "Display: failed to load ad: " + _message, 0);
        return "";
    }

    public static String _mwadi_adloaded() throws Exception {
        Common.LogImpl("673007105", "Display: ad loaded", 0);
        return "";
    }

    /**
     * Left empty on purpose. The resumable subs take the pressed button from this event through
     * WaitFor.
     */
    public static void _msgbox_result(int _result) throws Exception {
    }

    /**
     * Creates the static chooser. _activity_create initializes it only if it has not been
     * initialized yet.
     */
    public static String _process_globals() throws Exception {
        importar.contentChooser = new Phone.ContentChooser();
        return "";
    }

    /**
     * Scanning stops on every result, so each press of the start button reads at most one code.
     */
    public static String _qrcrv_result_found(String _result) throws Exception {
        mostCurrent._qrcrv.stopScan();
        // Both branches store the code, so the comparison only decides whether it is shown in _e1
        // and imported. For example, scanning A, then A again, imports A once, while A, B, A
        // imports three times.
        if (lastCode.equals(_result)) {
            lastCode = _result;
        } else {
            lastCode = _result;
            mostCurrent._e1.setText(BA.ObjectToCharSequence(_result));
            _importqrcode(_result);
        }
        return "";
    }

    /**
     * Shows the interstitial only when _fl_v is false and a loaded ad is ready. Otherwise nothing
     * happens, as when ads were never initialized because _isequaltoone reported true.
     */
    public static String _showadifneeded() throws Exception {
        if (Common.Not(mostCurrent._starter._fl_v) && mostCurrent.interstitialAd.IsInitialized() && mostCurrent.interstitialAd.getReady()) {
            mostCurrent.interstitialAd.Show(mostCurrent.activityBA);
            mostCurrent._utils._overrideactivityanimation(mostCurrent.activityBA, mostCurrent._utils._animation_left_right, mostCurrent._utils._animation_left_right1);
        }
        return "";
    }

    /**
     * Builds the help text as styled spans in two sections, each headed by a FontAwesome glyph at
     * size 22, and shows it in an async message box whose result is not awaited.
     */
    public static String _showhelp() throws Exception {
        CSBuilder _builder1 = new CSBuilder();
        _builder1.Initialize();
        _builder1.Size(12).Append(BA.ObjectToCharSequence("* Informações mais detalhadas podem ser obtidas no manual do sistema GESC.")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        // The two Pops close the typeface and size opened for the glyph, so the heading text after
        // it returns to the normal size before its bold part.
        _builder1.Size(22).Typeface(Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61481))).Pop().Pop().Append(BA.ObjectToCharSequence("  Via ")).Bold().Append(BA.ObjectToCharSequence("QRCODE.")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _builder1.Append(BA.ObjectToCharSequence("1. A transferência pode ser feita usando o QRCODE gerado no GESC - Escolas e Cursos ou na ficha cadastral do aplicativo.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _builder1.Append(BA.ObjectToCharSequence("2. Clique no botão Ler QRCODE para abrir/reiniciar a câmera e aponte para a imagem do QRCODE.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _builder1.Append(BA.ObjectToCharSequence("3. Efetuando a leitura, a imagem será congelada e será exibida a mensagem 'Importando... [NOME DO ALUNO]'.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _builder1.Append(BA.ObjectToCharSequence("4. Selecione um novo QRCODE e clique novamente no botão para efetuar nova leitura.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _builder1.Append(BA.ObjectToCharSequence("5. A importação via QRCODE pode não ser compatível com todos os dispositivos. Se necessário clique no botão 'Parar' ou feche a tela e abra novamente para efeutar a leitura.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _builder1.Size(22).Typeface(Common.Typeface.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61686))).Pop().Pop().Append(BA.ObjectToCharSequence("  Via ")).Bold().Append(BA.ObjectToCharSequence("ARQUIVOS.")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _builder1.Append(BA.ObjectToCharSequence("1. Os arquivos no formato CSV devem ser gerados no GESC e copiados para a pasta 'SCHOOLAPP' criada na raiz deste dispositivo.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _builder1.Append(BA.ObjectToCharSequence("2. Selecione o tipo de importação (Substituir = apagar todos os dados e incluir novos dados ou Acrescentar = adicionais dados aos existentes, mesmo repetidos).")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _builder1.Append(BA.ObjectToCharSequence("3. Clique nos botões Cursos, Turmas e Alunos, para importar estes dados dos arquivos.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _builder1.Append(BA.ObjectToCharSequence("4. Após a importação, feche a tela e verifique se os dados foram incluídos corretamente no aplicativo."));
        // PopAll closes any style still open so the final text is well formed before it is shown.
        _builder1.PopAll();
        Common.MsgboxAsync(BA.ObjectToCharSequence(_builder1.getObject()), BA.ObjectToCharSequence("Importando dados"), processBA);
        return "";
    }

    /**
     * Left empty on purpose. The CSV subs wait on this event, filtered by sender, to receive the
     * batch result.
     */
    public static void _sql_nonquerycomplete(boolean _success) throws Exception {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This instance becomes current at once, so static handlers that run during startup find
        // it.
        mostCurrent = this;
        // processBA exists once per process. The first onCreate builds it, loads this class's sub
        // table and sets the device scale, and later ones reuse it.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "br.com.as2.cadastroalunos", "br.com.as2.cadastroalunos.importar");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (importar).");
                p.finish();
            }
        }
        // Events are held as paused until afterFirstLayout unpauses them after activity_create has
        // run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Any activity dispatcher left from an earlier instance is dropped until afterFirstLayout
        // installs a new weak reference.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that WaitForLayout will run afterFirstLayout for this new instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity also receives wl. When it returns true, the layout poll starts here
        // after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false)) {
            BA.handler.postDelayed(wl, 5);
        }
    }

    /**
     * Polls every 5 ms until the root layout has a non-zero width, then copies the measured size
     * into its layout params and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            // If the screen was paused before layout finished, mostCurrent is null and polling
            // stops.
            if (mostCurrent == null)
                return;

            // A width of 0 means the first measure has not happened yet, so the poll is posted
            // again.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Runs once per instance after the first measure. It creates activityBA, initializes process
     * globals, runs _globals through initializeGlobals and calls activity_create, and only then
     * unpauses and raises activity_resume. _activity_create depends on _globals having created the
     * wrappers first.
     */
    private void afterFirstLayout() {
        // A stale instance that is no longer current does nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "br.com.as2.cadastroalunos", "br.com.as2.cadastroalunos.importar");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this instance's views are created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // The shell-mode branch raises SHELL on the first creation and CREATE each time, then
        // rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.cadastroalunos.importar", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (importar) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have finished this instance or let another become current. In that
        // case this one stops before resume.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (importar) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during creation appear. Failures are only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // When an activity_actionbarhomeclick sub exists, the platform action bar's home
            // button is enabled through reflection. Failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that reports it handled the menu skips adding the registered items.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item is placed in the bar
                        // when there is room.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each item's listener raises the item's event name in lower case, converted with
            // BA.cul, followed by _click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick and consumes the selection. Other
        // items go to the platform handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hooks may change the menu, and the method returns true whatever they did.
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus event is raised only when a sub for it exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The event is raised from the UI thread, with the item title as sender.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Passed to clsactionbar._initialize as this module's class.
     */
    public static Class<?> getObject() {
        return importar.class;
    }

    /**
     * Cached results of subExists, looked up on the first key event and reused afterwards.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later, Back is posted to the handler and reported as handled at once.
            // The answer from activity_keypress is acted on later in HandleKeyDelayed.run.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hked = new HandleKeyDelayed();
                hked.kc = keyCode;
                BA.handler.post(hked);
                return true;
            }
            // Other keys raise activity_keypress synchronously and are consumed when runDirectly
            // returns true.
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Raises activity_keypress. A null or true result counts as handled. A false result for Back
     * finishes the activity, so Back still closes the screen when the sub declines it.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // Key-up follows the same rule: a null or true result from activity_keyup consumes the
            // key.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent for later reads before the hook runs.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // There is nothing to pause before afterFirstLayout has created _activity, or for an
        // instance that is no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Open message boxes are dismissed on pause.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (importar) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (importar) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as the user-closed flag: true when the screen is
        // closing, false when it is only hidden.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // A real pause detaches mostCurrent, so static handlers that run while the screen is
        // hidden see null.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // previousOne is cleared here whichever instance it referred to.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The instance becomes current again. ResumeMessage is posted only after the first layout,
        // because afterFirstLayout raises the first activity_resume itself.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Raises activity_resume later on the handler, but only if the instance that posted it is
     * still current when it runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            importar current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (importar) Resume **");
            // mostCurrent is checked again after unpausing, so a switch to another instance in
            // between suppresses the resume event.
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to processBA, which routes them to whatever started the activity, such as the
        // content chooser, and then the hook runs.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the globals event, which runs _globals for this module on each new instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised per permission. Granted means a result of
        // 0, which is PackageManager.PERMISSION_GRANTED.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }
}
