/*
 * A text view styled as a link, set up once in the constructor: primary_blue text, underlined, and
 * clickable and focusable.
 */
package com.jaldavan.coral.ui.util;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jaldavan.znca.R;

/**
 * Text shown as a tappable link: link coloured and underlined.
 */
public class TextLink extends AppCompatTextView {

    public TextLink(Context context) {
        this(context, null);
    }

    public TextLink(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(context.getColor(R.color.primary_blue));
        // OR-ing the flag keeps the paint flags already set while adding the underline.
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        setClickable(true);
        // Being focusable lets the link be reached without touch, for example by keyboard focus.
        setFocusable(true);
    }
}
