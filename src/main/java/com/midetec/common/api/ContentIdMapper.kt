package com.midetec.common.api

/**
 * The API takes uploaded content ids as one comma-separated text, e.g. [12, 34] gives "12,34".
 * No ids give null, which Gson leaves out of the JSON.
 */
object ContentIdMapper {
    fun map(contentIds: List<Long>): String? =
        if (contentIds.isEmpty()) null else contentIds.joinToString(",")
}
