package app.datastore;

import android.content.SharedPreferences;

import com.jaldavan.coral.core.entity.CoralUser;

import helpers.SerializationHelpers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zc.q_2;

public final class PersistCoralUser extends Lambda implements Function1 {
  public PersistCoralUser(CoralUser coralUser) {
    super(1);
    user = coralUser;
  }

  @Override
  public final Object invoke(Object obj) {
    SharedPreferences.Editor editor = (SharedPreferences.Editor)obj;
    Intrinsics.checkNotNullParameter(editor, "editor");
    String userString = "";
    if (null != user) {
      userString = od.a_2.d.c(
        SerializationHelpers.serializer(od.a_2.d.b,
          q_2.c(CoralUser.class)), user);
    }
    return editor.putString(
      "CoralUserKeyV2",
      userString
    );
  }

  public final CoralUser user;
}
