/*
 * Binds the settings screen layout to a SettingFragment and a SettingViewModel using the Android
 * data binding pattern of dirty bits and deferred rebinding. The constructor resolves every view
 * once through mapBindings. setFragment and setViewModel store the new owner and set a dirty bit,
 * and LiveData change notices reaching B0 set one bit per observed value. executeBindings later
 * takes and clears those bits, reads only the values whose bits are set, and pushes click
 * listeners, visibilities, texts and the icon URL onto the views. mDirtyFlags is the shared state
 * and is touched under synchronized(this) in every method that changes it after construction.
 */
package app.friendcode.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ViewKt;
import com.jaldavan.coral.ui.setting.SettingFragment;
import com.jaldavan.coral.ui.setting.SettingViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.RowCellView;
import com.jaldavan.coral.ui.util.TextLink;
import com.jaldavan.coral.ui.util.UserIconView;

public final class SettingFragmentBinding extends SettingBindingBase {

    /**
     * Maps layout view ids that have no binding expression to slots 26 to 32 of the mapBindings
     * array; with slots 0 to 25 used for bound views, this gives the array size of 33 that the
     * public constructor passes.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * Pending-work bit set: bits 1 to 128 follow the eight observed LiveData values, 256 the
     * fragment, 512 the view model and 1024 a full refresh. It starts at -1, but the constructor's
     * invalidateAll overwrites it with 1024 before any binding pass runs.
     */
    public long mDirtyFlags = -1L;
    public final RowCellView rowCellOne;
    public final RowCellView rowCellTwo;
    public final RowCellView rowCellThree;
    public final RowCellView rowCellFour;
    public final RowCellView rowCellFive;
    public final RowCellView rowCellSix;
    public final RowCellView rowCellSeven;
    public final RowCellView rowCellEight;
    public final RowCellView rowCellNine;
    public final RowCellView rowCellTen;
    /**
     * Views with generated names are kept because executeBindings writes to them: mboundView2 and
     * mboundView12 get click listeners, mboundView7 follows the second button's visibility,
     * mboundView3 shows captionText, mboundView4 headerText, mboundView13 cellText plus a
     * listener, and mboundView9 the top-row listener.
     */
    public final ImageView mboundView2;
    public final RowCellView rowCellEleven;
    public final RowCellView rowCellTwelve;
    public final TextView mboundView3;
    public final RowCellView mboundView13;
    public final TextView nameText;
    public final Button mboundView12;
    public final AppCompatTextView mboundView4;
    public final ImageView mboundView7;
    public final RowCellView mboundView9;

    static {
        sViewIdMap.put(com.jaldavan.znca.R.id.navigation_bar, 26);
        sViewIdMap.put(com.jaldavan.znca.R.id.scrollView, 27);
        sViewIdMap.put(com.jaldavan.znca.R.id.user_profile_background, 28);
        sViewIdMap.put(com.jaldavan.znca.R.id.friendcode_parts_layout, 29);
        sViewIdMap.put(com.jaldavan.znca.R.id.text_friend_code_title, 30);
        sViewIdMap.put(com.jaldavan.znca.R.id.friend_request_field, 31);
        sViewIdMap.put(com.jaldavan.znca.R.id.announcement_badge_image_view, 32);
    }

    public SettingFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once into a 33-slot array, and the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 33, null, sViewIdMap));
    }

    // Takes the views found once by mapBindings so they can be handed to the base constructor.
    private SettingFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot numbers must match the layout's binding indices; a slot holding a different view
        // type fails with ClassCastException here. Slots 26 and 32 come from sViewIdMap, and the
        // others are bound views.
        super(bindingComponent, view, (ImageView) bindings[32], (CoralRoundedButton) bindings[5], (CoralRoundedButton) bindings[6], (TextLink) bindings[8], (ConstraintLayout) bindings[0], (CoralNavigationBar) bindings[26], (UserIconView) bindings[1], (AppCompatTextView) bindings[4]);
        // Each bound view's tag is cleared once its reference is stored; only the root view is
        // tagged again, below.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.linkView.setTag(null);
        this.rootLayout.setTag(null);
        RowCellView rowCellView = (RowCellView) bindings[10];
        this.rowCellOne = rowCellView;
        rowCellView.setTag(null);
        RowCellView rowCellView2 = (RowCellView) bindings[11];
        this.rowCellTwo = rowCellView2;
        rowCellView2.setTag(null);
        RowCellView rowCellView3 = (RowCellView) bindings[12];
        this.rowCellThree = rowCellView3;
        rowCellView3.setTag(null);
        RowCellView rowCellView4 = (RowCellView) bindings[13];
        this.rowCellFour = rowCellView4;
        rowCellView4.setTag(null);
        RowCellView rowCellView5 = (RowCellView) bindings[14];
        this.rowCellFive = rowCellView5;
        rowCellView5.setTag(null);
        RowCellView rowCellView6 = (RowCellView) bindings[15];
        this.rowCellSix = rowCellView6;
        rowCellView6.setTag(null);
        RowCellView rowCellView7 = (RowCellView) bindings[16];
        this.rowCellSeven = rowCellView7;
        rowCellView7.setTag(null);
        RowCellView rowCellView8 = (RowCellView) bindings[17];
        this.rowCellEight = rowCellView8;
        rowCellView8.setTag(null);
        RowCellView rowCellView9 = (RowCellView) bindings[18];
        this.rowCellNine = rowCellView9;
        rowCellView9.setTag(null);
        RowCellView rowCellView10 = (RowCellView) bindings[19];
        this.rowCellTen = rowCellView10;
        rowCellView10.setTag(null);
        ImageView imageView = (ImageView) bindings[2];
        this.mboundView2 = imageView;
        imageView.setTag(null);
        RowCellView rowCellView11 = (RowCellView) bindings[20];
        this.rowCellEleven = rowCellView11;
        rowCellView11.setTag(null);
        RowCellView rowCellView12 = (RowCellView) bindings[21];
        this.rowCellTwelve = rowCellView12;
        rowCellView12.setTag(null);
        TextView textView = (TextView) bindings[22];
        this.mboundView3 = textView;
        textView.setTag(null);
        RowCellView rowCellView13 = (RowCellView) bindings[23];
        this.mboundView13 = rowCellView13;
        rowCellView13.setTag(null);
        TextView textView2 = (TextView) bindings[24];
        this.nameText = textView2;
        textView2.setTag(null);
        Button button = (Button) bindings[25];
        this.mboundView12 = button;
        button.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[3];
        this.mboundView4 = appCompatTextView;
        appCompatTextView.setTag(null);
        ImageView imageView2 = (ImageView) bindings[7];
        this.mboundView7 = imageView2;
        imageView2.setTag(null);
        RowCellView rowCellView14 = (RowCellView) bindings[9];
        this.mboundView9 = rowCellView14;
        rowCellView14.setTag(null);
        this.userIconView.setTag(null);
        this.userName.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so code that holds only
        // the view can look the binding up.
        view.setTag(com.jaldavan.znca.R.id.dataBinding, this);
        // Schedules the first full pass. Until it runs, no listener, text or visibility from the
        // binding is on the views.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int fieldId) {
        switch (index) {
            case 0:
                LiveData<String> liveData = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                break;
            case 1:
                LiveData<Integer> liveData2 = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                break;
            case 2:
                LiveData<String> liveData3 = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                break;
            case 3:
                LiveData<String> liveData4 = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                break;
            case 4:
                LiveData<Boolean> liveData5 = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    return true;
                }
                break;
            case 5:
                LiveData<String> liveData6 = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    return true;
                }
                break;
            case 6:
                LiveData<String> liveData7 = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    return true;
                }
                break;
            case 7:
                LiveData<String> liveData8 = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public final void setFragment(SettingFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(SettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingFragment fragment = this.fragment;
        // Fragment and view model are read once into locals, so the whole pass works from one
        // consistent pair.
        SettingViewModel viewModel = this.viewModel;
        View.OnClickListener onClickListener;
        View.OnClickListener onClickListener2;
        View.OnClickListener onClickListener3;
        View.OnClickListener onClickListener4;
        View.OnClickListener onClickListener5;
        View.OnClickListener onClickListener6;
        View.OnClickListener onClickListener7;
        View.OnClickListener onClickListener8;
        View.OnClickListener onClickListener9;
        View.OnClickListener onClickListener10;
        View.OnClickListener onClickListener11;
        View.OnClickListener onClickListener12;
        View.OnClickListener onClickListener13;
        View.OnClickListener onClickListener14;
        View.OnClickListener onClickListener15;
        View.OnClickListener onClickListener16;
        View.OnClickListener onClickListener17;
        View.OnClickListener onClickListener18;
        View.OnClickListener onClickListener19;
        // 1280 is fragment bit 256 plus full-refresh bit 1024. With no fragment, every listener
        // stays null, and the block that applies them then clears the views' listeners instead of
        // leaving old ones attached.
        if ((dirtyFlags & 1280) != 0 && fragment != null) {
            onClickListener18 = (View.OnClickListener) fragment.getSourceLicense();
            onClickListener14 = (View.OnClickListener) fragment.getDebug();
            onClickListener12 = (View.OnClickListener) fragment.getPrivacyPolicy();
            onClickListener5 = (View.OnClickListener) fragment.getCamera();
            onClickListener7 = (View.OnClickListener) fragment.getVersion();
            onClickListener17 = (View.OnClickListener) fragment.getFriendCode();
            onClickListener15 = (View.OnClickListener) fragment.getHelp();
            onClickListener6 = (View.OnClickListener) fragment.getLogout();
            onClickListener11 = (View.OnClickListener) fragment.getAccount();
            onClickListener10 = (View.OnClickListener) fragment.getVoiceChat();
            onClickListener2 = (View.OnClickListener) fragment.getDelete();
            onClickListener = (View.OnClickListener) fragment.getAppVersion();
            onClickListener4 = (View.OnClickListener) fragment.getSound();
            onClickListener13 = (View.OnClickListener) fragment.getTerms();
            onClickListener19 = (View.OnClickListener) fragment.getReset();
            onClickListener16 = (View.OnClickListener) fragment.getFeedback();
            onClickListener3 = (View.OnClickListener) fragment.getInterlock();
            onClickListener8 = (View.OnClickListener) fragment.getNotification();
            onClickListener9 = (View.OnClickListener) fragment.getShare();
        } else {
            onClickListener9 = null;
            onClickListener10 = null;
            onClickListener = null;
            onClickListener4 = null;
            onClickListener3 = null;
            onClickListener8 = null;
            onClickListener12 = null;
            onClickListener5 = null;
            onClickListener7 = null;
            onClickListener2 = null;
            onClickListener6 = null;
            onClickListener11 = null;
            onClickListener19 = null;
            onClickListener18 = null;
            onClickListener16 = null;
            onClickListener15 = null;
            onClickListener14 = null;
            onClickListener13 = null;
            onClickListener17 = null;
        }
        String iconUrl;
        String displayName;
        int rowCellFourVisibility;
        String headerText;
        String cellText;
        int rowCellOneVisibility;
        String userNameText;
        int secondButtonVisibility;
        String captionText;
        // 1791 is 1024 + 512 + 255, which covers every bit that a view-model value depends on.
        // Each block below tests 1536 plus its own LiveData bit, so only changed values are read.
        if ((dirtyFlags & 1791) != 0) {
            if ((dirtyFlags & 1537) != 0) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.nickname;
                } else {
                    liveData = null;
                }
                // Registering under index 0 replaces any LiveData held at that index. Passing null
                // when no view model is bound drops the observation, so the old source no longer
                // marks this binding dirty.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    cellText = (String) liveData.getValue();
                } else {
                    cellText = null;
                }
            } else {
                cellText = null;
            }
            if ((dirtyFlags & 1538) != 0) {
                LiveData liveData2;
                if (viewModel != null) {
                    liveData2 = viewModel.badgeCount;
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(1, liveData2);
                // safeUnbox turns a missing or null Integer into 0, which is View.VISIBLE, so row
                // one is shown when the value is absent.
                rowCellOneVisibility = ViewDataBinding.safeUnbox(liveData2 != null ? (Integer) liveData2.getValue() : null);
            } else {
                rowCellOneVisibility = 0;
            }
            if ((dirtyFlags & 1540) != 0) {
                LiveData liveData3;
                if (viewModel != null) {
                    liveData3 = viewModel.friendCode;
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    userNameText = (String) liveData3.getValue();
                } else {
                    userNameText = null;
                }
            } else {
                userNameText = null;
            }
            if ((dirtyFlags & 1544) != 0) {
                LiveData liveData4;
                if (viewModel != null) {
                    liveData4 = viewModel.accountId;
                } else {
                    liveData4 = null;
                }
                updateLiveDataRegistration(3, liveData4);
                if (liveData4 != null) {
                    captionText = (String) liveData4.getValue();
                } else {
                    captionText = null;
                }
            } else {
                captionText = null;
            }
            // isSecondButtonVisible is a plain field, not LiveData. It is read again only when the
            // view model is replaced or everything is invalidated (1536 = 512 + 1024), and a
            // change to it alone triggers no rebind.
            if ((dirtyFlags & 1536) != 0) {
                boolean secondButtonVisible;
                if (viewModel != null) {
                    secondButtonVisible = viewModel.isGuest;
                } else {
                    secondButtonVisible = false;
                }
                if ((dirtyFlags & 1536) != 0) {
                    if (secondButtonVisible) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                // false maps to 8 (View.GONE) and true to 0 (View.VISIBLE).
                if (!secondButtonVisible) {
                    secondButtonVisibility = 8;
                } else {
                    secondButtonVisibility = 0;
                }
            } else {
                secondButtonVisibility = 0;
            }
            if ((dirtyFlags & 1552) != 0) {
                LiveData liveData5;
                if (viewModel != null) {
                    liveData5 = viewModel.isLoading;
                } else {
                    liveData5 = null;
                }
                updateLiveDataRegistration(4, liveData5);
                // A null Boolean unboxes to false, so row four stays hidden (GONE) until the
                // LiveData holds true.
                boolean rowCellFourVisible = ViewDataBinding.safeUnbox(liveData5 != null ? (Boolean) liveData5.getValue() : null);
                if ((dirtyFlags & 1552) != 0) {
                    if (rowCellFourVisible) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                if (!rowCellFourVisible) {
                    rowCellFourVisibility = 8;
                } else {
                    rowCellFourVisibility = 0;
                }
            } else {
                rowCellFourVisibility = 0;
            }
            if ((dirtyFlags & 1568) != 0) {
                LiveData liveData6;
                if (viewModel != null) {
                    liveData6 = viewModel.errorMessage;
                } else {
                    liveData6 = null;
                }
                updateLiveDataRegistration(5, liveData6);
                if (liveData6 != null) {
                    headerText = (String) liveData6.getValue();
                } else {
                    headerText = null;
                }
            } else {
                headerText = null;
            }
            if ((dirtyFlags & 1600) != 0) {
                LiveData liveData7;
                if (viewModel != null) {
                    liveData7 = viewModel.userIconUrl;
                } else {
                    liveData7 = null;
                }
                updateLiveDataRegistration(6, liveData7);
                if (liveData7 != null) {
                    iconUrl = (String) liveData7.getValue();
                } else {
                    iconUrl = null;
                }
            } else {
                iconUrl = null;
            }
            if ((dirtyFlags & 1664) != 0) {
                LiveData liveData8;
                if (viewModel != null) {
                    liveData8 = viewModel.userName;
                } else {
                    liveData8 = null;
                }
                updateLiveDataRegistration(7, liveData8);
                if (liveData8 != null) {
                    displayName = (String) liveData8.getValue();
                } else {
                    displayName = null;
                }
            } else {
                displayName = null;
            }
        } else {
            secondButtonVisibility = 0;
            rowCellOneVisibility = 0;
            captionText = null;
            rowCellFourVisibility = 0;
            cellText = null;
            displayName = null;
            headerText = null;
            iconUrl = null;
            userNameText = null;
        }
        // Listeners are applied under the same 1280 mask used to fetch them, so a pass with no
        // fragment writes nulls here.
        if ((dirtyFlags & 1280) != 0) {
            this.firstButton.setOnClickListener(onClickListener);
            this.secondButton.setOnClickListener(onClickListener2);
            this.linkView.setOnClickListener(onClickListener3);
            this.rowCellOne.setOnClickListener(onClickListener4);
            this.rowCellTwo.setOnClickListener(onClickListener5);
            this.rowCellThree.setOnClickListener(onClickListener6);
            this.rowCellFour.setOnClickListener(onClickListener7);
            this.rowCellFive.setOnClickListener(onClickListener8);
            this.rowCellSix.setOnClickListener(onClickListener9);
            this.rowCellSeven.setOnClickListener(onClickListener10);
            this.rowCellEight.setOnClickListener(onClickListener11);
            this.rowCellNine.setOnClickListener(onClickListener12);
            this.rowCellTen.setOnClickListener(onClickListener13);
            this.mboundView2.setOnClickListener(onClickListener14);
            this.rowCellEleven.setOnClickListener(onClickListener15);
            this.rowCellTwelve.setOnClickListener(onClickListener16);
            this.mboundView13.setOnClickListener(onClickListener17);
            this.mboundView12.setOnClickListener(onClickListener18);
            this.mboundView9.setOnClickListener(onClickListener19);
        }
        // mboundView7 shares the second button's visibility, so both appear or disappear together.
        if ((dirtyFlags & 1536) != 0) {
            this.secondButton.setVisibility(secondButtonVisibility);
            this.mboundView7.setVisibility(secondButtonVisibility);
        }
        if ((dirtyFlags & 1024) != 0) {
            // Bit 1024 is set only by invalidateAll, so window insets are applied on the first
            // pass and after a full invalidation, not on ordinary data changes.
            ViewKt.applyInsetPadding(this.rootLayout, true);
        }
        if ((dirtyFlags & 1538) != 0) {
            this.rowCellOne.setVisibility(rowCellOneVisibility);
        }
        if ((dirtyFlags & 1552) != 0) {
            this.rowCellFour.setVisibility(rowCellFourVisibility);
        }
        if ((dirtyFlags & 1544) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, captionText);
        }
        if ((dirtyFlags & 1537) != 0) {
            // cellText goes straight to the row cell's setText, while the other texts pass through
            // TextBindingAdapters.setText.
            this.mboundView13.setText(cellText);
        }
        if ((dirtyFlags & 1664) != 0) {
            TextViewBindingAdapter.setText(this.nameText, displayName);
        }
        if ((dirtyFlags & 1568) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, headerText);
        }
        if ((dirtyFlags & 1600) != 0) {
            // The icon view receives the URL string as read, which is null when there is no view
            // model or no value.
            this.userIconView.setImageUrl(iconUrl);
        }
        if ((dirtyFlags & 1540) != 0) {
            TextViewBindingAdapter.setText(this.userName, userNameText);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024;
        }
        super.requestRebind();
    }
}
