/*
 * Pads a view by its original padding plus the window insets. Each insets pass starts again from
 * the same base, so the padding never adds up.
 */
package app.ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {
    public final boolean applyImePadding;
    public final boolean applyStatusBarPadding;
    public final int paddingBottom;
    public final int paddingLeft;
    public final int paddingRight;
    public final int paddingTop;

    public PaddingInsetsListener(int i, int i2, int i3, int i4, boolean z) {
        this.applyStatusBarPadding = z;
        this.applyImePadding = true;
        this.paddingLeft = i;
        this.paddingTop = i2;
        this.paddingRight = i3;
        this.paddingBottom = i4;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // 7: system bars, 8: IME
        Insets systemBarInsets = insets.getInsets(7);
        Insets imeInsets = insets.getInsets(8);
        int i = 0;
        // The top inset is added only when requested, and left and right insets are never added.
        int i2 = this.applyStatusBarPadding ? systemBarInsets.top : 0;
        if (this.applyImePadding) {
            int bottom = imeInsets.bottom;
            // The keyboard height takes priority over the system-bar bottom. With a base bottom of
            // 16, a 300 px keyboard gives 316, and no keyboard with a 48 px bar gives 64.
            i = bottom > 0 ? bottom : systemBarInsets.bottom;
        }
        v.setPadding(this.paddingLeft, this.paddingTop + i2, this.paddingRight, this.paddingBottom + i);
        return insets;
    }
}
