/*
 * Builds a top bar from an inflated layout that holds a title, a left and a right
 * CoralNavigationBarButton, rightLayout and backgroundView, and exposes setters for each.
 * Construction reads android:text for the title, then reads the custom styleable for colors,
 * button content, clickability and an optional window-insets listener. Each setter that changes a
 * button's text or image then calls updateButtonLayout. That method hides a button with no content
 * and resets the title's side margins to match the buttons that remain.
 */
package com.jaldavan.coral.ui.util

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.getTextOrThrow
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.jaldavan.znca.R
import androidx.databinding.DataBindingUtil
import app.databinding.NavigationBarBinding

class CoralNavigationBar(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs, 0) {
    /**
     * Inflated with attach set to true, so the bar's views become children of this
     * ConstraintLayout; every setter below reaches them through this binding.
     */
    private val binding: NavigationBarBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_custom_coral_navigation_bar, this, true
    )

    /**
     * Each TypedArray is recycled in finally, even if its setup throws.
     */
    init {
        val androidAttrs = context.obtainStyledAttributes(attrs, textAttrs)
        try {
            setupAndroidAttributes(androidAttrs)
        } finally {
            androidAttrs.recycle()
        }
        val customAttrs = context.obtainStyledAttributes(attrs, R.styleable.CoralNavigationBar)
        try {
            setupCustomAttributes(customAttrs)
        } finally {
            customAttrs.recycle()
        }
    }

    /**
     * One color goes to the title and to the text of both buttons; the button images are left as
     * they are.
     */
    fun setTextColor(@ColorInt textColor: Int) = binding.run {
        titleText.setTextColor(textColor)
        rightButton.setTextColor(textColor)
        leftButton.setTextColor(textColor)
    }

    /**
     * Fades backgroundView in or out over the time_short duration. If the view already has the
     * requested visibility, the method returns before any transition starts, so repeated calls do
     * not animate.
     */
    fun setBottomSeparatorHidden(hidden: Boolean) {
        val visibility = if (hidden) View.GONE else View.VISIBLE
        binding.backgroundView.apply {
            val duration = context.resources
                .getInteger(R.integer.time_short)
                .toLong()
            if (visibility == this.visibility) {
                return@apply
            }
            val transition = Fade(
                if (visibility == View.VISIBLE)
                    Fade.IN
                else
                    Fade.OUT
            )

            transition.setDuration(duration)
            // The delayed transition has to start on the parent before the visibility changes, so
            // that the change made next is captured and animated.
            TransitionManager.beginDelayedTransition(
                parent as ViewGroup,
                transition
            )
            this.visibility = visibility
        }
    }

    fun setTitleText(text: String?) = binding.titleText.setText(text)

    fun setContainerVisible(visible: Boolean) {
        binding.rightLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setLeftButtonClickable(isClickable: Boolean) {
        binding.leftButton.isClickable = isClickable
    }

    /**
     * A resource of 0 hides the button's image; the layout is then recomputed because the button
     * may have become empty or non-empty.
     */
    fun setLeftButtonImageResource(@DrawableRes drawableRes: Int) {
        binding.leftButton.setImageResource(drawableRes)
        updateButtonLayout(binding.leftButton)
    }

    /**
     * A null text hides the button's text view, while an empty string keeps it shown;
     * updateButtonLayout then rechecks the button and the title margins.
     */
    fun setLeftButtonText(text: String?) = binding.run {
        leftButton.setText(text)
        updateButtonLayout(leftButton)
    }

    fun setOnLeftButtonClickListener(listener: OnClickListener?) {
        binding.leftButton.setOnClickListener(listener)
    }

    fun setOnRightButtonClickListener(listener: OnClickListener?) {
        binding.rightButton.setOnClickListener(listener)
    }

    fun setRightButtonClickable(isClickable: Boolean) {
        binding.rightButton.isClickable = isClickable
    }

    fun setRightButtonImageResource(@DrawableRes drawableRes: Int) {
        binding.rightButton.setImageResource(drawableRes)
        updateButtonLayout(binding.rightButton)
    }

    fun setRightButtonText(text: String?) = binding.run {
        rightButton.setText(text)
        updateButtonLayout(rightButton)
    }

    private fun setBottomSeparatorColor(@ColorInt colorInt: Int) {
        binding.backgroundView.setBackgroundColor(colorInt)
    }

    /**
     * The index is looked up in textAttrs, which has one entry, so it is 0; getText returns null
     * when android:text is absent, which leaves the title empty.
     */
    private fun setupAndroidAttributes(attrs: TypedArray) = binding.run {
        titleText.text = attrs.getText(
            textAttrs.indexOf(android.R.attr.text)
        )
    }

    /**
     * An unset image resource (0) and an unset string (null) each hide their part of a button, so
     * a button with neither ends up GONE through updateButtonLayout.
     */
    private fun setupCustomAttributes(attrs: TypedArray) {
        setTextColor(
            attrs.getColor(
                0,
                ContextCompat.getColor(context, R.color.primary_fig)
            )
        )
        setLeftButtonClickable(
            attrs.getBoolean(3, true)
        )
        setLeftButtonImageResource(
            attrs.getResourceId(4, 0)
        )
        setLeftButtonText(
            attrs.getNullableString(5)
        )
        setRightButtonClickable(
            attrs.getBoolean(6, true)
        )
        setRightButtonImageResource(
            attrs.getResourceId(7, 0)
        )
        setRightButtonText(
            attrs.getNullableString(8)
        )
        // When the boolean at index 2 is true, the bar's top padding follows the top system inset;
        // for example, a 63 px inset gives paddingTop 63.
        if (attrs.getBoolean(2, false)) {
            var lastTopInset = 0
            var lastBottomInset = 0
            ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
                insets.systemWindowInsets.let {
                    // Insets whose top and bottom match the last values are passed on without a
                    // padding update; the bottom value is only compared and is never applied.
                    if (lastTopInset == it.top &&
                        lastBottomInset == it.bottom) return@setOnApplyWindowInsetsListener insets

                    lastTopInset = it.top
                    lastBottomInset = it.bottom

                    updatePadding(top = it.top)
                }
                // Insets are returned unconsumed, so child views still receive them.
                insets
            }
        }
        setBottomSeparatorColor(
            attrs.getColor(
                1,
                ContextCompat.getColor(context, R.color.separate_content)
            )
        )
    }

    // Null when the attribute is not set
    private fun TypedArray.getNullableString(index: Int): String? = try {
        getTextOrThrow(index).toString()
    } catch (e: IllegalArgumentException) {
        null
    }

    /**
     * A button is GONE only when both its text and its image are GONE. The title margins are then
     * reset from both buttons, not only from the one passed in: a shown button gives 0 on its side
     * and a gone one gives the default horizontal margin. For example, with the left button gone
     * and the right one shown, marginStart takes that dimension and marginEnd is 0.
     */
    fun updateButtonLayout(button: CoralNavigationBarButton) = binding.run {
        val buttonIsGone =
            button.binding.text.visibility == View.GONE &&
                    button.binding.image.visibility == View.GONE
        button.visibility = if (buttonIsGone) View.GONE else View.VISIBLE

        val expectedMargin = resources.getDimensionPixelSize(
            R.dimen.coral_dialog_default_horizontal_margin
        )

        val currentStartMargin =
            if (leftButton.visibility != View.GONE) 0 else expectedMargin
        val currentEndMargin =
            if (rightButton.visibility != View.GONE) 0 else expectedMargin

        titleText.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginStart = currentStartMargin
            marginEnd = currentEndMargin
        }
    }

    companion object {
        private val textAttrs = intArrayOf(android.R.attr.text)
    }
}
