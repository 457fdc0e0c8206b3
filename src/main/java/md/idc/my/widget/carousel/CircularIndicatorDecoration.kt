/*
 * Draws a page indicator over the carousel, with one dot per real item and the current item shown
 * as a wider rounded bar in the selected color. While drawing, it works out which real item is
 * centered and stores that index in the adapter's actualItemPosition.
 */
package md.idc.my.widget.carousel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import md.idc.my.R
import md.idc.my.ContextExtKt.getPx

class CircularIndicatorDecoration(context: Context) :
	RecyclerView.ItemDecoration() {

	private val selectedColor =
		ContextCompat.getColor(context, R.color.colorBlue200)
	private val unselectedColor =
		ContextCompat.getColor(context, R.color.colorWhite300)

	private val unselectedRadius = getPx(4f)
	private val margin = unselectedRadius + getPx(8f)

	/**
	 * One shared Paint whose color is switched for each dot before drawing.
	 */
	private val paint: Paint by lazy { Paint().apply {
		color = unselectedColor
		style = Paint.Style.FILL
	}}

	override fun onDrawOver(
		c: Canvas, parent: RecyclerView,
		state: RecyclerView.State
	) {
		super.onDrawOver(c, parent, state)

		// Nothing is drawn without a non-empty adapter, and the cast requires that adapter to be a
		// CarouselAdapter.
		val adapter = (parent.adapter?.takeIf { it.itemCount > 0 } ?: return) as CarouselAdapter

		val actualItemCount = adapter.actualItemCount

		val layoutManager = parent.layoutManager as? LinearLayoutManager

		layoutManager?.let { l ->
			val firstVisibleItem = l.findFirstVisibleItemPosition()
			// With three items visible the middle one is the current
			val centerItem = if (l.findLastVisibleItemPosition() - firstVisibleItem == 2) firstVisibleItem + 1 else firstVisibleItem
			// Maps the virtual position back to a real index. For example, first 10 and last 12
			// with 4 items give center 11 and index 3.
			val currentItem = centerItem % actualItemCount
			adapter.actualItemPosition = currentItem

			if (l.findViewByPosition(firstVisibleItem) == null) return

			// Distance from the first to the last dot origin. With 3 items it is 2 * margin, and
			// starting at half of (width minus span) centers the row.
			val itemWidth = margin * (actualItemCount - 1)
			val itemStartX = ((parent.width - itemWidth) / 2).toFloat()
			val itemY = (parent.height - margin)
			// The bar's top edge, so a bar of height 2 * unselectedRadius is centered on itemY.
			val itemSelectedY = (parent.height - margin) - unselectedRadius

			(0 until actualItemCount).forEach { i ->
				val itemX = itemStartX + (i * margin).let {
					// Dots after the selected one are shifted right to clear the wider bar.
					if (i > currentItem) it - unselectedRadius + getPx(16f) else it
				}

				if (i == currentItem) {
					paint.color = selectedColor
					c.drawRoundRect(
						itemX, itemSelectedY,
						itemX + getPx(16f), itemSelectedY + (unselectedRadius * 2),
						unselectedRadius, unselectedRadius, paint
					)
				}
				else {
					paint.color = unselectedColor
					c.drawCircle(
						itemX, itemY,
						unselectedRadius, paint
					)
				}
			}
		}
	}
}
