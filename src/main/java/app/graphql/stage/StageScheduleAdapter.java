package app.graphql.stage;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StageScheduleAdapter implements c3.b_2<StageSchedule> {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "image"});

    public final StageSchedule a(g3.e reader, c3.h_2 customScalarAdapters) {
        return read(reader, customScalarAdapters);
    }

    public static StageSchedule read(g3.e reader, c3.h_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String name = null;
        StageSchedule.StageScheduleImage image = null;
        // Indexes follow RESPONSE_NAMES: 0 id, 1 name, 2 image. Reordering the list means
        // reordering these branches.
        while (true) {
            int index = reader.d0(RESPONSE_NAMES);
            if (index == 0) {
                id = (String) c3.d_2.a.a(reader, customScalarAdapters);
            } else if (index != 1) {
                if (index != 2) {
                    // All three fields must have been seen. A missing one throws rather than
                    // returning a partial StageSchedule.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(name);
                    Intrinsics.checkNotNull(image);
                    return new StageSchedule(id, name, image);
                }
                image = (StageSchedule.StageScheduleImage) new c3.q_2(ImageAdapter3.INSTANCE, false).a(reader, customScalarAdapters);
            } else {
                name = (String) c3.d_2.a.a(reader, customScalarAdapters);
            }
        }
    }
}
