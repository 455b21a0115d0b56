/*
 * When invoked with a styled-attribute array, copies the hint, text and maxLength onto a
 * CoralEditText, then returns Unit.
 */
package app.ui;

import android.content.res.TypedArray;
import android.text.InputFilter;

import com.jaldavan.coral.ui.util.CoralEditText;

import kotlin.Unit;
import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditTextAttrsApplier extends Lambda implements Function1 {
    public final CoralEditText editText;

    public EditTextAttrsApplier(CoralEditText coralEditText) {
        super(1);
        this.editText = coralEditText;
    }

    @Override
    public final Object invoke(Object o) {
        TypedArray typedArray = (TypedArray) o;
        Intrinsics.checkNotNullParameter(typedArray, "it");
        // Each value is read at the position of its attribute id within ATTRS, so the typed array
        // must follow the order of ATTRS.
        int[] attrs = CoralEditText.ATTRS;
        String string = typedArray.getString(ArraysKt.indexOf(attrs, android.R.attr.hint));
        CoralEditText coralEditText = this.editText;
        coralEditText.setHint(string);
        coralEditText.setText(typedArray.getString(ArraysKt.indexOf(attrs, android.R.attr.text)));
        // A value of -1 means maxLength is unset. A value of 0 or more installs one length filter
        // on the inner edit text and replaces its existing filters. For example, 10 caps input at
        // ten characters.
        int integer = typedArray.getInteger(ArraysKt.indexOf(attrs, android.R.attr.maxLength), -1);
        if (integer >= 0) {
            coralEditText.binding.editText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(integer)});
        }
        return Unit.INSTANCE;
    }
}
