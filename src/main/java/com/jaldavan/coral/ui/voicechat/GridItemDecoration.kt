/*
 * Makes every child of a RecyclerView that uses a GridLayoutManager a square cell and sets the
 * gaps around it. getItemOffsets calls computeItemSize for each child, writes the result into the
 * child's layout params and puts half the spacing on every side. With two spans it replaces the
 * left and right gaps with one worked out from the parent width. VoiceChatUserListView calls
 * computeItemSize too, so its formula governs both the cell size and that view's padding.
 */
package com.jaldavan.coral.ui.voicechat

import android.graphics.Rect
import android.view.View
import androidx.annotation.Dimension
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration(
  @param:Dimension private val spacing: Int,
  @param:Dimension private val verticalPadding: Int,
  @param:Dimension private val horizontalMinPadding: Int
) : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    var itemSpacing = spacing

    val itemSize = computeItemSize(parent, itemSpacing, verticalPadding, horizontalMinPadding)

    // Overwrites the child's layout params on every offset pass, so the cell stays square at the
    // current size.
    view.layoutParams.apply {
      height = itemSize
      width = itemSize
    }

    // Half the spacing on each side, so two neighbouring cells add up to one full spacing.
    outRect.set(itemSpacing / 2, itemSpacing / 2, itemSpacing / 2, itemSpacing / 2)

    if (2 == (parent.layoutManager as GridLayoutManager).spanCount) {
      if (2 == (parent.layoutManager as GridLayoutManager).spanCount) {
        val itemSizeSingleSpan = computeItemSize(
          parent,
          itemSpacing,
          verticalPadding,
          horizontalMinPadding
        )
        // Example: width 1000 and cell size 346 give (1000 − 692) / 3 = 102, so left and right
        // become 51 while top and bottom keep spacing / 2.
        itemSpacing = (parent.width - itemSizeSingleSpan * 2) / 3
      }
      outRect.left = itemSpacing / 2
      outRect.right = itemSpacing / 2
    }
  }

  companion object {
    /**
     * Returns the item height/width for the grid's span count, based on the parent's height
     * for one or two spans and on its width otherwise.
     */
    @Dimension
    fun computeItemSize(
      parent: RecyclerView,
      @Dimension spacing: Int,
      @Dimension verticalPadding: Int,
      @Dimension horizontalMinPadding: Int
    ): Int {
      // The height comes from the declared layout params, the width from the measured view.
      val layoutHeight = parent.layoutParams.height
      val layoutWidth = parent.width
      val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
      // Example: height 1200, verticalPadding 50, spacing 20 and two spans give (1200 − 100 − 60)
      // / 3 = 346.
      return when (spanCount) {
        1 -> (layoutHeight - (verticalPadding * 2) - (spacing * 2)) / 2
        2 -> (layoutHeight - (verticalPadding * 2) - (spacing * 3)) / 3
        else -> (layoutWidth - (horizontalMinPadding * 2) - (spacing * spanCount)) / spanCount
      }
    }
  }
}
