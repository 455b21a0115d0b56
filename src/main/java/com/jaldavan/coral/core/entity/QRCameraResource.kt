/*
 * Both classes are kotlinx-serializable, so the page's JSON decodes into them, and
 * java.io.Serializable, so they can be put in a Bundle.
 */
package com.jaldavan.coral.core.entity

import kotlinx.serialization.Serializable

/**
 * Texts the game web page hands to the QR code camera screen.
 */
@Serializable
data class QRCameraResource(
    val messageResources: MessageResource
) : java.io.Serializable {

    /**
     * No field has a default, so all nine keys must be present or decoding throws.
     */
    @Serializable
    data class MessageResource(
        val title: String,
        val searchingText: String,
        val permissionTitle: String,
        val permissionDescription: String,
        val permissionButtonText: String,
        val dialogTitle: String,
        val dialogMessage: String,
        val dialogButtonText: String,
        val errorButtonText: String
    ) : java.io.Serializable
}
