/*
 * Predicate over VoiceChatUserForUi items that returns true when the user's id is not in the held
 * id list.
 */
package voicechat.ui;

import java.util.ArrayList;
import java.util.List;

public final class UserNotInListFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final List<Long> userIds;
    
    public UserNotInListFilter(ArrayList userIds) {
        super(1);
        this.userIds = userIds;
    }
    
    @Override
    public final Object invoke(Object user) {
        // The long id is boxed to Long, and Long equality compares by value, so equal ids match.
        return !this.userIds.contains(((VoiceChatUserForUi) user).id);
    }
}
