/*
 * Binds a user icon layout for voice chat: a click on the top layout goes through a ClickForwarder
 * back to this binding, which posts an Event2 carrying Unit to the view model's events when a view
 * model is set. The first pass after invalidateAll installs that listener and calls
 * ViewKt.applyInsetPadding on the middle layout; setViewModel only stores the model, since it is
 * read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import event.Event2;
import app.ui.ViewKt;
import calvitia.ui.CalviTiaViewModel;
import ui.clicks.ClickForwarder;

public final class UserIconVoiceChatBinding extends UserIconBaseBinding implements ClickForwarder.Callback {

    public long dirtyFlags;
    public final ClickForwarder clickListener;

    public static final SparseIntArray sMapId = new SparseIntArray();

    static {
        sMapId.put(com.jaldavan.znca.R.id.user_icon, 3);
    }

    public UserIconVoiceChatBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Slot 0 is the root, which becomes bottomLayout; slot 1 becomes middleLayout, slot 2
        // topLayout, and slot 3 is the icon found by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sMapId));
    }

    private UserIconVoiceChatBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (ShapeableImageView) bindings[3]);
        this.dirtyFlags = -1L;
        this.topLayout.setTag(null);
        this.middleLayout.setTag(null);
        this.bottomLayout.setTag("ignoreVoiceChatBar");
        view.setTag(com.jaldavan.znca.R.id.dataBinding, this);
        // Created after the base constructor has set the fields and before invalidateAll, so the
        // first executeBindings pass can attach it.
        this.clickListener = new ClickForwarder(this, 1);
        invalidateAll();
    }

    /**
     * The view and source id are ignored; with no view model set the click is dropped.
     */
    @Override // ui.clicks.ClickForwarder.Callback
    public final void onItemClick(View view, int sourceId) {
        CalviTiaViewModel calviTiaViewModel = this.viewModel;
        boolean hasViewModel = calviTiaViewModel != null;
        if (hasViewModel) {
            calviTiaViewModel.events.postValue(new Event2<>(kotlin.Unit.INSTANCE));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 comes only from invalidateAll; the bit 1 that setViewModel sets matches nothing
        // here, so changing the view model does not reattach the listener or redo the padding.
        if ((flags & 2) != 0) {
            this.topLayout.setOnClickListener(this.clickListener);
            ViewKt.applyInsetPadding(this.middleLayout, true);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // app.databinding.UserIconBaseBinding
    public final void setViewModel(CalviTiaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies property id 11, the same id number VoiceChatScreenBinding uses when its view
        // model changes.
        notifyPropertyChanged(11);
        requestRebind();
    }
}
