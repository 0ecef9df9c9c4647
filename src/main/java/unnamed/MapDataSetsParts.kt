package unnamed

import com.miberen.mapapp.mapdatasets.MapDataSetsListActivity

/** Slots of the map data sets screen: kind 0 the scaffold's content, kind 1 the top bar's actions. */
class MapDataSetsParts(val activity: MapDataSetsListActivity, val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            0 -> activity.renderContent(0, composer as ComposeContext)
            else -> MapDataSetsContent(activity, 6.toByte()).invoke(composer, 0)
        }
        return Unit
    }
}
