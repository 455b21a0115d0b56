/*
 * Opens this app's system details screen, where the user can grant permissions after a denial,
 * using the fragment's package name and starting the activity from it.
 */
package app.qr2

import android.content.Intent
import android.net.Uri
import android.provider.Settings

class PermissionSettingsAction(private val fragment: QRCameraFragment) : () -> Unit {
    override fun invoke() {
        val uri: Uri = Uri.parse("package:" + fragment.requireContext().packageName)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        fragment.startActivity(intent)
    }
}
