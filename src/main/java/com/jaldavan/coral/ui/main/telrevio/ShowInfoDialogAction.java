/*
 * Shows the friend-list information dialog for a TelreVioListFragment. It loads the title, notice
 * and close-label strings and packs them with the PrimaryRed button style into a dialog config. It
 * then logs an analytics event and shows the dialog through the parent fragment manager.
 */
package com.jaldavan.coral.ui.main.telrevio;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.dialog.CoralDialogHelper;
import com.jaldavan.coral.ui.util.dialog.CoralInformationWithTitleDialogFragment;
import com.jaldavan.znca.R;

import analytics.event.AnalyticsEvent;
import analytics.event.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowInfoDialogAction extends Lambda implements Function0 {
    public final TelreVioListFragment fragment;

    public ShowInfoDialogAction(TelreVioListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment host = this.fragment;
        String title = host.getString(R.string.FriendList_Dialog_Title);
        // Each checkNotNullExpressionValue throws if getString returns null, so the config never
        // receives null text.
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.FriendList_Dialog_Title)");
        String message = host.getString(R.string.FriendList_Dialog_Notice_V2);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.FriendList_Dialog_Notice_V2)");
        String closeLabel = host.getString(R.string.Cmn_ActionSheet_Menu_Close);
        Intrinsics.checkNotNullExpressionValue(closeLabel, "getString(R.string.Cmn_ActionSheet_Menu_Close)");
        CoralRoundedButton.Priority buttonStyle = CoralRoundedButton.Priority.PrimaryRed;
        CoralInformationWithTitleDialogFragment.Config config = new CoralInformationWithTitleDialogFragment.Config(title, message, closeLabel, buttonStyle, null);
        // The event is logged before the dialog is requested, so it is recorded even if showing
        // the dialog throws.
        AnalyticsTracker.Companion.logEvent(new AnalyticsEvent.GenericEvent(25));
        // The dialog goes on the parent fragment manager, so it sits beside this fragment instead
        // of inside it as a child.
        FragmentManager manager = host.getParentFragmentManager();
        CoralDialogHelper.Companion.showInformationWithTitleDialog(manager, config, true);
        return Unit.INSTANCE;
    }
}
