/*
 * Binds the settings screen's views to two sources: a SettingFragment, which supplies click
 * listeners, and a SettingViewModel, which supplies LiveData strings, booleans and an integer,
 * plus a plain isLoggedIn flag. The constructor pulls 33 views out of the inflated layout and asks
 * for the first full pass through g0. The setters and the per-slot change hooks only OR bits into
 * dirtyFlags. Z later snapshots and clears those bits under the object's lock and pushes each
 * recomputed value to its view, so only views whose inputs changed are touched. e0 reports whether
 * bits are waiting.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldavan.coral.ui.setting.SettingFragment;
import com.jaldavan.coral.ui.setting.SettingViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.CoralRoundedButton;
import com.jaldavan.coral.ui.util.RowCellView;
import com.jaldavan.coral.ui.util.TextLink;
import com.jaldavan.coral.ui.util.UserIconView;
import com.jaldavan.znca.R;

import adapters.BindingAdapters;
import views.ViewAdapters;

public final class SettingFragmentBinding extends SettingBinding {


    /**
     * Pending-change bit set, guarded by synchronized(this). Bits 0x1 to 0x100 mark LiveData slots
     * 0 to 8, in this order: emailAddress, accountRowVisibility, countryName, displayedUserName,
     * enableDataUsage, isLogoutInProgress, accountName, userIconUrl and userName. Bit 0x200 marks
     * a new fragment, 0x400 a new view model and 0x800 a full refresh from g0. The field starts as
     * -1L, with every bit set, until the constructor's g0 call replaces it with 0x800.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final RowCellView accountRow;
    @NonNull
    public final RowCellView aboutRow;
    @NonNull
    public final RowCellView bluetoothRow;
    @NonNull
    public final RowCellView connectionRow;
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final TextView friendCodeText;
    @NonNull
    public final AppCompatTextView friendCodeTitleText;
    @NonNull
    public final RowCellView friendCodeRow;
    @NonNull
    public final RowCellView nicknameRow;
    @NonNull
    public final RowCellView notificationRow;
    @NonNull
    public final RowCellView privacyRow;
    @NonNull
    public final RowCellView profileRow;
    @NonNull
    public final RowCellView supportRow;
    @NonNull
    public final RowCellView termsRow;
    @NonNull
    public final ImageView userIconBackground;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final RowCellView friendRequestRow;
    @NonNull
    public final RowCellView linkRow;
    @NonNull
    public final RowCellView logoutRow;
    @NonNull
    public final TextView versionText;


    /**
     * mapBindings walks the inflated root and returns a 33-slot array of views, which the private
     * constructor unpacks. The size must stay above the highest slot used, 32, or the casts below
     * index past the end of the array.
     */
    public SettingFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33,
                null, VIEW_INDICES));
    }

    /**
     * Maps layout ids to the fixed slots 26 to 32 of the bindings array. The other slots read
     * below, 0 to 25, are not listed here. Moving an id to another slot means moving the matching
     * cast in the private constructor as well.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

    static {
        VIEW_INDICES.put(R.id.navigation_bar, 26);
        VIEW_INDICES.put(R.id.scrollView, 27);
        VIEW_INDICES.put(R.id.user_profile_background, 28);
        VIEW_INDICES.put(R.id.friendcode_parts_layout, 29);
        VIEW_INDICES.put(R.id.text_friend_code_title, 30);
        VIEW_INDICES.put(R.id.friend_request_field, 31);
        VIEW_INDICES.put(R.id.announcement_badge_image_view, 32);
    }

    /**
     * Hands eight slots to the SettingBinding constructor in its parameter order: slot 32 image,
     * two rounded buttons, link, content layout, navigation bar, user icon and title text. It then
     * assigns the settings rows and texts. A slot holding a different view type fails with
     * ClassCastException while the layout is being bound.
     */
    private SettingFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[32], (CoralRoundedButton) bindings[5],
              (CoralRoundedButton) bindings[6], (TextLink) bindings[8], (ConstraintLayout) bindings[0],
              (CoralNavigationBar) bindings[26], (UserIconView) bindings[1], (AppCompatTextView) bindings[4]
        );
        final ConstraintLayout friendRequestField = (ConstraintLayout) bindings[31];

        final ConstraintLayout friendcodePartsLayout = (ConstraintLayout) bindings[29];

        final ScrollView scrollView = (ScrollView) bindings[27];

        final TextView textFriendCodeTitle = (TextView) bindings[30];

        final ConstraintLayout userProfileBackground = (ConstraintLayout) bindings[28];

        // Every view that Z later writes to has its tag reset to null, starting with four
        // inherited views. The views found by id in slots 26 to 32 keep their tags.
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        linkView.setTag(null);
        contentLayout.setTag(null);

        accountRow = (RowCellView) bindings[10];
        accountRow.setTag(null);

        nicknameRow = (RowCellView) bindings[11];
        nicknameRow.setTag(null);

        profileRow = (RowCellView) bindings[12];
        profileRow.setTag(null);

        friendCodeRow = (RowCellView) bindings[13];
        friendCodeRow.setTag(null);

        notificationRow = (RowCellView) bindings[14];
        notificationRow.setTag(null);

        privacyRow = (RowCellView) bindings[15];
        privacyRow.setTag(null);

        connectionRow = (RowCellView) bindings[16];
        connectionRow.setTag(null);

        bluetoothRow = (RowCellView) bindings[17];
        bluetoothRow.setTag(null);

        supportRow = (RowCellView) bindings[18];
        supportRow.setTag(null);

        termsRow = (RowCellView) bindings[19];
        termsRow.setTag(null);

        avatarImage = (ImageView) bindings[2];
        avatarImage.setTag(null);

        linkRow = (RowCellView) bindings[20];
        linkRow.setTag(null);

        logoutRow = (RowCellView) bindings[21];
        logoutRow.setTag(null);

        friendCodeText = (TextView) bindings[22];
        friendCodeText.setTag(null);

        friendRequestRow = (RowCellView) bindings[23];
        friendRequestRow.setTag(null);

        versionText = (TextView) bindings[24];
        versionText.setTag(null);

        deleteButton = (Button) bindings[25];
        deleteButton.setTag(null);

        friendCodeTitleText = (AppCompatTextView) bindings[3];
        friendCodeTitleText.setTag(null);

        userIconBackground = (ImageView) bindings[7];
        userIconBackground.setTag(null);

        aboutRow = (RowCellView) bindings[9];
        aboutRow.setTag(null);

        userIcon.setTag(null);
        titleText.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // view can get the binding back.
        root.setTag(R.id.dataBinding, this);
        // g0 sets the full-refresh bit 0x800. It must come after every field assignment above,
        // because Z acts on that bit by writing to all of those views.
        g0();
    }

    /**
     * Applies pending changes in three steps: snapshot dirtyFlags, compute each value only if a
     * mask containing its bit is set, then write to the views under the same masks. Example: an
     * emailAddress change marks only 0x1. 0x1 & 0xdff and 0x1 & 0xc01 are non-zero while every
     * other mask gives zero, so only friendRequestRow's text is rewritten.
     */
    @Override
    public final void Z() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a bit set by another thread during this pass
        // stays in the field for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }
        // Both are read once into locals, so the whole pass works with one fragment and one view
        // model even if a setter runs meanwhile.
        com.jaldavan.coral.ui.setting.SettingFragment fragment = this.fragment;
        com.jaldavan.coral.ui.setting.SettingViewModel viewModel = this.viewModel;

        // Listeners keep these null defaults unless the fragment block below fills them, so a pass
        // with a null fragment clears every click listener.
        android.view.View.OnClickListener fragmentPrimaryButtonListenerValue = null;
        android.view.View.OnClickListener fragmentSecondaryButtonListenerValue = null;
        android.view.View.OnClickListener fragmentLinkViewListenerValue = null;
        android.view.View.OnClickListener fragmentAccountRowListenerValue = null;
        android.view.View.OnClickListener fragmentNicknameRowListenerValue = null;
        android.view.View.OnClickListener fragmentProfileRowListenerValue = null;
        android.view.View.OnClickListener fragmentFriendCodeRowListenerValue = null;
        android.view.View.OnClickListener fragmentNotificationRowListenerValue = null;
        android.view.View.OnClickListener fragmentPrivacyRowListenerValue = null;
        android.view.View.OnClickListener fragmentConnectionRowListenerValue = null;
        android.view.View.OnClickListener fragmentBluetoothRowListenerValue = null;
        android.view.View.OnClickListener fragmentSupportRowListenerValue = null;
        android.view.View.OnClickListener fragmentTermsRowListenerValue = null;
        android.view.View.OnClickListener fragmentAvatarImageListenerValue = null;
        android.view.View.OnClickListener fragmentLinkRowListenerValue = null;
        android.view.View.OnClickListener fragmentLogoutRowListenerValue = null;
        android.view.View.OnClickListener fragmentFriendRequestRowListenerValue = null;
        android.view.View.OnClickListener fragmentDeleteButtonListenerValue = null;
        android.view.View.OnClickListener fragmentAboutRowListenerValue = null;

        // Defaults used when a value is not recomputed, or when the view model or its LiveData is
        // null: null strings and 0, which as a visibility is View.VISIBLE.
        java.lang.String viewModelEmailAddressValue = null;
        int viewModelAccountRowVisibilityValue = 0;
        java.lang.String viewModelCountryNameValue = null;
        java.lang.String viewModelDisplayedUserNameValue = null;
        int viewModelEnableDataUsageVisibility = 0;
        int viewModelIsLoggedInVisibility = 0;
        int viewModelIsLogoutInProgressVisibility = 0;
        java.lang.String viewModelAccountNameValue = null;
        java.lang.String viewModelUserIconUrlValue = null;
        java.lang.String viewModelUserNameValue = null;


        // Runs only on 0x200 (new fragment) or 0x800 (full refresh). Listeners are read once
        // through getValue() and never passed to updateLiveDataRegistration, so a later change
        // inside the fragment shows up only after setFragment or g0 runs again.
        if ((dirtyFlags & 0xa00L) != 0) {
            if (fragment != null) {
                // read fragment.deleteButtonListener
                fragmentDeleteButtonListenerValue = (android.view.View.OnClickListener) fragment.deleteButtonListener.getValue();
                // read fragment.avatarImageListener
                fragmentAvatarImageListenerValue = (android.view.View.OnClickListener) fragment.avatarImageListener.getValue();
                // read fragment.supportRowListener
                fragmentSupportRowListenerValue = (android.view.View.OnClickListener) fragment.supportRowListener.getValue();
                // read fragment.nicknameRowListener
                fragmentNicknameRowListenerValue = (android.view.View.OnClickListener) fragment.nicknameRowListener.getValue();
                // read fragment.friendCodeRowListener
                fragmentFriendCodeRowListenerValue = (android.view.View.OnClickListener) fragment.friendCodeRowListener.getValue();
                // read fragment.friendRequestRowListener
                fragmentFriendRequestRowListenerValue = (android.view.View.OnClickListener) fragment.friendRequestRowListener.getValue();
                // read fragment.linkRowListener
                fragmentLinkRowListenerValue = (android.view.View.OnClickListener) fragment.linkRowListener.getValue();
                // read fragment.profileRowListener
                fragmentProfileRowListenerValue = (android.view.View.OnClickListener) fragment.profileRowListener.getValue();
                // read fragment.bluetoothRowListener
                fragmentBluetoothRowListenerValue = (android.view.View.OnClickListener) fragment.bluetoothRowListener.getValue();
                // read fragment.connectionRowListener
                fragmentConnectionRowListenerValue = (android.view.View.OnClickListener) fragment.connectionRowListener.getValue();
                // read fragment.secondaryButtonListener
                fragmentSecondaryButtonListenerValue = (android.view.View.OnClickListener) fragment.secondaryButtonListener.getValue();
                // read fragment.primaryButtonListener
                fragmentPrimaryButtonListenerValue = (android.view.View.OnClickListener) fragment.primaryButtonListener.getValue();
                // read fragment.accountRowListener
                fragmentAccountRowListenerValue = (android.view.View.OnClickListener) fragment.accountRowListener.getValue();
                // read fragment.termsRowListener
                fragmentTermsRowListenerValue = (android.view.View.OnClickListener) fragment.termsRowListener.getValue();
                // read fragment.aboutRowListener
                fragmentAboutRowListenerValue = (android.view.View.OnClickListener) fragment.aboutRowListener.getValue();
                // read fragment.logoutRowListener
                fragmentLogoutRowListenerValue = (android.view.View.OnClickListener) fragment.logoutRowListener.getValue();
                // read fragment.linkViewListener
                fragmentLinkViewListenerValue = (android.view.View.OnClickListener) fragment.linkViewListener.getValue();
                // read fragment.notificationRowListener
                fragmentNotificationRowListenerValue = (android.view.View.OnClickListener) fragment.notificationRowListener.getValue();
                // read fragment.privacyRowListener
                fragmentPrivacyRowListenerValue = (android.view.View.OnClickListener) fragment.privacyRowListener.getValue();
            }
        }
        // 0xdff is the union of every view-model mask below: 0x1 to 0x100 plus 0x400 and 0x800.
        // When only 0x200 is set, this whole block is skipped.
        if ((dirtyFlags & 0xdffL) != 0) {


            // Each LiveData goes through the same steps. Fetch it from the view model (null when
            // there is no view model), rebind its observer slot to it, then read its current
            // value. Here that is slot 0, which j0 maps back to bit 0x1.
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<java.lang.String> viewModelEmailAddress = null;
                if (viewModel != null) {
                    // read viewModel.emailAddress
                    viewModelEmailAddress = viewModel.emailAddress;
                }
                // Passing null, as happens when the view model is null, drops whatever slot 0
                // observed before. Passing a different instance moves the observation to that
                // instance.
                updateLiveDataRegistration(0, viewModelEmailAddress);

                if (viewModelEmailAddress != null) {
                    // read viewModel.emailAddress.getValue()
                    viewModelEmailAddressValue = viewModelEmailAddress.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData<java.lang.Integer> viewModelAccountRowVisibility = null;
                if (viewModel != null) {
                    // read viewModel.accountRowVisibility
                    viewModelAccountRowVisibility = viewModel.accountRowVisibility;
                }
                updateLiveDataRegistration(1, viewModelAccountRowVisibility);

                // safeUnbox turns a null Integer into 0, so a missing value leaves accountRow
                // VISIBLE rather than hidden.
                viewModelAccountRowVisibilityValue = ViewDataBinding.safeUnbox(
                        viewModelAccountRowVisibility != null ? viewModelAccountRowVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<java.lang.String> viewModelCountryName = null;
                if (viewModel != null) {
                    // read viewModel.countryName
                    viewModelCountryName = viewModel.countryName;
                }
                updateLiveDataRegistration(2, viewModelCountryName);

                if (viewModelCountryName != null) {
                    // read viewModel.countryName.getValue()
                    viewModelCountryNameValue = viewModelCountryName.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData<java.lang.String> viewModelDisplayedUserName = null;
                if (viewModel != null) {
                    // read viewModel.displayedUserName
                    viewModelDisplayedUserName = viewModel.displayedUserName;
                }
                updateLiveDataRegistration(3, viewModelDisplayedUserName);

                if (viewModelDisplayedUserName != null) {
                    // read viewModel.displayedUserName.getValue()
                    viewModelDisplayedUserNameValue = viewModelDisplayedUserName.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<java.lang.Boolean> viewModelEnableDataUsage = null;
                if (viewModel != null) {
                    // read viewModel.enableDataUsage
                    viewModelEnableDataUsage = viewModel.enableDataUsage;
                }
                updateLiveDataRegistration(4, viewModelEnableDataUsage);

                // A null Boolean unboxes to false, which gives 8 (GONE) for notificationRow.
                boolean viewModelEnableDataUsageValue = ViewDataBinding.safeUnbox(
                        viewModelEnableDataUsage != null ? viewModelEnableDataUsage.getValue() : null);
                if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModelEnableDataUsageValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read viewModel.enableDataUsage.getValue() ? View.VISIBLE : View.GONE
                    viewModelEnableDataUsageVisibility = ((viewModelEnableDataUsageValue) ? (0) : (8));
            }
            // isLoggedIn is a plain field, not LiveData, so nothing is registered for it. It is
            // re-read only on passes with 0x400 or 0x800 set, so a change to it alone leaves
            // secondaryButton and userIconBackground as they were.
            if ((dirtyFlags & 0xc00L) != 0) {
                boolean viewModelIsLoggedIn = false;
                if (viewModel != null) {
                    // read viewModel.isLoggedIn
                    viewModelIsLoggedIn = viewModel.isLoggedIn;
                }
                if ((dirtyFlags & 0xc00L) != 0) {
                    if (viewModelIsLoggedIn) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read viewModel.isLoggedIn ? View.VISIBLE : View.GONE
                    viewModelIsLoggedInVisibility = ((viewModelIsLoggedIn) ? (0) : (8));
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsLogoutInProgress = null;
                if (viewModel != null) {
                    // read viewModel.isLogoutInProgress
                    viewModelIsLogoutInProgress = viewModel.isLogoutInProgress;
                }
                updateLiveDataRegistration(5, viewModelIsLogoutInProgress);

                // True gives 0 (VISIBLE); false or null gives 8 (GONE). The result drives
                // friendCodeRow's visibility below.
                boolean viewModelIsLogoutInProgressValue = ViewDataBinding.safeUnbox(
                        viewModelIsLogoutInProgress != null ? viewModelIsLogoutInProgress.getValue() : null);
                if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModelIsLogoutInProgressValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read viewModel.isLogoutInProgress.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsLogoutInProgressVisibility = ((viewModelIsLogoutInProgressValue) ? (0) : (8));
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData<java.lang.String> viewModelAccountName = null;
                if (viewModel != null) {
                    // read viewModel.accountName
                    viewModelAccountName = viewModel.accountName;
                }
                updateLiveDataRegistration(6, viewModelAccountName);

                if (viewModelAccountName != null) {
                    // read viewModel.accountName.getValue()
                    viewModelAccountNameValue = viewModelAccountName.getValue();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<java.lang.String> viewModelUserIconUrl = null;
                if (viewModel != null) {
                    // read viewModel.userIconUrl
                    viewModelUserIconUrl = viewModel.userIconUrl;
                }
                updateLiveDataRegistration(7, viewModelUserIconUrl);

                if (viewModelUserIconUrl != null) {
                    // read viewModel.userIconUrl.getValue()
                    viewModelUserIconUrlValue = viewModelUserIconUrl.getValue();
                }
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData<java.lang.String> viewModelUserName = null;
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                updateLiveDataRegistration(8, viewModelUserName);

                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameValue = viewModelUserName.getValue();
                }
            }
        }
        // Uses the same mask as the read block, so all nineteen listeners are re-set together, and
        // a null fragment sets every one of them to null.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.primaryButton.setOnClickListener(fragmentPrimaryButtonListenerValue);
            this.secondaryButton.setOnClickListener(fragmentSecondaryButtonListenerValue);
            this.linkView.setOnClickListener(fragmentLinkViewListenerValue);
            this.accountRow.setOnClickListener(fragmentAccountRowListenerValue);
            this.nicknameRow.setOnClickListener(fragmentNicknameRowListenerValue);
            this.profileRow.setOnClickListener(fragmentProfileRowListenerValue);
            this.friendCodeRow.setOnClickListener(fragmentFriendCodeRowListenerValue);
            this.notificationRow.setOnClickListener(fragmentNotificationRowListenerValue);
            this.privacyRow.setOnClickListener(fragmentPrivacyRowListenerValue);
            this.connectionRow.setOnClickListener(fragmentConnectionRowListenerValue);
            this.bluetoothRow.setOnClickListener(fragmentBluetoothRowListenerValue);
            this.supportRow.setOnClickListener(fragmentSupportRowListenerValue);
            this.termsRow.setOnClickListener(fragmentTermsRowListenerValue);
            this.avatarImage.setOnClickListener(fragmentAvatarImageListenerValue);
            this.linkRow.setOnClickListener(fragmentLinkRowListenerValue);
            this.logoutRow.setOnClickListener(fragmentLogoutRowListenerValue);
            this.friendRequestRow.setOnClickListener(fragmentFriendRequestRowListenerValue);
            this.deleteButton.setOnClickListener(fragmentDeleteButtonListenerValue);
            this.aboutRow.setOnClickListener(fragmentAboutRowListenerValue);
        }
        // Both views are shown only when isLoggedIn is true. With a null view model isLoggedIn
        // stays false, so both become GONE.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.secondaryButton.setVisibility(viewModelIsLoggedInVisibility);
            this.userIconBackground.setVisibility(viewModelIsLoggedInVisibility);
        }
        // Only g0 sets 0x800, so ViewAdapters.apply runs on a full refresh and never on ordinary
        // data or setter changes.
        if ((dirtyFlags & 0x800L) != 0) {
            ViewAdapters.apply(this.contentLayout, true);
        }
        // Each write uses exactly the mask of its read block. A broader mask would push the
        // untouched default over a value set earlier, for example 0 (VISIBLE) onto accountRow.
        if ((dirtyFlags & 0xc02L) != 0) {
            this.accountRow.setVisibility(viewModelAccountRowVisibilityValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.friendCodeRow.setVisibility(viewModelIsLogoutInProgressVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.notificationRow.setVisibility(viewModelEnableDataUsageVisibility);
        }
        // Text sources are: displayedUserName to friendCodeText, emailAddress to friendRequestRow,
        // userName to versionText, accountName to friendCodeTitleText, userIconUrl to userIcon and
        // countryName to titleText.
        if ((dirtyFlags & 0xc08L) != 0) {
            BindingAdapters.setText(this.friendCodeText, viewModelDisplayedUserNameValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.friendRequestRow.setText(viewModelEmailAddressValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            BindingAdapters.setText(this.versionText, viewModelUserNameValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            BindingAdapters.setText(this.friendCodeTitleText, viewModelAccountNameValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.userIcon.setImageUrl(viewModelUserIconUrlValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            BindingAdapters.setText(this.titleText, viewModelCountryNameValue);
        }
    }


    /**
     * @return true if any of the properties represented by any field are invalid.  Binding objects will be invalid if a property changed and the change has not yet executed on the UI thread.  The binding is guaranteed to be valid on the UI thread.
     */
    @Override
    public final boolean e0() {
        // Reads dirtyFlags under the same lock that Z uses to snapshot and clear it. Any bit set
        // by a setter, j0 or g0 since the last pass makes the result true.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }


    /**
     * Replaces the flags with 0x800 rather than OR-ing it in, which drops any pending bits.
     * Nothing is lost, because every mask in Z contains 0x800, so the next pass recomputes all
     * values and listeners.
     */
    @Override
    public final void g0() {
        synchronized(this) {
            dirtyFlags = 0x800L;
        }
        l0();
    }


    /**
     * Routes a change by observer slot. An index of 0 to 8 with fieldId 0 ORs in bit 1 << index
     * (0x1 to 0x100), matching the slots Z passes to updateLiveDataRegistration, and returns true.
     * Any other fieldId or index changes nothing and returns false. Index 0 is handled inline; the
     * other indexes go to the markFieldNDirty methods.
     */
    @Override
    public final boolean j0(int index, int fieldId, @Nullable java.lang.Object field) {
        boolean changed = false;
        switch (index) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                            changed = true;
                    }
                }
                return changed;
            case 1 :
                return markField1Dirty(fieldId);
            case 2 :
                return markField2Dirty(fieldId);
            case 3 :
                return markField3Dirty(fieldId);
            case 4 :
                return markField4Dirty(fieldId);
            case 5 :
                return markField5Dirty(fieldId);
            case 6 :
                return markField6Dirty(fieldId);
            case 7 :
                return markField7Dirty(fieldId);
            case 8 :
                return markField8Dirty(fieldId);
            default :
                return false;
        }
    }

    /**
     * Slot 1 (accountRowVisibility) sets bit 0x2, which the 0xc02 mask in Z picks up. The methods
     * that follow repeat this for slots 2 to 8, each bit twice the one before.
     */
    public final boolean markField1Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean markField2Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean markField3Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean markField4Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean markField5Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean markField6Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean markField7Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 8 is userName. Its bit 0x100 falls outside the low byte, which is why both userName
     * blocks in Z test 0xd00 rather than a 0xc0N mask.
     */
    public final boolean markField8Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Stores the fragment before setting 0x200, so the next Z pass sees the new fragment when it
     * re-reads all click listeners. View-model values are not recomputed for this bit alone.
     */
    @Override
    public final void setFragment(@Nullable com.jaldavan.coral.ui.setting.SettingFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(7);
        super.l0();
    }
    /**
     * Sets 0x400, which every view-model mask in Z contains. The next pass therefore re-reads all
     * nine LiveData fields and isLoggedIn and moves each observer slot to the new instance. A null
     * view model clears the slots and resets the views to null text, or to 0 or 8 visibility.
     */
    @Override
    public final void setViewModel(@Nullable com.jaldavan.coral.ui.setting.SettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(11);
        super.l0();
    }
}
