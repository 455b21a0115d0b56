/*
 * Binds the feedback screen: titleView shows the view model's feedbackText LiveData, and bodyView
 * shows a string resource picked from the view model's category. Changes arrive as dirty bits from
 * setViewModel (0x2), the LiveData callback (0x1) or invalidateAll (0x4). executeBindings takes
 * the bits and recomputes only what they cover. The text follows any of the three bits, but the
 * category label is recomputed only for 0x2 or 0x4, because category is read straight from the
 * view model and is not observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.jaldavan.coral.ui.feedback.FeedbackViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FeedbackBindingImpl extends FeedbackBinding {

    /**
     * Slot 0 (the root layout), slot 1 (bodyView) and slot 2 (titleView) are left out of this map;
     * the constructor clears their tags instead.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.jaldavan.znca.R.id.navigation_bar, 3);
        viewIdMap.put(com.jaldavan.znca.R.id.textView8, 4);
        viewIdMap.put(com.jaldavan.znca.R.id.linearLayout2, 5);
        viewIdMap.put(com.jaldavan.znca.R.id.textView6, 6);
        viewIdMap.put(com.jaldavan.znca.R.id.textView9, 7);
        viewIdMap.put(com.jaldavan.znca.R.id.constraintLayout4, 8);
        viewIdMap.put(com.jaldavan.znca.R.id.send_button, 9);
    }

    public FeedbackBindingImpl(DataBindingComponent bindingComponent,
        View root) {
        // 10 slots: the highest slot in the map, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null,
                viewIdMap));
    }

    private FeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root
                , (CoralNavigationBar) bindings[3]
                , (CoralRoundedButton) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[8];
        LinearLayout linearLayout2 = (LinearLayout) bindings[5];
        TextView textView6 = (TextView) bindings[6];
        TextView textView8 = (TextView) bindings[4];
        TextView textView9 = (TextView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        root.setTag(com.jaldavan.znca.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidateAll bit, which every mask in executeBindings includes, so
            // the next pass refreshes both text views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData inputText = (androidx.lifecycle.MutableLiveData) object;
                // Only field id 0, a change of the text's value, marks the text dirty and asks for
                // a rebind by returning true.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> inputText = null;
        FeedbackViewModel viewModel = mViewModel;
        int categoryLabel = 0;
        String inputTextGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.inputText
                inputText = viewModel.feedbackText;
            }
            // Keeps observed field slot 0 pointed at the current view model's LiveData; with no
            // view model it is null and nothing is observed.
            updateLiveDataRegistration(0, inputText);


            if (inputText != null) {
                // read viewModel.inputText.getValue()
                inputTextGetValue = inputText.getValue();
            }

            // A change of feedbackText alone (bit 0x1) skips this block, so categoryLabel stays 0
            // and the bodyView update below is skipped as well.
            if ((dirtyFlags & 0x6L) != 0) {
                // read viewModel.category; 0 stands for no category
                int category = viewModel != null ? viewModel.category : 0;
                int categoryCase;
                if (category == 0) {
                    categoryCase = -1;
                } else {
                    // The table is indexed from zero while category values start at 1, so category
                    // 1 reads the first entry.
                    categoryCase = FeedbackViewModel.WhenMappings.categoryCases[category - 1];
                }
                // Cases 1 to 5 each pick their own label, and any other case, including -1 for no
                // category, falls through to the Other label; for example, case 2 gives
                // Opinion_Label_Friend and -1 gives Opinion_Label_Type_Other.
                categoryLabel = categoryCase != 1
                        ? categoryCase != 2
                        ? categoryCase != 3
                        ? categoryCase != 4
                        ? categoryCase != 5 ? com.jaldavan.znca.R.string.Opinion_Label_Type_Other
                        : com.jaldavan.znca.R.string.Opinion_Label_Defect
                        : com.jaldavan.znca.R.string.Opinion_Label_VoiceChat
                        : com.jaldavan.znca.R.string.Opinion_Label_Type_Request
                        : com.jaldavan.znca.R.string.Opinion_Label_Friend
                        : com.jaldavan.znca.R.string.Opinion_Label_Type_Fun_Function;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null text, from a missing view model or an unset LiveData, is passed on to the
            // adapter unchanged.
            TextViewBindingAdapter.setText(this.titleView, inputTextGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // categoryLabel is a string resource id here, so setText loads that string.
            this.bodyView.setText(categoryLabel);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
