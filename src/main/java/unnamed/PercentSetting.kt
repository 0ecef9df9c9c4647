package unnamed

/** A setting in percent, e.g. a wizard's progress. */
class PercentSetting(@JvmField var percent: Int)
