package app.usecase

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.account.FetchFriendCodeUrl
import app.error.AuthException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun copyFriendCodeUrl(
    useCase: CopyFriendCodeUrl,
    context: Context
): CopyFriendCodeUrl.Result {
    return try {
        // The fetch runs on the IO dispatcher. An AuthException thrown here skips the clipboard
        // write below.
        val friendCode = withContext(Dispatchers.IO) {
            FetchFriendCodeUrl.invoke()
        }
        val url = friendCode.url

        withContext(Dispatchers.Main) {
            val clipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("Friend Code URL", url)
            clipboardManager.setPrimaryClip(clipData)
        }

        CopyFriendCodeUrl.Result.Empty
    } catch (e: AuthException) {
        CopyFriendCodeUrl.Result.Success(e)
    }
}
