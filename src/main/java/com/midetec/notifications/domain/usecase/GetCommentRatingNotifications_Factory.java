/*
 * Creates GetCommentRatingNotifications objects over a NotificationsModel drawn from a provider.
 * These fill the last constructor slot of GetNotifications, so this provider is the last of the
 * seven resolved in GetNotifications_Factory.get().
 */
package com.midetec.notifications.domain.usecase;

import com.midetec.notifications.domain.model.NotificationsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCommentRatingNotifications_Factory implements Factory<GetCommentRatingNotifications> {
  private final Provider<NotificationsModel> notificationsModelProvider;

  public GetCommentRatingNotifications_Factory(
      Provider<NotificationsModel> notificationsModelProvider) {
    this.notificationsModelProvider = notificationsModelProvider;
  }

  @Override
  public GetCommentRatingNotifications get() {
    // newInstance() is static, so the same construction path is open to callers that hold a model
    // without a provider.
    return newInstance(notificationsModelProvider.get());
  }

  public static GetCommentRatingNotifications_Factory create(
      Provider<NotificationsModel> notificationsModelProvider) {
    return new GetCommentRatingNotifications_Factory(notificationsModelProvider);
  }

  public static GetCommentRatingNotifications newInstance(NotificationsModel notificationsModel) {
    return new GetCommentRatingNotifications(notificationsModel);
  }
}
