/*
 * Abstract data-binding base for a layout with a ViewPager2, start, login and deny buttons, an
 * allow layout and a help link; it observes no local fields and leaves setState to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.TextLink;

public abstract class OnboardingBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout allowLayout;
    public final CoralRoundedButton denyButton;
    public final TextLink helpLink;
    public final CoralRoundedButton loginButton;
    public final CoralRoundedButton startButton;
    public final ViewPager2 viewPager;

    static {
        DEFAULT_VALUE = 0;
    }
    
    /**
     * Parameter order differs from field order; OnboardingBindingImpl passes slots 4, 5, 7, 6, 3
     * and 1 in this order, so both must change together.
     */
    public OnboardingBinding(final Object _bindingComponent, final View _root, final ConstraintLayout allowLayout, final CoralRoundedButton denyButton, final TextLink helpLink, final CoralRoundedButton loginButton, final CoralRoundedButton startButton, final ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.allowLayout = allowLayout;
        this.denyButton = denyButton;
        this.helpLink = helpLink;
        this.loginButton = loginButton;
        this.startButton = startButton;
        this.viewPager = viewPager;
    }
    
    public abstract void setState();
}
