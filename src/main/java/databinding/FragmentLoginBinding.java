/*
 * A holder for the login page's root layout and its two labels, built by a caller that has already
 * found the views.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout fragment_login (the login page of the walkthrough).
 */
public final class FragmentLoginBinding {
    /**
     * This field doubles as the root: getRoot returns it instead of a separate rootView field.
     */
    public final ConstraintLayout rootLayout;
    public final TextView loginDescLabel2;
    public final TextView loginTitleLabel2;

    public FragmentLoginBinding(ConstraintLayout rootLayout, TextView loginDescLabel2, TextView loginTitleLabel2) {
        this.rootLayout = rootLayout;
        this.loginDescLabel2 = loginDescLabel2;
        this.loginTitleLabel2 = loginTitleLabel2;
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
