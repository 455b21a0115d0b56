/*
 * Routes clicks from several screens through one class: the constructor stores a target, an
 * integer kind and a payload, and onClick switches on kind to cast both objects to the types that
 * branch expects. Kinds 0 and 3 pass through a Debouncer's pending flag and then post a delayed
 * task on its handler. Kinds 1 and 2 forward the payload to a callback, and any other kind goes to
 * the voice chat mute branch.
 */
package app.walkthrough;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;

import androidx.activity.n_2;

import app.databinding.OnboardingBinding;

import app.ui.Debouncer;

import app.ui.shape.GameWebListViewData;
import app.ui.shape.OnlineFriendListAdapter;
import app.ui.shape.OnlineFriendViewData;

import com.jaldavan.coral.ui.login.walkthrough.WalkthroughFragment;
import com.jaldavan.coral.ui.main.home.GameWebServiceAdapter;
import com.jaldavan.coral.ui.voicechat.VoiceChatMuteDialogFragment;

import kotlin.jvm.functions.Function1;

import loadingdialog.OsSettingInstructionDialog;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several screens; {@code kind} selects the action.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the onClick branch: 0 is the walkthrough start button, 1 a game web item, 2 an online
     * friend item, 3 the settings dialog, and anything else the mute dialog.
     */
    public final int kind;

    public final Object target;

    public final Object payload;

    /**
     * The argument order is target, kind, payload. A target or payload of the wrong type for the
     * kind only fails on click, with a ClassCastException.
     */
    public ActionClickListener(final Object target, final int kind, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override public final void onClick(final View view) {
        final int kind = this.kind;
        final Object target = this.target;
        final Object payload = this.payload;

        switch(kind) {

            case 0:
                // Walkthrough.
                final WalkthroughFragment f0 = (WalkthroughFragment) target;
                final Animation animation = (Animation) payload;
                final int index = WalkthroughFragment.STATIC_INIT;
                Intrinsics.checkNotNullParameter(f0, "this$0");
                final Debouncer interlock = f0.getAppUiInterlock();
                // compareAndSet succeeds only while pending is false, so a second tap before the
                // flag is cleared does nothing, and the animation starts once per accepted tap.
                if (interlock.pending.compareAndSet(false, true)) {
                    final OnboardingBinding heads = f0.binding;
                    if (null != heads) {
                        heads.startButton.startAnimation(animation);
                        final Unit unit0 = Unit.INSTANCE;
                        // Runs after delayMillis and is built from the same interlock; nothing in
                        // this listener clears pending, so the gate stays closed at least until
                        // then.
                        interlock.handler.postDelayed(new n_2(17, interlock), interlock.delayMillis);
                    } else {
                        // A null binding ends in Kotlin's uninitialized-property exception, so the
                        // click fails loudly instead of being skipped.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;

            case 1:
                final GameWebServiceAdapter.OnItemClickListener f1 = (GameWebServiceAdapter.OnItemClickListener) target;
                final GameWebListViewData item = (GameWebListViewData) payload;
                Intrinsics.checkNotNullParameter(f1, "$listener");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Only the item's gameWebService field is passed on, not the whole item.
                f1.onItemClick(item.gameWebService);
                break;

            case 2:
                final Function1 handler = (Function1) target;
                final OnlineFriendViewData data = (OnlineFriendViewData) payload;
                Intrinsics.checkNotNullParameter(handler, "$listener");
                Intrinsics.checkNotNullParameter(data, "$item");
                // The whole friend item goes to the Kotlin function, and its return value is
                // ignored.
                handler.invoke(data);
                break;

            case 3:
                final OsSettingInstructionDialog g0 = (OsSettingInstructionDialog) target;
                final Dialog d0 = (Dialog) payload;
                Intrinsics.checkNotNullParameter(g0, "this$0");
                Intrinsics.checkNotNullParameter(d0, "$this_apply");
                final Debouncer debouncer7 = g0.appUiInterlock;
                // Here the null check is on the debouncer itself, so a null appUiInterlock throws
                // before the dialog can be dismissed.
                if (debouncer7 != null) {
                    if (debouncer7.pending.compareAndSet(false, true)) {
                        d0.dismiss();
                        final Unit unit3 = Unit.INSTANCE;
                        debouncer7.handler.postDelayed(new n_2(17, debouncer7), debouncer7.delayMillis);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appUiInterlock");
                    throw null;
                }
                break;

            // Catches every kind other than 0 to 3, so an unexpected kind lands here and fails its
            // casts.
            default:
                final VoiceChatMuteDialogFragment f3 = (VoiceChatMuteDialogFragment) target;
                final VoiceChatMuteDialogFragment.Config config = (VoiceChatMuteDialogFragment.Config) payload;
                Intrinsics.checkNotNullParameter(f3, "this$0");
                final Debouncer semaphore = f3.appUiInterlock;
                if (null != semaphore) {
                    // Debouncing is left to runOnce, which gets the fragment and config wrapped in
                    // a PostMuteStateAction.
                    semaphore.runOnce(new VoiceChatMuteDialogFragment.PostMuteStateAction(f3, config));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appUiInterlock");
                    throw null;
                }
                break;
        }
    }

}
