/*
 * Callback that runs an action against a given QR camera fragment.
 */
package app.qr2;

public interface ActionListener {
    void onAction(QRCameraFragment f);
}
