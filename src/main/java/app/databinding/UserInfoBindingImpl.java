/*
 * Shows one TelreVioViewData in a user row. setUserInfo stores it and sets bit 0x1, invalidateAll
 * sets the full-rebind bit 0x2, and executeBindings reads the fields once and pushes texts and
 * visibilities. isOnline chooses between the game-title line with its icon and the offline-time
 * subtitle, and isFavorite shows mboundView1 or makes it INVISIBLE.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jaldavan.znca.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import telrevio.TelreVioViewData;

public final class UserInfoBindingImpl extends UserInfoBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ImageView mboundView1;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.user_icon, 6);
    }
    
    public UserInfoBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Seven slots: the root at 0, bound views at 1 to 5, and user_icon at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, UserInfoBindingImpl.sViewsWithIds));
    }
    
    private UserInfoBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The base gets nameText from slot 4, iconImage from 2, subtitleText from 5, userIcon from
        // 6 and footerText from 3.
        super(bindingComponent, view, (TextView)array[4], (ImageView)array[2], (TextView)array[5], (ShapeableImageView)array[6], (TextView)array[3]);
        this.mDirtyFlags = -1L;
        this.nameText.setTag((Object)null);
        this.iconImage.setTag((Object)null);
        final ConstraintLayout constraintLayout = (ConstraintLayout)array[0];
        constraintLayout.setTag((Object)null);
        final ImageView mboundView1 = (ImageView)array[1];
        (this.mboundView1 = mboundView1).setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.footerText.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TelreVioViewData mUserInfo = this.mUserInfo;
        // 0x1: user info set, 0x2: full rebind
        final long n = dirtyFlags & 0x3L;
        String s2 = null;
        int m = 0;
        String name;
        String offlineTimeText;
        int m2;
        int m4;
        int m3;
        if (n != 0x0L) {
            boolean isFavorite;
            boolean isOnline;
            if (mUserInfo != null) {
                isFavorite = mUserInfo.isFavorite;
                s2 = mUserInfo.isPlayingGameTitle;
                isOnline = mUserInfo.isOnline;
                name = mUserInfo.name;
                offlineTimeText = mUserInfo.isOfflineTimeText;
            }
            else {
                offlineTimeText = null;
                s2 = null;
                name = null;
                isFavorite = false;
                isOnline = false;
            }
            if (n != 0x0L) {
                // Like the online bits below, these record the branch taken; later checks test
                // only 0x3.
                dirtyFlags |= isFavorite ? 512L : 256L;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                long n2;
                long n3;
                if (isOnline) {
                    n2 = dirtyFlags | 0x8L | 0x20L;
                    n3 = 128L;
                }
                else {
                    n2 = dirtyFlags | 0x4L | 0x10L;
                    n3 = 64L;
                }
                dirtyFlags = n2 | n3;
            }
            // Example, online and not favorite: m = 0, m2 = 0, m4 = 8, m3 = 4, so nameText and
            // iconImage are VISIBLE, subtitleText is GONE and mboundView1 is INVISIBLE.
            m2 = 4;
            m3 = isFavorite ? 0 : 4;
            m4 = isOnline ? 8 : 0;
            if (isOnline) {
                m2 = 0;
            }
            if (!isOnline) {
                m = 8;
            }
        }
        else {
            // These defaults are never applied, because the view updates below use the same 0x3
            // mask.
            offlineTimeText = null;
            name = null;
            m2 = 0;
            m3 = 0;
            m4 = 0;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // nameText shows isPlayingGameTitle and footerText shows name;
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.nameText, s2);
            this.nameText.setVisibility(m);
            this.iconImage.setVisibility(m2);
            this.mboundView1.setVisibility(m3);
            TextViewBindingAdapter.setText(this.subtitleText, offlineTimeText);
            this.subtitleText.setVisibility(m4);
            TextViewBindingAdapter.setText(this.footerText, name);
        }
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
            // Bit 2 alone passes the 0x3 mask, so a full rebind recomputes every text and
            // visibility.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No local fields are observed, so changes inside mUserInfo never arrive here.
        return false;
    }
    
    @Override
    public final void setUserInfo(final TelreVioViewData userInfo) {
        // Stored before the bit is set, so the triggered pass reads the new data; a null argument
        // is handled in executeBindings.
        this.mUserInfo = userInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }
}
