package com.jaldavan.coral.ui.setting.friend_request;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.l_2;
import androidx.fragment.app.FragmentResultListener;

import event.Event2;

/**
 * Receives the result the friend request loading dialog sends on each loop of its animation. Once
 * the request has ended (stage 2 sent, stage 3 failed), the outcome that the view model held back
 * for the animation is shown, and the stage goes back to 1.
 */
public final class LoadingResultListener implements FragmentResultListener {
    public final FriendRequestFragment fragment;

    public LoadingResultListener(FriendRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        FriendRequestViewModel viewModel = this.fragment.getViewModel();
        if (viewModel.stage == 2) {
            viewModel.stage = 1;
            Event2.Companion.emitValue(viewModel.userFoundEvent, viewModel.friendRequestUser);
            // As with animations off: the history item is added and the message cleared after
            // time_long milliseconds.
            new Handler(Looper.getMainLooper()).postDelayed(new l_2(17, viewModel),
                    viewModel.getApplication().getResources().getInteger(com.jaldavan.znca.R.integer.time_long));
        } else if (viewModel.stage == 3) {
            viewModel.stage = 1;
            Event2.Companion.emitValue(viewModel.requestErrorEvent, viewModel.lastError);
        }
    }
}
