package unnamed

object ExperimentFlags {
    /** The stored key of the experiment's block flag; it is not set, so not blocked, by default. */
    const val KEY_BLOCKED = "experiment_blocked"

    @JvmStatic
    fun isBlocked() = Preferences.getBoolean(KEY_BLOCKED)
}
