/*
 * Converts a StageSchedule to and from JSON. read walks the object's names, parsing id and name as
 * strings and image through StageScheduleImageAdapter, and builds the StageSchedule when no listed
 * name remains. write emits the three names in list order. fromJson and toJson delegate to the
 * static read and write, so the static and instance forms behave the same.
 */
package app.graphql.stage;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StageScheduleAdapter implements com.apollographql.apollo3.api.Adapter<StageSchedule> {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "image"});

    public final StageSchedule fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        return read(reader, customScalarAdapters);
    }

    public static StageSchedule read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String name = null;
        StageSchedule.StageScheduleImage image = null;
        while (true) {
            // Index 0 is id, 1 is name and 2 is image. The nested ifs test for 1 before 2, so the
            // branch order differs from the list order, but each index still reaches its own
            // field; a repeated name keeps its last value.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                if (index != 2) {
                    // All three fields are required, and a missing one throws NullPointerException
                    // here. This also keeps StageSchedule.hashCode from ever meeting a null field.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(name);
                    Intrinsics.checkNotNull(image);
                    return new StageSchedule(id, name, image);
                }
                image = (StageSchedule.StageScheduleImage) new ObjectAdapter(StageScheduleImageAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else {
                name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes the fragment's fields into the object being written, in the order read reads them.
     */
    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StageSchedule value) throws java.io.IOException {
        // Names are written without opening an object, so the caller must have begun one. image
        // goes through the same unbuffered ObjectAdapter that read uses.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
        writer.name("image");
        new ObjectAdapter<>(StageScheduleImageAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.image);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, StageSchedule value) throws java.io.IOException {
        write(writer, customScalarAdapters, value);
    }
}
