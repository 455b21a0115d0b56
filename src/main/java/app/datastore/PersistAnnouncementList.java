package app.datastore;

import android.content.SharedPreferences;

import com.jaldavan.coral.core.entity.Announcement;

import ed.g_2;

import helpers.SerializationHelpers;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zc.q_2;

public final class PersistAnnouncementList extends Lambda implements Function1 {
  public PersistAnnouncementList(List<Announcement> list) {
    super(1);
    announcements = list;
  }

  @Override
  public final Object invoke(Object obj) {
    SharedPreferences.Editor editor = (SharedPreferences.Editor)obj;
    Intrinsics.checkNotNullParameter(editor, "editor");
    return editor.putString(
      "AnnouncementListAPICacheKey",
      od.a_2.d.c(
        SerializationHelpers.serializer(od.a_2.d.b,
          q_2.d(
          List.class, g_2.a_2.a(q_2.c(Announcement.class)))
        ),
        announcements));
  }

  public final List<Announcement> announcements;
}
