/*
 * Serves image requests whose URI points into the app's bundled assets. canHandle accepts only
 * file URIs whose first path segment is android_asset. load opens that asset through the context's
 * AssetManager, wraps the stream in a BufferedSource and reports it as loaded from disk. The
 * AssetManager is fetched lazily on the first load and shared by later loads.
 */
package imageloading;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import helpers.SerializationHelpers;
import streams.BufferedSource;

public final class AssetRequestHandler extends RequestHandler {
    public AssetManager assetManager;
    public final Object assetLock = new Object();
    public final Context context;

    public AssetRequestHandler(Context context) {
        this.context = context;
    }

    @Override
    public final boolean canHandle(Request request) {
        Uri uri = request.uri;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public final RequestHandler.Result load(Request request, int networkPolicy) {
        try {
            // Double-checked under assetLock, so concurrent first loads fetch the AssetManager
            // only once and later calls skip the lock.
            if (this.assetManager == null) {
                synchronized (this.assetLock) {
                    if (this.assetManager == null) {
                        this.assetManager = this.context.getAssets();
                    }
                }
            }
            // Drop the "file:///android_asset/" prefix to get the asset path.
            BufferedSource bufferedSource = SerializationHelpers.source(this.assetManager.open(request.uri.toString().substring(22)));
            return new RequestHandler.Result(bufferedSource, ImageLoader.LoadedFrom.DISK);
        } catch (Throwable th) {
            // An IOException from open reaches the caller unwrapped, even though load declares no
            // checked exception.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
