// Stand-in for Picasso's request creator: a(views, viewId, notificationId, notification) fetches
// the URL on a background thread (HttpURLConnection, decoded with BitmapFactory); on success, back on
// the main thread, it sets the bitmap into views' viewId and posts notification again under
// notificationId. On any failure (no network, bad or missing URL, undecodable data) nothing changes.
package b.h.a;

import android.app.ActivityThread;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class u {
    public final String url;

    public u(String url) {
        this.url = url;
    }

    public void a(final RemoteViews views, final int viewId, final int notificationId, final Notification notification) {
        // The app context, as no caller hands one over.
        final Context context = ActivityThread.currentApplication();
        // Fetches on a new thread on every call with no cache; Picasso keeps a memory cache and a
        // bounded thread pool.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try {
                        InputStream in = connection.getInputStream();
                        bitmap = BitmapFactory.decodeStream(in);
                        in.close();
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    return;
                }
                if (bitmap == null) {
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        views.setImageViewBitmap(viewId, bitmap);
                        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        manager.notify(notificationId, notification);
                    }
                });
            }
        }, "image-load").start();
    }
}
