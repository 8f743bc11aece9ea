/*
 * Shows an Android screen that lists the rows of the professor table in a custom list view, and
 * lets the user add, edit or delete rows through dialogs. The Activity lifecycle methods forward
 * to one process-wide BA object. By event name, that object raises events into the static
 * underscore methods, such as activity_create, activity_resume and the action bar and label click
 * handlers. Those handlers and the resumable subs share static fields such as mostCurrent,
 * _selectedid and _index_clv. The subs pause at WaitFor and continue in resume when a dialog or
 * message box completes. A new instance must finish its first layout before globals are set and
 * activity_create runs, and every resume reloads the list from the database.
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
import android.widget.EditText;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Serves as the Android Activity and as the B4AActivity host that the BA runtime calls back into.
 * The static methods below are the event targets it dispatches to by lowercase name.
 */
public class listaprofessores extends Activity implements B4AActivity {
    /**
     * Instance currently in the foreground. onCreate and onResume set it, and onPause clears it
     * unless dontPause is set. Every static handler reaches views and modules through it, so they
     * depend on it being non-null while they run.
     */
    public static listaprofessores mostCurrent;
    /**
     * WaitForLayout sets this to true once the layout has a nonzero width. onCreate resets it, so
     * each new instance waits for its own first layout.
     */
    static boolean afterFirstLayout;
    /**
     * Stays true until the first activity_create of the process has been raised. It is passed as
     * the firsttime argument and cleared right after.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Created by the first onCreate in the process and kept across instances. It carries event
     * dispatch, hooks, the paused flag and activity results.
     */
    public static BA processBA;
    /**
     * Per-instance BA bound to this layout and created in afterFirstLayout. It is still null on
     * the first onResume, which is why onResume checks it before posting a resume message.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * addMenuItem fills this list and onCreateOptionsMenu turns it into real menu entries. It
     * stays null when no item was added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the BA paused nor clears
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches the subExists result for activity_keypress. It is null until the first key press,
     * then fixed for this instance. onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public PanelWrapper _pnlab = null;
    public clsactionbar actionBar = null;
    public customlistview _clvitens = null;
    public LabelWrapper _lbrodape = null;
    /**
     * Database id of the row being edited. The edit sub reads it from the cell's id label, and
     * _updatedata uses it in its WHERE clause. It is reset to -1 after each save.
     */
    public static long _selectedid = 0L;
    public B4XViewWrapper.XUI xui = null;
    public preferencesdialog dialog = null;
    /**
     * List index of the item touched by the last edit or delete click. After an insert, the add
     * sub overwrites it with the value from dbUtils._getlastid.
     */
    public static int _index_clv = 0;
    /**
     * Scratch record that the dialog subs fill just before _updatedata turns it into a column map.
     */
    public _professor professor = null;
    /**
     * These cell labels are filled from the cell_prof layout each time _createcell loads it, so
     * after a reload they refer to the last cell built.
     */
    public LabelWrapper _lblnome = null;
    public LabelWrapper _lblcelular = null;
    public LabelWrapper _lbdatacad = null;
    public LabelWrapper _lbdatanasc = null;
    public LabelWrapper _lbid = null;
    /**
     * Created in _process_globals and initialized in each activity_create, before the add dialog
     * uses it to set keyboard input types.
     */
    public static slinptypeconst _inputtypes = null;
    public dateutils dateUtils = null;
    public main mainModule = null;
    public starter starterModule = null;
    public historico historyModule = null;
    public funcoes functions = null;
    public listacursos courseList = null;
    public listaturmas classList = null;
    public actchooseimage chooseImage = null;
    public assinatura3 subscription = null;
    public atualiza update = null;
    public backup backup = null;
    public calendario calendar = null;
    public camera1 camera = null;
    public cholidays holidays = null;
    public dbutils dbUtils = null;
    public display display = null;
    public editcad editStudent = null;
    public editturma editClass = null;
    public exportar exporter = null;
    public firebasemessaging firebaseMessaging = null;
    public importar importer = null;
    public importarcontatos importContacts = null;
    public listagem listing = null;
    public msgerro errorMessage = null;
    public opcoes options = null;
    public receiverjobs jobReceiver = null;
    public relataniv reportList = null;
    public relatorio report = null;
    public restaura restore = null;
    public scalexy scaleXy = null;
    public statemanager stateManager = null;
    public sticker1 stickerFirst = null;
    public sticker2 stickerSecond = null;
    public themecolors themeColors = null;
    public transfere transfer = null;
    public utils utils = null;
    public b4xcollections b4xCollections = null;
    public b4xpages b4xPages = null;
    public httputils2service httpUtilsService = null;
    public xuiviewsutils xuiViewsUtils = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Only the first instance in the process builds processBA and sets the device scale. Later
        // instances instead finish a previous instance that is still alive, so one copy stays on
        // screen.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "br.com.as2.cadastroalunos",
                    "br.com.as2.cadastroalunos.listaprofessores")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previousOne = listaprofessores.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (listaprofessores).");
                    activity.finish();
                }
            }
        }
        // The BA stays marked paused until afterFirstLayout has raised activity_create. It is set
        // unpaused there just before activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // The shared activityBA reference is set again in afterFirstLayout, once this instance's
        // BA exists.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        // WaitForLayout is posted here with a 5 ms delay only when startFromActivity returns true.
        // The same runnable is also handed to that helper.
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once per instance, from WaitForLayout, after the root layout has a size. It builds the
     * activity BA and wrapper, runs the globals, raises activity_create and then activity_resume.
     * The mostCurrent checks stop an instance that has already been replaced from raising events.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, listaprofessores.processBA, "br.com.as2.cadastroalunos",
                "br.com.as2.cadastroalunos.listaprofessores");
        listaprofessores.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // View ids restart at zero for each new instance's layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised once per process while isFirst is true, and CREATE is
        // raised for every instance before the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(listaprofessores.processBA)) {
            if (isFirst) {
                listaprofessores.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = listaprofessores.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.cadastroalunos.listaprofessores", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come before activity globals, and both come before activity_create,
        // because _activity_create uses the wrappers that _globals allocates and the _inputtypes
        // object that _process_globals creates.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (listaprofessores) Create " + (isFirst ? "(first time)" : "") + " **");
        // isFirst is cleared only after activity_create, so a second instance in the same process
        // receives false.
        listaprofessores.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If mostCurrent changed while activity_create ran, this instance stops here and raises no
        // resume.
        if (this != mostCurrent) {
            return;
        }
        listaprofessores.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (listaprofessores) Resume **");
        listaprofessores.processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and above, so the menu is
        // rebuilt from the items added during create. A failure is printed and ignored.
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
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists.
            // Failures of the reflective calls are printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu, and no item from menuItems is added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
        if (menuItems == null) {
            // Returning false shows no menu when nothing was added.
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // Items marked addToBar go into the action bar through setShowAsAction,
                    // reached by reflection so older API levels still load the class.
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The listener raises the lowercased event name with _click appended. For example, an
            // event name Save raises save_click.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home icon raises activity_actionbarhomeclick and consumes the selection. Any other
        // item falls through to the platform.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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
        // The focus event is raised only when a handler exists, and it carries the new focus
        // state.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Returns the class object that _activity_create passes to the action bar's initialize call.
     */
    public static Class<?> getObject() {
        return listaprofessores.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any handler is looked up.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // For Back on SDK 18 and above, the sub runs from a posted message and the key
            // is consumed at once. Every other key runs the sub synchronously.
            if (keyCode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // runDirectly returns false only when the handler returned false for a key other than
            // Back. Only in that case does the key reach the platform.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same pattern as onKeyDown: a hook can consume the key first, and subExists is looked up
        // once and cached.
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result or true consumes the key. Only an explicit false lets the platform
            // handle it.
            if (res == null || res) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this new intent instead of the one that
        // created the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // An instance that never finished its first layout, or that is no longer mostCurrent, has
        // nothing to pause.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        // Open message boxes are dismissed before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (listaprofessores) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (listaprofessores) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // mostCurrent is this instance here, so activity_pause is raised with isFinishing as
            // its UserClosed argument.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance paused without finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing previousOne here means no later onCreate tries to finish a destroyed instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume after onCreate, activityBA is still null and afterFirstLayout raises
        // resume itself. On later resumes the event is posted, so it runs after the platform's
        // onResume has returned.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The BA receives the full result, including the intent. The hook gets only the request
        // and result codes.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raising globals runs _globals, which allocates fresh wrappers for this instance.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult per permission. Its flag is true when the grant
        // result is 0, which is PackageManager.PERMISSION_GRANTED.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[]{permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Process globals are initialized by calling main.initializeProcessGlobals by reflection, with
     * the class name built from the package name. Any failure is rethrown unchecked and stops
     * creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Paints the action bar with a solid colour and a corner radius of 0. It needs actionBar
     * initialized, so _create_actionbar calls it last.
     */
    public static String _actionbar_cor() throws Exception {
        ColorDrawable _cd = new ColorDrawable();
        _cd.Initialize(Colors.RGB(40, 80, 200), 0);
        mostCurrent.actionBar._setbackground(_cd.getObject());
        return "";
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        // The views used below are read only after LoadLayout. The action bar is then initialized
        // on _pnlab, using the panel's height as loaded.
        mostCurrent._activity.LoadLayout("laylistaprofessor", mostCurrent.activityBA);
        mostCurrent.actionBar._initialize(mostCurrent.activityBA, mostCurrent._pnlab, true, true,
                mostCurrent._pnlab.getHeight(), false, getObject());
        _create_actionbar();
        _inputtypes._initialize(processBA);
        // Builds the footer text: a glyph in the FontAwesome typeface between plain text runs. Pop
        // ends the typeface span, so the hint text that follows uses the label's own font.
        CSBuilder _sb5 = new CSBuilder();
        _sb5.Initialize().Append(BA.ObjectToCharSequence("  ")).Typeface(TypefaceWrapper.getFONTAWESOME())
                .Append(BA.ObjectToCharSequence(Common.Chr(0xF1F8))).Pop()
                .Append(BA.ObjectToCharSequence("  Clique Longo para EXCLUIR...")).PopAll();
        mostCurrent._lbrodape.setText(BA.ObjectToCharSequence(_sb5.getObject()));
        return "";
    }

    /**
     * Back first tries to close a visible preferences dialog as cancelled. Only when no dialog is
     * shown, or close returns false, does it finish the activity with the left-right animation.
     * Returning true consumes the key, while any other key returns false and goes to normal
     * platform handling.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            if (mostCurrent.dialog.IsInitialized() && mostCurrent.dialog._dialog._getvisible()) {
                if (mostCurrent.dialog._dialog._close(B4XViewWrapper.XUI.DialogResponse_Cancel)) {
                    return true;
                }
            }
            mostCurrent._activity.Finish();
            mostCurrent.utils._overrideactivityanimation(mostCurrent.activityBA,
                    mostCurrent.utils._animation_left_right, mostCurrent.utils._animation_left_right1);
            return true;
        }
        return false;
    }

    public static String _activity_resume() throws Exception {
        // The list is rebuilt from the database on every resume, including the first one right
        // after create.
        _carrega_dados();
        return "";
    }

    public static String _add_click(clsactionbar _clsabar, ConcreteViewWrapper _view) throws Exception {
        // The shared mode flag is set to Add before the new-record dialog opens.
        mostCurrent.starterModule._mode = "Add";
        _showcadastro();
        return "";
    }

    public static String _carrega_dados() throws Exception {
        if (mostCurrent.functions._check_device_developer(mostCurrent.activityBA)) {
            Common.LogImpl("615138817", "AtualizarDados", Colors.Yellow);
        }
        // The list is cleared first, so each call shows exactly the current table with no entries
        // left over from earlier loads.
        mostCurrent._clvitens._clear();
        SQL.ResultSetWrapper _rs = new SQL.ResultSetWrapper();
        // Rows come sorted by name. Each becomes a cell 70 dip tall, and the id text is its list
        // value.
        _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                mostCurrent.starterModule._database.ExecQuery("SELECT id, nome, celular, datacadastro, datanascimento FROM professor ORDER BY nome"));
        if (_rs.getRowCount() > 0) {
            while (_rs.NextRow()) {
                Common.LogImpl("615138828",
                        _rs.GetString("nome") + " - " + _rs.GetString("id") + " - "
                        + _rs.GetString("celular") + " - " + _rs.GetString("datanascimento"), 0);
                // The id is read as text and parsed through double to int. For example, the text
                // 12 gives 12, which ends up on the cell's id label.
                mostCurrent._clvitens._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                        _createcell(_rs.GetString("nome"), _rs.GetString("celular"), _rs.GetString("datacadastro"),
                        _rs.GetString("datanascimento"), (int) Double.parseDouble(_rs.GetString("id")),
                        Common.DipToCurrent(70)).getObject()), _rs.GetString("id"));
            }
        }
        // The cursor is closed even when the table is empty and the loop never ran.
        _rs.Close();
        return "";
    }

    public static void _showcadastro() throws Exception {
        // Starts the add-dialog sub. It returns at its first WaitFor and continues when the dialog
        // completes.
        ResumableSub_CadastroProfessor rsub = new ResumableSub_CadastroProfessor(null);
        rsub.resume(processBA, null);
    }

    public static String _create_actionbar() throws Exception {
        // The title starts one bar-height from the left, leaving a square for the home arrow.
        mostCurrent.actionBar._titlelabel.setLeft(mostCurrent.actionBar._getpanel().getHeight());
        mostCurrent.actionBar._titlelabel.setText(BA.ObjectToCharSequence("Professores"));
        mostCurrent.actionBar._titlelabel.setTextSize(17.0F);
        // Adds two actions: a home arrow that raises Home_Click and an Incluir button that raises
        // Add_Click. The numeric arguments are passed to clsactionbar as given.
        mostCurrent.actionBar._addaction(Common.LoadBitmap(File.getDirAssets(), "ic_arrow_left_white_24dp.png").getObject(),
                "", (byte) 5, (short) 1, "Home_Click", "", 0);
        mostCurrent.actionBar._addaction(Common.LoadBitmap(File.getDirAssets(), "ic_action_new.png").getObject(),
                " Incluir ", (byte) 2, (short) -1, "Add_Click", "", 2);
        // When starterModule._is7 is set, the title size becomes the floor of 1.3 times its
        // current size. For example, 17 would become 22.
        if (mostCurrent.starterModule._is7) {
            mostCurrent.actionBar._titlelabel.setTextSize(
                    (float) Common.Floor(mostCurrent.actionBar._titlelabel.getTextSize() * 1.3));
        }
        _actionbar_cor();
        return "";
    }

    /**
     * Builds one cell as wide as the list and _height tall from the cell_prof layout, then writes
     * the row's values into the labels that the layout bound.
     */
    public static PanelWrapper _createcell(String _nome, String _celular, String _datacad, String _datanasc,
            int _idx, int _height) throws Exception {
        PanelWrapper _p1 = new PanelWrapper();
        _p1.Initialize(mostCurrent.activityBA, "");
        _p1.SetLayout(0, 0, mostCurrent._clvitens._asview().getWidth(), _height);
        _p1.LoadLayout("cell_prof", mostCurrent.activityBA);
        mostCurrent._lblnome.setText(BA.ObjectToCharSequence(_nome));
        mostCurrent._lblcelular.setText(BA.ObjectToCharSequence(_celular));
        mostCurrent._lbdatacad.setText(BA.ObjectToCharSequence(_datacad));
        // Both branches keep at most the first five characters of the date text. The full raw
        // value stays in the tag, and the edit dialog reads it from there.
        if (mostCurrent.functions._isvalidisodate(mostCurrent.activityBA, _datanasc)) {
            mostCurrent._lbdatanasc.setText(BA.ObjectToCharSequence(
                    mostCurrent.functions._convertisodatetobr(mostCurrent.activityBA, _datanasc).substring(0, 5)));
        } else {
            mostCurrent._lbdatanasc.setText(BA.ObjectToCharSequence(_datanasc.substring(0, Math.min(5, _datanasc.length()))));
        }
        // The tag holds the raw stored birth-date text. The edit sub reads that tag, not the
        // shortened label text.
        mostCurrent._lbdatanasc.setTag(_datanasc);
        Common.LogImpl("615532054", "index: " + BA.NumberToString(_idx), 0);
        // The edit and delete subs read the id back from the first view inside the cell panel's
        // first child, and treat it as this label.
        mostCurrent._lbid.setText(BA.ObjectToCharSequence(Integer.valueOf(_idx)));
        return _p1;
    }

    public static void _showedit() throws Exception {
        // Sender is read in the sub's first state, which runs before this call returns.
        ResumableSub_EditCadastro rsub = new ResumableSub_EditCadastro(null);
        rsub.resume(processBA, null);
    }

    /**
     * Runs on each activity creation through the globals event. It replaces every per-instance
     * wrapper before LoadLayout fills them, and resets _selectedid and _index_clv to 0.
     */
    public static String _globals() throws Exception {
        mostCurrent._pnlab = new PanelWrapper();
        mostCurrent.actionBar = new clsactionbar();
        mostCurrent._clvitens = new customlistview();
        mostCurrent._lbrodape = new LabelWrapper();
        _selectedid = 0L;
        mostCurrent.xui = new B4XViewWrapper.XUI();
        mostCurrent.dialog = new preferencesdialog();
        _index_clv = 0;
        mostCurrent.professor = new _professor();
        mostCurrent._lblnome = new LabelWrapper();
        mostCurrent._lblcelular = new LabelWrapper();
        mostCurrent._lbdatacad = new LabelWrapper();
        mostCurrent._lbdatanasc = new LabelWrapper();
        mostCurrent._lbid = new LabelWrapper();
        return "";
    }

    public static String _home_click(clsactionbar _clsabar, ConcreteViewWrapper _view) throws Exception {
        // Same exit as the Back key path when no dialog is open.
        mostCurrent._activity.Finish();
        mostCurrent.utils._overrideactivityanimation(mostCurrent.activityBA,
                mostCurrent.utils._animation_left_right, mostCurrent.utils._animation_left_right1);
        return "";
    }

    public static void _lbldelete2_click() throws Exception {
        // Starts the delete sub. Its first state reads Sender and opens the confirm box before
        // this call returns.
        ResumableSub_LblDelete2_Click rsub = new ResumableSub_LblDelete2_Click(null);
        rsub.resume(processBA, null);
    }

    public static String _lbledit_click() throws Exception {
        // starter._mode is set before the dialog opens. _updatedata sets it back to "Add" once a save
        // completes.
        mostCurrent.starterModule._mode = "Edit";
        _showedit();
        return "";
    }

    public static String _lbrodape_longclick() throws Exception {
        // A long press on the footer only explains how to delete. It deletes nothing.
        Common.MsgboxAsync(BA.ObjectToCharSequence("Pressione o registro que deseja excluir at\u00e9 aparecer a janela solicitando a confirma\u00e7\u00e3o da exclus\u00e3o."),
                BA.ObjectToCharSequence("Excluir"), processBA);
        return "";
    }

    public static String _process_globals() throws Exception {
        _inputtypes = new slinptypeconst();
        return "";
    }

    public static String _updatedata(int _pos) throws Exception {
        if (mostCurrent.functions._check_device_developer(mostCurrent.activityBA)) {
            Common.LogImpl("615794178", "UpdateData: " + BA.NumberToString(_pos), 0);
        }
        // The map keys are the column names, passed to dbUtils for the update or the insert.
        Map _m = new Map();
        _m.Initialize();
        _m.Put("nome", mostCurrent.professor.nome);
        Common.LogImpl("615794190", mostCurrent.professor.celular, Colors.Cyan);
        _m.Put("celular", mostCurrent.professor.celular);
        // Dates are converted by functions._returndateformat_yyyy_mm_dd before saving. An empty
        // birth date is stored as the empty string instead of being converted.
        _m.Put("datacadastro",
                mostCurrent.functions._returndateformat_yyyy_mm_dd(mostCurrent.activityBA, mostCurrent.professor.datacad));
        if (mostCurrent.professor.datanasc.length() > 0) {
            _m.Put("datanascimento",
                    mostCurrent.functions._returndateformat_yyyy_mm_dd(mostCurrent.activityBA, mostCurrent.professor.datanasc));
        } else {
            _m.Put("datanascimento", mostCurrent.professor.datanasc);
        }
        Common.LogImpl("615794201", "RecID: " + BA.NumberToString(_selectedid), 0);
        // A positive pos updates the row whose id is _selectedid, and zero or less inserts. The
        // add sub passes 0. The edit sub passes the id parsed from the same label that set
        // _selectedid, so editing row 12 runs WHERE id = 12.
        if (_pos > 0) {
            mostCurrent.dbUtils._updaterecord(mostCurrent.activityBA, mostCurrent.starterModule._database,
                    "professor", _m, "WHERE id = " + BA.NumberToString(_selectedid));
            Common.ToastMessageShow(BA.ObjectToCharSequence("Registro atualizado com sucesso!"), false);
            Common.LogImpl("615794206", "EDIT", Colors.Green);
        } else {
            mostCurrent.dbUtils._insertrecord(mostCurrent.activityBA, mostCurrent.starterModule._database,
                    "professor", _m);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Registro adicionado com sucesso!"), false);
            Common.LogImpl("615794210", "ADD", Colors.Green);
        }
        // The list is reloaded after each save. Then mode and _selectedid are reset, so the next
        // dialog starts as an add.
        _carrega_dados();
        mostCurrent.starterModule._mode = "Add";
        _selectedid = -1L;
        return "";
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    /**
     * _complete and _msgbox_result are the event names given to WaitFor in the subs below. The
     * waiting sub receives the result through resume.
     */
    public static void _complete(int _result) throws Exception {
    }

    public static void _msgbox_result(int _result) throws Exception {
    }

    /**
     * Runs the delete as a state machine. State 0 records the touched item's index, opens a
     * confirm box and returns. Resume enters state 11 with the chosen button. A positive answer
     * reads the id label, deletes the row and removes the item. Any other answer ends at state 10.
     */
    public static class ResumableSub_LblDelete2_Click extends BA.ResumableSub {
        int _result = 0;
        B4XViewWrapper _pnl = null;
        B4XViewWrapper _pan = null;
        B4XViewWrapper _lbidx = null;
        Map _m1 = null;
        listaprofessores parent;

        public ResumableSub_LblDelete2_Click(listaprofessores parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                // Sender is the view that raised the click. Its list index is
                                // stored in _index_clv before the sub waits for the answer.
                                _index_clv = mostCurrent._clvitens._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                        Common.Sender(mostCurrent.activityBA)));
                                Common.Msgbox2Async(BA.ObjectToCharSequence("Confirma a exclus\u00e3o?"),
                                        BA.ObjectToCharSequence("Excluir"), "Confirmar", "Cancelar", "",
                                        (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                        (Bitmap) Common.Null), processBA, true);
                                // After WaitFor registers this sub, state 11 is set and the method
                                // returns. The next resume call carries the chosen button in
                                // result[0].
                                Common.WaitFor("msgbox_result", processBA, this, null);
                                state = 11;
                                return;
                            case 11:
                                state = 1;
                                _result = (Integer) result[0];
                                break;
                            case 1:
                                state = 10;
                                // Only the positive button goes on to delete. Cancel or dismiss
                                // jumps to the end state.
                                if (_result == DialogResponse.POSITIVE) {
                                    state = 3;
                                }
                                break;
                            case 3:
                                state = 4;
                                _pnl = new B4XViewWrapper();
                                _pnl = mostCurrent._clvitens._getpanel(_index_clv);
                                _pan = new B4XViewWrapper();
                                // The id is read from the first view of the item's first child,
                                // the view that _createcell fills with the id.
                                _pan = _pnl.GetView(0);
                                _lbidx = new B4XViewWrapper();
                                _lbidx = _pan.GetView(0);
                                _m1 = new Map();
                                _m1.Initialize();
                                break;
                            case 4:
                                // try block
                                state = 9;
                                // catchState 8 makes an exception thrown in state 6 go to the
                                // outer handler, which records it and switches to state 8.
                                catchState = 8;
                                state = 6;
                                break;
                            case 6:
                                state = 9;
                                catchState = 8;
                                // The id text becomes the only key and value in the criteria map
                                // given to dbUtils._deleterecord.
                                _m1.Put("id", _lbidx.getText());
                                mostCurrent.dbUtils._deleterecord(mostCurrent.activityBA,
                                        mostCurrent.starterModule._database, "professor", _m1);
                                break;
                            // A failed delete is logged and reported with a toast, then execution
                            // goes to state 10 and the item stays in the list.
                            case 8:
                                // catch block
                                state = 10;
                                catchState = 0;
                                Common.LogImpl("615925266",
                                        BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                                Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao remover registro!"), false);
                                break;
                            case 9:
                                state = 10;
                                catchState = 0;
                                // Reached only after a successful delete, so the item leaves the
                                // list together with its row.
                                mostCurrent._clvitens._removeat(_index_clv);
                                break;
                            case 10:
                                state = -1;
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    // With catchState 0 no catch is active, so the exception propagates out of
                    // resume.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Runs the edit as a state machine. It reads the touched cell's id, name, phone and date
     * labels and converts ISO date texts before parsing them to ticks. Then it shows a four-item
     * dialog, styles its text fields, waits for it, and on OK writes the values back to the cell
     * and through _updatedata to the database.
     */
    public static class ResumableSub_EditCadastro extends BA.ResumableSub {
        int limit40;
        int step40;
        B4XViewWrapper _pnl = null;
        B4XViewWrapper _pan = null;
        B4XViewWrapper _lbidx = null;
        B4XViewWrapper _lbnome = null;
        B4XViewWrapper _lbcelular = null;
        B4XViewWrapper _lb_datacad = null;
        B4XViewWrapper _lb_datanasc = null;
        long _dnasc = 0L;
        long _dcad = 0L;
        Map _item = null;
        Object _sf = null;
        int _i = 0;
        preferencesdialog._b4xprefitem _pi = null;
        b4xfloattextfield _ft = null;
        int _result = 0;
        CSBuilder _cs = null;
        listaprofessores parent;

        public ResumableSub_EditCadastro(listaprofessores parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // The date format is set process-wide before the DateParse and
                        // DateTime.Date calls below, which use dd/MM/yyyy.
                        DateTime.setDateFormat("dd/MM/yyyy");
                        _index_clv = mostCurrent._clvitens._getitemfromview((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                Common.Sender(mostCurrent.activityBA)));
                        _pnl = new B4XViewWrapper();
                        _pnl = mostCurrent._clvitens._getpanel(_index_clv);
                        _pan = new B4XViewWrapper();
                        _pan = _pnl.GetView(0);
                        _lbidx = new B4XViewWrapper();
                        _lbidx = _pan.GetView(0);
                        Common.LogImpl("615728648", _lbidx.getText(), 0);
                        // _selectedid comes from the id label, and _updatedata later uses it in
                        // its WHERE clause.
                        _selectedid = (long) Double.parseDouble(_lbidx.getText());
                        _lbnome = new B4XViewWrapper();
                        _lbnome = _pan.GetView(1);
                        Common.LogImpl("615728651", _lbnome.getText(), Colors.Cyan);
                        _lbcelular = new B4XViewWrapper();
                        _lbcelular = _pan.GetView(2);
                        Common.LogImpl("615728653", _lbcelular.getText(), 0);
                        _lb_datacad = new B4XViewWrapper();
                        _lb_datacad = _pan.GetView(3);
                        _lb_datanasc = new B4XViewWrapper();
                        _lb_datanasc = _pan.GetView(4);
                        Common.LogImpl("615728656", _lb_datanasc.getText(), Colors.Yellow);
                        Common.LogImpl("615728657", BA.ObjectToString(_lb_datanasc.getTag()), 0);
                        _dnasc = 0L;
                        Common.LogImpl("615728660", BA.ObjectToString(mostCurrent.functions._isdatevalidfordateformat(mostCurrent.activityBA,
                                BA.ObjectToString(_lb_datanasc.getTag()), "yyyy-MM-dd")), Colors.Magenta);
                        break;
                    case 1:
                        state = 4;
                        // An ISO birth-date tag is rewritten by convertisodatetobr before parsing,
                        // because DateParse uses the dd/MM/yyyy format set above. Other tags are
                        // parsed unchanged.
                        if (mostCurrent.functions._isdatevalidfordateformat(mostCurrent.activityBA,
                                BA.ObjectToString(_lb_datanasc.getTag()), "yyyy-MM-dd")) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        _lb_datanasc.setTag(mostCurrent.functions._convertisodatetobr(mostCurrent.activityBA,
                                BA.ObjectToString(_lb_datanasc.getTag())));
                        break;
                    case 4:
                        state = 5;
                        Common.LogImpl("615728664", BA.ObjectToString(_lb_datanasc.getTag()), Colors.Green);
                        // DateParse turns the tag text into ticks for the date item. A text in
                        // neither form makes it throw.
                        _dnasc = DateTime.DateParse(BA.ObjectToString(_lb_datanasc.getTag()));
                        Common.LogImpl("615728667", _lb_datacad.getText(), Colors.Yellow);
                        _dcad = 0L;
                        Common.LogImpl("615728669", BA.ObjectToString(mostCurrent.functions._isdatevalidfordateformat(mostCurrent.activityBA,
                                _lb_datacad.getText(), "yyyy-MM-dd")), Colors.Magenta);
                        break;
                    case 5:
                        state = 8;
                        // The registration date gets the same ISO check, but the conversion
                        // rewrites the label text, since this date has no tag.
                        if (mostCurrent.functions._isdatevalidfordateformat(mostCurrent.activityBA, _lb_datacad.getText(), "yyyy-MM-dd")) {
                            state = 7;
                        }
                        break;
                    case 7:
                        state = 8;
                        _lb_datacad.setText(BA.ObjectToCharSequence(mostCurrent.functions._convertisodatetobr(mostCurrent.activityBA,
                                _lb_datacad.getText())));
                        break;
                    case 8:
                        state = 9;
                        _dcad = DateTime.DateParse(_lb_datacad.getText());
                        Common.LogImpl("615728674", _lb_datacad.getText(), Colors.Cyan);
                        // The dialog is 90% of the activity's width and 170 dip tall.
                        mostCurrent.dialog._initialize(mostCurrent.activityBA,
                                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                mostCurrent._activity.getObject()), "Alterar Registro",
                                Common.PerXToCurrent(90.0F, mostCurrent.activityBA), Common.DipToCurrent(170));
                        mostCurrent.dialog._settheme(mostCurrent.dialog._theme_light);
                        mostCurrent.dialog._addtextitem("nome",
                                "Nome do Professor");
                        mostCurrent.dialog._addtextitem("celular",
                                "N\u00famero do Celular");
                        mostCurrent.dialog._adddateitem("datanasc",
                                "Data de Nascimento");
                        mostCurrent.dialog._adddateitem("datacad",
                                "Data de Cadastro");
                        mostCurrent.dialog._dialog._backgroundcolor = B4XViewWrapper.XUI.Color_ARGB(200,
                                0, 10, 40);
                        _item = new Map();
                        // The item keys match the keys given to addtextitem and adddateitem. Date
                        // items receive ticks, and text items receive the label texts.
                        _item = Common.createMap(new Object[]{"nome", _lbnome.getText(), "celular",
                                _lbcelular.getText(), "datanasc", _dnasc, "datacad", _dcad});
                        // showdialog returns the object that the WaitFor in state 16 waits on. The
                        // loop in between styles the fields while the dialog is shown.
                        _sf = mostCurrent.dialog._showdialog(_item, "OK", "Cancelar");
                        break;
                    // Loops _i from 0 to the item count minus 1. States 25 and 26 are its test and
                    // increment, so four items run _i from 0 through 3.
                    case 9:
                        // for loop over the dialog items
                        state = 16;
                        step40 = 1;
                        limit40 = mostCurrent.dialog._prefitems.getSize() - 1;
                        _i = 0;
                        state = 25;
                        break;
                    case 11:
                        state = 12;
                        _pi = (preferencesdialog._b4xprefitem) mostCurrent.dialog._prefitems.Get(_i);
                        break;
                    case 12:
                        state = 15;
                        if (_pi.ItemType == mostCurrent.dialog._type_text) {
                            state = 14;
                        }
                        break;
                    case 14:
                        state = 15;
                        // Each text item's float text field is found through the tag of the first
                        // view in its dialog panel. Its clear and validation labels are moved 100
                        // dip past the panel's left edge.
                        _ft = (b4xfloattextfield) mostCurrent.dialog._customlistview1._getpanel(_i).GetView(0).getTag();
                        _ft._gettextfield().setTextSize(18.0F);
                        _ft._gettextfield().setTextColor(Colors.Black);
                        _ft._lblclear.setLeft(-Common.DipToCurrent(100));
                        _ft._lblv.setLeft(-Common.DipToCurrent(100));
                        break;
                    case 15:
                        state = 26;
                        break;
                    case 16:
                        state = 17;
                        // The result arrives in result[0] as an XUI dialog response.
                        Common.WaitFor("complete", processBA, this, _sf);
                        state = 27;
                        return;
                    case 27:
                        state = 17;
                        _result = (Integer) result[0];
                        break;
                    case 17:
                        state = 24;
                        // Only OK continues. Cancel ends the sub without changing the cell or the
                        // table.
                        if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                            state = 19;
                        }
                        break;
                    case 19:
                        state = 20;
                        mostCurrent.professor.nome = BA.ObjectToString(_item.Get("nome"));
                        break;
                    case 20:
                        state = 23;
                        // A blank or all-space name shows a toast and returns, so nothing is
                        // saved.
                        if (mostCurrent.professor.nome.trim().equals("")) {
                            state = 22;
                        }
                        break;
                    case 22:
                        state = 23;
                        _cs = new CSBuilder();
                        _cs.Initialize().Bold().Size(16)
                                .Append(BA.ObjectToCharSequence("Nome n\u00e3o informado!"))
                                .Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("Cadastre ou cancele.")).PopAll();
                        Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), false);
                        return;
                    case 23:
                        state = 24;
                        // The dialog's date values come back as ticks and are turned into text
                        // with DateTime.Date, using the dd/MM/yyyy format set at the start.
                        mostCurrent.professor.datacad = DateTime.Date(BA.ObjectToLongNumber(_item.Get("datacad")));
                        mostCurrent.professor.datanasc = DateTime.Date(BA.ObjectToLongNumber(_item.Get("datanasc")));
                        mostCurrent.professor.celular = BA.ObjectToString(_item.Get("celular"));
                        mostCurrent.professor.id = (int) Double.parseDouble(_lbidx.getText());
                        _lbnome.setText(BA.ObjectToCharSequence(mostCurrent.professor.nome));
                        _lb_datacad.setText(BA.ObjectToCharSequence(mostCurrent.professor.datacad));
                        // The label shows the first five characters of the birth-date text, and
                        // the full text goes to the tag, as in _createcell.
                        _lb_datanasc.setText(BA.ObjectToCharSequence(mostCurrent.professor.datanasc.substring(0, 5)));
                        _lb_datanasc.setTag(mostCurrent.professor.datanasc);
                        _lbcelular.setText(BA.ObjectToCharSequence(mostCurrent.professor.celular));
                        Common.LogImpl("615728730", mostCurrent.professor.nome, Colors.Cyan);
                        Common.LogImpl("615728731", mostCurrent.professor.datacad, Colors.Yellow);
                        Common.LogImpl("615728732", mostCurrent.professor.datanasc, Colors.Yellow);
                        Common.LogImpl("615728733", mostCurrent.professor.celular, Colors.Yellow);
                        Common.LogImpl("615728734", BA.NumberToString(mostCurrent.professor.id), Colors.Green);
                        // The parsed id is passed as pos, so any positive id takes the update
                        // branch.
                        _updatedata(mostCurrent.professor.id);
                        break;
                    case 24:
                        state = -1;
                        break;
                    case 25:
                        state = 16;
                        if ((step40 > 0 && _i <= limit40) || (step40 < 0 && _i >= limit40)) {
                            state = 11;
                        }
                        break;
                    case 26:
                        state = 25;
                        _i = _i + 0 + step40;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Runs the add as a state machine. It opens an empty four-item dialog, with the birth date
     * defaulting to twenty years before now. It sets keyboard types for the name and phone fields
     * and styles all text fields, then waits. On OK it checks the name, removes one trailing space
     * and inserts the record.
     */
    public static class ResumableSub_CadastroProfessor extends BA.ResumableSub {
        int limit16;
        int step16;
        long _dticks = 0L;
        dateutils._period _p = null;
        Map _item = null;
        Object _sf = null;
        int _i = 0;
        preferencesdialog._b4xprefitem _pi = null;
        b4xfloattextfield _edtnome = null;
        b4xfloattextfield _edtcelular = null;
        b4xfloattextfield _ft = null;
        int _result = 0;
        CSBuilder _cs = null;
        listaprofessores parent;

        public ResumableSub_CadastroProfessor(listaprofessores parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 6;
                        if (mostCurrent.functions._check_device_developer(mostCurrent.activityBA)) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 6;
                        Common.LogImpl("615663105", "CadastroProfessor", 0);
                        break;
                    case 6:
                        state = 7;
                        DateTime.setDateFormat("dd/MM/yyyy");
                        mostCurrent.dialog._initialize(mostCurrent.activityBA,
                                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                                mostCurrent._activity.getObject()), "Novo Registro",
                                Common.PerXToCurrent(90.0F, mostCurrent.activityBA), Common.DipToCurrent(170));
                        mostCurrent.dialog._settheme(mostCurrent.dialog._theme_light);
                        mostCurrent.dialog._addtextitem("nome",
                                "Digite o nome");
                        mostCurrent.dialog._addtextitem("celular",
                                "N\u00famero do celular");
                        mostCurrent.dialog._adddateitem("datanasc",
                                "Data de Nascimento");
                        mostCurrent.dialog._adddateitem("datacad",
                                "Data de Cadastro");
                        mostCurrent.dialog._dialog._backgroundcolor = B4XViewWrapper.XUI.Color_ARGB(200,
                                0, 10, 40);
                        _dticks = 0L;
                        _p = new dateutils._period();
                        _p.Years = -20;
                        // _addperiod with Years set to -20 moves the current time back twenty
                        // years, giving the default birth date.
                        _dticks = mostCurrent.dateUtils._addperiod(mostCurrent.activityBA, DateTime.getNow(), _p);
                        _item = new Map();
                        // Name starts empty, phone starts as a single space, and the registration
                        // date starts at now.
                        _item = Common.createMap(new Object[]{"nome", "", "celular", " ", "datanasc", _dticks,
                                "datacad", DateTime.getNow()});
                        _sf = mostCurrent.dialog._showdialog(_item, "OK", "Cancelar");
                        break;
                    case 7:
                        // for loop over the dialog items
                        state = 20;
                        step16 = 1;
                        limit16 = mostCurrent.dialog._prefitems.getSize() - 1;
                        _i = 0;
                        state = 32;
                        break;
                    case 9:
                        state = 10;
                        _pi = (preferencesdialog._b4xprefitem) mostCurrent.dialog._prefitems.Get(_i);
                        break;
                    case 10:
                        state = 13;
                        // Each item is matched by key. The name field gets the text class with the
                        // capitalize-words flag, and the phone field gets the text and phone
                        // constants. Both use the same panel lookup as the styling step.
                        if (_pi.Key.equals("nome")) {
                            state = 12;
                        }
                        break;
                    case 12:
                        state = 13;
                        _edtnome = (b4xfloattextfield) mostCurrent.dialog._customlistview1._getpanel(_i).GetView(0).getTag();
                        _inputtypes._setinputtype((EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(),
                                (EditText) _edtnome._gettextfield().getObject()),
                                new int[]{_inputtypes._type_class_text(), _inputtypes._type_text_flag_cap_words()});
                        break;
                    case 13:
                        state = 16;
                        if (_pi.Key.equals("celular")) {
                            state = 15;
                        }
                        break;
                    case 15:
                        state = 16;
                        _edtcelular = (b4xfloattextfield) mostCurrent.dialog._customlistview1._getpanel(_i).GetView(0).getTag();
                        _inputtypes._setinputtype((EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(),
                                (EditText) _edtcelular._gettextfield().getObject()),
                                new int[]{_inputtypes._type_class_text(), _inputtypes._type_class_phone()});
                        break;
                    case 16:
                        state = 19;
                        if (_pi.ItemType == mostCurrent.dialog._type_text) {
                            state = 18;
                        }
                        break;
                    case 18:
                        state = 19;
                        _ft = (b4xfloattextfield) mostCurrent.dialog._customlistview1._getpanel(_i).GetView(0).getTag();
                        // Text fields here also get a light grey hint colour while not focused,
                        // which the edit dialog does not set.
                        _ft._nonfocusedhintcolor = Colors.RGB(200,
                                200, 200);
                        _ft._gettextfield().setTextSize(18.0F);
                        _ft._gettextfield().setTextColor(Colors.Black);
                        _ft._lblclear.setLeft(-Common.DipToCurrent(100));
                        _ft._lblv.setLeft(-Common.DipToCurrent(100));
                        break;
                    case 19:
                        state = 33;
                        break;
                    case 20:
                        state = 21;
                        Common.WaitFor("complete", processBA, this, _sf);
                        state = 34;
                        return;
                    case 34:
                        state = 21;
                        _result = (Integer) result[0];
                        break;
                    case 21:
                        state = 31;
                        if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                            state = 23;
                        }
                        break;
                    case 23:
                        state = 24;
                        mostCurrent.professor.nome = BA.ObjectToString(_item.Get("nome"));
                        break;
                    case 24:
                        state = 27;
                        // A blank or all-space name shows a toast and returns before anything is
                        // stored.
                        if (mostCurrent.professor.nome.trim().equals("")) {
                            state = 26;
                        }
                        break;
                    case 26:
                        state = 27;
                        _cs = new CSBuilder();
                        _cs.Initialize().Bold().Size(16)
                                .Append(BA.ObjectToCharSequence("Nome n\u00e3o informado!"))
                                .Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("Cadastre ou cancele.")).PopAll();
                        Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), false);
                        return;
                    case 27:
                        state = 30;
                        // Only one trailing space is removed. For example, "abc  " becomes "abc ".
                        if (mostCurrent.professor.nome.endsWith(" ")) {
                            state = 29;
                        }
                        break;
                    case 29:
                        state = 30;
                        mostCurrent.professor.nome = mostCurrent.professor.nome.substring(0,
                                mostCurrent.professor.nome.length() - 1);
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Corrigido espa\u00e7o em branco no final do nome"),
                                false);
                        break;
                    case 30:
                        state = 31;
                        mostCurrent.professor.datacad = DateTime.Date(BA.ObjectToLongNumber(_item.Get("datacad")));
                        mostCurrent.professor.datanasc = DateTime.Date(BA.ObjectToLongNumber(_item.Get("datanasc")));
                        mostCurrent.professor.celular = BA.ObjectToString(_item.Get("celular"));
                        // Id 0 and pos 0 make _updatedata take its insert branch.
                        mostCurrent.professor.id = 0;
                        _updatedata(0);
                        // After the insert, _index_clv holds the value returned by
                        // dbUtils._getlastid, not a list index.
                        _index_clv = mostCurrent.dbUtils._getlastid(mostCurrent.activityBA,
                                mostCurrent.starterModule._database, "professor");
                        Common.LogImpl("615663188", BA.NumberToString(_index_clv), Colors.Magenta);
                        break;
                    case 31:
                        state = -1;
                        break;
                    case 32:
                        state = 20;
                        if ((step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16)) {
                            state = 9;
                        }
                        break;
                    case 33:
                        state = 32;
                        _i = _i + 0 + step16;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Plain record for one professor row. id is the table id, and the date fields hold the texts
     * produced by DateTime.Date before _updatedata converts them.
     */
    public static class _professor {
        public boolean IsInitialized;
        public int id;
        public String nome;
        public String celular;
        public String datacad;
        public String datanasc;

        public void Initialize() {
            IsInitialized = true;
            id = 0;
            nome = "";
            celular = "";
            datacad = "";
            datanasc = "";
        }

        @Override
        public String toString() {
            // Text form comes from BA.TypeToString.
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Posted from onResume. When it runs, it raises activity_resume only if the activity it was
     * made for is still mostCurrent, so a resume queued for an instance that has since paused or
     * been replaced is dropped.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            listaprofessores current = listaprofessores.mostCurrent;
            if (current != null && current == activity.get()) {
                listaprofessores.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (listaprofessores) Resume **");
                if (current != listaprofessores.mostCurrent) {
                    return;
                }
                listaprofessores.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Runs activity_keypress for one key code. A true or null result counts as consumed. On false,
     * Back finishes the activity and counts as consumed, while any other key returns false.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            // The posted Back path ignores this result, because onKeyDown has already returned
            // true.
            runDirectly(kc);
        }

        public boolean runDirectly(int kc_value) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, kc_value);
            if (res != null && !res) {
                if (kc_value == KeyCodes.KEYCODE_BACK) {
                    finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item's title is passed as the event sender.
            listaprofessores.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout has a nonzero width, then calls afterFirstLayout
     * once. The static flag stops repeat runs, and a null mostCurrent, as after a pause before
     * layout, stops the polling.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (listaprofessores.afterFirstLayout) {
                return;
            }
            if (listaprofessores.mostCurrent == null) {
                return;
            }
            if (listaprofessores.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The measured height and width are written into the layout params as fixed values
            // before any layout is loaded into the activity.
            listaprofessores.mostCurrent.layout.getLayoutParams().height = listaprofessores.mostCurrent.layout.getHeight();
            listaprofessores.mostCurrent.layout.getLayoutParams().width = listaprofessores.mostCurrent.layout.getWidth();
            listaprofessores.afterFirstLayout = true;
            listaprofessores.mostCurrent.afterFirstLayout();
        }
    }
}
