/*
 * Backs a single-choice list of access points, where each row shows an item's ap_code next to a
 * radio button. setData replaces the list and turns a stored access point id into the index of the
 * checked row. onBindViewHolder checks only the row at that index, and when another button is
 * checked it redraws the old and new rows so just one stays checked. getItemSelected reads the
 * chosen item back, and text and tint colors follow the theme flag given to setData.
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
import md.idc.my.AccessPoint
import md.idc.my.R

class AccessPointRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mItems: ArrayList<AccessPoint> = ArrayList()
    /**
     * Holds a row index into mItems, not an id. It starts at 0, so the first row is checked when
     * setData finds no item with the selected id.
     */
    private var mSelectedIndex: Int = 0
    private var isLightTheme: Boolean = false
    //Get item data by position
    private fun getItem(position: Int): AccessPoint? {
        return if (mItems.size > position && position >= 0) mItems[position] else null
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // Uses the access point's id_ap for positions inside the list and falls back to the base
        // id otherwise.
        return if (item != null) item.id_ap else super.getItemId(position)
    }

    fun getItemSelected(): AccessPoint? {
        // Walks the list until it reaches mSelectedIndex, so it returns null for an empty list or
        // for an index past the last item.
        mItems.forEachIndexed { index, accessPoint ->
            if (index == mSelectedIndex) {
                return accessPoint
            }
        }
        return null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemAtPosition = mItems[position]
        val m = holder as AccessPointViewHolder

        m.name.text = itemAtPosition.ap_code
        m.name.setTextColor(
            ContextCompat.getColor(
                m.container.context,
                if (isLightTheme) R.color.colorBackgroundDark else R.color.colorWhite
            )
        )
        // A recycled row still holds its previous listener, which must not fire for this check.
        m.value.setOnCheckedChangeListener(null)
        // Compares with the holder's adapter position, not the bound position, so the check
        // follows the row if items shift.
        m.value.isChecked = mSelectedIndex == m.adapterPosition
        m.value.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Redraws the row that was checked before, so its rebind sets its button back to
                // unchecked.
                notifyItemChanged(mSelectedIndex)
                mSelectedIndex = holder.adapterPosition
                // Redraws the newly checked row so its button state comes from mSelectedIndex
                // rather than only from the tap.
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
        return AccessPointViewHolder(
            v
        )
    }

    fun setData(isLightTheme: Boolean, items: List<AccessPoint>, selectedId: Long) {
        this.isLightTheme = isLightTheme
        mItems.clear()
        mItems.addAll(items)
        // No early exit, so if several items share selectedId the last one wins. If none match,
        // mSelectedIndex keeps the value it had before this call.
        mItems.forEachIndexed { index, accessPoint ->
            if (accessPoint.id_ap == selectedId) mSelectedIndex = index
        }
        notifyDataSetChanged()
    }

    /**
     * An AccessPointViewHolder describes an item view and metadata about its place within the RecyclerView.
     */
    inner class AccessPointViewHolder
    //Constructor
        (var container: View) :
        RecyclerView.ViewHolder(container) {
        //Data members of each AccessPointViewHolder
        var name: AppCompatTextView = container.findViewById(R.id.t_name_item)
        var value: AppCompatRadioButton = container.findViewById(R.id.r_item_value)

    }
}
