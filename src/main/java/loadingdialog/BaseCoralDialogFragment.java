/*
 * Shared base for the app's dialog fragments. While a dialog lives over a VoiceChatBaseActivity,
 * it turns that activity's dialogEnabled flag off. On destroy it turns the flag back on only if
 * the flag was on when the dialog was created, so nested dialogs hand it back once. It also offers
 * helpers that subclasses call from onCreateDialog: size and dim the dialog window, play a
 * fade-and-slide entrance, and run an action and then dismiss after a short delay. Alias methods
 * cover the same jobs.
 */
package loadingdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jaldavan.coral.ui.voicechat.VoiceChatBaseActivity;
import com.jaldavan.znca.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseCoralDialogFragment extends DialogFragment {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Holds the activity's dialogEnabled value as it was when this dialog was created.
     */
    public boolean restoreChat = true;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity fragment = requireActivity();
        VoiceChatBaseActivity voiceChatBaseActivity = fragment instanceof VoiceChatBaseActivity ? (VoiceChatBaseActivity) fragment : null;
        if (voiceChatBaseActivity != null) {
            // Remember the activity's flag and turn it off while this dialog exists.
            this.restoreChat = voiceChatBaseActivity.dialogEnabled;
            voiceChatBaseActivity.dialogEnabled = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentActivity fragment = requireActivity();
        VoiceChatBaseActivity voiceChatBaseActivity = fragment instanceof VoiceChatBaseActivity ? (VoiceChatBaseActivity) fragment : null;
        // Example: dialog A opens while the flag is true, so it saves true and clears the flag;
        // dialog B then saves false. B's destroy leaves the flag off, and A's destroy turns it
        // back on.
        if (this.restoreChat && voiceChatBaseActivity != null) {
            ((VoiceChatBaseActivity) fragment).dialogEnabled = true;
        }
    }

    public final void setDialogWidth(Dialog dialog) {
        Resources resources = requireActivity().getResources();
        int defaultMargin = resources.getDimensionPixelSize(R.dimen.coral_dialog_default_horizontal_margin);
        int maxDialogWidth = resources.getDimensionPixelSize(R.dimen.coral_dialog_max_width);
        // The width is the smaller of two values: screen width minus a margin on each side, and
        // the maximum width. Example: a 1080 px screen, 48 px margin and 960 px maximum give
        // min(984, 960) = 960.
        Comparable comparable = CollectionsKt.minOrNull(CollectionsKt.listOf(new Integer[]{requireActivity().getResources().getDisplayMetrics().widthPixels - (defaultMargin * 2), maxDialogWidth}));
        // The list always holds two values, so minOrNull never returns null here.
        Intrinsics.checkNotNull(comparable);
        int appliedMaxWidth = ((Number) comparable).intValue();
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
            // Copies the current attributes so that only the width changes when they are set back.
            wlp.copyFrom(dialogWindow.getAttributes());
            wlp.width = appliedMaxWidth;
            dialogWindow.setAttributes(wlp);
        }
    }

    public final void postDelayedAction(Function0<?> action) {
        // After R.integer.time_short milliseconds on the main thread, runs action (when given) and
        // then dismisses this dialog (the action may set what onDismiss sends).
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (action != null) {
                action.invoke();
            }
            dismiss();
        }, getResources().getInteger(R.integer.time_short));
    }

    public final void setDialogDimAmount(Dialog dialog) {
        TypedValue value = new TypedValue();
        // Reads the dimension resource as a raw float with references resolved. setDimAmount takes
        // 0 for no dimming up to 1 for fully dark.
        getResources().getValue(R.dimen.coral_dialog_dim_amount, value, true);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setDimAmount(value.getFloat());
        }
    }

    public final void animateEntrance(View view, Function0<?> action) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the move_middle integer is treated as dp and
        // converted to pixels for this display.
        float applyDimension = TypedValue.applyDimension(1, getResources().getInteger(R.integer.move_middle), view.getResources().getDisplayMetrics());
        // true shares the set's interpolator with both child animations, so the fade and the slide
        // follow the same ease-out curve.
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        // The view starts that many pixels below its place and slides up to its place while it
        // fades from transparent to opaque.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, applyDimension, 0.0f);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        Context context = requireContext();
        animationSet.setInterpolator(AnimationUtils.loadInterpolator(context, R.anim.curve_easeout));
        animationSet.setDuration(getResources().getInteger(R.integer.time_long));
        // The listener runs action, if one is given, once the time_long animation finishes.
        animationSet.setAnimationListener(new AnimationEndListener(action));
        view.startAnimation(animationSet);
    }

    // The names some dialogs call for the same jobs.
    public final void dismissWith(Function0<?> action) {
        postDelayedAction(action);
    }

    public final void setOnDismissAction(Function0<?> action) {
        postDelayedAction(action);
    }

    public final void configureDialog(Dialog dialog) {
        // Sets only the dim amount; onDialogCreated sets the width separately.
        setDialogDimAmount(dialog);
    }

    public final void showContent(View view, Function0<?> action) {
        animateEntrance(view, action);
    }

    public final void onDialogCreated(Dialog dialog) {
        setDialogWidth(dialog);
    }
}
