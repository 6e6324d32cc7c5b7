/*
 * Builds and posts a high-priority notification from a title and body. On Android O and later it
 * creates the channel first, and the notification carries a pending intent that opens the
 * notification list. Each call takes a fresh id from a process-wide counter, used both as the
 * notification id and as the pending intent's request code.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dalrevo.educationalapp.android.R;
import com.dalrevo.educationalapp.android.modules.ui.notification.ListNotificationActivity;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Posts one received push message as a local notification (the class FirebaseMessagingServices
 * uses). A tap opens the notification list.
 */
public final class NotificationHelper {
    /**
     * Static so ids keep rising across helper instances; it starts at 1, so the first show posts
     * id 1 and the next id 2.
     */
    private static final AtomicInteger nextId = new AtomicInteger(1);

    private final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public void show(String title, String body) {
        String channelId = context.getString(R.string.notification_channel_id);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            // Re-creating a channel with an existing id does not add a second channel, so this
            // runs on every show.
            manager.createNotificationChannel(new NotificationChannel(
                    channelId, context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_HIGH));
        }
        Intent intent = new Intent(context, ListNotificationActivity.class);
        // NEW_TASK lets the start work from a non-activity context; CLEAR_TOP brings back a
        // running list screen instead of stacking another.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int id = nextId.getAndIncrement();
        // A distinct request code per notification keeps their pending intents apart;
        // FLAG_IMMUTABLE is required when targeting Android 12 or later.
        PendingIntent contentIntent = PendingIntent.getActivity(
                context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // BigTextStyle lets a long body expand past one line; auto-cancel removes the notification
        // once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_lucide_bell)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        NotificationManagerCompat.from(context).notify(id, builder.build());
    }
}
