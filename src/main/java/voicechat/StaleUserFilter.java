/*
 * Removal predicate over VoipUser: true when lastReceivedTime lags startTime by more than 5000 ms.
 */
package voicechat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import coral.voip.VoipUser;

public final class StaleUserFilter extends Lambda implements Function1 {
    public final long startTime;

    @Override
    public final Object invoke(Object o) {
        VoipUser user = (VoipUser) o;
        long lastTime = user.lastReceivedTime;
        // With startTime 10000, a user last seen at 5000 stays; one last seen at 4999 is removed.
        return startTime - lastTime > 5000L;
    }

    public StaleUserFilter(long startTime) {
        super(1);
        this.startTime = startTime;
    }
}
