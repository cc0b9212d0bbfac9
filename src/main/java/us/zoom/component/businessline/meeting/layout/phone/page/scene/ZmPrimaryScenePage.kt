/*
 * Hosts a nested navigation graph for a phone meeting scene, driven by the route flow of
 * PrimarySceneController. MainPage() starts a NavHost at the controller's route as of first
 * composition, then a coroutine follows later routes from that same flow and navigates to them.
 * Every destination change, whatever caused it, comes back through a listener that stores the
 * route on the controller and makes the matching subpage the child page.
 */
package us.zoom.component.businessline.meeting.layout.phone.page.scene

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import us.zoom.component.businessline.meeting.feature.scene.speaker.page.ZmSpeakerPage
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.AppContextHolder2
import us.zoom.proguard.Logger2
import us.zoom.proguard.PageHost
import us.zoom.proguard.PrimarySceneController

class ZmPrimaryScenePage(
    private val controller: PrimarySceneController,
    private val host: PageHost,
    private val parent: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parent) {

    companion object {
        private const val LOG_TAG = "ZmPrimaryScenePage"
        val SPEAKER_ROUTE = "primary_subscene_speaker"
    }

    init {
        // Keys here must match the routes registered in the NavHost, since both composable() and
        // the destination listener look subpages up by route.
        val subPages = mutableMapOf<String, ZmAbsComposePage>()
        val instance = AppContextHolder2.instance()
        // The speaker subpage is built eagerly, with this page as its parent, so it exists before
        // MainPage() can look it up.
        subPages[SPEAKER_ROUTE] = ZmSpeakerPage(
            instance.meetingSdk().speakerSource().create(),
            host,
            this
        )
        this.subPages = subPages
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        val navController = rememberNavController()
        // Read once per composition lifetime, so recomposition never changes startDestination.
        val initialRoute = remember {
            val route = controller.routeState().value
            route
        }
        NavHost(
            navController = navController,
            startDestination = initialRoute
        ) {
            // Only the speaker route is registered, and it renders the eagerly built
            // ZmSpeakerPage; if the map lacks the entry, the safe calls render nothing.
            composable(SPEAKER_ROUTE) {
                subPages?.get(SPEAKER_ROUTE)?.MainPage()
            }
        }
        // Keyed on a constant, so the collector starts once and is cancelled when MainPage()
        // leaves the composition. The route check keeps a repeated emission of the current route
        // from pushing a duplicate back-stack entry.
        LaunchedEffect(true) {
            controller.routeState().collect { route ->
                if (navController.currentDestination?.route != route) {
                    navController.navigate(route)
                }
            }
        }
        // Keyed on navController, and onDispose removes the listener so a disposed page stops
        // writing into the controller.
        DisposableEffect(key1 = navController) {
            val destinationListener = object : NavController.OnDestinationChangedListener {
                override fun onDestinationChanged(
                    controller: NavController,
                    destination: NavDestination,
                    arguments: Bundle?
                ) {
                    Logger2.log(LOG_TAG, "onDestinationChanged called, route=${destination.route}")
                    // The callback's own controller parameter, a NavController, shadows the page's
                    // field, hence the qualified this; a route with no subpage leaves childPage
                    // null.
                    this@ZmPrimaryScenePage.controller.setCurrentRoute(destination.route)
                    childPage = subPages?.get(destination.route)
                }
            }
            navController.addOnDestinationChangedListener(destinationListener)
            onDispose {
                navController.removeOnDestinationChangedListener(destinationListener)
            }
        }
    }
}
