/*
 * Plain holder of a constraint layout and its title and subtitle text views, with no data-binding
 * machinery. Both constructors assign the same three final fields from their first three
 * arguments.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextPairHolder {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public TextPairHolder(ConstraintLayout rootLayout, TextView titleText, TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public TextPairHolder(ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, int variant) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
