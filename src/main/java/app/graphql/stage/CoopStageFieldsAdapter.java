/*
 * Turns the id, name and image fields of a JSON object into a CoopStage and back again. The static
 * read and write do the work, and fromJson and toJson only forward to them, so the same fields can
 * also be read or written without an adapter instance. Both methods expect the enclosing object to
 * be open already, which is what ObjectAdapter does for nested objects.
 */
package app.graphql.stage;

import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CoopStageFieldsAdapter implements Adapter<CoopStage> {
  /**
   * A field's position in this list is the index selectName returns, so the list must stay in step
   * with the case numbers in read: id is 0, name is 1 and image is 2.
   */
  public static final List<String> fieldNames;

  static {
    String[] map = {"id", "name", "image"};
    fieldNames = CollectionsKt.listOf(map);
  }

  public static CoopStage read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    String str2 = null;
    String target = null;
    CoopStage.Image engine = null;
    while (true) {
      // Fields may arrive in any order. The default branch is reached once selectName finds no
      // further listed name, and only then are the three values checked.
      switch (reader.selectName(fieldNames)) {
        case 0:
          str2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          target = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 2:
          // The image is read unbuffered through CoopStageImageAdapter, which needs its own url field.
          engine = (CoopStage.Image) new ObjectAdapter<>(CoopStageImageAdapter.instance, false).fromJson(reader, customScalarAdapters);
          break;
        default:
          // A missing id, name or image fails here with a NullPointerException rather than
          // producing a partial stage.
          Intrinsics.checkNotNull(str2);
          Intrinsics.checkNotNull(target);
          Intrinsics.checkNotNull(engine);
          return new CoopStage(str2, target, engine);
      }
    }
  }

  /**
   * Writes the fragment's fields into the object being written, in the order read reads them.
   */
  public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CoopStage value) throws java.io.IOException {
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    writer.name("name");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
    writer.name("image");
    new ObjectAdapter<>(CoopStageImageAdapter.instance, false).toJson(writer, customScalarAdapters, value.image);
  }

  @Override
  public final CoopStage fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
    return read(reader, customScalarAdapters);
  }

  @Override
  public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CoopStage value) throws java.io.IOException {
    write(writer, customScalarAdapters, value);
  }
}
