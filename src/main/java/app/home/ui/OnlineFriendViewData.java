/*
 * Immutable view data for one online friend cell: nsaId, name, icon reference, and the online and
 * favorite flags. The three strings go through wc.i_2.f before they are stored. Equality and
 * hashing cover all five fields, which the adapter's content comparison depends on. The adapter's
 * identity comparison uses nsaId alone.
 */
package app.home.ui;

import app.util.EnumNames;

public final class OnlineFriendViewData {
    public final String nsaId;
    public final String name;
    public final String userIcon;
    public final boolean isOnline;
    public final boolean isFavorite;

    public OnlineFriendViewData(String nsaId, String name, String userIcon, boolean isOnline, boolean isFavorite) {
        wc.i_2.f(nsaId, "nsaId");
        wc.i_2.f(name, "name");
        wc.i_2.f(userIcon, "userIcon");
        this.nsaId = nsaId;
        this.name = name;
        this.userIcon = userIcon;
        this.isOnline = isOnline;
        this.isFavorite = isFavorite;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlineFriendViewData)) {
            return false;
        }
        OnlineFriendViewData onlineFriendViewData = (OnlineFriendViewData) obj;
        return wc.i_2.a(this.nsaId, onlineFriendViewData.nsaId) && wc.i_2.a(this.name, onlineFriendViewData.name) && wc.i_2.a(this.userIcon, onlineFriendViewData.userIcon) && this.isOnline == onlineFriendViewData.isOnline && this.isFavorite == onlineFriendViewData.isFavorite;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in order with multiplier 31: nsaId, name and userIcon through
        // EnumNames.combineHash, then each flag adds 1 or 0. For example, if the string part is h
        // and both flags are true, the result is (h + 1) * 31 + 1.
        int hash = (EnumNames.combineHash(this.userIcon, EnumNames.combineHash(this.name, this.nsaId.hashCode() * 31, 31), 31) + (this.isOnline ? 1 : 0)) * 31;
        int favorite = this.isFavorite ? 1 : 0;
        return hash + favorite;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OnlineFriendViewData(nsaId=");
        builder.append(this.nsaId);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", userIcon=");
        builder.append(this.userIcon);
        builder.append(", isOnline=");
        builder.append(this.isOnline);
        builder.append(", isFavorite=");
        return androidx.activity.n_2.i(builder, this.isFavorite, ')');
    }
}
