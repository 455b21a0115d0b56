/*
 * A single View.OnClickListener whose action is chosen by kind, with receiver and argument cast to
 * different types in each case. Kind 0 calls a function with a friend row's data, kind 1 posts a
 * delayed main-thread task built from a binding, and kind 2 passes an announcement to a function.
 * Any other kind confirms a mute through the dialog fragment's Debouncer. Callers must pair each
 * kind with matching receiver and argument types, or onClick throws ClassCastException.
 */
package telrevio;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.n_2;

import app.databinding.FragmentFriendPresenceListBinding;
import app.ui.Debouncer;

import com.jaldavan.coral.core.entity.Announcement;
import com.jaldavan.coral.ui.main.telrevio.TelreVioListFragment;
import com.jaldavan.coral.ui.setting.announcement.list.AnnouncementListAdapter;
import com.jaldavan.coral.ui.voicechat.VoiceChatMuteDialogFragment;
import com.jaldavan.coral.ui.voicechat.VoiceChatMuteDialogFragment.ConfirmMuteAction;
import com.jaldavan.znca.R;

import kotlin.jvm.functions.Function1;

/**
 * Shared click listener; {@link #kind} selects which click action runs.
 */
public final class TelreVioClickListener implements View.OnClickListener {
    public final int kind;
    public final Object argument;
    public final Object receiver;

    public TelreVioClickListener(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                Function1 listener = (Function1) receiver;
                TelreVioViewData friend = (TelreVioViewData) argument;
                listener.invoke(friend);
                return;
            }
            case 1: {
                TelreVioListFragment fragment = (TelreVioListFragment) receiver;
                FragmentFriendPresenceListBinding binding = (FragmentFriendPresenceListBinding) argument;
                // The delay comes from the time_short integer resource and is in milliseconds. The
                // posted task keeps the binding until it runs.
                new Handler(Looper.getMainLooper())
                        .postDelayed(new n_2(15, binding), fragment.getResources().getInteger(R.integer.time_short));
                return;
            }
            case 2: {
                AnnouncementListAdapter.Item item = (AnnouncementListAdapter.Item) argument;
                Function1 listener = (Function1) receiver;
                Announcement announcement = item.announcement;
                // Items without an announcement are ignored, so a click on one does nothing.
                if (announcement != null) {
                    listener.invoke(announcement);
                }
                return;
            }
            default: {
                VoiceChatMuteDialogFragment fragment = (VoiceChatMuteDialogFragment) receiver;
                VoiceChatMuteDialogFragment.Config config = (VoiceChatMuteDialogFragment.Config) argument;
                Debouncer appUiInterlock = fragment.appUiInterlock;
                // The confirm action is handed to the Debouncer rather than run here.
                appUiInterlock.execute(new ConfirmMuteAction(fragment, config));
                return;
            }
        }
    }

    /**
     * Shortcut for kind 2: the item becomes the argument and the listener the receiver.
     */
    public TelreVioClickListener(AnnouncementListAdapter.Item item, Function1 listener) {
        kind = 2;
        this.argument = item;
        this.receiver = listener;
    }
}
