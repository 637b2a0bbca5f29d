package com.midetec.earnings

/**
 * Removes every "(v)" and then every "(e)", so "Tip(v)(e)" becomes "Tip".
 */
private fun String.removeChars_v_c(): String {
    val noVStr = if(contains("(v)")) this.replace("(v)", "") else this
    return if(noVStr.contains("(e)")) noVStr.replace("(e)", "") else noVStr
}
