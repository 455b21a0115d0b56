/*
 * Every layout the app's binder mapper names inflates through DataBindingUtil into its binding:
 * the layout's root and slot tags, ids and view classes fit what the binding's constructor looks
 * up and casts, and the root carries the binding. A layout out of step with its binding throws
 * here, as it would when its screen opens.
 * The two activity layouts that hold a navigation host (activity_feedback, activity_report) need
 * their activity to inflate; their screens' tests open them.
 */
package com.jaldavan.coral;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.jaldavan.znca.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        StringBuilder failures = new StringBuilder();
        int count = DataBinderMapperImpl.layoutIds.size();
        assertTrue("the mapper names " + count + " layouts", count >= 61);
        for (int i = 0; i < count; i++) {
            int layoutId = DataBinderMapperImpl.layoutIds.keyAt(i);
            String name = context.getResources().getResourceEntryName(layoutId);
            if (name.equals("activity_feedback") || name.equals("activity_report")) continue;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
                assertNotNull(name + " gave no binding", binding);
                assertSame(name + "'s root is not tagged with its binding", binding, DataBindingUtil.getBinding(binding.getRoot()));
            } catch (Throwable t) {
                failures.append('\n').append(name).append(": ").append(t);
            }
        }
        if (failures.length() > 0) fail("layouts out of step with their bindings:" + failures);
    }
}
