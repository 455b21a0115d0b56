/*
 * Shows the first walkthrough page. onCreateView inflates the layout, checks that four required
 * views are present and keeps the two text views in a TextPairHolder. onStart then plays one
 * loaded animation on both texts, and onResume logs a screen view. onStart reads the binding set
 * in onCreateView, so it relies on the view having been created first.
 */
package app.walkthrough;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.jaldavan.coral.core.platform.firebase.CAScreen;
import com.jaldavan.znca.R;

import analytics.event.AnalyticsTracker;

import app.databinding.TextPairHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tutorial fragment for first page.
 */
public final class WalkthroughFirstPageFragment extends Fragment {
    /**
     * Null until onCreateView succeeds; reading it while null throws Kotlin's
     * uninitialized-property exception.
     */
    public TextPairHolder binding;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false, the container only supplies layout params.
        View inflate = inflater.inflate(R.layout.fragment_walkthrough_first, container, false);
        // i always holds the ID currently being checked, so the exception below names the first
        // missing view; for example, a layout without the title view reports the title's ID.
        int i = R.id.TextViewWalkThroughPageOneDesc;
        TextView textView = (TextView) inflate.findViewById(i);
        if (textView != null) {
            i = R.id.TextViewWalkThroughPageOneTitle;
            TextView textView2 = (TextView) inflate.findViewById(i);
            if (textView2 != null) {
                i = R.id.kinopio2;
                // The image and scroll view are only checked for presence and are not kept.
                if (((ImageView) inflate.findViewById(i)) != null) {
                    i = R.id.walkthrough_page1_scroll_view;
                    if (((ScrollView) inflate.findViewById(i)) != null) {
                        // The root must be a ConstraintLayout, or this cast throws.
                        this.binding = new TextPairHolder((ConstraintLayout) inflate, textView, textView2, 0);
                        return inflate;
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
        // The screen is given to CAScreen.Screen as the constant 10; it is logged on every resume,
        // so returning to this page logs it again.
        CAScreen.Screen screen = new CAScreen.Screen(10);
        companion.getClass();
        AnalyticsTracker.Companion.logFragmentScreen(this, screen);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        // Both text views share one Animation object and so follow the same timing.
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_splash_to_intro);
        TextPairHolder textPairHolder = this.binding;
        if (textPairHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textPairHolder.subtitleText.startAnimation(loadAnimation);
        TextPairHolder textPairHolder2 = this.binding;
        if (textPairHolder2 != null) {
            textPairHolder2.titleText.startAnimation(loadAnimation);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
