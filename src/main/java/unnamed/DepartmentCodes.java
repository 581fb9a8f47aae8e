/*
 * Holds two static lookup constants for French department codes: a map pairing each code string
 * with a department name, and a pattern for five-character codes. The map has 104 entries. Its
 * two-character codes run from 01 to 95, with 2A and 2B where 20 would be, and it adds the
 * three-digit codes 971 to 978. The pattern accepts either five digits or 2A/2B followed by three
 * digits, which are the key shapes extended to five characters.
 */
package unnamed;

import java.util.Map;
import kotlin.Pair;

public abstract class DepartmentCodes {

    /**
     * Keys are strings, not numbers, so leading zeros count: "01" and "1" differ, and "2A" and
     * "2B" could not be held as integers. A five-digit code such as 75001 meets key "75" through
     * its first two characters. A code such as 97411 needs its first three characters to reach
     * "974", and since no key "97" exists, a two-character prefix finds nothing for those codes.
     */
    public static final Map departments = Maps.toMap(new Pair[]{new Pair("01", "Ain"), new Pair("02", "Aisne"), new Pair("03", "Allier"), new Pair("04", "Alpes-de-Haute-Provence"), new Pair("05", "Hautes-Alpes"), new Pair("06", "Alpes-Maritimes"), new Pair("07", "Ardèche"), new Pair("08", "Ardennes"), new Pair("09", "Ariège"), new Pair("10", "Aube"), new Pair("11", "Aude"), new Pair("12", "Aveyron"), new Pair("13", "Bouches-du-Rhône"), new Pair("14", "Calvados"), new Pair("15", "Cantal"), new Pair("16", "Charente"), new Pair("17", "Charente-Maritime"), new Pair("18", "Cher"), new Pair("19", "Corrèze"), new Pair("2A", "Corse-du-Sud"), new Pair("2B", "Haute-Corse"), new Pair("21", "Côte-d'Or"), new Pair("22", "Côtes-d'Armor"), new Pair("23", "Creuse"), new Pair("24", "Dordogne"), new Pair("25", "Doubs"), new Pair("26", "Drôme"), new Pair("27", "Eure"), new Pair("28", "Eure-et-Loir"), new Pair("29", "Finistère"), new Pair("30", "Gard"), new Pair("31", "Haute-Garonne"), new Pair("32", "Gers"), new Pair("33", "Gironde"), new Pair("34", "Hérault"), new Pair("35", "Ille-et-Vilaine"), new Pair("36", "Indre"), new Pair("37", "Indre-et-Loire"), new Pair("38", "Isère"), new Pair("39", "Jura"), new Pair("40", "Landes"), new Pair("41", "Loir-et-Cher"), new Pair("42", "Loire"), new Pair("43", "Haute-Loire"), new Pair("44", "Loire-Atlantique"), new Pair("45", "Loiret"), new Pair("46", "Lot"), new Pair("47", "Lot-et-Garonne"), new Pair("48", "Lozère"), new Pair("49", "Maine-et-Loire"), new Pair("50", "Manche"), new Pair("51", "Marne"), new Pair("52", "Haute-Marne"), new Pair("53", "Mayenne"), new Pair("54", "Meurthe-et-Moselle"), new Pair("55", "Meuse"), new Pair("56", "Morbihan"), new Pair("57", "Moselle"), new Pair("58", "Nièvre"), new Pair("59", "Nord"), new Pair("60", "Oise"), new Pair("61", "Orne"), new Pair("62", "Pas-de-Calais"), new Pair("63", "Puy-de-Dôme"), new Pair("64", "Pyrénées-Atlantiques"), new Pair("65", "Hautes-Pyrénées"), new Pair("66", "Pyrénées-Orientales"), new Pair("67", "Bas-Rhin"), new Pair("68", "Haut-Rhin"), new Pair("69", "Rhône"), new Pair("70", "Haute-Saône"), new Pair("71", "Saône-et-Loire"), new Pair("72", "Sarthe"), new Pair("73", "Savoie"), new Pair("74", "Haute-Savoie"), new Pair("75", "Paris"), new Pair("76", "Seine-Maritime"), new Pair("77", "Seine-et-Marne"), new Pair("78", "Yvelines"), new Pair("79", "Deux-Sèvres"), new Pair("80", "Somme"), new Pair("81", "Tarn"), new Pair("82", "Tarn-et-Garonne"), new Pair("83", "Var"), new Pair("84", "Vaucluse"), new Pair("85", "Vendée"), new Pair("86", "Vienne"), new Pair("87", "Haute-Vienne"), new Pair("88", "Vosges"), new Pair("89", "Yonne"), new Pair("90", "Territoire de Belfort"), new Pair("91", "Essonne"), new Pair("92", "Hauts-de-Seine"), new Pair("93", "Seine-Saint-Denis"), new Pair("94", "Val-de-Marne"), new Pair("95", "Val-d'Oise"), new Pair("971", "Guadeloupe"), new Pair("972", "Martinique"), new Pair("973", "Guyane"), new Pair("974", "La Réunion"), new Pair("975", "Saint-Pierre-et-Miquelon"), new Pair("976", "Mayotte"), new Pair("977", "Saint-Barthélemy"), new Pair("978", "Saint-Martin")});
    /**
     * The second alternative covers codes such as 2A004, which the all-digit first branch rejects
     * because of the letter.
     */
    public static final RegexReplacer codePattern = new RegexReplacer("[0-9]{5}|2[AB][0-9]{3}");
}
