/*
 * Exposes named long parameter codes for the rest of the program. Most codes are copied from
 * BaseCodeTable, and the rest alias another code in this class, so several names share one value.
 * Class initialization assigns the fields in textual order. Each alias refers only to a field
 * declared above it, so an alias line should stay below its target.
 */
package unnamed;

public abstract class ParameterCodes {
    public static final long parameterCode01 = BaseCodeTable.code01;
    public static final long parameterCode02 = BaseCodeTable.code02;
    public static final long parameterCode03 = BaseCodeTable.code03;
    public static final long parameterCode04 = BaseCodeTable.code04;
    public static final long parameterCode05 = BaseCodeTable.code05;
    public static final long parameterCode06 = BaseCodeTable.code06;
    public static final long parameterCode07 = BaseCodeTable.code07;
    public static final long parameterCode08 = BaseCodeTable.code08;
    public static final long parameterCode09 = BaseCodeTable.code09;
    public static final long parameterCode10 = BaseCodeTable.code10;
    public static final long parameterCode11 = BaseCodeTable.code11;
    /**
     * Shares the value of parameterCode11 rather than reading a separate BaseCodeTable entry.
     */
    public static final long parameterCode12 = ParameterCodes.parameterCode11;
    public static final long parameterCode13 = BaseCodeTable.code13;
    public static final long parameterCode14 = BaseCodeTable.code14;
    public static final long parameterCode15 = BaseCodeTable.code15;
    /**
     * Same value as parameterCode15.
     */
    public static final long parameterCode16 = ParameterCodes.parameterCode15;
    public static final long parameterCode17 = BaseCodeTable.code17;
    /**
     * Aliases a code declared much earlier, parameterCode07.
     */
    public static final long parameterCode18 = ParameterCodes.parameterCode07;
    public static final long parameterCode19 = BaseCodeTable.code19;
    public static final long parameterCode20 = BaseCodeTable.code20;
    public static final long parameterCode21 = BaseCodeTable.code21;
    /**
     * Same value as parameterCode21.
     */
    public static final long parameterCode22 = ParameterCodes.parameterCode21;
    public static final long parameterCode23 = BaseCodeTable.code23;
    public static final long parameterCode24 = BaseCodeTable.code24;
    public static final long parameterCode25 = BaseCodeTable.code25;
    public static final long parameterCode26 = BaseCodeTable.code26;
    public static final long parameterCode27 = BaseCodeTable.code27;
    /**
     * Same value as parameterCode27.
     */
    public static final long parameterCode28 = ParameterCodes.parameterCode27;
    /**
     * Reuses parameterCode05, so both names compare equal.
     */
    public static final long parameterCode29 = ParameterCodes.parameterCode05;
    public static final long parameterCode30 = BaseCodeTable.code30;
    public static final long parameterCode31 = BaseCodeTable.code31;
    public static final long parameterCode32 = BaseCodeTable.code32;
    /**
     * Same value as parameterCode32.
     */
    public static final long parameterCode33 = ParameterCodes.parameterCode32;
    public static final long parameterCode34 = BaseCodeTable.code34;
    /**
     * Aliases parameterCode01.
     */
    public static final long parameterCode35 = ParameterCodes.parameterCode01;
    /**
     * Chains through parameterCode35, so it ends up equal to parameterCode01 as well.
     */
    public static final long parameterCode36 = ParameterCodes.parameterCode35;
    public static final long parameterCode37 = BaseCodeTable.code37;
    public static final long parameterCode38 = BaseCodeTable.code38;
    public static final long parameterCode39 = BaseCodeTable.code39;
    public static final long parameterCode40 = BaseCodeTable.code40;
    public static final long parameterCode41 = BaseCodeTable.code41;
    public static final long parameterCode42 = BaseCodeTable.code42;
    public static final long parameterCode43 = BaseCodeTable.code43;
    public static final long parameterCode44 = BaseCodeTable.code44;
    public static final long parameterCode45 = BaseCodeTable.code45;
    /**
     * Same value as parameterCode45, the last alias in the table.
     */
    public static final long parameterCode46 = ParameterCodes.parameterCode45;
    public static final long parameterCode47 = BaseCodeTable.code47;
}
