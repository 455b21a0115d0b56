/*
 * View binding of a layout whose root is the only view the caller keeps (activity_setting: the
 * CoordinatorLayout holding the settings navigation host). The int tells which layout it binds.
 */
package binding;

import android.view.View;

public final class LayoutBinding {
    public final View root;
    public final int layoutKind;
    public final View content;

    public LayoutBinding(View root, int layoutKind, View content) {
        this.root = root;
        this.layoutKind = layoutKind;
        this.content = content;
    }

    public View getRoot() {
        return root;
    }
}
