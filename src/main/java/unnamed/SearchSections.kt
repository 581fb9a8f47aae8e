// The commune search screen's own sections, which SearchContentKt's lambdas run: the top bar, the body, the rows and the lists.
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import io.github.dorlaria.potable.R

/** A Column of [content] inside [contentPadding] (ComposeHelpers.section). */
@Composable
fun section(
    modifier: Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    contentPadding: PaddingValues,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier.padding(contentPadding), verticalArrangement = verticalArrangement) { content() }
}

/**
 * An OutlinedButton running [onClick], with [content], shown while [visible] (AnimatedVisibility); a null [enter],
 * [exit], [label] or [shape] takes AnimatedVisibility's or the button's default (VisibilityHelpers.animatedVisibility).
 */
@Composable
fun visibleButton(
    onClick: () -> Unit,
    modifier: Modifier,
    visible: Boolean,
    content: @Composable RowScope.() -> Unit,
    enter: EnterTransition?,
    exit: ExitTransition?,
    label: String?,
    shape: Shape?,
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = enter ?: (fadeIn() + expandVertically()),
        exit = exit ?: (fadeOut() + shrinkVertically()),
        label = label ?: "AnimatedVisibility",
    ) {
        OutlinedButton(onClick = onClick, shape = shape ?: ButtonDefaults.outlinedShape, content = content)
    }
}

/** [content] centred in a full-width box padded by 16 dp (UiHelpers.box). */
@Composable
fun box(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { content() }
}

/** A section's content (SectionContentLambda): [title], when there is one, over the lazy list [content] builds. */
@Composable
fun ColumnScope.sectionContent(title: String?, content: LazyListScope.() -> Unit) {
    if (title != null) {
        Text(
            title,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp).semantics { heading() },
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.primary,
        )
    }
    LazyColumn(Modifier.fillMaxWidth().weight(1f), content = content)
}

/** A commune's postal codes and department, e.g. "01000 · Ain (01)" (the department from SearchContentKt.LocalizeCode). */
@Composable
fun communeDetail(record: PostalRecord, code: String): String {
    val department = SearchContentKt.LocalizeCode(code, currentComposer)
    val postalCodes = record.list.joinToString(", ")
    return listOfNotNull(postalCodes.takeIf { it.isNotEmpty() }, department).joinToString(" · ")
}

/** SampleRow's headline: the located commune's name. */
@Composable
fun sampleHeadline(sample: PostalRecord) {
    Text(sample.letter)
}

/** SampleRow's supporting line: the located commune's postal codes and department. */
@Composable
fun sampleSupporting(sample: PostalRecord, code: String) {
    Text(communeDetail(sample, code))
}

/** EntryRow's headline: a found commune's name, its postal codes and department, and the network chosen for it. */
@Composable
fun entryHeadline(code: String, entry: CodeEntry) {
    Column {
        Text(entry.record.letter, style = MaterialTheme.typography.bodyLarge)
        Text(
            communeDetail(entry.record, code),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        val choice = entry.choice
        if (choice != null) {
            Text("Réseau : " + (choice.udiName ?: choice.udiCode), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The recent communes as list items (ListContentLambda kind 12): a click opens one, its close button drops it. */
fun recentItems(scope: LazyListScope, recents: List<NameEntry>, onOpen: Action1, onRemove: Action1) {
    scope.items(recents, key = { it.first + "/" + it.second }) { entry -> recentRow(entry, onOpen, onRemove) }
}

/** One recent commune and network: the commune's name over the network's. */
@Composable
fun recentRow(entry: NameEntry, onOpen: Action1, onRemove: Action1) {
    ListItem(
        headlineContent = { Text(entry.third) },
        modifier = Modifier.clickable { onOpen.invoke(entry) },
        supportingContent = { Text(entry.fourth) },
        trailingContent = {
            IconButton(onClick = { onRemove.invoke(entry) }) {
                Icon(Icons.Filled.Close, contentDescription = "Retirer des communes récentes")
            }
        },
    )
}

/** The search screen's top bar: the app's name and the followed communes, history and settings. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun searchTopBar(onOpenFollowed: () -> Unit, onOpenHistory: () -> Unit, onOpenSettings: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(R.string.app_name)) },
        actions = {
            IconButton(onClick = onOpenFollowed) { Icon(Icons.Filled.Star, contentDescription = "Communes suivies") }
            IconButton(onClick = onOpenHistory) { Icon(Icons.Filled.DateRange, contentDescription = "Historique") }
            IconButton(onClick = onOpenSettings) { Icon(Icons.Filled.Settings, contentDescription = "Réglages") }
        },
    )
}

/**
 * The search screen's body (SearchBodyLambda): the search field, the "locate me" block, then the search's progress or
 * results, or the recent communes while nothing is searched. A found commune opens through [onOpenCommune] (code,
 * name), or through [onOpenNetwork] (code, network code, CommuneHeader) when a network is chosen for it; a recent one
 * through [onOpenRecent] (its NameEntry).
 */
@Composable
fun searchBody(
    padding: PaddingValues,
    query: String,
    onQueryChange: Action1,
    contentState: ContentState,
    locate: () -> Unit,
    onOpenCommune: Action2,
    entries: Map<String, CodeEntry>,
    state: SearchState,
    recents: List<NameEntry>,
    onOpenRecent: Action1,
    removeRecent: Action1,
    onOpenNetwork: Action3,
) {
    val focusManager = LocalFocusManager.current
    Column(Modifier.fillMaxSize().padding(padding)) {
        OutlinedTextField(
            value = query,
            onValueChange = { onQueryChange.invoke(it) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            label = { Text("Commune ou code postal") },
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            trailingIcon = if (query.isEmpty()) null else {
                { IconButton(onClick = { onQueryChange.invoke("") }) { Icon(Icons.Filled.Clear, contentDescription = "Effacer") } }
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
        )
        locateBlock(contentState, locate, onOpenCommune)
        when (state) {
            is ItemStarted -> loadingBlock()
            is ItemError -> messageBlock("La recherche a échoué.", error = true)
            is ItemFound -> messageBlock("Aucune commune ne correspond à « " + state.query + " ».", error = false)
            is ItemMixed -> resultsBlock(Modifier.weight(1f), entries, onOpenCommune, onOpenNetwork)
            else -> if (recents.isNotEmpty()) recentsBlock(Modifier.weight(1f), recents, onOpenRecent, removeRecent)
        }
    }
}

/** The "locate me" block (SearchContentKt.StatusContent); the located commune opens through [onOpenCommune]. */
@Composable
fun locateBlock(contentState: ContentState, locate: () -> Unit, onOpenCommune: Action2) {
    val onLocated = remember(onOpenCommune) {
        object : Action1 {
            override fun invoke(p1: Any?): Any? {
                val located = p1 as ResultState
                return onOpenCommune.invoke(located.code, located.sample.letter)
            }
        }
    }
    SearchContentKt.StatusContent(contentState, locate, onLocated, currentComposer, 0)
}

/** The search's progress (SearchContentKt.LoadingIndicator). */
@Composable
fun loadingBlock() {
    SearchContentKt.LoadingIndicator(0, currentComposer)
}

/** A line of text about the search, in the error colour when [error]. */
@Composable
fun messageBlock(message: String, error: Boolean) {
    Text(
        message,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        style = MaterialTheme.typography.bodyMedium,
        color = if (error) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/** The communes found (SearchContentKt.SectionHeader over EntryRows), best first. */
@Composable
fun resultsBlock(modifier: Modifier, entries: Map<String, CodeEntry>, onOpenCommune: Action2, onOpenNetwork: Action3) {
    val content = object : Action1 {
        override fun invoke(p1: Any?): Any? {
            val scope = p1 as LazyListScope
            scope.items(entries.entries.toList(), key = { it.key }) { (code, entry) ->
                resultRow(code, entry, onOpenCommune, onOpenNetwork)
            }
            return Unit
        }
    }
    SearchContentKt.SectionHeader(modifier, null, content, currentComposer, 0, 0)
}

/** One commune found (SearchContentKt.EntryRow) and the divider under it. */
@Composable
fun resultRow(code: String, entry: CodeEntry, onOpenCommune: Action2, onOpenNetwork: Action3) {
    val name = entry.record.letter
    val choice = entry.choice
    val onClick: () -> Unit = {
        if (choice != null) {
            onOpenNetwork.invoke(code, choice.udiCode, CommuneHeader(name, choice.udiName ?: ""))
        } else {
            onOpenCommune.invoke(code, name)
        }
    }
    SearchContentKt.EntryRow(code, entry, onClick, currentComposer, 0)
    SearchContentKt.DividerSpacer(0, currentComposer)
}

/** The recent communes (SearchContentKt.SampleList). */
@Composable
fun recentsBlock(modifier: Modifier, recents: List<NameEntry>, onOpenRecent: Action1, removeRecent: Action1) {
    SearchContentKt.SampleList(recents, onOpenRecent, removeRecent, modifier, currentComposer, 0)
}
