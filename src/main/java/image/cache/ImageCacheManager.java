/*
 * Holds one process-wide set of image cache state: a directory named picasso-cache under the app's
 * cache directory, an OkHttp disk Cache over it and a Picasso memory LruCache. initialize creates
 * the directory, stores it together with a new Cache and returns that Cache. clearCache deletes
 * the directory tree, recreates the directory empty and clears the memory cache. Both methods
 * reach the shared fields through getInstance, so clearCache's directory step does nothing until
 * initialize has run.
 */
package image.cache;

import android.content.Context;

import java.io.File;

import okhttp3.Cache;

import com.squareup.picasso.LruCache;

import java.util.Iterator;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImageCacheManager {
    public static ImageCacheManager instance;
    public static final ImageCacheCompanion Companion;
    public File cacheDir;
    public Cache diskCache;
    public LruCache memoryCache;

    public static final class ImageCacheCompanion {
        public final void clearCache() {
            File file = getInstance().cacheDir;
            // A missing or never-set directory skips the delete and recreate steps, but the memory
            // cache below is still cleared.
            boolean exists = (file == null || !file.exists()) ? false : true;
            if (exists) {
                File file2 = getInstance().cacheDir;
                if (file2 != null) {
                    // Bottom-up order yields a directory's contents before the directory itself
                    // and yields the cache root last. Each directory is therefore empty by the
                    // time delete reaches it.
                    FileTreeWalk walker = FilesKt.walk(file2, FileWalkDirection.BOTTOM_UP);
                    Iterator<File> it = walker.iterator();
                    // Delete every file under the cache directory, remembering whether all of them went.
                    boolean ok = true;
                    while (it.hasNext()) {
                        File file3 = (File) it.next();
                        // delete returns false for a file that is already gone, so that case does
                        // not count as a failure.
                        if (!file3.delete() && file3.exists()) {
                            ok = false;
                        }
                    }
                }
                // The walk also removed the cache directory itself, so it is made again, empty.
                // mkdir creates only this last level; the app cache directory above it is left as
                // it was.
                File file3 = getInstance().cacheDir;
                if (file3 != null) {
                    file3.mkdir();
                }
            }
            LruCache animatedView = getInstance().memoryCache;
            if (animatedView != null) {
                animatedView.clear();
            }
        }

        /**
         * Double-checked creation under the companion's lock, so concurrent first calls share one
         * instance.
         */
        public final ImageCacheManager getInstance() {
            ImageCacheManager imageCacheManager = ImageCacheManager.instance;
            if (imageCacheManager == null) {
                synchronized (this) {
                    imageCacheManager = ImageCacheManager.instance;
                    if (imageCacheManager == null) {
                        imageCacheManager = new ImageCacheManager();
                        ImageCacheManager.instance = imageCacheManager;
                    }
                }
            }
            return imageCacheManager;
        }

        public final Cache initialize(Context context) {
            File imageCacheDir = new File(context.getCacheDir(), "picasso-cache");
            if (!imageCacheDir.exists()) {
                imageCacheDir.mkdirs();
            }
            getInstance().cacheDir = imageCacheDir;
            // With a maximum size of Long.MAX_VALUE, the cache never evicts entries to stay under
            // a size limit.
            getInstance().diskCache = new Cache(imageCacheDir, Long.MAX_VALUE);
            Cache diskCache = getInstance().diskCache;
            Intrinsics.checkNotNull(diskCache);
            return diskCache;
        }
    }

    static {
        Companion = new ImageCacheCompanion();
    }
}
