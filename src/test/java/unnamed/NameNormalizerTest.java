/*
 * Checks NameNormalizer's search keys: lower case, accents and ligatures folded, separators
 * collapsed to single spaces, and St or Ste tokens spelled out.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class NameNormalizerTest {

    @Test
    public void foldsAccentsCaseAndLigatures() {
        assertEquals("echirolles", NameNormalizer.toSearchKey("ÉCHIROLLES"));
        assertEquals("coeuvres et valsery", NameNormalizer.toSearchKey("Cœuvres-et-Valsery"));
        assertEquals("laetitia", NameNormalizer.toSearchKey("LÆTITIA"));
    }

    @Test
    public void splitsOnSeparatorsAndSpellsOutSaint() {
        assertEquals("saint jean d angely", NameNormalizer.toSearchKey("St-Jean-d'Angély"));
        // Two spaces, a dot, a typographic apostrophe and a tab each act as one separator.
        assertEquals("sainte marie aux mines", NameNormalizer.toSearchKey("Ste.  Marie’aux\tMines"));
        // Only a whole St token is spelled out, so Stenay stays as it is.
        assertEquals("stenay", NameNormalizer.toSearchKey("Stenay"));
        // A string made only of separators gives no tokens.
        assertEquals(Arrays.asList(), NameNormalizer.tokenize(" - . "));
    }

    @Test
    public void slowPathForOtherScriptsGivesTheSameTokens() {
        // Ω (U+03A9) is past the fold table, so the whole string goes through NFD and the regexes.
        assertEquals(Arrays.asList("saint", "etienne", "ω"), NameNormalizer.tokenize("Saint-Étienne Ω"));
        assertEquals("saint etienne ω", NameNormalizer.toSearchKey("St-Étienne Ω"));
    }
}
