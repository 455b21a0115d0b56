/*
 * Shows a modal information dialog with a message and one close button, driven by a Config passed
 * in the fragment arguments. onCreateDialog moves the Config from the arguments into the view
 * model, then builds the dialog from the view model's copy, so a config must be stored before the
 * dialog is created. onDismiss later reads the same copy and runs its callback. Config can be
 * stored as a Java Serializable in a Bundle or through kotlinx serialization, where the button
 * priority is optional and falls back to PrimaryRed. The view model is resolved lazily through the
 * provider lambdas, all scoped to this fragment.
 */
package com.jaldavan.coral.ui.util.dialog;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.ui.BundleKt;
import ra.ClickDispatcher;

import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.znca.R;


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
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import loadingdialog.HiltInformationDialogFragment;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class CoralInformationDialogFragment extends HiltInformationDialogFragment {
    /**
     * Resolved on the first getViewModel call, not at construction
     */
    public final ViewModelLazy viewModel;

    @kotlinx.serialization.Serializable
    public static final class Config implements Serializable {
        public static final Companion Companion = new Companion();
        /**
         * Bundle key under which the Config is stored in the arguments, taken from the class's
         * simple name, or "config" when that name is unavailable
         */
        public static final String configKey;
        /**
         * Defaults to PrimaryRed when the serialized form has no priority element
         */
        public final CoralRoundedButton.Priority buttonPriority;
        public final String buttonTitle;
        /**
         * May be null; when set it runs after the dialog is dismissed
         */
        public final Function0<Unit> onDismiss;
        /**
         * Nullable: neither constructor checks it, and hashCode treats null as 0
         */
        public final String message;

        /**
         * Reads and writes Config as four indexed elements: 0 message, 1 buttonTitle, 2
         * buttonPriority, 3 onDismiss, matching the slots of $childSerializers
         */
        public static final class ConfigSerializer implements GeneratedSerializer {
            public static final ConfigSerializer INSTANCE = new ConfigSerializer();

            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.ui.util.dialog.CoralInformationDialogFragment.Config", INSTANCE, 4);
                serialDescriptor.addElement("message", false);
                serialDescriptor.addElement("buttonTitle", false);
                // The true flag makes buttonPriority the only optional element, so it may be
                // absent in input
                serialDescriptor.addElement("buttonPriority", true);
                serialDescriptor.addElement("onDismiss", false);
                
                descriptor = serialDescriptor;
            }

            @Override
            public Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                CompositeDecoder reader = decoder.beginStructure(descriptor);
                KSerializer<Object>[] childSerializers = CoralInformationDialogFragment.Config.$childSerializers;
                reader.decodeSequentially();
    
                boolean reading;
    
                // Bit mask of decoded elements, bit n set for element n, e.g. all four read gives
                // 15, and no priority gives 11
                int seenFields = 0;
                reading = true;
    
                String buttonTitle = null;
                Object buttonPriority = null;
                Object onDismiss = null;
                String message = null;
                // Elements may arrive in any order, each handled by its index, until the decoder
                // returns -1
                while(reading) {
                    int index = reader.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            message = reader.decodeStringElement(descriptor, 0);
                            seenFields |= 1;
                            break;
                        }
                        case 1: {
                            buttonTitle = reader.decodeStringElement(descriptor, 1);
                            seenFields |= 2;
                            break;
                        }
                        case 2: {
                            // Passes the previous value in, so a repeated element is decoded with
                            // the earlier value as its starting point
                            buttonPriority = reader.decodeSerializableElement(descriptor, 2, childSerializers[2], buttonPriority);
                            seenFields |= 4;
                            break;
                        }
                        case 3: {
                            onDismiss = reader.decodeNullableSerializableElement(descriptor, 3, childSerializers[3], onDismiss);
                            seenFields |= 8;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
    
                reader.endStructure(descriptor);
                // The mask goes to the checking constructor, which rejects missing required
                // elements and fills in the default priority
                return new CoralInformationDialogFragment.Config(seenFields, message, buttonTitle, ((CoralRoundedButton.Priority)buttonPriority), ((Function0)onDismiss));
            }

            @Override
            public KSerializer[] childSerializers() {
                KSerializer stringSerializer = StringSerializer.INSTANCE;
                // Strings are decoded directly, priority uses the enum serializer, and onDismiss
                // is wrapped so null can be written and read
                return new KSerializer[]{stringSerializer, stringSerializer, CoralInformationDialogFragment.Config.$childSerializers[2], BuiltinSerializersKt.getNullable(CoralInformationDialogFragment.Config.$childSerializers[3])};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                CoralInformationDialogFragment.Config config = (CoralInformationDialogFragment.Config)value;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(config, "value");
                CompositeEncoder writer = encoder.beginStructure(descriptor);
                writer.encodeStringElement(descriptor, 0, config.message);
                writer.encodeStringElement(descriptor, 1, config.buttonTitle);
                // The priority is written only when it differs from the default, unless defaults are to be encoded
                if((writer.shouldEncodeElementDefault(descriptor, 2)) || config.buttonPriority != CoralRoundedButton.Priority.PrimaryRed) {
                    writer.encodeSerializableElement(descriptor, 2, CoralInformationDialogFragment.Config.$childSerializers[2], config.buttonPriority);
                }
    
                KSerializer<Object> onDismissSerializer = CoralInformationDialogFragment.Config.$childSerializers[3];
                // onDismiss is always written, null included, because it is a required element
                writer.encodeNullableSerializableElement(descriptor, 3, onDismissSerializer, config.onDismiss);
                writer.endStructure(descriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return new KSerializer[0];
            }
        }

        public static final class Companion {
            public final KSerializer<Config> serializer() {
                return Config.ConfigSerializer.INSTANCE;
            }
        }

        /**
         * Per-element serializers in descriptor order, null in slots 0 and 1 because strings use
         * the string element calls
         */
        public static final KSerializer<Object>[] $childSerializers;

        static {
            String className = Reflection.getOrCreateKotlinClass(Config.class).getSimpleName();
            configKey = className == null ? "config" : className;
            $childSerializers = new KSerializer[]{null, null,
                    new EnumSerializer<>("com.jaldavan.coral.ui.util.CoralRoundedButton.Priority", CoralRoundedButton.Priority.values()),
                    new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Function0.class), new Annotation[0])};
        }

        /**
         * Used only by deserialize, with the mask of elements it saw
         */
        public Config(int marker, String message, String buttonTitle, CoralRoundedButton.Priority buttonPriority, Function0 onDismiss) {
            super();
            // message, buttonTitle and onDismiss (bits 0, 1 and 3) are required
            if((marker & 11) != 11) {
                // Reports the required bits that are absent; the throw after it only ends the
                // control path
                PluginExceptionsKt.throwMissingFieldException(marker, 11, CoralInformationDialogFragment.Config.ConfigSerializer.descriptor);
                throw null;
            }
    
            this.message = message;
            this.buttonTitle = buttonTitle;
            // Bit 2 clear, e.g. mask 11, means no priority was read, so the default applies; with
            // mask 15 the decoded value is kept
            if((marker & 4) == 0) {
                this.buttonPriority = CoralRoundedButton.Priority.PrimaryRed;
            }
            else {
                this.buttonPriority = buttonPriority;
            }
    
            this.onDismiss = onDismiss;
        }

        /**
         * buttonTitle and buttonPriority must be non-null, while message and onDismiss may be null
         */
        public Config(String message, String buttonTitle, CoralRoundedButton.Priority buttonPriority, Function0<Unit> onDismiss) {
            super();
            Intrinsics.checkNotNullParameter(buttonTitle, "buttonTitle");
            Intrinsics.checkNotNullParameter(buttonPriority, "buttonPriority");
            this.message = message;
            this.buttonTitle = buttonTitle;
            this.buttonPriority = buttonPriority;
            this.onDismiss = onDismiss;
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof Config)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.message, ((Config)other).message)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.buttonTitle, ((Config)other).buttonTitle)) {
                return false;
            }
            if(this.buttonPriority != ((Config)other).buttonPriority) {
                return false;
            }
            // Callbacks compare through equals, so two configs with distinct callback objects
            // differ unless their equals says otherwise
            return Intrinsics.areEqual(this.onDismiss, ((Config)other).onDismiss) ? true : false;
        }

        @Override
        public int hashCode() {
            // Combines fields with factor 31 as ((messageHash * 31 + titleHash) * 31 +
            // priorityHash) * 31, then adds the onDismiss hash when present
            int result = (this.buttonPriority.hashCode() + ((this.message == null ? 0 : this.message.hashCode()) * 0x1F + this.buttonTitle.hashCode()) * 0x1F) * 0x1F;
            return this.onDismiss == null ? result : result + this.onDismiss.hashCode();
        }

        @Override
        public String toString() {
            return "Config(message=" + this.message + ", buttonTitle=" + this.buttonTitle + ", buttonPriority=" + this.buttonPriority + ", onDismiss=" + this.onDismiss + ")";
        }
    }

    public static final int $stable;

    static {
        $stable = 0;
    }

    public CoralInformationDialogFragment() {
        super();
        // The view model's owner chain starts at this fragment, so store, creation extras and
        // factory all come from it
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE mode: the owner lazy has no locking, so it is meant to be read on one thread
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CoralInformationDialogViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
    }

    public final CoralInformationDialogViewModel getViewModel() {
        return (CoralInformationDialogViewModel)this.viewModel.getValue();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A config in the arguments replaces whatever the view model already holds
        Bundle arguments = this.getArguments();
        if(arguments != null) {
            Config argumentConfig = (Config)BundleKt.getSerializableCompat(arguments, Config.configKey, Config.class);
            if(argumentConfig != null) {
                Bundle currentArguments = this.getArguments();
                if(currentArguments != null) {
                    // Removing the entry means a later onCreateDialog call, e.g. after the dialog
                    // is recreated, uses the view model's copy instead of reading the arguments
                    // again
                    currentArguments.remove(Config.configKey);
                }
    
                this.getViewModel().config = argumentConfig;
            }
        }
    
        Dialog dialog = new Dialog(this.requireActivity(), R.style.CoralStyle_Dialog);
        dialog.setContentView(R.layout.fragment_coral_information_dialog);
        TextView messageView = (TextView)dialog.findViewById(R.id.message_text_view);
        Config messageConfig = this.getViewModel().config;
        // Throws when neither the arguments nor an earlier call stored a config
        if(messageConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
    
        String message = messageConfig.message;
        messageView.setText(message);
        CoralRoundedButton closeButton = (CoralRoundedButton)dialog.findViewById(R.id.close_button);
        Config titleConfig = this.getViewModel().config;
        if(titleConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
    
        String buttonTitle = titleConfig.buttonTitle;
        closeButton.setText(buttonTitle);
        // Each field read repeats the null check because it fetches the config from the view model
        // again
        Config priorityConfig = this.getViewModel().config;
        if(priorityConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
    
        CoralRoundedButton.Priority buttonPriority = priorityConfig.buttonPriority;
        closeButton.setPriority(buttonPriority);
        closeButton.setOnClickListener(new ClickDispatcher(14, this));
        // Touches outside the dialog do not dismiss it
        dialog.setCanceledOnTouchOutside(false);
        this.setDialogDimAmount(dialog);
        View rootView = dialog.findViewById(R.id.dialog_root);
        Intrinsics.checkNotNullExpressionValue(rootView, "findViewById(R.id.dialog_root)");
        // Entrance animation runs on the root view of the inflated layout, which must contain
        // dialog_root
        this.animateEntrance(rootView, null);
        this.setDialogWidth(dialog);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Base dismissal runs first, then the caller's callback
        super.onDismiss(dialog);
        Config config = this.getViewModel().config;
        // Throws if dismissal happens while no config was ever stored
        if(config == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
    
        Function0<Unit> onDismiss = config.onDismiss;
        if(onDismiss != null) {
            onDismiss.invoke();
        }
    }
}
