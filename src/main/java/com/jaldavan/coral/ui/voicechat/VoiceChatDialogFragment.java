/*
 * Shows a dialog for one event with two action buttons, on top of VoiceChatBaseDialogFragment. Its
 * view model is scoped to this fragment through OwnerProvider, StoreOwnerProvider and
 * FactoryProvider. On the first dialog creation, the view model receives the event taken from the
 * arguments. On resume the fragment may show a one-time announcement, gated by a stored
 * preference. On start it logs an analytics event carrying the event's game id.
 */
package com.jaldavan.coral.ui.voicechat;

import analytics.event.AnalyticsEvent;
import analytics.event.AnalyticsTracker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.EventDetailBinding;
import app.storage.PreferenceStorage;
import app.feedback.ClickDispatcher;
import app.ui.BundleKt;
import app.ui.Debouncer;
import app.voicechat2.VoiceChatBaseDialogFragment;

import com.jaldavan.coral.core.entity.Event;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import com.jaldavan.coral.ui.util.dialog.CoralInformationDialogFragment;
import com.jaldavan.znca.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class VoiceChatDialogFragment extends VoiceChatBaseDialogFragment {
    /**
     * Set back to null in onDismiss.
     */
    public static VoiceChatDialogFragment instance;
    public static final Companion Companion = new Companion();
    /**
     * When true, onResume skips the announcement check entirely.
     */
    public boolean announcementSuppressed;
    public Debouncer appUiInterlock;
    /**
     * Set when the user chose to join (ra.ClickDispatcher case 16).
     */
    public boolean isAccepted;
    public final ViewModelLazy viewModelDelegate$delegate;

    public static final class Companion {
    }

    public VoiceChatDialogFragment() {
        OwnerProvider ownerProducer = new OwnerProvider(this);
        // An unsynchronized Lazy, so the owner is resolved once on first use and then shared by
        // the store supplier and FactoryProvider.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProducer));
        // The store comes from the owner, which is this fragment, so the view model lives as long
        // as this fragment's store. The creation extras are the fragment's defaults.
        this.viewModelDelegate$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VoiceChatDialogViewModel.class), () -> ((androidx.lifecycle.ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore(), () -> getDefaultViewModelCreationExtras(), new FactoryProvider(this, ownerLazy));
    }

    /**
     * The injected appUiInterlock, under the name ra.ClickDispatcher reads.
     */
    public final Debouncer getCallback() {
        return this.appUiInterlock;
    }

    public final VoiceChatDialogViewModel getViewModel() {
        return (VoiceChatDialogViewModel) this.viewModelDelegate$delegate.getValue();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        super.onCreateDialog(bundle);
        setCancelable(true);
        Dialog dialog = new Dialog(requireActivity(), R.style.CoralStyle_Dialog);
        Bundle arguments = getArguments();
        if (arguments != null) {
            Event event = (Event) BundleKt.getSerializableCompat(arguments, "event", Event.class);
            if (event != null) {
                Bundle arguments2 = getArguments();
                if (arguments2 != null) {
                    // The event is removed once it has been read. A later onCreateDialog then
                    // finds no event and keeps the startEvent already held by the view model.
                    arguments2.remove("event");
                }
                getViewModel().startEvent = event;
            }
        }
        LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
        EventDetailBinding eventDetailBinding = (EventDetailBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_voice_chat_dialog, null, false);
        // getStartEvent throws if startEvent has never been set, so the first creation needs
        // "event" in the arguments.
        eventDetailBinding.setEvent(getViewModel().getStartEvent());
        // The primary button is "later" (app.feedback.ClickDispatcher case 16), the secondary one
        // joins (ra.ClickDispatcher case 16).
        ClickDispatcher clickDispatcher = new ClickDispatcher(16, this);
        eventDetailBinding.primaryButton.setOnClickListener(clickDispatcher);
        ra.ClickDispatcher joinDispatcher = new ra.ClickDispatcher(16, this);
        eventDetailBinding.secondaryButton.setOnClickListener(joinDispatcher);
        // Taps outside the dialog do not close it, but back can still cancel it because cancelable
        // is true.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(eventDetailBinding.getRoot());
        LinearLayout linearLayout = eventDetailBinding.altdiagRoot;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.altdiagRoot");
        animateEntrance(linearLayout, null);
        setDialogWidth(dialog);
        setDialogDimAmount(dialog);
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Clears the static reference to the dismissed fragment.
        instance = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!this.announcementSuppressed) {
            boolean hasShown = false;
            try {
                // If reading the preference throws, hasShown stays false and the announcement is
                // shown.
                hasShown = PreferenceStorage.Companion.preferences().getBoolean("HasShownVoiceChatAnnouncementDialog", false);
            } catch (Throwable unused) {
            }
            if (!hasShown) {
                // The announcement is marked before it is shown, so the mark does not depend on
                // the user tapping OK.
                PreferenceStorage.Companion.markVoiceChatAnnouncementShown();
                Object companion = CoralInformationDialogFragment.Config.Companion;
                String string = requireContext().getString(R.string.Voip_JoinDialog_VoiceChatSettings_Information_Description);
                Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri\u2026_Information_Description)");
                String string2 = requireContext().getString(R.string.Cmn_Dialog_Button_Ok);
                Intrinsics.checkNotNullExpressionValue(string2, "requireContext().getStri\u2026ing.Cmn_Dialog_Button_Ok)");
                CoralInformationDialogFragment.Config config = new CoralInformationDialogFragment.Config(string, string2, CoralRoundedButton.Priority.PrimaryRed, null);
                FragmentManager manager = getParentFragmentManager();
                // Uses the parent fragment manager rather than this fragment's child manager.
                CoralDialogHelper.Companion.showInformationDialog(manager, config, false);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart follows onCreateDialog, so startEvent is normally set by this point. If it was
        // never set, getStartEvent throws here.
        AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.OpenVoipV2DialogEvent(getViewModel().getStartEvent().game.id));
    }
}
