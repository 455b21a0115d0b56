/*
 * Persists an ordering of game web services, held as a list of Long values, as JSON under
 * "GameWebServiceOrder". invoke takes a SharedPreferences.Editor, encodes the captured list and
 * returns the editor, which the caller must commit or apply.
 */
package app.datastore;

import android.content.SharedPreferences;

import kotlin.reflect.KTypeProjection;

import kotlinx.serialization.SerializersKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

public final class PersistGameWebOrder extends Lambda implements Function1 {
  public PersistGameWebOrder(List<Long> arrayList) {
    super(1);
    order = arrayList;
  }

  @Override
  public final Object invoke(Object obj) {
    SharedPreferences.Editor editor = (SharedPreferences.Editor)obj;
    Intrinsics.checkNotNullParameter(editor, "editor");
    return  editor.putString(
      "GameWebServiceOrder",
      kotlinx.serialization.json.Json.Default.encodeToString(
        SerializersKt.serializer(kotlinx.serialization.json.Json.Default.getSerializersModule(),
          Reflection.typeOf(
          List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(long.class)))
        ),
        order));
  }

  public final List<Long> order;
}
