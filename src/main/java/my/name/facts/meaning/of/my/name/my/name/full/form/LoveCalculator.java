/*
 * Turns two names and today's day of the month into a score string, so the same pair can score
 * differently on different days.
 */
package my.name.facts.meaning.of.my.name.my.name.full.form;

import java.util.Calendar;
import java.util.Locale;

public class LoveCalculator {

    public static String Calculate(String str, String str2) {

        Calendar calendar = Calendar.getInstance();

        int dateM = calendar.get(Calendar.DAY_OF_MONTH);
        int result = 0;

        char names[] = (str+str2).toUpperCase(Locale.getDefault()).toCharArray();

        for (int j =0;j<names.length;j++)
        {
            result +=names[j] + 9;
        }

        result = (result * dateM) % 100;


        // Low values are lifted into higher bands: 0–10 become 60–70, 11–50 become 61–100, 51–59
        // become 61–69, and 60–99 pass through. For example, 25 falls in the 11–50 band and
        // becomes 75.
        if (result <= 10) {
            result = 60 + result;

        } else if ((result >  10)  && (result <= 50)) {

            result = 50 + result;
        } else if ((result > 50)  && (result < 60)) {

            result = 10 + result;
        }
        return Integer.toString(result);
    }
}
