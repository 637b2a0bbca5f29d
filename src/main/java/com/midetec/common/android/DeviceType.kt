/*
 * Two-value enum distinguishing phone from tablet devices.
 */
package com.midetec.common.android

enum class DeviceType {
    PHONE,
    TABLET
}
