/*
 * A plain holder that only wraps the row view for a RecyclerView.
 */
package com.midetec.messages.renderer

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MessageThreadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
