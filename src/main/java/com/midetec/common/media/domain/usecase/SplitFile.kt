/*
 * Injectable class that holds the injected Context and exposes no members.
 */
package com.midetec.common.media.domain.usecase

import android.content.Context
import javax.inject.Inject

class SplitFile @Inject constructor(private val context: Context)
