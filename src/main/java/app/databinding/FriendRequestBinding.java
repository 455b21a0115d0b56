/*
 * Drives the friend request screen from FriendRequestViewModel. Three LiveData values are observed
 * in slots 0–2: the typed friend code, the request history list and the send enabled state.
 * onFieldChange turns their changes into bits of mDirtyFlags, and executeBindings turns those bits
 * into edit text, visibility and send button updates. Typing flows back into displayText through
 * friendCodeEditTextAttrChanged. Each rebind of the code, when a view model is set, revalidates it
 * and writes the result into the view model's enabled LiveData. Send button clicks reach
 * onItemClick through sendClickForwarder.
 */
package app.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.coral.core.entity.FriendRequestHistoryItem;
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestViewModel;
import com.jaldavan.coral.ui.util.CoralNavigationBar;
import com.jaldavan.coral.ui.util.CoralRoundedButton;

import java.util.List;
import java.util.regex.Pattern;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.TextWatcherAdapter;
import ui.clicks.ClickForwarder;
import app.friendrequest.FriendRequestSendAction;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ViewKt;

public final class FriendRequestBinding
  extends FriendRequestBaseBinding
  implements ClickForwarder.Callback
{
  /**
   * Eleven views are located by resource id into slots 6–16; slots 0–5 come from the layout's
   * binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Copies the edit text into viewModel.displayText on every text change; with no view model or
   * LiveData the edit is not stored.
   */
  public final InverseBindingListener friendCodeEditTextAttrChanged = new InverseBindingListener()
  {
    @Override
    public final void onChange()
    {
      FriendRequestBaseBinding binding = FriendRequestBinding.this;
      String str = ((TextView) binding.editText).getText().toString();
      FriendRequestViewModel viewModel = binding.mViewModel;
      if (viewModel != null)
      {
        MutableLiveData<String> messageData = viewModel.displayText;
        if (messageData != null) {
          messageData.setValue(str);
        }
      }
    }
  };
  // Bits: 0x01 message, 0x02 history, 0x04 enabled state, 0x10 view model, 0x20 full rebind
  public long mDirtyFlags = -1L;
  public final ConstraintLayout mboundView0;
  public final ClickForwarder sendClickForwarder;
  
  static
  {
    sViewsWithIds.put(com.jaldavan.znca.R.id.navigation_bar, 6);
    sViewsWithIds.put(com.jaldavan.znca.R.id.scroll_view, 7);
    sViewsWithIds.put(com.jaldavan.znca.R.id.guideline_imageview_start, 8);
    sViewsWithIds.put(com.jaldavan.znca.R.id.guideline_imageview_end, 9);
    sViewsWithIds.put(com.jaldavan.znca.R.id.friend_request_title_text, 10);
    sViewsWithIds.put(com.jaldavan.znca.R.id.dummy_edit_friend_code, 11);
    sViewsWithIds.put(com.jaldavan.znca.R.id.edit_sw, 12);
    sViewsWithIds.put(com.jaldavan.znca.R.id.friend_code_edittext_border, 13);
    sViewsWithIds.put(com.jaldavan.znca.R.id.edit_friend_code_description, 14);
    sViewsWithIds.put(com.jaldavan.znca.R.id.center_separator, 15);
    sViewsWithIds.put(com.jaldavan.znca.R.id.friend_request_send_history_text, 16);
  }
  
  public FriendRequestBinding(DataBindingComponent bindingComponent, View view)
  {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
  }
  
  private FriendRequestBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    super(bindingComponent, view, (TextView) bindings[11], (AppCompatEditText) bindings[1], (View) bindings[13],
        (TextView) bindings[5], (TextView) bindings[3], (RecyclerView) bindings[4],
        (CoralNavigationBar) bindings[6], (CoralRoundedButton) bindings[2], (ScrollView) bindings[7]);
    editText.setTag(null);
    titleText.setTag(null);
    subtitleText.setTag(null);
    recyclerView.setTag(null);
    mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    sendButton.setTag(null);
    view.setTag(com.jaldavan.znca.R.id.dataBinding, this);
    // Passes this binding as the callback whose onItemClick handles send clicks.
    sendClickForwarder = new ClickForwarder(this, 1);
    // Replaces the all-ones starting flags with the full-rebind bit 0x20, which every mask in
    // executeBindings includes.
    invalidateAll();
  }
  
  /**
   * Handles slot 2, the send enabled LiveData, marking bit 0x04 when fieldId is 0.
   */
  public final boolean onChangeEnabled(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Handles slot 1, the history list, marking bit 0x02 when fieldId is 0.
   */
  public final boolean onChangeHistory(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    // Flags are taken and zeroed together so changes during the pass are kept for the next one.
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    FriendRequestViewModel viewModel = mViewModel;
    String friendCode;
    boolean isValidCode;
    int recyclerVisibility;
    int emptyTextVisibility;
    int historyTextVisibility;
    boolean sendEnabled;
    int sendTextColor;
    // 0x37 covers every bit this pass reads; with none set, all locals keep defaults that no
    // setter below applies.
    if ((0x37L & dirtyFlags) != 0L)
    {
      if ((dirtyFlags & 0x31L) != 0L)
      {
        LiveData<String> messageData;
        if (viewModel != null) {
          messageData = viewModel.displayText;
        } else {
          messageData = null;
        }
        updateLiveDataRegistration(0, messageData);
        if (messageData != null) {
          friendCode = messageData.getValue();
        } else {
          friendCode = null;
        }
        // The code must be three groups of four digits separated by single spaces: "1234 5678
        // 9012" matches, "123456789012" does not. A null code fails checkNotNullParameter with an
        // exception.
        if (viewModel != null)
        {
          Intrinsics.checkNotNullParameter(friendCode, "input");
          Pattern pattern = Pattern.compile("^\\d{4} \\d{4} \\d{4}$");
          Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
          isValidCode = pattern.matcher(friendCode).matches();
          viewModel.enabled.setValue(isValidCode);
        }
        else
        {
          // Without a view model the send button is left unclickable.
          isValidCode = false;
        }
      }
      else
      {
        friendCode = null;
        isValidCode = false;
      }
      // 0x32 means history, view model or full rebind.
      long historyDirty = dirtyFlags & 0x32L;
      if (historyDirty != 0L)
      {
        LiveData<List<FriendRequestHistoryItem>> historyData;
        if (viewModel != null) {
          historyData = viewModel.historyItems;
        } else {
          historyData = null;
        }
        updateLiveDataRegistration(1, historyData);
        List<FriendRequestHistoryItem> history;
        if (historyData != null) {
          history = historyData.getValue();
        } else {
          history = null;
        }
        int size;
        // A null list counts as empty. With 3 items, titleText and recyclerView become VISIBLE (0)
        // and subtitleText GONE (8); with none, the reverse.
        if (history != null) {
          size = history.size();
        } else {
          size = 0;
        }
        boolean isEmpty = size == 0;
        boolean hasHistory = size > 0;
        if (historyDirty != 0L)
        {
          if (isEmpty) {
            dirtyFlags = dirtyFlags | 0x80L | 2048L;
          } else {
            dirtyFlags = dirtyFlags | 0x40L | 1024L;
          }
        }
        if ((dirtyFlags & 0x32L) != 0L) {
          dirtyFlags |= hasHistory ? 8192L : 4096L;
        }
        emptyTextVisibility = isEmpty ? 0 : 8;
        historyTextVisibility = isEmpty ? 8 : 0;
        recyclerVisibility = hasHistory ? 0 : 8;
      }
      else
      {
        recyclerVisibility = 0;
        emptyTextVisibility = 0;
        historyTextVisibility = 0;
      }
      long enabledDirty = dirtyFlags & 0x34L;
      if (enabledDirty != 0L)
      {
        LiveData<Boolean> enabledData;
        if (viewModel != null) {
          enabledData = viewModel.isEnabledState;
        } else {
          enabledData = null;
        }
        updateLiveDataRegistration(2, enabledData);
        // safeUnbox turns a missing or null value into false, so the button stays disabled with
        // the disable_fig colour until the LiveData holds true.
        sendEnabled = ViewDataBinding.safeUnbox(enabledData != null ? enabledData.getValue() : null);
        if (enabledDirty != 0L) {
          dirtyFlags |= sendEnabled ? 512L : 256L;
        }
        sendTextColor = ViewDataBinding.getColorFromResource(sendButton,
            sendEnabled ? com.jaldavan.znca.R.color.primary_fig : com.jaldavan.znca.R.color.disable_fig);
      }
      else
      {
        sendEnabled = false;
        sendTextColor = 0;
      }
    }
    else
    {
      sendEnabled = false;
      friendCode = null;
      sendTextColor = 0;
      recyclerVisibility = 0;
      isValidCode = false;
      emptyTextVisibility = 0;
      historyTextVisibility = 0;
    }
    // Setting the text and clickability in one block ties clickability to the validity just
    // computed from that same text.
    if ((0x31L & dirtyFlags) != 0L)
    {
      // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
      // writing back the code the user just typed leaves the field as it is.
      TextViewBindingAdapter.setText(editText, friendCode);
      sendButton.setOnClickListener(sendClickForwarder);
      sendButton.setClickable(isValidCode);
    }
    if ((0x20L & dirtyFlags) != 0L)
    {
      AppCompatEditText editText = this.editText;
      InverseBindingListener listener = friendCodeEditTextAttrChanged;
      TextWatcherAdapter watcher;
      if (listener == null) {
        watcher = null;
      } else {
        watcher = new TextWatcherAdapter(listener);
      }
      // Swap the tracked text watcher for the new one
      Object previous = editText.getTag(com.jaldavan.znca.R.id.textWatcher);
      // The tag holds the watcher currently attached, so the next full rebind can remove it before
      // adding its replacement and only one watcher forwards edits at a time.
      editText.setTag(com.jaldavan.znca.R.id.textWatcher, watcher);
      TextWatcher previousWatcher = (TextWatcher) previous;
      if (previousWatcher != null) {
        editText.removeTextChangedListener(previousWatcher);
      }
      if (watcher != null) {
        editText.addTextChangedListener(watcher);
      }
      // Runs only on a full rebind, so the root's inset padding is applied once per invalidateAll.
      ViewKt.applyInsetPadding(mboundView0, false);
    }
    if ((dirtyFlags & 0x32L) != 0L)
    {
      titleText.setVisibility(historyTextVisibility);
      subtitleText.setVisibility(emptyTextVisibility);
      recyclerView.setVisibility(recyclerVisibility);
    }
    // Text colour and enabled state are set together so the colour follows the enabled state.
    if ((dirtyFlags & 0x34L) != 0L)
    {
      sendButton.setTextColor(sendTextColor);
      sendButton.setEnabled(sendEnabled);
    }
  }
  
  @Override
  public final void onItemClick(View view, int id)
  {
    FriendRequestViewModel viewModel = mViewModel;
    // Ignores which view and id fired; a click does nothing without a view model or while
    // isLoading is true, otherwise the send action goes through appUiInterlock.runIfIdle.
    if (viewModel != null && !viewModel.isLoading)
    {
      FriendRequestSendAction action = new FriendRequestSendAction(viewModel);
      viewModel.appUiInterlock.runIfIdle(action);
    }
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    // Slot numbers match the updateLiveDataRegistration calls: 0 code text (bit 0x01), 1 history
    // (0x02), 2 enabled state (0x04); any other slot reports no change.
    if (localFieldId != 0)
    {
      if (localFieldId != 1)
      {
        if (localFieldId != 2) {
          return false;
        }
        return onChangeEnabled(fieldId);
      }
      return onChangeHistory(fieldId);
    }
    if (fieldId == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True while any bit still waits for executeBindings.
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 32L;
    }
    requestRebind();
  }
  
  @Override
  public final void setViewModel(FriendRequestViewModel viewModel)
  {
    this.mViewModel = viewModel;
    synchronized (this)
    {
      // Marks 0x10, which masks 0x31, 0x32 and 0x34 all include, so the next pass rereads every
      // LiveData from the new view model.
      mDirtyFlags |= 16L;
    }
    notifyPropertyChanged(11);
    requestRebind();
  }
}
