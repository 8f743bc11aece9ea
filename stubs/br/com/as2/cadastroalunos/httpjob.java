// Stand-in for the B4X library OkHttpUtils2's HttpJob, written from its callers: one HTTP request, JobDone(job) to its target.
package br.com.as2.cadastroalunos;

import android.graphics.BitmapFactory;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public String _errormessage = "";
    public boolean _success;
    byte[] response;

    /** JobDone goes to the target: a class instance (through its BA) or a module (through the given BA). */
    public void _initialize(BA ba, String name, Object target) {
        this.ba = target instanceof B4AClass.ImplB4AClass ? ((B4AClass.ImplB4AClass) target).ba : ba;
    }

    /** Starts a GET request of the link. */
    public void _download(String link) { httputils2service._submitjob(this, link); }

    /** Starts a POST request whose body is the file (application/octet-stream). */
    public void _postfile(String link, String dir, String fileName) throws java.io.IOException {
        try (java.io.InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName).getObject()) {
            httputils2service._submitjob(this, link, in.readAllBytes());
        }
    }

    public CanvasWrapper.BitmapWrapper _getbitmap() {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.setObject(BitmapFactory.decodeByteArray(response, 0, response.length));
        return b;
    }

    public void _release() { response = null; }

    public Object callSub(String sub, Object sender, Object[] args) { return BA.SubDelegator.SubNotFound; }
}
