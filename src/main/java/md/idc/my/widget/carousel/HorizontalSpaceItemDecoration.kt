/*
 * Adds the same margin to the left and right of every item, so neighbours end up 2 * margin apart.
 */
package md.idc.my.widget.carousel

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalSpaceItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {

	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
								state: RecyclerView.State) {
		outRect.left = margin
		outRect.right = margin
	}
}
