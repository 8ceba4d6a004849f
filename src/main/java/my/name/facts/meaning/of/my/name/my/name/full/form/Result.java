/*
 * Displays a name meaning result taken only from intent extras. "username" fills the header and
 * LINE1 to LINE6 fill six TextViews, and the toolbar's up arrow acts as back.
 */
package my.name.facts.meaning.of.my.name.my.name.full.form;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Shows the name and the six lines that MainActivity picked for it, in the order LINE1..LINE6.
 */
public class Result extends AppCompatActivity {
    Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Clearing translucent status and setting the bar-background flag are both needed for this
        // colour to show.
        window.setStatusBarColor(getResources().getColor(R.color.status_bar_color));
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The toolbar title is hidden, so the screen's text comes only from the extras below.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ((TextView) findViewById(R.id.tvUsername)).setText(getIntent().getStringExtra("username"));
        int[] lineIds = {R.id.line1, R.id.line2, R.id.line3, R.id.line4, R.id.line5, R.id.line6};
        // Extras are numbered from 1, so index 0 reads "LINE1" into line1 and index 5 reads
        // "LINE6" into line6.
        for (int i = 0; i < lineIds.length; i++) {
            ((TextView) findViewById(lineIds[i])).setText(getIntent().getStringExtra("LINE" + (i + 1)));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow has the id android.R.id.home. Treating it as back finishes this screen, and
        // returning true stops any further handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
