/*
 * Reports the free bytes on the volume holding the app's external Pictures directory.
 * PictureDirFreeSpace resolves that directory through its Context and queries it with StatFs.
 */
package app.media;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public interface FreeSpaceProvider {
    long getAvailableBytes() throws PictureDirFreeSpace.PictureDirUnavailableException;

    final class PictureDirFreeSpace implements FreeSpaceProvider {
        public final Context context;

        public PictureDirFreeSpace(Context context) {
            this.context = context;
        }

        @Override
        public final long getAvailableBytes() throws PictureDirUnavailableException {
            // getExternalFilesDir returns null when shared storage is unavailable; that case
            // surfaces as the checked PictureDirUnavailableException rather than as a zero count.
            File externalFilesDir = this.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            String path = externalFilesDir != null ? externalFilesDir.getPath() : null;
            if (path != null) {
                return new StatFs(path).getAvailableBytes();
            }
            throw new PictureDirUnavailableException();
        }

        public static final class PictureDirUnavailableException extends Exception {
            public PictureDirUnavailableException() {
                super("failed to get picture directory path");
            }
        }
    }
}
