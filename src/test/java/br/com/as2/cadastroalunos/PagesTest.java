/*
 * Drives the app's home-based pages under Robolectric by tapping views found by their visible text
 * and checking what follows. Each test starts the program, usually past onboarding through home(),
 * and seeds or clears tables through starter._database before it acts. Outcomes are read back from
 * the view tree, toasts, the latest dialog, started intents and the tables themselves. find
 * locates a view by text, and near and tapNear then step to a sibling by a fixed offset, so the
 * tests rely on the child order inside each row's parent. TODAY and dayOfYear tie the seeded rows
 * to the clock of the run.
 */
package br.com.as2.cadastroalunos;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /**
     * Every lookup and tree dump here starts from the activity window's decor view.
     */
    static View root(main m) { return m.getWindow().getDecorView(); }

    static View find(main m, String t) {
        View v = Screen.find(root(m), t);
        // Fails the test and puts the whole tree dump in the message when no view shows t, so
        // callers can use the result without a null check.
        assertNotNull("no \"" + t + "\" in\n" + Screen.tree(root(m)), v);
        return v;
    }

    /** The view laid out d places from the one showing t, in the same parent. */
    static View near(main m, String t, int d) {
        View v = find(m, t);
        ViewGroup g = (ViewGroup) v.getParent();
        // The index is not bounds-checked: an offset past either end gives null from getChildAt,
        // and tapNear then fails on performClick; for example, tapNear(m, "Tarefas", -1) takes the
        // sibling just before the label.
        return g.getChildAt(g.indexOfChild(v) + d);
    }

    static void tapNear(main m, String t, int d) {
        // Screen.idle is called after the click, as every tap helper here does before the next
        // lookup.
        near(m, t, d).performClick();
        Screen.idle();
    }

    /** The first shown view of type c under v. */
    static <T extends View> T first(View v, Class<T> c) {
        // A view that is not VISIBLE prunes its whole subtree, even when a child would match.
        if (v.getVisibility() != View.VISIBLE) return null;
        // The search is depth-first with children in index order, and a visible view that matches
        // is returned before its children are looked at.
        if (c.isInstance(v)) return c.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T r = first(((ViewGroup) v).getChildAt(i), c);
                if (r != null) return r;
            }
        return null;
    }

    /**
     * Runs a single-value query with a as its bound parameters, and the tests compare the result
     * as text, for example "1" for a COUNT(*).
     */
    static String sql(String q, String... a) { return starter._database.ExecQuerySingleResult2(q, a); }

    static main home() {
        // Screen.start is followed by leaveOnboarding, so the test begins on the home page.
        main m = Screen.start();
        Screen.leaveOnboarding(m);
        return m;
    }

    static void answer(int button) {
        // Clicks one of the AlertDialog.BUTTON_* buttons of the most recently shown dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        Screen.idle();
    }

    /** Tasks: list from today on, add, mark done/undone, edit, filter pending, delete. */
    @Test
    public void tasks() {
        main m = home();
        starter._database.ExecNonQuery("DELETE FROM todo");
        starter._database.ExecNonQuery2("INSERT INTO todo (descricao, chk, data) VALUES ('Ligar para pais', 'false', ?), ('Velha', 'false', '2000-01-01')",
                anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {TODAY}));
        // The control just before the "Tarefas" label opens the task list.
        tapNear(m, "Tarefas", -1);
        find(m, "Ligar para pais");
        assertNull(Screen.find(root(m), "Velha"));
        // The add button sits two children before the "Incluir" label.
        tapNear(m, "Incluir", -2);
        // The dialog's text field is found by searching the parent of its title view.
        first((View) find(m, "Nova Tarefa").getParent(), EditText.class).setText("Corrigir provas");
        Screen.tap(m, "OK");
        // A new task is stored as pending, with chk holding the text 'false', and it is dated
        // today.
        assertEquals("false", sql("SELECT chk FROM todo WHERE descricao = 'Corrigir provas' AND data = ?", TODAY));
        // done: struck through and saved; tapped again: pending
        tapNear(m, "Ligar para pais", -1);
        // Tapping the sibling before the row text marks the task done: its first three characters
        // must then carry exactly one strikethrough span.
        assertEquals(1, ((Spanned) ((TextView) find(m, "Ligar para pais")).getText()).getSpans(0, 3, StrikethroughSpan.class).length);
        assertEquals("true", sql("SELECT chk FROM todo WHERE descricao = 'Ligar para pais'"));
        // A second tap on the same control flips the row back to 'false'.
        tapNear(m, "Ligar para pais", -1);
        assertEquals("false", sql("SELECT chk FROM todo WHERE descricao = 'Ligar para pais'"));
        // edit: new text, marked done
        tapNear(m, "Ligar para pais", 4);
        first((View) find(m, "Alterar Tarefa").getParent(), EditText.class).setText("Ligar para os pais");
        // Checking the dialog's box is what saves the edited task as done.
        first((View) find(m, "Alterar Tarefa").getParent(), android.widget.CheckBox.class).setChecked(true);
        Screen.tap(m, "OK");
        // The row is looked up by its new description, and chk must now be 'true'.
        assertEquals("true", sql("SELECT chk FROM todo WHERE descricao = 'Ligar para os pais'"));
        // filter: only pending ones
        tapNear(m, "Filtrar", -3);
        // Checking the filter dialog's box limits the list to pending tasks.
        first((View) find(m, "Filtrar Tarefas").getParent(), android.widget.CheckBox.class).setChecked(true);
        Screen.tap(m, "OK");
        find(m, "Corrigir provas");
        // The edited task is done, so it drops out of the filtered list while "Corrigir provas"
        // stays.
        assertNull(Screen.find(root(m), "Ligar para os pais"));
        // delete after confirmation
        tapNear(m, "Corrigir provas", 5);
        // The delete control, five children after the row text, only removes the row after the
        // confirmation's positive button.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertNull(Screen.find(root(m), "Corrigir provas"));
        // The row has to be gone from the table too, not just from the list.
        assertEquals("0", sql("SELECT COUNT(*) FROM todo WHERE descricao = 'Corrigir provas'"));
    }

    /** A failed delete keeps the row; an empty text gets the default name; the home badge counts today's pending; an empty list shows 0. */
    @Test
    public void tasksFaults() {
        main m = home();
        starter._database.ExecNonQuery("DELETE FROM todo");
        starter._database.ExecNonQuery2("INSERT INTO todo (descricao, chk, data) VALUES ('Única', 'false', ?)",
                anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {TODAY}));
        tapNear(m, "Tarefas", -1);
        starter._database.ExecNonQuery("CREATE TEMP TRIGGER nodel BEFORE DELETE ON todo BEGIN SELECT RAISE(ABORT, 'no'); END");
        tapNear(m, "Única", 5);
        answer(AlertDialog.BUTTON_POSITIVE);
        // The trigger is dropped before the asserts, so a failing assertion below does not leave
        // it on this connection.
        starter._database.ExecNonQuery("DROP TRIGGER nodel");
        assertEquals("Falha ao remover registro!", ShadowToast.getTextOfLatestToast());
        // The row is still listed after the failed delete.
        find(m, "Única");
        tapNear(m, "Incluir", -2);
        // OK with an empty text shows a toast and saves the task under a default name, here
        // "Tarefa #2" with one task already in the table.
        Screen.tap(m, "OK");
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("Descrição não informada!"));
        assertEquals("1", sql("SELECT COUNT(*) FROM todo WHERE descricao = 'Tarefa #2'"));
        // The control two before the list title returns to the home page.
        tapNear(m, "Lista de Tarefas", -2);
        // Both of today's rows are pending, "Única" (its delete failed) and "Tarefa #2", so the
        // badge next to "Tarefas" reads 2.
        assertEquals("home badge: today's pending tasks", "2", ((TextView) near(m, "Tarefas", 1)).getText().toString());
        starter._database.ExecNonQuery("DELETE FROM todo");
        tapNear(m, "Tarefas", -1);
        // With the table emptied, the reopened list must show some text ending in ":  0".
        assertTrue(Screen.tree(root(m)), Screen.tree(root(m)).contains(":  0\""));
    }

    /**
     * Counted from 1 in the default time zone, and msgalunos rows are matched on it through dia.
     */
    static int dayOfYear() { return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_YEAR); }

    /** Tip of the day: today's msgalunos row (its text stored with the app's key) with its image, author under the message; shared as an image. */
    @Test
    public void tipOfTheDay() throws Exception {
        main m = home();
        // Replaces today's row, so the test controls its text, image and author.
        starter._database.ExecNonQuery2("DELETE FROM msgalunos WHERE dia = ?", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {dayOfYear()}));
        starter._database.ExecNonQuery2("INSERT INTO msgalunos (dia, isenable, tipo, titulo, mensagem, imagem, autor) VALUES (?, 1, 'Tema X', 'T', ?, 'smiley.png', 'Autora')",
                anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {dayOfYear(), funcoes._applyxorkey(null, "Ensinar é aprender.", starter._secondary_key)}));
        tapNear(m, "Dica do dia", -1);
        for (int i = 0; i < 5; i++) Screen.idle();
        TextView msg = (TextView) find(m, "Ensinar é aprender."), autor = (TextView) find(m, "( Autora )");
        find(m, "Tema X");
        // The author label must start at or below the message's bottom edge.
        assertTrue(autor.getTop() >= msg.getBottom());
        // The image is taken as the first child of the message's parent.
        android.graphics.Bitmap shown = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) ((ViewGroup) msg.getParent()).getChildAt(0)).getDrawable()).getBitmap();
        android.graphics.Bitmap smiley = android.graphics.BitmapFactory.decodeStream(m.getAssets().open("smiley.png"));
        // Only the widths are compared, which shows the asset's bitmap reached the image view.
        assertEquals(smiley.getWidth(), shown.getWidth());
        org.robolectric.shadows.ShadowApplication sa = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        // The started-activity queue is cleared, so the next intent read is the share.
        sa.clearNextStartedActivities();
        Screen.tap(m, "<");
        android.content.Intent i = sa.getNextStartedActivity();
        assertEquals("android.intent.action.SEND", i.getAction());
        assertNotNull(i.getParcelableExtra("android.intent.extra.STREAM"));
        // The share carries a stream extra, and the card is written as a non-empty JPEG in the
        // shared directory.
        assertTrue(new java.io.File(starter._fp._sharedDir, "cartaomensagem.jpg").length() > 0);
        // no WhatsApp here: its message, and "Sim" shares once through the other apps
        Screen.tap(m, "W");
        // Tapping "W" opens a dialog titled with the not-found message, because no such app is
        // registered in the test.
        assertEquals("WhatsApp não encontrado!", org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("android.intent.action.SEND", sa.getNextStartedActivity().getAction());
        // After the positive answer exactly one more SEND intent is started, and the queue is
        // empty after it.
        assertNull(sa.getNextStartedActivity());
    }

    /** Opens the drawer with the action bar's menu button and taps the item showing t. */
    static void menu(String t) {
        // The action bar's menu view is clicked from the main page's fields, and drawer items are
        // read from its list instead of being searched on screen.
        b4xmainpage p = main._mainpage;
        ((View) p._currentview.getObject()).performClick();
        Screen.idle();
        // An item matches when t appears anywhere in its panel's tree dump, and only the first
        // match is clicked.
        for (b4a.example3.customlistview._clvitem it : p._clvmenu._items)
            if (Screen.tree((View) it.Panel.getObject()).contains(t)) {
                ((View) it.Panel.getObject()).performClick();
                Screen.idle();
                return;
            }
        fail("no menu item " + t);
    }

    /**
     * String.valueOf makes a dialog without a title yield "null" rather than throw.
     */
    static String title() { return String.valueOf(org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()); }

    /** Onboarding on the first start: five slides, GESC link, notifications, backup acknowledgement, close; "Informativo" shows it again and leads to the premium offer. */
    @Test
    public void onboarding() {
        // Starts without leaving onboarding, so the first slide is on screen.
        main m = Screen.start();
        org.robolectric.shadows.ShadowApplication sa = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        assertTrue(Screen.tree(root(m)).contains("Um bom cadastro é fundamental"));
        Screen.tap(m, "Começar");
        Screen.tap(m, "Baixe e TESTE GRÁTIS durante 30 dias:\nschoolsoft.example/gesc");
        // The link text starts a view intent, and its data string must be the full https address.
        assertEquals("https://www.schoolsoft.example/gesc", sa.getNextStartedActivity().getDataString());
        Screen.tap(m, "Começar");
        Screen.tap(m, "\uf0f3  ATIVAR AGORA");
        // Enabling notifications shows a toast, relabels the button, and posts exactly one
        // notification.
        assertEquals("Permissão ativada!", ShadowToast.getTextOfLatestToast());
        find(m, "\uf164  NOTIFICAÇÕES ATIVADAS");
        assertEquals(1, org.robolectric.Shadows.shadowOf((android.app.NotificationManager) m.getSystemService("notification")).size());
        Screen.tap(m, "Começar");
        // On the backup slide the next button stays disabled until its acknowledgement is tapped.
        assertFalse("backup slide waits for its acknowledgement", find(m, "Começar").isEnabled());
        Screen.tap(m, "Entendi !\nClique e confirme para prosseguir");
        // The acknowledgement is stored in the key-value store as confirma_backup.
        assertEquals(true, starter._kvs._getdefault("confirma_backup", false));
        find(m, "\uf0f3  QUERO CONFERIR");
        Screen.tap(m, "Começar");
        // Closing the last slide stores show_onboard2 and lands on the home page.
        assertEquals(true, starter._kvs._getdefault("show_onboard2", false));
        find(m, "Tarefas");
        menu("Informativo");
        // "Informativo" replays the slides, and four taps reach the premium slide, whose button
        // must put _pgassina3 on top of the page stack.
        for (int i = 0; i < 4; i++) Screen.tap(m, "Começar");
        Screen.tap(m, "\uf0f3  QUERO CONFERIR");
        assertSame(main._mainpage._pgassina3, b4xpages.top());
    }

    /** Profile and school calendar: behind the licence gate the drawer items end at the premium offer. */
    @Test
    public void profileAndCalendarOffer() {
        main m = home();
        org.robolectric.shadows.ShadowApplication sa = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        menu("Perfil do Usuário");
        // The drawer item stops at the premium offer dialog.
        assertEquals("Confira a Versão Premium", title());
        answer(AlertDialog.BUTTON_NEUTRAL);
        // The neutral button dismisses the offer and leaves the main page on top.
        assertSame(main._mainpage, b4xpages.top());
        menu("Calendário Escolar");
        assertEquals("Confira a Versão Premium", title());
        answer(AlertDialog.BUTTON_NEUTRAL);
        // Neither offer starts any activity.
        assertNull(sa.getNextStartedActivity());
    }

    static b4xfloattextfield[] profileFields(pageperfil p) {
        // Eight fields, in a fixed order, because field i is written and read back as "v" followed
        // by i.
        return new b4xfloattextfield[] {p._edtnome, p._edtfantasia, p._edtmail, p._edtrede1, p._edtcelular1, p._edtwhatsapp1, p._edtcidade, p._edtuf};
    }

    /** Profile (shown the way the main page does past its licence gate): saved fields come back when the page opens again. */
    @Test
    public void profileSavedComesBack() throws Exception {
        home();
        // The page is shown by its id, which bypasses the licence gate that the drawer item runs
        // into.
        b4xpages._showpage(main._mainpage.ba, "Page_Perfil");
        Screen.idle();
        pageperfil p = main._mainpage._pgperfil;
        b4xfloattextfield[] f = profileFields(p);
        for (int i = 0; i < f.length; i++) f[i]._settext("v" + i);
        // The guid is read first, so the test can check that it survives unchanged; the test then
        // expects the action bar click to store the fields, since they are read back after a
        // restart.
        String guid = String.valueOf(p._edtguid.getText());
        ((View) p._actionbarview.getObject()).performClick();
        Screen.idle();
        // home() starts the program again.
        home();
        b4xpages._showpage(main._mainpage.ba, "Page_Perfil");
        Screen.idle();
        // The page reference is fetched again after the restart instead of reusing the old one.
        p = main._mainpage._pgperfil;
        f = profileFields(p);
        for (int i = 0; i < f.length; i++) assertEquals("v" + i, f[i]._gettext());
        assertEquals(guid, String.valueOf(p._edtguid.getText()));
    }

    /** Theme of the day: the home tip block shows today's tipo and titulo from msgalunos. */
    @Test
    public void themeOfTheDay() {
        main m = home();
        // The expected texts come from the database itself, so the test holds for whichever row
        // matches today; find fails when no view shows the text the query returns.
        find(m, sql("SELECT tipo FROM msgalunos WHERE isenable = 1 AND dia = ?", String.valueOf(dayOfYear())));
        find(m, sql("SELECT titulo FROM msgalunos WHERE isenable = 1 AND dia = ?", String.valueOf(dayOfYear())));
    }
}
