/*
 * Distinguishes the two post lists: published posts and scheduled ones.
 */
package com.midetec.posts

enum class PostListType {
    PUBLISHED,
    SCHEDULED
}
