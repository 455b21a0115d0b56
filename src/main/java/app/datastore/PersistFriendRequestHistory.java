/*
 * Stores friend request history as JSON in shared preferences under "FriendRequestHistory". Given
 * a SharedPreferences.Editor, invoke encodes the list captured at construction and returns the
 * editor, so nothing is persisted until the caller commits or applies it.
 */
package app.datastore;

import android.content.SharedPreferences;

import com.jaldavan.coral.core.entity.FriendRequestHistoryItem;

import kotlin.reflect.KTypeProjection;

import kotlinx.serialization.SerializersKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

public final class PersistFriendRequestHistory extends Lambda implements Function1 {
  public PersistFriendRequestHistory(List<FriendRequestHistoryItem> list) {
    super(1);
    requests = list;
  }

  @Override
  public final Object invoke(Object obj) {
    SharedPreferences.Editor editor = (SharedPreferences.Editor)obj;
    Intrinsics.checkNotNullParameter(editor, "editor");
    return editor.putString(
      "FriendRequestHistory",
      kotlinx.serialization.json.Json.Default.encodeToString(
        SerializersKt.serializer(kotlinx.serialization.json.Json.Default.getSerializersModule(),
          Reflection.typeOf(
          List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(FriendRequestHistoryItem.class)))
        ),
        requests));
  }

  public final List<FriendRequestHistoryItem> requests;
}
