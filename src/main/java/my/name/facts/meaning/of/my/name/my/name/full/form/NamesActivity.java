/*
 * Collects two names and turns them into a match score. onCreate styles the status bar and
 * toolbar, then init binds the views, fills two parallel letter tables and picks the gender icons
 * from the TITLE extra. Tapping the calculate row checks that both names are non-empty and adds up
 * the table indexes whose letters appear in either name. It maps that sum into a percentage, then
 * starts ResultActivity with the SCORE, YOU and PARTNER extras and asks for an interstitial ad.
 * The toolbar menu offers share, contact, rate and privacy actions.
 */
package my.name.facts.meaning.of.my.name.my.name.full.form;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import my.name.facts.meaning.of.my.name.my.name.full.form.common.Privacy_Policy_activity;

public class NamesActivity extends AppCompatActivity {
    EditText editTextPartnerName;
    EditText editTextYourName;
    private LinearLayout llPartnerName;
    private LinearLayout llYourName;
    private ImageView imgGender;
    private ImageView imgGender2;

    /**
     * Parallel tables read with a single index. The scan's loop bound comes from englishChars, so
     * hebrewChars must be at least as long, or the lookup throws ArrayIndexOutOfBoundsException;
     * entries must stay aligned by position.
     */
    private String[] englishChars;
    private String[] hebrewChars;

    LinearLayout linCalculate;
    String yourName,partnerName;
    Toolbar toolbar;
    /**
     * Loop counter for the letter scan. Because it is a field that outlives each click, the
     * handler resets it to 0 before every scan.
     */
    int i = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_names);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.status_bar_color));
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        init();
        linCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = 0;
                yourName = editTextYourName.getText().toString();
                partnerName = editTextPartnerName.getText().toString();
                // toString never returns null here, so the length test is the real check; a name
                // made only of spaces passes, because nothing trims it.
                if (yourName == null || yourName.length() <= 0) {
                    Toast toast = Toast.makeText(getApplicationContext(), R.string.enter_your_name, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else if (partnerName.length() <= 0) {
                    Toast toast = Toast.makeText(getApplicationContext(), R.string.enter_partner_name, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    // Sum the indexes of the letters found in either name
                    i = 0;
                    // Each index is added at most once per scan, however often its letters occur,
                    // and matching is case-sensitive. The empty string at index 18 is contained in
                    // every string, so 18 is always added, and 'b' at indexes 3 and 11 adds both.
                    // Example: names "ab" and "d" match b (3), d (6), b (11), a (14) and index 18,
                    // giving count 52.
                    while (i < englishChars.length) {
                        if (yourName.contains(englishChars[i]) || partnerName.contains(englishChars[i]) || partnerName.contains(hebrewChars[i]) || yourName.contains(hebrewChars[i])) {
                            count += i;
                        }
                        i++;
                    }
                    Intent intent = new Intent(NamesActivity.this, ResultActivity.class);

                    // Buckets count % 100 so every score lands between 61 and 100: 0–20 become
                    // 80–100, 21–40 become 61–80, 41–79 become 61–99, and 80–99 stay. With count
                    // 52, the value falls in 41–79, so the score is 72.
                    int achievement = count % 100;

                    if (achievement <= 40) {
                        if (achievement <= 20) {
                            achievement = 80 + achievement;
                        } else {
                            achievement = 40 + achievement;
                        }
                    } else if (achievement < 80) {
                        achievement = 20 + achievement;
                    }

                    intent.putExtra(Constant.SCORE, achievement);

                    intent.putExtra(Constant.YOU, yourName);
                    intent.putExtra(Constant.PARTNER, partnerName);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                    try {
                        // The ad is requested after ResultActivity has already been started. Any
                        // exception from the static ads_class held by HomeActivity, including a
                        // NullPointerException if it is unset, is printed and ignored, so the
                        // result screen still opens.
                        HomeActivity.ads_class.Show_Inter(NamesActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void init() {
        englishChars = new String[]{"k", "n", "w", "b", "x", "c", "d", "m", "o", "p", "j", "b", "h", "i", "a", "y", "z", "g", "", "f", "s", "r", "q", "u", "t", "e"};
        hebrewChars = new String[]{"ד", "ה", "י", "ג", "ט", "י", "ס", "נ", "ץ", "ש", "ת", "כ", "ך", "ק", "ר", "צ", "ף", "פ", "", "ב", "מ", "א", "ל", "ח", "ז", "ו"};
        llYourName = findViewById(R.id.llYourNameEnterNames);
        llPartnerName = findViewById(R.id.llPartnerNameEnterNames);
        imgGender = findViewById(R.id.imgGenderEnterNamesActivity);
        imgGender2 = findViewById(R.id.imgGenderEnterNamesActivity2);
        editTextPartnerName = findViewById(R.id.etPartnerName);
        editTextYourName = findViewById(R.id.etYourName);
        linCalculate = findViewById(R.id.linCalculate);
        // With no TITLE extra the icons keep their layout defaults. "Male" puts the female icon
        // first and the male icon second; any other non-null value puts them the other way round.
        if (getIntent() != null) {
            String category = getIntent().getStringExtra(Constant.TITLE);
            if (category == null) {
                return;
            } else if (category.equals("Male")) {
                imgGender.setImageResource(R.drawable.female_icon);
                imgGender2.setImageResource(R.drawable.male_icon);
            } else {
                imgGender.setImageResource(R.drawable.male_icon);
                imgGender2.setImageResource(R.drawable.female_icon);
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Closes this screen first, then requests the interstitial through the same catch-all guard
     * used after calculating.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        try {
            HomeActivity.ads_class.Show_Inter(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.share:
                // Sharing is offered only while isOnline reports a network; otherwise a centred
                // toast is shown. Both paths report the item as handled.
                if (isOnline() == true) {
                    Intent i = new Intent(android.content.Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(android.content.Intent.EXTRA_TEXT, "Hi! I'm using a " + "The Meaning of My Name" + " Application. Check it out:" + "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Intent.createChooser(i, "Share with Friends"));
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;
            case R.id.contact:
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{
                        "support@mail.example"});
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
                // If no app can handle the mail chooser, the ActivityNotFoundException is
                // swallowed and the item is still reported as handled.
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                }

                return true;
            case R.id.rate:
                if (isOnline() == true) {
                    Intent i1 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                    i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i1);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;
            case R.id.privacy:
                Intent i2 = new Intent(getApplicationContext(), Privacy_Policy_activity.class);
                i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i2);
                return true;
            // The toolbar up arrow goes through onBackPressed, so it also closes the screen and
            // requests an ad.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Returns false when there is no active network (getActiveNetworkInfo gives null); a network
     * that is still connecting counts as online.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }


    public void calculate_onClick(View view) {
    }


}
