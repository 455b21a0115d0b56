/*
 * Lifecycle callback object that stores a fragment state adapter, a fragment and a frame layout at
 * construction; the shown code overrides no callback and only holds these three final references.
 */
package androidx.viewpager2.adapter;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o_2;

public final class c_2 extends FragmentManager.FragmentLifecycleCallbacks {
    public final o_2 fragment;
    public final FragmentStateAdapter adapter;
    public final FrameLayout container;

    public c_2(FragmentStateAdapter fragmentStateAdapter, o_2 fragment, FrameLayout frameLayout) {
        this.adapter = fragmentStateAdapter;
        this.fragment = fragment;
        this.container = frameLayout;
    }
}
