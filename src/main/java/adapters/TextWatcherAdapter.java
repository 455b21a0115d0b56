package adapters;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

/**
 * Text watcher of a two-way text binding: each change of the text tells the binding to copy it
 * back into the model.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final InverseBindingListener textAttrChanged;

    public TextWatcherAdapter(InverseBindingListener textAttrChanged) {
        this.textAttrChanged = textAttrChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        textAttrChanged.onChange();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
