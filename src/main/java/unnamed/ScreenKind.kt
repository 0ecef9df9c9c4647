package unnamed

/** The screens a feature menu item can open. */
enum class ScreenKind { MESSAGES, BACKUP, TRACK_ANIMATION, ADD_CUSTOM_MAP }
