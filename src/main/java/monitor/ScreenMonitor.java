/*
 * Watches the device's network connection for a screen: between register and unregister it tells
 * its listener, on the main thread, whether the device is online (once at registration, then on
 * every change).
 */
package monitor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

public final class ScreenMonitor {
    public interface ScreenMonitorListener {
        void onScreenChanged(boolean isOnline);
    }

    private final Context context;
    /**
     * Network callbacks arrive off the main thread, so each result is posted through this handler
     * to reach the listener on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Non-null exactly while a callback is registered; unregister returns early when it is null.
     */
    private ConnectivityManager.NetworkCallback callback;

    public ScreenMonitor(Context context) {
        this.context = context;
    }

    public void register(ScreenMonitorListener listener) {
        // Drops any earlier registration, so calling register twice never leaves two callbacks
        // reporting.
        unregister();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        // The first report is made at once on the caller's thread, not posted.
        listener.onScreenChanged(isOnline(manager));
        callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // A newly available default network counts as online without a capability check.
                handler.post(() -> listener.onScreenChanged(true));
            }

            @Override
            public void onLost(Network network) {
                // The state is re-read inside the posted task, because another network may already
                // be active; if Wi-Fi is lost while mobile data is the active network, this
                // reports true.
                handler.post(() -> listener.onScreenChanged(isOnline(manager)));
            }
        };
        manager.registerDefaultNetworkCallback(callback);
    }

    public void unregister() {
        if (callback == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            manager.unregisterNetworkCallback(callback);
        }
        callback = null;
    }

    private static boolean isOnline(ConnectivityManager manager) {
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        // Offline when there is no active network, no capabilities for it, or no internet
        // capability.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
