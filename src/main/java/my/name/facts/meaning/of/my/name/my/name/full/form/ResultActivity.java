/*
 * Shows the result of a name match: the score and both names come from the launching Intent. A
 * Runnable posted on the shared handler then counts the percentage up from 0 to the score at short
 * random delays, changing the quote every five points above 50. Once the count passes the score,
 * it writes the final line and reveals the share image. A banner loads only when
 * PrefManager.getvalue() is false and ads are active. The options menu offers mail, privacy, rate
 * and share actions. onDestroy clears the handler so that no pending tick touches views after the
 * screen is gone.
 */
package my.name.facts.meaning.of.my.name.my.name.full.form;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import my.name.facts.meaning.of.my.name.my.name.full.form.common.EraAppsStudio_Const;
import my.name.facts.meaning.of.my.name.my.name.full.form.common.PrefManager;
import my.name.facts.meaning.of.my.name.my.name.full.form.common.Privacy_Policy_activity;

public class ResultActivity extends AppCompatActivity {

    public ImageView imgShare;
    public String partner;
    public String you;
    Toolbar toolbar;
    public TextView tvPrecents, tvResult;
    public ImageView imgResultBackground;
    /**
     * Next percentage to display. Only the Runnable in onCreate reads and advances it, and it
     * starts at 0 each time the activity is created.
     */
    public int counter = 0;
    TextView loveQuote;
    PrefManager prefManager;
    RelativeLayout layout;
    /**
     * Created on the main thread, so posted ticks run there and can update views directly.
     */
    final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_love_result);



        // clear FLAG_TRANSLUCENT_STATUS flag:
        Window window = getWindow();
        // Both flags are needed for setStatusBarColor below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        //change color of the status bar
        window.setStatusBarColor(getResources().getColor(R.color.status_bar_color));

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // setSupportActionBar must run first, or there is no bar to configure. The home arrow is
        // routed to onBackPressed in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        prefManager = new PrefManager(ResultActivity.this);

        layout = findViewById(R.id.adView);
        // The banner goes into the adView container only when getvalue() is false and
        // isActive_adMob is true. Any exception from the HomeActivity.ads_class call is swallowed,
        // so the screen still opens without an ad.
        if (!prefManager.getvalue()) {
            if(EraAppsStudio_Const.isActive_adMob) {
                try {
                    HomeActivity.ads_class.loadBanner(ResultActivity.this, layout);
                } catch (Exception e) {
                }
            }
        }


        this.tvPrecents = findViewById(R.id.tvPrecents);
        this.tvResult = findViewById(R.id.tvResult);
        this.loveQuote = findViewById(R.id.loveQuote);
        this.imgShare = findViewById(R.id.imgShareResult);
        this.imgResultBackground = findViewById(R.id.imgHeartResult);


        // Defaults to 82 when the Intent carries no score. Ticks show 0, 1, … up to the score
        // itself, so a score of 82 takes 83 ticks before the final text appears.
        final int score = getIntent().getIntExtra(Constant.SCORE,82);
                this.you = getIntent().getStringExtra(Constant.YOU);
                this.partner = getIntent().getStringExtra(Constant.PARTNER);


        Log.d("final_score", score+"");

        handler.postDelayed(new Runnable() {

            public void run() {
                // Delay before the next tick, from 0 to 99 ms, so the count climbs at an uneven
                // pace; for example, 0.734 × 100 gives 73 ms.
                int randomNum = (int) (Math.random() * 100.0d);
                tvPrecents.setText(counter + "%");
                Log.e("qqqqqq", counter + "");
                // Incremented after display, so the checks below see a value one ahead of the
                // screen: showing 82 with score 82 makes counter 83 and ends the count in that
                // same tick.
                counter++;

                if (counter > score) {



                    // Returning before the postDelayed at the end stops the loop. The final line
                    // uses the score, not the counter.
                    handler.removeCallbacks(this);
                    tvResult.setText(you + " + " + partner + "\n"+ score + getString(R.string.match));


                    imgShare.setVisibility(View.VISIBLE);
                    return;
                }

                Log.e("wwwwwww",counter+"");
                // Bands use the incremented counter: 51–55 picks the first quote, 56–60 the
                // second, and so on, with 96 and above picking the last. At 50 or below the view
                // keeps its layout text, so a low score ends before any quote is set.
                if (counter > 50 && counter<=55){
                    loveQuote.setText("“Love is when you meet someone who tells you something new about yourself.”");
                }else if (counter > 55 && counter<=60){
                    loveQuote.setText("“Being in love with you makes every day an interesting one.”");
                }else if (counter > 60 && counter<=65){
                    loveQuote.setText("“Where there is love, there is life.”");
                }else if (counter > 65 && counter<=70){
                    loveQuote.setText("“Love is a game that two can play and both win.”");
                }else if (counter > 70 && counter<=75){
                    loveQuote.setText("“We love because it’s the only true adventure.”");
                }else if (counter > 75 && counter<=80){
                    loveQuote.setText("“Love’s gift cannot be given, it waits to be accepted.”");
                }else if (counter > 80 && counter<=85){
                    loveQuote.setText("“Love is an energy which exists of itself. It is its own value.”");
                }else if (counter > 85 && counter<=90){
                    loveQuote.setText("“Love is like war: easy to begin but very hard to stop.”");
                }else if (counter > 90 && counter<=95){
                    loveQuote.setText("“When love is not madness it is not love.”");
                }else if (counter > 95){
                    loveQuote.setText("“The best proof of love is trust.”");
                }

                // Reposts this same Runnable, so only one tick chain runs at a time. The first
                // tick waits 1000 ms.
                handler.postDelayed(this, randomNum);
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending tick, which would otherwise still update this screen's views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // The toolbar home arrow also calls this, so both leave the screen the same way.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.contact:
                // Opens a mail chooser to the fixed contact address with an empty subject and
                // body. If no app can handle it, the ActivityNotFoundException is ignored and
                // nothing happens.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                try {
                    startActivity(Intent.createChooser(intent, "Send mail..."));
                } catch (ActivityNotFoundException e) {
                }
                return true;
            case R.id.privacy:
                Intent i = new Intent(getApplicationContext(), Privacy_Policy_activity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                return true;
            case R.id.rate:
                // Rate and share start only when isOnline() is true. Otherwise a short centered
                // toast is shown, and the item still counts as handled.
                if (isOnline()) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent2);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

                return true;
            case R.id.share:
                if (isOnline()) {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "Hi! I\'m using a The Meaning of My Name Application. Check it out:" + "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                    sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Intent.createChooser(sharingIntent, "Share with Friends"));
                } else {
                    Toast toast2 = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast2.setGravity(Gravity.CENTER, 0, 0);
                    toast2.show();
                }
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * False when there is no active network (null info); true while one is connected or still
     * connecting.
     */
    public boolean isOnline() {
        NetworkInfo netInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}
