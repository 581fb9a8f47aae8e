package unnamed;

/** An app composable that a restart lambda of BranchingLambda runs again with its changed flags. */
public interface ItemContent extends SectionContent {
}
