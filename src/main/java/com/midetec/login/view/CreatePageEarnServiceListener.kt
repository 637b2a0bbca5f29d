/*
 * Callback for a chosen service row, receiving that row's Service item.
 */
package com.midetec.login.view

interface CreatePageEarnServiceListener {
    fun onServiceSelected(service: CreatePageEarnItem.Service)
}
