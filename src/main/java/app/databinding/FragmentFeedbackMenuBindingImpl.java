/*
 * Binds a menu layout of six row cells to a feedback view model so that tapping a row selects a
 * feedback category. The constructor takes the views out of the inflated hierarchy, gives each row
 * its own click forwarder with an id from 1 to 6, and marks the binding for a full pass. That pass
 * attaches the forwarders as click listeners. A tap then comes back through onItemClick with the
 * forwarder's id, which becomes a category number on whatever view model is set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import ui.clicks.ClickForwarder;
import com.jaldavan.coral.ui.feedback.FeedbackViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.RowCellView;
import com.jaldavan.znca.R;

public final class FragmentFeedbackMenuBindingImpl extends FeedbackNavigationBinding implements ClickForwarder.Callback {
    /**
     * Rows come from slots 1 to 6, and row N gets the forwarder whose id is N.
     */
    public final RowCellView mboundView1;
    public final RowCellView mboundView2;
    public final RowCellView mboundView3;
    public final RowCellView mboundView4;
    public final RowCellView mboundView5;
    public final RowCellView mboundView6;
    // View ids mapped to their index in the bound views array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 4 asks for the listeners to be attached and bit 2 records a view model change; zero
     * means nothing is pending.
     */
    public long mDirtyFlags;
    public final ClickForwarder callback1;
    public final ClickForwarder callback2;
    public final ClickForwarder callback3;
    public final ClickForwarder callback4;
    public final ClickForwarder callback5;
    public final ClickForwarder callback6;

    public FragmentFeedbackMenuBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // There are twelve slots: the root at 0, the six rows at 1 to 6, and the five ids from the
        // static table at 7 to 11.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, sViewsWithIds));
    }

    private FragmentFeedbackMenuBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        // Slot 7 is navigation_bar, the only table entry handed on to the base class.
        super(component, view, (CoralNavigationBar) objects[7]);
        // invalidateAll replaces this at the end of the constructor, so construction ends with
        // only bit 4 set.
        this.mDirtyFlags = -1L;
        ((LinearLayoutCompat) objects[0]).setTag((Object) null);
        this.mboundView1 = (RowCellView) objects[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (RowCellView) objects[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (RowCellView) objects[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (RowCellView) objects[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (RowCellView) objects[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (RowCellView) objects[6];
        this.mboundView6.setTag((Object) null);
        // Storing the binding on the root under the dataBinding id lets code that holds only the
        // view find the binding again.
        view.setTag(R.id.dataBinding, this);
        this.callback6 = new ClickForwarder((ClickForwarder.Callback) this, 6);
        this.callback4 = new ClickForwarder((ClickForwarder.Callback) this, 4);
        this.callback5 = new ClickForwarder((ClickForwarder.Callback) this, 5);
        this.callback1 = new ClickForwarder((ClickForwarder.Callback) this, 1);
        this.callback2 = new ClickForwarder((ClickForwarder.Callback) this, 2);
        this.callback3 = new ClickForwarder((ClickForwarder.Callback) this, 3);
        this.invalidateAll();
    }

    // Each row forwards its own category number to the view model.
    public final void onItemClick(View view, int callbackId) {
        boolean nonNull = true;
        FeedbackViewModel viewModel;
        boolean hasViewModel;
        // Ids map to categories as 1 to 2, 2 to 6, 3 to 4, 4 to 3, 5 to 5 and 6 to 1; for example,
        // tapping row 1 calls selectCategory(2). The view model is read at click time, so a tap
        // before setViewModel, or after it is set to null, does nothing. Ids outside 1 to 6 are
        // ignored.
        switch(callbackId) {
            case 1:
                viewModel = this.viewModel;
                hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    viewModel.selectCategory(2);
                }
                break;
            case 2:
                viewModel = this.viewModel;
                hasViewModel = nonNull;
                if (viewModel == null) {
                    hasViewModel = false;
                }

                if (hasViewModel) {
                    viewModel.selectCategory(6);
                }
                break;
            case 3:
                viewModel = this.viewModel;
                hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    viewModel.selectCategory(4);
                }
                break;
            case 4:
                viewModel = this.viewModel;
                hasViewModel = nonNull;
                if (viewModel == null) {
                    hasViewModel = false;
                }

                if (hasViewModel) {
                    viewModel.selectCategory(3);
                }
                break;
            case 5:
                viewModel = this.viewModel;
                hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }

                if (hasViewModel) {
                    viewModel.selectCategory(5);
                }
                break;
            case 6:
                viewModel = this.viewModel;
                hasViewModel = nonNull;
                if (viewModel == null) {
                    hasViewModel = false;
                }

                if (hasViewModel) {
                    viewModel.selectCategory(1);
                }
                break;
            default:
        }

    }

    @Override
    public final void updateNavigation() {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a bit flagged during the pass
            // stays set for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 4 attaches listeners; setViewModel adds just bit 2, so on its own it does not
        // re-attach them.
        if ((dirtyFlags & 4L) != 0L) {
            this.mboundView1.setOnClickListener(this.callback1);
            this.mboundView2.setOnClickListener(this.callback2);
            this.mboundView3.setOnClickListener(this.callback3);
            this.mboundView4.setOnClickListener(this.callback4);
            this.mboundView5.setOnClickListener(this.callback5);
            this.mboundView6.setOnClickListener(this.callback6);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so earlier bits are replaced by the full-pass bit.
            this.mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so no field change leads to a rebind.
        return false;
    }

    @Override
    public final void setViewModel(FeedbackViewModel viewModel) {
        // The model is stored before flagging and notifying, so a pass or a tap that follows sees
        // the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(1);
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.navigation_bar, 7);
        sViewsWithIds.put(R.id.textView7, 8);
        sViewsWithIds.put(R.id.linearLayout2, 9);
        sViewsWithIds.put(R.id.constraintLayout3, 10);
        sViewsWithIds.put(R.id.textView6, 11);
    }
}
