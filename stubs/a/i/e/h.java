// Stand-in for the support library's NotificationCompat.Builder (shortened name a.i.e.h): the
// caller fills the fields and the setters below, and a() builds the notification on the
// framework android.app.Notification.Builder.
package a.i.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

public class h {

    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    // The caller sets icon, tickerText and when on this one directly; a(int, boolean) sets its flags.
    public Notification N = new Notification();
    // content intent
    public PendingIntent f;
    // priority
    public int l;
    // custom content view and custom big content view
    public RemoteViews F;
    public RemoteViews G;
    public CharSequence title;
    public CharSequence text;

    public h(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        N.when = System.currentTimeMillis();
        N.audioStreamType = Notification.STREAM_DEFAULT;
    }

    // setFlag
    public void a(int flag, boolean on) {
        if (on) {
            N.flags |= flag;
        } else {
            N.flags &= ~flag;
        }
    }

    // setContentTitle
    public h a(CharSequence title) {
        this.title = d(title);
        return this;
    }

    // setContentText
    public h b(CharSequence text) {
        this.text = d(text);
        return this;
    }

    // setSound
    public h a(Uri sound) {
        N.sound = sound;
        N.audioStreamType = Notification.STREAM_DEFAULT;
        return this;
    }

    // limitCharSequenceLength
    public static CharSequence d(CharSequence cs) {
        if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
            return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return cs;
    }

    // build
    public Notification a() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setWhen(N.when)
                .setSmallIcon(N.icon)
                .setTicker(N.tickerText)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(f)
                .setPriority(l)
                .setOngoing((N.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((N.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((N.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (N.sound != null) {
            builder.setSound(N.sound);
        }
        if (F != null) {
            builder.setCustomContentView(F);
        }
        if (G != null) {
            builder.setCustomBigContentView(G);
        }
        Notification notification = builder.build();
        notification.flags |= N.flags;
        return notification;
    }
}
