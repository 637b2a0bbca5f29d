/*
 * Callback for a tap on the transactions title's see-all view.
 */
package com.midetec.home.renderer

interface HomeTransactionsTitleListener {

    fun onTransactionsSeeAllSelected()
}
