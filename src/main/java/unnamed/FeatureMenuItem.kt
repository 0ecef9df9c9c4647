package unnamed

/** An item of the feature menu: the paid feature it needs and what it opens. */
class FeatureMenuItem(@JvmField val featureId: Int, @JvmField val title: String, @JvmField val action: MenuAction?)
