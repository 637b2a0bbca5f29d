/*
 * Assembles GetNotifications from seven objects, each supplied by its own provider field:
 * GetAllNotifications, GetAlertNotifications, GetLikesNotifications, GetTipsNotifications,
 * GetSubscribersNotifications, GetBookingNotifications and GetCommentRatingNotifications. Unlike
 * the other use-case factories in this package, it takes no NotificationsModel directly and
 * depends only on these seven types. get() resolves every provider and forwards the results to
 * newInstance(), the single constructor call site.
 */
package com.midetec.notifications.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotifications_Factory implements Factory<GetNotifications> {
  /**
   * The seven fields are set once in the constructor and never reassigned, so a factory always
   * draws from the same providers.
   */
  private final Provider<GetAllNotifications> getAllNotificationsProvider;

  private final Provider<GetAlertNotifications> getAlertNotificationsProvider;

  private final Provider<GetLikesNotifications> getLikesNotificationsProvider;

  private final Provider<GetTipsNotifications> getTipsNotificationsProvider;

  private final Provider<GetSubscribersNotifications> getSubscribersNotificationsProvider;

  private final Provider<GetBookingNotifications> getBookingNotificationsProvider;

  private final Provider<GetCommentRatingNotifications> getCommentRatingNotificationsProvider;

  public GetNotifications_Factory(Provider<GetAllNotifications> getAllNotificationsProvider,
      Provider<GetAlertNotifications> getAlertNotificationsProvider,
      Provider<GetLikesNotifications> getLikesNotificationsProvider,
      Provider<GetTipsNotifications> getTipsNotificationsProvider,
      Provider<GetSubscribersNotifications> getSubscribersNotificationsProvider,
      Provider<GetBookingNotifications> getBookingNotificationsProvider,
      Provider<GetCommentRatingNotifications> getCommentRatingNotificationsProvider) {
    this.getAllNotificationsProvider = getAllNotificationsProvider;
    this.getAlertNotificationsProvider = getAlertNotificationsProvider;
    this.getLikesNotificationsProvider = getLikesNotificationsProvider;
    this.getTipsNotificationsProvider = getTipsNotificationsProvider;
    this.getSubscribersNotificationsProvider = getSubscribersNotificationsProvider;
    this.getBookingNotificationsProvider = getBookingNotificationsProvider;
    this.getCommentRatingNotificationsProvider = getCommentRatingNotificationsProvider;
  }

  @Override
  public GetNotifications get() {
    // Resolves all seven providers on every call, left to right. If each provider is backed by the
    // matching factory in this package, one call here asks the NotificationsModel provider seven
    // times, and any provider that throws stops construction.
    return newInstance(getAllNotificationsProvider.get(), getAlertNotificationsProvider.get(), getLikesNotificationsProvider.get(), getTipsNotificationsProvider.get(), getSubscribersNotificationsProvider.get(), getBookingNotificationsProvider.get(), getCommentRatingNotificationsProvider.get());
  }

  public static GetNotifications_Factory create(
      Provider<GetAllNotifications> getAllNotificationsProvider,
      Provider<GetAlertNotifications> getAlertNotificationsProvider,
      Provider<GetLikesNotifications> getLikesNotificationsProvider,
      Provider<GetTipsNotifications> getTipsNotificationsProvider,
      Provider<GetSubscribersNotifications> getSubscribersNotificationsProvider,
      Provider<GetBookingNotifications> getBookingNotificationsProvider,
      Provider<GetCommentRatingNotifications> getCommentRatingNotificationsProvider) {
    return new GetNotifications_Factory(getAllNotificationsProvider, getAlertNotificationsProvider, getLikesNotificationsProvider, getTipsNotificationsProvider, getSubscribersNotificationsProvider, getBookingNotificationsProvider, getCommentRatingNotificationsProvider);
  }

  public static GetNotifications newInstance(GetAllNotifications getAllNotifications,
      GetAlertNotifications getAlertNotifications, GetLikesNotifications getLikesNotifications,
      GetTipsNotifications getTipsNotifications,
      GetSubscribersNotifications getSubscribersNotifications,
      GetBookingNotifications getBookingNotifications,
      GetCommentRatingNotifications getCommentRatingNotifications) {
    // Argument order matches the constructor: all, alert, likes, tips, subscribers, booking,
    // comment-rating; distinct parameter types mean a misordering fails at compile time.
    return new GetNotifications(getAllNotifications, getAlertNotifications, getLikesNotifications, getTipsNotifications, getSubscribersNotifications, getBookingNotifications, getCommentRatingNotifications);
  }
}
