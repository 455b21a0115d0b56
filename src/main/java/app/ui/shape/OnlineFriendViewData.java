/*
 * Immutable row model for one online friend, holding an id, a display name, an icon location, and
 * online and favorite flags. The constructor rejects a null nsaId, name or userIcon. equals,
 * hashCode and toString cover all five fields, and the adapter's diff relies on them to decide
 * whether a row changed.
 */
package app.ui.shape;

import java.util.Objects;

import androidx.activity.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineFriendViewData {
    public final String name;
    public final String nsaId;
    public final String userIcon;
    public final boolean isFavorite;
    public final boolean isOnline;


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlineFriendViewData)) {
            return false;
        }
        OnlineFriendViewData onlineFriendViewData = (OnlineFriendViewData) obj;
        // nsaId is compared first, so most pairs of different friends are rejected on that first
        // check.
        return Intrinsics.areEqual(this.nsaId, onlineFriendViewData.nsaId) && Intrinsics.areEqual(this.name, onlineFriendViewData.name) && Intrinsics.areEqual(this.userIcon, onlineFriendViewData.userIcon) && this.isOnline == onlineFriendViewData.isOnline && this.isFavorite == onlineFriendViewData.isFavorite;
    }

    @Override
    public final String toString() {
        return n_2.i(new StringBuilder("OnlineFriendViewData(nsaId=").append(this.nsaId).append(", name=").append(this.name)
                .append(", userIcon=").append(this.userIcon).append(", isOnline=").append(this.isOnline).append(", isFavorite="), this.isFavorite, ')');
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order nsaId, name, userIcon, isOnline, isFavorite, with each
        // step multiplying by 31. Two items that differ only in isFavorite therefore have hashes
        // that differ by exactly 1.
        int hash = (this.nsaId.hashCode() * 31 + Objects.hashCode(this.name)) * 31;
        hash = (hash + Objects.hashCode(this.userIcon)) * 31;
        return ((hash + (this.isOnline ? 1 : 0)) * 31) + (this.isFavorite ? 1 : 0);
    }

    public OnlineFriendViewData(String nsaId, String name, String userIcon, boolean isOnline, boolean isFavorite) {
        Intrinsics.checkNotNullParameter(nsaId, "nsaId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(userIcon, "userIcon");
        this.nsaId = nsaId;
        this.name = name;
        this.userIcon = userIcon;
        this.isOnline = isOnline;
        this.isFavorite = isFavorite;
    }
}
