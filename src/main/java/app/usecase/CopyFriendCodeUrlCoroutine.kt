/*
 * Fetches the friend code URL on the IO dispatcher, then copies it to the system clipboard as
 * plain text on Main. When both steps finish it returns Result.Empty.instance; an AuthException
 * becomes Result.Success(e), and any other exception propagates.
 */
package app.usecase

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.account.FetchFriendCodeUrl
import errors.AuthException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun copyFriendCodeUrl(
    useCase: TopScreenHolder,
    context: Context
): TopScreenHolder.Result {
    return try {
        val friendCode = withContext(Dispatchers.IO) {
            FetchFriendCodeUrl()()
        }
        val url = friendCode.url

        // The clipboard write runs on Main, separately from the IO fetch above.
        withContext(Dispatchers.Main) {
            val clipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("Friend Code URL", url)
            clipboardManager.setPrimaryClip(clipData)
        }

        TopScreenHolder.Result.Empty.instance
    } catch (e: AuthException) {
        TopScreenHolder.Result.Success(e)
    }
}
