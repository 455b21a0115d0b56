/*
 * Picks a representative color for an ImageView's bitmap by sampling a grid of pixels, counting
 * how often each exact color appears and returning the top-scoring one. White and near-black
 * samples are left out of the count, and fully transparent ones are left out of everything. If the
 * winner is still dark, the average of all counted pixels is returned instead.
 */
package app.ui

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView

object DominantColorExtractor {

    /**
     * Get dominant color
     */

    fun extractDominantColor(imageView: ImageView) : Int {
        val imageDrawable = imageView.drawable
        // The drawable must be a BitmapDrawable, or the cast throws ClassCastException.
        val imageBitmap = (imageDrawable as BitmapDrawable).bitmap
        val colorRecord = LinkedHashMap<String, Int>()

        var pixelCount = 0
        var rTotal = 0
        var gTotal = 0
        var bTotal = 0

        val pixels = IntArray(imageBitmap.width * imageBitmap.height)
        imageBitmap.getPixels(pixels, 0, imageBitmap.width, 0, 0, imageBitmap.width, imageBitmap.height)

        // Samples one pixel per 4x4 block, at offsets 3, 7, 11 and so on; a 10x10 bitmap yields
        // four samples.
        for (y in 3 until imageBitmap.height step 4) {
            for (x in 3 until imageBitmap.width step 4) {
                val pixelIndex = x + y * imageBitmap.width
                if (pixelIndex >= pixels.size){
                    continue
                }
                val currentColor = pixels[pixelIndex]
                val red = Color.red(currentColor)
                val green = Color.green(currentColor)
                val blue = Color.blue(currentColor)
                val colorAlpha = Color.alpha(currentColor)

                if (colorAlpha != 0) {
                    // These sums include white and near-black pixels, which the frequency map
                    // skips below.
                    rTotal += red
                    gTotal += green
                    bTotal += blue
                    ++pixelCount
                } else {
                    continue
                }
                // Ignore the combination that 255 255 255 (white) and 0 0 0 (black)
                if ((red == green && green == blue && red == 255) || (red < 10 && green < 10 && blue < 10)) {
                    continue
                }

                // Create list of color components
                val argb = listOf(red, green, blue, colorAlpha)

                // Convert to string of numbers with 3 digits each (e.g. 255,255,255,255)
                var colorKey = ""
                // Zero-padding keeps every key the same width, so the key tiebreak in
                // getSortedVisitors orders by red, then green, blue and alpha numerically.
                argb.forEachIndexed { index, colorInt ->
                    colorKey += when {
                        colorInt < 10 -> "00$colorInt"
                        colorInt < 100 -> "0$colorInt"
                        else -> colorInt.toString()
                    }
                    if (index != argb.size - 1) {
                        colorKey += ","
                    }
                }

                var colorFrequency = colorRecord[colorKey]
                if (colorFrequency == null) {
                    // Example: a color seen three times with brightest channel 200 scores 3200,
                    // beating one seen twice with channel 255 at 2255.
                    colorFrequency = maxOf(red, green, blue)
                }
                // Each occurrence adds 1000, so frequency ranks first and brightness second.
                colorRecord[colorKey] = colorFrequency + 1000
            }
        }
        // Sorting is ascending, so the last pair has the highest score, with ties going to the
        // larger key.
        val finalKey = getSortedVisitors(colorRecord).last().first
        val finalColorString = finalKey.split(",")

        // If the chosen color is too dark, use the average color instead.
        val finalColor = if (finalColorString[0].toInt() < 40 && finalColorString[1].toInt() < 40 && finalColorString[2].toInt() < 40) {
            // Opaque average of every non-transparent sampled pixel, white and near-black
            // included.
            Color.argb(255, rTotal / pixelCount, gTotal / pixelCount, bTotal / pixelCount)
        } else {
            Color.argb(finalColorString[3].toInt(), finalColorString[0].toInt(), finalColorString[1].toInt(), finalColorString[2].toInt())
        }

        return finalColor
    }

    private fun getSortedVisitors(map: Map<String, Int>): List<Pair<String, Int>> {
        return map.map { it.toPair() }.sortedWith(compareBy({ it.second }, { it.first }))
    }

}
