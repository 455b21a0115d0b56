package com.jaldavan.coral.ui.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;

import com.jaldavan.znca.R;

import app.databinding.TextInputBinding;
import app.ui.EditTextAttrsApplier;
import app.ui.EditTextFocusListener;

/**
 * Text field with a border line under it that thickens while the field has focus. Reads
 * android:text, android:hint and android:maxLength; its text takes part in two-way data binding
 * through getText, setText and setTextWatcher.
 */
public class CoralEditText extends FrameLayout {

    /** The framework attributes read from XML, in ascending id order as obtainStyledAttributes needs. */
    public static final int[] ATTRS = {android.R.attr.text, android.R.attr.hint, android.R.attr.maxLength};

    /** Binding of view_custom_coral_edit_text: editText is the field, backgroundView the border. */
    public final TextInputBinding binding;

    private TextWatcher textWatcher;

    public CoralEditText(Context context) {
        this(context, null);
    }

    public CoralEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_custom_coral_edit_text, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ATTRS);
        try {
            new EditTextAttrsApplier(this).invoke(typedArray);
        } finally {
            typedArray.recycle();
        }
        binding.editText.setOnFocusChangeListener(new EditTextFocusListener(this, context));
    }

    public String getText() {
        return String.valueOf(binding.editText.getText());
    }

    /** Sets the text; the same text again leaves the field (and its cursor) alone. */
    public void setText(String text) {
        String value = text != null ? text : "";
        if (!value.equals(getText())) {
            binding.editText.setText(value);
        }
    }

    public void setHint(String hint) {
        binding.editText.setHint(hint);
    }

    /** Calls listener after each change of the text (the two-way binding's inverse listener). */
    public void setTextWatcher(final InverseBindingListener listener) {
        if (textWatcher != null) {
            binding.editText.removeTextChangedListener(textWatcher);
        }
        textWatcher = listener == null ? null : new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onChange();
            }
        };
        if (textWatcher != null) {
            binding.editText.addTextChangedListener(textWatcher);
        }
    }
}
