/*
 * Concrete binding for a layout of four guidelines, a user icon, a border, a mask and a button. It
 * binds no data and only unpacks the views into AbstractButtonBinding's fields. Its dirty-flag
 * methods keep the usual contract with a single bit, 0x2: invalidateAll sets it and
 * executeBindings clears it. executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.znca.R;

public final class UserIconGuidelineBinding extends AbstractButtonBinding {

    public long dirtyFlags = -1L;

    public UserIconGuidelineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is read as the root ConstraintLayout, and slots 1 to 8 come from
        // VIEW_INDICES by id. The size must stay above 8, the highest index used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                null, VIEW_INDICES));
    }

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

    static {
        VIEW_INDICES.put(R.id.guideline_left, 1);
        VIEW_INDICES.put(R.id.guideline_right, 2);
        VIEW_INDICES.put(R.id.guideline_top, 3);
        VIEW_INDICES.put(R.id.guideline_bottom, 4);
        VIEW_INDICES.put(R.id.user_icon, 5);
        VIEW_INDICES.put(R.id.border, 6);
        VIEW_INDICES.put(R.id.mask, 7);
        VIEW_INDICES.put(R.id.button, 8);
    }

    private UserIconGuidelineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Passes border (slot 6) as topDivider, button (slot 8) as actionButton, mask (slot 7) as
        // bottomDivider and user_icon (slot 5) as iconView, following AbstractButtonBinding's
        // parameter order.
        super(bindingComponent, root, (View) bindings[6], (AppCompatButton) bindings[8]
                , (View) bindings[7], (ImageView) bindings[5]
        );
        final Guideline guidelineBottom = (Guideline) bindings[4];

        final Guideline guidelineLeft = (Guideline) bindings[1];

        final Guideline guidelineRight = (Guideline) bindings[2];

        final Guideline guidelineTop = (Guideline) bindings[3];

        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns false for every slot and field, matching the zero observed-field slots reserved by
     * AbstractButtonBinding.
     */
    @Override
    public final boolean onFieldChange(int index, @Nullable java.lang.Object field, int fieldId) {
        return false;
    }

}
