/*
 * A dialog fragment that shows a title, a message and one button, configured by a serializable
 * Config passed in its arguments. onCreateDialog moves the Config out of the arguments into a view
 * model scoped to this fragment. It then builds a Dialog from a layout and fills its views from
 * that stored config. Config carries its own kotlinx serializer, made of a five-element
 * descriptor, a bitmask-checked constructor for decoding, and serialize/deserialize methods that
 * handle fields by index. The button priority defaults to PrimaryRed and the dismiss callback may
 * be null.
 */
package com.jaldavan.coral.ui.util.dialog;

import app.ui.BundleKt;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.znca.R;

import java.io.Serializable;
import java.lang.annotation.Annotation;

import loadingdialog.HiltInformationWithTitleDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CoralInformationWithTitleDialogFragment extends HiltInformationWithTitleDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created in the constructor. The view model itself is only built on the first getValue, which
     * happens through getViewModel.
     */
    public final ViewModelLazy viewModel;

    @kotlinx.serialization.Serializable
    public static final class Config implements Serializable {
        public static final Companion Companion = new Companion();
        /**
         * Bundle key for the config: the Kotlin simple name of Config, or "config" when reflection
         * yields no name.
         */
        public static final String configKey;
        /**
         * Indexed by descriptor position. Only position 3 (the priority enum) and position 4 (a
         * polymorphic Function0) get serializers here; the string slots stay null and are filled
         * in by childSerializers().
         */
        public static final KSerializer<Object>[] childSerializers;
        public final CoralRoundedButton.Priority buttonPriority;
        public final String buttonTitle;
        public final String message;
        /**
         * May be null. equals, hashCode and both serializer directions all handle it as nullable.
         */
        public final Function0<Unit> onDismiss;
        public final String title;

        static {
            String name = Reflection.getOrCreateKotlinClass(Config.class).getSimpleName();
            configKey = name == null ? "config" : name;
            childSerializers = new KSerializer[]{null, null, null, new EnumSerializer<>("com.jaldavan.coral.ui.util.CoralRoundedButton.Priority", CoralRoundedButton.Priority.values()), new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Function0.class), new Annotation[0])};
        }

        // Used by the serializer; bits of the mask mark the fields that were present.
        public Config(int i, String str, String str2, String str3, CoralRoundedButton.Priority priority, Function0 function0) {
            // 23 is 1+2+4+16, so title, message, buttonTitle and onDismiss are required and only
            // buttonPriority (bit 8) may be absent. For example, i = 15 (no onDismiss) gives 15 &
            // 23 = 7, so decoding fails. i = 23 passes, and the priority then falls back to
            // PrimaryRed.
            if (23 != (i & 23)) {
                PluginExceptionsKt.throwMissingFieldException(i, 23, ConfigSerializer.descriptor);
                // throwMissingFieldException always throws; this line only ends the branch for
                // Java's flow analysis.
                throw null;
            }
            this.title = str;
            this.message = str2;
            this.buttonTitle = str3;
            // A clear bit 8 means the priority was not in the input, so the default applies.
            this.buttonPriority = (i & 8) == 0 ? CoralRoundedButton.Priority.PrimaryRed : priority;
            this.onDismiss = function0;
        }

        /**
         * The null checks cover the four required values; onDismiss is allowed to be null.
         */
        public Config(String str, String str2, String str3, CoralRoundedButton.Priority priority, Function0<Unit> function0) {
            Intrinsics.checkNotNullParameter(str, "title");
            Intrinsics.checkNotNullParameter(str2, "message");
            Intrinsics.checkNotNullParameter(str3, "buttonTitle");
            Intrinsics.checkNotNullParameter(priority, "buttonPriority");
            this.title = str;
            this.message = str2;
            this.buttonTitle = str3;
            this.buttonPriority = priority;
            this.onDismiss = function0;
        }

        @Override
        public final boolean equals(Object obj) {
            // Compares field by field. The enum priority is compared by identity and onDismiss
            // with null-safe equals, so two configs holding different lambda instances are unequal
            // unless that lambda type defines equality.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Config)) {
                return false;
            }
            Config config = (Config) obj;
            if (!Intrinsics.areEqual(this.title, config.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, config.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.buttonTitle, config.buttonTitle)) {
                return false;
            }
            if (this.buttonPriority != config.buttonPriority) {
                return false;
            }
            return Intrinsics.areEqual(this.onDismiss, config.onDismiss);
        }

        @Override
        public final int hashCode() {
            // Folds the fields with a multiplier of 31 in the order title, message, buttonTitle,
            // buttonPriority, then onDismiss, where null contributes 0.
            int hashCode = (this.buttonPriority.hashCode() + ((this.title.hashCode() * 31 + this.message.hashCode()) * 31 + this.buttonTitle.hashCode()) * 31) * 31;
            Function0<Unit> function0 = this.onDismiss;
            return hashCode + (function0 == null ? 0 : function0.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Config(title=");
            sb.append(this.title);
            sb.append(", message=");
            sb.append(this.message);
            sb.append(", buttonTitle=");
            sb.append(this.buttonTitle);
            sb.append(", buttonPriority=");
            sb.append(this.buttonPriority);
            sb.append(", onDismiss=");
            sb.append(this.onDismiss);
            sb.append(')');
            return sb.toString();
        }
        public static final class ConfigSerializer implements GeneratedSerializer {
            public static final ConfigSerializer INSTANCE = new ConfigSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // The serial name is the fully qualified class name and there are five elements.
                // The order of the addElement calls fixes the indices that serialize and
                // deserialize rely on.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.jaldavan.coral.ui.util.dialog.CoralInformationWithTitleDialogFragment.Config", INSTANCE, 5);

                pluginGeneratedSerialDescriptor.addElement("title", false);
                pluginGeneratedSerialDescriptor.addElement("message", false);
                pluginGeneratedSerialDescriptor.addElement("buttonTitle", false);
                // Only buttonPriority is optional, which matches bit 8 being left out of the
                // required mask 23.
                pluginGeneratedSerialDescriptor.addElement("buttonPriority", true);
                pluginGeneratedSerialDescriptor.addElement("onDismiss", false);

                descriptor = pluginGeneratedSerialDescriptor;
            }
            @Override
            public final Object deserialize(Decoder valueDecoder) {
                Intrinsics.checkNotNullParameter(valueDecoder, "decoder");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeDecoder reader = valueDecoder.beginStructure(pluginGeneratedSerialDescriptor);
                KSerializer[] kSerializerArr = Config.childSerializers;
                // The result is discarded, so the loop below always reads indices one at a time.
                reader.decodeSequentially();
                Object obj = null;
                Object obj2 = null;
                String str = null;
                String str2 = null;
                String str3 = null;
                int i = 0;
                int decoding = 1;
                // Each decoded element sets its own bit in i (1, 2, 4, 8, 16). A -1 from
                // decodeElementIndex marks the end of the structure and stops the loop; any index
                // outside 0 to 4 throws.
                while (decoding != 0) {
                    int index = reader.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            str = reader.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                            i |= 1;
                        } else if (index == 1) {
                            str2 = reader.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                            i |= 2;
                        } else if (index == 2) {
                            str3 = reader.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                            i |= 4;
                        } else if (index == 3) {
                            // The previous value is passed back in. A duplicate index overwrites
                            // it and sets the same bit again.
                            obj = reader.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], obj);
                            i |= 8;
                        } else if (index == 4) {
                            obj2 = reader.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, kSerializerArr[4], obj2);
                            i |= 16;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        decoding = 0;
                    }
                }
                reader.endStructure(pluginGeneratedSerialDescriptor);
                // Fields that never appeared are left null, and the mask check in the constructor
                // rejects any required one among them.
                return new Config(i, str, str2, str3, (CoralRoundedButton.Priority) obj, (Function0) obj2);
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                KSerializer[] kSerializerArr = Config.childSerializers;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;

                // Fills in the string slots and wraps the Function0 serializer as nullable, so a
                // null onDismiss is accepted.
                return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, kSerializerArr[3], BuiltinSerializersKt.getNullable(kSerializerArr[4])};
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                // Config takes no type parameters, so the array is empty.
                return new KSerializer[0];
            }
            @Override
            public final void serialize(Encoder valueEncoder, Object obj) {
                Config config = (Config) obj;
                Intrinsics.checkNotNullParameter(valueEncoder, "encoder");
                Intrinsics.checkNotNullParameter(config, "value");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeEncoder writer = valueEncoder.beginStructure(pluginGeneratedSerialDescriptor);
                writer.encodeStringElement(pluginGeneratedSerialDescriptor, 0, config.title);
                writer.encodeStringElement(pluginGeneratedSerialDescriptor, 1, config.message);
                writer.encodeStringElement(pluginGeneratedSerialDescriptor, 2, config.buttonTitle);

                // The priority is only written when it differs from its default or defaults are encoded.
                if (writer.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || config.buttonPriority != CoralRoundedButton.Priority.PrimaryRed) {
                    KSerializer[] kSerializerArr = childSerializers;
                    writer.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], config.buttonPriority);
                }
                // onDismiss is always handed to the encoder, null included, because the descriptor
                // marks it as required.
                writer.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, childSerializers[4], config.onDismiss);
                writer.endStructure(pluginGeneratedSerialDescriptor);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }
        }

        public static final class Companion {
            public final KSerializer<Config> serializer() {
                // Returns the single ConfigSerializer instance used to encode and decode Config.
                return ConfigSerializer.INSTANCE;
            }
        }

    }
    public CoralInformationWithTitleDialogFragment() {
        // The fragment itself is the store owner. The view model therefore lives as long as this
        // fragment's ViewModelStore, which outlasts recreation of the dialog.
        final Function0 ownerProducer = new Function0() {
            @Override
            public final Object invoke() {
                return CoralInformationWithTitleDialogFragment.this;
            }
        };

        // NONE skips synchronization. The value is only read from the view model producers below.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        // createViewModelLazy takes three producers, for the store, the creation extras and the
        // factory. None of them runs until getViewModel is first called.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CoralInformationWithTitleDialogViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                // Falls back to empty extras when the owner offers no defaults. A Fragment owner
                // does offer them, so this branch only matters if the owner changes.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // Reached only when the owner yields no factory; it then uses this fragment's
                // default factory.
                ViewModelProvider.Factory factory = CoralInformationWithTitleDialogFragment.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
        });
    }

    /**
     * Creates or fetches the view model on the first call; later calls return the same instance.
     */
    public final CoralInformationWithTitleDialogViewModel getViewModel() {
        return (CoralInformationWithTitleDialogViewModel) this.viewModel.getValue();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The arguments may be null, or may lack the key when the dialog is rebuilt. In both cases
        // the config already held by the view model is reused.
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            Config config = (Config) BundleKt.getSerializableCompat(bundle2, Config.configKey, Config.class);

            if (config != null) {
                Bundle bundle3 = getArguments();
                if (bundle3 != null) {
                    // Removing the key means the config is taken from the arguments once and from
                    // then on is held only by the view model.
                    bundle3.remove(Config.configKey);
                }
                // Must be set before the getConfig calls below. If no config was ever stored,
                // those calls throw.
                getViewModel().config = config;
            }
        }
        Dialog dialog = new Dialog(requireActivity(), R.style.CoralStyle_Dialog);

        dialog.setContentView(R.layout.fragment_coral_information_with_title_dialog);

        ((TextView) dialog.findViewById(R.id.title_text_view)).setText(getViewModel().getConfig().title);
        ((TextView) dialog.findViewById(R.id.message_text_view)).setText(getViewModel().getConfig().message);

        // Button text and priority both come from the config, and the priority is PrimaryRed
        // unless another one was given.
        CoralRoundedButton coralRoundedButton = (CoralRoundedButton) dialog.findViewById(R.id.close_button);

        coralRoundedButton.setText(getViewModel().getConfig().buttonTitle);
        coralRoundedButton.setPriority(getViewModel().getConfig().buttonPriority);
        coralRoundedButton.setOnClickListener(new app.ui.listeners.ClickHandler(24, this));
        // Touches outside never close the dialog. Whether back cancels it is left to the caller's
        // setCancelable.
        dialog.setCanceledOnTouchOutside(false);
        setDialogDimAmount(dialog);

        View findViewById = dialog.findViewById(android.R.id.content);

        // Fails fast if the window has no content view, before that view is handed to the entrance
        // animation.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(android.R.id.content)");
        animateEntrance(findViewById, null);
        setDialogWidth(dialog);

        return dialog;
    }
}
