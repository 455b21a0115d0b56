/*
 * Reads and writes the sub weapon image object, whose only field is url, as a
 * CurrentPlayer.SubWeaponImage. selectName skips unknown keys, and a missing url throws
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

public final class SubWeaponImageAdapter implements com.apollographql.apollo3.api.Adapter<CurrentPlayer.SubWeaponImage> {
  public static final SubWeaponImageAdapter INSTANCE = new SubWeaponImageAdapter();
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("url");

  @Override
  public CurrentPlayer.SubWeaponImage fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    String str = null;
    // selectName returns 0 only for url and -1 at the object's end; a repeated url key overwrites
    // str.
    while (reader.selectName(FIELD_NAMES) == 0) {
      str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    Intrinsics.checkNotNull(str);
    return new CurrentPlayer.SubWeaponImage(str);
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CurrentPlayer.SubWeaponImage value) throws java.io.IOException {
    // Writes just the url pair, so the caller must open and close the surrounding object.
    writer.name("url");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url);
  }
}
