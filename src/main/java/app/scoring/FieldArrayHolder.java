/*
 * Subclass of k_2 that passes an ImageSource to its superclass and offers a shared, empty
 * DetectedField array.
 */
package app.scoring;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.k_2;

import imaging.DetectedField;
import imaging.ImageSource;

public final class FieldArrayHolder extends k_2 {
    @NonNull
    public static final DetectedField[] EMPTY_FIELDS = {};

    public FieldArrayHolder(@NonNull final ImageSource source) {
        super(source);
    }
}
