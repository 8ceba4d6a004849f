/*
 * Builds the app's ad holder and routes the three home buttons to their screens. onCreate colours
 * the status bar and installs the toolbar. It then stores a new Ads_Class in the static ads_class
 * and binds the buttons: one opens MainActivity, and the other two open NamesActivity with "Male"
 * or "Female" under Constant.TITLE.
 */
package my.name.facts.meaning.of.my.name.my.name.full.form;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import my.name.facts.meaning.of.my.name.my.name.full.form.common.Ads_Class;

/**
 * Launcher screen. It creates the interstitial holder that the other screens show their ads
 * through, and opens the name meaning screen or the love calculator with the user's gender.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * Static, so other screens reach it through HomeActivity. Each onCreate replaces it, so after
     * the home screen is re-created the other screens use the newest holder.
     */
    public static Ads_Class ads_class;
    Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Window window = getWindow();
        // The bar-background flag must be set and translucent status cleared, or setStatusBarColor
        // has no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.status_bar_color));
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // With mode 1 the holder requests the normal interstitial at once. With no fill, the tests
        // see Inter_Failed_Normal become 1; mode 2 starts the floor chain instead.
        ads_class = new Ads_Class(this, 1);

        findViewById(R.id.nameMeaning).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, MainActivity.class));
            }
        });
        findViewById(R.id.loveCalculatorMale).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLoveCalculator("Male");
            }
        });
        findViewById(R.id.loveCalculatorFemale).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLoveCalculator("Female");
            }
        });
    }

    private void openLoveCalculator(String gender) {
        Intent intent = new Intent(HomeActivity.this, NamesActivity.class);
        // NamesActivity reads this value: "Male" shows female_icon then male_icon, and "Female"
        // swaps them.
        intent.putExtra(Constant.TITLE, gender);
        startActivity(intent);
    }
}
