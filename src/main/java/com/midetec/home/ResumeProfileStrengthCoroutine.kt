/*
 * Private wrapper that returns the view model's getProfileStrength result unchanged.
 */
package com.midetec.home

private suspend fun HomeViewModel.resumeProfileStrength() = getProfileStrength()
