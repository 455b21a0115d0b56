package app.graphql.stage;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds VsRuleInfo from one required name. Other names are skipped, a repeat keeps the last
 * value, and a missing name throws NullPointerException.
 */
public final class VsRuleAdapter implements Adapter<VsRuleInfo> {
  public static final List<String> fieldNames;

  static {
    fieldNames = CollectionsKt.listOf("name");
  }

  public static VsRuleInfo read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    String str = null;
    while (reader.selectName(fieldNames) == 0) {
      str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    Intrinsics.checkNotNull(str);
    return new VsRuleInfo(str);
  }
}
