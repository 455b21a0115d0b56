package ui.listeners

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavan.coral.ui.setting.friend_request.FriendRequestFragment
import com.jaldavan.znca.R

class FocusHandler(
    val type: Int,
    val target: Any
): View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Type 0 recomputes focus from the target instead of using hasFocus. Every other type is
        // the friend request screen.
        if (type == 0) {
            (target as AboutFriendCodeBindingBase).let { it.updateBorder(it.hasFocusState()) }
        } else {
            (target as FriendRequestFragment).run {
                binding.let {
                    it.border.let { v ->
                        if (hasFocus) {
                            (v.layoutParams as ConstraintLayout.LayoutParams).height = v.resources.getDimensionPixelSize(R.dimen.coral_edit_text_border_button_width_focused)
                            // Reassigning the params makes the view request a new layout. Changing
                            // the height in place alone does not apply it.
                            v.layoutParams = v.layoutParams
                            v.setBackgroundColor(v.context.getColor(R.color.primary_blue))
                        } else {
                            (v.layoutParams as ConstraintLayout.LayoutParams).height = v.resources.getDimensionPixelSize(R.dimen.coral_edit_text_border_button_width_unfocused)
                            v.layoutParams = v.layoutParams
                            v.setBackgroundColor(v.context.getColor(R.color.secondary_fig))
                        }
                    }
                }
            }
        }
    }
}
