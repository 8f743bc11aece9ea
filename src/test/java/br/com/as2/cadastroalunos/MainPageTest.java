/*
 * Robolectric tests that use the main page as a user would: they tap views or drawer items, then
 * check which dialog, toast, page or started intent results. Every test calls home() first, which
 * shows the home screen and stores the main page in the static p that click, menu and the other
 * helpers read. The dialog helpers act on the latest AlertDialog. Started intents are taken from
 * the application shadow one at a time, so each check consumes an intent before the next action.
 * The two quick-backup tests clear the file provider's .dbbkp files before they begin.
 */
package br.com.as2.cadastroalunos;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import b4a.example3.customlistview;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The main page's jobs, from the home screen: action bar, drawer menu, home blocks, "+", quick backup, prompts. */
@RunWith(RobolectricTestRunner.class)
public class MainPageTest {
    /**
     * Set by home(); it stays null until then, so the helpers work only after home() has run.
     */
    static b4xmainpage p;
    /**
     * The app's third choice sits on the neutral button, here named CANCEL.
     */
    static final int OK = AlertDialog.BUTTON_POSITIVE, NO = AlertDialog.BUTTON_NEGATIVE, CANCEL = AlertDialog.BUTTON_NEUTRAL;

    /** The home screen, with the main page on top and the drawer closed. */
    static main home() {
        main m = Screen.start();
        Screen.leaveOnboarding(m);
        // Brings the main page back on top even if onboarding left another page there. The drawer
        // is then closed, so menu() always starts with it shut.
        b4xpages._showmainpage(null);
        p = main._mainpage;
        if (p._drawer.IsOpen()) p._drawer.setOpen(false);
        Screen.idle();
        return m;
    }

    /**
     * Unwraps the view to its Android view, taps it and idles so the tap's handlers run before the
     * next check.
     */
    static void click(Object view) {
        ((View) ((AbsObjectWrapper<?>) view).getObject()).performClick();
        Screen.idle();
    }

    /** Opens the drawer with the menu button and taps the item that shows t. */
    static void menu(String t) {
        // p._currentview is the button that opens the drawer. Items are matched by any text in
        // their view tree, and the first match is tapped.
        click(p._currentview);
        assertTrue(p._drawer.IsOpen());
        for (customlistview._clvitem it : p._clvmenu._items)
            if (Screen.tree((View) it.Panel.getObject()).contains(t)) {
                click(it.Panel);
                // Tapping an item must also close the drawer.
                assertFalse(p._drawer.IsOpen());
                return;
            }
        fail("no menu item " + t);
    }

    /**
     * Returns null when no further activity was started; each call removes the intent it returns.
     */
    static Intent next() { return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); }

    /**
     * Asserts that the next started intent targets class c, by its full class name.
     */
    static Intent started(Class<?> c) {
        Intent i = next();
        assertNotNull(c.getSimpleName() + " started", i);
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    static void view(String url) {
        Intent i = next();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(url, i.getDataString());
    }

    /**
     * The title as a string, so a missing title reads "null".
     */
    static String title() { return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()); }

    static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        Screen.idle();
    }

    /**
     * Reads "null" when no toast has been shown.
     */
    static String toast() { return String.valueOf(ShadowToast.getTextOfLatestToast()); }

    /** Job 1: the menu button opens/closes the drawer; "Premium" → offer → "Atualizar agora" → assinatura3. */
    @Test
    public void actionBar() {
        main m = home();
        click(p._currentview);
        assertTrue(p._drawer.IsOpen());
        assertTrue(Screen.tree((View) p._drawer._getleftpanel().getObject()).contains("Sobre"));
        click(p._currentview);
        assertFalse(p._drawer.IsOpen());
        // Screen.tap finds the view by its visible text.
        Screen.tap(m, "Premium");
        assertEquals("Versão Premium", title());
        press(OK);
        started(assinatura3.class);
    }

    /** Job 2: each drawer item reaches its intent, page or dialog; the developer entries are not listed. */
    @Test
    public void drawerMenu() {
        home();
        menu("GESC - Gestão Escolar");
        press(OK);
        view("https://www.softwareescolar.example/gesc");
        menu("Informativo");
        // "Informativo" shows a page instead of a dialog, so the main page is brought back before
        // the next menu tap.
        assertSame(p._pgabertura, b4xpages.top());
        b4xpages._showmainpage(null);
        menu("Calendário Escolar");
        assertEquals("Confira a Versão Premium", title());
        // On this offer the negative button still opens the subscription screen, while the neutral
        // button below starts nothing.
        press(NO);
        started(assinatura3.class);
        menu("Perfil do Usuário");
        assertEquals("Confira a Versão Premium", title());
        press(CANCEL);
        assertNull(next());
        menu("Versão PREMIUM");
        started(assinatura3.class);
        menu("Sobre");
        assertEquals("Sobre", title());
        menu("Permissões");
        assertEquals("Permissões", title());
        menu("Fale Conosco");
        // "Fale Conosco" shows a warning first, then the suggestions dialog, and only then the
        // mail intent.
        assertEquals("ATENÇÃO", title());
        press(OK);
        assertEquals("Sugestões", title());
        press(OK);
        Intent i = next();
        assertEquals(Intent.ACTION_SENDTO, i.getAction());
        assertEquals("mailto:contato@empresa.example", i.getDataString());
        menu("Avalie");
        press(OK);
        // Confirming the rate prompt opens the store listing.
        view("market://details?id=br.com.as2.cadastroalunos");
        menu("Compartilhe este App");
        i = next();
        // Sharing wraps the SEND intent, carrying the store link in its text, inside a chooser.
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=br.com.as2.cadastroalunos"));
        menu("Política de Privacidade");
        press(OK);
        view("https://privacy.example/download/politicaapps.html");
        menu("Nossos Apps");
        view("market://search?q=pub:\"Exemplo Apps\"");
        // Items with values 700, 1010 or 2000 must not be in the menu.
        for (customlistview._clvitem it : p._clvmenu._items) assertFalse(java.util.Arrays.asList(700, 1010, 2000).contains(it.Value));
    }

    /** Job 2, "Como Usar": the help dialog shows the BBCode text; a link opens the browser; FECHAR closes it. */
    @Test
    public void helpDialog() {
        home();
        menu("Como Usar");
        assertEquals("Como Usar o App", title());
        // The BBCode view renders into a plain TextView; its links are ClickableSpans, and the
        // first one opens the browser.
        TextView t = p._bbcodeview1.text;
        assertTrue(String.valueOf(t.getText()).contains("Cadastro de Cursos"));
        ClickableSpan[] links = ((Spanned) t.getText()).getSpans(0, t.getText().length(), ClickableSpan.class);
        links[0].onClick(t);
        Screen.idle();
        view("https://www.empresa.example/gesc");
        // The dialog's positive button closes it.
        press(OK);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** Job 3: each home block starts its screen or shows its page; the calendar is in pt-BR on today. */
    @Test
    public void homeBlocks() {
        main m = home();
        click(p._btncadastro);
        started(listagem.class);
        click(p._btnlistagem);
        started(listaturmas.class);
        click(p._btnrelat);
        started(relatorio.class);
        Screen.tap(m, "Assinar");
        started(assinatura3.class);
        click(p._btntarefa);
        // Tarefas shows a page rather than starting an activity; the main page is restored after
        // it.
        assertSame(p._pgtodo, b4xpages.top());
        b4xpages._showmainpage(null);
        click(p._btndica);
        assertSame(p._pgdicas, b4xpages.top());
        b4xpages._showmainpage(null);
        ascalendaradvanced c = p._ascalendaradvanced1;
        // Week labels start on Sunday, and month index 7 is the eighth month, both in Portuguese.
        assertEquals("Dom", c.week[0].getText().toString());
        assertEquals("Ago", c.monthNames[7]);
        // The calendar's range starts on today's date.
        assertEquals(ascalendaradvanced.day(System.currentTimeMillis()), ascalendaradvanced.day(c.rangeStart));
    }

    /** Job 3, carômetro: the gallery holds at most 10 photos in the free version; Ok needs a tapped photo, then opens display. */
    @Test
    public void carometro() throws Exception {
        main m = home();
        // Twelve photos are written, but the free version shows only 10 and says so in a toast.
        String dir = funcoes._getphotosfolder(p.ba);
        Bitmap b = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        for (int i = 1; i <= 12; i++)
            try (FileOutputStream o = new FileOutputStream(new File(dir, i + ".png"))) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        click(p._pcarometro);
        assertEquals("Versão GRATUITA! Somente 10 fotos.", toast());
        assertEquals(10, p._grid._items.getSize());
        // Ok with no photo tapped only warns and starts nothing.
        Screen.tap(m, "Ok");
        assertEquals("Foto não selecionada!", toast());
        assertNull(next());
        click(p._pcarometro);
        ((View) Screen.find((View) p._pgallery.getObject(), "(versão gratuita)").getParent()).performClick();
        Screen.idle();
        assertTrue(starter._indiceselecionado > -1);
        Screen.tap(m, "Ok");
        started(display.class);
    }

    /** Job 4: the main page's appear selected tab 2; "+" opens editcad in "Add" mode. */
    @Test
    public void wobblePlus() {
        main m = home();
        // Index 1 is the second tab. Leaving for another page and coming back runs the main page's
        // appear, which must leave that tab white.
        p._wobblemenu1._selectitem(1, false);
        b4xpages._showpage(null, "Page_Todo");
        b4xpages._showmainpage(null);
        assertEquals(Color.WHITE, p._wobblemenu1.tabs[1].getCurrentTextColor());
        // The mode is cleared first, so the assertion proves that "+" set it.
        starter._mode = "";
        Screen.tap(m, "+");
        assertEquals("Add", starter._mode);
        started(editcad.class);
    }

    static File[] backups() {
        // Lists the backups in the file provider's shared folder, matched by the .dbbkp extension.
        return new File(starter._fp._sharedDir).listFiles((d, n) -> n.endsWith(".dbbkp"));
    }

    /** Job 5: quick backup with no students: warning, the copy cadaluno_ddMMyyyyHHmm.dbbkp, "lastbackup", the share offer. */
    @Test
    public void quickBackup() {
        home();
        for (File f : backups()) f.delete();
        // With no students, confirming the backup brings up the "SEM dados" warning before the
        // copy is made.
        starter._database.ExecNonQuery("DELETE FROM aluno");
        menu("Backup Rápido");
        assertEquals("Backup Rápido", title());
        press(OK);
        assertEquals("Backup SEM dados", title());
        press(OK);
        assertEquals("Exportar arquivo", title());
        File copy = null;
        // The twelve digits are the ddMMyyyyHHmm timestamp.
        for (File f : backups()) if (f.getName().matches("cadaluno_\\d{12}\\.dbbkp")) copy = f;
        assertNotNull(copy);
        assertEquals("no automatic copy beside it", 1, backups().length);
        // "lastbackup" holds epoch milliseconds as a string and must lie within the last minute.
        long ago = System.currentTimeMillis() - Long.parseLong(starter._pm.GetString("lastbackup"));
        assertTrue(ago >= 0 && ago < 60000);
        press(OK);
        Intent i = next();
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals(copy.getName(), i.getStringExtra(Intent.EXTRA_SUBJECT));
        assertNotNull(i.getParcelableExtra(Intent.EXTRA_STREAM));
        // The database is still open and still empty after the copy.
        assertTrue(starter._database.IsInitialized());
        assertEquals("0", starter._database.ExecQuerySingleResult("SELECT COUNT(*) FROM aluno"));
    }

    /** Declining the backup only warns; with 5 backups kept the oldest goes. */
    @Test
    public void quickBackupRules() throws Exception {
        home();
        for (File f : backups()) f.delete();
        menu("Backup Rápido");
        // Declining shows only a warning and writes no file.
        press(NO);
        assertEquals("ATENÇÃO", title());
        assertEquals(0, backups().length);
        clssqlitebackup old = new clssqlitebackup();
        // The backup helper uses the same folder with a limit of 5; five copies named old0 to old4
        // fill it.
        old._initialize(p.ba, starter._dbpath, starter._database, starter._dbpath, starter._dbname, starter._fp._sharedDir, true, 5);
        for (int i = 0; i < 5; i++) old._createbackup("old" + i, "");
        // A student is added so the backup skips the empty-data warning. The second dialog, the
        // share offer, is declined.
        starter._database.ExecNonQuery("INSERT INTO aluno (nome) VALUES ('Ana')");
        menu("Backup Rápido");
        press(OK);
        press(NO);
        assertEquals("ATENÇÃO", title());
        assertEquals(5, backups().length);
        // Adding the new copy pushed out the oldest, so the count stays at 5.
        assertFalse(new File(starter._fp._sharedDir, "old0.dbbkp").exists());
    }

    /** Without internet the free version stops at its notice ("+", Tarefas, Dica, Assinar). */
    @Test
    public void offlineFreeVersionStops() {
        main m = home();
        ConnectivityManager cm = (ConnectivityManager) main.processBA.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = cm.getActiveNetworkInfo();
        // The active network is removed to make the app offline; finally restores the saved one.
        shadowOf(cm).setActiveNetworkInfo(null);
        try {
            Screen.tap(m, "+");
            assertEquals("Sem conexão!", title());
            press(OK);
            click(p._btntarefa);
            assertEquals("Sem conexão!", title());
            press(OK);
            click(p._btndica);
            assertEquals("É necessário conexão de internet para acessar a dica!", toast());
            // Without a connection, Dica stays on the main page.
            assertSame(p, b4xpages.top());
            Screen.tap(m, "Assinar");
            assertEquals("É necessário conexão de internet para acessar a compra da assinatura!", toast());
            assertNull(next());
        } finally {
            shadowOf(cm).setActiveNetworkInfo(net);
        }
    }

    /** Job 6: consent asked at start, the rate prompt's answers (from "Avalie"). */
    @Test
    public void rateAndConsent() throws Exception {
        home();
        // Under the test environment, consent resolves to NOT_REQUIRED.
        assertEquals("NOT_REQUIRED", p._ads._status);
        menu("Avalie");
        assertEquals("Avaliar o " + B4AApplication.getLabelName(), title());
        // The neutral answer keeps the prompt enabled and records when it was shown; the negative
        // answer below turns it off. Neither starts anything.
        press(CANCEL);
        assertTrue(starter._pm.GetBoolean("avisorank"));
        assertFalse(starter._pm.GetString("lastrank").isEmpty());
        assertNull(next());
        menu("Avalie");
        press(NO);
        assertFalse(starter._pm.GetBoolean("avisorank"));
        assertNull(next());
    }

    /** A version-8 database is backed up where "Restaurar Backup" finds it, then brought up to 11, when the main page checks it. */
    @Test
    public void migrationFromVersion8() throws Exception {
        home();
        // The version is forced back to 8 before the check runs.
        starter._database.ExecNonQuery("UPDATE dbversion SET version = 8");
        p._checkandupdatedatabase();
        assertEquals("11", starter._database.ExecQuerySingleResult("SELECT version FROM dbversion"));
        // The update makes exactly one backup, named like the quick backup.
        assertTrue("a backup first, and only that", backups().length == 1 && backups()[0].getName().matches("cadaluno_\\d{12}\\.dbbkp"));
        // Opens the restore screen from the menu, then picks its first and only backup and
        // confirms.
        android.widget.ListView lv = DataTest.fromMenu("Restaurar Backup", restaura.class)._lsvbkpnames.getObject();
        lv.performItemClick(null, 0, 0);
        Screen.idle();
        press(OK);
        assertEquals("the copy from before the update comes back", "8", starter._database.ExecQuerySingleResult("SELECT version FROM dbversion"));
    }
}
