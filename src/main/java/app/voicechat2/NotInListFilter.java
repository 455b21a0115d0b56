package app.voicechat2;

import java.util.ArrayList;
import java.util.List;

public final class NotInListFilter extends zc.j_2 implements yc.l_2 {
    public final List<Long> userIds;

    public NotInListFilter(ArrayList userIds) {
        super(1);
        this.userIds = userIds;
    }

    /**
     * Keeps users whose id is not in userIds. An empty list keeps every user.
     */
    @Override
    public final Object k(Object obj) {
        VoiceChatUserForUi user = (VoiceChatUserForUi) obj;
        zc.i_2.f(user, "user");
        Long userId = user.userId;
        return !userIds.contains(userId);
    }
}
