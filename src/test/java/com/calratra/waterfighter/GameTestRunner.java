package com.calratra.waterfighter;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric with JniUtils left to the JVM's own class loader: its native library can be loaded
 * into one class loader only, and every test class shares it.
 */
public class GameTestRunner extends RobolectricTestRunner {

    public GameTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(org.junit.runners.model.FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass("com.calratra.one.JniUtils")
                .build();
    }
}
