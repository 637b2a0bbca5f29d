package com.midetec.profile

import kotlin.Pair

// Groups consecutive items into pairs; an odd last item is paired with null.
fun List<String>.toCategoryStringPairs(): List<Pair<String, String?>> {
    val categories = mutableListOf<Pair<String, String?>>()
    var category1: String? = null
    forEach {
        category1 = if (category1 == null) {
            it
        } else {
            categories.add(Pair(category1!!, it))
            null
        }
    }
    // Example: [a, b, c] gives (a, b), (c, null); an empty list gives an empty list.
    if (category1 != null) {
        categories.add(Pair(category1!!, null))
    }
    return categories
}
