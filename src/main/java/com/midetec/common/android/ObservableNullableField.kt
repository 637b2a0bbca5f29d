/*
 * Subclass of ObservableField that lets separate extension overloads handle nullable values.
 */
package com.midetec.common.android

import androidx.databinding.ObservableField

class ObservableNullableField<T>(value: T? = null) : ObservableField<T>(value)
