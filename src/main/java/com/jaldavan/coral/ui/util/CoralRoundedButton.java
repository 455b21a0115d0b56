/*
 * A pill-shaped button that draws its own background and text colours in code instead of taking
 * them from a style. The constructor sets the shared size and padding, then reads the
 * buttonPriority attribute and passes it to setPriority. setPriority rebuilds the background and
 * text colour lists from scratch each time it is called, so switching the look later replaces the
 * old drawables. Each state drawable comes from the shape helper.
 */
package com.jaldavan.coral.ui.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

import com.jaldavan.znca.R;

/**
 * Pill-shaped button in one of two looks: a red filled primary button or a white secondary one.
 * The look is set by the buttonPriority attribute or by setPriority.
 */
public class CoralRoundedButton extends AppCompatButton {

    /** The look of the button. */
    public enum Priority {
        /**
         * The ordinal is what the buttonPriority attribute holds: 0 is PrimaryRed and 1 is
         * Secondary.
         */
        PrimaryRed,
        Secondary
    }

    /**
     * Holds the primary look until the constructor's setPriority call runs.
     */
    private Priority priority = Priority.PrimaryRed;

    public CoralRoundedButton(Context context) {
        this(context, null);
    }

    public CoralRoundedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAllCaps(false);
        setGravity(Gravity.CENTER);
        setMinHeight(getResources().getDimensionPixelSize(R.dimen.coral_rounded_button_min_height));
        int padding = getResources().getDimensionPixelSize(R.dimen.coral_rounded_button_horizontal_padding);
        setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CoralRoundedButton);
        try {
            // An absent attribute gives 0, which is PrimaryRed. The attribute must be 0 or 1,
            // because the value indexes values() directly.
            setPriority(Priority.values()[typedArray.getInt(R.styleable.CoralRoundedButton_buttonPriority, 0)]);
        } finally {
            typedArray.recycle();
        }
    }

    public Priority getPriority() {
        return priority;
    }

    /** Sets the look; null keeps the primary look. */
    public void setPriority(Priority priority) {
        this.priority = priority != null ? priority : Priority.PrimaryRed;
        boolean primary = this.priority == Priority.PrimaryRed;
        int fill = getContext().getColor(primary ? R.color.primary_red : R.color.secondary_button_bg);
        int pressed = getContext().getColor(primary ? R.color.primary_red_pressed : R.color.secondary_button_pressed);
        StateListDrawable background = new StateListDrawable();
        // A StateListDrawable uses the first entry whose states match, so pressed comes first,
        // then disabled, and the empty set last as the default.
        background.addState(new int[]{android.R.attr.state_pressed}, shape(pressed, primary));
        // The disabled shape is borderless for both looks, so a disabled secondary button loses
        // its stroke.
        background.addState(new int[]{-android.R.attr.state_enabled}, shape(getContext().getColor(R.color.disable_fig), true));
        // The empty state array matches every state, so this entry must stay last.
        background.addState(new int[0], shape(fill, primary));
        setBackground(background);
        // Disabled: primary_fig text on the disable_fig fill, so the label stays readable in either mode.
        setTextColor(new ColorStateList(
                new int[][]{new int[]{-android.R.attr.state_enabled}, new int[0]},
                new int[]{getContext().getColor(R.color.primary_fig),
                        getContext().getColor(primary ? android.R.color.white : R.color.primary_fig)}));
    }

    /**
     * borderless is true for the primary look and for the disabled state. Any other shape gets a
     * one-dp separate_content stroke.
     */
    private GradientDrawable shape(int color, boolean borderless) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // A radius of 100dp is larger than half the height of a button shorter than 200dp, so the
        // ends come out as full semicircles, which gives the pill shape.
        drawable.setCornerRadius(getResources().getDisplayMetrics().density * 100);
        if (!borderless) {
            // The stroke is one dp rounded to whole pixels, so a density of 2.75 gives a 3px
            // border.
            drawable.setStroke(Math.round(getResources().getDisplayMetrics().density), getContext().getColor(R.color.separate_content));
        }
        return drawable;
    }
}
