/*
 * Binds the welcome layout to WelcomeViewModel: two LiveData names fill nameText and subtitleText,
 * two boolean fields decide whether avatar and name show, and the sign-in button posts a login
 * event. setViewModel, invalidateAll and LiveData observers set bits in mDirtyFlags.
 * executeBindings snapshots and clears those bits before re-reading only what is dirty. Visibility
 * is worked out with extra local bits that record which way hasNaUser and the combined check went.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.jaldavan.coral.ui.login.welcome.WelcomeViewModel;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.UserIconView;

import ui.clicks.ClickForwarder;
import event.Event2;
import app.ui.ViewKt;

import android.widget.TextView;

public final class WelcomeBindingImpl extends WelcomeBinding implements ClickForwarder.Callback {

    /**
     * Views 5–7 have ids but no binding expressions; slot 7 is still passed to the base class as a
     * UserIconView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    /**
     * The only forwarder, id 1, attached to signInButton; onItemClick ignores the id.
     */
    public final ClickForwarder mCallback1;

    static {
        sViewsWithIds.put(com.jaldavan.znca.R.id.imageView, 5);
        sViewsWithIds.put(com.jaldavan.znca.R.id.guideline, 6);
        sViewsWithIds.put(com.jaldavan.znca.R.id.nsa_icon_image_view, 7);
    }

    public WelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private WelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                ((ShapeableImageView) bindings[1]),
                ((TextView) bindings[2]),
                ((UserIconView) bindings[7]),
                ((TextView) bindings[3]),
                ((CoralRoundedButton) bindings[4]));
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.signInButton.setTag(null);
        root.setTag(com.jaldavan.znca.R.id.dataBinding, this);
        this.mCallback1 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x8 alone triggers every value mask (0xd, 0xc, 0xe) as well as the inset padding and
     * click listener setup.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 makes the next pass re-read both LiveData names and the hasNaUser and hasCoralUser
     * fields. Nothing observes those booleans, so they refresh only after setViewModel or
     * invalidateAll.
     */
    @Override
    public final void setViewModel(WelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    /**
     * Slot 0 is naUserName and slot 1 coralUserName, as registered in executeBindings; a change to
     * either sets only its own bit, so only that text view is rewritten.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelCoralUserName(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCoralUserName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock; the local copy then gains branch bits
     * 0x10–0x80 that exist only for this pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelNaUserName = null;
        // Stays false unless the 0x80 branch below reads it from the view model.
        boolean viewModelHasCoralUser = false;
        int coralUserVisibility = 0;
        String viewModelNaUserNameGetValue = null;
        boolean viewModelHasNaUser = false;
        String viewModelCoralUserNameGetValue = null;
        WelcomeViewModel viewModel = mViewModel;
        LiveData<String> viewModelCoralUserName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.naUserName
                        viewModelNaUserName = viewModel.naUserName;
                    }
                    updateLiveDataRegistration(0, viewModelNaUserName);


                    if (viewModelNaUserName != null) {
                        // read viewModel.naUserName's value
                        viewModelNaUserNameGetValue = viewModelNaUserName.getValue();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasNaUser
                        viewModelHasNaUser = viewModel.hasNaUser;
                    }
                // Records which way hasNaUser went, 0x80 for true and 0x40 for false; only 0x80
                // leads to reading hasCoralUser.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelHasNaUser) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coralUserName
                        viewModelCoralUserName = viewModel.coralUserName;
                    }
                    updateLiveDataRegistration(1, viewModelCoralUserName);


                    if (viewModelCoralUserName != null) {
                        // read viewModel.coralUserName's value
                        viewModelCoralUserNameGetValue = viewModelCoralUserName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasCoralUser
                    viewModelHasCoralUser = viewModel.hasCoralUser;
                }
        }
        // VISIBLE only when both flags are true. Example: hasNaUser true with hasCoralUser false
        // gives GONE, and hasNaUser false forces false without reading hasCoralUser, also GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                // hasNaUser && hasCoralUser
                if (!viewModelHasNaUser) {
                    viewModelHasCoralUser = false;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelHasCoralUser) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                coralUserVisibility = viewModelHasCoralUser ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Done only on a full invalidate, not on a view-model swap; the forwarder reads
            // mViewModel at click time.
            ViewKt.applyInsetPadding(this.mboundView0, true);
            this.signInButton.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // avatarImage and nameText share the computed visibility; subtitleText is never hidden
            // here.
            this.avatarImage.setVisibility(coralUserVisibility);
            this.nameText.setVisibility(coralUserVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // nameText shows naUserName and subtitleText shows coralUserName; with no view model
            // both are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNaUserNameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelCoralUserNameGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(View callbackArg_0, int i) {
        // viewModel
        WelcomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Taps before setViewModel do nothing; otherwise the login request is posted for the main
        // thread to deliver to showLoginEvent observers.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.showLoginEvent.postValue(new Event2<>(kotlin.Unit.INSTANCE));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.naUserName
        flag 1 (0x2L): viewModel.coralUserName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): hasNaUser && hasCoralUser is false
        flag 5 (0x20L): hasNaUser && hasCoralUser is true
        flag 6 (0x40L): viewModel.hasNaUser is false
        flag 7 (0x80L): viewModel.hasNaUser is true
    flag mapping end*/
}
