/*
 * Immutable row value that pairs a GameWebService with an unread flag for the game web service
 * list. Equality, hashing and the text form all use both fields, so two rows with the same service
 * and the same flag count as equal.
 */
package app.home.ui;

import com.jaldavan.coral.core.entity.GameWebService;

public final class GameWebListViewData {
    public final GameWebService gameWebService;
    public final boolean unreadFlag;

    public GameWebListViewData(GameWebService gameWebService, boolean unreadFlag) {
        this.gameWebService = gameWebService;
        this.unreadFlag = unreadFlag;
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
        return wc.i_2.a(this.gameWebService, gameWebListViewData.gameWebService) && this.unreadFlag == gameWebListViewData.unreadFlag;
    }

    @Override
    public final int hashCode() {
        // The hash is the service hash times 31, plus 1 when unread and 0 otherwise. For example,
        // service hash 10 with unread gives 311. gameWebService must not be null, because hashCode
        // is called on it directly.
        int hashCode = this.gameWebService.hashCode() * 31;
        boolean unreadFlag = this.unreadFlag;
        int flag = unreadFlag ? 1 : 0;
        return hashCode + flag;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GameWebListViewData(gameWebService=");
        builder.append(this.gameWebService);
        builder.append(", unreadFlag=");
        return androidx.activity.n_2.i(builder, this.unreadFlag, ')');
    }
}
