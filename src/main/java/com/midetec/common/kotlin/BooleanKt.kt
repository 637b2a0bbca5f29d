/*
 * Maps true to 1 and false to 0 for integer-valued fields.
 */
package com.midetec.common.kotlin

inline fun Boolean.toApiInt(): Int = if (this) 1 else 0
