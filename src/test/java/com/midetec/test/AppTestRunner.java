/*
 * Runs tests under Robolectric but leaves the com.midetec.standin.backend package to the ordinary
 * class loader rather than each sandbox's instrumenting one, so its static state, such as
 * TestBackend's started server, exists once and is shared by every test class in the JVM.
 */
package com.midetec.test;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/** Robolectric, with the backend stand-in loaded once outside the sandboxes. */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Starting from the default configuration keeps Robolectric's other loading rules
        // unchanged.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.midetec.standin.backend")
                .build();
    }
}
