package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldavan.znca.R;

public final class SingleTextViewBinding extends TextViewBindingBase {
    public long mDirtyFlags;

    public SingleTextViewBinding(androidx.databinding.c_2 component, View view) {
        // One slot and no id table: the layout root itself sits at index 0, so the root must be a
        // TextView.
        Object[] objects = ViewDataBinding.i0(component, view, 1, null, null);
        super(component, view, (TextView) objects[0]);
        this.mDirtyFlags = -1L;
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        g0();
    }

    @Override
    public final void Z() {
        // No expressions are bound, so a pass only clears the flags.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean e0() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void g0() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        l0();
    }

    @Override
    public final boolean j0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
