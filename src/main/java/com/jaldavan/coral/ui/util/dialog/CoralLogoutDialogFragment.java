/*
 * Builds a dialog with a title, a message and two buttons whose texts come from a Config kept in a
 * view model, and defines Config with its kotlinx serialization support. The constructor sets up a
 * lazily created CoralLogoutDialogViewModel whose store and factory both resolve to this fragment.
 * onCreateDialog first moves any Config found in the arguments into that view model, then inflates
 * the layout and reads every text back from it. ConfigSerializer writes the six Config fields in a
 * fixed element order and reads them back in sequence or by index, building a bitmask that the
 * checking constructor requires to be complete.
 */
package com.jaldavan.coral.ui.util.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.jaldavan.znca.R;

import dialog.CoralDialogFragment;
import dialog.CoralLogoutDialogViewModel;
import dialog.LogoutDialogClickListener;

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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CoralLogoutDialogFragment extends CoralDialogFragment {

    /**
     * Nothing is created until the first getValue; the view model then lives in this fragment's
     * view-model store, so it and the config it holds last as long as that store.
     */
    public final Lazy<CoralLogoutDialogViewModel> viewModel;

    public CoralLogoutDialogFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(this);
        // One OwnerProducer feeds both the store producer and the factory producer, so the store
        // and the factory both come from this same fragment.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CoralLogoutDialogViewModel.class), new ViewModelStoreProducer(ownerProducer), new ViewModelFactoryProducer(ownerProducer, this));
    }

    /**
     * Forces the lazy creation, so the first call must come after the fragment is attached,
     * because a fragment's view-model store is not available before that.
     */
    public final CoralLogoutDialogViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        m0(false);

        // A Config is taken from the arguments only once: after the key is removed, a later call
        // finds nothing here and the texts come from whatever config the view model already holds.
        Bundle args = getArguments();
        if (args != null) {
            String configKey = Config.ARG_KEY;
            Serializable serializable = args.getSerializable(configKey);
            if (serializable != null) {
                Bundle arguments = getArguments();
                if (arguments != null) {
                    arguments.remove(configKey);
                }
                CoralLogoutDialogViewModel viewModel = getViewModel();
                // The cast assumes the value stored under ARG_KEY is a Config; any other
                // Serializable stored there throws ClassCastException.
                Config config = (Config) serializable;
                viewModel.config = config;
            }
        }

        Dialog dialog = new Dialog(a0());

        Window window = dialog.getWindow();
        if (window != null) {
            // requestFeature has to run before setContentView, because Android rejects feature
            // requests once content has been added.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            // With 0 as the flags and FLAG_LAYOUT_IN_SCREEN as the mask, this call clears that
            // flag instead of setting it.
            window.setFlags(0, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            // With a transparent window background, only what the layout itself draws is visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.setContentView(R.layout.fragment_coral_logout_dialog);

        // The layout must contain all four of these ids; findViewById returns null for a missing
        // one, and the setText call then throws NullPointerException.
        TextView titleTextView = dialog.findViewById(R.id.title_text_view);
        titleTextView.setText(getViewModel().getConfig().title);

        TextView messageTextView = dialog.findViewById(R.id.message_text_view);
        messageTextView.setText(getViewModel().getConfig().message);

        Button okButton = dialog.findViewById(R.id.ok_button);
        okButton.setText(getViewModel().getConfig().buttonOKTitle);
        // Both buttons use the same listener class and differ only in the second argument: 0 for
        // OK here and 1 for close below.
        okButton.setOnClickListener(new LogoutDialogClickListener(this, 0));

        Button closeButton = dialog.findViewById(R.id.close_button);
        closeButton.setText(getViewModel().getConfig().buttonCloseTitle);
        closeButton.setOnClickListener(new LogoutDialogClickListener(this, 1));

        // Disable cancellation for touch outside of dialog window
        // If this flag is true, then the dialog will be canceled if touched outside of it
        dialog.setCanceledOnTouchOutside(false);

        // These base-class hooks run only after every view has its text and listener and the
        // outside-touch flag is set; the view passed on is the dialog's android.R.id.content
        // frame.
        configureDialog(dialog);

        View viewFindId = dialog.findViewById(android.R.id.content);
        setUpContentView(viewFindId, null);

        completeDialogSetup(dialog);

        return dialog;
    }

    @kotlinx.serialization.Serializable
    public static final class Config implements Serializable {

        /**
         * Set in the static block to the Kotlin simple name of Config, falling back to "config"
         * only if reflection yields null; for this named nested class the key is "Config".
         */
        public static final String ARG_KEY;

        /**
         * The four strings must be non-null, because hashCode calls their hashCode without a
         * check; either callback may be null.
         */
        public Config(String title, String message, String buttonOKTitle, String buttonCloseTitle, Function0<Unit> onOKButton, Function0<Unit> onCloseButton) {
            this.title = title;
            this.message = message;
            this.buttonOKTitle = buttonOKTitle;
            this.buttonCloseTitle = buttonCloseTitle;
            this.onOKButton = onOKButton;
            this.onCloseButton = onCloseButton;
        }

        public final String title;
        public final String message;
        public final String buttonOKTitle;
        public final String buttonCloseTitle;
        /**
         * Unlike the texts, the two callbacks are not final, so they can be replaced after
         * construction, which changes equals and hashCode results.
         */
        public Function0<Unit> onOKButton;
        public Function0<Unit> onCloseButton;

        /**
         * All six fields take part, the callbacks through their own equals, so two configs with
         * the same texts but different callback objects can compare unequal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Config)) {
                return false;
            }

            Config otherConfig = (Config) other;
            if (!Intrinsics.areEqual(title, otherConfig.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(message, otherConfig.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(buttonOKTitle, otherConfig.buttonOKTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(buttonCloseTitle, otherConfig.buttonCloseTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(onOKButton, otherConfig.onOKButton)) {
                return false;
            }
            return Intrinsics.areEqual(onCloseButton, otherConfig.onCloseButton);
        }

        @Override
        public int hashCode() {
            // Combines the fields with a multiplier of 31 and counts null callbacks as 0; for
            // example, title "a" (97) and message "b" (98) give 31 * 97 + 98 = 3105 before the
            // remaining fields are mixed in.
            int hash = title.hashCode();
            hash = 31 * hash + message.hashCode();
            hash = 31 * hash + buttonOKTitle.hashCode();
            hash = 31 * hash + buttonCloseTitle.hashCode();
            hash = 31 * hash + (onOKButton == null ? 0 : onOKButton.hashCode());
            hash = 31 * hash + (onCloseButton == null ? 0 : onCloseButton.hashCode());
            return hash;
        }

        @Override
        public String toString() {
            // The callbacks are printed with their own toString, and a null callback is printed as
            // "null".
            StringBuilder sb = new StringBuilder("Config(title=");
            sb.append(title);
            sb.append(", message=");
            sb.append(message);
            sb.append(", buttonOKTitle=");
            sb.append(buttonOKTitle);
            sb.append(", buttonCloseTitle=");
            sb.append(buttonCloseTitle);
            sb.append(", onOKButton=");
            sb.append(onOKButton);
            sb.append(", onCloseButton=");
            sb.append(onCloseButton);
            sb.append(')');
            return sb.toString();
        }

        /**
         * Element indices 0 to 3 are the four texts and 4 and 5 are the two callbacks;
         * childSerializers, deserialize, serialize and the descriptor must all keep this order.
         */
        public static final class ConfigSerializer implements GeneratedSerializer {

            public ConfigSerializer() {
            }

            public static final ConfigSerializer INSTANCE;

            public static final SerialDescriptor descriptor;

            @Override
            public KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;

                // A callback can be null; a non-null one goes through a polymorphic Function0
                // serializer, which can only handle concrete classes the format's serializers
                // module knows.
                return new KSerializer[]{
                        stringSerializer,
                        stringSerializer,
                        stringSerializer,
                        stringSerializer,
                        BuiltinSerializersKt.getNullable(new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Function0.class), new Annotation[0])),
                        BuiltinSerializersKt.getNullable(new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Function0.class), new Annotation[0])),
                };
            }

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = descriptor;
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                String str = null;
                String str2 = null;
                String str3 = null;
                String str4 = null;
                Object obj = null;
                Object obj2 = null;
                int i = 0;
                // In the sequential path the format promises every element in index order, so all
                // six are read directly and every bit of the mask is set.
                if (beginStructure.decodeSequentially()) {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                    str4 = beginStructure.decodeStringElement(serialDescriptor, 3);
                    obj = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Function0.class), new Annotation[0]), null);
                    obj2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Function0.class), new Annotation[0]), null);
                    // 63 is binary 111111, one bit for each of the six elements.
                    i = 63;
                } else {
                    boolean z = true;
                    // decodeElementIndex returns the next element index or -1 at the end; each
                    // element sets bit 1 << index, so title, message and both button texts alone
                    // give 1 | 2 | 4 | 8 = 15.
                    while (z) {
                        int index = beginStructure.decodeElementIndex(serialDescriptor);
                        switch (index) {
                            case -1:
                                z = false;
                                break;
                            case 0:
                                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                                i |= 1;
                                break;
                            case 1:
                                str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                                i |= 2;
                                break;
                            case 2:
                                str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                                i |= 4;
                                break;
                            case 3:
                                str4 = beginStructure.decodeStringElement(serialDescriptor, 3);
                                i |= 8;
                                break;
                            case 4:
                                // The value decoded so far is passed as the previous value, so if
                                // a key repeats, the decoder receives the earlier result.
                                obj = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Function0.class), new Annotation[0]), obj);
                                i |= 16;
                                break;
                            case 5:
                                obj2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Function0.class), new Annotation[0]), obj2);
                                i |= 32;
                                break;
                            default:
                                // Any index outside 0 to 5 stops decoding with
                                // UnknownFieldException.
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                beginStructure.endStructure(serialDescriptor);
                // The checking constructor, not this method, rejects input that is missing a
                // field.
                return new Config(i, str, str2, str3, str4, (Function0) obj, (Function0) obj2);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                // Config has no type parameters, so there are no type-argument serializers.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                Config error = (Config) obj;
                SerialDescriptor serialDescriptor = descriptor;
                CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
                Companion companion = Config.Companion;

                beginStructure.encodeStringElement(serialDescriptor, 0, error.title);
                beginStructure.encodeStringElement(serialDescriptor, 1, error.message);
                beginStructure.encodeStringElement(serialDescriptor, 2, error.buttonOKTitle);
                beginStructure.encodeStringElement(serialDescriptor, 3, error.buttonCloseTitle);
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Function0.class), new Annotation[0]), error.onOKButton);
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Function0.class), new Annotation[0]), error.onCloseButton);

                beginStructure.endStructure(serialDescriptor);
            }

            static {
                INSTANCE = new ConfigSerializer();
                // The serial name is the fully qualified class name with six elements, each added
                // with false as its optional flag; that is why deserialization requires all six
                // bits, even for a callback that is null.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.ui.util.dialog.CoralLogoutDialogFragment.Config", INSTANCE, 6);
                pluginGeneratedSerialDescriptor.addElement("title", false);
                pluginGeneratedSerialDescriptor.addElement("message", false);
                pluginGeneratedSerialDescriptor.addElement("buttonOKTitle", false);
                pluginGeneratedSerialDescriptor.addElement("buttonCloseTitle", false);
                pluginGeneratedSerialDescriptor.addElement("onOKButton", false);
                pluginGeneratedSerialDescriptor.addElement("onCloseButton", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }

        public static final class Companion {
            public Companion() {
            }

            /**
             * Returns the single shared serializer instance instead of creating a new one.
             */
            public final KSerializer<Config> serializer() {
                return Config.ConfigSerializer.INSTANCE;
            }

            public Companion(bc.f_2 defaultConstructorMarker) {
                this();
            }
        }

        public static final Companion Companion;

        // Used by the generated serializer; all six fields must have been read
        public Config(int i, String str, String str2, String str3, String str4, Function0 function0, Function0 function02) {
            // Any missing bit throws; for example, mask 47 (binary 101111) lacks bit 16, so
            // onOKButton is reported missing.
            if (63 != (i & 63)) {
                ConfigSerializer configSerializer = ConfigSerializer.INSTANCE;
                PluginExceptionsKt.throwMissingFieldException(i, 63, ConfigSerializer.descriptor);
                throw null;
            }
            this.title = str;
            this.message = str2;
            this.buttonOKTitle = str3;
            this.buttonCloseTitle = str4;
            this.onOKButton = function0;
            this.onCloseButton = function02;
        }

        static {
            Companion = new Companion(null);
            String simpleName = Reflection.getOrCreateKotlinClass(Config.class).getSimpleName();
            ARG_KEY = simpleName == null ? "config" : simpleName;
        }
    }

    public static final int INITIAL_STATE = 0;
}
