/*
 * Reads and writes the weapon image object, whose only field is url, as a
 * CurrentPlayer.WeaponImage. selectName skips unknown keys, and a missing url throws
 * NullPointerException at checkNotNull.
 */
package app.graphql.stage;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WeaponImageAdapter implements com.apollographql.apollo3.api.Adapter<CurrentPlayer.WeaponImage> {
  public static final WeaponImageAdapter INSTANCE = new WeaponImageAdapter();
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("url");

  @Override
  public CurrentPlayer.WeaponImage fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    String str = null;
    // The loop ends when selectName returns -1 at the object's end; a second url key overwrites
    // the first.
    while (reader.selectName(FIELD_NAMES) == 0) {
      str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    Intrinsics.checkNotNull(str);
    return new CurrentPlayer.WeaponImage(str);
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CurrentPlayer.WeaponImage value) throws java.io.IOException {
    // Only the url pair is emitted, so the enclosing object must already be open on writer.
    writer.name("url");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url);
  }
}
