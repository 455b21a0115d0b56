/*
 * Predicate used to filter VoiceChatUserForUi items: it returns true only for users whose userId
 * is absent from the list given at construction.
 */
package app.voicechat2;

import java.util.ArrayList;
import java.util.List;

public final class NotInListFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final List<Long> userIds;

    public NotInListFilter(ArrayList userIds) {
        super(1);
        this.userIds = userIds;
    }

    @Override
    public final Object invoke(Object obj) {
        VoiceChatUserForUi user = (VoiceChatUserForUi) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "user");
        // The primitive id is boxed to Long here, so contains compares it by Long.equals against
        // the stored ids.
        Long userId = user.userId;
        return !userIds.contains(userId);
    }
}
