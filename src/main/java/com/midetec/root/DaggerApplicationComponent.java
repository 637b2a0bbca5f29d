/*
 * Wires the app's object graph: the Builder collects module instances, the constructor runs
 * initialize to set up a few providers, and each inject call then builds the view model factories,
 * use cases, models, API clients and storages it needs on demand. Six objects are memoized through
 * DoubleCheck and live as long as the component: the Context, the SharedPreferences, the
 * ProfileInMemoryStorage, the OpenTokManager, the NotificationsModel and the ImagesHandler.
 * Everything else is built anew on each request, so two use cases injected into one screen
 * normally hold separate model and ApiClient instances. Those six memoized objects are the only
 * instances this component hands out shared. Build must receive its seven required modules, and
 * the constructor sets every provider field before any inject call can read one.
 */
package com.midetec.root;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.midetec.auto_message.CreateWelcomeMessageActivity;
import com.midetec.auto_message.CreateWelcomeMessageActivity_MembersInjector;
import com.midetec.auto_message.data.api.AutoMessagesApiClient;
import com.midetec.auto_message.di.CreateWelcomeMessageViewModelFactory;
import com.midetec.auto_message.domain.model.AutoMessagesModel;
import com.midetec.auto_message.domain.usecase.ActivateWelcomeMessage;
import com.midetec.auto_message.domain.usecase.AddWelcomeMessage;
import com.midetec.auto_message.domain.usecase.GetWelcomeMessage;
import com.midetec.auto_message.domain.usecase.RemoveAutoMessagesAttachment;
import com.midetec.common.analytics.AnalyticsTracker;
import com.midetec.common.analytics.di.AnalyticsModule;
import com.midetec.common.analytics.di.AnalyticsModule_ProvideAnalyticsTrackerFactory;
import com.midetec.common.analytics.di.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import com.midetec.common.android.GetDeviceType;
import com.midetec.common.android.ResourcesManager;
import com.midetec.common.api.AcceptLanguageInterceptor;
import com.midetec.common.api.AcceptLanguageInterceptor_Factory;
import com.midetec.common.api.ApiClient;
import com.midetec.common.api.ApiClient_Factory;
import com.midetec.common.api.AuthorizationInterceptor;
import com.midetec.common.api.AuthorizationInterceptor_Factory;
import com.midetec.common.encryption.EncryptedContentProvider;
import com.midetec.common.encryption.EncryptedContentProvider_Factory;
import com.midetec.common.encryption.GetAesIv;
import com.midetec.common.encryption.GetAesIv_Factory;
import com.midetec.common.encryption.GetAesKey;
import com.midetec.common.encryption.GetAesKey_Factory;
import com.midetec.common.media.ImagesHandler;
import com.midetec.common.media.MideTecAudioRecorder;
import com.midetec.common.media.data.storage.ImagesStorage;
import com.midetec.common.media.di.MediaModule;
import com.midetec.common.media.di.MediaModule_ProvideImageHandlerFactory;
import com.midetec.common.media.di.MediaModule_ProvideImagesStorageFactory;
import com.midetec.common.media.domain.usecase.GetPathFromUri;
import com.midetec.common.media.view.MediaViewerActivity;
import com.midetec.common.notification.AreSystemNotificationsEnabled;
import com.midetec.common.notification.NotificationsManager;
import com.midetec.common.view.DataBindingActivity_MembersInjector;
import com.midetec.earnings.EarningsActivity;
import com.midetec.earnings.EarningsActivity_MembersInjector;
import com.midetec.earnings.EarningsChartActivity;
import com.midetec.earnings.PaymentDetailsActivity;
import com.midetec.earnings.PaymentDetailsActivity_MembersInjector;
import com.midetec.earnings.data.api.EarningsApiClient;
import com.midetec.earnings.di.EarningModule;
import com.midetec.earnings.di.EarningsViewModelFactory;
import com.midetec.earnings.di.PaymentDetailsViewModelFactory;
import com.midetec.earnings.domain.model.EarningsModel;
import com.midetec.earnings.domain.usecase.AutoCompleteChartDates;
import com.midetec.earnings.domain.usecase.GetEarnings;
import com.midetec.earnings.domain.usecase.GetPagedEarnings;
import com.midetec.earnings.domain.usecase.GetPayments;
import com.midetec.help.HelpActivity;
import com.midetec.help.HelpActivity_MembersInjector;
import com.midetec.help.di.HelpViewModelFactory;
import com.midetec.home.CallStatusPopup;
import com.midetec.home.CallStatusPopup_MembersInjector;
import com.midetec.home.FansListActivity;
import com.midetec.home.FansListActivity_MembersInjector;
import com.midetec.home.HomeFragment;
import com.midetec.home.HomeFragment_MembersInjector;
import com.midetec.home.PromotePageFragment;
import com.midetec.home.SubscribersFragment;
import com.midetec.home.SubscribersFragment_MembersInjector;
import com.midetec.home.SubscribersListActivity;
import com.midetec.home.UserListActivity;
import com.midetec.home.UserListActivity_MembersInjector;
import com.midetec.home.di.FansListViewModelFactory;
import com.midetec.home.di.HomeModule;
import com.midetec.home.di.HomeModule_ProvideProfileStrengthStorageFactory;
import com.midetec.home.di.HomeViewModelFactory;
import com.midetec.home.di.SubscribersViewModelFactory;
import com.midetec.home.di.UserListViewModelFactory;
import com.midetec.login.LoginActivity;
import com.midetec.login.LoginActivity_MembersInjector;
import com.midetec.login.RegistrationActivity;
import com.midetec.login.RegistrationActivity_MembersInjector;
import com.midetec.login.RegistrationCreatePageActivity;
import com.midetec.login.RegistrationCreatePageActivity_MembersInjector;
import com.midetec.login.RegistrationSuccessFragment;
import com.midetec.login.RegistrationVerificationActivity;
import com.midetec.login.RegistrationVerificationActivity_MembersInjector;
import com.midetec.login.analytics.LoginAnalytics;
import com.midetec.login.data.api.AuthApiClient;
import com.midetec.login.data.storage.SessionStorage;
import com.midetec.login.di.CreatePageBioViewModelFactory;
import com.midetec.login.di.CreatePageCategoryViewModelFactory;
import com.midetec.login.di.CreatePageEarnViewModelFactory;
import com.midetec.login.di.CreatePageNameViewModelFactory;
import com.midetec.login.di.CreatePageSocialsViewModelFactory;
import com.midetec.login.di.LoginModule;
import com.midetec.login.di.LoginModule_ProvideSessionStorageFactory;
import com.midetec.login.di.LoginViewModelFactory;
import com.midetec.login.di.RegistrationCreatePageViewModelFactory;
import com.midetec.login.di.RegistrationVerificationViewModelFactory;
import com.midetec.login.di.RegistrationViewModelFactory;
import com.midetec.login.domain.model.SessionModel;
import com.midetec.login.domain.usecase.CreateProfile;
import com.midetec.login.domain.usecase.DeleteTwitterCredentials;
import com.midetec.login.domain.usecase.GetCreateProfileServices;
import com.midetec.login.domain.usecase.GetCreateProfileStatus;
import com.midetec.login.domain.usecase.GetSessionToken;
import com.midetec.login.domain.usecase.GetTwitterCredentials;
import com.midetec.login.domain.usecase.GetUserPreviewUrl;
import com.midetec.login.domain.usecase.GetVerificationCode;
import com.midetec.login.domain.usecase.LocalLogout;
import com.midetec.login.domain.usecase.Login;
import com.midetec.login.domain.usecase.Logout;
import com.midetec.login.domain.usecase.Register;
import com.midetec.login.domain.usecase.ResendValidationCode;
import com.midetec.login.domain.usecase.SaveIsPendingVerification;
import com.midetec.login.domain.usecase.SaveVerificationCode;
import com.midetec.login.domain.usecase.SendTwitterCallback;
import com.midetec.login.domain.usecase.StoreUserPreviewUrl;
import com.midetec.login.domain.usecase.UpdateCreateProfileServices;
import com.midetec.login.domain.usecase.UpdateTwitterCredentials;
import com.midetec.login.domain.usecase.ValidateRegistrationCode;
import com.midetec.login.view.CreatePageBioFragment;
import com.midetec.login.view.CreatePageBioFragment_MembersInjector;
import com.midetec.login.view.CreatePageCategoryFragment;
import com.midetec.login.view.CreatePageCategoryFragment_MembersInjector;
import com.midetec.login.view.CreatePageEarnFragment;
import com.midetec.login.view.CreatePageEarnFragment_MembersInjector;
import com.midetec.login.view.CreatePageNameFragment;
import com.midetec.login.view.CreatePageNameFragment_MembersInjector;
import com.midetec.login.view.CreatePageSocialsFragment;
import com.midetec.login.view.CreatePageSocialsFragment_MembersInjector;
import com.midetec.messages.CollabRequestActivity;
import com.midetec.messages.CollabRequestActivity_MembersInjector;
import com.midetec.messages.MessagesFragment;
import com.midetec.messages.MessagesFragment_MembersInjector;
import com.midetec.messages.MessagesHostActivity;
import com.midetec.messages.MessagesThreadActivity;
import com.midetec.messages.MessagesThreadActivity_MembersInjector;
import com.midetec.messages.analytics.MessagesAnalytics;
import com.midetec.messages.data.api.MessagesApiClient;
import com.midetec.messages.data.storage.MessagesStorage;
import com.midetec.messages.di.CollabRequestViewModelFactory;
import com.midetec.messages.di.MessagesModule;
import com.midetec.messages.di.MessagesModule_ProvideMessageStorageFactory;
import com.midetec.messages.di.MessagesThreadViewModelFactory;
import com.midetec.messages.di.MessagesViewModelFactory;
import com.midetec.messages.domain.model.MessagesModel;
import com.midetec.messages.domain.usecase.AcceptCollab;
import com.midetec.messages.domain.usecase.DeleteMessage;
import com.midetec.messages.domain.usecase.DoOnMessagingThread;
import com.midetec.messages.domain.usecase.GetBroadcasts;
import com.midetec.messages.domain.usecase.GetMessagePriceSymbol;
import com.midetec.messages.domain.usecase.GetMessages;
import com.midetec.messages.domain.usecase.GetMessagesThread;
import com.midetec.messages.domain.usecase.GetPagedMessages;
import com.midetec.messages.domain.usecase.IsInboxDirty;
import com.midetec.messages.domain.usecase.SendBroadcast;
import com.midetec.messages.domain.usecase.SendMessage;
import com.midetec.messages.domain.usecase.SetInboxDirty;
import com.midetec.messages.domain.usecase.UploadMediaChunk;
import com.midetec.messages.domain.usecase.UploadMediaMessage;
import com.midetec.navigation.NavigationActivity;
import com.midetec.navigation.NavigationActivity_MembersInjector;
import com.midetec.navigation.analytics.NavigationAnalytics;
import com.midetec.navigation.di.NavigationModule;
import com.midetec.navigation.di.NavigationViewModelFactory;
import com.midetec.notifications.NotificationsFragment;
import com.midetec.notifications.NotificationsFragment_MembersInjector;
import com.midetec.notifications.data.api.NotificationsApiClient;
import com.midetec.notifications.data.api.NotificationsApiClient_Factory;
import com.midetec.notifications.di.NotificationsModule;
import com.midetec.notifications.di.NotificationsModule_ProvideNotificationsModelFactory;
import com.midetec.notifications.di.NotificationsViewModelFactory;
import com.midetec.notifications.domain.model.NotificationsModel;
import com.midetec.notifications.domain.usecase.ClearNotificationsCache;
import com.midetec.notifications.domain.usecase.DeleteNotification;
import com.midetec.notifications.domain.usecase.GetAlertNotifications;
import com.midetec.notifications.domain.usecase.GetAllNotifications;
import com.midetec.notifications.domain.usecase.GetBookingNotifications;
import com.midetec.notifications.domain.usecase.GetCommentRatingNotifications;
import com.midetec.notifications.domain.usecase.GetLikesNotifications;
import com.midetec.notifications.domain.usecase.GetNotifications;
import com.midetec.notifications.domain.usecase.GetSubscribersNotifications;
import com.midetec.notifications.domain.usecase.GetTipsNotifications;
import com.midetec.notifications.domain.usecase.MarkAllNotificationsAsRead;
import com.midetec.notifications.domain.usecase.MarkNotificationAsRead;
import com.midetec.opentok.OpenTokCallActivity;
import com.midetec.opentok.OpenTokCallActivity_MembersInjector;
import com.midetec.opentok.OpenTokCallViewModelFactory;
import com.midetec.opentok.OpenTokFreeCallActivity;
import com.midetec.opentok.OpenTokFreeCallActivity_MembersInjector;
import com.midetec.opentok.OpenTokVideoCallWorker;
import com.midetec.opentok.OpenTokVideoCallWorker_MembersInjector;
import com.midetec.opentok.data.api.OpenTokApiClient;
import com.midetec.opentok.di.OpenTokModule;
import com.midetec.opentok.di.OpenTokVideoCallWorkerViewModelFactory;
import com.midetec.opentok.domain.OpenTokManager;
import com.midetec.opentok.domain.model.OpenTokModel;
import com.midetec.opentok.domain.usecase.CreatePrivateSession;
import com.midetec.opentok.domain.usecase.GetOpenTokCredentials;
import com.midetec.opentok.domain.usecase.GetOpenTokPublicSession;
import com.midetec.opentok.service.OpenTokCallService;
import com.midetec.opentok.service.OpenTokCallService_MembersInjector;
import com.midetec.posts.AddPostActivity;
import com.midetec.posts.AddPostActivity_MembersInjector;
import com.midetec.posts.AddPostFragment;
import com.midetec.posts.AddPostFragment_MembersInjector;
import com.midetec.posts.PostCreatedFragment;
import com.midetec.posts.PostDetailActivity;
import com.midetec.posts.PostDetailActivity_MembersInjector;
import com.midetec.posts.PostsFragment;
import com.midetec.posts.PostsFragment_MembersInjector;
import com.midetec.posts.PostsListFragment;
import com.midetec.posts.PostsListFragment_MembersInjector;
import com.midetec.posts.analytics.PostsAnalytics;
import com.midetec.posts.data.api.PostsApiClient;
import com.midetec.posts.data.storage.PostsStorage;
import com.midetec.posts.di.AddPostViewModelFactory;
import com.midetec.posts.di.PostDetailsViewModelFactory;
import com.midetec.posts.di.PostsListViewModelFactory;
import com.midetec.posts.di.PostsModule;
import com.midetec.posts.di.PostsModule_ProvidePostsStorageFactory;
import com.midetec.posts.di.PostsViewModelFactory;
import com.midetec.posts.domain.model.PostsModel;
import com.midetec.posts.domain.usecase.DeletePost;
import com.midetec.posts.domain.usecase.EditPostText;
import com.midetec.posts.domain.usecase.GetPagedPosts;
import com.midetec.posts.domain.usecase.GetPostComments;
import com.midetec.posts.domain.usecase.GetPostDetails;
import com.midetec.posts.domain.usecase.GetPostLikes;
import com.midetec.posts.domain.usecase.GetPosts;
import com.midetec.posts.domain.usecase.IsPostsDirty;
import com.midetec.posts.domain.usecase.MakePostPublic;
import com.midetec.posts.domain.usecase.PinPost;
import com.midetec.posts.domain.usecase.SendPost;
import com.midetec.posts.domain.usecase.SetPostsDirty;
import com.midetec.posts.domain.usecase.UpdatePost;
import com.midetec.posts.domain.usecase.UploadMediaPost;
import com.midetec.profile.EditProfileAudioActivity;
import com.midetec.profile.EditProfileAudioActivity_MembersInjector;
import com.midetec.profile.EditProfileAudioFragment;
import com.midetec.profile.EditProfileAudioFragment_MembersInjector;
import com.midetec.profile.EditProfileInfoActivity;
import com.midetec.profile.EditProfileInfoActivity_MembersInjector;
import com.midetec.profile.EditProfilePhotoActivity;
import com.midetec.profile.EditProfilePhotoActivity_MembersInjector;
import com.midetec.profile.PageEarningPotentialActivity;
import com.midetec.profile.PageEarningPotentialActivity_MembersInjector;
import com.midetec.profile.ProfileActivity;
import com.midetec.profile.ProfileActivity_MembersInjector;
import com.midetec.profile.ProfileCompletionHostActivity;
import com.midetec.profile.VerifyIdFragment;
import com.midetec.profile.data.api.ProfileApiClient;
import com.midetec.profile.data.storage.ProfileInMemoryStorage;
import com.midetec.profile.data.storage.ProfileInMemoryStorage_Factory;
import com.midetec.profile.data.storage.ProfileStrengthStorage;
import com.midetec.profile.di.EditProfileAudioViewModelFactory;
import com.midetec.profile.di.EditProfileInfoViewModelFactory;
import com.midetec.profile.di.EditProfilePhotoViewModelFactory;
import com.midetec.profile.di.PageEarningPotentialViewModelFactory;
import com.midetec.profile.di.ProfileViewModelFactory;
import com.midetec.profile.domain.model.ProfileModel;
import com.midetec.profile.domain.usecase.CreateSubscriptionBundle;
import com.midetec.profile.domain.usecase.DeleteAudioProfile;
import com.midetec.profile.domain.usecase.DeleteSubscriptionBundle;
import com.midetec.profile.domain.usecase.GetProfileInfo;
import com.midetec.profile.domain.usecase.GetProfileStrength;
import com.midetec.profile.domain.usecase.GetSubscriptionBundle;
import com.midetec.profile.domain.usecase.IsSubscriptionBundleActive;
import com.midetec.profile.domain.usecase.RemoveProfileSocials;
import com.midetec.profile.domain.usecase.SaveSubscriptionPrice;
import com.midetec.profile.domain.usecase.SetProfileStrengthDirty;
import com.midetec.profile.domain.usecase.UpdateProfileBio;
import com.midetec.profile.domain.usecase.UpdateProfileCategories;
import com.midetec.profile.domain.usecase.UpdateProfileSocials;
import com.midetec.profile.domain.usecase.UploadHeaderPhoto;
import com.midetec.profile.domain.usecase.UploadProfileAudio;
import com.midetec.profile.domain.usecase.UploadProfilePhoto;
import com.midetec.push_notifications.MideTecFirebaseMessagingService;
import com.midetec.push_notifications.MideTecFirebaseMessagingService_MembersInjector;
import com.midetec.push_notifications.TokenRegistrationWorker;
import com.midetec.push_notifications.TokenRegistrationWorkerPresenter;
import com.midetec.push_notifications.TokenRegistrationWorker_MembersInjector;
import com.midetec.push_notifications.data.FirebaseApiClient;
import com.midetec.push_notifications.data.FirebaseStorage;
import com.midetec.push_notifications.di.PushNotificationsModule;
import com.midetec.push_notifications.di.PushNotificationsModule_ProvideFirebaseStorageFactory;
import com.midetec.push_notifications.domain.model.FirebaseModel;
import com.midetec.push_notifications.domain.usecase.GetFirebaseToken;
import com.midetec.push_notifications.domain.usecase.RegisterToken;
import com.midetec.push_notifications.domain.usecase.ScheduleOpenTokWork;
import com.midetec.push_notifications.domain.usecase.ScheduleRegisterTokenWork;
import com.midetec.push_notifications.domain.usecase.UpdateFirebaseToken;
import com.midetec.root.di.ApplicationModule;
import com.midetec.root.di.ApplicationModule_ProvideCacheFactory;
import com.midetec.root.di.ApplicationModule_ProvideContextFactory;
import com.midetec.root.di.ApplicationModule_ProvideCoroutineContextFactory;
import com.midetec.root.di.ApplicationModule_ProvideOpenTokManagerFactory;
import com.midetec.root.di.ApplicationModule_ProvideResourcesManagerFactory;
import com.midetec.root.di.ApplicationModule_ProvideSharePreferencesFactory;
import com.midetec.root.di.ApplicationModule_ProvideStethoInterceptorFactory;
import com.midetec.settings.AboutActivity;
import com.midetec.settings.DeleteAccountActivity;
import com.midetec.settings.DeleteAccountActivity_MembersInjector;
import com.midetec.settings.SettingsAccountActivity;
import com.midetec.settings.SettingsAccountActivity_MembersInjector;
import com.midetec.settings.SettingsActivity;
import com.midetec.settings.SettingsActivity_SettingsFragment_MembersInjector;
import com.midetec.settings.SettingsContentPriceActivity;
import com.midetec.settings.SettingsContentPriceActivity_MembersInjector;
import com.midetec.settings.SettingsNotificationActivity;
import com.midetec.settings.SettingsNotificationActivity_MembersInjector;
import com.midetec.settings.SettingsServicesActivity;
import com.midetec.settings.SettingsServicesActivity_MembersInjector;
import com.midetec.settings.SettingsVideoPriceActivity;
import com.midetec.settings.SettingsVideoPriceActivity_MembersInjector;
import com.midetec.settings.MidetecSettingsActivity;
import com.midetec.settings.MidetecSettingsActivity_MembersInjector;
import com.midetec.settings.di.DeleteAccountViewModelFactory;
import com.midetec.settings.di.SettingsAccountViewModelFactory;
import com.midetec.settings.di.SettingsContentPriceViewModelFactory;
import com.midetec.settings.di.SettingsNotificationViewModelFactory;
import com.midetec.settings.di.SettingsViewModelFactory;
import com.midetec.settings.domain.usecase.DeleteAccount;
import com.midetec.settings.domain.usecase.GetDeleteAccountReasons;
import com.midetec.settings.domain.usecase.GetNotificationSettings;
import com.midetec.settings.domain.usecase.UpdateNotificationSetting;
import com.midetec.settings.rates.CreateBundleFragment;
import com.midetec.settings.rates.CreateBundleFragment_MembersInjector;
import com.midetec.settings.rates.FragmentRatesBundle;
import com.midetec.settings.rates.FragmentRatesBundle_MembersInjector;
import com.midetec.settings.rates.FragmentRatesCalls;
import com.midetec.settings.rates.FragmentRatesCalls_MembersInjector;
import com.midetec.settings.rates.SettingsRatesActivity;
import com.midetec.settings.rates.di.CreateBundleViewModelFactory;
import com.midetec.settings.rates.di.RatesBundleViewModelFactory;
import com.midetec.settings.rates.di.RatesCallsViewModelFactory;
import com.midetec.splash.SplashActivity;
import com.midetec.splash.SplashActivity_MembersInjector;
import com.midetec.splash.data.api.SplashApiClient;
import com.midetec.splash.di.SplashViewModelFactory;
import com.midetec.splash.domain.model.SplashModel;
import com.midetec.splash.domain.usecase.GetVersionStatus;
import com.midetec.user.data.api.UserApiClient;
import com.midetec.user.data.api.UserApiClient_Factory;
import com.midetec.user.data.storage.UserAccountStorage;
import com.midetec.user.di.UserModule;
import com.midetec.user.di.UserModule_ProvideUserAccountStorageFactory;
import com.midetec.user.domain.model.UserModel;
import com.midetec.user.domain.model.UserModel_Factory;
import com.midetec.user.domain.usecase.ActivateReferralCode;
import com.midetec.user.domain.usecase.BlockUser;
import com.midetec.user.domain.usecase.GetMaxUploadSizeInMB;
import com.midetec.user.domain.usecase.GetMessageRateRange;
import com.midetec.user.domain.usecase.GetPhoneStatus;
import com.midetec.user.domain.usecase.GetStoredUserAccount;
import com.midetec.user.domain.usecase.GetStoredUserAccount_Factory;
import com.midetec.user.domain.usecase.GetSubscribersFollowersCount;
import com.midetec.user.domain.usecase.GetUserAccount;
import com.midetec.user.domain.usecase.GetUserFollowers;
import com.midetec.user.domain.usecase.GetUserSubscribers;
import com.midetec.user.domain.usecase.GetUserSupportDetails;
import com.midetec.user.domain.usecase.GetUserValidations;
import com.midetec.user.domain.usecase.GetVideoCallStatus;
import com.midetec.user.domain.usecase.HasMidetecProfile;
import com.midetec.user.domain.usecase.IsFileSizeWithinLimits;
import com.midetec.user.domain.usecase.IsUserLoggedIn;
import com.midetec.user.domain.usecase.LoginToPhone;
import com.midetec.user.domain.usecase.SetAwayStatus;
import com.midetec.user.domain.usecase.SetUserDirty;
import com.midetec.user.domain.usecase.ShouldFileSplit;
import com.midetec.user.domain.usecase.UpdateVideoCallStatus;
import com.midetec.web.WebViewActivity;
import com.midetec.web.WebViewActivity_MembersInjector;
import com.midetec.valnorel.VoipCallSetupActivity;
import com.midetec.valnorel.VoipCallSetupActivity_MembersInjector;
import com.midetec.valnorel.ValnorelIncomingCallActivity;
import com.midetec.valnorel.ValnorelIncomingCallActivity_MembersInjector;
import com.midetec.valnorel.data.api.VoipApiClient;
import com.midetec.valnorel.data.work.ValnorelWorkerManager;
import com.midetec.valnorel.data.work.ValnorelWorkerManager_MembersInjector;
import com.midetec.valnorel.di.VoipCallSetupViewModelFactory;
import com.midetec.valnorel.domain.model.VoipCallsSetup;
import com.midetec.valnorel.domain.usecase.GetSipCredentials;
import com.midetec.valnorel.domain.usecase.GetSipStatus;
import com.midetec.valnorel.domain.usecase.GetVoIPLineTest;
import com.midetec.valnorel.domain.usecase.GetVoipCurrentPrice;
import com.midetec.valnorel.domain.usecase.GetWebcamPrices;
import com.midetec.valnorel.domain.usecase.IsScreenLocked;
import com.midetec.valnorel.domain.usecase.IsSipEnabled;
import com.midetec.valnorel.domain.usecase.IsUserTakingCalls;
import com.midetec.valnorel.domain.usecase.LogApiEvents;
import com.midetec.valnorel.domain.usecase.RegisterValnorelAccount;
import com.midetec.valnorel.domain.usecase.RequestVoip;
import com.midetec.valnorel.domain.usecase.SetVoipPrice;
import com.midetec.valnorel.domain.usecase.SetWebcamPrices;
import com.midetec.valnorel.domain.usecase.VoipLineTest;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Implements ApplicationComponent by giving each inject overload a private helper that sets the
 * target's fields through its MembersInjector class and returns the same instance. The constructor
 * is private, so an instance can only come from Builder.build, which runs after the required
 * modules have been checked.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Only the five modules that private getters read after construction are kept as fields. The
   * notifications and media modules are read straight from the builder inside initialize and are
   * not stored.
   */
  private final ApplicationModule applicationModule;

  private final LoginModule loginModule;

  private final HomeModule homeModule;

  private final MessagesModule messagesModule;

  private final PostsModule postsModule;

  /**
   * Memoized in initialize. Every object built here that takes a Context gets this one instance,
   * and the SharedPreferences, Cache, ResourcesManager and ImagesHandler providers are all created
   * from it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Apart from the memoized SharedPreferences provider, this field and the provider fields
   * declared after it up to getStoredUserAccountProvider are read only inside initialize. So are
   * the cache, notifications API client and images storage providers. There they form the chains
   * handed to the memoized OpenTokManager, NotificationsModel and ImagesHandler providers. The
   * private getters below build their own objects and never call these.
   */
  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private Provider<SessionStorage> provideSessionStorageProvider;

  private Provider<StethoInterceptor> provideStethoInterceptorProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<ResourcesManager> provideResourcesManagerProvider;

  /**
   * Memoized. The session, user account, Firebase, messages, posts and profile strength storages
   * obtained in this component are all provided from this one SharedPreferences instance.
   */
  private Provider<SharedPreferences> provideSharePreferencesProvider;

  private Provider<GetAesKey> getAesKeyProvider;

  private Provider<GetAesIv> getAesIvProvider;

  private Provider<EncryptedContentProvider> encryptedContentProvider;

  private Provider<UserApiClient> userApiClientProvider;

  private Provider<UserAccountStorage> provideUserAccountStorageProvider;

  private Provider<UserModel> userModelProvider;

  private Provider<GetStoredUserAccount> getStoredUserAccountProvider;

  /**
   * Memoized. The splash, navigation and both call activities, the call service, the video call
   * worker, the messaging service and NavigationViewModelFactory all receive this same
   * OpenTokManager.
   */
  private Provider<OpenTokManager> provideOpenTokManagerProvider;

  /**
   * Memoized ProfileInMemoryStorage. Every SessionModel and ProfileModel built here holds this
   * same storage object, even though the models themselves are rebuilt on each request.
   */
  private Provider<ProfileInMemoryStorage> profileInMemoryStorageProvider;

  /**
   * Unscoped: it is passed only to the ApiClient factory inside initialize. getCache calls the
   * module's provide method directly instead.
   */
  private Provider<Cache> provideCacheProvider;

  private Provider<NotificationsApiClient> notificationsApiClientProvider;

  /**
   * Memoized NotificationsModel. Every notifications use case, and the ClearNotificationsCache
   * that Logout holds, receives this one instance.
   */
  private Provider<NotificationsModel> provideNotificationsModelProvider;

  /**
   * Unscoped and used only as an input when the memoized ImagesHandler is first created.
   */
  private Provider<ImagesStorage> provideImagesStorageProvider;

  /**
   * Memoized ImagesHandler. It is the sole dependency of GetPathFromUri, so every GetPathFromUri
   * built here shares it.
   */
  private Provider<ImagesHandler> provideImageHandlerProvider;

  /**
   * Copies the modules that later getters need, then builds the providers.
   */
  private DaggerApplicationComponent(Builder builder) {
    this.applicationModule = builder.applicationModule;
    this.loginModule = builder.loginModule;
    this.homeModule = builder.homeModule;
    this.messagesModule = builder.messagesModule;
    this.postsModule = builder.postsModule;
    // initialize takes its modules from the builder argument, so it sees the same instances that
    // were just copied into the fields. It also sees the two modules that are not copied.
    initialize(builder);
  }

  /**
   * Starts construction with a Builder that has every module unset. build rejects any of the seven
   * required modules that are still missing.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the application module for a Cache on every call, passing the memoized Context. Each
   * ApiClient built by getApiClient makes one such call.
   */
  private Cache getCache() {
    return ApplicationModule_ProvideCacheFactory.provideCache(applicationModule, provideContextProvider.get());
  }

  /**
   * Not memoized here: each call goes back to the login module with the shared SharedPreferences.
   * A single getUserModel call makes three of these calls, one each for the authorization
   * interceptor, the ApiClient and the UserModel itself.
   */
  private SessionStorage getSessionStorage() {
    return LoginModule_ProvideSessionStorageFactory.provideSessionStorage(loginModule, provideSharePreferencesProvider.get());
  }

  /**
   * Calls the analytics module's static provider with the memoized Context on every use. No
   * AnalyticsModule instance is involved, which matches the builder's analyticsModule method
   * dropping its argument.
   */
  private FirebaseAnalytics getFirebaseAnalytics() {
    return AnalyticsModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(provideContextProvider.get());
  }

  /**
   * Builds a new interceptor for each ApiClient, pairing a freshly provided SessionStorage with a
   * freshly provided FirebaseAnalytics.
   */
  private AuthorizationInterceptor getAuthorizationInterceptor() {
    return new AuthorizationInterceptor(getSessionStorage(), getFirebaseAnalytics());
  }

  /**
   * Assembles a fresh ApiClient on every call from a newly provided Cache, a new
   * AcceptLanguageInterceptor, a new AuthorizationInterceptor, the module's Stetho interceptor and
   * another SessionStorage. Nothing reuses an earlier ApiClient, so each API client class below
   * gets its own. The arguments are positional and must follow the ApiClient constructor: cache,
   * language interceptor, authorization interceptor, Stetho interceptor, session storage.
   */
  private ApiClient getApiClient() {
    return new ApiClient(getCache(), new AcceptLanguageInterceptor(), getAuthorizationInterceptor(), ApplicationModule_ProvideStethoInterceptorFactory.provideStethoInterceptor(applicationModule), getSessionStorage());
  }

  /**
   * Provided by the application module with the shared Context. GetAesKey, GetAesIv and most view
   * model factories call this separately, and each call goes through the module again.
   */
  private ResourcesManager getResourcesManager() {
    return ApplicationModule_ProvideResourcesManagerFactory.provideResourcesManager(applicationModule, provideContextProvider.get());
  }

  /**
   * GetAesKey and GetAesIv each make their own ResourcesManager lookup, so one
   * EncryptedContentProvider costs two module calls.
   */
  private GetAesKey getGetAesKey() {
    return new GetAesKey(getResourcesManager());
  }

  private GetAesIv getGetAesIv() {
    return new GetAesIv(getResourcesManager());
  }

  /**
   * Pairs a key source with an IV source. This is the EncryptedContentProvider given to the user,
   * auth, messages, posts, profile, VoIP, OpenTok and auto message API clients. Each of those
   * clients triggers its own call here. The splash, earnings and Firebase clients take only an
   * ApiClient.
   */
  private EncryptedContentProvider getEncryptedContentProvider() {
    return new EncryptedContentProvider(getGetAesKey(), getGetAesIv());
  }

  /**
   * Uses the user module's static provider, so no UserModule instance is needed. The builder's
   * userModule method only null-checks its argument.
   */
  private UserAccountStorage getUserAccountStorage() {
    return UserModule_ProvideUserAccountStorageFactory.provideUserAccountStorage(provideSharePreferencesProvider.get());
  }

  private UserApiClient getUserApiClient() {
    return new UserApiClient(getApiClient(), getEncryptedContentProvider());
  }

  /**
   * Builds a complete user stack per call. It creates a new UserApiClient over a new ApiClient and
   * EncryptedContentProvider, plus a user account storage and a session storage. Every user use
   * case getter calls this. For example, getHomeViewModelFactory ends up with eight separate
   * UserModel instances, through GetUserAccount, GetPhoneStatus, SetAwayStatus, LoginToPhone,
   * ActivateReferralCode, SetUserDirty and the two video call status use cases.
   */
  private UserModel getUserModel() {
    return new UserModel(getUserApiClient(), getUserAccountStorage(), getSessionStorage());
  }

  private GetUserAccount getGetUserAccount() {
    return new GetUserAccount(getUserModel());
  }

  /**
   * Takes the memoized ImagesHandler, so the GetPathFromUri instances given to the posts, messages
   * thread, welcome message and profile audio factories all resolve paths through one handler.
   */
  private GetPathFromUri getGetPathFromUri() {
    return new GetPathFromUri(provideImageHandlerProvider.get());
  }

  /**
   * Takes the memoized Context. A new instance is built for each NavigationActivity injection.
   */
  private IsScreenLocked getIsScreenLocked() {
    return new IsScreenLocked(provideContextProvider.get());
  }

  /**
   * Reads through a freshly provided SessionStorage. The navigation, home, settings and VoIP setup
   * factories take it, and so do WebViewActivity and CallStatusPopup directly.
   */
  private GetSessionToken getGetSessionToken() {
    return new GetSessionToken(getSessionStorage());
  }

  private GetPhoneStatus getGetPhoneStatus() {
    return new GetPhoneStatus(getUserModel());
  }

  private UpdateVideoCallStatus getUpdateVideoCallStatus() {
    return new UpdateVideoCallStatus(getUserModel());
  }

  private GetVideoCallStatus getGetVideoCallStatus() {
    return new GetVideoCallStatus(getUserModel());
  }

  /**
   * Depends on a whole SessionModel, so each call also builds an AuthApiClient with its own
   * ApiClient and all the storages SessionModel needs.
   */
  private GetUserPreviewUrl getGetUserPreviewUrl() {
    return new GetUserPreviewUrl(getSessionModel());
  }

  private AcceptCollab getAcceptCollab() {
    return new AcceptCollab(getMessagesModel());
  }

  private GetUserValidations getGetUserValidations() {
    return new GetUserValidations(getUserModel());
  }

  /**
   * Combines the application module's coroutine context with three other inputs. AcceptCollab sits
   * on its own MessagesModel, GetUserValidations sits on its own UserModel, and a ResourcesManager
   * comes last. The order must follow the factory constructor.
   */
  private CollabRequestViewModelFactory getCollabRequestViewModelFactory() {
    return new CollabRequestViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getAcceptCollab(), getGetUserValidations(), getResourcesManager());
  }

  private DeleteMessage getDeleteMessage() {
    return new DeleteMessage(getMessagesModel());
  }

  /**
   * Wraps GetEarnings rather than an EarningsModel. It adds the price symbol read through a
   * UserModel, a new AutoCompleteChartDates and a ResourcesManager.
   */
  private GetPagedEarnings getGetPagedEarnings() {
    return new GetPagedEarnings(getGetEarnings(), getGetMessagePriceSymbol(), new AutoCompleteChartDates(), getResourcesManager());
  }

  /**
   * GetPayments builds its own EarningsModel, separate from the one inside any GetEarnings.
   */
  private GetPayments getGetPayments() {
    return new GetPayments(getEarningsModel());
  }

  /**
   * Builds a VoipCallsSetup over a new VoipApiClient per call. The home and VoIP setup factories,
   * the incoming call and free call activities, and the messaging service each get their own
   * LogApiEvents.
   */
  private LogApiEvents getLogApiEvents() {
    return new LogApiEvents(getVoipCallsSetup());
  }

  /**
   * Every DataBindingActivity subclass handled here receives a LocalLogout, and each injection
   * builds its own SessionModel stack for it.
   */
  private LocalLogout getLocalLogout() {
    return new LocalLogout(getSessionModel());
  }

  /**
   * Unlike most getters, this one reuses the memoized NotificationsModel, so it targets the same
   * model the notifications screen reads from.
   */
  private ClearNotificationsCache getClearNotificationsCache() {
    return new ClearNotificationsCache(provideNotificationsModelProvider.get());
  }

  /**
   * Pairs a new SessionModel with ClearNotificationsCache. The Logout given to the navigation and
   * settings factories therefore holds both the session stack and the shared NotificationsModel.
   */
  private Logout getLogout() {
    return new Logout(getSessionModel(), getClearNotificationsCache());
  }

  /**
   * IsSipEnabled builds its own UserModel. NavigationViewModelFactory and HomeFragment each get a
   * separate one.
   */
  private IsSipEnabled getIsSipEnabled() {
    return new IsSipEnabled(getUserModel());
  }

  /**
   * Built on GetPhoneStatus rather than on a model, so each call adds one GetPhoneStatus and its
   * UserModel.
   */
  private IsUserTakingCalls getIsUserTakingCalls() {
    return new IsUserTakingCalls(getGetPhoneStatus());
  }

  /**
   * This getter and the public session getter below each build their own OpenTokModel over a new
   * OpenTokApiClient. Among the OpenTok objects, only the OpenTokManager is shared.
   */
  private GetOpenTokCredentials getGetOpenTokCredentials() {
    return new GetOpenTokCredentials(getOpenTokModel());
  }

  private GetOpenTokPublicSession getGetOpenTokPublicSession() {
    return new GetOpenTokPublicSession(getOpenTokModel());
  }

  /**
   * Like most messages use cases, DoOnMessagingThread gets a MessagesModel of its own.
   */
  private DoOnMessagingThread getDoOnMessagingThread() {
    return new DoOnMessagingThread(getMessagesModel());
  }

  private GetBroadcasts getGetBroadcasts() {
    return new GetBroadcasts(getMessagesModel());
  }

  /**
   * Reads through a UserModel, not the messages stack. The messages thread factory, the earnings
   * factory and GetPagedEarnings each take one.
   */
  private GetMessagePriceSymbol getGetMessagePriceSymbol() {
    return new GetMessagePriceSymbol(getUserModel());
  }

  /**
   * GetMessageRateRange and the follower count and block getters that follow are user-side use
   * cases, each over its own UserModel. The messages thread factory takes them next to its message
   * use cases.
   */
  private GetMessageRateRange getGetMessageRateRange() {
    return new GetMessageRateRange(getUserModel());
  }

  private GetSubscribersFollowersCount getGetSubscribersFollowersCount() {
    return new GetSubscribersFollowersCount(getUserModel());
  }

  private BlockUser getBlockUser() {
    return new BlockUser(getUserModel());
  }

  /**
   * The two size checks below both depend on this, but each calls the getter separately. A screen
   * that takes both checks therefore builds two of these, each over its own UserModel, and reads
   * the limit twice.
   */
  private GetMaxUploadSizeInMB getGetMaxUploadSizeInMB() {
    return new GetMaxUploadSizeInMB(getUserModel());
  }

  private IsFileSizeWithinLimits getIsFileSizeWithinLimits() {
    return new IsFileSizeWithinLimits(getGetMaxUploadSizeInMB());
  }

  private ShouldFileSplit getShouldFileSplit() {
    return new ShouldFileSplit(getGetMaxUploadSizeInMB());
  }

  /**
   * Built on a MessagesModel. The messages thread, add post and welcome message factories all take
   * it next to the two size checks.
   */
  private UploadMediaChunk getUploadMediaChunk() {
    return new UploadMediaChunk(getMessagesModel());
  }

  /**
   * Built on a FirebaseModel, which pairs a Firebase API client with Firebase and session
   * storages.
   */
  private GetFirebaseToken getGetFirebaseToken() {
    return new GetFirebaseToken(getFirebaseModel());
  }

  /**
   * SetAwayStatus, LoginToPhone and ActivateReferralCode each wrap a new UserModel. The home
   * factory takes all three, and the settings and VoIP setup factories take some of them.
   */
  private SetAwayStatus getSetAwayStatus() {
    return new SetAwayStatus(getUserModel());
  }

  private LoginToPhone getLoginToPhone() {
    return new LoginToPhone(getUserModel());
  }

  private ActivateReferralCode getActivateReferralCode() {
    return new ActivateReferralCode(getUserModel());
  }

  /**
   * Wraps a NotificationsManager built fresh from the memoized Context. The home and VoIP setup
   * factories take it.
   */
  private AreSystemNotificationsEnabled getAreSystemNotificationsEnabled() {
    return new AreSystemNotificationsEnabled(getNotificationsManager());
  }

  /**
   * PinPost, MakePostPublic and DeletePost are passed to the posts list, add post and post detail
   * factories. Each call yields a new PostsModel stack.
   */
  private PinPost getPinPost() {
    return new PinPost(getPostsModel());
  }

  private MakePostPublic getMakePostPublic() {
    return new MakePostPublic(getPostsModel());
  }

  private DeletePost getDeletePost() {
    return new DeletePost(getPostsModel());
  }

  /**
   * Reads from a ProfileModel, so it shares the in-memory profile storage. The posts factory takes
   * it even though its other post use cases sit on PostsModel instances.
   */
  private IsSubscriptionBundleActive getIsSubscriptionBundleActive() {
    return new IsSubscriptionBundleActive(getProfileModel());
  }

  /**
   * SetPostsDirty builds a separate PostsModel from the IsPostsDirty instance handed to the same
   * posts factory.
   */
  private SetPostsDirty getSetPostsDirty() {
    return new SetPostsDirty(getPostsModel());
  }

  private UploadMediaPost getUploadMediaPost() {
    return new UploadMediaPost(getPostsModel());
  }

  private EditPostText getEditPostText() {
    return new EditPostText(getPostsModel());
  }

  /**
   * Wraps GetPosts, which holds its own PostsModel.
   */
  private GetPagedPosts getGetPagedPosts() {
    return new GetPagedPosts(getGetPosts());
  }

  private IsPostsDirty getIsPostsDirty() {
    return new IsPostsDirty(getPostsModel());
  }

  /**
   * RemoveProfileSocials sits on a ProfileModel. Only the edit profile info factory takes it.
   */
  private RemoveProfileSocials getRemoveProfileSocials() {
    return new RemoveProfileSocials(getProfileModel());
  }

  /**
   * Order matters here. Each create call captures the provider objects passed to it at that
   * moment, so a provider field must be assigned before any line that passes it on. For example,
   * the shared preferences provider must follow the Context provider, and apiClientProvider must
   * follow the cache, authorization, Stetho and session storage providers. Moving a line above its
   * inputs would hand a null to the factory.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider memoizes. The first get creates the instance, and later gets return
    // that same instance, under double-checked locking, for as long as this component lives.
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));
    // Memoized, so the shared preferences are opened once with the memoized Context, then reused
    // by every storage provider and getter.
    this.provideSharePreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideSharePreferencesFactory.create(builder.applicationModule, provideContextProvider));
    // Memoized with no inputs; the storage is created on the first get.
    this.profileInMemoryStorageProvider = DoubleCheck.provider(ProfileInMemoryStorage_Factory.create());
    // Not wrapped in DoubleCheck, so each get on this provider asks the module again.
    this.provideCacheProvider = ApplicationModule_ProvideCacheFactory.create(builder.applicationModule, provideContextProvider);
    this.provideSessionStorageProvider = LoginModule_ProvideSessionStorageFactory.create(builder.loginModule, provideSharePreferencesProvider);
    this.provideFirebaseAnalyticsProvider = AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(provideContextProvider);
    this.authorizationInterceptorProvider = AuthorizationInterceptor_Factory.create(provideSessionStorageProvider, provideFirebaseAnalyticsProvider);
    this.provideStethoInterceptorProvider = ApplicationModule_ProvideStethoInterceptorFactory.create(builder.applicationModule);
    // AcceptLanguageInterceptor_Factory.create() is passed inline because the interceptor has no
    // dependencies of its own.
    this.apiClientProvider = ApiClient_Factory.create(provideCacheProvider, AcceptLanguageInterceptor_Factory.create(), authorizationInterceptorProvider, provideStethoInterceptorProvider, provideSessionStorageProvider);
    this.provideResourcesManagerProvider = ApplicationModule_ProvideResourcesManagerFactory.create(builder.applicationModule, provideContextProvider);
    this.getAesKeyProvider = GetAesKey_Factory.create(provideResourcesManagerProvider);
    this.getAesIvProvider = GetAesIv_Factory.create(provideResourcesManagerProvider);
    // The encryption provider factory receives the key and IV providers rather than finished
    // objects, so nothing is created until a get reaches it.
    this.encryptedContentProvider = EncryptedContentProvider_Factory.create(getAesKeyProvider, getAesIvProvider);
    this.userApiClientProvider = UserApiClient_Factory.create(apiClientProvider, encryptedContentProvider);
    this.provideUserAccountStorageProvider = UserModule_ProvideUserAccountStorageFactory.create(provideSharePreferencesProvider);
    this.userModelProvider = UserModel_Factory.create(userApiClientProvider, provideUserAccountStorageProvider, provideSessionStorageProvider);
    this.getStoredUserAccountProvider = GetStoredUserAccount_Factory.create(userModelProvider);
    // Because this provider is memoized and nothing calls get during initialize, the manager and
    // the account lookup chain behind it are only created when a splash, navigation, call or
    // messaging injection first asks for it.
    this.provideOpenTokManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideOpenTokManagerFactory.create(builder.applicationModule, getStoredUserAccountProvider));
    this.notificationsApiClientProvider = NotificationsApiClient_Factory.create(apiClientProvider, provideSessionStorageProvider);
    // builder.notificationsModule is read here and nowhere else. The module is not kept in a
    // field, and the model built from it is memoized.
    this.provideNotificationsModelProvider = DoubleCheck.provider(NotificationsModule_ProvideNotificationsModelFactory.create(builder.notificationsModule, notificationsApiClientProvider));
    this.provideImagesStorageProvider = MediaModule_ProvideImagesStorageFactory.create(builder.mediaModule);
    // builder.mediaModule is read only here and on the line above. The ImagesHandler is built from
    // the memoized Context and an images storage the first time get is called.
    this.provideImageHandlerProvider = DoubleCheck.provider(MediaModule_ProvideImageHandlerFactory.create(builder.mediaModule, provideContextProvider, provideImagesStorageProvider));
  }

  /**
   * Each public inject overload forwards to its private helper and ignores the returned instance.
   * The target passed in is changed in place.
   */
  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(RegistrationActivity activity) {
    injectRegistrationActivity(activity);
  }

  @Override
  public void inject(NavigationActivity activity) {
    injectNavigationActivity(activity);
  }

  @Override
  public void inject(MessagesFragment fragment) {
    injectMessagesFragment(fragment);
  }

  @Override
  public void inject(MessagesThreadActivity activity) {
    injectMessagesThreadActivity(activity);
  }

  @Override
  public void inject(MediaViewerActivity activity) {
    injectMediaViewerActivity(activity);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @Override
  public void inject(PostsFragment fragment) {
    injectPostsFragment(fragment);
  }

  @Override
  public void inject(ProfileActivity activity) {
    injectProfileActivity(activity);
  }

  @Override
  public void inject(NotificationsFragment fragment) {
    injectNotificationsFragment(fragment);
  }

  @Override
  public void inject(AddPostFragment fragment) {
    injectAddPostFragment(fragment);
  }

  @Override
  public void inject(PostDetailActivity activity) {
    injectPostDetailActivity(activity);
  }

  /**
   * Services and workers go through the same pattern as activities and fragments, but their
   * helpers set no LocalLogout.
   */
  @Override
  public void inject(MideTecFirebaseMessagingService service) {
    injectMideTecFirebaseMessagingService(service);
  }

  @Override
  public void inject(TokenRegistrationWorker worker) {
    injectTokenRegistrationWorker(worker);
  }

  @Override
  public void inject(UserListActivity activity) {
    injectUserListActivity(activity);
  }

  @Override
  public void inject(WebViewActivity activity) {
    injectWebViewActivity(activity);
  }

  /**
   * The target is the nested SettingsFragment type. Its injector class is named after the outer
   * activity plus the nested class.
   */
  @Override
  public void inject(SettingsActivity.SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  @Override
  public void inject(HelpActivity activity) {
    injectHelpActivity(activity);
  }

  @Override
  public void inject(EarningsActivity activity) {
    injectEarningsActivity(activity);
  }

  @Override
  public void inject(PaymentDetailsActivity activity) {
    injectPaymentDetailsActivity(activity);
  }

  @Override
  public void inject(FansListActivity activity) {
    injectFansListActivity(activity);
  }

  @Override
  public void inject(EarningsChartActivity activity) {
    injectEarningsChartActivity(activity);
  }

  @Override
  public void inject(CollabRequestActivity activity) {
    injectCollabRequestActivity(activity);
  }

  @Override
  public void inject(CallStatusPopup popup) {
    injectCallStatusPopup(popup);
  }

  @Override
  public void inject(SubscribersListActivity activity) {
    injectSubscribersListActivity(activity);
  }

  @Override
  public void inject(SubscribersFragment fragment) {
    injectSubscribersFragment(fragment);
  }

  @Override
  public void inject(ValnorelIncomingCallActivity activity) {
    injectValnorelIncomingCallActivity(activity);
  }

  @Override
  public void inject(ValnorelWorkerManager manager) {
    injectValnorelWorkerManager(manager);
  }

  @Override
  public void inject(AddPostActivity activity) {
    injectAddPostActivity(activity);
  }

  @Override
  public void inject(AboutActivity activity) {
    injectAboutActivity(activity);
  }

  @Override
  public void inject(VoipCallSetupActivity activity) {
    injectVoipCallSetupActivity(activity);
  }

  @Override
  public void inject(MidetecSettingsActivity activity) {
    injectMidetecSettingsActivity(activity);
  }

  @Override
  public void inject(SettingsContentPriceActivity activity) {
    injectSettingsContentPriceActivity(activity);
  }

  @Override
  public void inject(SettingsNotificationActivity activity) {
    injectSettingsNotificationActivity(activity);
  }

  @Override
  public void inject(SettingsVideoPriceActivity activity) {
    injectSettingsVideoPriceActivity(activity);
  }

  @Override
  public void inject(EditProfileInfoActivity activity) {
    injectEditProfileInfoActivity(activity);
  }

  @Override
  public void inject(EditProfilePhotoActivity activity) {
    injectEditProfilePhotoActivity(activity);
  }

  @Override
  public void inject(DeleteAccountActivity activity) {
    injectDeleteAccountActivity(activity);
  }

  @Override
  public void inject(OpenTokCallActivity activity) {
    injectOpenTokCallActivity(activity);
  }

  @Override
  public void inject(OpenTokVideoCallWorker worker) {
    injectOpenTokVideoCallWorker(worker);
  }

  @Override
  public void inject(OpenTokCallService service) {
    injectOpenTokCallService(service);
  }

  @Override
  public void inject(PostsListFragment fragment) {
    injectPostsListFragment(fragment);
  }

  @Override
  public void inject(OpenTokFreeCallActivity activity) {
    injectOpenTokFreeCallActivity(activity);
  }

  @Override
  public void inject(RegistrationVerificationActivity activity) {
    injectRegistrationVerificationActivity(activity);
  }

  @Override
  public void inject(RegistrationCreatePageActivity activity) {
    injectRegistrationCreatePageActivity(activity);
  }

  @Override
  public void inject(CreatePageNameFragment fragment) {
    injectCreatePageNameFragment(fragment);
  }

  @Override
  public void inject(CreatePageEarnFragment fragment) {
    injectCreatePageEarnFragment(fragment);
  }

  @Override
  public void inject(CreatePageCategoryFragment fragment) {
    injectCreatePageCategoryFragment(fragment);
  }

  @Override
  public void inject(CreatePageBioFragment fragment) {
    injectCreatePageBioFragment(fragment);
  }

  @Override
  public void inject(CreatePageSocialsFragment fragment) {
    injectCreatePageSocialsFragment(fragment);
  }

  @Override
  public void inject(SettingsServicesActivity activity) {
    injectSettingsServicesActivity(activity);
  }

  @Override
  public void inject(SettingsAccountActivity activity) {
    injectSettingsAccountActivity(activity);
  }

  @Override
  public void inject(FragmentRatesBundle bundle) {
    injectFragmentRatesBundle(bundle);
  }

  @Override
  public void inject(FragmentRatesCalls calls) {
    injectFragmentRatesCalls(calls);
  }

  @Override
  public void inject(SettingsRatesActivity activity) {
    injectSettingsRatesActivity(activity);
  }

  @Override
  public void inject(CreateBundleFragment fragment) {
    injectCreateBundleFragment(fragment);
  }

  @Override
  public void inject(PageEarningPotentialActivity activity) {
    injectPageEarningPotentialActivity(activity);
  }

  @Override
  public void inject(ProfileCompletionHostActivity activity) {
    injectProfileCompletionHostActivity(activity);
  }

  @Override
  public void inject(MessagesHostActivity activity) {
    injectMessagesHostActivity(activity);
  }

  @Override
  public void inject(CreateWelcomeMessageActivity activity) {
    injectCreateWelcomeMessageActivity(activity);
  }

  @Override
  public void inject(EditProfileAudioActivity activity) {
    injectEditProfileAudioActivity(activity);
  }

  @Override
  public void inject(EditProfileAudioFragment fragment) {
    injectEditProfileAudioFragment(fragment);
  }

  /**
   * No members are set for this fragment, and the call returns without touching it. The same holds
   * for the RegistrationSuccessFragment, PostCreatedFragment and VerifyIdFragment overloads that
   * follow.
   */
  @Override
  public void inject(PromotePageFragment fragment) {
  }

  @Override
  public void inject(RegistrationSuccessFragment fragment) {
  }

  @Override
  public void inject(PostCreatedFragment fragment) {
  }

  @Override
  public void inject(VerifyIdFragment fragment) {
  }

  /**
   * Sets the base DataBindingActivity's LocalLogout first, then the splash view model factory and
   * the memoized OpenTokManager.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // Every activity helper here that sets the base LocalLogout does so first, before the
    // activity's own members.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    SplashActivity_MembersInjector.injectViewModelFactory(instance, getSplashViewModelFactory());
    SplashActivity_MembersInjector.injectOpenTokManager(instance, provideOpenTokManagerProvider.get());
    return instance;
  }

  /**
   * Combines version status, login status and profile creation status. IsUserLoggedIn needs only a
   * session storage, while GetCreateProfileStatus builds a full SessionModel.
   */
  private SplashViewModelFactory getSplashViewModelFactory() {
    return new SplashViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getGetVersionStatus(), getIsUserLoggedIn(), getGetCreateProfileStatus());
  }

  private GetVersionStatus getGetVersionStatus() {
    return new GetVersionStatus(getSplashModel());
  }

  /**
   * SplashModel wraps only a SplashApiClient, which takes a plain ApiClient without the encryption
   * provider.
   */
  private SplashModel getSplashModel() {
    return new SplashModel(getSplashApiClient());
  }

  private SplashApiClient getSplashApiClient() {
    return new SplashApiClient(getApiClient());
  }

  private IsUserLoggedIn getIsUserLoggedIn() {
    return new IsUserLoggedIn(getSessionStorage());
  }

  private GetCreateProfileStatus getGetCreateProfileStatus() {
    return new GetCreateProfileStatus(getSessionModel());
  }

  /**
   * The heaviest builder here. Each call creates an AuthApiClient with its own ApiClient, provides
   * session, user account, Firebase and profile strength storages, and creates a new
   * ScheduleRegisterTokenWork, but takes the memoized ProfileInMemoryStorage. The seven arguments
   * are positional, so their order must follow the SessionModel constructor.
   */
  private SessionModel getSessionModel() {
    return new SessionModel(getAuthApiClient(), getSessionStorage(), getUserAccountStorage(), getFirebaseStorage(), new ScheduleRegisterTokenWork(), profileInMemoryStorageProvider.get(), getProfileStrengthStorage());
  }

  /**
   * The auth client uses the encryption provider, like the other account-facing clients.
   */
  private AuthApiClient getAuthApiClient() {
    return new AuthApiClient(getApiClient(), getEncryptedContentProvider());
  }

  /**
   * A static provider from the push notifications module, so no PushNotificationsModule instance
   * is involved. The builder's pushNotificationsModule method drops its argument after the null
   * check.
   */
  private FirebaseStorage getFirebaseStorage() {
    return PushNotificationsModule_ProvideFirebaseStorageFactory.provideFirebaseStorage(provideSharePreferencesProvider.get());
  }

  /**
   * Needs the stored homeModule plus the shared SharedPreferences. Both ProfileModel and
   * SessionModel call this, so each of them makes its own provide call.
   */
  private ProfileStrengthStorage getProfileStrengthStorage() {
    return HomeModule_ProvideProfileStrengthStorageFactory.provideProfileStrengthStorage(homeModule, provideSharePreferencesProvider.get());
  }

  /**
   * Login gets an analytics wrapper and its view model factory after the base LocalLogout.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    LoginActivity_MembersInjector.injectAnalytics(instance, getLoginAnalytics());
    LoginActivity_MembersInjector.injectViewModelFactory(instance, getLoginViewModelFactory());
    return instance;
  }

  private LoginAnalytics getLoginAnalytics() {
    return new LoginAnalytics(getAnalyticsTracker());
  }

  /**
   * The login, navigation, messages and posts analytics wrappers each get a tracker provided over
   * a freshly obtained FirebaseAnalytics.
   */
  private AnalyticsTracker getAnalyticsTracker() {
    return AnalyticsModule_ProvideAnalyticsTrackerFactory.provideAnalyticsTracker(getFirebaseAnalytics());
  }

  /**
   * Seven use cases follow the coroutine context. Six of them sit on their own SessionModel:
   * Login, GetVerificationCode, SaveVerificationCode, SaveIsPendingVerification,
   * ValidateRegistrationCode and GetCreateProfileStatus. UpdateFirebaseToken sits on a
   * FirebaseModel. So one login factory holds six SessionModel stacks.
   */
  private LoginViewModelFactory getLoginViewModelFactory() {
    return new LoginViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getLogin(), getUpdateFirebaseToken(), getGetVerificationCode(), getSaveVerificationCode(), getSaveIsPendingVerification(), getValidateRegistrationCode(), getGetCreateProfileStatus());
  }

  private Login getLogin() {
    return new Login(getSessionModel());
  }

  private UpdateFirebaseToken getUpdateFirebaseToken() {
    return new UpdateFirebaseToken(getFirebaseModel());
  }

  /**
   * Pairs a Firebase API client over a new ApiClient with Firebase and session storages.
   * GetFirebaseToken, UpdateFirebaseToken and RegisterToken each build one.
   */
  private FirebaseModel getFirebaseModel() {
    return new FirebaseModel(getFirebaseApiClient(), getFirebaseStorage(), getSessionStorage());
  }

  private FirebaseApiClient getFirebaseApiClient() {
    return new FirebaseApiClient(getApiClient());
  }

  private GetVerificationCode getGetVerificationCode() {
    return new GetVerificationCode(getSessionModel());
  }

  private SaveVerificationCode getSaveVerificationCode() {
    return new SaveVerificationCode(getSessionModel());
  }

  private SaveIsPendingVerification getSaveIsPendingVerification() {
    return new SaveIsPendingVerification(getSessionModel());
  }

  private ValidateRegistrationCode getValidateRegistrationCode() {
    return new ValidateRegistrationCode(getSessionModel());
  }

  /**
   * Registration sets only its view model factory after the base LocalLogout.
   */
  private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    RegistrationActivity_MembersInjector.injectViewModelFactory(instance, getRegistrationViewModelFactory());
    return instance;
  }

  /**
   * Registration takes the same verification code savers as login, as new instances over new
   * SessionModel stacks.
   */
  private RegistrationViewModelFactory getRegistrationViewModelFactory() {
    return new RegistrationViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getRegister(), getSaveVerificationCode(), getSaveIsPendingVerification());
  }

  private Register getRegister() {
    return new Register(getSessionModel());
  }

  /**
   * Besides the base LocalLogout, sets six members. The OpenTokManager reaches this activity
   * twice, directly and inside the view model factory, and both are the same memoized instance.
   */
  private NavigationActivity injectNavigationActivity(NavigationActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    // RegisterValnorelAccount takes no dependencies and is constructed anew for each injection.
    // NavigationActivity, HomeFragment and VoipCallSetupActivity never share one.
    NavigationActivity_MembersInjector.injectRegisterValnorelAccount(instance, new RegisterValnorelAccount());
    NavigationActivity_MembersInjector.injectAnalytics(instance, getNavigationAnalytics());
    NavigationActivity_MembersInjector.injectIsScreenLocked(instance, getIsScreenLocked());
    NavigationActivity_MembersInjector.injectOpenTokManager(instance, provideOpenTokManagerProvider.get());
    NavigationActivity_MembersInjector.injectGetUserPreviewUrl(instance, getGetUserPreviewUrl());
    NavigationActivity_MembersInjector.injectViewModelFactory(instance, getNavigationViewModelFactory());
    return instance;
  }

  private NavigationAnalytics getNavigationAnalytics() {
    return new NavigationAnalytics(getAnalyticsTracker());
  }

  /**
   * Takes the memoized OpenTokManager and two OpenTok use cases with separate OpenTokModel stacks.
   * The other inputs are Logout, the session token, IsSipEnabled, IsUserTakingCalls and a
   * ResourcesManager, in constructor order.
   */
  private NavigationViewModelFactory getNavigationViewModelFactory() {
    return new NavigationViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getLogout(), getGetSessionToken(), getIsSipEnabled(), getIsUserTakingCalls(), getGetOpenTokCredentials(), getGetOpenTokPublicSession(), provideOpenTokManagerProvider.get(), getResourcesManager());
  }

  /**
   * Fragments have no DataBindingActivity base, so only the fragment's own injector is used and no
   * LocalLogout is set.
   */
  private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
    MessagesFragment_MembersInjector.injectAnalytics(instance, getMessagesAnalytics());
    MessagesFragment_MembersInjector.injectViewModelFactory(instance, getMessagesViewModelFactory());
    return instance;
  }

  private MessagesAnalytics getMessagesAnalytics() {
    return new MessagesAnalytics(getAnalyticsTracker());
  }

  /**
   * GetPagedMessages, IsInboxDirty and SetInboxDirty each hold a separate MessagesModel. The
   * storage those models get comes from the one shared SharedPreferences. SetUserDirty and
   * GetUserAccount add two UserModel stacks.
   */
  private MessagesViewModelFactory getMessagesViewModelFactory() {
    return new MessagesViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getGetPagedMessages(), getIsInboxDirty(), getSetInboxDirty(), getSetUserDirty(), getGetUserAccount(), getResourcesManager());
  }

  private GetMessages getGetMessages() {
    return new GetMessages(getMessagesModel());
  }

  /**
   * Wraps GetMessages, which builds yet another MessagesModel.
   */
  private GetPagedMessages getGetPagedMessages() {
    return new GetPagedMessages(getGetMessages());
  }

  /**
   * Each call builds a MessagesApiClient over a new ApiClient and provides a messages storage from
   * the stored messagesModule. The thread view model factory alone makes nine of these calls.
   */
  private MessagesModel getMessagesModel() {
    return new MessagesModel(getMessagesApiClient(), getMessagesStorage());
  }

  private MessagesApiClient getMessagesApiClient() {
    return new MessagesApiClient(getApiClient(), getEncryptedContentProvider());
  }

  /**
   * Needs the stored messagesModule instance, which is why that module is kept in a field.
   */
  private MessagesStorage getMessagesStorage() {
    return MessagesModule_ProvideMessageStorageFactory.provideMessageStorage(messagesModule, provideSharePreferencesProvider.get());
  }

  private IsInboxDirty getIsInboxDirty() {
    return new IsInboxDirty(getMessagesModel());
  }

  private SetInboxDirty getSetInboxDirty() {
    return new SetInboxDirty(getMessagesModel());
  }

  private SetUserDirty getSetUserDirty() {
    return new SetUserDirty(getUserModel());
  }

  /**
   * The thread activity receives only the factory. All its use cases live inside that factory.
   */
  private MessagesThreadActivity injectMessagesThreadActivity(MessagesThreadActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    MessagesThreadActivity_MembersInjector.injectViewModelFactory(instance, getMessagesThreadViewModelFactory());
    return instance;
  }

  private MessagesThreadViewModelFactory getMessagesThreadViewModelFactory() {
    // The largest argument list here: the coroutine context, the memoized Context, then sixteen
    // use cases in positional order. Together they build nine MessagesModel stacks and six
    // UserModel stacks, for the price symbol, rate range, follower counts, block and the two size
    // checks. GetPathFromUri sits on the shared ImagesHandler.
    return new MessagesThreadViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), provideContextProvider.get(), getGetMessagesThread(), getSendMessage(), getSendBroadcast(), getUploadMediaMessage(), getDoOnMessagingThread(), getGetBroadcasts(), getSetInboxDirty(), getGetPathFromUri(), getGetMessagePriceSymbol(), getGetMessageRateRange(), getGetSubscribersFollowersCount(), getBlockUser(), getDeleteMessage(), getIsFileSizeWithinLimits(), getShouldFileSplit(), getUploadMediaChunk());
  }

  /**
   * Only the base LocalLogout is set; the host activity receives nothing else here.
   */
  private MessagesHostActivity injectMessagesHostActivity(MessagesHostActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    return instance;
  }

  private GetMessagesThread getGetMessagesThread() {
    return new GetMessagesThread(getMessagesModel());
  }

  private SendMessage getSendMessage() {
    return new SendMessage(getMessagesModel());
  }

  private SendBroadcast getSendBroadcast() {
    return new SendBroadcast(getMessagesModel());
  }

  /**
   * UploadMediaMessage is also passed to the welcome message factory, where it again builds its
   * own MessagesModel.
   */
  private UploadMediaMessage getUploadMediaMessage() {
    return new UploadMediaMessage(getMessagesModel());
  }

  /**
   * Only the base LocalLogout is set for the media viewer.
   */
  private MediaViewerActivity injectMediaViewerActivity(MediaViewerActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    return instance;
  }

  /**
   * Sets the factory first, then IsSipEnabled on a UserModel of its own and a
   * RegisterValnorelAccount.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectViewModelFactory(instance, getHomeViewModelFactory());
    HomeFragment_MembersInjector.injectIsSipEnabled(instance, getIsSipEnabled());
    HomeFragment_MembersInjector.injectRegisterValnorelAccount(instance, new RegisterValnorelAccount());
    return instance;
  }

  /**
   * Sixteen arguments follow the coroutine context. Eight of them build UserModel stacks. The rest
   * are a FirebaseModel, an EarningsModel, a ProfileModel and a VoipCallsSetup, plus a new
   * ScheduleRegisterTokenWork built inline, a NotificationsManager and a ResourcesManager.
   */
  private HomeViewModelFactory getHomeViewModelFactory() {
    return new HomeViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getGetFirebaseToken(), getGetUserAccount(), getGetSessionToken(), getGetEarnings(), getGetPhoneStatus(), getSetAwayStatus(), getLoginToPhone(), new ScheduleRegisterTokenWork(), getActivateReferralCode(), getSetUserDirty(), getUpdateVideoCallStatus(), getGetVideoCallStatus(), getGetProfileStrength(), getLogApiEvents(), getAreSystemNotificationsEnabled(), getResourcesManager());
  }

  /**
   * EarningsModel wraps only its API client, which takes a plain ApiClient.
   */
  private EarningsModel getEarningsModel() {
    return new EarningsModel(getEarningsApiClient());
  }

  private EarningsApiClient getEarningsApiClient() {
    return new EarningsApiClient(getApiClient());
  }

  private GetEarnings getGetEarnings() {
    return new GetEarnings(getEarningsModel());
  }

  /**
   * Reads through a ProfileModel, so it shares the in-memory profile storage with the other
   * profile and session use cases.
   */
  private GetProfileStrength getGetProfileStrength() {
    return new GetProfileStrength(getProfileModel());
  }

  /**
   * Pairs a ProfileApiClient with the memoized ProfileInMemoryStorage and a profile strength
   * storage. SessionModel holds the same in-memory storage, so profile and session code reach one
   * shared object.
   */
  private ProfileModel getProfileModel() {
    return new ProfileModel(getProfileApiClient(), profileInMemoryStorageProvider.get(), getProfileStrengthStorage());
  }

  private ProfileApiClient getProfileApiClient() {
    return new ProfileApiClient(getApiClient(), getEncryptedContentProvider());
  }

  /**
   * The model behind the VoIP price, status, line test, request and logging use cases. Each getter
   * builds its own.
   */
  private VoipCallsSetup getVoipCallsSetup() {
    return new VoipCallsSetup(getVoipApiClient());
  }

  /**
   * The only API client here that also takes a GetDeviceType, which is built from the memoized
   * Context.
   */
  private VoipApiClient getVoipApiClient() {
    return new VoipApiClient(getApiClient(), getEncryptedContentProvider(), getGetDeviceType());
  }

  private GetDeviceType getGetDeviceType() {
    return new GetDeviceType(provideContextProvider.get());
  }

  /**
   * Built fresh from the memoized Context on every call and wrapped by
   * AreSystemNotificationsEnabled.
   */
  private NotificationsManager getNotificationsManager() {
    return new NotificationsManager(provideContextProvider.get());
  }

  /**
   * The posts fragment gets posts analytics and its factory; fragments get no LocalLogout.
   */
  private PostsFragment injectPostsFragment(PostsFragment instance) {
    PostsFragment_MembersInjector.injectAnalytics(instance, getPostsAnalytics());
    PostsFragment_MembersInjector.injectViewModelFactory(instance, getPostsViewModelFactory());
    return instance;
  }

  private PostsAnalytics getPostsAnalytics() {
    return new PostsAnalytics(getAnalyticsTracker());
  }

  /**
   * Mixes sources. GetUserAccount is on a UserModel, the post use cases are on their own
   * PostsModel stacks, GetPathFromUri is on the shared ImagesHandler, and
   * IsSubscriptionBundleActive is on a ProfileModel.
   */
  private PostsViewModelFactory getPostsViewModelFactory() {
    return new PostsViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getGetUserAccount(), getGetPagedPosts(), getGetPathFromUri(), getIsPostsDirty(), getSetPostsDirty(), getPinPost(), getMakePostPublic(), getDeletePost(), getIsSubscriptionBundleActive());
  }

  /**
   * Each call builds a PostsApiClient over a new ApiClient and provides posts storage from the
   * stored postsModule and the shared SharedPreferences.
   */
  private PostsModel getPostsModel() {
    return new PostsModel(getPostsApiClient(), getPostsStorage());
  }

  private PostsApiClient getPostsApiClient() {
    return new PostsApiClient(getApiClient(), getEncryptedContentProvider());
  }

  private PostsStorage getPostsStorage() {
    return PostsModule_ProvidePostsStorageFactory.providePostsStorage(postsModule, provideSharePreferencesProvider.get());
  }

  private GetPosts getGetPosts() {
    return new GetPosts(getPostsModel());
  }

  /**
   * The profile screen's factory pairs profile info with audio deletion, both on ProfileModel
   * stacks.
   */
  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    ProfileActivity_MembersInjector.injectViewModelFactory(instance, getProfileViewModelFactory());
    return instance;
  }

  private ProfileViewModelFactory getProfileViewModelFactory() {
    return new ProfileViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getGetProfileInfo(), getDeleteAudioProfile(), getResourcesManager());
  }

  private GetProfileInfo getGetProfileInfo() {
    return new GetProfileInfo(getProfileModel());
  }

  private DeleteAudioProfile getDeleteAudioProfile() {
    return new DeleteAudioProfile(getProfileModel());
  }

  /**
   * The notifications fragment receives only its factory.
   */
  private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
    NotificationsFragment_MembersInjector.injectViewModelFactory(instance, getNotificationsViewModelFactory());
    return instance;
  }

  /**
   * Every notifications use case here wraps the same memoized NotificationsModel, so mark-as-read
   * and delete act on the model the lists are read from. Only SetUserDirty brings in a separate
   * UserModel.
   */
  private NotificationsViewModelFactory getNotificationsViewModelFactory() {
    return new NotificationsViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getGetNotifications(), getMarkNotificationAsRead(), getMarkAllNotificationsAsRead(), getDeleteNotification(), getSetUserDirty());
  }

  /**
   * Aggregates seven per-category getters, all on the one memoized NotificationsModel. The
   * argument order must follow the GetNotifications constructor.
   */
  private GetNotifications getGetNotifications() {
    return new GetNotifications(getGetAllNotifications(), getGetAlertNotifications(), getGetLikesNotifications(), getGetTipsNotifications(), getGetSubscribersNotifications(), getGetBookingNotifications(), getGetCommentRatingNotifications());
  }

  private GetAllNotifications getGetAllNotifications() {
    return new GetAllNotifications(provideNotificationsModelProvider.get());
  }

  private GetAlertNotifications getGetAlertNotifications() {
    return new GetAlertNotifications(provideNotificationsModelProvider.get());
  }

  private GetLikesNotifications getGetLikesNotifications() {
    return new GetLikesNotifications(provideNotificationsModelProvider.get());
  }

  private GetTipsNotifications getGetTipsNotifications() {
    return new GetTipsNotifications(provideNotificationsModelProvider.get());
  }

  private GetSubscribersNotifications getGetSubscribersNotifications() {
    return new GetSubscribersNotifications(provideNotificationsModelProvider.get());
  }

  private GetBookingNotifications getGetBookingNotifications() {
    return new GetBookingNotifications(provideNotificationsModelProvider.get());
  }

  private GetCommentRatingNotifications getGetCommentRatingNotifications() {
    return new GetCommentRatingNotifications(provideNotificationsModelProvider.get());
  }

  private MarkNotificationAsRead getMarkNotificationAsRead() {
    return new MarkNotificationAsRead(provideNotificationsModelProvider.get());
  }

  private MarkAllNotificationsAsRead getMarkAllNotificationsAsRead() {
    return new MarkAllNotificationsAsRead(provideNotificationsModelProvider.get());
  }

  private DeleteNotification getDeleteNotification() {
    return new DeleteNotification(provideNotificationsModelProvider.get());
  }

  /**
   * Uses the same analytics and factory types as AddPostActivity, but each injection builds its
   * own instances.
   */
  private AddPostFragment injectAddPostFragment(AddPostFragment instance) {
    AddPostFragment_MembersInjector.injectAnalytics(instance, getPostsAnalytics());
    AddPostFragment_MembersInjector.injectViewModelFactory(instance, getAddPostViewModelFactory());
    return instance;
  }

  /**
   * Takes the memoized Context and twelve use cases. UploadMediaChunk here is built on a
   * MessagesModel, while UploadMediaPost, SendPost and UpdatePost sit on PostsModel stacks. The
   * two size checks each read the upload limit through their own UserModel.
   */
  private AddPostViewModelFactory getAddPostViewModelFactory() {
    return new AddPostViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), provideContextProvider.get(), getGetUserAccount(), getGetPathFromUri(), getSendPost(), getUpdatePost(), getEditPostText(), getPinPost(), getMakePostPublic(), getUploadMediaPost(), getSetPostsDirty(), getIsFileSizeWithinLimits(), getShouldFileSplit(), getUploadMediaChunk());
  }

  private SendPost getSendPost() {
    return new SendPost(getPostsModel());
  }

  private UpdatePost getUpdatePost() {
    return new UpdatePost(getPostsModel());
  }

  private PostDetailActivity injectPostDetailActivity(PostDetailActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    PostDetailActivity_MembersInjector.injectViewModelFactory(instance, getPostDetailsViewModelFactory());
    return instance;
  }

  /**
   * Post detail takes GetUserAccount plus seven post use cases, each building its own PostsModel.
   */
  private PostDetailsViewModelFactory getPostDetailsViewModelFactory() {
    return new PostDetailsViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getGetUserAccount(), getGetPostDetails(), getGetPostComments(), getGetPostLikes(), getSetPostsDirty(), getPinPost(), getMakePostPublic(), getDeletePost());
  }

  private GetPostDetails getGetPostDetails() {
    return new GetPostDetails(getPostsModel());
  }

  private GetPostComments getGetPostComments() {
    return new GetPostComments(getPostsModel());
  }

  private GetPostLikes getGetPostLikes() {
    return new GetPostLikes(getPostsModel());
  }

  /**
   * The messaging service gets a token updater, a new ScheduleOpenTokWork built inline, the
   * memoized OpenTokManager, the public session getter and LogApiEvents.
   */
  private MideTecFirebaseMessagingService injectMideTecFirebaseMessagingService(
      MideTecFirebaseMessagingService instance) {
    MideTecFirebaseMessagingService_MembersInjector.injectUpdateFirebaseToken(instance, getUpdateFirebaseToken());
    MideTecFirebaseMessagingService_MembersInjector.injectScheduleOpenTokWork(instance, new ScheduleOpenTokWork());
    MideTecFirebaseMessagingService_MembersInjector.injectOpenTokManager(instance, provideOpenTokManagerProvider.get());
    MideTecFirebaseMessagingService_MembersInjector.injectGetOpenTokPublicSession(instance, getGetOpenTokPublicSession());
    MideTecFirebaseMessagingService_MembersInjector.injectLogApiEvents(instance, getLogApiEvents());
    return instance;
  }

  /**
   * The worker receives a presenter rather than a view model factory.
   */
  private TokenRegistrationWorker injectTokenRegistrationWorker(TokenRegistrationWorker instance) {
    TokenRegistrationWorker_MembersInjector.injectPresenter(instance, getTokenRegistrationWorkerPresenter());
    return instance;
  }

  /**
   * Four use cases follow the coroutine context. GetFirebaseToken, RegisterToken and
   * UpdateFirebaseToken each build their own FirebaseModel, so one presenter holds three, plus one
   * UserModel for GetUserAccount.
   */
  private TokenRegistrationWorkerPresenter getTokenRegistrationWorkerPresenter() {
    return new TokenRegistrationWorkerPresenter(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getGetFirebaseToken(), getGetUserAccount(), getRegisterToken(), getUpdateFirebaseToken());
  }

  private RegisterToken getRegisterToken() {
    return new RegisterToken(getFirebaseModel());
  }

  private UserListActivity injectUserListActivity(UserListActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    UserListActivity_MembersInjector.injectViewModelFactory(instance, getUserListViewModelFactory());
    return instance;
  }

  /**
   * Followers and subscribers come from two separate UserModel stacks; FansListViewModelFactory
   * takes the same pair plus resources.
   */
  private UserListViewModelFactory getUserListViewModelFactory() {
    return new UserListViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getGetUserFollowers(), getGetUserSubscribers());
  }

  private GetUserFollowers getGetUserFollowers() {
    return new GetUserFollowers(getUserModel());
  }

  private GetUserSubscribers getGetUserSubscribers() {
    return new GetUserSubscribers(getUserModel());
  }

  /**
   * Beyond the base LocalLogout, only the session token getter is set.
   */
  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    WebViewActivity_MembersInjector.injectGetSessionToken(instance, getGetSessionToken());
    return instance;
  }

  /**
   * GetUserSupportDetails is set on the fragment and also passed inside its view model factory, as
   * two separate instances.
   */
  private SettingsActivity.SettingsFragment injectSettingsFragment(SettingsActivity.SettingsFragment instance) {
    SettingsActivity_SettingsFragment_MembersInjector.injectGetUserSupportDetails(instance, getGetUserSupportDetails());
    SettingsActivity_SettingsFragment_MembersInjector.injectViewModelFactory(instance, getSettingsViewModelFactory());
    return instance;
  }

  private SettingsViewModelFactory getSettingsViewModelFactory() {
    // Includes Logout, so this factory also holds the shared NotificationsModel through
    // ClearNotificationsCache. UpdateTwitterCredentials adds another SessionModel.
    // MidetecSettingsActivity gets this same factory type.
    return new SettingsViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getLogout(), getUpdateFirebaseToken(), getGetUserSupportDetails(), getGetSessionToken(), getSetAwayStatus(), getUpdateVideoCallStatus(), getUpdateTwitterCredentials(), getResourcesManager());
  }

  private GetUserSupportDetails getGetUserSupportDetails() {
    return new GetUserSupportDetails(getUserModel());
  }

  private HelpActivity injectHelpActivity(HelpActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    HelpActivity_MembersInjector.injectViewModelFactory(instance, getHelpViewModelFactory());
    return instance;
  }

  /**
   * HelpViewModelFactory takes only a ResourcesManager and no coroutine context, as does
   * PaymentDetailsViewModelFactory.
   */
  private HelpViewModelFactory getHelpViewModelFactory() {
    return new HelpViewModelFactory(getResourcesManager());
  }

  private EarningsActivity injectEarningsActivity(EarningsActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    EarningsActivity_MembersInjector.injectViewModelFactory(instance, getEarningsViewModelFactory());
    return instance;
  }

  /**
   * GetPagedEarnings wraps its own GetEarnings, and a second GetEarnings is passed beside it.
   * Counting GetPayments, this factory builds three EarningsModel instances.
   */
  private EarningsViewModelFactory getEarningsViewModelFactory() {
    return new EarningsViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getGetPagedEarnings(), getGetEarnings(), getGetPayments(), getGetMessagePriceSymbol(), getResourcesManager());
  }

  private PaymentDetailsActivity injectPaymentDetailsActivity(PaymentDetailsActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    PaymentDetailsActivity_MembersInjector.injectViewModelFactory(instance, getPaymentDetailsViewModelFactory());
    return instance;
  }

  private PaymentDetailsViewModelFactory getPaymentDetailsViewModelFactory() {
    return new PaymentDetailsViewModelFactory(getResourcesManager());
  }

  private FansListActivity injectFansListActivity(FansListActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    FansListActivity_MembersInjector.injectViewModelFactory(instance, getFansListViewModelFactory());
    return instance;
  }

  /**
   * Same two user use cases as the user list factory, plus resources, each on a new UserModel.
   */
  private FansListViewModelFactory getFansListViewModelFactory() {
    return new FansListViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getGetUserFollowers(), getGetUserSubscribers(), getResourcesManager());
  }

  /**
   * Only the base LocalLogout is set for the chart activity.
   */
  private EarningsChartActivity injectEarningsChartActivity(EarningsChartActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    return instance;
  }

  private CollabRequestActivity injectCollabRequestActivity(CollabRequestActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    CollabRequestActivity_MembersInjector.injectViewModelFactory(instance, getCollabRequestViewModelFactory());
    return instance;
  }

  /**
   * A popup rather than an activity, so no LocalLogout is set, only the session token getter.
   */
  private CallStatusPopup injectCallStatusPopup(CallStatusPopup instance) {
    CallStatusPopup_MembersInjector.injectGetSessionToken(instance, getGetSessionToken());
    return instance;
  }

  /**
   * Only the base LocalLogout is set. The subscribers list itself comes from SubscribersFragment's
   * own injection.
   */
  private SubscribersListActivity injectSubscribersListActivity(SubscribersListActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    return instance;
  }

  private SubscribersFragment injectSubscribersFragment(SubscribersFragment instance) {
    SubscribersFragment_MembersInjector.injectViewModelFactory(instance, getSubscribersViewModelFactory());
    return instance;
  }

  /**
   * Carries only GetUserSubscribers over its own UserModel.
   */
  private SubscribersViewModelFactory getSubscribersViewModelFactory() {
    return new SubscribersViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getGetUserSubscribers());
  }

  /**
   * The incoming call activity gets LogApiEvents, which builds its own VoipCallsSetup.
   */
  private ValnorelIncomingCallActivity injectValnorelIncomingCallActivity(
      ValnorelIncomingCallActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    ValnorelIncomingCallActivity_MembersInjector.injectLogApiEvents(instance, getLogApiEvents());
    return instance;
  }

  /**
   * Gets only GetSipCredentials, which reads through a new UserModel.
   */
  private ValnorelWorkerManager injectValnorelWorkerManager(ValnorelWorkerManager instance) {
    ValnorelWorkerManager_MembersInjector.injectGetSipCredentials(instance, getGetSipCredentials());
    return instance;
  }

  private GetSipCredentials getGetSipCredentials() {
    return new GetSipCredentials(getUserModel());
  }

  /**
   * Same factory type as AddPostFragment, but a fresh instance.
   */
  private AddPostActivity injectAddPostActivity(AddPostActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    AddPostActivity_MembersInjector.injectAnalytics(instance, getPostsAnalytics());
    AddPostActivity_MembersInjector.injectViewModelFactory(instance, getAddPostViewModelFactory());
    return instance;
  }

  private AboutActivity injectAboutActivity(AboutActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    return instance;
  }

  /**
   * Sets a RegisterValnorelAccount and the VoIP setup factory after the base LocalLogout.
   */
  private VoipCallSetupActivity injectVoipCallSetupActivity(VoipCallSetupActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    VoipCallSetupActivity_MembersInjector.injectRegisterValnorelAccount(instance, new RegisterValnorelAccount());
    VoipCallSetupActivity_MembersInjector.injectViewModelFactory(instance, getVoipCallSetupViewModelFactory());
    return instance;
  }

  /**
   * Thirteen use cases follow the coroutine context. VoipLineTest, GetSipStatus,
   * GetVoipCurrentPrice, SetVoipPrice, RequestVoip and LogApiEvents each build a VoipCallsSetup,
   * six in all. GetVoIPLineTest, HasMidetecProfile, LoginToPhone, SetUserDirty and GetUserAccount
   * each build a UserModel, five in all.
   */
  private VoipCallSetupViewModelFactory getVoipCallSetupViewModelFactory() {
    return new VoipCallSetupViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getVoipLineTest(), getGetSipStatus(), getSetUserDirty(), getGetVoIPLineTest(), getHasMidetecProfile(), getGetVoipCurrentPrice(), getSetVoipPrice(), getLoginToPhone(), getGetSessionToken(), getRequestVoip(), getGetUserAccount(), getAreSystemNotificationsEnabled(), getLogApiEvents());
  }

  private VoipLineTest getVoipLineTest() {
    return new VoipLineTest(getVoipCallsSetup());
  }

  private GetSipStatus getGetSipStatus() {
    return new GetSipStatus(getVoipCallsSetup());
  }

  private GetVoIPLineTest getGetVoIPLineTest() {
    return new GetVoIPLineTest(getUserModel());
  }

  private HasMidetecProfile getHasMidetecProfile() {
    return new HasMidetecProfile(getUserModel());
  }

  private GetVoipCurrentPrice getGetVoipCurrentPrice() {
    return new GetVoipCurrentPrice(getVoipCallsSetup());
  }

  private SetVoipPrice getSetVoipPrice() {
    return new SetVoipPrice(getVoipCallsSetup());
  }

  private RequestVoip getRequestVoip() {
    return new RequestVoip(getVoipCallsSetup());
  }

  /**
   * Sets the factory, then two direct getters.
   */
  private MidetecSettingsActivity injectMidetecSettingsActivity(
      MidetecSettingsActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    // MidetecSettingsActivity and SettingsActivity.SettingsFragment use the same factory type,
    // but each injection builds its own instance.
    MidetecSettingsActivity_MembersInjector.injectViewModelFactory(instance, getSettingsViewModelFactory());
    MidetecSettingsActivity_MembersInjector.injectGetUserSupportDetails(instance, getGetUserSupportDetails());
    MidetecSettingsActivity_MembersInjector.injectGetTwitterCredentials(instance, getGetTwitterCredentials());
    return instance;
  }

  /**
   * Reads through a new SessionModel. MidetecSettingsActivity, RegistrationCreatePageActivity and
   * PageEarningPotentialActivity each get one.
   */
  private GetTwitterCredentials getGetTwitterCredentials() {
    return new GetTwitterCredentials(getSessionModel());
  }

  private SettingsContentPriceActivity injectSettingsContentPriceActivity(
      SettingsContentPriceActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    SettingsContentPriceActivity_MembersInjector.injectViewModelFactory(instance, getSettingsContentPriceViewModelFactory());
    return instance;
  }

  /**
   * Shared by SettingsContentPriceActivity and SettingsVideoPriceActivity.
   * RatesCallsViewModelFactory takes the same four use cases in the same order, each over its own
   * VoipCallsSetup.
   */
  private SettingsContentPriceViewModelFactory getSettingsContentPriceViewModelFactory() {
    return new SettingsContentPriceViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getGetVoipCurrentPrice(), getSetVoipPrice(), getGetWebcamPrices(), getSetWebcamPrices());
  }

  private GetWebcamPrices getGetWebcamPrices() {
    return new GetWebcamPrices(getVoipCallsSetup());
  }

  private SetWebcamPrices getSetWebcamPrices() {
    return new SetWebcamPrices(getVoipCallsSetup());
  }

  private SettingsNotificationActivity injectSettingsNotificationActivity(
      SettingsNotificationActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    SettingsNotificationActivity_MembersInjector.injectViewModelFactory(instance, getSettingsNotificationViewModelFactory());
    return instance;
  }

  private SettingsNotificationViewModelFactory getSettingsNotificationViewModelFactory() {
    return new SettingsNotificationViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getGetNotificationSettings(), getUpdateNotificationSetting(), getResourcesManager());
  }

  /**
   * The notification settings use cases take the memoized Context directly rather than a model.
   */
  private GetNotificationSettings getGetNotificationSettings() {
    return new GetNotificationSettings(provideContextProvider.get());
  }

  private UpdateNotificationSetting getUpdateNotificationSetting() {
    return new UpdateNotificationSetting(provideContextProvider.get());
  }

  private SettingsVideoPriceActivity injectSettingsVideoPriceActivity(
      SettingsVideoPriceActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    // Receives the content price factory type, as SettingsContentPriceActivity does.
    SettingsVideoPriceActivity_MembersInjector.injectViewModelFactory(instance, getSettingsContentPriceViewModelFactory());
    return instance;
  }

  private EditProfileInfoActivity injectEditProfileInfoActivity(EditProfileInfoActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    EditProfileInfoActivity_MembersInjector.injectViewModelFactory(instance, getEditProfileInfoViewModelFactory());
    return instance;
  }

  /**
   * Four profile use cases, each on its own ProfileModel, so all four share the in-memory profile
   * storage. A ResourcesManager comes last.
   */
  private EditProfileInfoViewModelFactory getEditProfileInfoViewModelFactory() {
    return new EditProfileInfoViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getUpdateProfileBio(), getUpdateProfileCategories(), getUpdateProfileSocials(), getRemoveProfileSocials(), getResourcesManager());
  }

  private UpdateProfileBio getUpdateProfileBio() {
    return new UpdateProfileBio(getProfileModel());
  }

  private UpdateProfileCategories getUpdateProfileCategories() {
    return new UpdateProfileCategories(getProfileModel());
  }

  private UpdateProfileSocials getUpdateProfileSocials() {
    return new UpdateProfileSocials(getProfileModel());
  }

  private EditProfilePhotoActivity injectEditProfilePhotoActivity(
      EditProfilePhotoActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    EditProfilePhotoActivity_MembersInjector.injectViewModelFactory(instance, getEditProfilePhotoViewModelFactory());
    return instance;
  }

  /**
   * Header and profile photo uploads each build their own ProfileModel.
   */
  private EditProfilePhotoViewModelFactory getEditProfilePhotoViewModelFactory() {
    return new EditProfilePhotoViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getUploadHeaderPhoto(), getUploadProfilePhoto());
  }

  private UploadHeaderPhoto getUploadHeaderPhoto() {
    return new UploadHeaderPhoto(getProfileModel());
  }

  private UploadProfilePhoto getUploadProfilePhoto() {
    return new UploadProfilePhoto(getProfileModel());
  }

  /**
   * Besides the factory, the activity gets GetUserSupportDetails directly.
   */
  private DeleteAccountActivity injectDeleteAccountActivity(DeleteAccountActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    DeleteAccountActivity_MembersInjector.injectViewModelFactory(instance, getDeleteAccountViewModelFactory());
    DeleteAccountActivity_MembersInjector.injectGetUserSupportDetails(instance, getGetUserSupportDetails());
    return instance;
  }

  /**
   * Both use cases sit on separate UserModel stacks.
   */
  private DeleteAccountViewModelFactory getDeleteAccountViewModelFactory() {
    return new DeleteAccountViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getGetDeleteAccountReasons(), getDeleteAccount());
  }

  private GetDeleteAccountReasons getGetDeleteAccountReasons() {
    return new GetDeleteAccountReasons(getUserModel());
  }

  private DeleteAccount getDeleteAccount() {
    return new DeleteAccount(getUserModel());
  }

  /**
   * Sets the memoized OpenTokManager before the factory.
   */
  private OpenTokCallActivity injectOpenTokCallActivity(OpenTokCallActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    OpenTokCallActivity_MembersInjector.injectOpenTokManager(instance, provideOpenTokManagerProvider.get());
    OpenTokCallActivity_MembersInjector.injectViewModelFactory(instance, getOpenTokCallViewModelFactory());
    return instance;
  }

  /**
   * Shared by OpenTokCallActivity and OpenTokFreeCallActivity; it carries only
   * CreatePrivateSession.
   */
  private OpenTokCallViewModelFactory getOpenTokCallViewModelFactory() {
    return new OpenTokCallViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getCreatePrivateSession());
  }

  private CreatePrivateSession getCreatePrivateSession() {
    return new CreatePrivateSession(getOpenTokModel());
  }

  /**
   * OpenTokModel wraps only its API client, which uses the encryption provider.
   */
  private OpenTokModel getOpenTokModel() {
    return new OpenTokModel(getOpenTokApiClient());
  }

  private OpenTokApiClient getOpenTokApiClient() {
    return new OpenTokApiClient(getApiClient(), getEncryptedContentProvider());
  }

  /**
   * The worker gets GetOpenTokPublicSession twice, once directly and once inside its view model
   * factory, as separate instances over separate OpenTokModel stacks.
   */
  private OpenTokVideoCallWorker injectOpenTokVideoCallWorker(OpenTokVideoCallWorker instance) {
    OpenTokVideoCallWorker_MembersInjector.injectOpenTokManager(instance, provideOpenTokManagerProvider.get());
    OpenTokVideoCallWorker_MembersInjector.injectGetOpenTokPublicSession(instance, getGetOpenTokPublicSession());
    OpenTokVideoCallWorker_MembersInjector.injectViewModelFactory(instance, getOpenTokVideoCallWorkerViewModelFactory());
    return instance;
  }

  private OpenTokVideoCallWorkerViewModelFactory getOpenTokVideoCallWorkerViewModelFactory() {
    return new OpenTokVideoCallWorkerViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getGetOpenTokPublicSession());
  }

  /**
   * The call service gets the shared manager and its own public session getter.
   */
  private OpenTokCallService injectOpenTokCallService(OpenTokCallService instance) {
    OpenTokCallService_MembersInjector.injectOpenTokManager(instance, provideOpenTokManagerProvider.get());
    OpenTokCallService_MembersInjector.injectGetOpenTokPublicSession(instance, getGetOpenTokPublicSession());
    return instance;
  }

  private PostsListFragment injectPostsListFragment(PostsListFragment instance) {
    PostsListFragment_MembersInjector.injectViewModelFactory(instance, getPostsListViewModelFactory());
    return instance;
  }

  /**
   * The posts list factory pairs paging with the dirty setter, each over its own PostsModel.
   */
  private PostsListViewModelFactory getPostsListViewModelFactory() {
    return new PostsListViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getGetPagedPosts(), getSetPostsDirty());
  }

  /**
   * Takes the OpenTokCallViewModelFactory type plus its own LogApiEvents.
   */
  private OpenTokFreeCallActivity injectOpenTokFreeCallActivity(OpenTokFreeCallActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    OpenTokFreeCallActivity_MembersInjector.injectOpenTokManager(instance, provideOpenTokManagerProvider.get());
    OpenTokFreeCallActivity_MembersInjector.injectViewModelFactory(instance, getOpenTokCallViewModelFactory());
    OpenTokFreeCallActivity_MembersInjector.injectLogApiEvents(instance, getLogApiEvents());
    return instance;
  }

  private RegistrationVerificationActivity injectRegistrationVerificationActivity(
      RegistrationVerificationActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    RegistrationVerificationActivity_MembersInjector.injectViewModelFactory(instance, getRegistrationVerificationViewModelFactory());
    return instance;
  }

  /**
   * Four use cases, all on separate SessionModel stacks.
   */
  private RegistrationVerificationViewModelFactory getRegistrationVerificationViewModelFactory() {
    return new RegistrationVerificationViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getGetVerificationCode(), getSaveVerificationCode(), getValidateRegistrationCode(), getResendValidationCode());
  }

  private ResendValidationCode getResendValidationCode() {
    return new ResendValidationCode(getSessionModel());
  }

  private RegistrationCreatePageActivity injectRegistrationCreatePageActivity(
      RegistrationCreatePageActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    RegistrationCreatePageActivity_MembersInjector.injectViewModelFactory(instance, getRegistrationCreatePageViewModelFactory());
    RegistrationCreatePageActivity_MembersInjector.injectGetTwitterCredentials(instance, getGetTwitterCredentials());
    return instance;
  }

  /**
   * Carries only SetUserDirty. Each page step fragment below has its own factory.
   */
  private RegistrationCreatePageViewModelFactory getRegistrationCreatePageViewModelFactory() {
    return new RegistrationCreatePageViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getSetUserDirty());
  }

  /**
   * Each create page step fragment gets only its own factory and no LocalLogout.
   */
  private CreatePageNameFragment injectCreatePageNameFragment(CreatePageNameFragment instance) {
    CreatePageNameFragment_MembersInjector.injectViewModelFactory(instance, getCreatePageNameViewModelFactory());
    return instance;
  }

  private CreatePageNameViewModelFactory getCreatePageNameViewModelFactory() {
    return new CreatePageNameViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getCreateProfile());
  }

  private CreateProfile getCreateProfile() {
    return new CreateProfile(getSessionModel());
  }

  private CreatePageEarnFragment injectCreatePageEarnFragment(CreatePageEarnFragment instance) {
    CreatePageEarnFragment_MembersInjector.injectViewModelFactory(instance, getCreatePageEarnViewModelFactory());
    return instance;
  }

  /**
   * Also injected into SettingsServicesActivity. The two profile services use cases and
   * UpdateTwitterCredentials each build a SessionModel.
   */
  private CreatePageEarnViewModelFactory getCreatePageEarnViewModelFactory() {
    return new CreatePageEarnViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getGetCreateProfileServices(), getUpdateCreateProfileServices(), getStoreUserPreviewUrl(), getUpdateTwitterCredentials());
  }

  private GetCreateProfileServices getGetCreateProfileServices() {
    return new GetCreateProfileServices(getSessionModel());
  }

  private UpdateCreateProfileServices getUpdateCreateProfileServices() {
    return new UpdateCreateProfileServices(getSessionModel());
  }

  /**
   * Needs a GetUserAccount as well as a SessionModel, so each call builds one UserModel stack and
   * one SessionModel stack.
   */
  private StoreUserPreviewUrl getStoreUserPreviewUrl() {
    return new StoreUserPreviewUrl(getGetUserAccount(), getSessionModel());
  }

  private UpdateTwitterCredentials getUpdateTwitterCredentials() {
    return new UpdateTwitterCredentials(getSessionModel());
  }

  private CreatePageCategoryFragment injectCreatePageCategoryFragment(
      CreatePageCategoryFragment instance) {
    CreatePageCategoryFragment_MembersInjector.injectViewModelFactory(instance, getCreatePageCategoryViewModelFactory());
    return instance;
  }

  private CreatePageCategoryViewModelFactory getCreatePageCategoryViewModelFactory() {
    // The category step shares GetProfileInfo and UpdateProfileCategories with the profile
    // screens, as new instances over ProfileModel.
    return new CreatePageCategoryViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getGetProfileInfo(), getUpdateProfileCategories(), getResourcesManager());
  }

  private CreatePageBioFragment injectCreatePageBioFragment(CreatePageBioFragment instance) {
    CreatePageBioFragment_MembersInjector.injectViewModelFactory(instance, getCreatePageBioViewModelFactory());
    return instance;
  }

  private CreatePageBioViewModelFactory getCreatePageBioViewModelFactory() {
    return new CreatePageBioViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getUpdateProfileBio(), getGetProfileInfo());
  }

  private CreatePageSocialsFragment injectCreatePageSocialsFragment(
      CreatePageSocialsFragment instance) {
    CreatePageSocialsFragment_MembersInjector.injectViewModelFactory(instance, getCreatePageSocialsViewModelFactory());
    return instance;
  }

  private CreatePageSocialsViewModelFactory getCreatePageSocialsViewModelFactory() {
    // Carries only SendTwitterCallback, on a SessionModel.
    return new CreatePageSocialsViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getSendTwitterCallback());
  }

  private SendTwitterCallback getSendTwitterCallback() {
    return new SendTwitterCallback(getSessionModel());
  }

  private SettingsServicesActivity injectSettingsServicesActivity(
      SettingsServicesActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    // Receives the create page earn factory type rather than a settings factory.
    SettingsServicesActivity_MembersInjector.injectViewModelFactory(instance, getCreatePageEarnViewModelFactory());
    return instance;
  }

  private SettingsAccountActivity injectSettingsAccountActivity(SettingsAccountActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    SettingsAccountActivity_MembersInjector.injectGetUserSupportDetails(instance, getGetUserSupportDetails());
    SettingsAccountActivity_MembersInjector.injectViewModelFactory(instance, getSettingsAccountViewModelFactory());
    return instance;
  }

  /**
   * Takes both GetStoredUserAccount and GetUserAccount, each on its own UserModel. The Twitter
   * callback and delete use cases sit on SessionModel stacks.
   */
  private SettingsAccountViewModelFactory getSettingsAccountViewModelFactory() {
    return new SettingsAccountViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getGetStoredUserAccount(), getGetUserAccount(), getSetUserDirty(), getSendTwitterCallback(), getDeleteTwitterCredentials());
  }

  /**
   * Separate from getStoredUserAccountProvider: this builds a new instance per call, while that
   * provider only feeds the OpenTokManager.
   */
  private GetStoredUserAccount getGetStoredUserAccount() {
    return new GetStoredUserAccount(getUserModel());
  }

  private DeleteTwitterCredentials getDeleteTwitterCredentials() {
    return new DeleteTwitterCredentials(getSessionModel());
  }

  private FragmentRatesBundle injectFragmentRatesBundle(FragmentRatesBundle instance) {
    FragmentRatesBundle_MembersInjector.injectViewModelFactory(instance, getRatesBundleViewModelFactory());
    return instance;
  }

  /**
   * Three user-side inputs, then three bundle use cases on ProfileModel stacks, which share the
   * memoized in-memory profile storage.
   */
  private RatesBundleViewModelFactory getRatesBundleViewModelFactory() {
    return new RatesBundleViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getGetStoredUserAccount(), getGetUserAccount(), getSetUserDirty(), getGetSubscriptionBundle(), getDeleteSubscriptionBundle(), getSaveSubscriptionPrice());
  }

  private GetSubscriptionBundle getGetSubscriptionBundle() {
    return new GetSubscriptionBundle(getProfileModel());
  }

  private DeleteSubscriptionBundle getDeleteSubscriptionBundle() {
    return new DeleteSubscriptionBundle(getProfileModel());
  }

  private SaveSubscriptionPrice getSaveSubscriptionPrice() {
    return new SaveSubscriptionPrice(getProfileModel());
  }

  private FragmentRatesCalls injectFragmentRatesCalls(FragmentRatesCalls instance) {
    FragmentRatesCalls_MembersInjector.injectViewModelFactory(instance, getRatesCallsViewModelFactory());
    return instance;
  }

  /**
   * Same four VoIP price use cases as the content price factory, as new instances.
   */
  private RatesCallsViewModelFactory getRatesCallsViewModelFactory() {
    return new RatesCallsViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getGetVoipCurrentPrice(), getSetVoipPrice(), getGetWebcamPrices(), getSetWebcamPrices());
  }

  /**
   * Only the base LocalLogout is set; the rates fragments get their own injections.
   */
  private SettingsRatesActivity injectSettingsRatesActivity(SettingsRatesActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    return instance;
  }

  private CreateBundleFragment injectCreateBundleFragment(CreateBundleFragment instance) {
    CreateBundleFragment_MembersInjector.injectViewModelFactory(instance, getCreateBundleViewModelFactory());
    return instance;
  }

  private CreateBundleViewModelFactory getCreateBundleViewModelFactory() {
    // Carries only CreateSubscriptionBundle on a ProfileModel.
    return new CreateBundleViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getCreateSubscriptionBundle());
  }

  private CreateSubscriptionBundle getCreateSubscriptionBundle() {
    return new CreateSubscriptionBundle(getProfileModel());
  }

  /**
   * Besides the factory, gets the Twitter credentials and preview URL getters directly, each
   * building its own SessionModel.
   */
  private PageEarningPotentialActivity injectPageEarningPotentialActivity(
      PageEarningPotentialActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    PageEarningPotentialActivity_MembersInjector.injectViewModelFactory(instance, getPageEarningPotentialViewModelFactory());
    PageEarningPotentialActivity_MembersInjector.injectGetTwitterCredentials(instance, getGetTwitterCredentials());
    PageEarningPotentialActivity_MembersInjector.injectGetUserPreviewUrl(instance, getGetUserPreviewUrl());
    return instance;
  }

  private PageEarningPotentialViewModelFactory getPageEarningPotentialViewModelFactory() {
    // Profile strength and info, Twitter credentials and the strength dirty setter. Three sit on
    // ProfileModel stacks and one on a SessionModel.
    return new PageEarningPotentialViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), getGetProfileStrength(), getGetProfileInfo(), getUpdateTwitterCredentials(), getSetProfileStrengthDirty());
  }

  private SetProfileStrengthDirty getSetProfileStrengthDirty() {
    return new SetProfileStrengthDirty(getProfileModel());
  }

  private ProfileCompletionHostActivity injectProfileCompletionHostActivity(
      ProfileCompletionHostActivity instance) {
    // Only the base LocalLogout is set for the completion host.
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    return instance;
  }

  private CreateWelcomeMessageActivity injectCreateWelcomeMessageActivity(
      CreateWelcomeMessageActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    CreateWelcomeMessageActivity_MembersInjector.injectViewModelFactory(instance, getCreateWelcomeMessageViewModelFactory());
    return instance;
  }

  private CreateWelcomeMessageViewModelFactory getCreateWelcomeMessageViewModelFactory() {
    // Takes the memoized Context and nine use cases. Four build AutoMessagesModel stacks: get,
    // add, activate and remove attachment. UploadMediaMessage and UploadMediaChunk build
    // MessagesModel stacks. The two size checks and GetPathFromUri make up the rest.
    return new CreateWelcomeMessageViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), provideContextProvider.get(), getGetWelcomeMessage(), getAddWelcomeMessage(), getActivateWelcomeMessage(), getGetPathFromUri(), getUploadMediaMessage(), getIsFileSizeWithinLimits(), getShouldFileSplit(), getUploadMediaChunk(), getRemoveAutoMessagesAttachment());
  }

  private GetWelcomeMessage getGetWelcomeMessage() {
    return new GetWelcomeMessage(getAutoMessagesModel());
  }

  private AutoMessagesModel getAutoMessagesModel() {
    // AutoMessagesModel wraps only its API client and takes no storage.
    return new AutoMessagesModel(getAutoMessagesApiClient());
  }

  private AutoMessagesApiClient getAutoMessagesApiClient() {
    return new AutoMessagesApiClient(getApiClient(), getEncryptedContentProvider());
  }

  private AddWelcomeMessage getAddWelcomeMessage() {
    return new AddWelcomeMessage(getAutoMessagesModel());
  }

  private ActivateWelcomeMessage getActivateWelcomeMessage() {
    return new ActivateWelcomeMessage(getAutoMessagesModel());
  }

  private RemoveAutoMessagesAttachment getRemoveAutoMessagesAttachment() {
    return new RemoveAutoMessagesAttachment(getAutoMessagesModel());
  }

  private EditProfileAudioActivity injectEditProfileAudioActivity(
      EditProfileAudioActivity instance) {
    DataBindingActivity_MembersInjector.injectLocalLogout(instance, getLocalLogout());
    EditProfileAudioActivity_MembersInjector.injectViewModelFactory(instance, getEditProfileAudioViewModelFactory());
    // The activity and EditProfileAudioFragment each get their own MideTecAudioRecorder, and
    // their own view model factory too; the two never share a recorder instance.
    EditProfileAudioActivity_MembersInjector.injectAudioRecorder(instance, new MideTecAudioRecorder());
    return instance;
  }

  private EditProfileAudioViewModelFactory getEditProfileAudioViewModelFactory() {
    // Takes the memoized Context, the stored account getter, the audio upload on a ProfileModel
    // and GetPathFromUri on the shared ImagesHandler.
    return new EditProfileAudioViewModelFactory(ApplicationModule_ProvideCoroutineContextFactory.provideCoroutineContext(applicationModule), provideContextProvider.get(), getGetStoredUserAccount(), getUploadProfileAudio(), getGetPathFromUri());
  }

  private UploadProfileAudio getUploadProfileAudio() {
    return new UploadProfileAudio(getProfileModel());
  }

  /**
   * The fragment gets its own factory and a new MideTecAudioRecorder, with no LocalLogout.
   */
  private EditProfileAudioFragment injectEditProfileAudioFragment(EditProfileAudioFragment instance) {
    EditProfileAudioFragment_MembersInjector.injectViewModelFactory(instance, getEditProfileAudioViewModelFactory());
    EditProfileAudioFragment_MembersInjector.injectAudioRecorder(instance, new MideTecAudioRecorder());
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private MessagesModule messagesModule;

    private MediaModule mediaModule;

    private PostsModule postsModule;

    private LoginModule loginModule;

    private NotificationsModule notificationsModule;

    private HomeModule homeModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null module, so the failure
     * shows at this call rather than at build.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * The argument is checked and dropped. This component reaches UserModule's provision through a
     * static factory method and needs no instance.
     */
    @Deprecated
    public Builder userModule(UserModule userModule) {
      Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * NavigationModule is referenced nowhere else here, so the argument is dropped after the null
     * check.
     */
    @Deprecated
    public Builder navigationModule(NavigationModule navigationModule) {
      Preconditions.checkNotNull(navigationModule);
      return this;
    }

    /**
     * Required: getMessagesStorage reads the stored instance, and build rejects a missing one.
     */
    public Builder messagesModule(MessagesModule messagesModule) {
      this.messagesModule = Preconditions.checkNotNull(messagesModule);
      return this;
    }

    /**
     * Required by build, though the instance is used only inside initialize, for the images
     * storage and handler providers.
     */
    public Builder mediaModule(MediaModule mediaModule) {
      this.mediaModule = Preconditions.checkNotNull(mediaModule);
      return this;
    }

    public Builder postsModule(PostsModule postsModule) {
      this.postsModule = Preconditions.checkNotNull(postsModule);
      return this;
    }

    /**
     * EarningModule is referenced nowhere else here; the argument is dropped after the null check.
     */
    @Deprecated
    public Builder earningModule(EarningModule earningModule) {
      Preconditions.checkNotNull(earningModule);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    /**
     * Required by build; initialize uses it once to create the memoized NotificationsModel
     * provider.
     */
    public Builder notificationsModule(NotificationsModule notificationsModule) {
      this.notificationsModule = Preconditions.checkNotNull(notificationsModule);
      return this;
    }

    /**
     * AnalyticsModule's provisions are reached through static methods, so the instance is not
     * kept.
     */
    @Deprecated
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * The push notifications module's storage provision is static here, so the instance is not
     * kept.
     */
    @Deprecated
    public Builder pushNotificationsModule(PushNotificationsModule pushNotificationsModule) {
      Preconditions.checkNotNull(pushNotificationsModule);
      return this;
    }

    /**
     * OpenTokModule is referenced nowhere else here; the argument is dropped after the null check.
     */
    @Deprecated
    public Builder openTokModule(OpenTokModule openTokModule) {
      Preconditions.checkNotNull(openTokModule);
      return this;
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    /**
     * Checks the seven stored modules in a fixed order and throws IllegalStateException for the
     * first one still unset. Deprecated modules are not required. Only after all checks pass is
     * the component constructed, and its constructor runs initialize.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(messagesModule, MessagesModule.class);
      Preconditions.checkBuilderRequirement(mediaModule, MediaModule.class);
      Preconditions.checkBuilderRequirement(postsModule, PostsModule.class);
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(notificationsModule, NotificationsModule.class);
      Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
      return new DaggerApplicationComponent(this);
    }
  }
}
