package com.jaldavan.coral.ui.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Image button whose pressed feedback (the ripple) is a drawable resource of its own.
 */
public class RippleImageButton extends AppCompatImageButton {

    public RippleImageButton(Context context) {
        this(context, null);
    }

    public RippleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the drawable drawn behind the image, which shows the pressed state. */
    public void setRippleResource(int resId) {
        setBackgroundResource(resId);
    }
}
