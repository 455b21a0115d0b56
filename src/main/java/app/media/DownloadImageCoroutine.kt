package app.media

import android.webkit.MimeTypeMap
import java.net.URL

suspend fun ExternalImageStore.downloadImage(url: String) {
    val imageUrl = URL(url)
    val connection = imageUrl.openConnection()
    val contentType = connection.contentType
    // The name is the path after its last slash, so "/img/cat.png" gives "cat.png", while a path
    // ending in "/" gives an empty name.
    val name = imageUrl.path.let { it.substring(it.lastIndexOf("/") + 1) }

    val rawImageData = connection.getInputStream().use {
        it.readBytes()
    }

    val mime = imageUrl.toString().let { urlString ->
        MimeTypeMap.getFileExtensionFromUrl(urlString)
            .let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
    }

    val mimeType: String? = when {
        !mime.isNullOrBlank() -> mime
        contentType?.startsWith("image/") == true -> contentType

        // 拡張子もContent-Typeも使えない場合は先頭のJPEGマーカーで判定する
        rawImageData.size >= 2 && rawImageData.slice(0..1) == listOf(0xFF, 0xD8).map { it.toByte() } -> "image/jpeg"
        else -> null
    }

    imageSaver.saveBytes(rawImageData, name, mimeType)
}

/** ExternalImageStore.save's blocking call (on Dispatchers.IO); Java sees no checked InterruptedException. */
fun downloadImageBlocking(store: ExternalImageStore, url: String) =
    kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { store.downloadImage(url) }
