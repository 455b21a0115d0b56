/*
 * Marker interface grouping the serializable share token kinds, such as FriendCodeToken and
 * GwsIdToken.
 */
package app.deeplink;

import java.io.Serializable;

public interface ShareToken extends Serializable {
}
