/*
 * A plain RecyclerView holder that wraps one row view and adds no state.
 */
package com.midetec.home.renderer

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class UserListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
