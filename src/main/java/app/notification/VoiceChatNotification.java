package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.repository.GameWebServiceRepository;

import androidx.core.app.NotificationCompat;

import com.jaldavan.coral.ui.main.MainActivity;
import com.jaldavan.znca.R;

import kotlin.jvm.internal.Reflection;

public final class VoiceChatNotification {
    @NonNull
    public final GameWebServiceRepository gameWebServiceRepository;

    public VoiceChatNotification(@NonNull final GameWebServiceRepository gameWebServiceRepository) {
        super();

        // Dependencies
        this.gameWebServiceRepository = gameWebServiceRepository;
    }

    static {
        Reflection.getOrCreateKotlinClass(VoiceChatNotification.class).getSimpleName();
    }

    /**
     * Set once at class load: 18 on Android N (API 24) and later, 8 below.
     */
    public static final long NOTIFICATION_TIMEOUT = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? 18 : 8;

    /**
     * Cached instance
     */
    @Nullable
    public static Notification notification = null;

    /**
     * Companion
     */
    @NonNull
    public static final Companion Companion = new Companion();

    /**
     * createNotification overwrites the static notification on every call and returns that same
     * instance.
     */
    public static final class Companion {
        /**
         * Create notification
         *
         * @param context that context
         * @return notification
         */
        @NonNull
        public static Notification createNotification(@NonNull final Context context) {
            final Intent intent = new Intent(context,
                    MainActivity.class);
            // FLAG_IMMUTABLE is required from API 31. Request code 0 with an equal intent reuses
            // one PendingIntent across calls.
            final PendingIntent pendingIntent = PendingIntent
                    .getActivity(
                            context,
                            0,
                            intent,
                            PendingIntent.FLAG_IMMUTABLE
                    );
            // Create the notification
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(
                    context,
                    "com.jaldavan.znca.voice_chat"
            );

            // Create the common notification configuration
            builder.setSmallIcon(R.drawable.style_image_unique_nso_logo_square);

            // Content title
            builder.setContentTitle(context
                    .getText(R.string.VoiceChat_Notification_InCall_Title));
            builder.setContentText(context
                    .getText(R.string.VoiceChat_Notification_InCall_Text));

            // The notification stays after the user taps it. The channel id set below must match
            // the one given to the builder.
            builder.setAutoCancel(false);

            // Notification channel
            builder.setChannelId("com.jaldavan.znca.voice_chat");

            // Open the main activity
            builder.setContentIntent(pendingIntent);

            // Default priority
            builder.setPriority(0);

            // Force no sound: no sound, the default stream (-1) and sonification attributes with
            // notification usage, so no tone is selected. A vibrate pattern of a single zero
            // means a zero delay and no vibration.
            builder.setSound(null);

            // Force no vibration as well
            builder.setVibrate(new long[]{0});

            // Build
            notification = builder.build();
            // The same instance stays in the static field until the next call replaces it.
            return notification;
        }
    }
}
