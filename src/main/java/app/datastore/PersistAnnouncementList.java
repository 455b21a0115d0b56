/*
 * Stores a list of announcements as JSON in shared preferences under
 * "AnnouncementListAPICacheKey". The object is a one-argument function: the caller passes it a
 * SharedPreferences.Editor, and invoke encodes the list captured at construction and returns that
 * same editor. The value only reaches storage once the caller commits or applies the editor.
 */
package app.datastore;

import android.content.SharedPreferences;

import com.jaldavan.coral.core.entity.Announcement;

import kotlin.reflect.KTypeProjection;

import kotlinx.serialization.SerializersKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

public final class PersistAnnouncementList extends Lambda implements Function1 {
  public PersistAnnouncementList(List<Announcement> list) {
    super(1);
    announcements = list;
  }

  @Override
  public final Object invoke(Object obj) {
    // Any argument that is not an editor fails here with a ClassCastException.
    SharedPreferences.Editor editor = (SharedPreferences.Editor)obj;
    Intrinsics.checkNotNullParameter(editor, "editor");
    return editor.putString(
      "AnnouncementListAPICacheKey",
      kotlinx.serialization.json.Json.Default.encodeToString(
        SerializersKt.serializer(kotlinx.serialization.json.Json.Default.getSerializersModule(),
          Reflection.typeOf(
          List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Announcement.class)))
        ),
        announcements));
  }

  public final List<Announcement> announcements;
}
