/*
 * Saves image data into the shared Pictures collection through the MediaStore content resolver,
 * either as raw bytes or as a bitmap compressed to JPEG. Both public save methods go through one
 * private routine. It builds the row metadata, makes sure write access is available, refuses to
 * save when free space is low, inserts the row under a mutex and then streams the data on the IO
 * dispatcher. Permission requests and the enabled flag both travel over the same results event
 * channel, whose observer answers requests with a Boolean.
 */
package app.media

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.system.ErrnoException
import android.system.OsConstants
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import event.Event2
import app.ui.EventChannel
import com.jaldavan.znca.R
import java.io.File
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

interface ImageSaver {
    fun setEnabled(enabled: Boolean)

    suspend fun saveBytes(bytes: ByteArray, name: String, mimeType: String?)

    val results: LiveData<Event2<Unit>>

    suspend fun saveBitmap(bitmap: Bitmap, name: String)

    class SaveException(message: String) : Exception(message)

    class Impl(private val context: Context, private val storageSpaceChecker: FreeSpaceProvider) : ImageSaver {
        private val resultsEC = EventChannel<Unit, Boolean>()
        override val results = resultsEC.liveData

        // Only the insert runs under this lock, so writes for different images can still run at
        // the same time.
        private val mutex = Mutex()
        // Chosen once at construction: on API 29+ this is the primary external volume's image
        // collection, and on older versions it is the legacy external content URI.
        private val collectionUri =
            if (Build.VERSION.SDK_INT >= 29) {
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }

        override fun setEnabled(enabled: Boolean) {
            resultsEC.send(enabled)
        }

        override suspend fun saveBytes(bytes: ByteArray, name: String, mimeType: String?) {
            save(name, mimeType, false) { it.write(bytes) }
        }

        // Always JPEG at quality 100. This path passes askPermission as true, so on older versions
        // it asks for permission; saveBytes only checks for an existing grant.
        override suspend fun saveBitmap(bitmap: Bitmap, name: String) {
            save(name, "image/jpeg", true) { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }
        }

        private suspend fun save(
            name: String?,
            mimeType: String?,
            askPermission: Boolean,
            writer: suspend (OutputStream) -> Unit
        ) {
            // The extension is compared exactly with the result of the MIME lookup. With
            // image/png, "photo" becomes "photo.png" and "photo.png" stays as it is. With
            // image/jpeg, "photo.jpeg" becomes "photo.jpeg.jpg". A null or empty name passes
            // through unchanged.
            val newName = if (!name.isNullOrEmpty()) {
                val extension = when (mimeType) {
                    "image/jpeg" -> "jpg"
                    "image/png" -> "png"
                    else -> ""
                }

                if (extension.isNotEmpty() && name.substringAfterLast(".", "") != extension) {
                    "$name.$extension"
                } else {
                    name
                }
            } else {
                name
            }
            val values = ContentValues()
            val now = System.currentTimeMillis()
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, newName)
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType)
            // DATE_MODIFIED is stored in seconds, while DATE_TAKEN below is stored in
            // milliseconds.
            values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, now / 1000)
            // On API 29+ the image is placed in a Pictures subfolder named by the app-name string
            // resource. Older versions instead get an absolute DATA path, and only when a name
            // exists.
            if (Build.VERSION.SDK_INT >= 29) {
                values.put(
                    MediaStore.Images.ImageColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + File.separator + context.getString(R.string.AppInfo_AppName)
                )
                values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, now)
            } else if (newName != null) {
                val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                if (!directory.exists()) {
                    directory.mkdirs()
                }
                val file = File(directory, newName)
                val path = file.path
                values.put(MediaStore.Images.ImageColumns.DATA, path)
            }
            // API 29+ needs no storage permission for this insert, so access counts as granted
            // there.
            val granted = if (Build.VERSION.SDK_INT >= 29) {
                true
            } else {
                if (!askPermission) {
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                } else {
                    // Asks the observer of results for permission and waits for its answer
                    resultsEC.request(Unit)
                }
            }
            if (!granted) {
                throw PermissionDeniedException()
            }
            // Refuse to save when 200 MiB or less are free
            val isStorageFull = try {
                val availableBytes = storageSpaceChecker.availableBytes
                availableBytes <= 200L * 1024 * 1024
            } catch (e: Exception) {
                false
            }
            if (isStorageFull) {
                throw StorageFullException()
            }

            val resolver = context.contentResolver
            val uri = mutex.withLock {
                resolver.insert(collectionUri, values)
            }
            // A null URI from the insert stops the save before anything is written.
            if (uri == null) {
                throw SaveException("failed to insert")
            }
            withContext(Dispatchers.IO) {
                try {
                    // The stream is closed by use once the writer returns or throws.
                    val stream = resolver.openOutputStream(uri)
                    stream.use {
                        writer(stream!!)
                    }
                    // Before Android 10 the file size has to be written to the media store by hand
                    if (Build.VERSION.SDK_INT < 29) {
                        resolver
                            .query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)
                            ?.use {
                                // Reads back the DATA path and measures the file. SIZE is put only
                                // when the length is positive; otherwise the update runs with
                                // empty values.
                                if (it.moveToFirst()) {
                                    val path = it.getString(0)
                                    val sizeValues = ContentValues()
                                    val sizeLong = File(path).length()
                                    if (sizeLong > 0) {
                                        sizeValues.put(MediaStore.Images.ImageColumns.SIZE, sizeLong)
                                    }
                                    resolver.update(uri, sizeValues, null, null)
                                }
                            }
                    }
                } catch (e: IOException) {
                    resolver.delete(uri, null, null)
                    // Only an IOException whose cause is an ErrnoException with ENOSPC maps to
                    // StorageFullException. Any other IOException becomes a SaveException, and
                    // exceptions of other types propagate unchanged.
                    if (e.cause?.let { it as? ErrnoException }?.errno == OsConstants.ENOSPC) {
                        throw StorageFullException()
                    } else {
                        throw SaveException("failed to write file")
                    }
                }
            }
        }

        companion object {
            private val TAG = ImageSaver::class.simpleName
        }
    }

    class PermissionDeniedException : Exception()
    class StorageFullException : Exception()
}
