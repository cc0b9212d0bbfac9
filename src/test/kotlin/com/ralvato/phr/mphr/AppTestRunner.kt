package com.ralvato.phr.mphr

import org.junit.runners.model.FrameworkMethod
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import standin.host.Host
import standin.server.ReplacementServer

/**
 * The host the app runs on in tests and in the start command, as a device would be: the device's key store
 * (a stand-in provider) and the replacement of the app's server on loopback exist before the application is
 * created, and the app is pointed at that server through the base-URL setting that AppModule reads.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            // The host's server and key store, the same for a test and its app in every sandbox.
            .doNotAcquirePackage("standin.")
            // Robolectric answers System.loadLibrary only inside instrumented classes.
            .addInstrumentedClass("com.ralvato.phr.mphr.MPHRApplication")
            .build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        Host.freshServer()
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    companion object {
        /** The replacement server of the running test, started before its application is created. */
        val server: ReplacementServer get() = Host.server

        init {
            // As on a device, Retrofit hands the app's callbacks to the main thread (it chooses by the VM's name).
            System.setProperty("java.vm.name", "Dalvik")
            Host.server
        }
    }
}
