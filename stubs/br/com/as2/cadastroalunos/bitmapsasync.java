// Stand-in for the B4X library BitmapsAsync, written from its callers: loads a resized bitmap on a worker thread.
package br.com.as2.cadastroalunos;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class bitmapsasync extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /** The largest size in bytes the callers allow for cached bitmaps (nothing is cached here). */
    public long _maxfilesize;

    public void _initialize(BA ba) { this.ba = ba; }

    /** LoadBitmapResize on a worker thread; "complete" then gives the B4XBitmapWrapper (uninitialized when loading failed). */
    public Object _loadfromfileresize(final String dir, final String file, final int width, final int height) {
        final BA.ResumableSub rs = new BA.ResumableSub() {
            public void resume(BA b, Object[] r) {}
        };
        new Thread(() -> {
            B4XViewWrapper.B4XBitmapWrapper bmp = new B4XViewWrapper.B4XBitmapWrapper();
            try {
                bmp = B4XViewWrapper.XUI.LoadBitmapResize(dir, file, width, height, true);
            } catch (RuntimeException e) {
                BA.LogInfo("bitmapsasync: " + e);
            }
            Common.ReturnFromResumableSub(rs, bmp);
        }).start();
        return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rs);
    }

    public Object callSub(String sub, Object sender, Object[] args) { return BA.SubDelegator.SubNotFound; }
}
