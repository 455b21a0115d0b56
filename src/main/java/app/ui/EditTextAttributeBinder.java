/*
 * Copies the hint, text and max length from a styled attribute array onto a CoralEditText,
 * returning the unit object so it can act as a one-argument function.
 */
package app.ui;

import android.content.res.TypedArray;
import android.text.InputFilter;

import com.jaldavan.coral.ui.util.CoralEditText;

import collections.ArrayUtils;
import core.KotlinUnitObject;
import functions.UnaryFunction;
import runtime.ArityLambda;

public final class EditTextAttributeBinder extends ArityLambda implements UnaryFunction {
    public final CoralEditText editText;

    public EditTextAttributeBinder(CoralEditText coralEditText) {
        super(1);
        this.editText = coralEditText;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        TypedArray attrs = (TypedArray) obj;
        CoralEditText coralEditText = this.editText;
        // Each index is found by searching ATTRS for the framework attribute, so the order of
        // ATTRS does not matter here.
        int[] attrIds = CoralEditText.ATTRS;
        coralEditText.setHint(attrs.getString(ArrayUtils.indexOf(attrIds, android.R.attr.hint)));
        coralEditText.setText(attrs.getString(ArrayUtils.indexOf(attrIds, android.R.attr.text)));
        // The -1 default means no maxLength was given, and existing filters are left alone.
        // Otherwise the whole filter array is replaced, so maxLength 20 caps input at 20
        // characters.
        int length = attrs.getInteger(ArrayUtils.indexOf(attrIds, android.R.attr.maxLength), -1);
        if (length >= 0) {
            coralEditText.binding.input.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(length)});
        }
        return KotlinUnitObject.INSTANCE;
    }
}
