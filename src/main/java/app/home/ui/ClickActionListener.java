/*
 * One click listener shared by three screens, with the behaviour chosen by action. Action 0 passes
 * an OnlineFriendViewData to a one-argument listener. Action 1 passes an announcement item's
 * Announcement to a listener. Any other value makes a ResultRequestFragment perform a SendResult
 * for the stored key. receiver and argument are cast according to action, so their types must
 * match the action chosen at construction.
 */
package app.home.ui;

import android.view.View;

import app.result.ResultRequestFragment;

import com.jaldavan.coral.core.entity.Announcement;
import com.jaldavan.coral.ui.setting.announcement.list.AnnouncementListAdapter;

public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final Object receiver;
    public final Object argument;

    public ClickActionListener(Object receiver, int action, Object argument) {
        this.action = action;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * This constructor fixes action to 1 for announcement rows. Its parameters come as item then
     * listener, the reverse of the general constructor's receiver-then-argument order.
     */
    public ClickActionListener(AnnouncementListAdapter.AnnouncementItem item, vc.l_2 listener) {
        this.action = 1;
        this.argument = item;
        this.receiver = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                vc.l_2 listener = (vc.l_2) this.receiver;
                OnlineFriendViewData item = (OnlineFriendViewData) this.argument;
                wc.i_2.f(listener, "$listener");
                wc.i_2.f(item, "$item");
                listener.m(item);
                return;
            }
            case 1: {
                AnnouncementListAdapter.AnnouncementItem item = (AnnouncementListAdapter.AnnouncementItem) this.argument;
                vc.l_2 listener = (vc.l_2) this.receiver;
                wc.i_2.f(item, "$item");
                wc.i_2.f(listener, "$listener");
                Announcement announcement = item.announcement;
                // When an item has no announcement, the click does nothing and the listener is
                // never called.
                if (announcement != null) {
                    listener.m(announcement);
                }
                return;
            }
            // Every action other than 0 and 1 ends here, for example 2 or -1. That requires
            // receiver to be a ResultRequestFragment and argument to be a wc.p_2.
            default: {
                ResultRequestFragment fragment = (ResultRequestFragment) this.receiver;
                wc.p_2 requestKey = (wc.p_2) this.argument;
                wc.i_2.f(fragment, "this$0");
                wc.i_2.f(requestKey, "$fragmentResultRequestKey");
                fragment.performAction(new ResultRequestFragment.SendResult(fragment, requestKey));
                return;
            }
        }
    }
}
