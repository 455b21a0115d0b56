package app.ext

import android.graphics.Bitmap
import com.squareup.picasso.RequestCreator

/**
 * Loads the request synchronously (so not on the main thread) and hands the bitmap to onLoaded.
 * A failed load is swallowed: onLoaded is then not called.
 */
inline fun RequestCreator.getBitmapCatching(onLoaded: (Bitmap) -> Unit) {
    val bitmap = runCatching { get() }.getOrNull() ?: return
    onLoaded(bitmap)
}
