package telrevio;

import androidx.viewpager2.adapter.a_2;

import enums.IntHashing;

import jvminternal.Intrinsics;

/**
 * One list row; type picks the view type, friendList is set only for friend rows, and headerCount
 * may be null.
 */
public final class TelreVioListItem {
    public final int type;
    public final TelreVioViewData friendList;
    public final Integer headerCount;

    // Default-argument constructor: bit 2 of the mask leaves friendList unset.
    public TelreVioListItem(int type, TelreVioViewData friendList, int mask) {
        // headerCount is always null here; a mask without bit value 2 keeps friendList.
        this(type, (mask & 2) != 0 ? null : friendList, null);
    }

    public TelreVioListItem(int type, TelreVioViewData friendList, Integer headerCount) {
        this.type = type;
        this.friendList = friendList;
        this.headerCount = headerCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TelreVioListItem)) {
            return false;
        }
        TelreVioListItem other = (TelreVioListItem) o;
        int type = other.type;
        if (this.type != type) {
            return false;
        }
        // friendList uses full equality, so a change to any friend field makes the items unequal.
        if (!Intrinsics.areEqual(friendList, other.friendList)) {
            return false;
        }
        if (!Intrinsics.areEqual(headerCount, other.headerCount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With h = IntHashing.hash(type), no friend and headerCount 3, the result is h * 961 + 3.
        int result = IntHashing.hash(type) * 31;
        TelreVioViewData friendList = this.friendList;
        result = (result + (friendList == null ? 0 : friendList.hashCode())) * 31;
        Integer headerCount = this.headerCount;
        return result + (headerCount != null ? headerCount.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TelreVioListItem(type=" + a_2.l(type) + ", friendList=" + friendList
                + ", headerCount=" + headerCount + ")";
    }
}
