package com.jaldavan.coral.ui.util.dialog;

import a8.k_2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.znca.R;

import java.io.Serializable;
import java.lang.annotation.Annotation;

import loadingdialog.HiltInformationWithTitleDialogFragment;

import nd.a1_2;
import nd.b0_2;
import nd.l1_2;
import nd.x_2;

import zc.i_2;
import zc.q_2;

public final class CoralInformationWithTitleDialogFragment extends HiltInformationWithTitleDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public final ViewModelLazy viewModel;

    @kd.i_2
    public static final class Config implements Serializable {
        public static final Companion Companion = new Companion();
        public static final String configKey;
        public static final kd.b_2<Object>[] childSerializers;
        public final CoralRoundedButton.Priority buttonPriority;
        public final String buttonTitle;
        public final String message;
        public final yc.a_2<nc.r_2> onDismiss;
        public final String title;

        static {
            String name = q_2.a(Config.class).a();
            // The key is the class name when one is available, otherwise "config". Writers and
            // readers of the bundle must use this same key.
            configKey = name == null ? "config" : name;
            // Indices match the descriptor's field order. The string fields need no entry here,
            // because c() supplies the string serializer for them.
            childSerializers = new kd.b_2[]{null, null, null, new x_2<>("com.jaldavan.coral.ui.util.CoralRoundedButton.Priority", CoralRoundedButton.Priority.values()), new kd.g_2<>(q_2.a(yc.a_2.class), new Annotation[0])};
        }

        // Used by the serializer; bits of the mask mark the fields that were present.
        public Config(int i, String str, String str2, String str3, CoralRoundedButton.Priority priority, yc.a_2 function0) {
            // Bits 1, 2, 4 and 16 (title, message, buttonTitle, onDismiss) are required, so 23
            // must be fully set; bit 8 (buttonPriority) is optional. For example, a mask of 7
            // lacks bit 16 and construction does not complete.
            if (23 != (i & 23)) {
                p6.a_2.h0(i, 23, ConfigSerializer.descriptor);
                throw null;
            }
            this.title = str;
            this.message = str2;
            this.buttonTitle = str3;
            // A missing priority falls back to PrimaryRed. With a mask of 23 the passed priority
            // is ignored; with 31 it is used.
            this.buttonPriority = (i & 8) == 0 ? CoralRoundedButton.Priority.PrimaryRed : priority;
            this.onDismiss = function0;
        }

        /**
         * onDismiss may be null, and hashCode and DismissCallback both allow for that. The other
         * four arguments are checked for null.
         */
        public Config(String str, String str2, String str3, CoralRoundedButton.Priority priority, yc.a_2<nc.r_2> function0) {
            i_2.f(str, "title");
            i_2.f(str2, "message");
            i_2.f(str3, "buttonTitle");
            i_2.f(priority, "buttonPriority");
            this.title = str;
            this.message = str2;
            this.buttonTitle = str3;
            this.buttonPriority = priority;
            this.onDismiss = function0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Config)) {
                return false;
            }
            Config config = (Config) obj;
            if (!i_2.a(this.title, config.title)) {
                return false;
            }
            if (!i_2.a(this.message, config.message)) {
                return false;
            }
            if (!i_2.a(this.buttonTitle, config.buttonTitle)) {
                return false;
            }
            if (this.buttonPriority != config.buttonPriority) {
                return false;
            }
            return i_2.a(this.onDismiss, config.onDismiss);
        }

        @Override
        public final int hashCode() {
            // This is the usual 31-multiplier hash over the fields in declaration order. A null
            // onDismiss adds 0.
            int hashCode = (this.buttonPriority.hashCode() + b9.b_2.d(this.buttonTitle, b9.b_2.d(this.message, this.title.hashCode() * 31, 31), 31)) * 31;
            yc.a_2<nc.r_2> function0 = this.onDismiss;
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
        public static final class ConfigSerializer implements b0_2 {
            public static final ConfigSerializer INSTANCE = new ConfigSerializer();
            public static final a1_2 descriptor;

            static {
                // Five elements are declared, and their order defines indices 0 to 4 used by the
                // decoder, the encoder and childSerializers. Only buttonPriority is marked
                // optional.
                a1_2 pluginGeneratedSerialDescriptor = new a1_2("com.jaldavan.coral.ui.util.dialog.CoralInformationWithTitleDialogFragment.Config", INSTANCE, 5);

                pluginGeneratedSerialDescriptor.m("title", false);
                pluginGeneratedSerialDescriptor.m("message", false);
                pluginGeneratedSerialDescriptor.m("buttonTitle", false);
                pluginGeneratedSerialDescriptor.m("buttonPriority", true);
                pluginGeneratedSerialDescriptor.m("onDismiss", false);

                descriptor = pluginGeneratedSerialDescriptor;
            }
            @Override
            public final Object b(md.c_2 valueDecoder) {
                i_2.f(valueDecoder, "decoder");
                a1_2 pluginGeneratedSerialDescriptor = descriptor;
                md.a_2 reader = valueDecoder.b_5(pluginGeneratedSerialDescriptor);
                kd.b_2[] kSerializerArr = Config.childSerializers;
                reader.I();
                Object obj = null;
                Object obj2 = null;
                String str = null;
                String str2 = null;
                String str3 = null;
                int i = 0;
                int decoding = 1;
                // Fields may arrive in any order until the reader returns -1. Each field sets its
                // bit in the mask, and the Config constructor then rejects any missing required
                // field.
                while (decoding != 0) {
                    int index = reader.q(pluginGeneratedSerialDescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            str = reader.C(pluginGeneratedSerialDescriptor, 0);
                            i |= 1;
                        } else if (index == 1) {
                            str2 = reader.C(pluginGeneratedSerialDescriptor, 1);
                            i |= 2;
                        } else if (index == 2) {
                            str3 = reader.C(pluginGeneratedSerialDescriptor, 2);
                            i |= 4;
                        } else if (index == 3) {
                            // The previous value is passed back in, so a field that appears twice
                            // is decoded with the earlier value available.
                            obj = reader.r0(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], obj);
                            i |= 8;
                        } else if (index == 4) {
                            obj2 = reader.L(pluginGeneratedSerialDescriptor, 4, kSerializerArr[4], obj2);
                            i |= 16;
                        } else {
                            // Any index outside 0 to 4 aborts decoding.
                            throw new kd.m_2(index);
                        }
                    } else {
                        decoding = 0;
                    }
                }
                reader.c(pluginGeneratedSerialDescriptor);
                return new Config(i, str, str2, str3, (CoralRoundedButton.Priority) obj, (yc.a_2) obj2);
            }

            @Override
            public final kd.b_2<?>[] c() {
                kd.b_2[] kSerializerArr = Config.childSerializers;
                l1_2 stringSerializer = l1_2.a;

                return new kd.b_2[]{stringSerializer, stringSerializer, stringSerializer, kSerializerArr[3], p6.a_2.M(kSerializerArr[4])};
            }

            @Override
            public final void d() {
            }
            @Override
            public final void e(md.d_2 valueEncoder, Object obj) {
                Config config = (Config) obj;
                i_2.f(valueEncoder, "encoder");
                i_2.f(config, "value");
                a1_2 pluginGeneratedSerialDescriptor = descriptor;
                md.b_2 writer = valueEncoder.b(pluginGeneratedSerialDescriptor);
                writer.U(pluginGeneratedSerialDescriptor, 0, config.title);
                writer.U(pluginGeneratedSerialDescriptor, 1, config.message);
                writer.U(pluginGeneratedSerialDescriptor, 2, config.buttonTitle);

                // The priority is only written when it differs from its default or defaults are encoded.
                if (writer.v(pluginGeneratedSerialDescriptor) || config.buttonPriority != CoralRoundedButton.Priority.PrimaryRed) {
                    kd.b_2[] kSerializerArr = childSerializers;
                    writer.z0(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], config.buttonPriority);
                }
                // onDismiss is always written, even when it is null.
                writer.o(pluginGeneratedSerialDescriptor, 4, childSerializers[4], config.onDismiss);
                writer.c(pluginGeneratedSerialDescriptor);
            }

            @Override
            public final ld.e a() {
                return descriptor;
            }
        }

        public static final class Companion {
            public final kd.b_2<Config> serializer() {
                return ConfigSerializer.INSTANCE;
            }
        }

    }
    public CoralInformationWithTitleDialogFragment() {
        // The fragment itself is the view model store owner, so the view model lives as long as
        // this fragment's store.
        final yc.a_2 ownerProducer = new yc.a_2() {
            @Override
            public final Object a() {
                return CoralInformationWithTitleDialogFragment.this;
            }
        };

        final nc.f_2 ownerLazy = k_2.Q(3, new yc.a_2() {
            @Override
            public final Object a() {
                return (ViewModelStoreOwner) ownerProducer.a();
            }
        });
        this.viewModel = z0_2.b(this, q_2.a(CoralInformationWithTitleDialogViewModel.class), new yc.a_2() {
            @Override
            public final Object a() {
                return z0_2.a(ownerLazy).o0();
            }
        }, new yc.a_2() {
            @Override
            public final Object a() {
                ViewModelStoreOwner owner = z0_2.a(ownerLazy);
                HasDefaultViewModelProviderFactory factoryOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                // Use the owner's default creation extras when it has them, otherwise the fallback
                // extras.
                return factoryOwner != null ? factoryOwner.f() : c1.a_2.a_3.b;
            }
        }, new yc.a_2() {
            @Override
            public final Object a() {
                ViewModelStoreOwner owner = z0_2.a(ownerLazy);
                HasDefaultViewModelProviderFactory factoryOwner = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.e();
                    if (factory != null) {
                        return factory;
                    }
                }
                // When the owner supplies no factory, use this fragment's default factory.
                ViewModelProvider.Factory factory = CoralInformationWithTitleDialogFragment.this.e();
                i_2.e(factory, "defaultViewModelProviderFactory");
                return factory;
            }
        });
    }

    public final CoralInformationWithTitleDialogViewModel getViewModel() {
        return (CoralInformationWithTitleDialogViewModel) this.viewModel.getValue();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Bundle bundle2 = this.u;
        if (bundle2 != null) {
            // The config travels in the bundle held in u under Config.configKey. Once read, it is
            // stored in the view model and removed from the bundle. A later call without the key
            // then reuses the view model's config, and the view model's copy is not overwritten.
            Config config = (Config) ub.b_2.a(bundle2, Config.configKey, Config.class);

            if (config != null) {
                Bundle bundle3 = this.u;
                if (bundle3 != null) {
                    bundle3.remove(Config.configKey);
                }
                getViewModel().config = config;
            }
        }
        Dialog dialog = new Dialog(T(), R.style.CoralStyle_Dialog);

        // The content view must be set before the findViewById calls below, or they find nothing.
        dialog.setContentView(R.layout.fragment_coral_information_with_title_dialog);

        ((TextView) dialog.findViewById(R.id.title_text_view)).setText(getViewModel().getConfig().title);
        ((TextView) dialog.findViewById(R.id.message_text_view)).setText(getViewModel().getConfig().message);

        CoralRoundedButton coralRoundedButton = (CoralRoundedButton) dialog.findViewById(R.id.close_button);

        coralRoundedButton.setText(getViewModel().getConfig().buttonTitle);
        coralRoundedButton.setPriority(getViewModel().getConfig().buttonPriority);
        coralRoundedButton.setOnClickListener(new sa.c_2(14, this));
        // Touching outside the dialog never dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        setDialogDimAmount(dialog);

        View findViewById = dialog.findViewById(android.R.id.content);

        i_2.e(findViewById, "findViewById(android.R.id.content)");
        animateEntrance(findViewById, null);
        setDialogWidth(dialog);

        return dialog;
    }
}
