/*
 * Turns window insets into view padding. The constructor stores the view's base padding. Each call
 * to c adds the field b of systemBars to the top, when consumeTopInset is set. It adds a bottom
 * inset to the base as well, then returns the insets unchanged.
 */
package app.ui;

import android.view.View;

import m0.n0_2;
import m0.r_2;

import zc.Intrinsics;

public final class AnimatedViewHolder implements r_2 {
    public final int bottom;
    public final boolean consumeImeInset;
    public final boolean consumeTopInset;
    public final int left;
    public final int right;
    public final int top;

    public AnimatedViewHolder(int left, int top, int right, int bottom, boolean consumeTopInset) {
        this.consumeTopInset = consumeTopInset;
        // The only constructor always sets this to true, so the bottom-inset branch below always
        // runs.
        this.consumeImeInset = true;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final n0_2 c(View view, n0_2 insets) {
        Intrinsics.f(view, "v");
        e0.b_2 systemBars = insets.a(7);
        Intrinsics.e(systemBars, "insets.getInsets(WindowI\u2026Compat.Type.systemBars())");
        e0.b_2 ime = insets.a(8);
        Intrinsics.e(ime, "insets.getInsets(WindowInsetsCompat.Type.ime())");
        boolean consumeTopInset = this.consumeTopInset;
        int bottomInset = 0;
        int topInset = consumeTopInset ? systemBars.b : 0;
        // IME があればその高さを、なければシステムバーの高さを下端に加える
        if (this.consumeImeInset) {
            bottomInset = ime.d;
            if (bottomInset <= 0) {
                bottomInset = systemBars.d;
            }
        }
        // Padding is rebuilt from the stored base each time, so repeated dispatches never
        // accumulate. For example, top 8 with systemBars.b of 24 gives 32.
        view.setPadding(this.left, this.top + topInset, this.right, this.bottom + bottomInset);
        return insets;
    }
}
