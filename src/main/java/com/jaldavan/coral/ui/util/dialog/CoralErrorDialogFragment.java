/*
 * Shows an error dialog whose text, button and dismissal rules come from a Config. onCreateDialog
 * reads that Config from the fragment arguments under Config.argumentKey. It moves the Config into
 * the fragment-scoped CoralErrorDialogViewModel, inflates the layout and fills the title, message,
 * error code and close button from the view model's copy. The view model is found lazily through a
 * chain of small Function0 providers that all resolve one owner, this fragment. onDismiss later
 * reads the same view model config to run its callback, so a config must be stored before either
 * method reads it. The nested $serializer encodes and decodes Config as ten required elements.
 */
package com.jaldavan.coral.ui.util.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import loadingdialog.HiltErrorDialogFragment;

import app.ui.BundleKt;

import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.znca.R;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.io.Serializable;
import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import ui.listeners.ClickHandler;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;


public final class CoralErrorDialogFragment extends HiltErrorDialogFragment {

    public static final Companion Companion = new Companion();

    /**
     * Resolves the CoralErrorDialogViewModel on first getValue, not at construction; the store,
     * creation extras and factory all come from ownerLazy, which yields this fragment.
     */
    public final ViewModelLazy viewModel$delegate;

    static {
        Reflection.getOrCreateKotlinClass(CoralErrorDialogFragment.class).getSimpleName();
    }

    /**
     * Builds the provider chain: this fragment is wrapped by FragmentArgumentProvider, then by
     * ViewModelStoreOwnerProvider inside a Lazy with LazyThreadSafetyMode.NONE, which does no
     * locking, so the first access must come from a single thread. One ownerLazy is shared by the
     * store, extras and factory providers, so the owner is computed once for all three.
     */
    public CoralErrorDialogFragment() {
        FragmentArgumentProvider fragmentProvider = new FragmentArgumentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(CoralErrorDialogViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));
    }

    /**
     * The first call obtains the view model from this fragment's ViewModelStore, which a Fragment
     * only provides once attached; later calls return the same instance.
     */
    public final CoralErrorDialogViewModel getViewModel() {
        return (CoralErrorDialogViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // config stays null when there are no arguments or no entry under argumentKey; the view
        // model then keeps whatever config it already holds.
        Config config = null;
        Bundle arguments = getArguments();
        if (arguments != null) {
            Config deserializeFromBundle = (Config) BundleKt.getSerializableCompat(arguments, Config.argumentKey, Config.class);
            if (deserializeFromBundle != null) {
                // Removing the entry after a successful read means a later onCreateDialog on this
                // fragment finds no argument and reuses the view model's copy instead of
                // overwriting it.
                Bundle arguments2 = getArguments();
                if (arguments2 != null) {
                    arguments2.remove(Config.argumentKey);
                }
            }
            config = deserializeFromBundle;
        }
        if (config != null) {
            // If no config was ever stored, the first getConfig call below throws
            // UninitializedPropertyAccessException.
            getViewModel().config = config;
        }
        // Starts non-cancelable; only dismissByBackKey turns cancelation back on further down.
        setCancelable(false);
        Dialog dialog = new Dialog(requireActivity(), R.style.CoralStyle_Dialog);
        // Inflated with no parent; the root must be a LinearLayout because it is cast to one once
        // the close button is found.
        View view = LayoutInflater.from(requireContext())
                .inflate(R.layout.fragment_coral_error_dialog, null, false);

        // Look up the child views; the id of the first missing one is reported below
        int missingId = R.id.close_button;
        CoralRoundedButton closeButton = (CoralRoundedButton) view.findViewById(R.id.close_button);
        if (closeButton != null) {
            LinearLayout dialogRoot = (LinearLayout) view;
            missingId = R.id.error_code_text_view;
            TextView errorCodeTextView = (TextView) view.findViewById(R.id.error_code_text_view);
            if (errorCodeTextView != null) {
                missingId = R.id.message_text_view;
                TextView messageTextView = (TextView) view.findViewById(R.id.message_text_view);
                if (messageTextView != null) {
                    missingId = R.id.title_text_view;
                    TextView titleTextView = (TextView) view.findViewById(R.id.title_text_view);
                    if (titleTextView != null) {
                        // Absent text fields use INVISIBLE rather than GONE, so their space in the
                        // layout is kept; setText with null shows empty text.
                        titleTextView.setVisibility(getViewModel().getConfig().title != null ? View.VISIBLE : View.INVISIBLE);
                        titleTextView.setText(getViewModel().getConfig().title);
                        messageTextView.setVisibility(getViewModel().getConfig().message != null ? View.VISIBLE : View.INVISIBLE);
                        messageTextView.setText(getViewModel().getConfig().message);
                        errorCodeTextView.setVisibility(getViewModel().getConfig().errorCode != null ? View.VISIBLE : View.INVISIBLE);
                        errorCodeTextView.setText(getViewModel().getConfig().errorCode);
                        // hideButton is inverted: true makes the close button INVISIBLE, again
                        // keeping its space.
                        closeButton.setVisibility(!getViewModel().getConfig().hideButton ? View.VISIBLE : View.INVISIBLE);
                        closeButton.setText(getViewModel().getConfig().buttonText);
                        closeButton.setOnClickListener(new ClickHandler(20, this));

                        dialog.setContentView(dialogRoot);

                        // With dismissByBackKey the back key can cancel the dialog, while touches
                        // outside it still cannot.
                        if (getViewModel().getConfig().dismissByBackKey) {
                            setCancelable(true);
                            dialog.setCanceledOnTouchOutside(false);
                        }

                        Intrinsics.checkNotNullExpressionValue(dialogRoot, "binding.dialogRoot");
                        animateEntrance(dialogRoot, null);

                        setDialogDimAmount(dialog);
                        setDialogWidth(dialog);
                        return dialog;
                    }
                }
            }
        }
        // missingId holds the id set just before the failed lookup; for example, a layout without
        // message_text_view leaves it at R.id.message_text_view, and the exception text names that
        // resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        Function0<Unit> function0 = getViewModel().getConfig().onDismiss;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public static final class Companion {
    }

    @kotlinx.serialization.Serializable
    public static final class Config implements Serializable {
        public static final Companion Companion = new Companion();
        /**
         * Bundle key for the config: the simple class name, with "config" as the fallback when the
         * class has no simple name.
         */
        public static final String argumentKey;
        /**
         * Indexed by element position; only indexes 7 and 8, the two Function0 fields, have
         * entries, and $serializer reads no other index, using the built-in string and boolean
         * serializers directly for the rest.
         */
        public static final KSerializer<Object>[] childSerializers;

        public final String title;
        public final String message;
        public final String errorCode;
        public final String buttonText;
        public final boolean keepDisplayingDialog;
        public final boolean hideButton;
        public final boolean dismissByBackKey;
        public final Function0<Unit> defaultOnDismiss;
        public final Function0<Unit> onDismiss;
        public final String simpleErrorCode;

        static {
            String name = Reflection.getOrCreateKotlinClass(Config.class).getSimpleName();
            argumentKey = name == null ? "config" : name;
            childSerializers = new KSerializer[] {
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Function0.class), new Annotation[0]),
                new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Function0.class), new Annotation[0]),
                null
            };
        }

        // Used by the generated serializer; all ten fields must have been read
        public Config(int seenFields, String title, String message, String errorCode, String buttonText, boolean keepDisplayingDialog, boolean hideButton, boolean dismissByBackKey, Function0 defaultOnDismiss, Function0 onDismiss, String simpleErrorCode) {
            // 0x3ff (1023) has one bit per element; for example, input lacking only
            // simpleErrorCode gives seenFields 511, the masks differ, and the missing-field
            // exception reports the unset elements through the descriptor.
            if (1023 != (seenFields & 0x3ff)) {
                PluginExceptionsKt.throwMissingFieldException(seenFields, 1023, $serializer.descriptor);
                throw null;
            }
            this.title = title;
            this.message = message;
            this.errorCode = errorCode;
            this.buttonText = buttonText;
            this.keepDisplayingDialog = keepDisplayingDialog;
            this.hideButton = hideButton;
            this.dismissByBackKey = dismissByBackKey;
            this.defaultOnDismiss = defaultOnDismiss;
            this.onDismiss = onDismiss;
            this.simpleErrorCode = simpleErrorCode;
        }

        /**
         * Only simpleErrorCode is null-checked here, failing with a NullPointerException; title,
         * message and errorCode may be null, which hides their views.
         */
        public Config(String title, String message, String errorCode, String buttonText, boolean keepDisplayingDialog, boolean hideButton, boolean dismissByBackKey, Function0<Unit> defaultOnDismiss, Function0<Unit> onDismiss, String simpleErrorCode) {
            Intrinsics.checkNotNullParameter(simpleErrorCode, "simpleErrorCode");
            this.title = title;
            this.message = message;
            this.errorCode = errorCode;
            this.buttonText = buttonText;
            this.keepDisplayingDialog = keepDisplayingDialog;
            this.hideButton = hideButton;
            this.dismissByBackKey = dismissByBackKey;
            this.defaultOnDismiss = defaultOnDismiss;
            this.onDismiss = onDismiss;
            this.simpleErrorCode = simpleErrorCode;
        }

        @Override
        public final String toString() {
            // Lists all ten fields in declaration order; the function fields print through their
            // own toString.
            return "Config(title=" + title + ", message=" + message + ", " +
                    "errorCode=" + errorCode + ", buttonText=" + buttonText + ", " +
                    "keepDisplayingDialog=" + keepDisplayingDialog + ", hideButton=" + hideButton + ", " +
                    "dismissByBackKey=" + dismissByBackKey + ", " +
                    "defaultOnDismiss=" + defaultOnDismiss + ", " +
                    "onDismiss=" + onDismiss + ", simpleErrorCode=" + simpleErrorCode + ')';
        }

        @Override
        public final int hashCode() {
            // Uses a 31-multiplier fold in field order, where nullable fields count 0 when null
            // and booleans count 1 or 0. For example, two configs equal except for hideButton
            // differ by 31^4 = 923521, since four fields follow it. buttonText and simpleErrorCode
            // are dereferenced without a null check.
            int result = title != null ? title.hashCode() : 0;
            result = result * 31 + (message != null ? message.hashCode() : 0);
            result = result * 31 + (errorCode != null ? errorCode.hashCode() : 0);
            result = result * 31 + buttonText.hashCode();
            result = result * 31 + (keepDisplayingDialog ? 1 : 0);
            result = result * 31 + (hideButton ? 1 : 0);
            result = result * 31 + (dismissByBackKey ? 1 : 0);
            result = result * 31 + (defaultOnDismiss != null ? defaultOnDismiss.hashCode() : 0);
            result = result * 31 + (onDismiss != null ? onDismiss.hashCode() : 0);
            result = result * 31 + simpleErrorCode.hashCode();
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            // Compares field by field with null-safe Intrinsics.areEqual, in the same order as
            // hashCode. The two Function0 fields use their own equals, so configs holding
            // different callback objects are unequal unless those objects define equality.
            if (this == other)
                return true;
            if (!(other instanceof Config))
                return false;
            Config p2 = (Config) other;
            if (!Intrinsics.areEqual(title, p2.title))
                return false;
            if (!Intrinsics.areEqual(message, p2.message))
                return false;
            if (!Intrinsics.areEqual(errorCode, p2.errorCode))
                return false;
            if (!Intrinsics.areEqual(buttonText, p2.buttonText))
                return false;
            if (keepDisplayingDialog != p2.keepDisplayingDialog)
                return false;
            if (hideButton != p2.hideButton)
                return false;
            if (dismissByBackKey != p2.dismissByBackKey)
                return false;
            if (!Intrinsics.areEqual(defaultOnDismiss, p2.defaultOnDismiss))
                return false;
            if (!Intrinsics.areEqual(onDismiss, p2.onDismiss))
                return false;
            return Intrinsics.areEqual(simpleErrorCode, p2.simpleErrorCode);
        }

        public static final class Companion {
            /**
             * Entry point for kotlinx: returns the shared $serializer instance.
             */
            public final KSerializer<Config> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Encodes Config as a structure of ten elements in index order and decodes it by element
         * index, tracking in a bitmask which indices were seen.
         */
        public static final class $serializer implements GeneratedSerializer {
            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Element serializers in descriptor order; the three leading strings and the two
                // function fields are nullable, while buttonText and simpleErrorCode are not.
                return new KSerializer[] {
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    StringSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(Config.childSerializers[7]),
                    BuiltinSerializersKt.getNullable(Config.childSerializers[8]),
                    StringSerializer.INSTANCE};
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                // Config has no type parameters, so the array is empty.
                return new KSerializer[0];
            }

            @Override
            public final void serialize(Encoder encoder, Object obj) {
                Config value = (Config) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = descriptor;
                // Every element is written explicitly, nulls included, matching the constructor's
                // demand that all ten be present when decoding.
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, value.title);
                output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, value.message);
                output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, value.errorCode);
                output.encodeStringElement(serialDesc, 3, value.buttonText);
                output.encodeBooleanElement(serialDesc, 4, value.keepDisplayingDialog);
                output.encodeBooleanElement(serialDesc, 5, value.hideButton);
                output.encodeBooleanElement(serialDesc, 6, value.dismissByBackKey);
                KSerializer<Object>[] childSerializers2 = Config.childSerializers;
                output.encodeNullableSerializableElement(serialDesc, 7, childSerializers2[7], value.defaultOnDismiss);
                output.encodeNullableSerializableElement(serialDesc, 8, childSerializers2[8], value.onDismiss);
                output.encodeStringElement(serialDesc, 9, value.simpleErrorCode);
                output.endStructure(serialDesc);
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor2);
                KSerializer<Object>[] childSerializers2 = Config.childSerializers;
                input.decodeSequentially();
                Object title = null;
                int bitMask = 0;
                boolean keepDisplayingDialog = false;
                boolean hideButton = false;
                boolean dismissByBackKey = false;
                boolean reading = true;
                Object errorCode = null;
                Object onDismiss = null;
                Object defaultOnDismiss = null;
                Object message = null;
                String buttonText = null;
                String simpleErrorCode = null;
                // Elements may arrive in any order the decoder yields. Each index sets its bit in
                // bitMask, and a repeated index overwrites the value (nullable decodes receive the
                // previous value) without changing the mask.
                while (reading) {
                    int index = input.decodeElementIndex(descriptor2);
                    switch (index) {
                        // -1 marks the end of the structure
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            title = input.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, title);
                            bitMask |= 1;
                            continue;
                        case 1:
                            message = input.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, message);
                            bitMask |= 2;
                            continue;
                        case 2:
                            errorCode = input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, errorCode);
                            bitMask |= 4;
                            continue;
                        case 3:
                            buttonText = input.decodeStringElement(descriptor2, 3);
                            bitMask |= 8;
                            continue;
                        case 4:
                            keepDisplayingDialog = input.decodeBooleanElement(descriptor2, 4);
                            bitMask |= 16;
                            continue;
                        case 5:
                            hideButton = input.decodeBooleanElement(descriptor2, 5);
                            bitMask |= 32;
                            continue;
                        case 6:
                            dismissByBackKey = input.decodeBooleanElement(descriptor2, 6);
                            bitMask |= 64;
                            continue;
                        case 7:
                            defaultOnDismiss = input.decodeNullableSerializableElement(descriptor2, 7, childSerializers2[7], defaultOnDismiss);
                            bitMask |= 128;
                            continue;
                        case 8:
                            onDismiss = input.decodeNullableSerializableElement(descriptor2, 8, childSerializers2[8], onDismiss);
                            bitMask |= 256;
                            continue;
                        case 9:
                            simpleErrorCode = input.decodeStringElement(descriptor2, 9);
                            bitMask |= 512;
                            continue;
                        // Any index outside 0 to 9, other than -1, aborts decoding with
                        // UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(descriptor2);
                // The presence check runs in this constructor; for example, input holding only
                // title and buttonText gives 1 | 8 = 9, not 1023, and fails as a missing-field
                // error.
                return new Config(bitMask,
                    (String) title, (String) message, (String) errorCode, buttonText, keepDisplayingDialog,
                    hideButton, dismissByBackKey, (Function0) defaultOnDismiss, (Function0) onDismiss, simpleErrorCode);
            }

            public $serializer() {
            }

            /**
             * INSTANCE is declared before the descriptor's static block, and Java runs static
             * initializers in textual order, so the descriptor receives a non-null serializer;
             * moving it below the block would pass null.
             */
            public static final $serializer INSTANCE = new $serializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // The serial name is the fully qualified nested class name; all ten elements are
                // added as non-optional, in the order that fixes their indices.
                PluginGeneratedSerialDescriptor compositeDecoder = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.ui.util.dialog.CoralErrorDialogFragment.Config", INSTANCE, 10);
                compositeDecoder.addElement("title", false);
                compositeDecoder.addElement("message", false);
                compositeDecoder.addElement("errorCode", false);
                compositeDecoder.addElement("buttonText", false);
                compositeDecoder.addElement("keepDisplayingDialog", false);
                compositeDecoder.addElement("hideButton", false);
                compositeDecoder.addElement("dismissByBackKey", false);
                compositeDecoder.addElement("defaultOnDismiss", false);
                compositeDecoder.addElement("onDismiss", false);
                compositeDecoder.addElement("simpleErrorCode", false);
                descriptor = compositeDecoder;
            }
        }
    }
}
