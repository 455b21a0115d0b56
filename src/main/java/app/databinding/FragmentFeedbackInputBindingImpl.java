/*
 * Two-way binds the feedback text: executeBindings copies the view model's feedbackText LiveData
 * into the CoralEditText, and inputTextandroidTextAttrChanged writes user edits back into that
 * LiveData. setViewModel, onFieldChange and invalidateAll set bits in mDirtyFlags under the lock
 * and request a rebind. executeBindings takes and clears those bits in one step before touching
 * any view. The text watcher is attached only on a full rebind, which the constructor requests
 * through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldavan.coral.ui.feedback.FeedbackViewModel;
import com.jaldavan.coral.ui.util.CoralEditText;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.znca.R;

public final class FragmentFeedbackInputBindingImpl extends FragmentFeedbackInputBinding {
    public static final SparseIntArray sViewsWithIds;
    // Writes the edited text back into the view model
    public final InverseBindingListener inputTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String text = FragmentFeedbackInputBindingImpl.this.inputText.getText();
            final FeedbackViewModel mViewModel = FragmentFeedbackInputBindingImpl.this.mViewModel;
            // With no view model, or a null feedbackText, the edit is dropped and nothing is
            // stored here.
            if (mViewModel != null) {
                final androidx.lifecycle.MutableLiveData<String> inputText = mViewModel.feedbackText;
                if (inputText != null) {
                    inputText.setValue(text);
                }
            }
        }
    };
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.navigation_bar, 2);
        FragmentFeedbackInputBindingImpl.sViewsWithIds.put(R.id.textView8, 3);
        FragmentFeedbackInputBindingImpl.sViewsWithIds.put(R.id.constraintLayout3, 4);
        FragmentFeedbackInputBindingImpl.sViewsWithIds.put(R.id.textView9, 5);
    }
    
    public FragmentFeedbackInputBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Six slots: the root at 0, inputText at 1, and the four ids in sViewsWithIds at 2 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, FragmentFeedbackInputBindingImpl.sViewsWithIds));
    }
    
    private FragmentFeedbackInputBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (CoralEditText)array[1], (CoralNavigationBar)array[2]);
        // Every bit is set during construction; invalidateAll below replaces it with 4, the
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        this.inputText.setTag((Object)null);
        final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)array[0];
        linearLayoutCompat.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags together keeps bits that another thread sets during
            // this pass for the next pass.
            this.mDirtyFlags = 0L;
        }
        final FeedbackViewModel mViewModel = this.mViewModel;
        // 0x1: LiveData changed, 0x2: view model set, 0x4: full rebind
        final long n = 0x7L & dirtyFlags;
        String s = null;
        if (n != 0x0L) {
            LiveData text;
            if (mViewModel != null) {
                text = mViewModel.feedbackText;
            }
            else {
                text = null;
            }
            // Moves the slot-0 observation to the current LiveData, or drops it when null; a later
            // value change calls onFieldChange with id 0.
            this.updateLiveDataRegistration(0, text);
            if (text != null) {
                s = (String)text.getValue();
            }
        }
        if (n != 0x0L) {
            this.inputText.setText(s);
        }
        // Example: setViewModel plus a LiveData change before the pass gives 0x3, so the text is
        // reloaded but the watcher is not attached again.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.inputText.setTextWatcher(this.inputTextandroidTextAttrChanged);
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        if (n != 0) {
            return false;
        }
        // Field id 0 means the whole LiveData value changed; any other id leaves the flags alone
        // and returns false.
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; bit 4 alone already selects every step in executeBindings.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void setViewModel(final FeedbackViewModel viewModel) {
        // The model is stored before its bit is set, so the pass that bit triggers reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }
}
