/*
 * Applies a styled attribute array to a UserIconView. Index 1 sets the border flag (default true),
 * index 2 sets the mask flag (default false), and index 0 gives the icon to load.
 */
package app.ui;

import android.content.res.TypedArray;

import com.jaldavan.coral.ui.util.UserIconView;

import core.KotlinUnitObject;
import functions.UnaryFunction;
import runtime.ArityLambda;

public final class UserIconAttributeBinder extends ArityLambda implements UnaryFunction {
    public final UserIconView iconView;

    public UserIconAttributeBinder(UserIconView userIconView) {
        super(1);
        this.iconView = userIconView;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        TypedArray typedArray = (TypedArray) obj;
        UserIconView view = this.iconView;
        view.setShowBorder(typedArray.getBoolean(1, true));
        view.setShowMask(typedArray.getBoolean(2, false));
        // Both flags are set before the icon load starts.
        view.loadIcon(typedArray.getString(0));
        return KotlinUnitObject.INSTANCE;
    }
}
