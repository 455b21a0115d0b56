/*
 * Saves one image at a time: a request is dropped while the mutex is held, and the lock is kept
 * for 300 ms after saving.
 */
package app.gameweb

import com.jaldavan.coral.ui.gameweb.DownloadImagesViewModel
import kotlinx.coroutines.delay

suspend fun DownloadImagesViewModel.launchDownloadImagesCoroutine(imageUrl: String) {
	if (!mutex.tryLock()) return
	try {
		saveImage(imageUrl)
		delay(300L)
	} finally {
		mutex.unlock()
	}
}
