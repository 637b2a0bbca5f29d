/*
 * Posts storage contract that adds nothing beyond the inherited DirtyStorage operations.
 */
package com.midetec.posts.data.storage

import com.midetec.common.data.storage.DirtyStorage

interface PostsStorage : DirtyStorage
