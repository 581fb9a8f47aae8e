/*
 * Holds a fixed set of named color values as static long constants, each produced once, when the
 * class is initialized, by passing a long argument to ColorFactory.fromArgb and keeping the long
 * it returns. The class is abstract and has no other members, so callers only read the constants,
 * for example ColorPalette.White. Several names are given the same argument and so hold equal
 * values; changing one of them does not carry over to its twin.
 */
package unnamed;

/**
 * Declared abstract so it cannot be instantiated; it serves only as a holder for the constants
 * below.
 */
public abstract class ColorPalette {
	/**
	 * The constants are evaluated in declaration order during class initialization; fromArgb runs
	 * once per field, and each result is fixed from then on.
	 */
	public static final long Blue900 = ColorFactory.fromArgb(4280504501L);
	public static final long Blue400 = ColorFactory.fromArgb(4288465151L);
	public static final long Green900 = ColorFactory.fromArgb(4278197557L);
	public static final long Teal700 = ColorFactory.fromArgb(4280106890L);
	public static final long Amber50 = ColorFactory.fromArgb(4292666367L);
	/**
	 * White2 and White3 below pass the same argument as White, so all three compare equal; each
	 * must be edited separately if the value has to change.
	 */
	public static final long White = ColorFactory.fromArgb(4294967295L);
	/**
	 * Amber100b further down passes the same argument as Amber100, and Green800b the same as
	 * Green800.
	 */
	public static final long Amber100 = ColorFactory.fromArgb(4292666879L);
	public static final long Indigo800 = ColorFactory.fromArgb(4280965310L);
	public static final long Indigo900 = ColorFactory.fromArgb(4280240810L);
	public static final long Blue800 = ColorFactory.fromArgb(4280108707L);
	public static final long Blue700 = ColorFactory.fromArgb(4279910810L);
	public static final long Blue600 = ColorFactory.fromArgb(4279712913L);
	public static final long Cyan600 = ColorFactory.fromArgb(4281228482L);
	public static final long Yellow100 = ColorFactory.fromArgb(4291288575L);
	public static final long Green800 = ColorFactory.fromArgb(4279119738L);
	public static final long White2 = ColorFactory.fromArgb(4294967295L);
	public static final long Teal600 = ColorFactory.fromArgb(4279910292L);
	public static final long Amber100b = ColorFactory.fromArgb(4292666879L);
	public static final long Green800b = ColorFactory.fromArgb(4279119738L);
	public static final long Orange100 = ColorFactory.fromArgb(4294954953L);
	/**
	 * Grey300b, Orange50b and Grey100b further down repeat the arguments of Grey300, Orange50 and
	 * Grey100.
	 */
	public static final long Grey300 = ColorFactory.fromArgb(4285071365L);
	public static final long Grey500 = ColorFactory.fromArgb(4287372568L);
	public static final long Orange50 = ColorFactory.fromArgb(4294957782L);
	public static final long BlueGrey300 = ColorFactory.fromArgb(4289314283L);
	public static final long Purple200 = ColorFactory.fromArgb(4283660754L);
	public static final long Grey50 = ColorFactory.fromArgb(4294244095L);
	/**
	 * Black800 at the end of the list is built from the same argument as Black900, although the
	 * suffixes differ.
	 */
	public static final long Black900 = ColorFactory.fromArgb(4279904847L);
	public static final long Black = ColorFactory.fromArgb(4278190080L);
	public static final long Grey800 = ColorFactory.fromArgb(4278917176L);
	public static final long Grey100 = ColorFactory.fromArgb(4293126391L);
	public static final long Grey200 = ColorFactory.fromArgb(4290759142L);
	public static final long Brown800 = ColorFactory.fromArgb(4278653226L);
	public static final long Blue300 = ColorFactory.fromArgb(4279181125L);
	public static final long Blue500 = ColorFactory.fromArgb(4279444556L);
	public static final long Cyan800 = ColorFactory.fromArgb(4279905624L);
	public static final long Cyan700 = ColorFactory.fromArgb(4280366693L);
	public static final long Cyan500 = ColorFactory.fromArgb(4280564074L);
	public static final long Pink100 = ColorFactory.fromArgb(4289971711L);
	public static final long Teal900 = ColorFactory.fromArgb(4278200952L);
	public static final long White3 = ColorFactory.fromArgb(4294967295L);
	public static final long Orange200 = ColorFactory.fromArgb(4294948011L);
	public static final long Grey300b = ColorFactory.fromArgb(4285071365L);
	public static final long Indigo300 = ColorFactory.fromArgb(4287823882L);
	public static final long Orange50b = ColorFactory.fromArgb(4294957782L);
	public static final long Deep300 = ColorFactory.fromArgb(4286943923L);
	public static final long Red100 = ColorFactory.fromArgb(4281615467L);
	public static final long Grey100b = ColorFactory.fromArgb(4293126391L);
	public static final long Black800 = ColorFactory.fromArgb(4279904847L);
}
