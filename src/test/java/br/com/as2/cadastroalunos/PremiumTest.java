/*
 * Drives the subscription, sticker, ad, push and crash paths by tapping visible texts, and builds
 * each activity the program asks for through next, which first checks the started intent's class.
 * Billing results come from BillingClientWrapper.setTestPurchases. noPurchases resets the "subs"
 * list after every test, so a seeded purchase does not carry into the next one. Outcomes are read
 * from the latest dialog's title or message, exact lines logged under the B4A tag, the starter's
 * premium flags and counters, started intents, a content provider query, and the notifications the
 * shadow manager holds.
 */
package br.com.as2.cadastroalunos;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.streams.File;
import com.android.billingclient.api.Purchase;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Base64;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Subscription screens, purchase handling, sticker packs, ads, push notifications and the error screen. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    static Application app() { return RuntimeEnvironment.getApplication(); }

    /** The activity that the program asked to start, created as Android would. */
    static <T extends Activity> T next(Class<T> c) {
        Intent i = shadowOf(app()).getNextStartedActivity();
        // Fails when the program started another class; if nothing was started, getComponent is
        // called on null and throws.
        assertEquals(c.getName(), i.getComponent().getClassName());
        // setup takes the activity through create, start and resume with the program's intent, so
        // its extras reach the new activity.
        T a = Robolectric.buildActivity(c, i).setup().get();
        Screen.idle();
        return a;
    }

    /** The text views whose text contains t, in screen order. */
    static java.util.List<TextView> all(View v, String t, java.util.List<TextView> out) {
        // Matches by substring, so a label with extra text also counts.
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(t)) out.add((TextView) v);
        // The recursion visits a view before its children, in child order, so list order follows
        // the tree order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), t, out);
        return out;
    }

    static TextView has(View v, String t) {
        java.util.List<TextView> l = all(v, t, new java.util.ArrayList<>());
        // Returns the first match in tree order, or null.
        return l.isEmpty() ? null : l.get(0);
    }

    static AlertDialog dialog(String title) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Fails unless the latest dialog is still showing and its title equals the given text
        // exactly.
        assertTrue(d.isShowing());
        assertEquals(title, String.valueOf(shadowOf(d).getTitle()));
        return d;
    }

    static void press(AlertDialog d, int button) {
        d.getButton(button).performClick();
        Screen.idle();
    }

    static boolean logged(String msg) {
        // A line counts only if its whole message equals msg; a message with extra text does not.
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("B4A")) if (l.msg.equals(msg)) return true;
        return false;
    }

    static void assertNotPremium() {
        // Not premium means both starter flags are false and _substate plus _adsstatus equals 0.
        assertFalse(starter._sb_cp || starter._fl_v);
        assertEquals(0, starter._substate + starter._adsstatus);
    }

    static assinatura3 subscriptionFromHome() {
        main m = Screen.start();
        Screen.leaveOnboarding(m);
        Screen.tap(m, "Assinar");
        // The home "Assinar" tap must start assinatura3, which next builds.
        return next(assinatura3.class);
    }

    @After
    public void noPurchases() {
        // Runs after every test and sets no purchases for "subs", undoing the purchase that
        // storePurchaseIsRefusedByVerification seeds.
        BillingClientWrapper.setTestPurchases("subs");
    }

    /** Home "Assinar": the plans with the store's prices; choosing the monthly plan and accepting the terms launches the purchase flow; unpaid, nothing unlocks. */
    @Test
    public void subscriptionScreenLaunchesPurchaseFlow() {
        assinatura3 a = subscriptionFromHome();
        View root = a.getWindow().getDecorView();
        // Each plan label, price and button text must appear; the Mensal plan is then chosen by
        // clicking the label's parent rather than the label itself.
        for (String t : new String[] {"Mensal", "R$ 19,90", "Semestral", "R$ 89,90", "Assinar SEMESTRAL", "Reativar assinatura"})
            assertNotNull(t, Screen.find(root, t));
        ((View) Screen.find(root, "Mensal").getParent()).performClick();
        Screen.idle();
        Screen.tap(a, "Assinar MENSAL");
        // Accepting the purchase terms starts the flow, and the log line shows it began; with no
        // purchase seeded, nothing unlocks.
        press(dialog("TERMOS DE COMPRA"), AlertDialog.BUTTON_POSITIVE);
        assertTrue(logged("Assinatura Mensal iniciada com sucesso!"));
        assertNotPremium();
        Screen.tap(a, "Ajuda");
        dialog("Informações sobre assinatura");
        Screen.tap(a, "Gerenciar assinatura");
        // "Gerenciar assinatura" opens the store's account subscriptions page as a view intent.
        assertEquals("https://play.google.com/store/account/subscriptions", shadowOf(app()).getNextStartedActivity().getDataString());
    }

    /** The onboarding's premium slide opens Page_Assina3 with the same plans; "Assinar" buys the semester plan. */
    @Test
    public void subscriptionPageFromOnboarding() {
        main m = Screen.start();
        View root = m.getWindow().getDecorView();
        // Taps "Começar" at most six times until the premium slide's button is shown; has is
        // called twice because it returns null before that slide exists.
        for (int i = 0; i < 6 && !(has(root, "QUERO CONFERIR") != null && has(root, "QUERO CONFERIR").isShown()); i++) Screen.tap(m, "Começar");
        has(root, "QUERO CONFERIR").performClick();
        Screen.idle();
        assertNotNull(Screen.find(root, "R$ 19,90"));
        assertNotNull(Screen.find(root, "R$ 89,90"));
        Screen.tap(m, "Assinar SEMESTRAL");
        press(dialog("TERMOS DE COMPRA"), AlertDialog.BUTTON_POSITIVE);
        // The semester button's flow logs the "Anual" message.
        assertTrue(logged("Assinatura Anual iniciada com sucesso!"));
        assertNotPremium();
    }

    /** "Reativar" queries the store: with no subscription the marker file of a former one is removed, then main restarts. */
    @Test
    public void reactivateWithoutPurchaseRemovesMarker() throws Exception {
        assinatura3 a = subscriptionFromHome();
        // Writes a one-line marker file, so the reactivation has something to remove.
        File.WriteString(File.getDirInternal(), starter._subsfile, "1\n");
        Screen.tap(a, "Reativar assinatura");
        press(dialog("Reativar Compra"), AlertDialog.BUTTON_POSITIVE);
        // With no subscription seeded, the store query leads to the marker's removal.
        assertFalse(File.Exists(File.getDirInternal(), starter._subsfile));
        assertNotPremium();
        press(dialog("Reiniciar o app"), AlertDialog.BUTTON_POSITIVE);
        // Confirming the restart dialog finishes the current main and starts a new one.
        assertTrue(main.mostCurrent.isFinishing());
        assertEquals(main.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A subscription the store reports (signed with the store's key) is verified with the app's billing key and refused: nothing unlocks. */
    @Test
    public void storePurchaseIsRefusedByVerification() throws Exception {
        // Purchase JSON for product starter._sku_id5 with a fixed token.
        String json = "{\"productId\":\"" + starter._sku_id5 + "\",\"purchaseToken\":\"t1\",\"purchaseState\":0}";
        // A freshly generated RSA key that is unrelated to the app's billing key, so the signature
        // cannot verify against it.
        PrivateKey store = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate();
        Signature s = Signature.getInstance("SHA1withRSA");
        s.initSign(store);
        // The JSON's UTF-8 bytes are signed with SHA1withRSA, and the result is passed
        // Base64-encoded as the Purchase's signature text.
        s.update(json.getBytes("UTF-8"));
        BillingClientWrapper.setTestPurchases("subs", new Purchase(json, Base64.getEncoder().encodeToString(s.sign())));
        assinatura3 a = subscriptionFromHome();
        Screen.tap(a, "Reativar assinatura");
        press(dialog("Reativar Compra"), AlertDialog.BUTTON_POSITIVE);
        assertTrue(logged("Invalid purchase!"));
        assertNotPremium();
        // The refused purchase leaves the subscribe button enabled and shows no premium label.
        assertTrue(a.mostCurrent._btnassinar.getEnabled());
        assertNull(has(a.getWindow().getDecorView(), "USUÁRIO PREMIUM"));
    }

    /** The six packs, free and premium; a free pack opens sticker2, whose stickers go to WhatsApp through the app's content provider; a premium pack shows the offer. */
    @Test
    public void stickerPacks() {
        main m = Screen.start();
        Screen.leaveOnboarding(m);
        ((View) Screen.find(m.getWindow().getDecorView(), "Figurinhas").getParent()).performClick();
        Screen.idle();
        sticker1 s = next(sticker1.class);
        View root = s.getWindow().getDecorView();
        // six packs (in December "Natal e Ano Novo" comes second): only the first is free (blue), the premium ones are grey
        java.util.List<TextView> cells = all(root, "4 figurinhas, 1 KB", new java.util.ArrayList<>());
        assertEquals(6, cells.size());
        // Colours are compared as exact ARGB values, the first cell's apart from all others; a
        // pack is then opened by clicking the cell's parent.
        for (int i = 0; i < 6; i++) assertEquals(i == 0 ? 0xff0000ff : 0xff888888, cells.get(i).getCurrentTextColor());
        ((View) cells.get(0).getParent()).performClick();
        Screen.idle();
        sticker2 p = next(sticker2.class);
        assertNotNull(Screen.find(p.getWindow().getDecorView(), "Motivação para Alunos"));
        Screen.tap(p, "Adicionar ao WhatsApp");
        // With no such app installed, a dialog explains this and no intent is sent.
        assertEquals("O WhatsApp não está instalado neste aparelho.", String.valueOf(shadowOf(dialog("Figurinhas")).getMessage()));
        ResolveInfo wa = new ResolveInfo();
        wa.activityInfo = new ActivityInfo();
        wa.activityInfo.packageName = "com.whatsapp";
        wa.activityInfo.name = "com.whatsapp.Main";
        // Registers a launcher activity for the package, which is what lets the second tap go past
        // the install check.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.whatsapp"), wa);
        Screen.tap(p, "Adicionar ao WhatsApp");
        // The intent is started for a result, so it is read from the activity's for-result queue.
        Intent add = shadowOf(p).getNextStartedActivityForResult().intent;
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", add.getAction());
        assertEquals("1", add.getStringExtra("sticker_pack_id"));
        // Queries the authority that the intent names; pack 1 has four sticker rows, matching its
        // "4 figurinhas" label.
        try (Cursor c = app().getContentResolver().query(Uri.parse("content://" + add.getStringExtra("sticker_pack_authority") + "/stickers/1"), null, null, null, null)) {
            assertEquals(4, c.getCount());
        }
        ((View) cells.get(1).getParent()).performClick();
        // The second cell is a premium pack: its dialog's negative button must lead to the
        // subscription activity.
        Screen.idle();
        press(dialog("Pacote de Figurinhas"), AlertDialog.BUTTON_NEGATIVE);
        next(assinatura3.class);
    }

    /** A non-premium user gets the AdMob interstitial: loaded with the sticker screen, shown when a pack opens. */
    @Test
    public void adsForNonPremiumUser() {
        Screen.start();
        // Screen.start runs first, then the sticker activity is built directly instead of through
        // a home tap.
        sticker1 s = Robolectric.buildActivity(sticker1.class).setup().get();
        Screen.idle();
        // The interstitial is ready once the screen is set up; opening a pack turns getReady
        // false, which the test takes as the ad having been shown.
        assertTrue(s.mostCurrent._mwadi2.getReady());
        ((View) has(s.getWindow().getDecorView(), "Motivação para Alunos").getParent()).performClick();
        Screen.idle();
        assertFalse("shown", s.mostCurrent._mwadi2.getReady());
    }

    /** A push with title and body posts a notification on the "default" channel that opens main; with an image link the image is downloaded first. */
    @Test
    public void pushNotification() throws Exception {
        Screen.start();
        byte[] png = app().getAssets().open("smiley.png").readAllBytes();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/img.png", x -> { x.sendResponseHeaders(200, png.length); x.getResponseBody().write(png); x.close(); });
        http.start();
        try {
            // A push with an empty image is posted at once, under id 1.
            app().sendBroadcast(new Intent(app(), firebasemessaging.class).putExtra("from", "general").putExtra("title", "Aviso").putExtra("body", "Texto").putExtra("image", ""));
            Screen.idle();
            NotificationManager nm = app().getSystemService(NotificationManager.class);
            // A null tag with id 1 selects the first notification.
            Notification n = shadowOf(nm).getNotification(null, 1);
            assertEquals("default", n.getChannelId());
            assertEquals("Aviso", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
            // The content intent's saved intent targets main.
            assertEquals(main.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
            app().sendBroadcast(new Intent(app(), firebasemessaging.class).putExtra("from", "general").putExtra("title", "Foto").putExtra("body", "Veja")
                    .putExtra("image", "http://127.0.0.1:" + http.getAddress().getPort() + "/img.png"));
            // Polls for up to ten seconds, idling on each pass, because the second notification
            // appears only after the image download.
            long end = System.currentTimeMillis() + 10000;
            while (shadowOf(nm).getNotification(null, 2) == null && System.currentTimeMillis() < end) Screen.idle();
            Notification big = shadowOf(nm).getNotification(null, 2);
            assertEquals("Foto", String.valueOf(big.extras.getCharSequence(Notification.EXTRA_TITLE)));
            // The downloaded image is attached as the big picture.
            assertNotNull(big.extras.get(Notification.EXTRA_PICTURE));
        } finally {
            // Stopped in finally, so a failing assert does not leave the server bound to its port.
            http.stop(0);
        }
    }

    /** A crash raises Application_Error, which opens msgerro with the report (kept log + stack trace); its button sends it by e-mail. */
    @Test
    public void errorScreenSendsReport() throws Exception {
        Screen.start();
        // Throws uncaught on its own thread, and join waits for that thread to end before the
        // error screen is looked for.
        Thread crash = new Thread(() -> { throw new RuntimeException("boom"); });
        crash.start();
        crash.join();
        msgerro m = next(msgerro.class);
        assertNotNull(has(m.getWindow().getDecorView(), "RuntimeException: boom"));
        Screen.tap(m, "Enviar relatório");
        // The started intent wraps the mail intent in EXTRA_INTENT, so the mail is read from
        // there.
        Intent mail = shadowOf(app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The report text sent by mail includes the exception line shown on screen.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("RuntimeException: boom"));
    }
}
