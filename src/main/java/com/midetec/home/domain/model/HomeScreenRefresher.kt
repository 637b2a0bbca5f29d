/*
 * Keeps process-wide millisecond timestamps of the last home update and the last pull-to-refresh,
 * and answers whether more than ten seconds have passed since each. Callers store a timestamp
 * after refreshing, and reset() zeroes both so the next checks return true.
 */
package com.midetec.home.domain.model

object HomeScreenRefresher {
    private const val INTERVAL_MS = 10_000L

    private var lastUpdate = 0L
    private var lastPullToRefresh = 0L

    fun getLastUpdate(): Long {
        return lastUpdate
    }

    fun setLastUpdate(lastUpdate: Long) {
        HomeScreenRefresher.lastUpdate = lastUpdate
    }

    fun getLastPullToRefresh(): Long {
        return lastPullToRefresh
    }

    fun setLastPullToRefresh(lastPullToRefresh: Long) {
        HomeScreenRefresher.lastPullToRefresh = lastPullToRefresh
    }

    fun shouldRefresh(): Boolean {
        val now = System.currentTimeMillis()
        // The comparison is strict, so exactly 10,000 ms after an update still returns false.
        return now - lastUpdate > INTERVAL_MS
    }

    fun shouldPullToRefresh(): Boolean {
        val now = System.currentTimeMillis()
        return now - lastPullToRefresh > INTERVAL_MS
    }

    fun reset() {
        lastUpdate = 0L
        lastPullToRefresh = 0L
    }
}
