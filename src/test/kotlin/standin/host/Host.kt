package standin.host

import standin.keystore.AndroidKeyStoreProvider
import standin.server.ReplacementServer

/**
 * The device and network the app runs on in tests and in the start command: the key store provider and the
 * replacement of the app's server on loopback. Each test gets a server freshly seeded, started before its
 * application is created, so no test sees what another stored. Robolectric does not load this package into its
 * sandboxes, so a test and its app see the same server.
 */
object Host {
    init {
        AndroidKeyStoreProvider.install()
    }

    @Volatile
    var server: ReplacementServer = start()
        private set

    /** Replaces the server by a freshly seeded one and points the app's base-URL setting at it. */
    fun freshServer() {
        server.stop()
        server = start()
    }

    private fun start() = ReplacementServer.start().also { System.setProperty("mphr.baseUrl", it.baseUrl()) }
}
