/*
 * Callback bound to a title dialog fragment. When run, it reads onDismiss from the fragment's view
 * model config and calls a() on it if one was set.
 */
package com.jaldavan.coral.ui.util.dialog;

import nc.r_2;

import zc.j_2;

public final class DismissCallback extends j_2 implements yc.a_2 {
    public final CoralInformationWithTitleDialogFragment fragment;

    public DismissCallback(CoralInformationWithTitleDialogFragment coralInformationWithTitleDialogFragment) {
        super(0);
        this.fragment = coralInformationWithTitleDialogFragment;
    }

    @Override
    public final Object a() {
        // getConfig throws if the fragment never stored a config.
        yc.a_2<r_2> function0 = this.fragment.getViewModel().getConfig().onDismiss;

        if (function0 != null) {
            function0.a();
        }
        return r_2.a;
    }
}
