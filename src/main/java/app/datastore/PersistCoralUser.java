/*
 * Stores the current user as JSON under "CoralUserKeyV2" in shared preferences. Called with a
 * SharedPreferences.Editor, invoke encodes the user captured at construction and returns the same
 * editor, leaving commit or apply to the caller.
 */
package app.datastore;

import android.content.SharedPreferences;

import com.jaldavan.coral.core.entity.CoralUser;

import kotlinx.serialization.SerializersKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

public final class PersistCoralUser extends Lambda implements Function1 {
  public PersistCoralUser(CoralUser coralUser) {
    super(1);
    user = coralUser;
  }

  @Override
  public final Object invoke(Object obj) {
    SharedPreferences.Editor editor = (SharedPreferences.Editor)obj;
    Intrinsics.checkNotNullParameter(editor, "editor");
    // A null user is written as the empty string rather than removing the key, so the key then
    // holds "".
    String userString = "";
    if (null != user) {
      userString = kotlinx.serialization.json.Json.Default.encodeToString(
        SerializersKt.serializer(kotlinx.serialization.json.Json.Default.getSerializersModule(),
          Reflection.typeOf(CoralUser.class)), user);
    }
    return editor.putString(
      "CoralUserKeyV2",
      userString
    );
  }

  public final CoralUser user;
}
