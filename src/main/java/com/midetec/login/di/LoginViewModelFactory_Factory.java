/*
 * Builds LoginViewModelFactory objects for Dagger's Factory interface by holding one javax.inject
 * Provider for each constructor argument of that class. The constructor and the static create
 * method only store the providers, and nothing is resolved until get() runs. get() then asks every
 * provider for a value and hands the eight results to newInstance. newInstance is the single place
 * that calls the LoginViewModelFactory constructor, so any change to that constructor's parameters
 * must be mirrored in the fields, the constructor, create, get and newInstance together.
 */
package com.midetec.login.di;

import com.midetec.login.domain.usecase.GetCreateProfileStatus;
import com.midetec.login.domain.usecase.GetVerificationCode;
import com.midetec.login.domain.usecase.Login;
import com.midetec.login.domain.usecase.SaveIsPendingVerification;
import com.midetec.login.domain.usecase.SaveVerificationCode;
import com.midetec.login.domain.usecase.ValidateRegistrationCode;
import com.midetec.push_notifications.domain.usecase.UpdateFirebaseToken;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class LoginViewModelFactory_Factory implements Factory<LoginViewModelFactory> {
  /**
   * Supplies the coroutine context that is passed first to the built object. Like the other
   * provider fields it is final and set once, so the binding cannot change after this factory is
   * constructed.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<Login> loginProvider;

  private final Provider<UpdateFirebaseToken> updateFirebaseTokenProvider;

  private final Provider<GetVerificationCode> getVerificationCodeProvider;

  private final Provider<SaveVerificationCode> saveVerificationCodeProvider;

  private final Provider<SaveIsPendingVerification> saveIsPendingVerificationProvider;

  private final Provider<ValidateRegistrationCode> validateRegistrationCodeProvider;

  private final Provider<GetCreateProfileStatus> getCreateProfileStatusProvider;

  /**
   * Stores the providers without checking them. A null provider is only noticed when get()
   * dereferences it and throws a NullPointerException.
   */
  public LoginViewModelFactory_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<Login> loginProvider, Provider<UpdateFirebaseToken> updateFirebaseTokenProvider,
      Provider<GetVerificationCode> getVerificationCodeProvider,
      Provider<SaveVerificationCode> saveVerificationCodeProvider,
      Provider<SaveIsPendingVerification> saveIsPendingVerificationProvider,
      Provider<ValidateRegistrationCode> validateRegistrationCodeProvider,
      Provider<GetCreateProfileStatus> getCreateProfileStatusProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.loginProvider = loginProvider;
    this.updateFirebaseTokenProvider = updateFirebaseTokenProvider;
    this.getVerificationCodeProvider = getVerificationCodeProvider;
    this.saveVerificationCodeProvider = saveVerificationCodeProvider;
    this.saveIsPendingVerificationProvider = saveIsPendingVerificationProvider;
    this.validateRegistrationCodeProvider = validateRegistrationCodeProvider;
    this.getCreateProfileStatusProvider = getCreateProfileStatusProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in field order, once
   * each per call. Each call returns a freshly constructed LoginViewModelFactory. Whether its
   * dependencies are shared between calls depends only on what each provider returns.
   */
  @Override
  public LoginViewModelFactory get() {
    return newInstance(coroutineContextProvider.get(), loginProvider.get(), updateFirebaseTokenProvider.get(), getVerificationCodeProvider.get(), saveVerificationCodeProvider.get(), saveIsPendingVerificationProvider.get(), validateRegistrationCodeProvider.get(), getCreateProfileStatusProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same providers in the same order.
   */
  public static LoginViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider, Provider<Login> loginProvider,
      Provider<UpdateFirebaseToken> updateFirebaseTokenProvider,
      Provider<GetVerificationCode> getVerificationCodeProvider,
      Provider<SaveVerificationCode> saveVerificationCodeProvider,
      Provider<SaveIsPendingVerification> saveIsPendingVerificationProvider,
      Provider<ValidateRegistrationCode> validateRegistrationCodeProvider,
      Provider<GetCreateProfileStatus> getCreateProfileStatusProvider) {
    return new LoginViewModelFactory_Factory(coroutineContextProvider, loginProvider, updateFirebaseTokenProvider, getVerificationCodeProvider, saveVerificationCodeProvider, saveIsPendingVerificationProvider, validateRegistrationCodeProvider, getCreateProfileStatusProvider);
  }

  /**
   * Builds the object from already resolved values and skips the providers entirely. Because get()
   * delegates here, both paths construct LoginViewModelFactory the same way, with the arguments in
   * this exact order.
   */
  public static LoginViewModelFactory newInstance(CoroutineContext coroutineContext, Login login,
      UpdateFirebaseToken updateFirebaseToken, GetVerificationCode getVerificationCode,
      SaveVerificationCode saveVerificationCode,
      SaveIsPendingVerification saveIsPendingVerification,
      ValidateRegistrationCode validateRegistrationCode,
      GetCreateProfileStatus getCreateProfileStatus) {
    return new LoginViewModelFactory(coroutineContext, login, updateFirebaseToken, getVerificationCode, saveVerificationCode, saveIsPendingVerification, validateRegistrationCode, getCreateProfileStatus);
  }
}
