package standin.host

import standin.keystore.AndroidKeyStoreProvider
import standin.server.ReplacementServer

/**
 * The device and network the app runs on in tests and in the start command: the key store provider and the
 * replacement of the app's server on loopback, one for the whole run. Robolectric does not load this package
 * into its sandboxes, so every test sees the same server.
 */
object Host {
    val server: ReplacementServer by lazy {
        AndroidKeyStoreProvider.install()
        ReplacementServer.start().also { System.setProperty("mphr.baseUrl", it.baseUrl()) }
    }
}
