/*
 * Leaves a gap of height above every item except adapter position 0, and paints the shared shadow
 * bitmap into that gap.
 */
package md.idc.my.widget.carousel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import md.idc.my.getDp

class ShadowDecoration : RecyclerView.ItemDecoration() {

    val height = getDp(10)
    val shadowBmp = ShadowBitmap.sharedInstance()!!.bmp
    private val pt = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The first adapter item has no item above it, so it gets no gap.
        if (parent.getChildAdapterPosition(view) == 0) return
        outRect.top = height
    }

    /**
     * Each bitmap is drawn at x 0 just below a child's bottom margin, inside the next item's gap.
     * The loop stops before the last attached child.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        (0 until parent.childCount - 1).forEach { i ->
            val v = parent.getChildAt(i)
            val params = v.layoutParams as RecyclerView.LayoutParams
            val top = v.bottom + params.bottomMargin

            c.drawBitmap(shadowBmp, 0f, top.toFloat(), pt)
        }
    }
}
