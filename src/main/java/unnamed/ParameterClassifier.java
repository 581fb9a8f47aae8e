/*
 * Assigns a ParameterCategory to a measurement result from its unit and its normalized parameter
 * name. classify runs a fixed sequence of tests, and the first match returns. The unit is trimmed
 * and lower-cased, and the name is split into space-separated words. Tests on the unit and on the
 * name are interleaved, so reordering them changes results. For example, "chloroforme" is caught
 * by the disinfection test before the organic-compound word tests can see it. The static keyword
 * sets and lists are read-only tables that feed those tests.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class ParameterClassifier {

    /**
     * Matched exactly against the whole normalized unit, and only as a late fallback.
     */
    public static final Set traceUnits = ArrayHelpers.toSet(new String[]{"µg/l", "ng/l"});
    public static final List microbiologyKeywords = SampleListUtils.listOf(new String[]{"bact", "coliforme", "enterocoque", "escherichia", "legionel", "pseudomonas", "kystes", "oocystes", "spores", "germes", "clostridium", "staphylocoque", "salmonel"});
    /**
     * Each entry must match the whole name or the name's leading words followed by a space, never
     * a bare prefix.
     */
    public static final List disinfectionKeywords = SampleListUtils.listOf(new String[]{"chlore", "bioxyde de chlore", "dioxyde de chlore", "chlorite", "chlorites", "chlorate", "chlorates", "bromate", "bromates", "ozone", "trihalomethanes", "acides haloacetiques", "acide monochloroacetique", "acide dichloroacetique", "acide trichloroacetique", "acide bromoacetique", "acide dibromoacetique", "chloroforme", "bromoforme", "chlorodibromomethane", "dichloromonobromomethane"});
    public static final Set metalNames = ArrayHelpers.toSet(new String[]{"aluminium", "antimoine", "argent", "arsenic", "baryum", "beryllium", "bore", "cadmium", "chrome", "cobalt", "cuivre", "etain", "fer", "manganese", "mercure", "molybdene", "nickel", "plomb", "selenium", "thallium", "titane", "uranium", "vanadium", "zinc"});
    public static final List nonPollutantKeywords = SampleListUtils.listOf(new String[]{"prelevement", "chlorophylle"});
    public static final Set physicochemicalNames = ArrayHelpers.toSet(new String[]{"perchlorate", "cyanures"});
    public static final List volatileCompoundNames = SampleListUtils.listOf(new String[]{"chlorure de vinyl", "tetrachlorure de carbone"});
    /**
     * Compared as prefixes of each name word, while the aromatic names below are compared as
     * suffixes.
     */
    public static final List organicCompoundPrefixes = SampleListUtils.listOf(new String[]{"perfluoro", "pfas", "pcb", "benzo(", "dibenzo(", "indeno(", "hydrocarbures", "anthraquinone", "styrene", "biphenyle", "bisphenol", "nonylphenol", "cresol", "estradiol", "benzotriazole", "acrylamide", "epichlorohydrine", "chloroprene", "ether", "dibutyletain", "tributyltin"});
    public static final List aromaticCompoundNames = SampleListUtils.listOf(new String[]{"benzene", "toluene", "xylene", "xylenes", "ethane", "methane", "ethylene", "cumene", "mesitylene", "anthracene", "fluoranthene", "pyrene", "naphtalene", "phenantrene", "phenanthrene", "chrysene", "fluorene", "perylene", "acenaphtene", "acenaphthylene"});

    public static final ParameterCategory classify(MeasurementResult result) {
        String unit;
        String rawUnit = result.unit;
        // Locale.ROOT lower-casing keeps unit matching independent of the device language; a null
        // unit becomes the empty string below.
        if (rawUnit == null || (unit = TextUtils2.trim(rawUnit).toString()) == null) {
            unit = null;
        } else {
            Locale locale = Locale.ROOT;
            unit = unit.toLowerCase(locale);
        }
        if (unit == null) {
            unit = "";
        }
        RegexReplacer alertRuleSet = NameNormalizer.COMBINING_MARKS;
        String name = NameNormalizer.toSearchKey(result.parameterName);
        List words = TextUtils2.split(name, new char[]{' '});
        // Units containing "bq" or "sv" are tested before any name check, so they decide the
        // category whatever the parameter is called.
        if (TextUtils2.contains(unit, "bq", false) || TextUtils2.contains(unit, "sv", false) || name.startsWith("dose indicative")) {
            return ParameterCategory.RADIOACTIVITY;
        }
        if (unit.startsWith("n/") || TextUtils2.contains(unit, "ufc", false) || TextUtils2.contains(unit, "npp", false)) {
            return ParameterCategory.MICROBIOLOGY;
        }
        List list = microbiologyKeywords;
        // A match needs some word to begin with some keyword; "bacteries coliformes" matches
        // through "bact" on its first word.
        if (!(list == null || list.isEmpty()) && !words.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String keyword = (String) it.next();
                Iterator it2 = words.iterator();
                while (it2.hasNext()) {
                    if (StringReplacer.startsWith((String) it2.next(), keyword)) {
                        return ParameterCategory.MICROBIOLOGY;
                    }
                }
            }
        }
        List list2 = disinfectionKeywords;
        if (!(list2 == null || list2.isEmpty())) {
            Iterator it3 = list2.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    break;
                }
                String keyword = (String) it3.next();
                // Requiring a following space stops "chlore" from matching a longer word such as
                // "chlorethane", while "chlore libre" still matches.
                if (name.equals(keyword) || name.startsWith(keyword + " ")) {
                    return ParameterCategory.DISINFECTION;
                }
            }
        }
        // Only the first word is checked, so "plomb total" is METALS but a name that merely
        // mentions a metal later is not.
        if (metalNames.contains(CollectionUtils.firstOrNull(words))) {
            return ParameterCategory.METALS;
        }
        ParameterCategory other = ParameterCategory.OTHER;
        List list3 = nonPollutantKeywords;
        if (!(list3 == null || list3.isEmpty())) {
            Iterator it4 = list3.iterator();
            while (true) {
                if (!it4.hasNext()) {
                    break;
                }
                String keyword = (String) it4.next();
                // Names on the non-pollutant list, and microcystine names below, end as OTHER
                // before any of the remaining chemical tests can claim them.
                if (name.startsWith(keyword)) {
                    return other;
                }
            }
        }
        if (TextUtils2.contains(name, "microcystine", false)) {
            return other;
        }
        if (physicochemicalNames.contains(CollectionUtils.firstOrNull(words))) {
            return ParameterCategory.PHYSICOCHEMISTRY;
        }
        List list4 = volatileCompoundNames;
        if (!(list4 == null || list4.isEmpty())) {
            Iterator it5 = list4.iterator();
            while (true) {
                if (!it5.hasNext()) {
                    break;
                } else if (TextUtils2.contains(name, (String) it5.next(), false)) {
                    return ParameterCategory.ORGANIC_COMPOUNDS;
                }
            }
        }
        if (!words.isEmpty()) {
            Iterator it6 = words.iterator();
            while (true) {
                if (it6.hasNext()) {
                    String word = (String) it6.next();
                    List list5 = organicCompoundPrefixes;
                    if (!(list5 == null || list5.isEmpty())) {
                        Iterator it7 = list5.iterator();
                        while (true) {
                            if (!it7.hasNext()) {
                                break;
                            } else if (StringReplacer.startsWith(word, (String) it7.next())) {
                                return ParameterCategory.ORGANIC_COMPOUNDS;
                            }
                        }
                    }
                    List list6 = aromaticCompoundNames;
                    if (!(list6 == null || list6.isEmpty())) {
                        Iterator it8 = list6.iterator();
                        while (true) {
                            if (!it8.hasNext()) {
                                break;
                            } else if (StringReplacer.endsWith(word, (String) it8.next())) {
                                return ParameterCategory.ORGANIC_COMPOUNDS;
                            }
                        }
                    }
                } else {
                    break;
                }
            }
        }
        // Names that reach this point with a unit of µg/l or ng/l are filed as pesticides.
        if (traceUnits.contains(unit)) {
            return ParameterCategory.PESTICIDES;
        }
        // Any other non-empty unit means a measured quantity, so PHYSICOCHEMISTRY; no unit at all
        // leaves OTHER.
        return unit.length() > 0 ? ParameterCategory.PHYSICOCHEMISTRY : other;
    }
}
