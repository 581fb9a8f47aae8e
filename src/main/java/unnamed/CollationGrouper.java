/*
 * Groups alerts by their error-code key set, summarizes each group and returns the groups in
 * French collation order. It also collapses whitespace in a string. The LinkedHashMap keeps keys
 * in first-seen order until the final sort.
 */
package unnamed;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class CollationGrouper {
   public static final RegexReplacer WHITESPACE = new RegexReplacer("\\s+");

   public static List groupAndSort(List alerts) {
      LinkedHashMap groups = new LinkedHashMap<>();
      for (AlertEntry alert : (List<AlertEntry>) alerts) {
         String code = alert.code;
         if (code == null) {
            // An alert without a code is dropped and reaches no group.
            continue;
         }
         ErrorGroup errorGroup = ErrorMapper.lookup(code);
         Set keys;
         if (errorGroup != null) {
            keys = errorGroup.keys;
         } else {
            // A code with no known ErrorGroup gets its keys by parsing.
            keys = ErrorMapper.parseKeys(code);
         }
         Object bucket = groups.get(keys);
         if (bucket == null) {
            bucket = new ArrayList<>();
            groups.put(keys, bucket);
         }
         ((Collection) bucket).add(alert);
      }

      ArrayList result = new ArrayList<>();
      for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
         Set key = (Set) entry.getKey();
         AlertSummary summary = AlertSummaries.summarize((List) entry.getValue(), key);
         AlertGroup group;
         // A group whose summary is null is left out of the result. Otherwise the group keeps the
         // first record and the record count.
         if (summary == null) {
            group = null;
         } else {
            List records = summary.records;
            group = new AlertGroup(key, summary.title, summary.subtitle, summary.style, (AlertRecord) Iterables.first(records), records.size());
         }
         if (group != null) {
            result.add(group);
         }
      }

      Collator collator = Collator.getInstance(Locale.FRENCH);
      // Strength 2 is Collator.TERTIARY, so both accent and case differences affect the order.
      collator.setStrength(2);
      CollatorComparator comparator = new CollatorComparator(collator, 1);
      return Iterables.sortedWith(result, new WrappedComparator(10, comparator));
   }

   public static String collapseWhitespace(String din) {
      String trimmed = TextUtils2.trim(din).toString();
      // The trimmed text is split on runs of whitespace and joined again with single spaces.
      return Iterables.joinToString(WHITESPACE.split(trimmed), " ", null, null, null, 62);
   }
}
