/*
 * Splits category entries into display rows of up to three, checked against the character budget
 * that CategoriesLengthMapper gives for a screen width. toTriples and toTripleString share one
 * algorithm, one over ProfileCategoryItem names and one over plain strings. Each entry is first
 * paired with the next entry's length, then entries fill the left, middle and right slots in
 * order. map is a separate name lookup by id.
 */
package com.midetec.profile.renderer

import com.midetec.profile.ProfileCategoryItem
import com.midetec.profile.domain.model.ProfileInfo

object CategoriesMapper {
    /**
     * Pairs an item with the name length of the item after it, or 0 for the last item.
     */
    data class ItemMapped(
        val item: ProfileCategoryItem,
        val nextChars: Int
    )

    data class ItemStringMapped(
        val item: String,
        val nextChars: Int
    )

    /**
     * The first collab with a matching id gives its name; no match or an empty list gives null.
     */
    fun map(categoryId: String, fromCategories: List<ProfileInfo.Collab>): String? =
        fromCategories.find { it.id == categoryId }?.name

    /**
     * Example with width 400 (budget 30) and names Music, Photography, Art, Dance: Music takes
     * left (5). Photography gives 5 + 11 + 10 = 26, and adding the next length 3 gives 29 < 30, so
     * it becomes middle. Art takes right and closes the row. Dance is flushed after the loop as
     * (Dance, null, null).
     */
    fun toTriples(
        screenWidth: Int,
        items: List<ProfileCategoryItem>
    ): List<Triple<ProfileCategoryItem?, ProfileCategoryItem?, ProfileCategoryItem?>> {
        val toReturn =
            mutableListOf<Triple<ProfileCategoryItem?, ProfileCategoryItem?, ProfileCategoryItem?>>()
        val charsMax = CategoriesLengthMapper.maxCharacters(screenWidth)
        val itemsWithChars = mutableListOf<ItemMapped>()

        for (i in 0..items.size - 1) {
            itemsWithChars.add(
                ItemMapped(
                    items[i], when (i >= items.size - 1) {
                        true -> 0
                        else -> items[i + 1].name.length
                    }
                )
            )
        }

        var stringsAdded = 0
        var left: ProfileCategoryItem? = null
        var middle: ProfileCategoryItem? = null
        var right: ProfileCategoryItem? = null

        items.forEach {
            when {
                left == null -> {
                    stringsAdded += it.name.length
                    left = it
                }
                // The third item is taken without any length check once left and middle are
                // filled.
                middle != null -> {
                    right = it
                    toReturn.add(Triple(left, middle, right))
                    left = null
                    middle = null
                    right = null
                    stringsAdded = 0
                }
                else -> {
                    stringsAdded += it.name.length
                    // Only the second entry of a row adds a fixed 10 on top of its own length.
                    stringsAdded += 10
                    // find matches by equality, so repeated equal items all use the next length of
                    // the first copy.
                    val nextString = itemsWithChars.find { next -> next.item == it }?.nextChars ?: 0
                    when {
                        // Had Design (6) followed Photography, 26 + 6 = 32 reaches 30, and the row
                        // closes as (left, middle, null).
                        stringsAdded + nextString >= charsMax -> {
                            middle = it
                            toReturn.add(Triple(left, middle, right))
                            left = null
                            middle = null
                            right = null
                            stringsAdded = 0
                        }
                        else -> middle = it
                    }
                }
            }
        }

        // Flushes an unfinished row of one or two entries.
        if (left != null)
            toReturn.add(Triple(left, middle, right))

        return toReturn
    }

    /**
     * Same slotting as toTriples over raw strings, with string length in place of name length.
     */
    fun toTripleString(
        screenWidth: Int,
        items: List<String>
    ): List<Triple<String?, String?, String?>> {
        val toReturn =
            mutableListOf<Triple<String?, String?, String?>>()
        val charsMax = CategoriesLengthMapper.maxCharacters(screenWidth)
        val itemsWithChars = mutableListOf<ItemStringMapped>()

        for (i in 0..items.size - 1) {
            itemsWithChars.add(
                ItemStringMapped(
                    items[i], when (i >= items.size - 1) {
                        true -> 0
                        else -> items[i + 1].length
                    }
                )
            )
        }

        var stringsAdded = 0
        var left: String? = null
        var middle: String? = null
        var right: String? = null

        items.forEach {
            when {
                left == null -> {
                    stringsAdded += it.length
                    left = it
                }
                middle != null -> {
                    right = it
                    toReturn.add(Triple(left, middle, right))
                    left = null
                    middle = null
                    right = null
                    stringsAdded = 0
                }
                else -> {
                    stringsAdded += it.length
                    stringsAdded += 10
                    val nextString = itemsWithChars.find { next -> next.item == it }?.nextChars ?: 0
                    when {
                        stringsAdded + nextString >= charsMax -> {
                            middle = it
                            toReturn.add(Triple(left, middle, right))
                            left = null
                            middle = null
                            right = null
                            stringsAdded = 0
                        }
                        else -> middle = it
                    }
                }
            }
        }


        if (left != null)
            toReturn.add(Triple(left, middle, right))

        return toReturn

    }

}
