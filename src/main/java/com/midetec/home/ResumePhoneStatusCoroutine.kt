/*
 * Private wrapper that returns the view model's getPhoneStatus result unchanged.
 */
package com.midetec.home

private suspend fun HomeViewModel.resumePhoneStatus() = getPhoneStatus()
