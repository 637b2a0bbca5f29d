/*
 * Creates MessagesViewModelFactory objects from a coroutine context, a ResourcesManager and five
 * use cases from the messages and user packages. The constructor only keeps the seven providers.
 * get() resolves them in parameter order and passes the values through newInstance() to the
 * constructor, yielding a separate factory object per call, while create() is a static alternative
 * to the constructor.
 */
package com.midetec.messages.di;

import com.midetec.common.android.ResourcesManager;
import com.midetec.messages.domain.usecase.GetPagedMessages;
import com.midetec.messages.domain.usecase.IsInboxDirty;
import com.midetec.messages.domain.usecase.SetInboxDirty;
import com.midetec.user.domain.usecase.GetUserAccount;
import com.midetec.user.domain.usecase.SetUserDirty;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class MessagesViewModelFactory_Factory implements Factory<MessagesViewModelFactory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<GetPagedMessages> getPagedMessagesProvider;

  /**
   * IsInboxDirty and SetInboxDirty come from separate providers, so the two are resolved
   * independently on each get() call.
   */
  private final Provider<IsInboxDirty> isInboxDirtyProvider;

  private final Provider<SetInboxDirty> setInboxDirtyProvider;

  private final Provider<SetUserDirty> setUserDirtyProvider;

  private final Provider<GetUserAccount> getUserAccountProvider;

  private final Provider<ResourcesManager> resourcesManagerProvider;

  /**
   * Each provider type is distinct, so passing providers in the wrong order is a compile error
   * rather than a silent swap.
   */
  public MessagesViewModelFactory_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetPagedMessages> getPagedMessagesProvider,
      Provider<IsInboxDirty> isInboxDirtyProvider,
      Provider<SetInboxDirty> setInboxDirtyProvider,
      Provider<SetUserDirty> setUserDirtyProvider,
      Provider<GetUserAccount> getUserAccountProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getPagedMessagesProvider = getPagedMessagesProvider;
    this.isInboxDirtyProvider = isInboxDirtyProvider;
    this.setInboxDirtyProvider = setInboxDirtyProvider;
    this.setUserDirtyProvider = setUserDirtyProvider;
    this.getUserAccountProvider = getUserAccountProvider;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public MessagesViewModelFactory get() {
    // If a provider throws, the exception escapes get() and the providers after it in the list are
    // not called.
    return newInstance(coroutineContextProvider.get(), getPagedMessagesProvider.get(), isInboxDirtyProvider.get(), setInboxDirtyProvider.get(), setUserDirtyProvider.get(), getUserAccountProvider.get(), resourcesManagerProvider.get());
  }

  public static MessagesViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetPagedMessages> getPagedMessagesProvider,
      Provider<IsInboxDirty> isInboxDirtyProvider,
      Provider<SetInboxDirty> setInboxDirtyProvider,
      Provider<SetUserDirty> setUserDirtyProvider,
      Provider<GetUserAccount> getUserAccountProvider,
      Provider<ResourcesManager> resourcesManagerProvider) {
    return new MessagesViewModelFactory_Factory(coroutineContextProvider, getPagedMessagesProvider, isInboxDirtyProvider, setInboxDirtyProvider, setUserDirtyProvider, getUserAccountProvider, resourcesManagerProvider);
  }

  /**
   * Keep this parameter list aligned with the MessagesViewModelFactory constructor. Adding a
   * dependency also requires a new field, constructor and create() parameter, and an extra
   * provider call in get().
   */
  public static MessagesViewModelFactory newInstance(CoroutineContext coroutineContext,
      GetPagedMessages getPagedMessages, IsInboxDirty isInboxDirty, SetInboxDirty setInboxDirty,
      SetUserDirty setUserDirty, GetUserAccount getUserAccount, ResourcesManager resourcesManager) {
    return new MessagesViewModelFactory(coroutineContext, getPagedMessages, isInboxDirty, setInboxDirty, setUserDirty, getUserAccount, resourcesManager);
  }
}
