// Stand-in for B4A's GooglePlayBilling library: plain stand-in, not the real service; written from its callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;

/** Answers unpaid: no purchases and a cancelled purchase flow, unless a test sets purchases with setTestPurchases. */
public class BillingClientWrapper {
    /** The store's catalogue: the app's two subscriptions (ids = hidden-string stand-ins of starter's sku ids 2 and 5). */
    private static final ProductDetails[] CATALOGUE = {
        new ProductDetails("868097", "subs", "Assinatura Mensal", "Acesso premium por 1 mês", "R$ 19,90"),
        new ProductDetails("940483", "subs", "Assinatura Semestral", "Acesso premium por 6 meses", "R$ 89,90")};
    private static final HashMap<String, ArrayList<Purchase>> owned = new HashMap<>();

    /** Test-only: the purchases the store reports for a product type ("subs"/"inapp"). The app never calls it. */
    public static void setTestPurchases(String productType, Purchase... purchases) {
        owned.put(productType, new ArrayList<>(java.util.Arrays.asList(purchases)));
    }

    private BA ba;
    private String event;
    /** The underlying client; the app launches the purchase flow on it through JavaObject. */
    public BillingClient client;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        event = eventName.toLowerCase();
        client = new BillingClient(this::flow);
    }

    private Object raise(BA on, String name, Object... args) {
        Object sender = new Object();
        on.raiseEventFromDifferentThread(sender, null, 0, event + "_" + name, false, args);
        return sender;
    }
    private static BillingResultWrapper result(int code) {
        BillingResultWrapper r = new BillingResultWrapper();
        r.setObject(new BillingResult(code));
        return r;
    }
    private static List list(ArrayList<Object> items) {
        List l = new List();
        l.setObject(items);
        return l;
    }
    private static Purchase find(Object token) {
        for (ArrayList<Purchase> ps : owned.values()) for (Purchase p : ps) if (p.getPurchaseToken().equals(token)) return p;
        return null;
    }

    /** Raises PurchasesUpdated: the test's purchase of the product if there is one, else "user canceled". */
    private void flow(BillingFlowParams params) {
        ArrayList<Object> got = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams d : params.products)
            for (ArrayList<Purchase> ps : owned.values()) for (Purchase p : ps) if (p.getProductId().equals(d.details.getProductId())) got.add(p);
        raise(ba, "purchasesupdated", result(got.isEmpty() ? BillingResult.USER_CANCELED : BillingResult.OK), list(got));
    }

    /**
     * Raises the connected event with OK at once and opens no connection, whereas the real library
     * connects to the Play Store's billing service and can report a failure.
     */
    public Object ConnectIfNeeded(BA ba) { return raise(ba, "connected", result(BillingResult.OK)); }

    public Object QueryPurchases(BA ba, String productType) {
        return raise(ba, "purchasesquerycompleted", result(BillingResult.OK), list(new ArrayList<Object>(owned.getOrDefault(productType, new ArrayList<>()))));
    }

    /**
     * Answers only from the two-product catalogue above and never asks the store; an id that is
     * not in it, or is of another product type, is left out.
     */
    public Object QuerySkuDetails(BA ba, String productType, List ids) {
        ArrayList<Object> found = new ArrayList<>();
        for (Object id : ids.getObject())
            for (ProductDetails d : CATALOGUE) if (d.getProductId().equals(id) && d.getProductType().equals(productType)) found.add(d);
        return raise(ba, "skuquerycompleted", result(BillingResult.OK), list(found));
    }

    public Object AcknowledgePurchase(BA ba, Object token, String payload) {
        Purchase p = find(token);
        if (p != null) p.acknowledged = true;
        return raise(ba, "acknowledgecompleted", result(p != null ? BillingResult.OK : BillingResult.ITEM_NOT_OWNED));
    }

    public Object Consume(BA ba, Object token, String payload) {
        Purchase p = find(token);
        for (ArrayList<Purchase> ps : owned.values()) ps.remove(p);
        return raise(ba, "consumecompleted", result(p != null ? BillingResult.OK : BillingResult.ITEM_NOT_OWNED));
    }

    /** Checks the purchase's signature (SHA1withRSA over its JSON) with the app's base64 public key. */
    public boolean VerifyPurchase(PurchaseWrapper p, String base64Key) {
        try {
            Signature s = Signature.getInstance("SHA1withRSA");
            s.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(base64Key))));
            s.update(p.getObject().getOriginalJson().getBytes("UTF-8"));
            return s.verify(Base64.getDecoder().decode(p.getObject().getSignature()));
        } catch (Exception e) {
            return false;
        }
    }

    public static class BillingResultWrapper extends AbsObjectWrapper<BillingResult> {
        public boolean getIsSuccess() { return getResponseCode() == BillingResult.OK; }
        public int getResponseCode() { return getObject().getResponseCode(); }
        public String getResponseCodeString() {
            switch (getResponseCode()) {
                case BillingResult.OK: return "OK";
                case BillingResult.USER_CANCELED: return "USER_CANCELED";
                case BillingResult.ITEM_NOT_OWNED: return "ITEM_NOT_OWNED";
                default: return String.valueOf(getResponseCode());
            }
        }
    }

    public static class PurchaseWrapper extends AbsObjectWrapper<Purchase> {
        public String getSku() { return getObject().getProductId(); }
        public String getOrderId() { return getObject().getOrderId(); }
        public String getOriginalJson() { return getObject().getOriginalJson(); }
        public int getPurchaseState() { return getObject().getPurchaseState(); }
        public long getPurchaseTime() { return getObject().getPurchaseTime(); }
        public String getPurchaseToken() { return getObject().getPurchaseToken(); }
        public boolean getIsAcknowledged() { return getObject().isAcknowledged(); }
        public boolean getIsAutoRenewing() { return getObject().isAutoRenewing(); }
    }

    public static class SkuDetailsWrapper extends AbsObjectWrapper<ProductDetails> {
        public String getSku() { return getObject().getProductId(); }
        public String getTitle() { return getObject().getTitle(); }
        public String getDescription() { return getObject().getDescription(); }
        public String getPrice() { return getObject().getOneTimePrice(); }
    }
}
