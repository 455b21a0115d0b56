/*
 * Immutable display data for one friend row. It holds the nsaId, name, icon location passed to
 * Picasso, online and favorite flags, a game title and offline-time text. equals compares all
 * seven fields and hashCode mixes the same seven. The adapter binds the whole object into a friend
 * row, but it compares only nsaId to decide whether a row's contents changed.
 */
package telrevio;

import androidx.activity.b_2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TelreVioViewData {
    public final String nsaId;
    public final String name;
    public final String userIcon;
    public final boolean isOnline;
    public final boolean isFavorite;
    public final String isPlayingGameTitle;
    public final String isOfflineTimeText;

    @Override
    public final int hashCode() {
        // hashCode is called directly on nsaId and on isOfflineTimeText, so both must be non-null
        // when hashing. The other strings may be null and then add 0.
        int result = nsaId.hashCode() * 31;
        result = (result + Objects.hashCode(name)) * 31;
        result = (result + Objects.hashCode(userIcon)) * 31;
        result = (result + (isOnline ? 1 : 0)) * 31;
        result = (result + (isFavorite ? 1 : 0)) * 31;
        result = (result + Objects.hashCode(isPlayingGameTitle)) * 31;
        // The last field is added without another multiply, because the line before already
        // multiplied by 31.
        return isOfflineTimeText.hashCode() + result;
    }

    @Override
    public final String toString() {
        return b_2.i(new StringBuilder("TelreVioViewData(nsaId=").append(nsaId).append(", name=")
                .append(name).append(", userIcon=").append(userIcon).append(", isOnline=").append(isOnline)
                .append(", isFavorite=").append(isFavorite).append(", isPlayingGameTitle=")
                .append(isPlayingGameTitle).append(", isOfflineTimeText="), isOfflineTimeText, ')');
    }

    public TelreVioViewData(String nsaId, String name, String userIcon, boolean isOnline, boolean isFavorite,
            String isPlayingGameTitle, String isOfflineTimeText) {
        this.nsaId = nsaId;
        this.name = name;
        this.userIcon = userIcon;
        this.isOnline = isOnline;
        this.isFavorite = isFavorite;
        this.isPlayingGameTitle = isPlayingGameTitle;
        this.isOfflineTimeText = isOfflineTimeText;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TelreVioViewData)) {
            return false;
        }
        TelreVioViewData other = (TelreVioViewData) o;
        String nsaId = other.nsaId;
        // Strings are compared with null-tolerant equality, so two null values count as equal; the
        // two flags are compared directly.
        if (!Intrinsics.areEqual(this.nsaId, nsaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(userIcon, other.userIcon)) {
            return false;
        }
        if (isOnline != other.isOnline) {
            return false;
        }
        if (isFavorite != other.isFavorite) {
            return false;
        }
        if (!Intrinsics.areEqual(isPlayingGameTitle, other.isPlayingGameTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(isOfflineTimeText, other.isOfflineTimeText)) {
            return false;
        }
        return true;
    }
}
