/*
 * Handles one image download request. It decodes the JSON parameters and saves the images through
 * the view model's repository on the IO dispatcher. A fixed 800 ms delay runs in parallel, so the
 * sequence never finishes sooner than that. The save result then becomes either a completion event
 * or an error message on the view model.
 */
package app.gameweb

import app.media.downloadImages
import app.media.ExternalImageStore
import com.jaldavan.coral.ui.gameweb.DownloadImagesViewModel
import com.jaldavan.coral.ui.gameweb.jsbridge.data.DownloadImageParam
import com.jaldavan.znca.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class DownloadImagesSequence(
    val viewModel: DownloadImagesViewModel,
    val paramJson: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        // Both tasks run in the caller's scope, and awaitAll waits for both. Any exception from
        // decoding, the size checks or the download is rethrown from invoke.
        val results = listOf(
            scope.async { delay(800) },
            scope.async {
                // Malformed JSON throws here, before any download starts.
                val data = Json.decodeFromString(DownloadImageParam.DownloadImageParamS.INSTANCE, paramJson) as DownloadImageParam
                val imageUrls = data.imageUrls
                val repository = viewModel.repository

                // Between 1 and 20 images per request; saving runs on the IO dispatcher
                require(imageUrls.isNotEmpty())
                // For example, 21 URLs throws IllegalArgumentException and nothing is saved.
                require(imageUrls.size <= 20)
                withContext(Dispatchers.IO) { repository.downloadImages(imageUrls) }
            }
        ).awaitAll()

        // Index 1 holds the download result. Index 0 is only the Unit returned after the delay.
        when (results[1]) {
            ExternalImageStore.SaveResult.Success -> viewModel.completed.postValue(event.Event2(Unit))
            ExternalImageStore.SaveResult.FullStorage -> viewModel.showError(R.string.DownloadImages_Error_Dialog_Title_NoSpaceLeftOnDevice)
            else -> viewModel.showError(R.string.DownloadImages_Error_Dialog_Title_SaveError)
        }
    }

}
