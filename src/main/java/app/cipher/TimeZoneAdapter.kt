/*
 * Backs a list of time zones held as pairs, where second is the title and first the subtitle. Only
 * one row is highlighted, chosen by selectedIndex.
 */
package app.cipher

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import ru.dordatia.timezone.R

class TimeZoneAdapter(private val context: Context, list: List<Pair<String, String>>) : BaseAdapter() {

	private val zones: MutableList<Pair<String, String>> = mutableListOf()
	/**
	 * -1 means no row is highlighted, since no position equals it.
	 */
	private var selectedIndex: Int = -1

	init {
		setZones(list)
	}

	override fun getCount(): Int = zones.size

	override fun getItem(position: Int): Any = zones[position]

	/**
	 * Every row reports id 0, so ids cannot tell rows apart.
	 */
	override fun getItemId(position: Int): Long = 0

	override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
		// A recycled convertView is reused, and the colour is set on every bind so stale
		// highlighting does not carry over.
		val view = convertView ?: layoutInflater(context).inflate(R.layout.i_item_time_zone, parent, false)

		val title = view.findViewById(R.id.title) as TextView
		val subTitle = view.findViewById(R.id.sub_title) as TextView

		if (selectedIndex == position) {
			ViewUtil.setTextColor(title, context.resources.getColor(R.color.colorPrimary))
		} else {
			ViewUtil.setTextColor(title, context.resources.getColor(R.color.gray))
		}

		title.text = zones[position].second
		subTitle.text = zones[position].first

		return view
	}

	/**
	 * Matches only the pair's second value. For [("A","x"),("B","y")], indexOfId("y") returns 1,
	 * and indexOfId("B") returns -1.
	 */
	fun indexOfId(id: String): Int {
		zones.forEachIndexed { index, pair ->
			if (pair.second == id) {
				return index
			}
		}

		return -1
	}

	/**
	 * Copies the items into the internal list, so later changes to the caller's list are not shown
	 * until setZones is called again.
	 */
	fun setZones(list: List<Pair<String, String>>) {
		zones.clear()
		zones.addAll(list)
		notifyDataSetChanged()
	}

	fun setSelectedIndex(selectedIndex: Int) {
		this.selectedIndex = selectedIndex
		notifyDataSetChanged()
	}
}
