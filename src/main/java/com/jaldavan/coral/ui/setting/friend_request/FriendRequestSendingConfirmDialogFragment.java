/*
 * Shows a confirmation dialog with the target user's name, friend code and icon, taken from a
 * serializable Config passed in the arguments under "Config". ConfirmOkAction and
 * ConfirmCloseAction write a choice key into the shared resultBundle. onDismiss later sends that
 * bundle as a fragment result under the "RequestKey" argument, first adding a dismissed key if
 * nothing was written. Config carries a kotlinx.serialization serializer that encodes its three
 * strings by fixed index.
 */
package com.jaldavan.coral.ui.setting.friend_request;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.qr2.ClickDispatcher;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.ui.BundleKt;

import androidx.fragment.app.FragmentKt;

import com.jaldavan.coral.ui.util.UserIconView;
import com.jaldavan.znca.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import loadingdialog.BaseCoralDialogFragment;

import ui.listeners.ClickHandler;

/**
 * フレンドリクエスト送信要求確認ダイアログFragment
 */
public final class FriendRequestSendingConfirmDialogFragment extends BaseCoralDialogFragment {

	public static final DialogCompanion Companion = new DialogCompanion();

	/**
	 * Each key is the class name plus a suffix with no separator, e.g.
	 * ...FriendRequestSendingConfirmDialogFragmentOK. Every writer stores the int 0, so only the
	 * key's presence carries meaning.
	 */
	public static final String RESULT_OK_KEY = FriendRequestSendingConfirmDialogFragment.class.getName() + "OK";
	public static final String RESULT_CLOSE_KEY = FriendRequestSendingConfirmDialogFragment.class.getName() + "Close";
	public static final String RESULT_DISMISSED_KEY = FriendRequestSendingConfirmDialogFragment.class.getName() + "Dismissed";
	public static final String FRAGMENT_NAME = FriendRequestSendingConfirmDialogFragment.class.getName();

	/**
	 * Immutable arguments for the dialog; it implements java.io.Serializable so it can be stored
	 * in and read back from the arguments Bundle.
	 */
	@kotlinx.serialization.Serializable
	public static final class Config implements Serializable {

		public static final Config.Companion Companion = new Config.Companion();
		public final String userName;
		public final String friendCode;
		public final String imageUri;

		/**
		 * Used by deserialize: bit 0 of seenFields stands for userName, bit 1 for friendCode and
		 * bit 2 for imageUri, and all three (mask 7) must be set. For example, 5 (binary 101)
		 * lacks friendCode, so 5 & 7 = 5 differs from 7 and a missing-field exception is thrown.
		 */
		public Config(int seenFields, String userName, String friendCode, String imageUri) {
			if (7 != (seenFields & 7)) {
				PluginExceptionsKt.throwMissingFieldException(seenFields, 7, ConfirmConfigSerializer.descriptor);
				throw null;
			}
			this.userName = userName;
			this.friendCode = friendCode;
			this.imageUri = imageUri;
		}

		/**
		 * Rejects any null string, so an instance built here has three non-null fields.
		 */
		public Config(String userName, String friendCode, String imageUri) {
			Intrinsics.checkNotNullParameter(userName, "userName");
			Intrinsics.checkNotNullParameter(friendCode, "friendCode");
			Intrinsics.checkNotNullParameter(imageUri, "imageUri");
			this.userName = userName;
			this.friendCode = friendCode;
			this.imageUri = imageUri;
		}

		/**
		 * Compares userName, friendCode and imageUri in that order, stopping at the first
		 * mismatch.
		 */
		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof Config)) {
				return false;
			} else {
				Config otherConfig = (Config)other;
				String otherUserName = otherConfig.userName;
				if (!Intrinsics.areEqual(this.userName, otherUserName)) {
					return false;
				} else if (!Intrinsics.areEqual(this.friendCode, otherConfig.friendCode)) {
					return false;
				} else {
					return Intrinsics.areEqual(this.imageUri, otherConfig.imageUri);
				}
			}
		}

		@Override
		public final int hashCode() {
			// Folds the three fields as 31*(31*h(userName)+h(friendCode))+h(imageUri), wrapping on
			// int overflow; it uses the same fields as equals, so equal configs hash alike.
			int result = this.userName.hashCode();
			result *= 31;
			result += this.friendCode.hashCode();
			result *= 31;
			return result + this.imageUri.hashCode();
		}

		@Override
		public final String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("Config(userName=");
			builder.append(this.userName);
			builder.append(", friendCode=");
			builder.append(this.friendCode);
			builder.append(", imageUri=");
			builder.append(this.imageUri);
			builder.append(')');
			return builder.toString();
		}

		public static final class ConfirmConfigSerializer implements GeneratedSerializer {

			public static final ConfirmConfigSerializer INSTANCE = new ConfirmConfigSerializer();
			public static final PluginGeneratedSerialDescriptor descriptor;

			static {
				// Element indices follow addElement order (0 userName, 1 friendCode, 2 imageUri).
				// They must match the bit positions in the mask constructor and the indices in
				// serialize and deserialize. The false argument marks each element as required.
				PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.ui.setting.friend_request.FriendRequestSendingConfirmDialogFragment.Config", INSTANCE, 3);
				serialDescriptor.addElement("userName", false);
				serialDescriptor.addElement("friendCode", false);
				serialDescriptor.addElement("imageUri", false);
				descriptor = serialDescriptor;
			}

			@Override
			public final SerialDescriptor getDescriptor() {
				return descriptor;
			}

			@Override
			public final KSerializer<?>[] childSerializers() {
				StringSerializer stringSerializer = StringSerializer.INSTANCE;
				return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
			}

			@Override
			public final KSerializer<?>[] typeParametersSerializers() {
				return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
			}

			/**
			 * Reads elements until decodeElementIndex returns -1, storing the field for each index
			 * and setting its bit. An index above 2 throws UnknownFieldException. A repeated index
			 * overwrites the earlier value, and an absent one leaves its bit clear, so the mask
			 * constructor throws.
			 */
			@Override
			public final Object deserialize(Decoder decoder) {
				Intrinsics.checkNotNullParameter(decoder, "decoder");
				PluginGeneratedSerialDescriptor descriptor2 = descriptor;
				CompositeDecoder composite = decoder.beginStructure(descriptor2);
				composite.decodeSequentially();
				boolean running = true;
				int typeIndex = 0;
				String field1 = null;
				String field2 = null;

				String field3 = null;
				while (running) {
					int elementIndex = composite.decodeElementIndex(descriptor2);
					if (elementIndex != -1) {
						if (elementIndex == 0) {
							field1 = composite.decodeStringElement(descriptor2, 0);
							typeIndex |= 1;
						} else if (elementIndex == 1) {
							field2 = composite.decodeStringElement(descriptor2, 1);
							typeIndex |= 2;
						} else {
							if (elementIndex != 2) {
								throw new UnknownFieldException(elementIndex);
							}

							field3 = composite.decodeStringElement(descriptor2, 2);
							typeIndex |= 4;
						}
					} else {
						running = false;
					}
				}

				composite.endStructure(descriptor2);
				return new FriendRequestSendingConfirmDialogFragment.Config(
						typeIndex,
						field1,
						field2,
						field3
				);
			}

			/**
			 * Writes all three strings in index order; a null value fails the check before
			 * anything is encoded.
			 */
			@Override
			public final void serialize(Encoder encoder, Object value) {
				FriendRequestSendingConfirmDialogFragment.Config obj = (FriendRequestSendingConfirmDialogFragment.Config)value;
				Intrinsics.checkNotNullParameter(encoder, "encoder");
				Intrinsics.checkNotNullParameter(obj, "value");
				PluginGeneratedSerialDescriptor descriptor2 = descriptor;
				CompositeEncoder composite = encoder.beginStructure(descriptor2);
				composite.encodeStringElement(descriptor2, 0, obj.userName);
				composite.encodeStringElement(descriptor2, 1, obj.friendCode);
				composite.encodeStringElement(descriptor2, 2, obj.imageUri);
				composite.endStructure(descriptor2);
			}
		}

		public static final class Companion {

			public final KSerializer<Config> serializer() {
				return ConfirmConfigSerializer.INSTANCE;
			}
		}
	}

	/**
	 * Filled from the arguments in onCreateDialog; if no Config was passed it stays null, and the
	 * first read below throws an uninitialized-property exception.
	 */
	public Config config;
	/**
	 * Shared with ConfirmOkAction and ConfirmCloseAction, which write into it; onDismiss sends it
	 * as the fragment result.
	 */
	public final Bundle resultBundle = new Bundle();

	/**
	 * Builds the dialog in a fixed order: config from the arguments, then window setup, content
	 * view, views filled from config, and finally the base-class hooks.
	 */
	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle arguments = getArguments();
		if (arguments != null) {
			// Only a non-null value replaces the field, so an already set config is kept
			// otherwise.
			Config argumentConfig = (Config)BundleKt.getSerializableCompat(arguments, "Config", Config.class);
			if (argumentConfig != null) {
				this.config = argumentConfig;
			}
		}

		// Window features must be requested before setContentView or Android throws, so the window
		// is set up first.
		Dialog dialog = new Dialog(this.requireActivity());
		Window window = dialog.getWindow();
		if (window != null) {
			// no title, not laid out over the whole screen, transparent background
			window.requestFeature(1);
			window.setFlags(0, 256);
			window.setBackgroundDrawable(new ColorDrawable(0));
		}

		// The content view must be set before findViewById, which searches this layout.
		dialog.setContentView(R.layout.fragment_friend_request_sending_confirm_dialog);
		TextView userNameView = (TextView)dialog.findViewById(R.id.user_name_text_view);
		Config currentConfig = this.config;
		if (currentConfig == null) {
			Intrinsics.throwUninitializedPropertyAccessException("config");
			throw null;
		}
		userNameView.setText(currentConfig.userName);
		TextView friendCodeView = (TextView)dialog.findViewById(R.id.friend_code_text_view);
		currentConfig = this.config;
		if (currentConfig == null) {
			Intrinsics.throwUninitializedPropertyAccessException("config");
			throw null;
		}
		friendCodeView.setText(currentConfig.friendCode);
		dialog.findViewById(R.id.ok_button).setOnClickListener(new ClickHandler(14, this));
		((Button)dialog.findViewById(R.id.close_button)).setOnClickListener(new ClickDispatcher(11, this));
		UserIconView iconView = (UserIconView)dialog.findViewById(R.id.setting_user_icon_image_view);
		currentConfig = this.config;
		if (currentConfig == null) {
			Intrinsics.throwUninitializedPropertyAccessException("config");
			throw null;
		}
		iconView.setImageUrl(currentConfig.imageUri);
		// Tapping outside does not close the dialog; the back key is not blocked here.
		dialog.setCanceledOnTouchOutside(false);
		this.configureDialog(dialog);
		View contentView = dialog.findViewById(android.R.id.content);
		Intrinsics.checkNotNullExpressionValue(contentView, "findViewById(android.R.id.content)");
		// Passes no follow-up action, unlike the success dialog, which starts its animation this
		// way.
		this.showContent(contentView, null);
		this.onDialogCreated(dialog);
		return dialog;
	}

	/**
	 * Nothing is sent unless the arguments hold a "RequestKey" string. For example, after
	 * ConfirmOkAction has run, the bundle holds only the OK key and is sent unchanged. If neither
	 * action ran, the bundle is still empty, so the dismissed key is added first.
	 */
	@Override
	public final void onDismiss(DialogInterface dialog) {
		Intrinsics.checkNotNullParameter(dialog, "dialog");
		super.onDismiss(dialog);
		BaseBundle arguments = getArguments();
		if (arguments != null) {
			String requestKey = arguments.getString("RequestKey");
			if (requestKey != null) {
				Bundle bundle = this.resultBundle;
				// closed without pressing a button
				if (bundle.isEmpty()) {
					bundle.putInt(RESULT_DISMISSED_KEY, 0);
				}
				FragmentKt.setFragmentResult(this, requestKey, bundle);
			}
		}
	}

	public static final class DialogCompanion {
	}
}
