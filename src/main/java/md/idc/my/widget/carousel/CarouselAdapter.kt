/*
 * Supplies the cards of an endless carousel. It reports a near-infinite item count and maps each
 * position back onto the WidgetColor list with a modulo. Every bound card gets its color and the
 * stored access-point response through a WidgetHelper. actualItemPosition is written by
 * CircularIndicatorDecoration while drawing and read back by getActualItem.
 */
package md.idc.my.widget.carousel

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import md.idc.my.AccessPointResponse
import md.idc.my.Constants
import md.idc.my.R
import md.idc.my.widget.WidgetColor
import md.idc.my.widget.WidgetHelper
import md.idc.my.widget.model.WidgetType

class CarouselAdapter(
	private val isLightTheme: Boolean,
	private val size: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	private var response: AccessPointResponse? = null
	private var items = emptyList<WidgetColor>()
	var actualItemPosition = 0
	private var idType = Constants.ID_RESOURCE_MIN

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
		CarouselHolder(LayoutInflater.from(parent.context).inflate(
			if (size == Constants.WIDGET_SIZE_BIG) R.layout.widget_big_ext else R.layout.widget_small_ext
			, parent, false))

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// Positions run up to Int.MAX_VALUE, so they are wrapped. For example, with 3 colors
		// position 7 binds items[1].
		val color = items[position % actualItemCount]
		val helper = WidgetHelper(
			holder.itemView.context,
			null,
			holder as CarouselHolder,
			color.color,
			size
		)

		// Set outline shadow color to match theme
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
			val shadowColor = if (isLightTheme) {
				Color.argb(0.28f, 9 / 255f, 10 / 255f, 10 / 255f)
			}
			else {
				Color.argb(0.5f, 81 / 255f, 81 / 255f, 81 / 255f)
			}

			// These two shadow-color properties exist only from API 28 (P), so older devices keep
			// the default shadow colors.
			holder.card.outlineAmbientShadowColor = shadowColor
			holder.card.outlineSpotShadowColor = shadowColor
		}
		helper.analyzeResponse(response)
	}

	/**
	 * An empty list must report 0, because onBindViewHolder takes a modulo by items.size and would
	 * divide by zero.
	 */
	override fun getItemCount() = if (items.isEmpty()) 0 else Int.MAX_VALUE

	val actualItemCount get() = items.size

	/**
	 * Reads the index last stored by the indicator decoration, and throws if items is empty.
	 */
	fun getActualItem() = items[actualItemPosition]

	fun setAccessPoint(response: AccessPointResponse?) {
		this.response = response
		// Rebinds all cards so each one runs analyzeResponse with the new response.
		notifyDataSetChanged()
	}

	fun setType(type: WidgetType?) {
		idType = type?.id ?: Constants.ID_RESOURCE_MIN
		notifyDataSetChanged()
	}

	fun setItems(startValuePosition: Int, value: List<WidgetColor>) {
		items = value
		// A negative start position keeps the previously selected index.
		if (startValuePosition >= 0) {
			actualItemPosition = startValuePosition
		}
		notifyDataSetChanged()
	}

	inner class CarouselHolder(container: View) : RecyclerView.ViewHolder(container) {

		val card: CardView = itemView.findViewById(R.id.card)

	}

}
