/*
 * Starts one downloadImage per URL concurrently inside coroutineScope, turns each outcome into a
 * SaveResult, and reduces them to a single result once all have finished.
 */
package app.media

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun ExternalImageStore.downloadImages(urls: List<String>): ExternalImageStore.SaveResult =
    coroutineScope {

        urls.map {
            async {
                // Catching here keeps one failed URL from cancelling its sibling downloads in the
                // scope.
                try {
                    this@downloadImages.downloadImage(it)
                    ExternalImageStore.SaveResult.Success
                } catch (e: ImageSaver.StorageFullException) {
                    ExternalImageStore.SaveResult.FullStorage
                } catch (e: Exception) {
                    ExternalImageStore.SaveResult.Error
                }
            }
        }.awaitAll().let { results ->
            when {
                // FullStorage outranks Error, which outranks Success, so [Success, Error,
                // FullStorage] gives FullStorage, and an empty list gives Success.
                results.contains(ExternalImageStore.SaveResult.FullStorage) -> ExternalImageStore.SaveResult.FullStorage
                results.contains(ExternalImageStore.SaveResult.Error) -> ExternalImageStore.SaveResult.Error
                else -> ExternalImageStore.SaveResult.Success
            }
        }
    }
