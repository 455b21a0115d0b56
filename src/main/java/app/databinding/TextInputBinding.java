/*
 * Binding for a text input made of a background view and an edit text, with no variables to bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class TextInputBinding extends ViewDataBinding {
    public final View backgroundView;
    public final AppCompatEditText editText;

 public TextInputBinding(Object _bindingComponent, View _root, View backgroundView, AppCompatEditText editText) {
  // 0 means no observable local fields.
  super(_bindingComponent, _root, 0);
  this .backgroundView =  backgroundView;
  this .editText =  editText;
 }

}
