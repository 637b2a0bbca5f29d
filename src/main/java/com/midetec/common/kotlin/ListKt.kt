/*
 * Provides list and string helpers for a second element, dropping nulls, and finding the first
 * differing character.
 */
package com.midetec.common.kotlin

inline fun <T> List<T>.secondOrNull(): T? =
    if (this.size < 2) null else this[1]

inline fun <T> List<T?>.nonNull(): List<T> {
    val list = mutableListOf<T>()
    forEach { if(it != null) list.add(it) }
    return list
}

/**
 * For example, "0012" with '0' gives "2"; an empty or all-matching string gives the char itself.
 */
fun String.firstDistinctChar(char: Char): String {
    this.toCharArray().forEach { if (it != char) return it.toString() }
    return char.toString()
}
