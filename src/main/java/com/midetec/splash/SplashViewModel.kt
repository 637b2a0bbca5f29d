/*
 * Decides, once the observed lifecycle is created, whether the splash screen shows an upgrade
 * prompt, an alert banner, or moves on to login or profile. onCreate first loads the
 * profile-creation status into createProfileStatus, then fetches the version status and branches
 * on its type. One-shot prompts go out through splashAction, and the destination goes out through
 * displayScreen. continueScreenFlow reads the stored status, so it gives its intended answer only
 * after onCreate's first await has finished. onCreate navigates by itself only when the version is
 * up to date without a banner, or when the version check fails.
 */
package com.midetec.splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.midetec.common.async.CoroutineExecutor
import com.midetec.common.kotlin.Result
import com.midetec.common.kotlin.toJson
import com.midetec.common.log.LogUtils
import com.midetec.login.domain.model.CreateProfileStatus
import com.midetec.login.domain.usecase.GetCreateProfileStatus
import com.midetec.splash.domain.model.VersionStatus
import com.midetec.splash.domain.usecase.GetVersionStatus
import com.midetec.user.domain.model.UserAccount
import com.midetec.user.domain.usecase.IsUserLoggedIn
import kotlin.coroutines.CoroutineContext

class SplashViewModel(
    override val asyncContext: CoroutineContext,
    private val getVersionStatus: GetVersionStatus,
    private val isUserLoggedIn: IsUserLoggedIn,
    private val getCreateProfileStatus: GetCreateProfileStatus
) : ViewModel(), LifecycleObserver, CoroutineExecutor {
    companion object {
        private const val TAG = "SplashViewModel"
    }

    /**
     * postValue lets values be set from asyncContext, which may be off the main thread. The upgrade
     * message is set directly (async runs on the main dispatcher), so a banner posted after it
     * doesn't replace it before it is delivered.
     */
    private val _displayScreen = MutableLiveData<SplashViewModelContent.DisplayScreen>()
    /**
     * Carries one-shot prompts (alert banner or upgrade message), kept apart from the navigation
     * target.
     */
    private val _splashAction = MutableLiveData<SplashAction>()

    val displayScreen: LiveData<SplashViewModelContent.DisplayScreen>
        get() = _displayScreen

    val splashAction: LiveData<SplashAction>
        get() = _splashAction

    /**
     * Stays UNKNOWN until onCreate's first await returns, and continueScreenFlow treats UNKNOWN as
     * not onboarding.
     */
    private var createProfileStatus: CreateProfileStatus = CreateProfileStatus.UNKNOWN

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        async {
            // Loaded before the version check, so it is already set on every path that reaches
            // continueScreenFlow from onCreate.
            createProfileStatus = await {
                getCreateProfileStatus()
            }
            val versionStatusResult = await {
                getVersionStatus()
            }
            LogUtils.logError(TAG, "versionStatusResult: ${versionStatusResult.toJson()}")
            when (versionStatusResult) {
                is Result.Success -> {
                    val versionStatus = versionStatusResult.value

                    // Yields the banner to show after an upgrade prompt. The UP_TO_DATE branch
                    // returns instead, because handleCorrectVersion already deals with its banner.
                    val alertBanner: UserAccount.AlertBanner? = when (versionStatus.type) {
                        VersionStatus.Type.UP_TO_DATE -> {
                            handleCorrectVersion(versionStatus.alertBanner)
                            // Leaving the async block here keeps the banner from being posted a
                            // second time below.
                            return@async
                        }
                        VersionStatus.Type.OPTIONAL_UPDATE -> {
                            handleOutdatedVersion(
                                true,
                                versionStatus.version?.releaseNotes,
                                versionStatus.version?.appLocation
                            )
                            versionStatus.alertBanner
                        }
                        VersionStatus.Type.FORCED_UPDATE -> {
                            handleOutdatedVersion(
                                false,
                                versionStatus.version?.releaseNotes,
                                versionStatus.version?.appLocation
                            )
                            versionStatus.alertBanner
                        }
                        else -> versionStatus.alertBanner
                    }

                    if (alertBanner != null) {
                        _splashAction.postValue(SplashAction.ShowAlertBanner(
                            alertBanner.text,
                            alertBanner.url
                        ))
                    }
                }
                is Result.Failure -> {
                    // A failed version check is handled like an up-to-date version with no banner,
                    // so navigation proceeds straight away.
                    handleCorrectVersion()
                }
            }
        }
    }

    fun continueScreenFlow() {
        // Only these three statuses count as mid-onboarding. UNKNOWN and every other status do
        // not.
        val onboardingOngoing = createProfileStatus == CreateProfileStatus.CODE_VERIFICATION ||
                createProfileStatus == CreateProfileStatus.PAGE_NAME ||
                createProfileStatus == CreateProfileStatus.SERVICES

        // Example: logged in with PAGE_NAME goes to LOGIN, while logged in with UNKNOWN goes to
        // PROFILE. Not logged in always goes to LOGIN.
        if(isUserLoggedIn() && !onboardingOngoing) {
            _displayScreen.postValue(SplashViewModelContent.DisplayScreen.PROFILE)
        } else {
            _displayScreen.postValue(SplashViewModelContent.DisplayScreen.LOGIN)
        }
    }

    private fun handleCorrectVersion(alertBanner: UserAccount.AlertBanner? = null) {
        // When there is a banner, navigation is not triggered here; only the banner action is
        // posted.
        if (alertBanner == null) {
            continueScreenFlow()
        } else {
            _splashAction.postValue(SplashAction.ShowAlertBanner(alertBanner.text, alertBanner.url))
        }
    }

    private fun handleOutdatedVersion(
        isOptional: Boolean,
        releaseNotes: String?,
        downloadLink: String?
    ) {
        // isOptional is true for OPTIONAL_UPDATE and false for FORCED_UPDATE.
        _splashAction.value =
            SplashAction.ShowUpgradeMessage(
                isOptional,
                releaseNotes,
                downloadLink
            )
    }
}
