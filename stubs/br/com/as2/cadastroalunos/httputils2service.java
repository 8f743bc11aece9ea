// Stand-in for the B4X library OkHttpUtils2's HttpUtils2Service, written from its callers: runs the jobs' requests on worker threads.
package br.com.as2.cadastroalunos;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class httputils2service extends Service {
    /** GETs the link on a worker thread, keeps the response in the job, then raises JobDone(job) on the main thread. */
    static void _submitjob(final httpjob job, final String link) { _submitjob(job, link, null); }

    /** With a body, POSTs it (application/octet-stream) instead of the GET. */
    static void _submitjob(final httpjob job, final String link, final byte[] body) {
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(link).openConnection();
                c.setConnectTimeout(30000);
                c.setReadTimeout(30000);
                if (body != null) {
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", "application/octet-stream");
                    c.setFixedLengthStreamingMode(body.length);
                    try (java.io.OutputStream o = c.getOutputStream()) { o.write(body); }
                }
                try (InputStream in = c.getResponseCode() < 300 ? c.getInputStream() : c.getErrorStream()) {
                    ByteArrayOutputStream b = new ByteArrayOutputStream();
                    if (in != null) in.transferTo(b);
                    job.response = b.toByteArray();
                    job._success = c.getResponseCode() < 300;
                    if (!job._success) job._errormessage = c.getResponseMessage() + " " + b;
                } finally {
                    c.disconnect();
                }
            } catch (Exception e) {
                job._success = false;
                job._errormessage = e.toString();
            }
            job.ba.raiseEventFromDifferentThread(job, null, 0, "jobdone", false, new Object[] {job});
        }).start();
    }

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
