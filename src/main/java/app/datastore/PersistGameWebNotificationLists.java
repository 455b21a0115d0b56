/*
 * Writes an array of game web notification lists into shared preferences under
 * "GameWebServiceNotificationList". Given a SharedPreferences.Editor, invoke builds a serializer
 * for the array type from its element class and passes it with the captured array to od.a_2.d.c.
 * It stores the resulting string and returns the editor for the caller to commit or apply.
 */
package app.datastore;

import android.content.SharedPreferences;

import com.jaldavan.coral.core.entity.GameWebServiceNotificationList;

import ed.g_2;

import helpers.SerializationHelpers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zc.q_2;

public final class PersistGameWebNotificationLists extends Lambda implements Function1 {
  public PersistGameWebNotificationLists(GameWebServiceNotificationList[] gameWebServiceNotificationListArr) {
    super(1);
    lists = gameWebServiceNotificationListArr;
  }

  @Override
  public final Object invoke(Object obj) {
    SharedPreferences.Editor editor = (SharedPreferences.Editor)obj;
    Intrinsics.checkNotNullParameter(editor, "editor");
    return editor.putString(
      "GameWebServiceNotificationList",
      od.a_2.d.c(
        SerializationHelpers.serializer(od.a_2.d.b,
          q_2.d(
          GameWebServiceNotificationList[].class, g_2.a_2.a(q_2.b(
          GameWebServiceNotificationList.class)))
        ),
        lists));
  }

  public final GameWebServiceNotificationList[] lists;
}
