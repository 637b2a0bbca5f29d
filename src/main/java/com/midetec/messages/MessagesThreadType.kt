/*
 * Kinds of message thread; each constant's name is written into parcels by MessagesThreadExtras.
 */
package com.midetec.messages

enum class MessagesThreadType {
    THREAD,
    BROADCAST,
}
