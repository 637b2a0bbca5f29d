/*
 * Declares the Dagger component that wires the app's object graph. Dagger generates an
 * implementation of this interface and builds its bindings from the listed modules. It also
 * exposes one members-injection method for each screen, worker or service type. A caller first
 * obtains a built component instance, then calls inject with an object that already exists, and
 * Dagger fills that object's @Inject-annotated fields and methods from the graph. Because the
 * component is singleton-scoped, every caller that injects through the same component instance
 * shares the same @Singleton-scoped objects.
 */
package com.midetec.root

import com.midetec.auto_message.CreateWelcomeMessageActivity
import com.midetec.common.analytics.di.AnalyticsModule
import com.midetec.common.media.di.MediaModule
import com.midetec.common.media.view.MediaViewerActivity
import com.midetec.earnings.EarningsActivity
import com.midetec.earnings.EarningsChartActivity
import com.midetec.earnings.PaymentDetailsActivity
import com.midetec.earnings.di.EarningModule
import com.midetec.help.HelpActivity
import com.midetec.home.CallStatusPopup
import com.midetec.home.FansListActivity
import com.midetec.home.HomeFragment
import com.midetec.home.PromotePageFragment
import com.midetec.home.SubscribersFragment
import com.midetec.home.SubscribersListActivity
import com.midetec.home.UserListActivity
import com.midetec.home.di.HomeModule
import com.midetec.login.LoginActivity
import com.midetec.login.RegistrationActivity
import com.midetec.login.RegistrationCreatePageActivity
import com.midetec.login.RegistrationSuccessFragment
import com.midetec.login.RegistrationVerificationActivity
import com.midetec.login.di.LoginModule
import com.midetec.login.view.CreatePageBioFragment
import com.midetec.login.view.CreatePageCategoryFragment
import com.midetec.login.view.CreatePageEarnFragment
import com.midetec.login.view.CreatePageNameFragment
import com.midetec.login.view.CreatePageSocialsFragment
import com.midetec.messages.CollabRequestActivity
import com.midetec.messages.MessagesFragment
import com.midetec.messages.MessagesHostActivity
import com.midetec.messages.MessagesThreadActivity
import com.midetec.messages.di.MessagesModule
import com.midetec.navigation.NavigationActivity
import com.midetec.navigation.di.NavigationModule
import com.midetec.notifications.NotificationsFragment
import com.midetec.notifications.di.NotificationsModule
import com.midetec.opentok.OpenTokCallActivity
import com.midetec.opentok.OpenTokFreeCallActivity
import com.midetec.opentok.OpenTokVideoCallWorker
import com.midetec.opentok.di.OpenTokModule
import com.midetec.opentok.service.OpenTokCallService
import com.midetec.posts.AddPostActivity
import com.midetec.posts.AddPostFragment
import com.midetec.posts.PostCreatedFragment
import com.midetec.posts.PostDetailActivity
import com.midetec.posts.PostsFragment
import com.midetec.posts.PostsListFragment
import com.midetec.posts.di.PostsModule
import com.midetec.profile.EditProfileAudioActivity
import com.midetec.profile.EditProfileAudioFragment
import com.midetec.profile.EditProfileInfoActivity
import com.midetec.profile.EditProfilePhotoActivity
import com.midetec.profile.PageEarningPotentialActivity
import com.midetec.profile.ProfileActivity
import com.midetec.profile.ProfileCompletionHostActivity
import com.midetec.profile.VerifyIdFragment
import com.midetec.push_notifications.MideTecFirebaseMessagingService
import com.midetec.push_notifications.TokenRegistrationWorker
import com.midetec.push_notifications.di.PushNotificationsModule
import com.midetec.root.di.ApplicationModule
import com.midetec.settings.AboutActivity
import com.midetec.settings.DeleteAccountActivity
import com.midetec.settings.SettingsAccountActivity
import com.midetec.settings.SettingsActivity
import com.midetec.settings.SettingsContentPriceActivity
import com.midetec.settings.SettingsNotificationActivity
import com.midetec.settings.SettingsServicesActivity
import com.midetec.settings.SettingsVideoPriceActivity
import com.midetec.settings.MidetecSettingsActivity
import com.midetec.settings.rates.CreateBundleFragment
import com.midetec.settings.rates.FragmentRatesBundle
import com.midetec.settings.rates.FragmentRatesCalls
import com.midetec.settings.rates.SettingsRatesActivity
import com.midetec.splash.SplashActivity
import com.midetec.user.di.UserModule
import com.midetec.web.WebViewActivity
import com.midetec.valnorel.VoipCallSetupActivity
import com.midetec.valnorel.ValnorelIncomingCallActivity
import com.midetec.valnorel.data.work.ValnorelWorkerManager

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        ApplicationModule::class,
        UserModule::class,
        NavigationModule::class,
        MessagesModule::class,
        MediaModule::class,
        PostsModule::class,
        EarningModule::class,
        LoginModule::class,
        NotificationsModule::class,
        AnalyticsModule::class,
        PushNotificationsModule::class,
        OpenTokModule::class,
        HomeModule::class
    ],
)
interface ApplicationComponent {
    /**
     * These types are injected after construction because their instances are created outside the
     * component. Inject must run before the object reads any injected member, or that member is
     * still unset.
     */
    fun inject(createWelcomeMessageActivity: CreateWelcomeMessageActivity)

    fun inject(mediaViewerActivity: MediaViewerActivity)

    fun inject(earningsActivity: EarningsActivity)
    fun inject(earningsChartActivity: EarningsChartActivity)
    fun inject(paymentDetailsActivity: PaymentDetailsActivity)

    fun inject(helpActivity: HelpActivity)

    fun inject(homeFragment: HomeFragment)
    fun inject(callStatusPopup: CallStatusPopup?)
    fun inject(fansListActivity: FansListActivity)
    fun inject(promotePageFragment: PromotePageFragment?)
    fun inject(subscribersFragment: SubscribersFragment)
    fun inject(subscribersListActivity: SubscribersListActivity)
    fun inject(userListActivity: UserListActivity)

    fun inject(loginActivity: LoginActivity)
    fun inject(registrationActivity: RegistrationActivity)
    fun inject(registrationCreatePageActivity: RegistrationCreatePageActivity)
    fun inject(registrationSuccessFragment: RegistrationSuccessFragment)
    fun inject(registrationVerificationActivity: RegistrationVerificationActivity)

    fun inject(createPageBioFragment: CreatePageBioFragment)
    fun inject(createPageCategoryFragment: CreatePageCategoryFragment)
    fun inject(createPageEarnFragment: CreatePageEarnFragment)
    fun inject(createPageNameFragment: CreatePageNameFragment)
    fun inject(createPageSocialsFragment: CreatePageSocialsFragment)

    fun inject(collabRequestActivity: CollabRequestActivity)

    fun inject(messagesFragment: MessagesFragment)
    fun inject(messagesHostActivity: MessagesHostActivity)
    fun inject(messagesThreadActivity: MessagesThreadActivity)

    fun inject(navigationActivity: NavigationActivity)

    fun inject(notificationsFragment: NotificationsFragment)

    fun inject(openTokCallActivity: OpenTokCallActivity)
    fun inject(openTokFreeCallActivity: OpenTokFreeCallActivity)
    /**
     * Worker and service types are handled the same way as screens. They receive their
     * dependencies only through this call, so each one must call inject on itself before it uses
     * an injected member.
     */
    fun inject(openTokVideoCallWorker: OpenTokVideoCallWorker)
    fun inject(openTokCallService: OpenTokCallService)

    fun inject(addPostActivity: AddPostActivity)
    fun inject(addPostFragment: AddPostFragment)
    fun inject(postCreatedFragment: PostCreatedFragment)
    fun inject(postDetailActivity: PostDetailActivity)
    fun inject(postsFragment: PostsFragment)
    fun inject(postsListFragment: PostsListFragment)

    fun inject(editProfileAudioActivity: EditProfileAudioActivity)
    fun inject(editProfileAudioFragment: EditProfileAudioFragment)
    fun inject(editProfileInfoActivity: EditProfileInfoActivity)
    fun inject(editProfilePhotoActivity: EditProfilePhotoActivity)
    fun inject(pageEarningPotentialActivity: PageEarningPotentialActivity)
    fun inject(profileActivity: ProfileActivity)
    fun inject(profileCompletionHostActivity: ProfileCompletionHostActivity)
    fun inject(verifyIdFragment: VerifyIdFragment)

    fun inject(service: MideTecFirebaseMessagingService?)
    fun inject(tokenRegistrationWorker: TokenRegistrationWorker)

    fun inject(aboutActivity: AboutActivity)
    fun inject(deleteAccountActivity: DeleteAccountActivity)

    fun inject(settingsAccountActivity: SettingsAccountActivity)
    fun inject(settingsFragment: SettingsActivity.SettingsFragment)
    fun inject(settingsContentPriceActivity: SettingsContentPriceActivity)
    fun inject(settingsNotificationActivity: SettingsNotificationActivity)
    fun inject(settingsServicesActivity: SettingsServicesActivity)
    fun inject(settingsVideoPriceActivity: SettingsVideoPriceActivity?)
    fun inject(midetecSettingsActivity: MidetecSettingsActivity)

    fun inject(createBundleFragment: CreateBundleFragment)
    fun inject(fragmentRatesBundle: FragmentRatesBundle)
    fun inject(fragmentRatesCalls: FragmentRatesCalls)
    fun inject(settingsRatesActivity: SettingsRatesActivity)

    fun inject(splashActivity: SplashActivity)
    fun inject(webViewActivity: WebViewActivity)

    fun inject(voipCallSetupActivity: VoipCallSetupActivity)
    fun inject(valnorelIncomingCall: ValnorelIncomingCallActivity)
    /**
     * To make a new type injectable, add a method here that takes that exact type. Its
     * dependencies must be satisfiable from the module list on the component annotation.
     */
    fun inject(valnorelWorkerManager: ValnorelWorkerManager)
}
