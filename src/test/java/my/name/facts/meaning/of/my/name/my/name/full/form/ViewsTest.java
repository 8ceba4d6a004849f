/*
 * Checks two of the app's views inside a home screen built by Screens: BGAdapter must show each
 * model's thumbnail and rebind a row handed back to it, and Permission_Fragment must inflate a
 * FrameLayout root once it is added.
 */
package my.name.facts.meaning.of.my.name.my.name.full.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import my.name.facts.meaning.of.my.name.my.name.full.form.common.Permission_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    @Test
    public void backgroundAdapterShowsEachModelsThumbAndReusesRows() {
        HomeActivity home = Screens.home();
        BGAdapter adapter = new BGAdapter(home, new ArrayList<>(Arrays.asList(
                new BG_Model(R.drawable.male_icon, R.drawable.radio_dark),
                new BG_Model(R.drawable.female_icon, R.drawable.radio_light))));
        ListView list = new ListView(home);
        assertEquals(2, adapter.getCount());

        View row = adapter.getView(0, null, list);
        assertEquals(R.drawable.male_icon, thumbOf(row));
        // Handing the first row back as convertView for position 1 must return that same object,
        // now showing the second model's thumbnail.
        assertSame(row, adapter.getView(1, row, list));
        assertEquals(R.drawable.female_icon, thumbOf(row));
    }

    private static int thumbOf(View row) {
        // Robolectric records which resource a drawable was created from, so thumbnails are
        // compared by resource id.
        return shadowOf(((ImageView) row.findViewById(R.id.effect_thumb)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void permissionFragmentInflatesItsLayout() {
        HomeActivity home = Screens.home();
        Permission_Fragment fragment = new Permission_Fragment();
        // commitNow runs the transaction at once, so the fragment's view exists for the check
        // below.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(fragment.getView() instanceof FrameLayout);
    }
}
