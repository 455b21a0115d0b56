/*
 * Holds one stage as a schedule returns it: an id, a name and a nested image holding a url. equals
 * compares all three fields and hashCode combines the same three, so equal instances hash alike.
 */
package app.graphql.stage;

import androidx.activity.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class StageSchedule {
    public final String id;
    public final String name;
    public final StageScheduleImage image;

    public StageSchedule(String id, String name, StageScheduleImage image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StageSchedule)) {
            return false;
        }
        StageSchedule stageSchedule = (StageSchedule) other;
        if (!Intrinsics.areEqual(this.id, stageSchedule.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, stageSchedule.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, stageSchedule.image)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Works out to 961*id + 31*name + image over the fields' hashes; for hashes 1, 2 and 3
        // that is (31 + 2) * 31 + 3 = 1026. It dereferences every field, so it relies on the
        // non-null values that StageScheduleAdapter.read checks for.
        return this.image.hashCode() + (this.id.hashCode() * 31 + this.name.hashCode()) * 31;
    }

    public final String toString() {
        return "StageSchedules_vsStage(id=" + this.id + ", name=" + this.name + ", image=" + this.image + ")";
    }

    /**
     * Wraps the image url. Equality and hashing depend on url alone, and hashCode requires it to
     * be non-null.
     */
    public static final class StageScheduleImage {
        public final String url;

        public StageScheduleImage(String url) {
            this.url = url;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StageScheduleImage)) {
                return false;
            }
            if (Intrinsics.areEqual(this.url, ((StageScheduleImage) other).url)) {
                return true;
            }
            return false;
        }

        public final int hashCode() {
            return this.url.hashCode();
        }

        public final String toString() {
            return b_2.i(new StringBuilder("Image(url="), this.url, ')');
        }
    }
}
