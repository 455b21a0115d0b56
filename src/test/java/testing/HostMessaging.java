/*
 * The device's part of Firebase Messaging, for tests: on a device, Google Play services hands the
 * app its registration token when FirebaseMessaging.getToken() asks for one; the host has no Play
 * services, so the request would fail. This shadow answers it with a token of this run, as Play
 * services would. It is named in src/test/resources/robolectric.properties.
 */
package testing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = FirebaseMessaging.class, isInAndroidSdk = false)
public class HostMessaging {

    /** The registration token the device hands the app in this run. */
    public static final String TOKEN = "host-" + UUID.randomUUID();

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }
}
