/*
 * The messaging host's part, for tests: it hands a token or a data message to Firebase's own
 * broadcast processor, as Firebase's messaging receiver does when the host delivers one (high
 * priority, so the processor starts the app's messaging service at once), then plays the system:
 * it creates the started service, gives it the start command, lets the app run until the service
 * stops itself, and destroys it. It does nothing the app itself does.
 */
package testing;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

public final class PushHost {
    private PushHost() {
    }

    /** A new registration token, as the host hands it over. */
    public static void deliverToken(String token) {
        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token));
    }

    /** A data message with these entries, under a fresh message id. */
    public static void deliverData(Map<String, String> data) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "0:" + UUID.randomUUID())
                .putExtra("from", "1234567890");
        data.forEach(intent::putExtra);
        deliver(intent);
    }

    private static void deliver(Intent message) {
        message.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        Task<Integer> task = new FcmBroadcastProcessor(AppRun.app()).process(message);
        waitFor(task::isComplete, "the message was not handed over");
        Intent start = Shadows.shadowOf(AppRun.app()).getNextStartedService();
        if (start == null) throw new AssertionError("no messaging service was started: " + task.getException());
        ComponentName c = start.getComponent();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(c.getClassName());
            ServiceController<? extends Service> service = Robolectric.buildService(type, start).create().startCommand(0, 1);
            Service s = service.get();
            waitFor(() -> Shadows.shadowOf(s).isStoppedBySelf(), "the messaging service did not finish");
            service.destroy();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        AppRun.idle();
    }

    /** Runs the app until the condition holds (at most 20 s). */
    public static void waitFor(BooleanSupplier condition, String what) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out: " + what);
            }
            AppRun.idle();
        }
    }
}
