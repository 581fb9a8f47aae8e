// The app's root composable, MainActivity's content: the theme from the settings and the navigation between the app's screens.
package unnamed

import android.net.Uri
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import io.github.dorlaria.potable.MainActivity
import io.github.dorlaria.potable.data.local.PotableDatabase
import java.time.Clock

/**
 * The routes of the app's screens. The search screen is the start destination; the others are
 * opened only once their screen has joined the graph (see hasRoute).
 */
object Routes {
    const val SEARCH = "search"
    const val FOLLOWS = "follows"
    const val HISTORY = "history"
    const val SETTINGS = "settings"
    /** A commune's networks, to choose one. */
    const val COMMUNE_NETWORKS = "networks/{commune}?name={name}"
    /** One commune and network, under its header. */
    const val COMMUNE = "commune/{commune}/{udi}?title={title}&subtitle={subtitle}"
    /** The pesticide results of a commune and network (named [title]). */
    const val PESTICIDES = "pesticides/{commune}/{udi}?title={title}"
    /** A parameter's chart for one commune and network. */
    const val CHART = "chart/{commune}/{udi}/{parameter}?label={label}"

    fun communeNetworks(commune: String, name: String): String = "networks/$commune?name=${Uri.encode(name)}"

    fun commune(commune: String, udi: String, header: CommuneHeader): String =
        "commune/$commune/$udi?title=${Uri.encode(header.title)}&subtitle=${Uri.encode(header.subtitle)}"

    fun pesticides(commune: String, udi: String, title: String): String = "pesticides/$commune/$udi?title=${Uri.encode(title)}"
    fun chart(commune: String, udi: String, parameter: String, label: String): String =
        "chart/$commune/$udi/${Uri.encode(parameter)}?label=${Uri.encode(label)}"
}

/**
 * The app's root: the theme that the settings choose (SYSTEM until they are read), around the
 * navigation, which opens the target of the activity's latest intent (intentState).
 */
@Composable
fun PotableRoot(container: AppContainer, activity: MainActivity) {
    val settings = container.settings.value as SettingsStore
    val themeCode by settings.themeMode.collectAsState(initial = null)
    val target by activity.intentState.collectAsState()
    PotableTheme(SettingsStore.themeModeOf(themeCode)) {
        PotableNavigation(container, target as IntentKey?)
    }
}

/** The screens, from the search screen; target is opened each time it changes. */
@Composable
fun PotableNavigation(container: AppContainer, target: IntentKey?) {
    val navController = rememberNavController()
    val openCommune = remember(navController) {
        Action3 { commune, udi, header -> navController.navigate(Routes.commune(commune as String, udi as String, header as CommuneHeader)) }
    }
    NavHost(navController = navController, startDestination = Routes.SEARCH) {
        composable(Routes.SEARCH) { SearchDestination(container, navController) }
        composable(Routes.SETTINGS) { settingsScreen(container) { navController.popBackStack() } }
        composable(Routes.HISTORY) { historyScreen(container, openCommune) { navController.popBackStack() } }
        composable(Routes.FOLLOWS) { followsScreen(container, openCommune) { navController.popBackStack() } }
        composable(Routes.COMMUNE_NETWORKS) { entry ->
            val arguments = entry.arguments
            // A network opened here becomes the commune's chosen one and its first recent, through the search's model.
            val search: SearchViewModel = viewModel(remember(entry) { navController.getBackStackEntry(Routes.SEARCH) })
            val choose = remember(search) { ModelFileLambda(11, search, openCommune) }
            networksScreen(container, arguments?.getString("commune").orEmpty(), arguments?.getString("name").orEmpty(), choose) {
                navController.popBackStack()
            }
        }
        composable(Routes.COMMUNE) { entry ->
            val arguments = entry.arguments
            val commune = arguments?.getString("commune").orEmpty()
            val udi = arguments?.getString("udi").orEmpty()
            communeScreen(
                container,
                commune,
                udi,
                arguments?.getString("title").orEmpty(),
                arguments?.getString("subtitle").orEmpty(),
                { navController.navigate(Routes.pesticides(commune, udi, arguments?.getString("subtitle").orEmpty())) },
                { parameter, label -> navController.navigate(Routes.chart(commune, udi, parameter, label)) },
            ) { navController.popBackStack() }
        }
        composable(Routes.CHART) { entry ->
            val arguments = entry.arguments
            chartScreen(
                container,
                arguments?.getString("commune").orEmpty(),
                arguments?.getString("udi").orEmpty(),
                arguments?.getString("parameter").orEmpty(),
                arguments?.getString("label").orEmpty(),
            ) { navController.popBackStack() }
        }
        composable(Routes.PESTICIDES) { entry ->
            val arguments = entry.arguments
            pesticidesScreen(container, arguments?.getString("commune").orEmpty(), arguments?.getString("udi").orEmpty(), arguments?.getString("title").orEmpty()) {
                navController.popBackStack()
            }
        }
    }
    LaunchedEffect(target) {
        when (target) {
            null -> Unit
            FollowsTarget -> if (navController.hasRoute(Routes.FOLLOWS)) navController.openTopLevel(Routes.FOLLOWS)
            is CommuneTarget -> {
                val lookup = FollowedCommuneLookup(container.database.value as PotableDatabase)
                // Only a followed commune and network opens; any other is left unopened.
                val header = IntentUtils.resolveHeader(target, lookup)
                if (header == null) {
                    Log.i("Potable", "not a followed commune and network: ${target.commune} ${target.udi}")
                } else if (navController.hasRoute(Routes.COMMUNE)) {
                    navController.navigate(Routes.commune(target.commune, target.udi, header))
                }
            }
        }
    }
}

/** Whether the graph has a destination for route (a screen that has joined the app). */
fun NavController.hasRoute(route: String): Boolean = graph.findNode(route) != null

/**
 * Opens a top-level screen as the bottom bar does: unless the current screen is already within
 * it, the back stack is first popped to the start destination and the screen is opened once
 * (single top).
 */
fun NavHostController.openTopLevel(route: String) {
    val destination = graph.findNode(route) ?: return
    val current = currentDestination
    val within = destination.hierarchy.any { it.route == current?.route }
    navigate(route) {
        if (!within) {
            popUpTo(graph.findStartDestination().id)
            launchSingleTop = true
        }
    }
}

/** Opens route when its screen is in the graph; a screen that has not joined the app yet stays closed. */
fun NavHostController.openIfPresent(pattern: String, route: String) {
    if (hasRoute(pattern)) navigate(route) else Log.i("Potable", "no screen for $route yet")
}

/**
 * The search screen (SearchContentKt.SearchScreen) on its view model. A found commune opens its
 * networks; a chosen network or a recent commune opens that commune and network; the top bar opens
 * the followed communes, the history and the settings as top-level screens.
 */
@Composable
fun SearchDestination(container: AppContainer, navController: NavHostController) {
    val context = LocalContext.current.applicationContext
    val model = viewModel {
        SearchViewModel(
            @Suppress("UNCHECKED_CAST") CommuneSearchSource(container.postalIndex as Lazy<PostalIndex>),
            container.settings.value as SettingsStore,
            "",
            "",
            Clock.systemDefaultZone(),
            createSavedStateHandle(),
            LocationProvider(context),
        )
    }
    SearchContentKt.SearchScreen(
        model,
        Action2 { commune, name -> navController.openIfPresent(Routes.COMMUNE_NETWORKS, Routes.communeNetworks(commune as String, name as String)) },
        Action3 { commune, udi, header ->
            navController.openIfPresent(Routes.COMMUNE, Routes.commune(commune as String, udi as String, header as CommuneHeader))
        },
        Action1 { recent ->
            val entry = recent as NameEntry
            navController.openIfPresent(Routes.COMMUNE, Routes.commune(entry.first, entry.second, CommuneHeader(entry.third, entry.fourth)))
        },
        { if (navController.hasRoute(Routes.FOLLOWS)) navController.openTopLevel(Routes.FOLLOWS) },
        { if (navController.hasRoute(Routes.HISTORY)) navController.openTopLevel(Routes.HISTORY) },
        { if (navController.hasRoute(Routes.SETTINGS)) navController.openTopLevel(Routes.SETTINGS) },
        currentComposer,
        0,
    )
}
