/*
 * Supplies ProfileInMemoryStorage objects, which take no constructor arguments, so one stateless
 * factory can serve every request.
 */
package com.midetec.profile.data.storage;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileInMemoryStorage_Factory implements Factory<ProfileInMemoryStorage> {
  @Override
  public ProfileInMemoryStorage get() {
    return newInstance();
  }

  public static ProfileInMemoryStorage_Factory create() {
    // The holder class is initialized on first access, which gives a lazily built, single shared
    // factory; get still returns a new storage object each time.
    return InstanceHolder.INSTANCE;
  }

  public static ProfileInMemoryStorage newInstance() {
    return new ProfileInMemoryStorage();
  }

  private static final class InstanceHolder {
    private static final ProfileInMemoryStorage_Factory INSTANCE = new ProfileInMemoryStorage_Factory();
  }
}
