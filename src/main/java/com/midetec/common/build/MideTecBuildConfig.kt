package com.midetec.common.build

object MideTecBuildConfig {
    /*
     * Partner id of this build
     */
    const val partnerId = 1005L
    /**
     * Whether debug mode is enabled.
     */
    fun isDebugEnabled(): Boolean {
        return false
    }

    /**
     * Compares two fixed strings, so this always returns false.
     */
    fun isPointingAtProduction(): Boolean {
        return ("midetecCreatorLive" == "live")
    }
}
