/*
 * Feeds a list view one text row per coordinate entry, showing each entry's precomputed formatted
 * text.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/** The rows of a coordinate list: each entry's text; the kind byte picks its role. */
class CoordListAdapter(
    val context: Context, val inflater: LayoutInflater, val entries: ArrayList<CoordEntry>, val kind: Byte,
) : BaseAdapter() {
    override fun getCount() = entries.size
    override fun getItem(position: Int): Any = entries[position]
    /**
     * The row id is just the position, so ids don't follow an entry if the list changes.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * A recycled TextView is reused when given; otherwise the platform's one-line item is
     * inflated. A null formatted text shows an empty row.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        ((convertView as? TextView) ?: inflater.inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)
            .apply { text = entries[position].formatted }
}
