/*
 * Fills a friend icon cell from an OnlineFriendViewData given to setShapeModel. The name goes into
 * two text views, and the online and favorite flags decide which of them shows and whether the
 * background image and the favorite marker are visible. setShapeModel sets bit 0x1 and
 * invalidateAll sets 0x2 in mDirtyFlags. executeBindings takes and clears these bits under the
 * lock and, when either is set, recomputes and applies all visibilities and texts. No LiveData is
 * watched, so the cell changes only through setShapeModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.shape.OnlineFriendViewData;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldavan.znca.R;

public final class UserIconBinding extends ShapeableImageBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ImageView mboundView1;
    public final TextView mboundView3;
    public final TextView mboundView4;

    static {
        sViewsWithIds.put(R.id.icon_images, 5);
        sViewsWithIds.put(R.id.user_icon, 6);
        sViewsWithIds.put(R.id.text_area, 7);
    }

    public UserIconBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: 0 is the root, 1 to 4 are the bound image and text views, and 5 to 7 are
        // the views from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private UserIconBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives the icon_images layout (slot 5), the bound image at slot 2, and
        // the user_icon image (slot 6).
        super(bindingComponent, view,
                (ConstraintLayout) bindings[5],
                (ImageView) bindings[2],
                (ShapeableImageView) bindings[6]);
        backgroundImage.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag((Object) null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag((Object) null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean isOnline;
        boolean isFavorite;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        OnlineFriendViewData fileData = shapeModel;
        String text = null;
        int f = 0;
        int backgroundVisibility = 0;
        int favoriteVisibility = 0;
        int offlineNameVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // A null model is treated as offline and not favorite, with no name.
            if (fileData != null) {
                text = fileData.name;
                isOnline = fileData.isOnline;
                isFavorite = fileData.isFavorite;
            } else {
                isOnline = false;
                isFavorite = false;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (isFavorite) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                long extraFlags;
                if (isOnline) {
                    dirtyFlags |= 0x8L | 0x20L;
                    extraFlags = 128L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                    extraFlags = 64L;
                }
                dirtyFlags |= extraFlags;
            }
            // Example: online and favorite gives the background and marker VISIBLE (0), the first
            // name text VISIBLE and the second GONE (8). Offline and not favorite gives the
            // background and marker INVISIBLE (4), the first text GONE and the second VISIBLE.
            favoriteVisibility = isFavorite ? 0 : 4;
            offlineNameVisibility = isOnline ? 8 : 0;
            backgroundVisibility = isOnline ? 0 : 4;
            f = isOnline ? 0 : 8;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            backgroundImage.setVisibility(backgroundVisibility);
            mboundView1.setVisibility(favoriteVisibility);
            // Both texts get the same name, and only one of them is visible at a time.
            TextViewBindingAdapter.setText(mboundView3, text);
            mboundView3.setVisibility(f);
            TextViewBindingAdapter.setText(mboundView4, text);
            mboundView4.setVisibility(offlineNameVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((long) mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x2 alone passes the 0x3 mask and rewrites every
            // view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }

    @Override
    public final void setShapeModel(OnlineFriendViewData fileData) {
        shapeModel = fileData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
