package request

/**
 * Where a friend request was started from, as the "via" query value of a friend-code link. The
 * friend request screen reads it as the 1-based ordinal (1 = scanned QR code).
 */
enum class FriendRequestVia(val value: String) {
    QrCode("qr"),
    Link("link")
}
