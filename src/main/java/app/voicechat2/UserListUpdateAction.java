/*
 * Reacts to a new participant list by choosing a grid column count and refreshing the fragment's
 * user list. Up to 2 users use 1 column and 3 to 6 use 2. More users use 4 columns on tablets and
 * 3 otherwise, with the tablet test cached in ComponentUtil. When the layout manager already
 * matches that count, the adapter is updated at once. Otherwise the update goes through a
 * UserListTransitionListener and a UserListLayoutRunner posted to the list view.
 */
package app.voicechat2;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.coral.core.util.ComponentUtil;
import com.jaldavan.coral.ui.voicechat.VoiceChatScreenFragment;
import com.jaldavan.coral.ui.voicechat.VoiceChatUserListView;

import app.databinding.VoiceChatScreenBaseBinding;

import java.util.List;

public final class UserListUpdateAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final VoiceChatScreenFragment fragment;

    public UserListUpdateAction(VoiceChatScreenFragment voiceChatScreenFragment) {
        super(1);
        this.fragment = voiceChatScreenFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        List<VoiceChatUserForUi> list = (List) obj;
        VoiceChatScreenFragment voiceChatScreenFragment = this.fragment;
        VoiceChatScreenBaseBinding binding = voiceChatScreenFragment.binding;
        // A null binding never reaches the sizing code, because this branch ends in a throw.
        if (binding == null) {
            zc.i_2.k("binding");
            throw null;
        }
        int size = list.size();
        int spanCount = 1;
        // Example: 7 users on a normal-layout device with smallestScreenWidthDp 411 gives 3
        // columns, and on a large-layout device with 720 it gives 4.
        if (size != 0 && size != 1 && size != 2) {
            if (size != 3 && size != 4 && size != 5 && size != 6) {
                Resources resources = voiceChatScreenFragment.U().getResources();
                boolean isTablet = false;
                if (resources != null) {
                    // Once isTablet is set it is reused, so a later configuration change does not
                    // alter the column choice.
                    if (ComponentUtil.isTablet == null) {
                        // Extra-large layouts always count as tablets; smaller ones only when large enough.
                        boolean largeLayout = true;
                        // Masking with 15 keeps the screen size class, whose large value is 3.
                        if ((resources.getConfiguration().screenLayout & 15) <= 3) {
                            if (ComponentUtil.isLargeScreen == null) {
                                Configuration configuration = resources.getConfiguration();
                                ComponentUtil.isLargeScreen = Boolean.valueOf((configuration.screenLayout & 15) <= 3 && configuration.smallestScreenWidthDp >= 600);
                            }
                            if (!ComponentUtil.isLargeScreen.booleanValue()) {
                                largeLayout = false;
                            }
                        }
                        ComponentUtil.isTablet = Boolean.valueOf(largeLayout);
                    }
                    isTablet = ComponentUtil.isTablet.booleanValue();
                }
                spanCount = isTablet ? 4 : 3;
            } else {
                spanCount = 2;
            }
        }
        VoiceChatUserListView voiceChatUserListView = binding.userList;
        if (voiceChatUserListView.getGridLayoutManager().F == spanCount) {
            voiceChatScreenFragment.getAdapter().updateUsers(list);
            if (voiceChatUserListView.C.size() != 0) {
                RecyclerView.m_2 layoutManager = voiceChatUserListView.B;
                if (layoutManager != null) {
                    layoutManager.c("Cannot invalidate item decorations during a scroll or layout");
                }
                voiceChatUserListView.N();
                voiceChatUserListView.requestLayout();
            }
        } else {
            u1.a_2 transition = new u1.a_2();
            transition.N(new UserListTransitionListener(voiceChatScreenFragment, list, voiceChatUserListView));
            // View.post runs the runner later on the UI thread, after the work already queued
            // there.
            voiceChatUserListView.post(new UserListLayoutRunner(voiceChatUserListView, transition, spanCount));
        }
        return kotlin.Unit.INSTANCE;
    }
}
