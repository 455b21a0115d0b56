/*
 * Given a SharedPreferences.Editor, stages the announcement list as a string under
 * AnnouncementListAPICacheKey and returns the editor from putString; nothing is committed here.
 */
package app.storage;

import android.content.SharedPreferences;

import bd.g_2;

import com.jaldavan.coral.core.entity.Announcement;

import java.util.List;

import vc.l_2;

import wc.j_2;
import wc.q_2;

public final class AnnouncementListCacheWriter extends j_2 implements l_2 {
    public final List<Announcement> $announcements;

    public AnnouncementListCacheWriter(List<Announcement> list) {
        super(1);
        this.$announcements = list;
    }

    @Override
    public final Object m(Object obj) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
        ld.a_2 jsonHolder = ld.a_2.d;
        ae.c_2 module = jsonHolder.b;
        // The type handed to o6.a_2.Y is List of Announcement, matching the element type of
        // $announcements.
        String encode = jsonHolder.b(o6.a_2.Y(module, q_2.d(List.class, g_2.a_2.a(q_2.c(Announcement.class)))), this.$announcements);
        return editor.putString("AnnouncementListAPICacheKey", encode);
    }
}
