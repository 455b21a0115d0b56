/*
 * Builds the X match rule, VsSchedule.VsRuleCopy, from one JSON object holding a __typename and
 * the fields of the VS rule fragment. fromJson collects __typename, rewinds to the object's start,
 * and passes the reader to VsRuleAdapter.read, which also serves TypedImageAdapter.
 * WeaponListAdapter wraps this adapter in a buffered ObjectAdapter inside NullableAdapter, so a
 * null vsRule never reaches this code.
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

/**
 * Parses the `__typename` and the VS rule fragment of an X match rule.
 */
public final class TypedObjectAdapter implements com.apollographql.apollo3.api.Adapter<VsSchedule.VsRuleCopy> {
  public static final TypedObjectAdapter INSTANCE = new TypedObjectAdapter();
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf("__typename");

  @Override
  public VsSchedule.VsRuleCopy fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    String str = null;
    // Loops only while the key is __typename; selectName skips other keys and returns -1 at the
    // object's end.
    while (reader.selectName(FIELD_NAMES) == 0) {
      str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    // Rewind so the fragment is read from the same object.
    reader.rewind();
    // Reads the fragment from the rewound object, so it sees the __typename key again along with
    // the rule fields.
    VsRuleInfo vsRuleInfo = VsRuleAdapter.read(reader, customScalarAdapters);
    // Throws NullPointerException when the object had no __typename, even if the fragment parsed.
    Intrinsics.checkNotNull(str);
    return new VsSchedule.VsRuleCopy(str, vsRuleInfo);
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VsSchedule.VsRuleCopy value) throws java.io.IOException {
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
    // The fragment's fields follow __typename in the object the caller opened; there is no
    // beginObject here.
    VsRuleAdapter.write(writer, customScalarAdapters, value.stageSchedulesVsRule);
  }
}
