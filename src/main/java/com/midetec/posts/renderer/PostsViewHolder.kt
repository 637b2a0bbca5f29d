/*
 * Holds a post row's view; binding code reaches child views through itemView.
 */
package com.midetec.posts.renderer

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PostsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
