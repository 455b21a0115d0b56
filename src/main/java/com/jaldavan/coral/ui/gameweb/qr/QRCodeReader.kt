/*
 * Reads the QR code in a picked image for QRCodeImageSelectorViewModel. An image holding more than
 * one QR code is refused with QRCodeReadException; an image without one fails with zxing's
 * NotFoundException.
 */
package com.jaldavan.coral.ui.gameweb.qr

import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.qrcode.QRCodeMultiReader

interface QRCodeReader {

    /**
     * The code's text and its raw bytes.
     */
    class Result(val text: String, val data: ByteArray)

    class QRCodeReadException(message: String) : Exception(message)

    fun read(bitmap: Bitmap): Result

    class Impl : QRCodeReader {
        override fun read(bitmap: Bitmap): Result {
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val binaryBitmap = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
            val results = QRCodeMultiReader().decodeMultiple(binaryBitmap, mapOf(DecodeHintType.TRY_HARDER to true))
            if (results.size > 1) {
                throw QRCodeReadException("multiple QR codes")
            }
            val result = results[0]
            return Result(result.text, result.rawBytes ?: result.text.toByteArray())
        }
    }
}
