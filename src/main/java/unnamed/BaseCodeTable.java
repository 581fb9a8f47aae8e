/*
 * Holds Material 3 palette tones as packed Compose colours in static fields. Each field is built
 * once, when the class is first loaded, because ColorKt.Color is a method call rather than a
 * compile-time constant. Readers take the fields directly, and the class stores and computes
 * nothing else.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Material 3's PaletteTokens (Java cannot read the real ones' Color getters) that ParameterCodes (ColorLightTokens) reads, by role order, as packed Colors. */
public final class BaseCodeTable {
    /**
     * Each ColorKt.Color(red, green, blue, alpha) call masks its four ints to 0..255 and packs
     * them as an ARGB int. It then shifts that int into the high 32 bits of the long, leaving the
     * low 32 bits zero. An alpha of 255 makes every entry fully opaque.
     */
    public static final long code01 = ColorKt.Color(254, 247, 255, 255); // Neutral98
    /**
     * Worked example: 179, 38 and 30 are hex B3, 26 and 1E, so the ARGB int is 0xFFB3261E and the
     * stored long is 0xFFB3261E00000000. That long is negative in Java because its top bit is set.
     */
    public static final long code02 = ColorKt.Color(179, 38, 30, 255); // Error40
    public static final long code03 = ColorKt.Color(249, 222, 220, 255); // Error90
    public static final long code04 = ColorKt.Color(245, 239, 247, 255); // Neutral95
    public static final long code05 = ColorKt.Color(208, 188, 255, 255); // Primary80
    public static final long code06 = ColorKt.Color(50, 47, 53, 255); // Neutral20
    public static final long code07 = ColorKt.Color(29, 27, 32, 255); // Neutral10
    /**
     * Several tones hold the same white (255, 255, 255) under different roles, so their longs are
     * equal and callers cannot tell those roles apart by value.
     */
    public static final long code08 = ColorKt.Color(255, 255, 255, 255); // Error100
    public static final long code09 = ColorKt.Color(65, 14, 11, 255); // Error10
    public static final long code10 = ColorKt.Color(255, 255, 255, 255); // Primary100
    public static final long code11 = ColorKt.Color(33, 0, 93, 255); // Primary10
    public static final long code13 = ColorKt.Color(79, 55, 139, 255); // Primary30
    public static final long code14 = ColorKt.Color(255, 255, 255, 255); // Secondary100
    public static final long code15 = ColorKt.Color(29, 25, 43, 255); // Secondary10
    public static final long code17 = ColorKt.Color(74, 68, 88, 255); // Secondary30
    public static final long code19 = ColorKt.Color(73, 69, 79, 255); // NeutralVariant30
    public static final long code20 = ColorKt.Color(255, 255, 255, 255); // Tertiary100
    public static final long code21 = ColorKt.Color(49, 17, 29, 255); // Tertiary10
    public static final long code23 = ColorKt.Color(99, 59, 72, 255); // Tertiary30
    public static final long code24 = ColorKt.Color(121, 116, 126, 255); // NeutralVariant50
    public static final long code25 = ColorKt.Color(202, 196, 208, 255); // NeutralVariant80
    public static final long code26 = ColorKt.Color(103, 80, 164, 255); // Primary40
    public static final long code27 = ColorKt.Color(234, 221, 255, 255); // Primary90
    public static final long code30 = ColorKt.Color(0, 0, 0, 255); // Neutral0
    public static final long code31 = ColorKt.Color(98, 91, 113, 255); // Secondary40
    public static final long code32 = ColorKt.Color(232, 222, 248, 255); // Secondary90
    public static final long code34 = ColorKt.Color(204, 194, 220, 255); // Secondary80
    public static final long code37 = ColorKt.Color(243, 237, 247, 255); // Neutral94
    public static final long code38 = ColorKt.Color(236, 230, 240, 255); // Neutral92
    public static final long code39 = ColorKt.Color(230, 224, 233, 255); // Neutral90
    public static final long code40 = ColorKt.Color(247, 242, 250, 255); // Neutral96
    public static final long code41 = ColorKt.Color(255, 255, 255, 255); // Neutral100
    public static final long code42 = ColorKt.Color(222, 216, 225, 255); // Neutral87
    public static final long code43 = ColorKt.Color(231, 224, 236, 255); // NeutralVariant90
    public static final long code44 = ColorKt.Color(125, 82, 96, 255); // Tertiary40
    public static final long code45 = ColorKt.Color(255, 216, 228, 255); // Tertiary90
    public static final long code47 = ColorKt.Color(239, 184, 200, 255); // Tertiary80

    /**
     * The private constructor keeps other code from creating instances; only the static fields are
     * meant to be used.
     */
    private BaseCodeTable() {
    }
}
