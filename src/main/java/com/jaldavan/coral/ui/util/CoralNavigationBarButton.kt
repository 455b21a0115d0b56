/*
 * Wraps an inflated text view, image view and clickableArea in a FrameLayout that serves as one
 * navigation-bar button. Clicks and the clickable flag are redirected to clickableArea. The size
 * of clickableArea is recomputed from the visible text and image after every content change and
 * after each layout that moves or resizes this view. The binding is public so that
 * CoralNavigationBar can read the text and image visibility when it decides whether to hide the
 * whole button.
 */
package com.jaldavan.coral.ui.util

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.jaldavan.znca.R
import databinding.ViewCustomCoralNavigationBarButtonBinding

class CoralNavigationBarButton(context: Context, attrs: AttributeSet?)
    : FrameLayout(context, attrs, 0) {

    /**
     * Inflated without attaching, then its root is added by hand as the only child of this frame.
     */
    val binding = ViewCustomCoralNavigationBarButtonBinding.inflate(
        LayoutInflater.from(context), this, false
    ).also { addView(it.root) }

    /**
     * android:clickable defaults to false here, so clickableArea starts GONE unless the attribute
     * is set to true.
     */
    init {
        val androidAttrs = context.obtainStyledAttributes(attrs, clickableAttrs)
        try {
            setupAndroidAttributes(androidAttrs)
        } finally {
            androidAttrs.recycle()
        }
        val styledAttrs = context.obtainStyledAttributes(
            attrs,
            R.styleable.CoralNavigationBarButton,
            0, 0
        )
        try {
            setupCustomAttributes(styledAttrs)
        } finally {
            styledAttrs.recycle()
        }
    }

    /**
     * A null text hides the text view. The area is recomputed at once, but text.width and
     * text.height still hold their sizes from the last layout until onLayout runs again.
     */
    fun setText(text: String?) {
        binding.text.text = text
        binding.text.isVisible = text != null

        updateClickableAreaLayout()
    }

    fun setTextColor(@ColorInt colorInt: Int) {
        binding.text.setTextColor(colorInt)
    }

    /**
     * A resource of 0 clears the image and hides it.
     */
    fun setImageResource(@DrawableRes drawableRes: Int) = binding.run {
        image.setImageResource(drawableRes)
        image.isVisible = drawableRes != 0

        updateClickableAreaLayout()
    }

    fun setImageDrawable(imageDrawable: Drawable?) = binding.run {
        image.setImageDrawable(imageDrawable)
        image.isVisible = imageDrawable != null

        updateClickableAreaLayout()
    }

    override fun setClickable(isClickable: Boolean) {
        // Shows or hides the clickable area instead of changing the view's own clickable state
        binding.clickableArea.visibility = if (isClickable) View.VISIBLE else View.GONE
    }

    /**
     * The listener goes on clickableArea, so only taps inside that area fire it; the frame itself
     * gets no listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.clickableArea.setOnClickListener(l)
    }

    fun setClickableAreaBackgroundResource(@DrawableRes resId: Int)
    = binding.clickableArea.setBackgroundResource(resId)

    private fun setupAndroidAttributes(attrs: TypedArray) {
        setClickable(attrs.getBoolean(
            clickableAttrs.indexOf(android.R.attr.clickable),
            false
        ))
    }

    /**
     * Falls back to the default button background drawable when the attribute is unset.
     */
    private fun setupCustomAttributes(attrs: TypedArray) {
        setClickableAreaBackgroundResource(
            attrs.getResourceId(
                customAttrs.indexOf(0),
                R.drawable.custom_coral_navigation_bar_button_bg
            )
        )
    }

    /**
     * The text view's width and height are current only after layout, so the area is recomputed
     * whenever this view's bounds change.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (changed) {
            updateClickableAreaLayout()
        }
    }

    /**
     * Visible text sets the area to its size plus buttonExpansion on each side, and a visible
     * image raises each dimension to at least buttonRadius. For example, text of 40x20 with an
     * expansion of 8 gives 56x36, and with an image and a radius of 44 the area becomes 56x44.
     * With neither text nor image visible, the area is 0x0. All three children are centered.
     */
    fun updateClickableAreaLayout() = binding.run binding@ {
        val buttonRadius = resources.getDimensionPixelSize(
            R.dimen.coral_navigation_bar_image_button_clickable_area_radius
        )

        val buttonExpansion = resources.getDimensionPixelSize(
            R.dimen.coral_navigation_bar_text_button_clickable_area_expansion
        )

        val horizontalMargin = resources.getDimensionPixelSize(
            R.dimen.coral_navigation_bar_button_clickable_area_horizontal_margin
        )

        var clickableAreaWidth = if (text.isVisible)
            text.width + buttonExpansion * 2
        else
            0
        var clickableAreaHeight = if (text.isVisible)
            text.height + buttonExpansion * 2
        else
            0
        if (image.isVisible) {
            if (clickableAreaWidth < buttonRadius)
                clickableAreaWidth = buttonRadius
            if (clickableAreaHeight < buttonRadius)
                clickableAreaHeight = buttonRadius
        }

        clickableArea.updateLayoutParams<FrameLayout.LayoutParams> {
            width = clickableAreaWidth
            height = clickableAreaHeight
            marginEnd = horizontalMargin
            marginStart = horizontalMargin
            gravity = Gravity.CENTER
        }

        image.updateLayoutParams<FrameLayout.LayoutParams> {
            gravity = Gravity.CENTER
        }

        text.updateLayoutParams<FrameLayout.LayoutParams> {
            gravity = Gravity.CENTER
        }
    }

    companion object {
        private val clickableAttrs = intArrayOf(android.R.attr.clickable)
        private val customAttrs = intArrayOf(0)
    }
}
