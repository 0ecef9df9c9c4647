package unnamed

import com.miberen.mapapp.mapdatasets.MapDataSetsListActivity

/** Actions of the map data sets screen: kind 0 goes back (closes the screen), kind 2 deletes the chosen data set. */
class MapDataSetsActions(val activity: MapDataSetsListActivity, val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> activity.finish()
            else -> activity.getViewModel().deleteChosen()
        }
        return Unit
    }
}
