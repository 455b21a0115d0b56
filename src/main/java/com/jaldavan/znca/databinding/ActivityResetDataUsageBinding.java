/*
 * A view binding that inflates activity_reset_data_usage and holds its root FrameLayout. It has no
 * child view fields; its only entry point is inflate.
 */
package com.jaldavan.znca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jaldavan.znca.R;

/**
 * View binding of layout activity_reset_data_usage: a frame holding the reset-data-usage
 * navigation host.
 */
public final class ActivityResetDataUsageBinding {
    private final FrameLayout rootView;

    private ActivityResetDataUsageBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityResetDataUsageBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied until the caller attaches
        // the view.
        View root = inflater.inflate(R.layout.activity_reset_data_usage, null, false);
        // The cast requires the layout's root element to be a FrameLayout.
        return new ActivityResetDataUsageBinding((FrameLayout) root);
    }
}
