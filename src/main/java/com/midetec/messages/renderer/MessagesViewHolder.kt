/*
 * Plain RecyclerView holder that only wraps the given item view.
 */
package com.midetec.messages.renderer

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MessagesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
