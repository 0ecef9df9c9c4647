package unnamed

import com.miberen.spain.R

/** The map data sets screen's bodies that capture nothing: its title and the delete button's label. */
object StaticComposables {
    @JvmField
    val titleText: Function2<Any?, Any?, Any?> = object : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? = label(R.string.map_data_sets, composer as Composer)
    }

    @JvmField
    val buttonLabel: Function3<Any?, Any?, Any?, Any?> = object : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = label(R.string.delete, composer as Composer)
    }

    private fun label(id: Int, composer: Composer): Any? {
        TextKt.Text(StringResources.get(id, composer), null, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0)
        return Unit
    }
}
