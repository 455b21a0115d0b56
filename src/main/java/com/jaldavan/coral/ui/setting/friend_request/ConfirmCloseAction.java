/*
 * Records the close choice by putting RESULT_CLOSE_KEY into the confirm dialog's shared
 * resultBundle when invoked.
 */
package com.jaldavan.coral.ui.setting.friend_request;

import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmCloseAction extends Lambda implements Function0 {

	public ConfirmCloseAction(FriendRequestSendingConfirmDialogFragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	public final FriendRequestSendingConfirmDialogFragment fragment;

	@Override
	public final Object invoke() {
		BaseBundle bundle = this.fragment.resultBundle;
		// Only the key's presence counts: a non-empty bundle stops onDismiss from adding the
		// dismissed key.
		bundle.putInt(FriendRequestSendingConfirmDialogFragment.RESULT_CLOSE_KEY, 0);
		return Unit.INSTANCE;
	}
}
