/*
 * Downloads images while holding the dialog lock. A call that finds the lock already held returns
 * at once, and the lock is released 300 ms after the download call.
 */
package app.gameweb

import com.jaldavan.coral.ui.gameweb.DownloadImagesViewModel
import kotlinx.coroutines.delay

internal suspend fun DownloadImagesCoroutine(
    model: DownloadImagesViewModel,
    downloadUrl: String?
) {
    val isLocked = !model.dialogLock.tryLock(null)
    if (isLocked) {
        return
    }
    model.downloadImages(downloadUrl)
    delay(300)
    model.dialogLock.unlock(null)
}
