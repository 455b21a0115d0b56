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
        // Only the friend request screen uses this listener; the type-0 target (a friend code field
        // with its own focus state) exists nowhere in the app, so every type is that screen.
        run {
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
