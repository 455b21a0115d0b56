/*
 * Reads a JSON object holding a name string into VsHistoryDetail.VsRule and writes that name back.
 */
package app.graphql.stage;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.JsonReader;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StageNameAdapter implements Adapter {
  public static final StageNameAdapter instance;
  public static final List<String> fieldNames;

  static {
    // instance is assigned here before the INSTANCE alias below is initialised, since static
    // initialisers run in source order. Moving that alias above this block would leave it null.
    instance = new StageNameAdapter();
    fieldNames = CollectionsKt.listOf("name");
  }

  @Override
  public final Object fromJson(
      JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    String str = null;
    // Only name is listed, so the loop runs while the next field is name. A repeated name keeps
    // the last value, and a missing one fails the null check below.
    while (reader
            .selectName(fieldNames)
            == 0) {
      str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    Intrinsics.checkNotNull(str);
    return new VsHistoryDetail.VsRule(str);
  }

  @Override
  public void toJson (JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
      writer.name("name");
      // value must be a VsHistoryDetail.VsRule, or the cast fails.
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, ((VsHistoryDetail.VsRule) value).name);
  }

  // The name MatchResultAdapter reads this adapter by.
  public static final StageNameAdapter INSTANCE = instance;
}
