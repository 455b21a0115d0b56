/*
 * Shows a non-cancelable success dialog with the user's name and icon. It inflates its layout
 * through data binding and reads a serializable Config from the "Config" argument. Once the
 * content has been shown, the nested StartAnimationAction plays the binding's animation view.
 * SucceededOkAction sends RESULT_OK_KEY as a fragment result under the "RequestKey" argument.
 * Config carries a kotlinx.serialization serializer for its two strings.
 */
package com.jaldavan.coral.ui.setting.friend_request;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.databinding.LoadingAnimationBinding;

import app.feedback.ClickDispatcher;

import app.friendrequest.FriendRequestSucceededDialogFragmentBase;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.ui.BundleKt;
import app.ui.Debouncer;

import com.jaldavan.coral.ui.util.UserIconView;
import com.jaldavan.znca.R;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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

/**
 * フレンドリクエスト送信完了ダイアログFragment
 */
public final class FriendRequestSendingSucceededDialogFragment extends FriendRequestSucceededDialogFragmentBase {

	public static final SucceededDialogCompanion Companion = new SucceededDialogCompanion();

	/**
	 * Class name plus "OK" with no separator; the class name differs from the confirm dialog's, so
	 * the two OK keys never collide.
	 */
	public static final String RESULT_OK_KEY = FriendRequestSendingSucceededDialogFragment.class.getName() + "OK";
	public static final String FRAGMENT_NAME = FriendRequestSendingSucceededDialogFragment.class.getName();

	/**
	 * Immutable arguments for the dialog; unlike the confirm dialog's Config, it has no friend
	 * code.
	 */
	@kotlinx.serialization.Serializable
	public static final class Config implements Serializable {

		public static final FriendRequestSendingSucceededDialogFragment.Config.Companion Companion = new FriendRequestSendingSucceededDialogFragment.Config.Companion();
		public final String userName;
		public final String imageUri;

		/**
		 * Deserialization constructor: bit 0 stands for userName and bit 1 for imageUri, and both
		 * (mask 3) must be set. For example, seenFields 2 gives 2 & 3 = 2, so userName is reported
		 * missing and an exception is thrown.
		 */
		public Config(int seenFields, String userName, String imageUri) {
			if (3 != (seenFields & 3)) {
				PluginExceptionsKt.throwMissingFieldException(seenFields, 3, SucceededConfigSerializer.descriptor);
				throw null;
			}
			this.userName = userName;
			this.imageUri = imageUri;
		}

		/**
		 * Rejects null strings, so an instance built here holds two non-null fields.
		 */
		public Config(String userName, String imageUri) {
			Intrinsics.checkNotNullParameter(userName, "userName");
			Intrinsics.checkNotNullParameter(imageUri, "imageUri");
			this.userName = userName;
			this.imageUri = imageUri;
		}

		/**
		 * Compares userName, then imageUri, stopping at the first mismatch.
		 */
		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof FriendRequestSendingSucceededDialogFragment.Config)) {
				return false;
			} else {
				FriendRequestSendingSucceededDialogFragment.Config otherConfig = (FriendRequestSendingSucceededDialogFragment.Config)other;
				String otherUserName = otherConfig.userName;
				if (!Intrinsics.areEqual(this.userName, otherUserName)) {
					return false;
				} else {
					return Intrinsics.areEqual(this.imageUri, otherConfig.imageUri);
				}
			}
		}

		@Override
		public final int hashCode() {
			// Computes 31*h(userName)+h(imageUri), wrapping on overflow; it uses the same fields
			// as equals, so equal configs hash alike.
			int result = this.userName.hashCode();
			result *= 31;
			return result + this.imageUri.hashCode();
		}

		@Override
		public final String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("Config(userName=");
			builder.append(this.userName);
			builder.append(", imageUri=");
			builder.append(this.imageUri);
			builder.append(')');
			return builder.toString();
		}

		public static final class SucceededConfigSerializer implements GeneratedSerializer {

			public static final FriendRequestSendingSucceededDialogFragment.Config.SucceededConfigSerializer INSTANCE = new FriendRequestSendingSucceededDialogFragment.Config.SucceededConfigSerializer();
			public static final PluginGeneratedSerialDescriptor descriptor;

			static {
				// Element 0 is userName and element 1 is imageUri. These indices must agree with
				// the mask bits and with serialize and deserialize, and false makes both elements
				// required.
				PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.ui.setting.friend_request.FriendRequestSendingSucceededDialogFragment.Config", INSTANCE, 2);
				serialDescriptor.addElement("userName", false);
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
				return new KSerializer[]{stringSerializer, stringSerializer};
			}

			@Override
			public final KSerializer<?>[] typeParametersSerializers() {
				return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
			}

			/**
			 * Loops until decodeElementIndex returns -1, storing each field and setting its bit.
			 * Any index other than 0 or 1 throws UnknownFieldException. A field never seen leaves
			 * its bit clear, so the mask constructor throws.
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
				while (running) {
					int elementIndex = composite.decodeElementIndex(descriptor2);
					if (elementIndex != -1) {
						if (elementIndex == 0) {
							field1 = composite.decodeStringElement(descriptor2, 0);
							typeIndex |= 1;
						} else {
							if (elementIndex != 1) {
								throw new UnknownFieldException(elementIndex);
							}

							field2 = composite.decodeStringElement(descriptor2, 1);
							typeIndex |= 2;
						}
					} else {
						running = false;
					}
				}

				composite.endStructure(descriptor2);
				return new FriendRequestSendingSucceededDialogFragment.Config(
						typeIndex,
						field1,
						field2
				);
			}

			/**
			 * Writes userName, then imageUri, under indices 0 and 1.
			 */
			@Override
			public final void serialize(Encoder encoder, Object value) {
				FriendRequestSendingSucceededDialogFragment.Config obj = (FriendRequestSendingSucceededDialogFragment.Config)value;
				Intrinsics.checkNotNullParameter(encoder, "encoder");
				Intrinsics.checkNotNullParameter(obj, "value");
				PluginGeneratedSerialDescriptor descriptor2 = descriptor;
				CompositeEncoder composite = encoder.beginStructure(descriptor2);
				composite.encodeStringElement(descriptor2, 0, obj.userName);
				composite.encodeStringElement(descriptor2, 1, obj.imageUri);
				composite.endStructure(descriptor2);
			}
		}

		public static final class Companion {

			public final KSerializer<Config> serializer() {
				return FriendRequestSendingSucceededDialogFragment.Config.SucceededConfigSerializer.INSTANCE;
			}
		}
	}

	public Debouncer appUiInterlock;
	/**
	 * Assigned in onCreateDialog before anything reads it; StartAnimationAction reads it later, so
	 * it must stay assigned while the dialog is shown.
	 */
	public LoadingAnimationBinding binding;
	/**
	 * Read from the arguments; if none was passed it stays null, and the first use throws.
	 */
	public FriendRequestSendingSucceededDialogFragment.Config config;

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		// Makes the dialog non-cancelable, so neither the back key nor an outside tap dismisses
		// it.
		this.setCancelable(false);
		LayoutInflater inflater = this.getLayoutInflater();
		LayoutInflater layoutInflater;
		if (inflater != null) {
			layoutInflater = inflater;
		} else {
			layoutInflater = this.getLayoutInflater();
		}

		// Inflated with no parent and without attaching, so its root can become the dialog's
		// content view below; the binding is kept for the animation.
		LoadingAnimationBinding inflated = (LoadingAnimationBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_friend_request_sending_succeeded_dialog, null, false);
		Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
		this.binding = inflated;
		Bundle arguments = getArguments();
		if (arguments != null) {
			FriendRequestSendingSucceededDialogFragment.Config argumentConfig = (FriendRequestSendingSucceededDialogFragment.Config)BundleKt.getSerializableCompat(arguments, "Config", FriendRequestSendingSucceededDialogFragment.Config.class);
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

		ViewDataBinding rootBinding = this.binding;
		if (rootBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// The root of the inflated binding becomes the content, so the findViewById lookups below
		// search this layout.
		dialog.setContentView(rootBinding.getRoot());
		TextView userNameView = (TextView)dialog.findViewById(R.id.user_name_text_view);
		FriendRequestSendingSucceededDialogFragment.Config currentConfig = this.config;
		if (currentConfig == null) {
			Intrinsics.throwUninitializedPropertyAccessException("config");
			throw null;
		}
		userNameView.setText(currentConfig.userName);
		((Button)dialog.findViewById(R.id.ok_button)).setOnClickListener(new ClickDispatcher(11, this));
		UserIconView iconView = (UserIconView)dialog.findViewById(R.id.setting_user_icon_image_view);
		currentConfig = this.config;
		if (currentConfig == null) {
			Intrinsics.throwUninitializedPropertyAccessException("config");
			throw null;
		}
		iconView.setImageUrl(currentConfig.imageUri);
		dialog.setCanceledOnTouchOutside(false);
		// configureDialog and onDialogCreated bracket showContent in the same order as in the
		// confirm dialog.
		this.configureDialog(dialog);
		View contentView = dialog.findViewById(android.R.id.content);
		Intrinsics.checkNotNullExpressionValue(contentView, "findViewById(android.R.id.content)");

		// plays the success animation once the content has been shown
		final class StartAnimationAction extends Lambda implements Function0 {

			public StartAnimationAction() {
				super(0);
			}

			@Override
			public final Object invoke() {
				// Reads the field when invoked rather than capturing it at creation, so it uses
				// whatever binding is set when showContent calls back.
				LoadingAnimationBinding currentBinding = FriendRequestSendingSucceededDialogFragment.this.binding;
				if (currentBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				// Starts the animation view on the binding each time this action is invoked.
				currentBinding.animationView.playAnimation();
				return Unit.INSTANCE;
			}
		}
		// The action goes to showContent; the confirm dialog passes null here, so only this dialog
		// animates.
		this.showContent(contentView, new StartAnimationAction());
		this.onDialogCreated(dialog);
		return dialog;
	}

	public static final class SucceededDialogCompanion {
	}
}
