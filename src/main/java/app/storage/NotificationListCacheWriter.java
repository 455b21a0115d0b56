/*
 * Given a SharedPreferences.Editor, encodes the notification list array with
 * kotlinx.serialization's Json.Default and stages the JSON text under
 * GameWebServiceNotificationList, returning the editor from putString; nothing is committed here.
 */
package app.storage;

import android.content.SharedPreferences;

import kotlin.reflect.KTypeProjection;

import com.jaldavan.coral.core.entity.GameWebServiceNotificationList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NotificationListCacheWriter extends Lambda implements Function1 {
    public final GameWebServiceNotificationList[] $notificationLists;

    public NotificationListCacheWriter(GameWebServiceNotificationList[] gameWebServiceNotificationListArr) {
        super(1);
        this.$notificationLists = gameWebServiceNotificationListArr;
    }

    @Override
    public final Object invoke(Object obj) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
        kotlinx.serialization.json.Json jsonHolder = kotlinx.serialization.json.Json.Default;
        kotlinx.serialization.modules.SerializersModule module = jsonHolder.getSerializersModule();
        // The serializer is resolved on every call from the reflected array type with nullable
        // GameWebServiceNotificationList elements, so a null entry encodes as JSON null; an array
        // of one list and one null yields a two-element JSON array.
        String encode = jsonHolder.encodeToString(kotlinx.serialization.SerializersKt.serializer(module, Reflection.typeOf(GameWebServiceNotificationList[].class, KTypeProjection.Companion.invariant(Reflection.nullableTypeOf(GameWebServiceNotificationList.class)))), this.$notificationLists);
        return editor.putString("GameWebServiceNotificationList", encode);
    }
}
