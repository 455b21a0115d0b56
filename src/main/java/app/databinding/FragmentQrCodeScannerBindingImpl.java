/*
 * Binds a QR scanner screen to its view model: two integer LiveData values from the view model set
 * the visibility of the scanner layout and of an overlay group, and the action button sends a
 * back-navigation event. Both LiveData values are observed through local field slots 0 and 1, so a
 * change to either sets its own dirty bit and requests a rebind. executeBindings then recomputes
 * only the visibility whose bits are set and registers its LiveData again. The button listener is
 * attached only on a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.Debouncer;
import ui.clicks.ClickForwarder;
import kotlin.Unit;
import event.Event2;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.jaldavan.coral.ui.gameweb.qr.QRCodeScannerViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.znca.R;

public final class FragmentQrCodeScannerBindingImpl extends QrCodeScannerBinding implements ClickForwarder.Callback {
    // View ids mapped to their index in the bound views array.
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * There is a single forwarder with id 1, so onItemClick does not check the id.
     */
    public final ClickForwarder clickCallback;

    public FragmentQrCodeScannerBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // There are eleven slots: the root at 0, the overlay group at 1, the scanner layout at 2,
        // the action button at 3, and the static table's views at 4 to 10.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, sViewsWithIds));
    }

    private FragmentQrCodeScannerBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        // Arguments follow the base constructor's order, not slot order; for example, slot 10
        // (navigation_bar) comes first and slot 7 (scanning_text_view) comes last.
        super(component, view, (CoralNavigationBar)objects[10], (CoralRoundedButton)objects[3], (TextView)objects[9], (AppCompatTextView)objects[8], (ConstraintLayout)objects[2], (DecoratedBarcodeView)objects[4], (Group)objects[1], (AppCompatTextView)objects[7]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)objects[0]).setTag("ignoreVoiceChatBar");
        this.actionButton.setTag((Object)null);
        this.scannerLayout.setTag((Object)null);
        this.overlayGroup.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.clickCallback = new ClickForwarder((ClickForwarder.Callback)this, 1);
        this.invalidateAll();
    }

    public final void onItemClick(View view, int callbackId) {
        QRCodeScannerViewModel viewModel = this.viewModel;
        boolean hasViewModel = false;
        if (viewModel != null) {
            hasViewModel = true;
        }

        if (hasViewModel) {
            Debouncer interlock = viewModel.appUiInterlock;
            // Only the first click until the delayed reset runs is forwarded.
            if (interlock.pending.compareAndSet(false, true)) {
                viewModel.navigateBackEvent.postValue(new Event2<>(Unit.INSTANCE));
                // The runnable is posted on the interlock's handler after delayMillis; while
                // pending is still true, further taps fail the compareAndSet and are dropped.
                interlock.handler.postDelayed(new androidx.activity.n_2(17, interlock), interlock.delayMillis);
            }
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for progressVisibility
        // and 1 for statusVisibility. Returning true makes the base class schedule a rebind.
        switch(localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            case 1:
                return this.onChangeViewModelLiveData2(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        QRCodeScannerViewModel viewModel = this.viewModel;
        // Both values default to 0, which is View.VISIBLE; safeUnbox also turns a null LiveData
        // value into 0, so a missing model or value leaves the views shown.
        int scannerLayoutVisibility = 0;
        int overlayVisibility;
        // Bits 0 and 1 follow the two observed LiveData fields, bit 2 the view model, bit 3 a full rebind.
        if ((15L & dirtyFlags) != 0L) {
            // Mask 13 covers bits 8, 4 and 1. For example, a change only to statusVisibility sets
            // the flags to 2, which misses this mask, so the overlay value is neither read nor
            // applied.
            if ((dirtyFlags & 13L) != 0L) {
                LiveData overlayData;
                if (viewModel != null) {
                    overlayData = viewModel.progressVisibility;
                } else {
                    overlayData = null;
                }
                // Passing null when the view model is absent drops the earlier observation, so a
                // detached model no longer triggers rebinds.
                updateLiveDataRegistration(0, overlayData);
                overlayVisibility = ViewDataBinding.safeUnbox(overlayData != null ? (Integer) overlayData.getValue() : null);
            } else {
                overlayVisibility = 0;
            }
            // Mask 14 covers bits 8, 4 and 2, the same set that decides below whether the scanner
            // layout visibility is applied.
            if ((dirtyFlags & 14L) != 0L) {
                LiveData scannerLayoutData;
                if (viewModel != null) {
                    scannerLayoutData = viewModel.statusVisibility;
                } else {
                    scannerLayoutData = null;
                }
                updateLiveDataRegistration(1, scannerLayoutData);
                scannerLayoutVisibility = ViewDataBinding.safeUnbox(scannerLayoutData != null ? (Integer) scannerLayoutData.getValue() : null);
            }
        } else {
            overlayVisibility = 0;
        }

        // Only a full pass attaches the listener; setViewModel adds bit 4 and leaves the listener
        // as it is, since the click handler reads the current model anyway.
        if ((8L & dirtyFlags) != 0L) {
            this.actionButton.setOnClickListener(this.clickCallback);
        }

        if ((14L & dirtyFlags) != 0L) {
            this.scannerLayout.setVisibility(scannerLayoutVisibility);
        }

        if ((13L & dirtyFlags) != 0L) {
            this.overlayGroup.setVisibility(overlayVisibility);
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
            // This replaces all bits with 8, which falls in both visibility masks and the listener
            // mask, so the next pass does everything.
            this.mDirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public final void setViewModel(QRCodeScannerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 4 falls in both visibility masks, so both values are re-read and both LiveData
            // values are registered against the new model.
            this.mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(11);
        requestRebind();
    }

    public final boolean onChangeViewModelLiveData2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanner_view, 4);
        sViewsWithIds.put(R.id.mask_view, 5);
        sViewsWithIds.put(R.id.frame_animation_view, 6);
        sViewsWithIds.put(R.id.scanning_text_view, 7);
        sViewsWithIds.put(R.id.permission_title_text_view, 8);
        sViewsWithIds.put(R.id.permission_description_text_view, 9);
        sViewsWithIds.put(R.id.navigation_bar, 10);
    }
}
