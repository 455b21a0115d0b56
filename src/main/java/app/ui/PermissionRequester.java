/*
 * Asks for one runtime permission and reports the outcome through a Boolean callback. A permission
 * that is already granted answers true at once, and one that needs a rationale answers false
 * without prompting. Otherwise the callback is stored and the permission goes through a result
 * launcher registered in a constructor, guarded by the mutex so that requests do not overlap.
 * complete clears the stored callback and then hands it the result.
 */
package app.ui;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.callback.ListenerAdapter;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class PermissionRequester {
    public final Mutex mutex;
    public Function1<? super Boolean, ?> pendingCallback;
    public ActivityResultLauncher<String> resultLauncher;

    public PermissionRequester(Fragment fragment) {
        this();
        this.resultLauncher = fragment.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ListenerAdapter(12, this));
    }

    public PermissionRequester(AppCompatActivity activity) {
        this();
        this.resultLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ListenerAdapter(12, this));
    }

    /**
     * Both other constructors chain here first, so the mutex exists before any launcher is
     * registered.
     */
    public PermissionRequester() {
        this.mutex = MutexKt.Mutex(false);
    }

    /**
     * Throws IllegalStateException when the mutex is not locked. If no callback is stored, the
     * result is dropped.
     */
    public final void complete(boolean z) {
        Mutex lock = this.mutex;
        if (!lock.isLocked()) {
            throw new IllegalStateException();
        }
        lock.unlock(null);
        Function1<? super Boolean, ?> callback = this.pendingCallback;
        this.pendingCallback = null;
        if (callback != null) {
            callback.invoke(Boolean.valueOf(z));
        }
    }

    public final void requestPermission(FragmentActivity activity, String permission, Function1<? super Boolean, ?> onResult) {
        // A return of 0 from checkSelfPermission means granted, and that case falls through to
        // answer true below.
        if (!(ContextCompat.checkSelfPermission(activity, permission) == 0)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                onResult.invoke(Boolean.FALSE);
                return;
            }
            // Only one request at a time; the lock is released when the result arrives
            if (this.mutex.tryLock(null)) {
                this.pendingCallback = onResult;
                ActivityResultLauncher<String> launcher = this.resultLauncher;
                launcher.launch(permission);
                return;
            }
            // While the mutex is held by an earlier request, this returns without ever calling
            // onResult.
            return;
        }
        onResult.invoke(Boolean.TRUE);
    }
}
