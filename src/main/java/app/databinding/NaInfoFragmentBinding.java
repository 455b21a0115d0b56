/*
 * Binds the account-info screen's title and description text views to an NAInfoViewModel.
 * setViewModel stores the model and sets dirty bit 1, invalidateAll sets bit 2, and either one
 * schedules a rebind. executeBindings takes and clears the flags under the lock, then copies the
 * model's title and description into the two text views. The other mapped views, such as the icon,
 * account button and delete link, are handed to the NAInfoBinding superclass and never written
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.jaldavan.coral.ui.setting.na_info.NAInfoViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.TextLink;

public final class NaInfoFragmentBinding extends NAInfoBinding {
    public final AppCompatTextView descriptionText;

    /**
     * Lists only views that have an id and no binding expression. The title and description views
     * in slots 1 and 2 are absent because mapBindings places them through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.jaldavan.znca.R.id.navigation_bar, 3);
        sViewsWithIds.put(com.jaldavan.znca.R.id.scrollView, 4);
        sViewsWithIds.put(com.jaldavan.znca.R.id.user_profile_background, 5);
        sViewsWithIds.put(com.jaldavan.znca.R.id.na_info_user_icon_image_view, 6);
        sViewsWithIds.put(com.jaldavan.znca.R.id.na_info_text_background, 7);
        sViewsWithIds.put(com.jaldavan.znca.R.id.account_manage_button, 8);
        sViewsWithIds.put(com.jaldavan.znca.R.id.separator, 9);
        sViewsWithIds.put(com.jaldavan.znca.R.id.description_label, 10);
        sViewsWithIds.put(com.jaldavan.znca.R.id.account_delete_link, 11);
    }

    public NaInfoFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private NaInfoFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the title view from slot 1 as titleText, while the description
        // view from slot 2 is kept in this class's own field.
        super(bindingComponent, root, (TextLink) bindings[11], (CoralRoundedButton) bindings[8], (ShapeableImageView) bindings[6], (AppCompatTextView) bindings[1], (CoralNavigationBar) bindings[3]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings read to put these views into their slots.
        this.titleText.setTag(null);
        this.descriptionText = (AppCompatTextView) bindings[2];
        this.descriptionText.setTag(null);
        root.setTag(com.jaldavan.znca.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title = null;
        synchronized (this) {
            // Reading and clearing in one locked step means a flag set by setViewModel after this
            // point is kept for the next rebind rather than lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NAInfoViewModel viewModel = this.viewModel;
        String text = null;
        // Mask 3 covers bit 1 from setViewModel and bit 2 from invalidateAll. With a null model,
        // title and text stay null and both views are still given null text.
        if (((dirtyFlags & 3) != 0) && viewModel != null) {
            title = viewModel.title;
            text = viewModel.description;
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, text);
        }
    }

    @Override
    public final void setViewModel(NAInfoViewModel viewModel) {
        // The field is assigned before the flag is set, so the rebind that requestRebind schedules
        // reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }
}
