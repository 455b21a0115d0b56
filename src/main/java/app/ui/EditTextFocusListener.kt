/*
 * Sets the background view of a CoralEditText to the focused height and primary_fig color while it
 * has focus, and to the unfocused height and secondary_fig color otherwise.
 */
package app.ui

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavan.coral.ui.util.CoralEditText
import com.jaldavan.znca.R

class EditTextFocusListener(
    private val editText: CoralEditText,
    private val context: Context
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val binding = editText.binding
        val borderView = binding.backgroundView
        val borderViewLayoutParams = borderView.layoutParams
        // The cast requires the background view to sit in a ConstraintLayout, otherwise it throws
        // ClassCastException.
        val paramsConstraintLayout = borderViewLayoutParams as ConstraintLayout.LayoutParams

        val colorResId = if (hasFocus) {
            val res = borderView.resources
            paramsConstraintLayout.height = res.getDimensionPixelSize(R.dimen.coral_edit_text_border_button_width_focused)
            // Reassigning the params requests a new layout so the height change takes effect.
            borderView.layoutParams = paramsConstraintLayout
            R.color.primary_fig
        } else {
            val resources = borderView.resources
            paramsConstraintLayout.height = resources.getDimensionPixelSize(R.dimen.coral_edit_text_border_button_width_unfocused)
            borderView.layoutParams = paramsConstraintLayout
            R.color.secondary_fig
        }
        borderView.setBackgroundColor(context.getColor(colorResId))
    }
}
