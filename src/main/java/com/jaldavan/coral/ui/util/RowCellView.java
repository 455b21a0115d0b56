/*
 * A menu row view that inflates view_custom_row_cell into itself and shows android:text in the
 * binding's text view. setText and getText pass straight through to that view, and the row is made
 * clickable so it takes touches.
 */
package com.jaldavan.coral.ui.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.jaldavan.znca.R;

import app.databinding.TextItemBinding;

/**
 * One tappable row of a menu list: its label (android:text) on a full-width cell.
 */
public class RowCellView extends FrameLayout {

    /**
     * A single attribute, so it sits at index 0 of the TypedArray.
     */
    private static final int[] ATTRS = {android.R.attr.text};

    /** Binding of view_custom_row_cell. */
    public final TextItemBinding binding;

    public RowCellView(Context context) {
        this(context, null);
    }

    public RowCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_custom_row_cell, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ATTRS);
        try {
            // getText keeps any styled spans from the resource. If the attribute is missing it
            // returns null, and the TextView then shows no text.
            setText(typedArray.getText(0));
        } finally {
            typedArray.recycle();
        }
        // The row is clickable from the start, so it receives touches and shows a pressed state
        // before a click listener is set.
        setClickable(true);
    }

    public void setText(CharSequence text) {
        binding.text.setText(text);
    }

    public CharSequence getText() {
        return binding.text.getText();
    }
}
