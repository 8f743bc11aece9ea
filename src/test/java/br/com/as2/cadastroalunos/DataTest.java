/*
 * Robolectric tests covering backup, automatic backup, restore, erase, CSV and QR import and the
 * database transfer, mostly checked through starter._database and the files in the shared folder.
 * Screens come from the drawer through MainPageTest.menu; opened then builds the activity from the
 * intent it started, since Robolectric starts no activity by itself. Dialog, toast and SQL helpers
 * work on the latest dialog and on single query results. Some steps depend on order: restore
 * builds its backup while the database is closed, and transfer polls the main looper until the
 * upload reports done.
 */
package br.com.as2.cadastroalunos;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.ListView;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Backup, automatic backup, restore, erase, CSV/QR import and transfer of the data. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {
    static main start() { return Screen.start(); }
    static AlertDialog dlg() { return (AlertDialog) ShadowAlertDialog.getLatestDialog(); }
    static String title() { return String.valueOf(shadowOf(dlg()).getTitle()); }
    /**
     * getButton returns the button of the newest dialog only, and idle runs whatever its handler
     * posts.
     */
    static void answer(int button) { dlg().getButton(button).performClick(); Screen.idle(); }
    static String toast() { return String.valueOf(ShadowToast.getTextOfLatestToast()); }
    static String sql(String q) { return starter._database.ExecQuerySingleResult(q); }
    static String count(String table) { return sql("SELECT COUNT(*) FROM " + table); }
    /**
     * Opens the backup file read-only and counts its aluno rows; try-with-resources closes it even
     * if the count fails.
     */
    static long rows(File db) {
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            return android.database.DatabaseUtils.queryNumEntries(d, "aluno");
        }
    }
    static void click(anywheresoftware.b4a.objects.ViewWrapper<?> v) { v.getObject().performClick(); Screen.idle(); }

    /** Taps the home screen's drawer item that shows t and opens the screen c that it starts. */
    static <T extends Activity> T fromMenu(String t, Class<T> c) {
        MainPageTest.menu(t);
        return opened(c);
    }

    static <T extends Activity> T opened(Class<T> c) {
        // MainPageTest.started gives the intent that launched c, so extras the menu put in reach
        // the new activity; setup runs it to resumed.
        T a = Robolectric.buildActivity(c, MainPageTest.started(c)).setup().get();
        Screen.idle();
        return a;
    }

    /** The backup screen, from the drawer's "Backup". */
    static backup backupScreen() throws Exception {
        MainPageTest.home();
        return fromMenu("\tBackup\"", backup.class);
    }

    @Test
    public void backupScreenCopiesTheDatabaseSharesItAndHelps() throws Exception {
        backup b = backupScreen();
        starter._database.ExecNonQuery("INSERT INTO aluno (nome) VALUES ('Ana')");
        // The file name is shown before any backup: cadaluno_, twelve digits, then .dbbkp.
        String name = String.valueOf(backup.mostCurrent._lbbkpname.getText());
        assertTrue(name, name.matches("cadaluno_\\d{12}\\.dbbkp"));
        click(backup.mostCurrent._btnbackup);
        File f = new File(starter._fp._sharedDir, name);
        assertEquals(Long.parseLong(count("aluno")), rows(f));
        // The new backup is recorded under its name in the BkpInfos map, and lastbackup is set.
        assertTrue(((Map<?, ?>) starter._kvs._getdefault("BkpInfos", null)).containsKey(name));
        assertFalse(starter._pm.GetString("lastbackup").isEmpty());
        // After the copy the database is still initialized, so later queries in the test work.
        assertTrue("database reopened", starter._database.IsInitialized());
        Screen.tap(b, "Compartilhar");
        Intent share = shadowOf(b).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared uri has to read back exactly as many bytes as the file holds.
        assertEquals(f.length(), b.getContentResolver().openInputStream(uri).readAllBytes().length);
        click(backup.mostCurrent._ivinfo1);
        assertEquals("Backup de Dados", title());
    }

    /** An empty aluno table asks first; "Salvar em..." writes the file where the user picks; no backup, no lastbackup. */
    @Test
    public void backupAsksForAnEmptyTableSavesWherePickedAndRecordsOnlyRealBackups() throws Exception {
        backup b = backupScreen();
        starter._database.ExecNonQuery("DELETE FROM aluno");
        // Deleting every aluno row makes the backup ask "Backup SEM dados" first; no yes means no
        // file and no lastbackup.
        File f = new File(starter._fp._sharedDir, String.valueOf(backup.mostCurrent._lbbkpname.getText()));
        click(backup.mostCurrent._btnbackup);
        assertEquals("Backup SEM dados", title());
        answer(BUTTON_NEGATIVE);
        assertFalse(f.exists());
        assertEquals("", starter._pm.GetString("lastbackup"));
        click(backup.mostCurrent._btnbackup);
        answer(BUTTON_POSITIVE);
        assertTrue(f.exists());
        Screen.tap(b, "Salvar em...");
        ShadowActivity.IntentForResult pick = shadowOf(b).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.intent.getAction());
        shadowOf(b).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData((Uri) starter._fp._getfileuri("copia.dbbkp")));
        Screen.idle();
        // The copy written through ACTION_CREATE_DOCUMENT must match the backup byte for byte.
        assertArrayEquals(Files.readAllBytes(f.toPath()), Files.readAllBytes(new File(starter._fp._sharedDir, "copia.dbbkp").toPath()));
        // the same name again (same minute): no copy is made, so no backup time is recorded
        starter._pm.SetString("lastbackup", "");
        click(backup.mostCurrent._btnbackup);
        answer(BUTTON_POSITIVE);
        assertEquals("", starter._pm.GetString("lastbackup"));
    }

    static int autos(String dir) {
        int n = 0;
        // Counts the Auto_ files; list returns null for a missing folder, which ends in an
        // exception.
        for (String s : new File(dir).list()) if (s.startsWith("Auto_")) n++;
        return n;
    }

    static void open(clssqlitebackup c, String dir) throws Exception {
        // Every test opens the backup class with the same arguments, pointed at dir.
        c._initialize(starter.processBA, starter._dbpath, starter._database, starter._dbpath, starter._dbname, dir, true, 5);
    }

    /** The backup screen makes an Auto_ backup once its period has passed, the switch being kept under one key. */
    @Test
    public void automaticBackupWhenItsPeriodHasPassed() throws Exception {
        MainPageTest.home();
        String dir = starter._fp._sharedDir;
        // 8 × 86400000 ms is eight days, more than the weekly period, so the fake Auto_ backup is
        // due for replacement.
        long old = System.currentTimeMillis() - 8 * 86400000L;
        new File(dir, "Auto_" + old + ".dbbkp").createNewFile();
        clssqlitebackup._typbkpinfo info = new clssqlitebackup._typbkpinfo();
        info.Initialize();
        info.Created = old;
        LinkedHashMap<Object, Object> infos = new LinkedHashMap<>();
        infos.put("Auto_" + old, info);
        // The fake backup has to be in BkpInfos with its Created time, because the age is read
        // from that record.
        starter._kvs._put("BkpInfos", infos);
        clssqlitebackup c = new clssqlitebackup();
        open(c, dir);
        assertEquals("off by default", 1, autos(dir));
        c._setautobackupenabled(true);
        fromMenu("\tBackup\"", backup.class);
        assertEquals("on, weekly and 8 days old", 2, autos(dir));
        // A new instance opened right after finds a fresh Auto_ backup and makes no third one.
        open(new clssqlitebackup(), dir);
        assertEquals("a week has not passed", 2, autos(dir));
    }

    /** restaura lists the backups; the chosen one replaces the database; a failed copy puts the old file back. */
    @Test
    public void restoreReplacesTheDatabaseOrKeepsItWhenTheCopyFails() throws Exception {
        MainPageTest.home();
        starter._database.ExecNonQuery("DELETE FROM aluno");
        starter._database.ExecNonQuery("INSERT INTO aluno (nome) VALUES ('Ana')");
        clssqlitebackup c = new clssqlitebackup();
        open(c, starter._fp._sharedDir);
        // _createbackup runs with the database closed, and it is opened again before Bia is added;
        // the backup therefore holds only Ana.
        starter._database.Close();
        assertTrue(c._createbackup("b1", ""));
        starter._database.Initialize(starter._dbpath, starter._dbname, true);
        starter._database.ExecNonQuery("INSERT INTO aluno (nome) VALUES ('Bia')");
        fromMenu("Restaurar Backup", restaura.class);
        ListView lv = restaura.mostCurrent._lsvbkpnames.getObject();
        assertEquals(1, lv.getAdapter().getCount());
        lv.performItemClick(null, 0, 0);
        Screen.idle();
        answer(BUTTON_POSITIVE);
        assertEquals("Backup restaurado.", toast());
        assertEquals("Ana", sql("SELECT group_concat(nome) FROM aluno"));
        // A folder named like a backup makes the copy fail: _restoredatabase returns false and the
        // current data stays.
        assertTrue(new File(starter._fp._sharedDir, "broken.dbbkp").mkdir());
        assertFalse(restaura.mostCurrent._sqlitebackup._restoredatabase("broken"));
        assertEquals("Ana", sql("SELECT group_concat(nome) FROM aluno"));
    }

    /** The drawer's "Apagar Todos os Dados", once confirmed, empties the tables it names, and only those. */
    @Test
    public void eraseAllDataEmptiesItsTables() throws Exception {
        MainPageTest.home();
        starter._database.ExecNonQuery("INSERT INTO aluno (nome) VALUES ('Ana')");
        starter._database.ExecNonQuery("INSERT INTO turma (numeroturma) VALUES ('T1')");
        starter._database.ExecNonQuery("INSERT INTO todo (descricao) VALUES ('x')");
        // msgalunos is counted before the erase to show it is left alone.
        String tips = count("msgalunos");
        MainPageTest.menu("Apagar Todos os Dados");
        // Answering no leaves every row in place.
        answer(BUTTON_NEGATIVE);
        assertEquals("1", count("aluno"));
        MainPageTest.menu("Apagar Todos os Dados");
        answer(BUTTON_POSITIVE);
        for (String t : new String[] {"aluno", "turma", "todo", "atendente", "professor"}) assertEquals(t, "0", count(t));
        assertEquals(tips, count("msgalunos"));
        assertEquals("Conteúdo apagado com sucesso!", toast());
    }

    /** The import screen, from the drawer's "Importar Dados (GESC)": a notice that GESC is needed comes first, once. */
    static importar importScreen() throws Exception {
        MainPageTest.home();
        MainPageTest.menu("Importar Dados");
        assertEquals("Atenção!", title());
        answer(BUTTON_POSITIVE);
        // The yes answer stores avisoftp, which keeps the notice from showing again.
        assertTrue(starter._pm.GetBoolean("avisoftp"));
        return opened(importar.class);
    }

    /** Picks the file of the shared folder through the file chooser. */
    static void choose(importar a, String button, String file, String text) throws Exception {
        // The file is written to the shared folder and handed back as the chooser's result, as a
        // picked file would be.
        Files.write(new File(starter._fp._sharedDir, file).toPath(), text.getBytes("UTF-8"));
        Screen.tap(a, button);
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData((Uri) starter._fp._getfileuri(file)));
        Screen.idle();
    }

    static String student(String name, String guid) {
        StringBuilder s = new StringBuilder(name);
        // Builds 29 ';'-separated fields: the name, then fields 1 to 28, where 2 and 14 are
        // 01/02/2020, 28 is the guid and the rest are "c"+k. student("Bia","g1") gives
        // "Bia;c1;01/02/2020;c3;…;g1", and its dd/MM/yyyy date is stored as 2020-02-01.
        for (int k = 1; k < 29; k++) s.append(';').append(k == 2 || k == 14 ? "01/02/2020" : k == 28 ? guid : "c" + k);
        return s.toString();
    }

    @Test
    public void csvImportAppendsStudents() throws Exception {
        importar a = importScreen();
        starter._database.ExecNonQuery("DELETE FROM aluno");
        Screen.tap(a, "ARQUIVOS");
        Screen.tap(a, "Acrescentar aos registros");
        choose(a, "Importar alunos", "alunos_1.csv", student("Bia", "g1") + "\n" + student("Caio", "g2") + "\n");
        // Only the first line of the message is compared; the rest follows after "\n".
        assertEquals("Confirma a inclusão novos registros sem apagar os atuais?", String.valueOf(shadowOf(dlg()).getMessage()).split("\n")[0]);
        answer(BUTTON_POSITIVE);
        assertEquals("Bia 2020-02-01 g1,Caio 2020-02-01 g2", sql("SELECT group_concat(nome||' '||datanascimento||' '||guid) FROM aluno"));
        assertEquals(50, importar.mostCurrent._pb1.getProgress());
        assertEquals("Arquivo importado com sucesso!", toast());
    }

    /** Another file name gives its message; replace empties the table first; a bad row is not reported as success. */
    @Test
    public void csvImportChecksTheNameReplacesAndReportsFailure() throws Exception {
        importar a = importScreen();
        Screen.tap(a, "ARQUIVOS");
        // A file whose name is not the one the import expects is refused with "Erro na
        // importação".
        choose(a, "Importar cursos", "lista.csv", "Piano;100;2\n");
        assertEquals("Erro na importação", title());
        answer(BUTTON_POSITIVE);
        starter._database.ExecNonQuery("INSERT INTO listacurso (nomecurso) VALUES ('Velho')");
        // Replace empties listacurso first, so "Velho" goes and only the two imported courses
        // remain.
        Screen.tap(a, "Substituir os registros");
        choose(a, "Importar cursos", "cursos_todos.csv", "Piano;100;2\nCanto;80;4\n");
        answer(BUTTON_POSITIVE);
        assertEquals("Piano,Canto", sql("SELECT group_concat(nomecurso) FROM listacurso"));
        starter._database.ExecNonQuery("DELETE FROM turma");
        // A class row with too few fields adds nothing, and the toast reports the error instead of
        // success.
        choose(a, "Importar turmas", "turmas_todos.csv", "T1;Regular;Piano\n");
        answer(BUTTON_POSITIVE);
        assertEquals("0", count("turma"));
        assertEquals("Erro na importação", toast());
    }

    static void scan(importar a, String text) throws Exception {
        // The scanned text is passed straight to the reader's callback once reading has started.
        Screen.tap(a, "Iniciar leitura");
        importar.mostCurrent._qrcrv.onScanned(text);
        Screen.idle();
    }

    /** The scanned text becomes a row of aluno keyed on guid: a new code with the same guid replaces it. */
    @Test
    public void qrImportWritesTheStudentKeyedOnGuid() throws Exception {
        importar a = importScreen();
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        starter._database.ExecNonQuery("DELETE FROM aluno");
        scan(a, student("Davi", "q1"));
        assertEquals(student("Davi", "q1"), String.valueOf(importar.mostCurrent._e1.getText()));
        // The second code has the same guid, so it replaces the row: one row with the new name.
        scan(a, student("Davi Lima", "q1"));
        assertEquals("Davi Lima 2020-02-01", sql("SELECT group_concat(nome||' '||datacadastro) FROM aluno WHERE guid = 'q1'"));
        assertEquals("1", count("aluno"));
    }

    /** Free and offline: the licence gate shows its message and the reader does not start. */
    @Test
    public void qrImportStopsAtTheLicenceGateWhenOffline() throws Exception {
        importar a = importScreen();
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // A null active network makes the device offline, which stops reading at "Sem conexão!".
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        starter._database.ExecNonQuery("DELETE FROM aluno");
        Screen.tap(a, "Iniciar leitura");
        assertEquals("Sem conexão!", title());
        answer(BUTTON_POSITIVE);
        // A scan delivered after the refusal writes nothing.
        importar.mostCurrent._qrcrv.onScanned(student("Eva", "q2"));
        Screen.idle();
        assertEquals("0", count("aluno"));
    }

    /** transfere (developer-device menu 2000, which this machine does not pass) posts the database to the typed address. */
    @Test
    public void transferSendsTheDatabaseToTheTypedAddress() throws Exception {
        Screen.leaveOnboarding(start());
        final byte[][] got = new byte[1][];
        // Port 0 gives a free local port. The handler keeps the request body and answers 200 with
        // no body (-1).
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            got[0] = x.getRequestBody().readAllBytes();
            x.sendResponseHeaders(200, -1);
            x.close();
        });
        server.start();
        try {
            transfere t = Robolectric.buildActivity(transfere.class).setup().get();
            Screen.idle();
            transfere.mostCurrent._txtip.setText("127.0.0.1:" + server.getAddress().getPort());
            Screen.tap(t, "Enviar banco de dados");
            String sent = starter._dbname + " enviado.";
            // Waits up to 100 polls of 100 ms, about ten seconds, for the label to report the
            // send; idling the main looper lets the upload's UI updates run.
            for (int i = 0; i < 100 && !sent.equals(String.valueOf(transfere.mostCurrent._lblfile.getText())); i++) {
                ((org.robolectric.shadows.ShadowPausedLooper) shadowOf(android.os.Looper.getMainLooper())).poll(100);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(sent, String.valueOf(transfere.mostCurrent._lblfile.getText()));
            // The bytes received must equal the database file, and the progress bar ends at 100.
            assertArrayEquals(Files.readAllBytes(new File(starter._dbpath, starter._dbname).toPath()), got[0]);
            assertEquals(100, transfere.mostCurrent._progressbar1.getProgress());
        } finally {
            server.stop(0);
        }
    }
}
