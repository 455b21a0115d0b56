/*
 * When invoked with a styled-attribute array, copies the border, mask and image URL settings onto
 * a UserIconView.
 */
package app.ui;

import android.content.res.TypedArray;

import com.jaldavan.coral.ui.util.UserIconView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IconAttrsApplier extends Lambda implements Function1 {
    public final UserIconView iconView;

    public IconAttrsApplier(UserIconView userIconView) {
        super(1);
        this.iconView = userIconView;
    }

    @Override
    public final Object invoke(Object o) {
        TypedArray typedArray = (TypedArray) o;
        Intrinsics.checkNotNullParameter(typedArray, "it");
        UserIconView userIconView = this.iconView;
        // Indexes are fixed: 0 is the image URL, 1 is the border (on by default) and 2 is the mask
        // (off by default). A missing URL is passed on as null.
        userIconView.setShowBorder(typedArray.getBoolean(1, true));
        userIconView.setShowMask(typedArray.getBoolean(2, false));
        userIconView.setImageUrl(typedArray.getString(0));
        return Unit.INSTANCE;
    }
}
