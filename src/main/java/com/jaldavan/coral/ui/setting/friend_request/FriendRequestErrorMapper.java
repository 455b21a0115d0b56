/*
 * Builds the error dialog settings for friend request failures. It starts from the generic config
 * that ErrorDialogs builds for any throwable. When the error is a CoralApiException, it swaps in
 * friend-request wording chosen by the ordinal of the error's status. Every other setting is
 * copied unchanged into a new Config, so a non-API error keeps the generic title and message.
 */
package com.jaldavan.coral.ui.setting.friend_request;

import android.content.Context;

import com.jaldavan.coral.core.network.exception.CoralApiException;

import com.jaldavan.coral.core.network.exception.CoralApiStatus;
import com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragment;
import com.jaldavan.coral.ui.util.dialog.ErrorDialogs;
import com.jaldavan.znca.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FriendRequestErrorMapper {

	public static final ErrorMapperCompanion Companion = new ErrorMapperCompanion();

	public static final class ErrorMapperCompanion {

		public static CoralErrorDialogFragment.Config toConfig(Throwable error, Context context) {
			Intrinsics.checkNotNullParameter(error, "error");
			CoralApiException apiException = null;
			// The generic config is built first for every error; its title and message are the
			// fallbacks that the switches below may overwrite.
			CoralErrorDialogFragment.Config dcConfig = ErrorDialogs.ErrorDialogFactory.create(error, context, null);
			if (error instanceof CoralApiException) {
				apiException = (CoralApiException)error;
			}
			String dcMessage = dcConfig.message;
			String dcTitle = dcConfig.title;
			if (apiException != null) {
				// Both switches match on ordinal(), which ties the cases to the declaration order
				// of CoralApiStatus; reordering that enum changes which statuses match.
				CoralApiStatus status = apiException.status;
				// friend request related ordinals of CoralApiStatus
				switch (status.ordinal()) {
					case 23:
					case 24:
					case 25:
					case 26:
					case 29:
					case 30:
						dcTitle = context.getString(R.string.Error_Dialog_Title_FriendRequest);
						break;
					default:
						break;
				}

				// Ordinals 3 and 22 share the not-found message but are absent from the title
				// switch, so they keep the generic title; the other six cases change both title
				// and message.
				switch (status.ordinal()) {
					case 3:
						dcMessage = context.getString(R.string.Error_Dialog_FriendRequest_User_Not_Found);
						break;
					case 22:
						dcMessage = context.getString(R.string.Error_Dialog_FriendRequest_User_Not_Found);
						break;
					case 23:
						dcMessage = context.getString(R.string.Error_Dialog_FriendRequest_Sender_Limit_Exceeded);
						break;
					case 24:
						dcMessage = context.getString(R.string.Error_Dialog_FriendRequest_Receiver_Limit_Exceeded);
						break;
					case 25:
						dcMessage = context.getString(R.string.Error_Dialog_FriendRequest_Not_Accepted);
						break;
					case 26:
						dcMessage = context.getString(R.string.Error_Dialog_FriendRequest_Duplicate);
						break;
					case 29:
						dcMessage = context.getString(R.string.Error_Dialog_FriendRequest_Already_Friend);
						break;
					case 30:
						dcMessage = context.getString(R.string.Error_Dialog_FriendRequest_Block);
						break;
					default:
						break;
				}
			}

			String errorCode = dcConfig.errorCode;
			boolean keepDisplayingDialog = dcConfig.keepDisplayingDialog;
			boolean hideButton = dcConfig.hideButton;
			boolean dismissByBackKey = dcConfig.dismissByBackKey;
			Function0<Unit> defaultOnDismiss = dcConfig.defaultOnDismiss;
			Function0<Unit> onDismiss = dcConfig.onDismiss;
			String buttonText = dcConfig.buttonText;
			// Throws if the generic config carries a null button text or a null simple error code.
			Intrinsics.checkNotNullParameter(buttonText, "buttonText");
			String simpleErrorCode = dcConfig.simpleErrorCode;
			Intrinsics.checkNotNullParameter(simpleErrorCode, "simpleErrorCode");
			return new CoralErrorDialogFragment.Config(dcTitle, dcMessage, errorCode, buttonText, keepDisplayingDialog, hideButton, dismissByBackKey, defaultOnDismiss, onDismiss, simpleErrorCode);
		}

	}
}
