/*
 * A holder for the login error screen's root, its title, description and error code texts, and the
 * logout button. It is built from views the caller has already found.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavan.coral.ui.util.CoralRoundedButton;

/**
 * View binding of layout fragment_login_error.
 */
public final class FragmentLoginErrorBinding {
    public final ConstraintLayout rootLayout;
    public final TextView descriptionText;
    public final TextView errorCodeText;
    public final CoralRoundedButton logoutButton;
    public final TextView titleText;

    /**
     * The arguments are not checked for null, so a missing view shows up only when the field is
     * used.
     */
    public FragmentLoginErrorBinding(ConstraintLayout rootLayout, TextView descriptionText, TextView errorCodeText, CoralRoundedButton logoutButton, TextView titleText) {
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
        this.errorCodeText = errorCodeText;
        this.logoutButton = logoutButton;
        this.titleText = titleText;
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
