package unnamed;

/** The family ParameterClassifier gives a measured parameter. */
public enum ParameterCategory {
    RADIOACTIVITY,
    MICROBIOLOGY,
    DISINFECTION,
    METALS,
    PHYSICOCHEMISTRY,
    ORGANIC_COMPOUNDS,
    PESTICIDES,
    OTHER
}
