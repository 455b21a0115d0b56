/*
 * Abstract data-binding base holding one TextLink, helpLink, with zero observed local fields;
 * setState takes no argument and is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldavan.coral.ui.util.TextLink;

public abstract class HelpLinkBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextLink helpLink;

    static {
        DEFAULT_VALUE = 0;
    }
    
    public HelpLinkBinding(final Object _bindingComponent, final View _root, final TextLink helpLink) {
        super(_bindingComponent, _root, 0);
        this.helpLink = helpLink;
    }
    
    public abstract void setState();
}
