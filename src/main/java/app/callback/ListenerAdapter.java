/*
 * Gathers many small callbacks into one class. Each instance holds a target object and a kind
 * code, and each interface method casts target to the type that method expects and forwards to it.
 * The method being invoked chooses the behaviour. A creator must pair the target with the callback that will actually be
 * called, because a target of the wrong type fails with ClassCastException at the cast. No state
 * is held beyond the two final fields.
 */
package app.callback;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.k_2;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import analytics.event.AnalyticsEvent;
import analytics.event.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Debouncer;
import app.ui.PermissionRequester;

import com.jaldavan.coral.core.entity.GameWebService;
import com.jaldavan.coral.ui.main.home.GameWebServiceAdapter;
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestFragment;
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestSendingConfirmDialogFragment;
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel;

/**
 * Adapter class for listener
 */
public final class ListenerAdapter implements FragmentResultListener, GameWebServiceAdapter.OnItemClickListener, ActivityResultCallback<Boolean> {

    /**
     * Not read by any method: the method being invoked chooses the behaviour.
     */
    public final int kind;
    /**
     * The object every callback acts on. It is left untyped because the type it must have depends
     * on which method runs.
     */
    public final Object target;


    public ListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The activity result is a Boolean permission grant. A null result fails the granted check
     * before complete is called.
     */
    @Override
    public final void onActivityResult(Boolean obj) {
        PermissionRequester this$0 = (PermissionRequester) this.target;
        Boolean it = (Boolean) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "granted");
        this$0.complete(it);
    }

    @Override
    public final void onItemClick(GameWebService item) {
        GameWebServiceAdapter this$0 = (GameWebServiceAdapter) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "item");
        // The listener is read at click time, so one set after binding still gets clicks; with
        // none set, the click is dropped.
        GameWebServiceAdapter.OnItemClickListener onItemClickListener = this$0.listener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(item);
        }
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        switch (this.kind) {
            default:
                FriendRequestFragment this$0 = (FriendRequestFragment) this.target;
                FriendRequestFragment.Companion companion = FriendRequestFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // The OK key logs action 34 and may submit the request. The close or dismissed key
                // only clears isLoading. A bundle with none of these keys changes nothing.
                if (bundle.containsKey(FriendRequestSendingConfirmDialogFragment.RESULT_OK_KEY)) {
                    AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.GenericEvent(34));
                    FriendRequestViewModel viewModel = this$0.getViewModel();
                    Context context = this$0.getContext();
                    Debouncer debouncer = viewModel.appUiInterlock;
                    // Only one request is started until the debouncer releases again.
                    if (debouncer.pending.compareAndSet(false, true)) {
                        viewModel.onSubmitFriendRequestButtonClicked(context);
                        // A k_2 runnable bound to the debouncer is posted after delayMillis; until
                        // pending is false again, the compareAndSet above fails and further OK
                        // results are ignored.
                        debouncer.handler.postDelayed(new k_2(15, debouncer), debouncer.delayMillis);
                    }
                } else {
                    if (bundle.containsKey(FriendRequestSendingConfirmDialogFragment.RESULT_CLOSE_KEY) || bundle.containsKey(FriendRequestSendingConfirmDialogFragment.RESULT_DISMISSED_KEY)) {
                        this$0.getViewModel().isLoading = false;
                    }
                }
        }
    }
}
