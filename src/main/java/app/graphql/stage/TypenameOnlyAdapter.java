package app.graphql.stage;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for parsing only the `__typename` field.
 */
public final class TypenameOnlyAdapter implements com.apollographql.apollo3.api.Adapter<VsSchedule.FestMatchSetting> {
  public static final TypenameOnlyAdapter INSTANCE = new TypenameOnlyAdapter();
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("__typename");

  /**
   * Parses the GraphQL response for the `__typename` field.
   *
   * @param reader Input reader.
   * @param customScalarAdapters Custom adapters.
   * @return Parsed object containing the `__typename` field.
   */
  @Override
  public VsSchedule.FestMatchSetting fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    String str = null;
    // Only index 0 is read; the first other index ends the loop, and a repeated __typename keeps
    // the last value.
    while (reader.selectName(FIELD_NAMES) == 0) {
      str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    // Throws NullPointerException when the object carried no __typename.
    Intrinsics.checkNotNull(str);
    return new VsSchedule.FestMatchSetting(str);
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VsSchedule.FestMatchSetting value) throws java.io.IOException {
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
  }
}
