/*
 * Wraps an ImageSaver and offers a static save that requires external storage to be mounted before
 * handing the store and file name to downloadImageBlocking. SaveResult names the possible
 * outcomes.
 */
package app.media;

import android.os.Environment;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class ExternalImageStore {
    public static final ExternalImageStoreCompanion Companion = new ExternalImageStoreCompanion();

    public final ImageSaver imageSaver;

    public static final class ExternalImageStoreCompanion {
    }

    public static final void save(ExternalImageStore store, String fileName) {
        // Any state other than mounted, such as read-only or removed, throws IllegalStateException
        // before any work starts.
        if (!Intrinsics.areEqual("mounted", Environment.getExternalStorageState())) {
            throw new IllegalStateException("Check failed.".toString());
        }
        DownloadImageCoroutineKt.downloadImageBlocking(store, fileName);
    }

    public ExternalImageStore(ImageSaver imageSaver) {
        this.imageSaver = imageSaver;
    }

    public enum SaveResult {
        Success,
        FullStorage,
        Error
    }
}
