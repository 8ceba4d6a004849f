/*
 * Hosts the privacy policy screen. It tints the status bar, sets a toolbar with an up arrow and no
 * title, and lets that arrow close the screen like back.
 */
package my.name.facts.meaning.of.my.name.my.name.full.form.common;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import my.name.facts.meaning.of.my.name.my.name.full.form.R;

/**
 * Shows the app's privacy policy text from R.string.privacy_policy.
 */
public class Privacy_Policy_activity extends AppCompatActivity {
    Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        Window window = getWindow();
        // The bar-background flag and cleared translucent status are both needed before
        // setStatusBarColor takes effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.status_bar_color));
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the up arrow as handled; every other item goes to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
