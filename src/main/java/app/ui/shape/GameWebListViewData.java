/*
 * Value holder that pairs a game web service with an unread flag. Its equality, hash and text form
 * are all built from both fields.
 */
package app.ui.shape;

import com.jaldavan.coral.core.entity.GameWebService;

import androidx.activity.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class GameWebListViewData {
    public final GameWebService gameWebService;
    public final boolean unreadFlag;

    public GameWebListViewData(GameWebService gameWebService, boolean unreadFlag) {
        this.gameWebService = gameWebService;
        this.unreadFlag = unreadFlag;
    }

    @Override
    public final String toString() {
        return n_2.i(new StringBuilder("GameWebListViewData(gameWebService=").append(this.gameWebService).append(", unreadFlag="), this.unreadFlag, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameWebListViewData)) {
            return false;
        }
        GameWebListViewData gameWebListViewData = (GameWebListViewData) obj;
        // Two instances are equal only when the services compare equal and the flags match, so the
        // same service with a different flag counts as a different value.
        return Intrinsics.areEqual(this.gameWebService, gameWebListViewData.gameWebService) && this.unreadFlag == gameWebListViewData.unreadFlag;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. For example, a service hash of 10 with
        // unreadFlag true gives 10*31+1 = 311.
        return (this.gameWebService.hashCode() * 31) + (this.unreadFlag ? 1 : 0);
    }
}
