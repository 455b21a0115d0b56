/*
 * Decorates another ImageSaver by adding a timestamp to every saved name and delegates everything
 * else unchanged. The timestamp comes from the injected Clock and is formatted to the second. Two
 * saves of the same name within one second therefore get the same name.
 */
package app.media;

import android.graphics.Bitmap;
import android.text.format.DateFormat;

import androidx.lifecycle.LiveData;

import app.clock.Clock;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import event.Event2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;

import java.util.Calendar;

public final class ImageNameFormatter implements ImageSaver {
    public final ImageSaver saver;
    public final Clock timeProvider;

    /**
     * Inserts _<yyyyMMddHHmmss> before the last extension: photo.jpg becomes photo_<timestamp>.jpg
     * and archive.tar.gz becomes archive.tar_<timestamp>.gz. A name without a dot gets the suffix
     * at the end. A trailing dot, as in photo., leaves the extension empty, so the result is
     * photo._<timestamp>. A null name yields the bare timestamp, and .hidden becomes
     * _<timestamp>.hidden.
     */
    public final String buildFileName(String name) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(this.timeProvider.now());
        CharSequence format = DateFormat.format("yyyyMMddHHmmss", instance);
        if (name == null) {
            return format.toString();
        }
        String extension = StringsKt.substringAfterLast(name, '.', "");
        int dotIndex = name.lastIndexOf('.');
        String substring = dotIndex == -1 ? name : name.substring(0, dotIndex);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        boolean hasExtension = extension.length() != 0;
        StringBuilder builder = new StringBuilder();
        if (hasExtension) {
            builder.append(substring);
            builder.append("_");
            builder.append(format);
            builder.append(".");
            builder.append(extension);
        } else {
            builder.append(name);
            builder.append("_");
            builder.append(format);
        }
        return builder.toString();
    }

    public ImageNameFormatter(ImageSaver imageSaver, Clock clock) {
        Intrinsics.checkNotNullParameter(imageSaver, "imageSaver");
        Intrinsics.checkNotNullParameter(clock, "timeProvider");
        this.saver = imageSaver;
        this.timeProvider = clock;
    }

    @Override // app.media.ImageSaver
    public final Object saveBitmap(Bitmap bitmap, String name, Continuation<? super Unit> continuation) {
        Object saveImage = this.saver.saveBitmap(bitmap, buildFileName(name), continuation);
        return saveImage == CoroutineSingletons.COROUTINE_SUSPENDED ? saveImage : Unit.INSTANCE;
    }

    @Override // app.media.ImageSaver
    public final void setEnabled(boolean granted) {
        this.saver.setEnabled(granted);
    }

    /**
     * Same renaming as saveBitmap; mimeType is passed through untouched.
     */
    @Override // app.media.ImageSaver
    public final Object saveBytes(byte[] data, String name, String mimeType, Continuation<? super Unit> continuation) {
        Object saveBytes = this.saver.saveBytes(data, buildFileName(name), mimeType, continuation);
        return saveBytes == CoroutineSingletons.COROUTINE_SUSPENDED ? saveBytes : Unit.INSTANCE;
    }

    @Override // app.media.ImageSaver
    public final LiveData<Event2<Unit>> getResults() {
        return this.saver.getResults();
    }
}
