package app.datastore;

import android.content.SharedPreferences;

import com.jaldavan.coral.core.entity.FriendRequestHistoryItem;

import ed.g_2;

import helpers.SerializationHelpers;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zc.q_2;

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
      od.a_2.d.c(
        SerializationHelpers.serializer(od.a_2.d.b,
          q_2.d(
          List.class, g_2.a_2.a(q_2.c(FriendRequestHistoryItem.class)))
        ),
        requests));
  }

  public final List<FriendRequestHistoryItem> requests;
}
