/*
 * Converts a stage image object between JSON and CoopStage.Image, whose only field is url.
 * CoopStageFieldsAdapter reaches it through the shared instance, wrapped in an unbuffered
 * ObjectAdapter, for its image field.
 */
package app.graphql.stage;

import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds CoopStage.Image from one required url. Other names are skipped, a repeat keeps the last
 * value, and a missing url throws at the check.
 */
public final class CoopStageImageAdapter implements Adapter {
  /**
   * Holds no state, so one shared instance serves every call.
   */
  public static final CoopStageImageAdapter instance;
  public static final List<String> fieldNames;

  static {
    instance = new CoopStageImageAdapter();
    fieldNames = CollectionsKt.listOf("url");
  }

  @Override
  public final Object fromJson(
      JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    String str = null;
    // For example, {"url":"a","url":"b"} yields Image("b"), because each pass overwrites str.
    while (reader
            .selectName(fieldNames)
            == 0) {
      str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    Intrinsics.checkNotNull(str);
    return new CoopStage.Image(str);
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
    // Writes only the name and value; the enclosing object is opened and closed by the
    // ObjectAdapter wrapper that the caller uses.
    writer.name("url");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, ((CoopStage.Image) value).url);
  }
}
