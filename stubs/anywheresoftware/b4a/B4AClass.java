// Stand-in for the B4A runtime's B4AClass: written from its callers; base of the B4X class modules.
package anywheresoftware.b4a;

public interface B4AClass {
    public static class ImplB4AClass implements B4AClass {
        public BA ba;
        public BA getActivityBA() {
            BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
            return a != null ? a : ba;
        }
        public boolean IsInitialized() { return ba != null; }
    }
}
