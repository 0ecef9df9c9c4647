package unnamed

/** What a feature menu item opens: a ScreenKind, or an Integer action id (16432 the upgrade). */
class MenuAction(@JvmField val target: Any?)
