package anywheresoftware.b4a.objects;

public class BillingClientWrapper {
    public BillingClientWrapper() {}
    public Object AcknowledgePurchase(anywheresoftware.b4a.BA p0, Object p1, String p2) { return null; }
    public Object ConnectIfNeeded(anywheresoftware.b4a.BA p0) { return null; }
    public Object Consume(anywheresoftware.b4a.BA p0, Object p1, String p2) { return null; }
    public void Initialize(anywheresoftware.b4a.BA p0, String p1) {  }
    public Object QueryPurchases(anywheresoftware.b4a.BA p0, String p1) { return null; }
    public boolean VerifyPurchase(anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper p0, String p1) { return false; }
    public static class BillingResultWrapper {
        public BillingResultWrapper() {}
        public boolean getIsSuccess() { return false; }
        public double getResponseCode() { return 0; }
        public String getResponseCodeString() { return null; }
    }
    public static class PurchaseWrapper {
        public PurchaseWrapper() {}
        public boolean getIsAcknowledged() { return false; }
        public Object getIsAutoRenewing() { return null; }
        public String getOrderId() { return null; }
        public String getOriginalJson() { return null; }
        public int getPurchaseState() { return 0; }
        public Object getPurchaseTime() { return null; }
        public Object getPurchaseToken() { return null; }
        public String getSku() { return null; }
    }
    public static class SkuDetailsWrapper {
        public SkuDetailsWrapper() {}
        public Object getDescription() { return null; }
        public Object getObject() { return null; }
        public String getPrice() { return null; }
        public Object getSku() { return null; }
        public Object getTitle() { return null; }
    }
}
