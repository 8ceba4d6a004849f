/*
 * Robolectric tests of MainActivity, the name meaning form. A name and a gender lead to Result
 * with the name and six lines, and a missing name or gender stops with an error or a toast. The
 * gender radio buttons repaint both sides, and reset restores the empty form. Each test opens a
 * fresh form from the home screen.
 */
package my.name.facts.meaning.of.my.name.my.name.full.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NameMeaningTest {
    private MainActivity main;

    @Before
    public void openNameMeaning() {
        main = Screens.tapAndOpen(Screens.home(), R.id.nameMeaning, MainActivity.class);
    }

    @Test
    public void femaleNameOpensResultWithSixLinesOneFromEachBlock() {
        // Opening the form leaves a FirebaseAnalytics log entry.
        assertFalse(ShadowLog.getLogsForTag("FirebaseAnalytics").isEmpty());
        assertSixLinesFromTheirBlocks(R.id.female, "Anna \uD83D\uDE0D");
    }

    @Test
    public void maleNameOpensResultWithSixLinesOneFromEachBlock() {
        assertSixLinesFromTheirBlocks(R.id.male, "Adam \uD83D\uDE0E");
    }

    /**
     * Many taps, each after the six lines are cleared: every tap must set all six, which it would
     * not if a key of one block filled another block's line or fell outside every block.
     */
    private void assertSixLinesFromTheirBlocks(int gender, String username) {
        // Only the first four characters are typed; the expected username also carries the suffix
        // MainActivity adds for the chosen gender.
        type(username.substring(0, 4));
        main.findViewById(gender).performClick();
        for (int tap = 0; tap < 150; tap++) {
            // Clearing the public str1 to str6 fields stops a line from an earlier tap from hiding
            // one this tap failed to set.
            main.str1 = main.str2 = main.str3 = main.str4 = main.str5 = main.str6 = null;
            main.findViewById(R.id.meaning).performClick();
            // The button is disabled once a result is started, so each pass re-enables it for the
            // next tap.
            assertFalse(main.findViewById(R.id.meaning).isEnabled());
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(username, intent.getStringExtra("username"));
            for (int line = 1; line <= 6; line++) {
                assertNotNull("LINE" + line, intent.getStringExtra("LINE" + line));
            }
            main.findViewById(R.id.meaning).setEnabled(true);
        }

        // A final tap, opened as a real Result, checks that the six lines land in line1 to line6
        // in order.
        main.findViewById(R.id.meaning).performClick();
        Result result = Screens.open(main, Result.class);
        assertEquals(username, text(result, R.id.tvUsername));
        int[] lines = {R.id.line1, R.id.line2, R.id.line3, R.id.line4, R.id.line5, R.id.line6};
        for (int line = 0; line < 6; line++) {
            assertEquals(result.getIntent().getStringExtra("LINE" + (line + 1)), text(result, lines[line]));
        }
    }

    @Test
    public void emptyNameSetsTheErrorAndOpensNothing() {
        main.findViewById(R.id.female).performClick();
        main.findViewById(R.id.meaning).performClick();
        // An empty name is reported as an EditText error, not a toast.
        assertEquals("Enter name First", ((EditText) main.findViewById(R.id.username)).getError().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void nameWithoutGenderShowsTheToastAndOpensNothing() {
        type("Anna");
        main.findViewById(R.id.meaning).performClick();
        assertEquals("Please Select Gender", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // The button is disabled only when a result starts, so a missing gender leaves it enabled.
        assertTrue(main.findViewById(R.id.meaning).isEnabled());
    }

    @Test
    public void checkingAGenderPaintsBothSides() {
        main.findViewById(R.id.male).performClick();
        // The checked side gets radio_dark with white text; the other side gets radio_light with
        // #4a496e text.
        assertSide(R.id.male_bg, R.id.male_text, R.drawable.radio_dark, Color.WHITE);
        assertSide(R.id.female_bg, R.id.female_text, R.drawable.radio_light, Color.parseColor("#4a496e"));

        main.findViewById(R.id.female).performClick();
        // Checking female unchecks male and swaps the two sides' paint.
        assertFalse(((RadioButton) main.findViewById(R.id.male)).isChecked());
        assertSide(R.id.female_bg, R.id.female_text, R.drawable.radio_dark, Color.WHITE);
        assertSide(R.id.male_bg, R.id.male_text, R.drawable.radio_light, Color.parseColor("#4a496e"));
    }

    @Test
    public void resetClearsNameAndGenderAndEnablesMeaning() {
        type("Anna");
        main.findViewById(R.id.female).performClick();
        main.findViewById(R.id.meaning).performClick();
        assertFalse(main.findViewById(R.id.meaning).isEnabled());

        main.findViewById(R.id.reset).performClick();
        assertEquals("", text(main, R.id.username));
        assertFalse(((RadioButton) main.findViewById(R.id.male)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.female)).isChecked());
        // RadioGroup reports -1 when no button is checked.
        assertEquals(-1, ((RadioGroup) main.findViewById(R.id.radioGrp)).getCheckedRadioButtonId());
        assertSide(R.id.male_bg, R.id.male_text, R.drawable.radio_light, Color.parseColor("#4a496e"));
        assertSide(R.id.female_bg, R.id.female_text, R.drawable.radio_light, Color.parseColor("#4a496e"));
        // Reset re-enables the button that the earlier tap disabled.
        assertTrue(main.findViewById(R.id.meaning).isEnabled());
    }

    private void type(String name) {
        ((EditText) main.findViewById(R.id.username)).setText(name);
    }

    private void assertSide(int background, int label, int drawable, int textColor) {
        View side = main.findViewById(background);
        // getCreatedFromResId gives the drawable resource a background was inflated from, so
        // resource ids are compared, not images.
        assertEquals(drawable, shadowOf(side.getBackground()).getCreatedFromResId());
        assertEquals(textColor, ((TextView) main.findViewById(label)).getCurrentTextColor());
    }

    /**
     * Package-level and static so LoveCalculatorTest and MenuTest can reuse it by static import.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
