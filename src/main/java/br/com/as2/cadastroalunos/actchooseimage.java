// The app's own activity "actchooseimage" (picks an image for the callback target (ChosenImage)), written from its callers: B4A-generated boilerplate.
package br.com.as2.cadastroalunos;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import anywheresoftware.b4a.phone.Phone;
/**
 * Activity that opens the system content chooser for images as soon as it is created, and closes
 * itself once a result has been handled. The lifecycle methods forward Android callbacks to the
 * shared processBA, which calls the static subs at the end of the class by name.
 */
public class actchooseimage extends Activity implements B4AActivity {
	/**
	 * The static subs reach the activity only through this field. It is set in onCreate and
	 * onResume and cleared in onPause unless dontPause is set, so it is null while the activity is
	 * paused.
	 */
	public static actchooseimage mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised, and is passed to
	 * that event as its firsttime argument.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * Held weakly, so the next onCreate can finish a paused instance without keeping it in memory.
	 */
	public static WeakReference<Activity> previousOne;
	public static boolean dontPause;
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA is static, so it is built and its subs are loaded only once per process; each
		// later creation only finishes the stale instance recorded in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "br.com.as2.cadastroalunos", "br.com.as2.cadastroalunos.actchooseimage");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		} else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (actchooseimage).");
				p.finish();
			}
		}
		// The activity stays marked paused until afterFirstLayout or a ResumeMessage unmarks it,
		// that is, until the views exist.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Creation goes on asynchronously in WaitForLayout; wl is posted here only when
		// startFromActivity returns true, and the same wl is also passed to that call.
		WaitForLayout wl = new WaitForLayout();
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// A width of 0 means no layout pass has happened yet, so the check is retried every 5
			// ms until the layout has a size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is written into the layout params, so later layouts keep the size
			// of the first pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after the first layout. It builds the activity-level BA and wrapper,
	 * sets up the globals, then raises activity_create with isFirst, followed by activity_resume.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "br.com.as2.cadastroalunos", "br.com.as2.cadastroalunos.actchooseimage");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// View ids start again from 0 for each new activity layout.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.cadastroalunos.actchooseimage", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (actchooseimage) Create " + (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create shows the chooser here; if that already paused this instance,
		// mostCurrent is null and the resume event is skipped.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (actchooseimage) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				// Called by reflection behind the API check, so the options menu is rebuilt with
				// any items added during activity_create.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	public static Class<?> getObject() {
		return actchooseimage.class;
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created lazily, so it stays null when no item is added, and
		// onCreateOptionsMenu then returns false.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
			if (processBA.subExists("activity_actionbarhomeclick"))
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(getClass().getMethod("getActionBar").invoke(this), true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true takes over menu building, and the menuItems below are not
		// added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (bmi.addToBar)
				mi.setShowAsAction(1);
			// Each item raises its event name, lowercased with BA.cul, followed by _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		// Only an item with this fixed id raises activity_actionbarhomeclick and is consumed;
		// every other item goes to the default handling.
		if (item.getItemId() == 16908332) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	@Override
	public boolean onPrepareOptionsMenu(android.view.Menu menu) {
		super.onPrepareOptionsMenu(menu);
		processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
		return true;
	}
	protected void onStart() {
		super.onStart();
		processBA.runHook("onstart", this, null);
	}
	protected void onStop() {
		super.onStop();
		processBA.runHook("onstop", this, null);
	}
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// Whether the sub exists is looked up once per instance and then cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up, Back is always consumed at once, and the sub runs later from a
			// posted runnable; whether the activity closes is decided there.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			} else if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result or true means the sub took the key. A false result on Back finishes
			// the activity, and on any other key it returns false, so onKeyDown falls through to
			// the default handling.
			if (res == null || res == true)
				return true;
			else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		super.onNewIntent(intent);
		this.setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override
	public void onPause() {
		super.onPause();
		// There is nothing to report when the first layout never ran, because _activity is null,
		// or when another instance is already current.
		if (_activity == null || this != mostCurrent)
			return;
		Msgbox.dismiss(true);
		if (!dontPause)
			BA.LogInfo("** Activity (actchooseimage) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		else
			BA.LogInfo("** Activity (actchooseimage) Pause event (activity is not paused). **");
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		// With dontPause set, the pause event is still raised, but mostCurrent stays set and
		// processBA stays unpaused.
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}
		// Only a pause that is not finishing is remembered, so that the next onCreate can finish
		// this instance.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
		Msgbox.isDismissing = false;
		processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		Msgbox.isDismissing = false;
		// activityBA is null before the first layout, and in that case afterFirstLayout raises the
		// resume itself.
		if (activityBA != null)
			BA.handler.post(new ResumeMessage(mostCurrent));
		processBA.runHook("onresume", this, null);
	}
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			// The resume is dropped if the activity was paused again, or another instance became
			// current, between posting and running.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (actchooseimage) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		for (int i = 0; i < permissions.length; i++) {
			// Each permission raises its own activity_permissionresult event, with a flag that is
			// true when its grant result is 0, PackageManager.PERMISSION_GRANTED.
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
		}
	}
	public static void initializeProcessGlobals() {
		try {
			// The process globals live in the app's main module, found through the package name; a
			// missing class or method is rethrown as a RuntimeException.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
/**
 * Read only by chooser_result, as the module whose ChosenImage sub is called.
 */
public static Object _callbacktarget = null;
/**
 * Both bounds start at 0 and are read only by LoadBitmapResize in chooser_result.
 */
public static int _maxwidth = 0;
public static int _maxheight = 0;
public static Phone.ContentChooser _chooser = null;
/**
 * Becomes true once any chooser result has been handled, whether it succeeded or not, so that the
 * next activity_resume closes the activity.
 */
public static boolean _done = false;
public static String  _activity_create(boolean _firsttime) throws Exception{
// Reset on each creation, because activity_resume runs right after this sub and must not close the
// activity before the chooser answers.
_done = false;
_chooser = new Phone.ContentChooser();
// The event prefix "chooser" is what makes the result arrive in _chooser_result.
_chooser.Initialize("chooser");
_chooser.Show(processBA,"image/*","Escolha a imagem");
return "";
}
public static String  _activity_resume() throws Exception{
// the choice may arrive while this activity is paused
if (_done) mostCurrent._activity.Finish();
return "";
}
/** The picked image, fitted in maxwidth x maxheight, goes to the caller's ChosenImage(bmp). */
public static String  _chooser_result(boolean _success,String _dir,String _filename) throws Exception{
// On a cancel or failure nothing is sent to the target, but the activity still closes.
if (_success) { 
// Passing true keeps the aspect ratio: a 2000x1000 image with bounds of 500x500 comes back as
// 500x250.
Common.CallSubNew2(processBA,_callbacktarget,"ChosenImage",Common.LoadBitmapResize(_dir,_filename,_maxwidth,_maxheight,true));
 }
_done = true;
// While paused, mostCurrent is null, so closing is left to activity_resume through _done.
if (mostCurrent!=null) mostCurrent._activity.Finish();
return "";
}
}
