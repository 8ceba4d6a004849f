/*
 * Intent extra keys shared between screens: TITLE for the chosen category, YOU and PARTNER for the
 * names, SCORE for the percentage.
 */
package my.name.facts.meaning.of.my.name.my.name.full.form;

public class Constant {
    public final static String TITLE = "TITLE";
    public final static String YOU = "YOU";
    public final static String PARTNER = "PARTNER";
    public final static String SCORE = "SCORE";
}
