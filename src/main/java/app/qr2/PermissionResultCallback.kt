/*
 * Callback given for the camera permission request; QRCameraFragment.onResume rechecks the
 * permission itself.
 */
package app.qr2

object PermissionResultCallback : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
    }
}
