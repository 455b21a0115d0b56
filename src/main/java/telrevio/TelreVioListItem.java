/*
 * Immutable row of the friend presence list. It holds an int row kind, the friend data used by
 * friend rows and an optional header count. equals and hashCode cover all three fields, and the
 * adapter's diff callback relies on them.
 */
package telrevio;

import kotlin.jvm.internal.Intrinsics;

public final class TelreVioListItem {
    public final int type;
    public final TelreVioViewData friendList;
    public final Integer headerCount;

    // Default-argument constructor: bit 2 of the mask leaves friendList unset.
    public TelreVioListItem(int type, TelreVioViewData friendList, int mask) {
        // Example: mask 2 or 3 drops friendList, while mask 0 or 1 keeps it. headerCount is null
        // either way.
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
        // Combines the three fields with multiplier 31; a null field adds 0, matching the
        // null-tolerant equals.
        int result = Integer.hashCode(type) * 31;
        TelreVioViewData friendList = this.friendList;
        result = (result + (friendList == null ? 0 : friendList.hashCode())) * 31;
        Integer headerCount = this.headerCount;
        return result + (headerCount != null ? headerCount.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The type is printed by name, so type 1 shows as Friend.
        return "TelreVioListItem(type=" + typeName(type) + ", friendList=" + friendList
                + ", headerCount=" + headerCount + ")";
    }

    /*
     * The row kinds (type): 1 friend, 2 online header, 3 offline header, 4 no online friend,
     * 5 no offline friend, any other value no friend. The adapter's view types are type + 1.
     */
    public static int viewTypeOf(int type) {
        // Example: type 1 (Friend) gives view type 2, and type 0 gives 1, which the adapter
        // inflates as the no-friend layout.
        return type + 1;
    }

    public static String typeName(int type) {
        switch (type) {
            case 1:
                return "Friend";
            case 2:
                return "OnlineHeader";
            case 3:
                return "OfflineHeader";
            case 4:
                return "NoOnlineFriend";
            case 5:
                return "NoOfflineFriend";
            default:
                // Any value outside 1 to 5, such as 0 or 6, prints as NoFriend.
                return "NoFriend";
        }
    }
}
