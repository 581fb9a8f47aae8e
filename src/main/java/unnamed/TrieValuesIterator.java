/*
 * Gives the library's persistent-hash-map base iterator a public constructor, so a trie's values
 * can be walked from its root node.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

/** PersistentHashMapValuesIterator, with its path of value iterators given. */
public final class TrieValuesIterator extends PersistentHashMapBaseIterator {
    public TrieValuesIterator(TrieNode node, TrieNodeBaseIterator[] path) {
        // The base class keeps all traversal state; this constructor adds none.
        super(node, path);
    }
}
