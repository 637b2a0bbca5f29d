/*
 * Reports whether PostsModel currently flags its posts as dirty.
 */
package com.midetec.posts.domain.usecase

import com.midetec.posts.domain.model.PostsModel
import javax.inject.Inject

class IsPostsDirty @Inject constructor(private val postsModel: PostsModel) {

    operator fun invoke(): Boolean {
        return postsModel.isDirty()
    }

}
