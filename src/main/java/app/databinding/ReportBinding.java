/*
 * Binds a report screen's title, type and content text and its user icon to a ReportViewModel.
 * Each of the three LiveData sources owns a dirty bit and a local-field slot: inputText uses bit
 * 0x1 and slot 0, title uses 0x2 and slot 1, and text uses 0x4 and slot 2. Bit 0x8 marks a new
 * view model and 0x10 a full invalidation. onFieldChange and setViewModel only set bits and ask
 * for a rebind, and executeBindings later reads current values for the set bits, re-registers
 * observers and writes the views. The viewModel and userIconView fields are inherited.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldavan.coral.ui.report.ReportViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.UserIconView;
import com.jaldavan.znca.R;

public final class ReportBinding extends FragmentReportConfirmBinding  {

    /**
     * Slots 5 to 8 are views found by id, slots 1 to 4 are the bound views, and slot 0 is the
     * root; each must stay below the count of 9 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation_bar, 5);
        sViewsWithIds.put(R.id.scrollView2, 6);
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.send_button, 8);
    }
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView typeText;

    public ReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CoralNavigationBar) bindings[5]
            , (CoralRoundedButton) bindings[8]
            , (UserIconView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Each tag is cleared once its view is captured, because mapBindings located these views
        // by their binding tags and they serve no further use.
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.typeText = (TextView) bindings[3];
        this.typeText.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        this.userIconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with a full invalidation so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every block below works on the same instance.
        ReportViewModel viewModel = this.viewModel;
        String viewModelDescriptionGetValue = null;
        String viewModelMutableInputGetValue = null;
        String viewModelTitleGetValue = null;
        int typeTextResId = 0;

        // Mask 0x1f covers all five bits, and each inner block runs when its own source bit, 0x8
        // or 0x10 is set. Example: setViewModel alone gives 0x8, which matches 0x19, 0x1a, 0x1c
        // and 0x18, so every value is re-read.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelMutableInput = null;
                if (viewModel != null) {
                    // read viewModel.mutableInput
                    viewModelMutableInput = viewModel.inputText;
                }
                // Registering even a null source drops any observer left on an earlier view
                // model's LiveData; slot 0 must match case 0 in onFieldChange.
                updateLiveDataRegistration(0, viewModelMutableInput);

                if (viewModelMutableInput != null) {
                    // read viewModel.mutableInput.getValue()
                    viewModelMutableInputGetValue = (String) viewModelMutableInput.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateLiveDataRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = (String) viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelDescription = null;
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.text;
                }
                updateLiveDataRegistration(2, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = (String) viewModelDescription.getValue();
                }
            }
            // The category is read only when a view model is present; otherwise typeTextResId
            // stays 0 and the type text is cleared below.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                int viewModelCategory = viewModel.category;
                // 0 stands for no category
                switch (viewModelCategory == 0 ? -1 : ReportViewModel.CategoryIndexMap.ORDINAL_MAP[viewModelCategory - 1]) {
                    case 1:
                        typeTextResId = R.string.Report_Type_Personal;
                        break;
                    case 2:
                        typeTextResId = R.string.Report_Type_Criminal;
                        break;
                    case 3:
                        typeTextResId = R.string.Report_Type_Immoral;
                        break;
                    case 4:
                        typeTextResId = R.string.Report_Type_Harassment;
                        break;
                    case 5:
                        typeTextResId = R.string.Report_Type_Commercial;
                        break;
                    case 6:
                        typeTextResId = R.string.Report_Type_SexuallyExplicit;
                        break;
                    default:
                        typeTextResId = R.string.Report_Type_Other;
                        break;
                }
            }
        }
        // Each view is written under the same mask that fed its value, so a value left null or 0
        // by a skipped block is never written.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Zero means no view model was present; it is not passed to setText(int) because 0 is
            // not a valid string resource.
            if (typeTextResId != 0) {
                this.typeText.setText(typeTextResId);
            } else {
                this.typeText.setText(null);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, viewModelMutableInputGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The value of the text LiveData, tracked by bit 0x4, is passed as-is as the image
            // URL.
            this.userIconView.setImageUrl(viewModelDescriptionGetValue);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations in executeBindings, and only fieldId 0, a change of the
        // whole value, sets a bit; returning true makes the framework request a rebind.
        switch (localFieldId) {
            case 0 :
                // field id 0 stands for a change of the whole object
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelTitle(fieldId);
            case 2 :
                return onChangeViewModelDescription(fieldId);
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since 0x10 alone already enables every block in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable ReportViewModel viewModel) {
        // Stored before bit 0x8 is set, so the pass this triggers re-reads all three sources and
        // the category from the new object.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Reached from onFieldChange for slot 2, the text LiveData; any other field id is ignored.
     */
    public final boolean onChangeViewModelDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from onFieldChange for slot 1, the title LiveData; any other field id is ignored.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
