/*
 * Abstract binding for a single-text list item that holds its one AppCompatTextView and watches no
 * observable data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text;
    public TextItemBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatTextView text
    ) {
        super(_bindingComponent, _root, 0);
        this.text = text;
    }
}
