package unnamed;

/** A parameter type of material3's text field decoration box as DelegatingFunction2's kind 1 restarts it (unidentified; no member is read). */
public interface CardVariant {
}
