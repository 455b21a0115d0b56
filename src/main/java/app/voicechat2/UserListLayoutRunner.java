/*
 * Runnable that, when run, passes the list view and the stored transition to u1.o_2.a. It then
 * hands the stored position to the view's grid layout manager through p1 and calls g0. Only when
 * the view's C collection is non-empty does it also call c on layout manager B, when one is set,
 * then call N and request a new layout.
 */
package app.voicechat2;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.coral.ui.voicechat.VoiceChatUserListView;

public final class UserListLayoutRunner implements Runnable {
    public final VoiceChatUserListView view;
    public final u1.a_2 transition;
    public final int position;

    public UserListLayoutRunner(VoiceChatUserListView view, u1.a_2 transition, int position) {
        this.view = view;
        this.transition = transition;
        this.position = position;
    }

    @Override
    public final void run() {
        VoiceChatUserListView v = view;
        // These checks throw NullPointerException, naming the captured value, if the view or the
        // transition is null, and they run before any view work starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "$this_apply");
        u1.a_2 t = transition;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "$transition");

        u1.o_2.a(v, t);
        v.getGridLayoutManager().p1(position);
        v.g0();

        // When C is empty this whole block is skipped, so neither N nor requestLayout runs.
        if (v.C.size() != 0) {
            RecyclerView.LayoutManager layoutManager = view.B;
            if (layoutManager != null) {
                layoutManager.c("Cannot invalidate item decorations during a scroll or layout");
            }
            view.N();
            view.requestLayout();
        }
    }
}
