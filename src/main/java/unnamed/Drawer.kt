package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.miberen.mapapp.ManageLayersListFragmentActivity
import com.miberen.mapapp.NavigationDrawerFragment
import com.miberen.mapapp.SpainMapsActivity
import com.miberen.mapapp.mapdatasets.MapDataSetsListActivity
import com.miberen.mapapp.messages.MessageListActivity
import com.miberen.mapapp.shapes.JPCShapeListActivity
import com.miberen.spain.R

enum class DrawerItemKind { ENTRY, HEADER }

/** An entry of the navigation drawer. */
open class DrawerItem(val id: Int, val title: String, val iconRes: Int, val kind: DrawerItemKind)

/** Without arguments a separator between groups; with them a highlighted entry. */
class SpecialDrawerItem : DrawerItem {
    constructor() : super(-1, "", 0, DrawerItemKind.HEADER)
    constructor(id: Int, title: String, iconRes: Int, kind: DrawerItemKind) : super(id, title, iconRes, kind)
}

/** The rows of the drawer list: icon and title, or a thin line for a separator. */
class DrawerAdapter(val activity: Activity, val inflater: LayoutInflater, val items: List<DrawerItem>) : BaseAdapter() {
    override fun getCount() = items.size
    override fun getItem(position: Int): Any = items[position]
    override fun getItemId(position: Int) = items[position].id.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = items[position]
        return TextView(activity).apply {
            if (item is SpecialDrawerItem && item.id < 0) {
                height = 2
                setBackgroundColor(Color.LTGRAY)
            } else {
                text = item.title
                textSize = 16f
                setPadding(32, 24, 32, 24)
                compoundDrawablePadding = 32
                setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0)
                if (item is SpecialDrawerItem) setTypeface(null, Typeface.BOLD)
            }
        }
    }
}

/** The action of a drawer entry, run once the drawer has closed. */
class DrawerAction(val activity: SpainMapsActivity, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> activity.startActivity(Intent(activity, ManageLayersListFragmentActivity::class.java))
            6 -> activity.finish()
            // Preferences show the feature menu too, for a paid user, to whom the drawer offers no Go Pro; without upgrade.
            3, 7 -> FeatureMenuDialog().also {
                it.items = listOfNotNull(
                    FeatureMenuItem(2048, activity.getString(R.string.backup), MenuAction(ScreenKind.BACKUP)),
                    FeatureMenuItem(16432, activity.getString(R.string.upgrade), MenuAction(16432)).takeIf { kind == 7 },
                )
            }.show(activity.supportFragmentManager, "feature_menu")
            8 -> activity.startActivity(Intent(activity, MessageListActivity::class.java))
            9 -> activity.startActivity(Intent(activity, JPCShapeListActivity::class.java))
            10 -> activity.startActivity(Intent(activity, MapDataSetsListActivity::class.java))
            12 -> activity.startActivity(Intent(activity, TracksActivity::class.java))
            13 -> activity.getMapView().mapCenter.let {
                activity.startActivity(Intent(activity, RoutesActivity::class.java).putExtra("center", doubleArrayOf(it.lat, it.lon)))
            }
            14 -> chooseMap()
            else -> AppLog.w("drawer action $kind has no screen in this app")
        }
    }

    /** Lists the app's layers and overlays, then the user's; the chosen one is shown and the legend lists it. */
    private fun chooseMap() {
        val layers = (DefaultLayerManager.INSTANCES.get(activity) as DefaultLayerManager).layers().mapNotNull { info ->
            (info.tileCacheInfo as? BaseTileCacheInfo)?.also { if (info.overlay) it.isOverlay = true }
        }
        AlertDialog.Builder(activity).setTitle(R.string.choose_map)
            .setItems(layers.map { it.name(activity) }.toTypedArray()) { _, i ->
                activity.setLayer(layers[i])
                activity.showLegend()
            }.show()
    }
}

/** An action of the drawer fragment itself: kind 6 redraws its list. */
class DrawerFragmentAction(val fragment: NavigationDrawerFragment, val kind: Int) : Runnable {
    override fun run() {
        fragment.adapter.notifyDataSetChanged()
    }
}

/** Consumes the touches on the drawer title, so they don't reach the map below. */
class DrawerTouchListener(val fragment: NavigationDrawerFragment, val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = true
}
