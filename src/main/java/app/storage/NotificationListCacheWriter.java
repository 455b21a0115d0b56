package app.storage;

import android.content.SharedPreferences;

import bd.g_2;

import com.jaldavan.coral.core.entity.GameWebServiceNotificationList;

import vc.l_2;

import wc.j_2;
import wc.q_2;

public final class NotificationListCacheWriter extends j_2 implements l_2 {
    public final GameWebServiceNotificationList[] $notificationLists;

    public NotificationListCacheWriter(GameWebServiceNotificationList[] gameWebServiceNotificationListArr) {
        super(1);
        this.$notificationLists = gameWebServiceNotificationListArr;
    }

    @Override
    public final Object m(Object obj) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
        ld.a_2 jsonHolder = ld.a_2.d;
        ae.c_2 module = jsonHolder.b;
        String encode = jsonHolder.b(o6.a_2.Y(module, q_2.d(GameWebServiceNotificationList[].class, g_2.a_2.a(q_2.b(GameWebServiceNotificationList.class)))), this.$notificationLists);
        return editor.putString("GameWebServiceNotificationList", encode);
    }
}
