/*
 * A RecyclerView that lays out voice chat members as a grid of square cells and centres that grid
 * horizontally. The padding and spacing sizes are read lazily and handed to a GridItemDecoration
 * in init, which sizes each cell and its gaps. updatePadding repeats the same size and spacing
 * formulas and splits the leftover width into equal left and right padding. onLayout reruns it
 * only when the bounds change.
 */
package com.jaldavan.coral.ui.voicechat

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Dimension
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.voicechat2.GridLayoutManagerFactory
import app.voicechat2.UserListHorizontalPadding
import app.voicechat2.UserListItemMargin
import app.voicechat2.UserListVerticalPadding

class VoiceChatUserListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs, 0) {

    /**
     * Lazy, but first read in init, where the decoration is built.
     */
    @get:Dimension
    private val verticalPaddingPx: Int by lazy(UserListVerticalPadding(this))

    @get:Dimension
    private val horizontalMinPaddingPx: Int by lazy(UserListHorizontalPadding(this))

    @get:Dimension
    private val itemSpacePx: Int by lazy(UserListItemMargin(this))

    @get:Dimension
    val itemVerticalMargin: Int get() = itemSpacePx

    /**
     * Lazy, but forced in init when it is assigned as the layout manager.
     */
    val gridLayoutManager: GridLayoutManager by lazy(
      GridLayoutManagerFactory(context)
    )

    /**
     * Recomputed on every read, so it follows the current height, width and span count.
     */
    @get:Dimension
    val itemSize: Int
      get() = GridItemDecoration.computeItemSize(
        this,
        itemSpacePx,
        verticalPaddingPx,
        horizontalMinPaddingPx
      )

    init {
        // The decoration receives the three sizes as values, matching what updatePadding later
        // uses.
        addItemDecoration(GridItemDecoration(itemSpacePx, verticalPaddingPx, horizontalMinPaddingPx))
        layoutManager = gridLayoutManager
    }

    fun updatePadding() {
        val itemSize = this.itemSize
        // Same two-span gap as GridItemDecoration, for example (1000 − 2 × 346) / 3 = 102.
        val spacing = if (2 == (layoutManager as GridLayoutManager).spanCount) {
            val itemSizeSingleSpan = GridItemDecoration.computeItemSize(
                this,
                itemSpacePx,
                verticalPaddingPx,
                horizontalMinPaddingPx
            )
            (width - itemSizeSingleSpan * 2) / 3
        } else {
            itemSpacePx
        }

        // Example: two spans with size 346 and spacing 102 occupy 896 of 1000, leaving padding 52
        // per side.
        val occupiedSpace = (itemSize + spacing) * gridLayoutManager.spanCount
        val remainingSpace = width - occupiedSpace
        val padding = remainingSpace / 2

        setPadding(padding, verticalPaddingPx, padding, verticalPaddingPx)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // Unchanged bounds keep the current padding, so setPadding runs only after a change of
        // size or position.
        if (!changed) return

        updatePadding()
    }
}
