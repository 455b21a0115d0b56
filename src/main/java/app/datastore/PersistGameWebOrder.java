package app.datastore;

import android.content.SharedPreferences;

import ed.g_2;

import helpers.SerializationHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zc.q_2;

public final class PersistGameWebOrder extends Lambda implements Function1 {
  public PersistGameWebOrder(ArrayList<Long> arrayList) {
    super(1);
    order = arrayList;
  }

  @Override
  public final Object invoke(Object obj) {
    SharedPreferences.Editor editor = (SharedPreferences.Editor)obj;
    Intrinsics.checkNotNullParameter(editor, "editor");
    return  editor.putString(
      "GameWebServiceOrder",
      od.a_2.d.c(
        SerializationHelpers.serializer(od.a_2.d.b,
          q_2.d(
          List.class, g_2.a_2.a(q_2.c(long.class)))
        ),
        order));
  }

  public final List<Long> order;
}
