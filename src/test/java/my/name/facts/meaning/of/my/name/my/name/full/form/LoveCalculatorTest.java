/*
 * Robolectric tests of the love calculator. Names typed into NamesActivity reach ResultActivity as
 * a score with both names, and empty names only toast. The gender title picks two icons, the
 * result screen counts up to the score, and LoveCalculator.Calculate's day-based scoring stays
 * within its bands.
 */
package my.name.facts.meaning.of.my.name.my.name.full.form;

import static my.name.facts.meaning.of.my.name.my.name.full.form.NameMeaningTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class LoveCalculatorTest {

    @After
    public void noFill() {
        MobileAds.setFill(false);
    }

    private static NamesActivity openCalculator(int entry) {
        return Screens.tapAndOpen(Screens.home(), entry, NamesActivity.class);
    }

    private static void typeNames(NamesActivity names, String you, String partner) {
        ((EditText) names.findViewById(R.id.etYourName)).setText(you);
        ((EditText) names.findViewById(R.id.etPartnerName)).setText(partner);
        // Each tap with both names filled starts one ResultActivity intent, read back with
        // getNextStartedActivity.
        names.findViewById(R.id.linCalculate).performClick();
    }

    @Test
    public void scoreFromTheLetterTableGoesToTheResultAndAnInterstitialIsShown() {
        MobileAds.setFill(true);
        NamesActivity names = openCalculator(R.id.loveCalculatorMale);
        // Idling first lets the interstitial load, so the tap below can show it.
        Screens.idle(0);
        typeNames(names, "ab", "k");
        Intent intent = shadowOf(names).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(66, intent.getIntExtra(Constant.SCORE, 0));
        assertEquals("ab", intent.getStringExtra(Constant.YOU));
        assertEquals("k", intent.getStringExtra(Constant.PARTNER));
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.startsWith("shown interstitial")));
    }

    @Test
    public void eachBandOfTheLetterSumMapsIntoTheScoreRange() {
        NamesActivity names = openCalculator(R.id.loveCalculatorFemale);
        // Index 18 is empty and always counts; uppercase Latin letters never match.
        String[][] cases = {
                {"AB", "K", "98"},   // 18 -> 80 + 18
                {"n", "w", "61"},    // 18 + 1 + 2 = 21 -> 40 + 21
                {"ab", "k", "66"},   // 18 + 14 + 3 + 11 + 0 = 46 -> 20 + 46
                {"etu", "E", "90"},  // 18 + 25 + 24 + 23 = 90, kept
                {"etu", "sr", "71"}, // 90 + 20 + 21 = 131 -> 31 -> 40 + 31
        };
        // The same screen is reused; each tap's intent is consumed before the next tap.
        for (String[] pair : cases) {
            typeNames(names, pair[0], pair[1]);
            assertEquals(pair[0] + " + " + pair[1], Integer.parseInt(pair[2]),
                    shadowOf(names).getNextStartedActivity().getIntExtra(Constant.SCORE, 0));
        }
    }

    @Test
    public void emptyNamesShowTheirToastsAndOpenNothing() {
        NamesActivity names = openCalculator(R.id.loveCalculatorMale);
        // Each empty field gets its own toast, and neither tap starts an activity.
        typeNames(names, "", "k");
        assertEquals(names.getString(R.string.enter_your_name), ShadowToast.getTextOfLatestToast());
        typeNames(names, "ab", "");
        assertEquals(names.getString(R.string.enter_partner_name), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(names).getNextStartedActivity());
    }

    @Test
    public void titleSetsTheTwoGenderIcons() {
        NamesActivity male = openCalculator(R.id.loveCalculatorMale);
        // The male entry puts female_icon first and male_icon second; the female entry swaps them.
        assertIcons(male, R.drawable.female_icon, R.drawable.male_icon);
        NamesActivity female = openCalculator(R.id.loveCalculatorFemale);
        assertIcons(female, R.drawable.male_icon, R.drawable.female_icon);
    }

    private static void assertIcons(NamesActivity names, int first, int second) {
        assertEquals(first, shadowOf(((ImageView) names.findViewById(R.id.imgGenderEnterNamesActivity)).getDrawable()).getCreatedFromResId());
        assertEquals(second, shadowOf(((ImageView) names.findViewById(R.id.imgGenderEnterNamesActivity2)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void resultCountsUpToTheScoreThenShowsNamesScoreAndShare() {
        NamesActivity names = openCalculator(R.id.loveCalculatorMale);
        typeNames(names, "ab", "k");
        ResultActivity result = Screens.open(names, ResultActivity.class);
        // The share icon stays hidden until the count ends.
        assertEquals(View.GONE, result.findViewById(R.id.imgShareResult).getVisibility());

        // Each tick shows the counter, then changes the quote by the counter's next value.
        Map<Integer, String> quoteAt = new HashMap<>();
        // Runs one main-thread task at a time until the result text appears, recording the quote
        // shown at each counter value.
        while (text(result, R.id.tvResult).isEmpty()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            quoteAt.put(Integer.parseInt(text(result, R.id.tvPrecents).replace("%", "")), text(result, R.id.loveQuote));
        }
        // The 67 entries are the counter values 0 to 66.
        assertEquals(67, quoteAt.size());
        Set<Integer> changes = new TreeSet<>();
        for (int percent = 1; percent <= 66; percent++) {
            // Compares each value's quote with the previous one, so a change at p means the quote
            // moved between p-1 and p.
            if (!quoteAt.get(percent).equals(quoteAt.get(percent - 1))) {
                changes.add(percent);
            }
        }
        assertEquals(new TreeSet<>(Arrays.asList(50, 55, 60, 65)), changes);
        assertEquals("66%", text(result, R.id.tvPrecents));
        // Final text: both names joined by " + ", a newline, the score and the match string.
        assertEquals("ab + k\n66" + result.getString(R.string.match), text(result, R.id.tvResult));
        assertEquals("“Love is a game that two can play and both win.”", text(result, R.id.loveQuote));
        assertEquals(View.VISIBLE, result.findViewById(R.id.imgShareResult).getVisibility());
    }

    @Test
    public void scoreByDateFollowsTheBandsOfTheDay() {
        // The expected score depends on today's day of the month, so it is recomputed from
        // Calendar rather than fixed.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        for (char you = 'A'; you <= 'Z'; you++) {
            // Letters count as uppercase, each its code plus 9, times the day of the month.
            int raw = ((you + 9) + ('B' + 9)) * day % 100;
            // Example with day 1 and 'A': 74 + 75 = 149, mod 100 gives 49, which is at most 50, so
            // 50 + 49 = 99. The bands map every raw value into 60 to 100.
            int expected = raw <= 10 ? 60 + raw : raw <= 50 ? 50 + raw : raw < 60 ? 10 + raw : raw;
            // Lowercase "b" is scored like 'B', which is why the formula uses the uppercase code.
            int score = Integer.parseInt(LoveCalculator.Calculate(String.valueOf(you), "b"));
            assertEquals(expected, score);
            assertTrue(score >= 60 && score <= 100);
        }
    }
}
