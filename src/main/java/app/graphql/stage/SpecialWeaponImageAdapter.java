/*
 * Reads and writes the special weapon image object, whose only field is url, as a
 * CurrentPlayer.SpecialWeaponImage. selectName skips unknown keys, and a missing url throws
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

public final class SpecialWeaponImageAdapter implements com.apollographql.apollo3.api.Adapter<CurrentPlayer.SpecialWeaponImage> {
  public static final SpecialWeaponImageAdapter INSTANCE = new SpecialWeaponImageAdapter();
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("url");

  @Override
  public CurrentPlayer.SpecialWeaponImage fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    String str = null;
    // If url appears more than once, the last value wins because each pass overwrites str.
    while (reader.selectName(FIELD_NAMES) == 0) {
      str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    Intrinsics.checkNotNull(str);
    return new CurrentPlayer.SpecialWeaponImage(str);
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CurrentPlayer.SpecialWeaponImage value) throws java.io.IOException {
    // Only the name and value are written, so the enclosing object must already be open on writer.
    writer.name("url");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url);
  }
}
