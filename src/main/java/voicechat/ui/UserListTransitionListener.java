/*
 * Transition listener that, in its callback, submits the held user list to the fragment's adapter
 * and then widens each child row's name view. It works on the children present when the callback
 * runs.
 */
package voicechat.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.jaldavan.coral.ui.voicechat.VoiceChatFragment;
import com.jaldavan.coral.ui.voicechat.VoiceChatUserListView;
import com.jaldavan.znca.R;

import java.util.List;

public final class UserListTransitionListener extends t1.n_2 {

  public final VoiceChatFragment fragment;
  public final List<VoiceChatUserForUi> userList;
  public final VoiceChatUserListView view;

  public UserListTransitionListener(
      VoiceChatFragment fragment, List<VoiceChatUserForUi> userList, VoiceChatUserListView view) {
    this.fragment = fragment;
    this.userList = userList;
    this.view = view;
  }

  /**
   * Each child's user_name view gets an exact width equal to the child's width. For example, a 320
   * px child gives its name view a width of 320 px. Children without a user_name view are skipped.
   */
  @Override
  public final void a(t1.k_2 transition) {
    VoiceChatFragment.Companion companion = VoiceChatFragment.Companion;
    UserListAdapter adapter = fragment.getAdapter();
    List<VoiceChatUserForUi> list = userList;
    // The list is submitted by reference, so later changes to it by the caller are seen by the
    // adapter.
    adapter.submitList(list);
    VoiceChatUserListView voiceChatUserListView = view;
    // Walks the child views of the user list.
    l0.g0_2 children = new l0.g0_2(voiceChatUserListView);
    while (children.hasNext()) {
      View view = (View) children.next();
      AppCompatTextView appCompatTextView = view.findViewById(R.id.user_name);
      if (appCompatTextView != null) {
        appCompatTextView.setWidth(view.getWidth());
      }
    }
  }
}
