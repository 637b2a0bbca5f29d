/*
 * Single-method callback that receives the HomeContentType the user selected.
 */
package com.midetec.home

interface HomeContentListener {
    fun onContentTypeSelected(type: HomeContentType)
}
