/*
 * Asks for one runtime permission and reports the outcome through a Boolean callback. A permission
 * that is already granted answers true at once, and one that needs a rationale answers false
 * without prompting. Otherwise the callback is stored and the permission goes through a result
 * launcher registered in a constructor, guarded by the mutex so that requests do not overlap.
 * complete hands the result to the stored callback and then clears it.
 */
package app.ui;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import activitycompat.ActivityHelper;
import app.callback.ListenerAdapter;
import compat.CompatActivity;
import contentcompat.ContextHelper;
import contracts.RequestPermissionContract;
import core.KotlinUnitObject;
import coroutines.CoroutineBuildersKt;
import dispatch.PermissionResultCallback;
import functions.UnaryFunction;

public final class PermissionRequester {
    public final kotlinx.coroutines.sync.c_2 mutex;
    public UnaryFunction<? super Boolean, KotlinUnitObject> pendingCallback;
    public ActivityResultLauncher<String> resultLauncher;

    public PermissionRequester(Fragment fragment) {
        this();
        this.resultLauncher = fragment.S(new PermissionResultCallback(10, this), new RequestPermissionContract());
    }

    public PermissionRequester(CompatActivity activity) {
        this();
        this.resultLauncher = activity.registerForResult(new ListenerAdapter(12, this), new RequestPermissionContract());
    }

    /**
     * Both other constructors chain here first, so the mutex exists before any launcher is
     * registered.
     */
    public PermissionRequester() {
        this.mutex = CoroutineBuildersKt.newMutex();
    }

    /**
     * Throws IllegalStateException when the mutex's b() check fails. If no callback is stored, the
     * result is dropped.
     */
    public final void complete(boolean z) {
        kotlinx.coroutines.sync.c_2 lock = this.mutex;
        if (!lock.b()) {
            throw new IllegalStateException();
        }
        lock.a(null);
        UnaryFunction<? super Boolean, KotlinUnitObject> callback = this.pendingCallback;
        if (callback != null) {
            callback.invoke(Boolean.valueOf(z));
        }
        this.pendingCallback = null;
    }

    public final void requestPermission(FragmentActivity activity, String permission, UnaryFunction onResult) {
        // A return of 0 from checkSelfPermission means granted, and that case falls through to
        // answer true below.
        if (!(ContextHelper.checkSelfPermission(activity, permission) == 0)) {
            if (ActivityHelper.shouldShowRequestPermissionRationale(activity, permission)) {
                onResult.invoke(Boolean.FALSE);
                return;
            }
            // Only one request at a time; the lock is released when the result arrives
            if (this.mutex.d(null)) {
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
