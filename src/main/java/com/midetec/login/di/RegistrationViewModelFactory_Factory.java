/*
 * Supplies RegistrationViewModelFactory instances through Dagger's Factory interface from a
 * coroutine context, a Register object and the SaveVerificationCode and SaveIsPendingVerification
 * objects. The constructor or create captures the providers. They are resolved only inside get(),
 * which forwards the four values to newInstance.
 */
package com.midetec.login.di;

import com.midetec.login.domain.usecase.Register;
import com.midetec.login.domain.usecase.SaveIsPendingVerification;
import com.midetec.login.domain.usecase.SaveVerificationCode;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class RegistrationViewModelFactory_Factory implements Factory<RegistrationViewModelFactory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<Register> registerProvider;

  private final Provider<SaveVerificationCode> saveVerificationCodeProvider;

  private final Provider<SaveIsPendingVerification> saveIsPendingVerificationProvider;

  /**
   * Only assigns fields, so building this factory creates none of the dependencies.
   */
  public RegistrationViewModelFactory_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<Register> registerProvider,
      Provider<SaveVerificationCode> saveVerificationCodeProvider,
      Provider<SaveIsPendingVerification> saveIsPendingVerificationProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.registerProvider = registerProvider;
    this.saveVerificationCodeProvider = saveVerificationCodeProvider;
    this.saveIsPendingVerificationProvider = saveIsPendingVerificationProvider;
  }

  /**
   * Each call queries all four providers in field order and returns a new
   * RegistrationViewModelFactory.
   */
  @Override
  public RegistrationViewModelFactory get() {
    return newInstance(coroutineContextProvider.get(), registerProvider.get(), saveVerificationCodeProvider.get(), saveIsPendingVerificationProvider.get());
  }

  public static RegistrationViewModelFactory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider, Provider<Register> registerProvider,
      Provider<SaveVerificationCode> saveVerificationCodeProvider,
      Provider<SaveIsPendingVerification> saveIsPendingVerificationProvider) {
    return new RegistrationViewModelFactory_Factory(coroutineContextProvider, registerProvider, saveVerificationCodeProvider, saveIsPendingVerificationProvider);
  }

  /**
   * Shared construction path: get() relies on this argument order lining up with the
   * RegistrationViewModelFactory constructor.
   */
  public static RegistrationViewModelFactory newInstance(CoroutineContext coroutineContext,
      Register register, SaveVerificationCode saveVerificationCode,
      SaveIsPendingVerification saveIsPendingVerification) {
    return new RegistrationViewModelFactory(coroutineContext, register, saveVerificationCode, saveIsPendingVerification);
  }
}
