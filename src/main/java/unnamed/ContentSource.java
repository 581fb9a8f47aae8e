/*
 * Declares access to one primary part and one secondary part.
 */
package unnamed;

public interface ContentSource {
    PrimaryPart getPrimary();

    SecondaryPart getSecondary();
}
