/*
 * Private wrapper that returns the view model's getUserAccount result unchanged.
 */
package com.midetec.home

private suspend fun HomeViewModel.resumeUserAccount() = getUserAccount()
