/*
 * Sends the success dialog's OK result as a fragment result when invoked, keyed by the
 * "RequestKey" argument.
 */
package com.jaldavan.coral.ui.setting.friend_request;

import android.os.BaseBundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SucceededOkAction extends Lambda implements Function0 {

	public SucceededOkAction(FriendRequestSendingSucceededDialogFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	public final FriendRequestSendingSucceededDialogFragment fragment;

	@Override
	public final Object invoke() {
		Fragment target = this.fragment;
		BaseBundle arguments = target.getArguments();
		if (arguments != null) {
			String requestKey = arguments.getString("RequestKey");
			if (requestKey != null) {
				// A fresh one-entry bundle maps RESULT_OK_KEY to null; only the key's presence
				// marks the result. Without arguments or a RequestKey, nothing is sent.
				Pair[] pairs = new Pair[1];
				String resultKey = FriendRequestSendingSucceededDialogFragment.RESULT_OK_KEY;
				pairs[0] = new Pair<>(resultKey, null);
				FragmentKt.setFragmentResult(target, requestKey, BundleKt.bundleOf(pairs));
			}
		}

		return Unit.INSTANCE;
	}
}
