/*
 * Sets or clears the dirty flag of PostsModel.
 */
package com.midetec.posts.domain.usecase

import com.midetec.posts.domain.model.PostsModel
import javax.inject.Inject

class SetPostsDirty @Inject constructor(private val postsModel: PostsModel) {

    operator fun invoke(isDirty: Boolean) {
        postsModel.updateDirty(isDirty)
    }

}
