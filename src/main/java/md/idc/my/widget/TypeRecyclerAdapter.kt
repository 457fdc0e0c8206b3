/*
 * Backs a single-choice list of widget types, where each row shows a type's name next to a radio
 * button. setData replaces the list without touching the selection, so setSelectedId has to follow
 * it to map a type id to a row index. Until then mSelectedIndex is -1 and no row is checked.
 * Checking a row in onBindViewHolder redraws the old and new rows so only one stays checked.
 * getItemSelected and getItemById read items back, and colors follow the theme flag from setData.
 */
package md.idc.my.widget

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import md.idc.my.R
import md.idc.my.widget.model.WidgetType

class TypeRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mItems: ArrayList<WidgetType> = ArrayList()
    /**
     * -1 marks no selection: no row binds as checked and getItemSelected returns null, since no
     * index equals it.
     */
    private var mSelectedIndex: Int = -1
    private var isLightTheme: Boolean = false
    //Get item data by position
    private fun getItem(position: Int): WidgetType? {
        return if (mItems.size > position && position >= 0) mItems[position] else null
    }

    fun getItemById(idType: Int): WidgetType? {
        // Linear scan that returns the first item whose id equals idType, or null if none does.
        for (item in mItems) {
            if (item.id == idType) {
                return item
            }
        }
        return null
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // Widens the type's Int id to Long for positions inside the list and falls back to the
        // base id otherwise.
        return if (item != null) item.id.toLong() else super.getItemId(position)
    }

    /**
     * Returns null while mSelectedIndex is -1 or past the end of the list.
     */
    fun getItemSelected(): WidgetType? {
        mItems.forEachIndexed { index, type ->
            if (index == mSelectedIndex) {
                return type
            }
        }
        return null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemAtPosition = mItems[position]
        val m = holder as TypeViewHolder

        m.name.text = itemAtPosition.name
        m.name.setTextColor(
            ContextCompat.getColor(
                m.container.context,
                if (isLightTheme) R.color.colorBackgroundDark else R.color.colorWhite
            )
        )
        // A recycled row still holds its previous listener, which must not fire for this check.
        m.value.setOnCheckedChangeListener(null)
        // Compares with the holder's adapter position so the checked state follows the row's
        // current place in the list.
        m.value.isChecked = mSelectedIndex == m.adapterPosition
        m.value.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Redraws the previously checked row so its rebind clears its button before the
                // index moves.
                notifyItemChanged(mSelectedIndex)
                mSelectedIndex = holder.adapterPosition
                // Redraws the newly checked row so its state is drawn from mSelectedIndex.
                notifyItemChanged(mSelectedIndex)
            }
        }
        CompoundButtonCompat.setButtonTintList(
            m.value, ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(
                    ContextCompat.getColor(
                        m.container.context, if (isLightTheme) R.color.colorBlue200 else R.color.colorBlue100
                    )
                )
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.rowview_item, parent, false)
        return TypeViewHolder(
            v
        )
    }

    fun setData(isLightTheme: Boolean, items: List<WidgetType>) {
        // Keeps mSelectedIndex as it is; setSelectedId is what selects a row by type id.
        this.isLightTheme = isLightTheme
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }
    fun setSelectedId(idType: Int) {
        // If several types share idType the last one wins. If none match, mSelectedIndex keeps its
        // previous value, which starts at -1.
        mItems.forEachIndexed { index, type ->
            if (type.id == idType)
                mSelectedIndex = index
        }
        notifyDataSetChanged()
    }

    /**
     * A TypeViewHolder describes an item view and metadata about its place within the RecyclerView.
     */
    inner class TypeViewHolder
    //Constructor
        (var container: View) :
        RecyclerView.ViewHolder(container) {
        //Data members of each TypeViewHolder
        var name: AppCompatTextView = container.findViewById(R.id.t_name_item)
        var value: AppCompatRadioButton = container.findViewById(R.id.r_item_value)

    }
}
