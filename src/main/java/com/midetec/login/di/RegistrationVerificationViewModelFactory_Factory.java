/*
 * Supplies RegistrationVerificationViewModelFactory instances through Dagger's Factory interface
 * by combining a coroutine context with four use-case objects. The constructor and create only
 * keep the five providers. get() resolves each of them and passes the values in a fixed order to
 * newInstance, which is the only caller of the target constructor. Adding or reordering a
 * dependency means updating the fields, both creation paths, get() and newInstance together.
 */
package com.midetec.login.di;

import com.midetec.login.domain.usecase.GetVerificationCode;
import com.midetec.login.domain.usecase.ResendValidationCode;
import com.midetec.login.domain.usecase.SaveVerificationCode;
import com.midetec.login.domain.usecase.ValidateRegistrationCode;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class RegistrationVerificationViewModelFactory_Factory implements Factory<RegistrationVerificationViewModelFactory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<GetVerificationCode> getVerificationCodeProvider;

  private final Provider<SaveVerificationCode> saveVerificationCodeProvider;

  private final Provider<ValidateRegistrationCode> validateRegistrationCodeProvider;

  private final Provider<ResendValidationCode> resendValidationCodeProvider;

  /**
   * Keeps the providers unresolved and unchecked. A null provider surfaces as a
   * NullPointerException from get(), not here.
   */
  public RegistrationVerificationViewModelFactory_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetVerificationCode> getVerificationCodeProvider,
      Provider<SaveVerificationCode> saveVerificationCodeProvider,
      Provider<ValidateRegistrationCode> validateRegistrationCodeProvider,
      Provider<ResendValidationCode> resendValidationCodeProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getVerificationCodeProvider = getVerificationCodeProvider;
    this.saveVerificationCodeProvider = saveVerificationCodeProvider;
    this.validateRegistrationCodeProvider = validateRegistrationCodeProvider;
    this.resendValidationCodeProvider = resendValidationCodeProvider;
  }

  /**
   * Resolves the providers left to right in field order, once each per call. Two calls therefore
   * build two separate RegistrationVerificationViewModelFactory objects.
   */
  @Override
  public RegistrationVerificationViewModelFactory get() {
    return newInstance(coroutineContextProvider.get(), getVerificationCodeProvider.get(), saveVerificationCodeProvider.get(), validateRegistrationCodeProvider.get(), resendValidationCodeProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static RegistrationVerificationViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetVerificationCode> getVerificationCodeProvider,
      Provider<SaveVerificationCode> saveVerificationCodeProvider,
      Provider<ValidateRegistrationCode> validateRegistrationCodeProvider,
      Provider<ResendValidationCode> resendValidationCodeProvider) {
    return new RegistrationVerificationViewModelFactory_Factory(coroutineContextProvider, getVerificationCodeProvider, saveVerificationCodeProvider, validateRegistrationCodeProvider, resendValidationCodeProvider);
  }

  /**
   * Takes resolved values instead of providers, so a caller can build the object without going
   * through any Provider.
   */
  public static RegistrationVerificationViewModelFactory newInstance(
      CoroutineContext coroutineContext, GetVerificationCode getVerificationCode, SaveVerificationCode saveVerificationCode, ValidateRegistrationCode validateRegistrationCode, ResendValidationCode resendValidationCode) {
    return new RegistrationVerificationViewModelFactory(coroutineContext, getVerificationCode, saveVerificationCode, validateRegistrationCode, resendValidationCode);
  }
}
