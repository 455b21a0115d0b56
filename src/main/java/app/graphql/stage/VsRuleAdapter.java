/*
 * Reads a JSON object's name field into a VsRuleInfo and writes it back. read and write are public
 * and static, and fromJson and toJson forward to them.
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

public final class VsRuleAdapter implements Adapter<VsRuleInfo> {
  public static final List<String> fieldNames;

  static {
    // With a single name in the list, selectName yields 0 for name, and the loop in read ends when
    // no further name field is found.
    fieldNames = CollectionsKt.listOf("name");
  }

  public static VsRuleInfo read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    String str = null;
    // A duplicate name field keeps the last value. With no name field, the null check below throws
    // instead of building a VsRuleInfo with a null name, which its hashCode could not handle.
    while (reader.selectName(fieldNames) == 0) {
      str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    Intrinsics.checkNotNull(str);
    return new VsRuleInfo(str);
  }

  /**
   * Writes the fragment's fields into the object being written, in the order read reads them.
   */
  public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VsRuleInfo value) throws java.io.IOException {
    writer.name("name");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
  }

  @Override
  public final VsRuleInfo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    return read(reader, customScalarAdapters);
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VsRuleInfo value) throws java.io.IOException {
    write(writer, customScalarAdapters, value);
  }
}
