/*
 * Transition listener for the voice chat user list. When a is called with a transition, it first
 * gives the user list captured at construction to the fragment's adapter. It then walks the list
 * view's children and sets each child's user name text view to that child's current width. The
 * adapter update always happens before any width is set.
 */
package app.voicechat2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.jaldavan.coral.ui.voicechat.VoiceChatScreenFragment;
import com.jaldavan.coral.ui.voicechat.VoiceChatUserListView;
import com.jaldavan.znca.R;

import java.util.List;

public final class UserListTransitionListener extends u1.n_2 {
    public final VoiceChatScreenFragment fragment;
    public final List<VoiceChatUserForUi> userList;
    public final VoiceChatUserListView userListView;

    public UserListTransitionListener(VoiceChatScreenFragment fragment, List<VoiceChatUserForUi> userList, VoiceChatUserListView userListView) {
        this.fragment = fragment;
        this.userList = userList;
        this.userListView = userListView;
    }

    @Override
    public final void a(u1.k_2 transition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transition, "transition");

        VoiceChatScreenFragment voiceChatScreenFragment = fragment;
        VoiceChatUserListAdapter adapter = voiceChatScreenFragment.getAdapter();
        List<VoiceChatUserForUi> userList = this.userList;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userList, "userList");
        // The adapter receives the same list object captured at construction. A null list fails
        // the check above with NullPointerException before the adapter is touched.
        adapter.updateUsers(userList);

        VoiceChatUserListView userListView = this.userListView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userListView, "onTransitionEnd");
        // m0.e0_2 is built over the list view and iterated here, and each item it returns is cast
        // to View.
        m0.e0_2 iterator = new m0.e0_2(userListView);

        while (iterator.hasNext()) {
            View view = (View) iterator.next();
            // Children without a user_name view are left unchanged. For the others, setWidth fixes
            // the text view to the child's width in pixels at this moment.
            AppCompatTextView userNameView = (AppCompatTextView) view.findViewById(R.id.user_name);
            if (userNameView != null) {
                userNameView.setWidth(view.getWidth());
            }
        }
    }
}
