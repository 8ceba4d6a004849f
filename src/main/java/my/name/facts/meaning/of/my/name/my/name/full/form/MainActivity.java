/*
 * Builds the name-entry screen that turns a typed name and a chosen gender into six generated
 * sentences, then hands them to a result screen. onCreate logs an analytics event, styles the
 * status bar and toolbar, and calls addListenerOnButtonClick, which finds the input views and
 * wires the Meaning and Reset buttons. The gender radio listeners are attached only after that
 * call because they use views it assigns. A Meaning click draws six random keys, one per block of
 * twenty, fills the shared fields str1 to str6 through a gender-specific switch, and starts Result
 * with them as extras. The options menu handles back navigation, sharing, rating, the privacy
 * screen and a mail chooser, and isOnline gates sharing and rating.
 */
package my.name.facts.meaning.of.my.name.my.name.full.form;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;

import my.name.facts.meaning.of.my.name.my.name.full.form.common.Privacy_Policy_activity;

/**
 * Single activity that keeps every view reference in a field, so the listener objects created in
 * onCreate and addListenerOnButtonClick can still reach those views after the methods that created
 * them return.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Clickable layouts: the two gender backgrounds are restyled by the radio listeners and by
     * Reset, while meaning and reset act as buttons. meaning and reset are assigned inside
     * addListenerOnButtonClick, not directly in onCreate.
     */
    LinearLayout female_bg, male_bg, meaning, reset;
    EditText username;
    RadioGroup radioGrp;
    RadioButton male, female;
    TextView male_text, female_text;
    Toolbar toolbar;
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Each field holds one generated sentence between the switch and the Intent extras. Because
     * they are fields, a value stays until the next Meaning click overwrites it. Every key from 1
     * to 120 has a case in both switches, so each successful click replaces all six.
     */
    String str1, str2, str3, str4, str5,str6;




    /**
     * Marked for Lollipop because setStatusBarColor below exists only from API 21. The annotation
     * documents that requirement for lint and does not itself prevent the call on older devices.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the system pick the orientation from the sensor and the user's settings instead of
        // locking the screen to one orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // Every findViewById call that follows, including those inside addListenerOnButtonClick,
        // depends on this layout having been set first.
        setContentView(R.layout.activity_main);

        // Logs an open event with one integer parameter each time onCreate runs, so re-creating
        // the activity logs the event again.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle1 = new Bundle();
        bundle1.putInt("NameMeaningNameFactMeansOpenId", 5);
        mFirebaseAnalytics.logEvent("NameMeaningNameFactMeansOpen", bundle1);

        Window w = getWindow();
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds,
        // so this flag has to be added before the color is set.
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

//clear FLAG_TRANSLUCENT_STATUS flag:
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

//finally change the color
        w.setStatusBarColor(getResources().getColor(R.color.status_bar_color));

        // getSupportActionBar returns a wrapper for this toolbar only after setSupportActionBar,
        // so the three configuration calls below depend on this order.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shows the up arrow. Its clicks arrive in onOptionsItemSelected as android.R.id.home,
        // which sends them to onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Hides the activity title text on the toolbar, leaving the navigation arrow and the menu
        // items.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Background and label pairs for each gender choice. The radio listeners and Reset always
        // change a layout's drawable and its label's text color together.
        male_bg = findViewById(R.id.male_bg);
        male_text = findViewById(R.id.male_text);
        female_bg = findViewById(R.id.female_bg);
        female_text = findViewById(R.id.female_text);

        radioGrp = findViewById(R.id.radioGrp);
        // Must run before the meaning, male and female uses that follow, because those fields are
        // first assigned inside this method and would still be null here otherwise.
        addListenerOnButtonClick();
        // Pan mode shifts the window up when the keyboard opens, so the focused name field stays
        // visible, instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Meaning starts enabled. A click that passes validation disables it, and only the Reset
        // handler turns it back on.
        meaning.setEnabled(true);
        // Reacts only when male becomes checked, and any uncheck event arrives with checked false
        // and is ignored. So this branch alone restyles both options: male gets the dark drawable
        // and white text, and female gets the light drawable and the muted text color.
        male.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    male_bg.setBackgroundResource(R.drawable.radio_dark);
                    male_text.setTextColor(Color.parseColor("#ffffff"));
                    female_bg.setBackgroundResource(R.drawable.radio_light);
                    female_text.setTextColor(Color.parseColor("#4a496e"));
                }

            }
        });

        // Mirror of the male listener with the roles swapped. Because neither listener reacts to
        // unchecking, clearing both buttons would leave the last styling in place, which is why
        // Reset restores the light look itself.
        female.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    female_bg.setBackgroundResource(R.drawable.radio_dark);
                    female_text.setTextColor(Color.parseColor("#ffffff"));
                    male_bg.setBackgroundResource(R.drawable.radio_light);
                    male_text.setTextColor(Color.parseColor("#4a496e"));
                }

            }
        });
    }

    /**
     * Looks up the name field, the gender buttons and the two action layouts, then attaches the
     * click handlers for Meaning and Reset. It depends on setContentView having run, since every
     * lookup here reads the activity_main layout.
     */
    public void addListenerOnButtonClick() {
        meaning = findViewById(R.id.meaning);
        reset = findViewById(R.id.reset);
        male = findViewById(R.id.male);
        female = findViewById(R.id.female);
        username = findViewById(R.id.username);


        // Validates the name and gender, then builds six sentences for the chosen gender and opens
        // the result screen. All of this runs on the main thread for each click.
        meaning.setOnClickListener(new View.OnClickListener() {

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {


                // Read at click time, so each sentence uses whatever the field holds at that
                // moment. The text is not trimmed, so leading or trailing spaces are carried into
                // the sentences.
                String usname = username.getText().toString();


                // Empty text shows an inline error and stops here. A name made only of spaces is
                // not empty and passes this check.
                if (TextUtils.isEmpty(usname)) {

                    // setError shows the message on the field itself. Returning here leaves
                    // Meaning enabled, so the user can correct the name and tap again.
                    username.setError("Enter name First");
                    return;
                }

                // This only informs the user and does not return. With neither button checked,
                // both gender branches below are skipped, so nothing else happens on this click.
                if (!male.isChecked() && !female.isChecked()) {
                    // Uses the application context for the toast and moves it from the default
                    // bottom position to the center of the screen.
                    Toast toast = Toast.makeText(getApplicationContext(), "Please Select Gender", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }


                // Each gender branch requires exactly one of the two buttons to be checked. If
                // both were checked, neither branch would run.
                if (female.isChecked() && !male.isChecked()) {

// Disabled before the Intent is sent, which blocks repeated taps from starting further result
// screens. It stays disabled after the user returns here, until Reset is pressed.
meaning.setEnabled(false);

                    // one random line number from each block of twenty
                    Integer[] lineKeys = new Integer[6];
                    // Math.random() is in [0, 1), so multiplying by 20 and truncating with the
                    // cast gives 0 to 19, and each offset shifts that into its block. For example,
                    // 0.537 gives 10.74, truncated to 10, plus 41 is 51 for the third slot. Keys
                    // therefore stay within 1 to 20, 21 to 40, and so on up to 101 to 120, and two
                    // slots can never share a key.
                    for (int i = 0; i < 6; i++) {
                        if (i == 0) {
                            // The product is never negative and always below 20, so truncation
                            // acts as floor and each of the twenty keys in the block is equally
                            // likely.
                            lineKeys[i] = (int) (Math.random() * 20) + 1;
                        }
                        if (i == 1) {
                            lineKeys[i] = (int) (Math.random() * 20) + 21;
                        }
                        if (i == 2) {
                            lineKeys[i] = (int) (Math.random() * 20) + 41;
                        }
                        if (i == 3) {
                            lineKeys[i] = (int) (Math.random() * 20) + 61;
                        }
                        if (i == 4) {
                            lineKeys[i] = (int) (Math.random() * 20) + 81;
                        }
                        if (i == 5) {
                            lineKeys[i] = (int) (Math.random() * 20) + 101;
                        }

                    }


                    // The blocks line up with the fields: 1 to 20 set str1, 21 to 40 str2, 41 to
                    // 60 str3, 61 to 80 str4, 81 to 100 str5, and 101 to 120 str6. The six
                    // iterations therefore fill six different fields, one each.
                    for (int i = 0; i < 6; i++) {

                        // Switching on an Integer unboxes it. Every slot was filled by the loop
                        // above, so no null reaches this switch.
                        switch (lineKeys[i]) {

                            // Sentences that contain usname are rebuilt on each click, so they
                            // always carry the current name. For a name of Sam and key 1, str1
                            // becomes Sam followed by the literal. Plain literals stay the same
                            // whatever name was typed.
                            case 1:
                                str1 = usname + " is smart, funny and beautiful.";
                                break;

                            case 2:
                                str1 = usname + " can do whatever she puts her mind to and she is not a quitter, she does not give up easily on anything or anyone. ";
                                break;
                            case 3:
                                str1 = usname + " is an amazing friend and she will always be there for you. ";
                                break;
                            case 4:
                                str1 = usname + " is a great listener and you can always trust her with anything. ";
                                break;
                            case 5:
                                str1 = usname + " is completely down to earth and sweet and kind. She is the best friend anybody could ever wish for!";
                                break;
                            case 6:
                                str1 = "She's the kind of girl who's so loveable that everyone likes her ";
                                break;
                            case 7:
                                str1 = "She's beautiful, talented and intelligent af You can not ignore a " + usname + " , if you do, you have forgotten it till you die.";
                                break;
                            case 8:
                                str1 = "She's such a good friend that when she says that she's going to be there for you, she will, till the very end she'll be there for you, if you ever have a " + usname + " in your life, be grateful.";
                                break;
                            case 9:
                                str1 = usname + " can't be wholly defined in few words because she's so close to perfection that any words for her just won't be good enough.";
                                break;
                            case 10:
                                str1 = usname + " is the definition of compassion. ";
                                break;
                            case 11:
                                str1 = "An " + usname + " might come off as indifferent and impatient occasionally but it's only because they are working for greater good which takes a lot of effort. ";
                                break;
                            case 12:
                                str1 = usname + " have a lot of talent in the arts and performance arts and have quite a lot of sports potential that they may/may not put to use. ";
                                break;
                            case 13:
                                str1 = "An " + usname + " has a graceful and sophisticated yet simple charm and is naturally beautiful.";
                                break;
                            case 14:
                                str1 = "a very sexy GIRL.";
                                break;
                            case 15:
                                str1 =
                                        "She is really nice, loud, and very sociable. She will be there for you no matter what.";
                                break;
                            case 16:
                                str1 =
                                        "She is unique in every way starting from her name to her looks and personality.";
                                break;
                            case 17:
                                str1 =
                                        "She has a rocken model body that makes other girls jealous, but she is very modest.";
                                break;
                            case 18:
                                str1 =
                                        "If you ever come across a " + usname + " never let her go because she'll be the best thing that you've ever had.";
                                break;
                            case 19:
                                str1 =
                                        "One of the most unique girl you'll ever meet.";
                                break;
                            case 20:
                                str1 =
                                        "She's funny as hell. ";
                                break;

                            // Start of the str2 group. If Math.random() returns 0.4 for the second
                            // slot, the key is 8 plus 21, which is 29, and str2 gets the text of
                            // case 29.
                            case 21:
                                str2 = "Helps everyone great friend crazy about many things. ";
                                break;
                            case 22:
                                str2 =
                                        "Always will have your back no matter who you are unless you get on her bad; once you on her bad side there's no coming back.";
                                break;
                            case 23:
                                str2 = "She'll leave you coming back for more; wanted by many.";
                                break;
                            case 24:
                                // Cases 24 and 31 assign identical text, so this sentence has 2 of
                                // the 20 chances in the str2 group, twice those of any other.
                                str2 = "The queen of real goon nation and one of a kind. Never less than awesome";
                                break;
                            case 25:
                                str2 = "The best person ever. She is one of a kind.";
                                break;
                            case 26:
                                str2 = "Someone who loves and cares for everyone.";
                                break;
                            case 27:
                                str2 = "Out of anyone any guy would be lucky to be with her or even have her as a friend.";
                                break;
                            case 28:
                                str2 = "She's smart beuatiful kind and caring.";
                                break;
                            case 29:
                                str2 = "The most beautiful eyes in the whole wide world. They look like stars and if you look to deep you'll get lost in them.";
                                break;
                            case 30:
                                str2 =
                                        "If you know her you wouldn't want to lose her in your life.";
                                break;
                            case 31:
                                str2 =
                                        "The queen of real goon nation and one of a kind. Never less than awesome";
                                break;
                            case 32:
                                str2 =
                                        usname + " is a very smart, sweet, good looking and extremely intelligent girl.";
                                break;
                            case 33:
                                str2 =
                                        "The best friend you'll ever meet.";
                                break;
                            case 34:
                                str2 =
                                        "Hard exterior but if you tunnel through you'll find a sweet, sensitive, wondeful soul.";
                                break;
                            case 35:
                                str2 =
                                        "She loves music.";
                                break;
                            case 36:
                                str2 =
                                        "Black hair, brown eyes, falls in love hard and fast but won't admit it.";
                                break;
                            case 37:
                                str2 =
                                        "Smart and out to prove the world wrong.";
                                break;
                            case 38:
                                str2 =
                                        "She's the girl that will change the world .";
                                break;
                            case 39:
                                str2 =
                                        usname + "'s have elegance, charm and good taste, are naturally kind, very gentle, and lovers of beauty.";
                                break;

                            case 40:
                                str2 =
                                        usname + " is funny smart beautiful and the coolest and most amazing girl you'll ever meet.";
                                break;

                            // Start of the str3 group for keys 41 to 60. A third-slot draw of
                            // 0.975 gives 19.5, truncated to 19, plus 41 is 60, the last case of
                            // this group.
                            case 41:
                                str3 =
                                        "Diplomaitic and urbane.";
                                break;
                            case 42:
                                str3 =
                                        "Romantic and charming.";
                                break;
                            case 43:
                                str3 =
                                        "Easygoing and sociable.";
                                break;
                            case 44:
                                str3 =
                                        "Idealistic and peaceable.";
                                break;
                            case 45:
                                str3 =
                                        "Quiet with the ones she is unfamiliar with, and ecstatic with those she prizes.";
                                break;
                            case 46:
                                str3 =
                                        usname + "'s are absolutely stunning, gorgeous, and alluring.";
                                break;
                            case 47:
                                str3 =
                                        "Their eyes, eyebrows, and overall facial structure are striking.";
                                break;
                            case 48:
                                str3 =
                                        usname + "'s are extremely caring, affable, and they are very sensitive but tend to hide it.";
                                break;
                            case 49:
                                str3 =
                                        "They are logical, understanding, and see through any trick or gig you try to pull on them.";
                                break;
                            case 50:
                                str3 =
                                        "A " +usname + " is a smart and sweet person";
                                break;
                            case 51:
                                str3 =
                                        "They usually have trouble expressing their emotions in real life, but it takes the right person to see through this barrier and into their true hearts.";
                                break;
                            case 52:
                                str3 =
                                        "Time flies with a" +usname + ", as they are simply mesmerizing.";
                                break;
                            case 53:
                                str3 =
                                        usname + " is an amazing person.";
                                break;
                            case 54:
                                str3 =
                                        "Somone you can talk to and trust.";
                                break;
                            case 55:
                                str3 =
                                        "Really beautiful has an amazing body.";
                                break;
                            case 56:
                                str3 =
                                        "Loves to party and have fun, and can always make you smile.";
                                break;
                            case 57:
                                str3 =
                                        "She is loyal to people and won't back stab you.";
                                break;
                            case 58:
                                str3 =
                                        "She noticed when your down and always brings you back up.";
                                break;
                            case 59:
                                str3 =
                                        "She is overall funny, kind, a savage, intelligent and just overall an amazing person.";
                                break;
                            case 60:
                                str3 = usname + " is a girl you will want to hold close forever.";
                                break;

                            // Start of the str4 group for keys 61 to 80. Any draw below 0.05
                            // scales to less than 1 and truncates to 0, giving the lowest key, 61.
                            case 61:
                                str4 =
                                        "She is a kind and caring person.";
                                break;
                            case 62:
                                str4 =
                                        "She can talk to basically anything or anyone for hours.";
                                break;
                            case 63:
                                str4 =
                                        usname + " has beautiful hairs.";
                                break;
                            case 64:
                                str4 =
                                        "She is into trends, but also stand out of the crowd. No matter where she is, she is noticed, and likes it that way.";
                                break;
                            case 65:
                                str4 =
                                        "Modest, but also speak her mind in a way that others can't.";
                                break;
                            // Case 66 repeats the text of case 58 from the str3 group. Several
                            // other str4 cases also repeat str3 texts, so the same sentence can
                            // appear as two of the six lines in one result.
                            case 66:
                                str4 =
                                        "She noticed when your down and always brings you back up.";
                                break;
                            case 67:
                                str4 =
                                        usname + " too perfect to describe.";
                                break;
                            case 68:
                                str4 =
                                        "Cute and caring. One of the nicest people you'll meet.";
                                break;
                            case 69:
                                str4 =
                                        "Always genuine and will try and help out if you're in need.";
                                break;
                            case 70:
                                str4 =
                                        "She's beautiful, lovely body and lovely personality.";
                                break;
                            case 71:
                                str4 =
                                        "Loves to party and have fun, and can always make you smile.";
                                break;
                            case 72:
                                str4 =
                                        "You'll fall in love as soon as you meet " + usname + ", but be careful because if you break her heart, she'll find it hard to forgive you.";
                                break;
                            case 73:
                                str4 =
                                        usname + " is an amazing person.";
                                break;
                            case 74:
                                str4 =
                                        "Somone you can talk to and trust.";
                                break;
                            case 75:
                                str4 =
                                        "Really beautiful has an amazing body.";
                                break;
                            case 76:
                                str4 =
                                        usname + " has an amazing personality. Also funny and fun to be around.";
                                break;
                            case 77:
                                str4 =
                                        "She is loyal to people and won't back stab you.";
                                break;
                            case 78:
                                str4 =
                                        "You are really lucky if you have an " + usname +
                                                " in your life epically if you are dating her.";
                                break;
                            case 79:
                                str4 =
                                        "She is overall funny, kind, a savage, intelligent and just overall an amazing person.";
                                break;
                            case 80:
                                str4 =
                                        "A " + usname + " is the best kind of person that you will ever meet.";
                                break;

                            // Start of the str5 group for keys 81 to 100. Case 83 repeats the text
                            // of case 78 from str4, so lines four and five can match.
                            case 81:
                                str5 =
                                        "She is really funny and sarcastic but really sweet and kindhearted at the same time.";
                                break;
                            case 82:
                                str5 =
                                        "A " + usname + " is worthy of being a friend for quite a long time.";
                                break;
                            case 83:
                                str5 =
                                        "You are really lucky if you have an " + usname +
                                                " in your life epically if you are dating her.";
                                break;
                            case 84:
                                str5 =
                                        usname + " is overall funny, kind, a savage, intelligent and just overall an amazing person.";
                                break;
                            case 85:
                                str5 =
                                        usname + " is extremely smart, loving and knowledgeable person.";
                                break;
                            case 86:
                                str5 =
                                        "One of the most wonderful person you will ever meet in your life.";
                                break;
                            case 87:
                                str5 =
                                        "Very rare though, she is usually a very sweet person and is protective when it comes to her friends.";
                                break;
                            case 88:
                                str5 =
                                        "Will make you a laugh a lot.";
                                break;
                            case 89:
                                str5 =
                                        "Keep her in your life when she comes across you. You might regret leaving her.";
                                break;
                            case 90:
                                str5 =
                                        usname + " is a very smart and caring person.";
                                break;
                            case 91:
                                str5 =
                                        "She cares about her family and her friends and is a person who is trustworthy.";
                                break;
                            case 92:
                                str5 =
                                        usname + " is funny and she will make you laugh in the hardest times because she loves to see people smile.";
                                break;
                            case 93:
                                str5 =
                                        usname + " is a very good listener and will give the best advices.";
                                break;
                            case 94:
                                str5 =
                                        "Sometimes you need to have patience with her because she has anger issues but she’ll get over it very fast.";
                                break;
                            case 95:
                                str5 =
                                        usname + "'s are the model type, loved by guys, and hated by some girl who are jealous.";
                                break;
                            case 96:
                                str5 =
                                        "Most girls think of her as a very good friend, a support system, and a jokester.";
                                break;
                            case 97:
                                str5 =
                                        "She is very funny, smart, and good at even the new things she tries.";
                                break;
                            case 98:
                                str5 =
                                        "She is easily one of the most popular girls you will ever meet.";
                                break;
                            case 99:
                                str5 =
                                        "Stunning long legs, hazel eyes, perfect smile, dimples, freckles, and every guys dream.";
                                break;
                            case 100:
                                str5 =
                                        usname + "'s Run the world, and always get what they desire.";
                                break;

                            // Start of the str6 group for keys 101 to 120. This is the last field
                            // filled before the Intent is built.
                            case 101:
                                str6 = "The person who radiates happiness";
                                break;

                            case 102:
                                str6 =
                                        "She makes you smile with all your heart and you love her and never want to loose her.";
                                break;

                            case 103:
                                str6 =
                                        usname + " is an achiever and the best person you turn to when you need a shoulder to cry on.";
                                break;

                            case 104:
                                str6 =
                                        "If you ever find her just hold on tight and never let go cause she is a gem.";
                                break;

                            case 105:
                                str6 =
                                        usname + " doesn't know how valuable she really is so make her realise her worth.";
                                break;

                            case 106:
                                str6 =
                                        "A beautiful girl who makes people laugh all the time.";
                                break;

                            case 107:
                                str6 =
                                        usname + " always makes sure no one is left out and has the kindest heart.";
                                break;

                            case 108:
                                str6 =
                                        usname + " thinks she’s unattractive but every boy she walks past just stops and stares.";
                                break;

                            case 109:
                                str6 =
                                        "Her smile is infectious and she laughs all the time which everyone loves about her.";
                                break;

                            case 110:
                                str6 =
                                        "Sometimes she may feel like she doesn’t fit in or no one likes her but she’s very popular ";
                                break;
                            case 111:
                                str6 =
                                        "and has amazing friends through it all she still helps out anyone who needs it listens ";
                                break;
                            case 112:
                                str6 =
                                        "when they need to talk and gives great advice to any and everyone.";
                                break;

                            // Cases 106 and 113 hold the same sentence, giving it 2 of the 20
                            // chances for str6.
                            case 113:
                                str6 =
                                        "A beautiful girl who makes people laugh all the time.";
                                break;

                            case 114:
                                str6 =
                                        "Everything she does is so sexy and appealing, when you see her..";
                                break;

                            case 115:
                                str6 =
                                        "It's like a drug! Your heart races and you can't get enough of " + usname +
                                                "'s gorgeousness.";
                                break;

                            case 116:
                                str6 =
                                        "You could get high off hearing her thoughts and actions.";
                                break;

                            case 117:
                                str6 =
                                        "She is not only unique but one of a kind.";
                                break;

                            case 118:
                                str6 =
                                        "Her beauty over powers all the other girls and not only is she smoking hot but her style is so cool.";
                                break;

                            case 119:
                                str6 =
                                        "And she's nothing like any other girl. She's perfect.";
                                break;

                            case 120:
                                str6 =
                                        "The most perfect girl in the universe.";
                                break;

                        }
                    }
                    // Explicit Intent to Result. The extras carry the name with a fixed suffix
                    // under username and the six lines under LINE1 to LINE6, and the receiving
                    // side has to read them under those same keys.
                    Intent i = new Intent(MainActivity.this, Result.class);
                    // Appends a space and a two-character escape sequence to the name. The male
                    // branch appends a different sequence, so the suffix is the only extra that
                    // differs between the branches.
                    i.putExtra("username", usname + " \uD83D\uDE0D");
                    i.putExtra("LINE1", str1);
                    i.putExtra("LINE2", str2);
                    i.putExtra("LINE3", str3);
                    i.putExtra("LINE4", str4);
                    i.putExtra("LINE5", str5);
                    i.putExtra("LINE6", str6);

                    // Starts the result screen on top of this one. This activity is not finished,
                    // so pressing back in Result returns here with the name still filled in and
                    // Meaning disabled.
                    startActivity(i);
                }

                // male button  condition
                if (male.isChecked() && !female.isChecked()) {

// Same guard as in the female branch: disabling first keeps repeated taps from launching several
// result screens until Reset re-enables the button.
meaning.setEnabled(false);

                    // Key drawing is identical to the female branch, so each slot again gets one
                    // key from its block of twenty, from 1 to 20 up to 101 to 120.
                    Integer[] lineKeys = new Integer[6];
                    for (int i = 0; i < 6; i++) {
                        if (i == 0) {
                            lineKeys[i] = (int) (Math.random() * 20) + 1;
                        }
                        if (i == 1) {
                            lineKeys[i] = (int) (Math.random() * 20) + 21;
                        }
                        if (i == 2) {
                            lineKeys[i] = (int) (Math.random() * 20) + 41;
                        }
                        if (i == 3) {
                            lineKeys[i] = (int) (Math.random() * 20) + 61;
                        }
                        if (i == 4) {
                            lineKeys[i] = (int) (Math.random() * 20) + 81;
                        }
                        if (i == 5) {
                            lineKeys[i] = (int) (Math.random() * 20) + 101;
                        }

                    }
                    // Same mapping of blocks to fields as in the female branch, but using the male
                    // sentence table. The texts differ while the numbering and the fields they
                    // fill are the same.
                    for (int i = 0; i < 6; i++) {

                        switch (lineKeys[i]) {

                            case 0:
                                str1 = usname + " is handsome, he knows it, but he is always flattered when someone notices.";
                                break;

                            // With a first-slot draw of 0.03, the scaled value 0.6 truncates to 0,
                            // plus 1 is 1, so this case sets str1.
                            case 1:
                                str1 = usname + " has a kind heart, and is family oriented.";
                                break;

                            case 2:
                                str1 = "He has big dreams, and he can make them come true.";
                                break;

                            case 3:
                                str1 = "He is dutiful and will never put his own thoughts and feelings before his loved ones.";
                                break;
                            case 4:
                                str1 = usname + " is a great listener and you can always trust him with anything.";
                                break;

                            case 5:
                                str1 = usname + " is completely down to earth and sweet and kind. He is the best friend anybody could ever wish for!";
                                break;
                            case 6:
                                str1 = usname + "s are the best!";
                                break;
                            case 7:
                                str1 = "He is a great person who will be the best friend you ever had once you crack his hard outer shell.";
                                break;

                            case 8:
                                str1 = "He is fun and playful, but has a serious side.";
                                break;

                            case 9:
                                str1 = usname + " likes to keep his circle tight and small, he is picky about who he trusts, and isnt fond of large circles.";
                                break;
                            case 10:
                                str1 = "Very passionate and romantic and emotional too! ";
                                break;

                            case 11:
                                str1 = usname + " ,a fun energetic guy, this guy just oozes charisma.";
                                break;
                            case 12:
                                str1 = "Cuddly like a teddy bear but strong like a man, he is loveable, caring, but also tough and protective.";
                                break;

                            case 13:
                                str1 = "He is good looking, polite, and just all round plain awesome.";
                                break;

                            case 14:
                                str1 = "Romantic and charming.";
                                break;

                            case 15:
                                str1 = "You want to be like this guy, he's just too good to be true. A true legend.";
                                break;

                            case 16:
                                str1 = "A smart, talented and humorous guy, who likes to take charge.";
                                break;

                            case 17:
                                str1 = "Strong opinions but has an open mind.";
                                break;

                            case 18:
                                str1 = "Will insist that he is a piece of hard candy, but if you dig deep enough he's got a soft chewy center.";
                                break;

                            case 19:
                                str1 = "Not a fan of romantic commitments but deeply committed to his fail out and friends.";
                                break;


                            case 20:
                                // Key 20 is reached only when the scaled draw truncates to 19, the
                                // highest value the cast can give, before the offset of 1 is
                                // added.
                                str1 = "You want to be like " + usname + ", he's just too good to be true. A true legend.";
                                break;


                            // Start of the male str2 group for keys 21 to 40. The name appears
                            // only in cases 25, 32, 39 and 40 of this group.
                            case 21:
                                str2 = "A guy with a big heart.";
                                break;

                            case 22:
                                str2 = "Usually loves hugs and respects people and girls a lot.";
                                break;

                            case 23:
                                str2 = "Girls really dig a guy like him cuz he's got most of the skills... ";
                                break;

                            case 24:
                                str2 = "Girls really wish to have a man who is protective enough and secure enough.";
                                break;
                            case 25:
                                str2 = usname + " is a guy who is not really insecure and is quite protective sometimes";
                                break;

                            case 26:
                                str2 = "A nice guy,who respect the feelings of girls, good looking personality,charming,smart.";
                                break;

                            case 27:
                                str2 = "Wise enough to overcome every situation.";
                                break;

                            case 28:
                                str2 = "One of the sweetest Guys you will come across although";
                                break;
                            case 29:
                                str2 = "He holds his emotions and true feelings back hes very protective of what he cares for.";
                                break;

                            case 30:
                                str2 = "If u r his girl he'll take care of u like a little princess of his.";
                                break;

                            case 31:
                                str2 = "He's adorable he's hot he's everything a girl craves for.";
                                break;

                            case 32:
                                str2 = usname + " extremely smart, loving and knowledgeable person.";
                                break;

                            case 33:
                                str2 = "One of the most wonderful person you will ever meet in your life.";
                                break;

                            case 34:
                                str2 = "Very rare though, he is usually a very sweet person and is protective when it comes to his friends.";
                                break;

                            case 35:
                                str2 = "Will make you a laugh a lot.";
                                break;

                            case 36:
                                str2 = "Keep him in your life when he comes across you. You might regret leaving him.";
                                break;

                            case 37:
                                str2 = "The person who radiates happiness.";
                                break;

                            case 38:
                                str2 = "He makes you smile with all your heart and you love him and never want to loose him.";
                                break;

                            case 39:
                                str2 = usname + " is an achiever and the best person you turn to when you need a shoulder to cry on.";
                                break;

                            case 40:
                                str2 = "If you ever find " + usname + " just hold on tight and never let go cause he is a gem.";
                                break;

                            // Start of the male str3 group for keys 41 to 60. A third-slot draw of
                            // 0.5 gives 10 plus 41, which is 51, so str3 becomes the text of case
                            // 51.
                            case 41:
                                str3 = "He doesn't know how valuable he really is so make him realise his worth.";
                                break;

                            case 42:
                                str3 = usname + " is a very unique and interesting person.";
                                break;

                            case 43:
                                str3 = "He is liked by everyone and also has a great taste in fashion.";
                                break;

                            case 44:
                                str3 = "This Person is always well dressed and very loved.";
                                break;

                            case 45:
                                str3 = "The epitome of cool. Often used to denote someone whose very understanding.";
                                break;

                            case 46:
                                str3 = "Will do anything for friends.";
                                break;

                            case 47:
                                str3 = "A perfect blend of brains and strength.";
                                break;

                            case 48:
                                str3 = "Many ppl find " + usname + " rude and arrogant but he is the best and thus has many enemies.";
                                break;

                            case 49:
                                str3 = "He thinks about only the lucky girl he loves and no one else.";
                                break;

                            case 50:
                                str3 = usname + " is a healer of hearts.";
                                break;

                            case 51:
                                str3 = "A handsome, charming man,full of joy.";
                                break;

                            case 52:
                                str3 = "A handsome man with perfect smile.";
                                break;

                            case 53:
                                str3 = "He is a strong hearted charming person.";
                                break;

                            case 54:
                                str3 = "He is a perfectionist.";
                                break;

                            case 55:
                                str3 = "He falls in love very quick and sticks with one girl if he likes her.";
                                break;

                            case 56:
                                str3 = "Everyone likes him.";
                                break;

                            case 57:
                                str3 = "The kind of person who is one in million.";
                                break;

                            case 58:
                                str3 = "A very awesome person who is well rounded and good at everythng.";
                                break;

                            case 59:
                                str3 = "Someone who has many dreams and desires.";
                                break;

                            case 60:
                                str3 = "Destined to become a person who does not have an average job.";
                                break;

                            // Start of the male str4 group for keys 61 to 80. A fourth-slot draw
                            // of 0.25 gives 5 plus 61, which is 66, selecting a sentence that
                            // includes the name.
                            case 61:
                                str4 = "Sexiest, charming and lovable guy on the planet.";
                                break;

                            case 62:
                                str4 = "Gazing in his eyes can starstruck you.";
                                break;

                            case 63:
                                str4 = "His problem is his anger.";
                                break;

                            case 64:
                                str4 = "he makes his friends feel secure, and his dark side is that he gets angry easily.";
                                break;

                            case 65:
                                str4 = usname + " is smart and intelligent too";
                                break;

                            case 66:
                                str4 = usname + " is so loyal to his loveones";
                                break;

                            case 67:
                                str4 = usname + " is the funniest and energetic person in the universe.";
                                break;

                            case 68:
                                str4 = "A person who is very loyal and caring person,but sometimes his behavior hurts people.";
                                break;

                            case 69:
                                str4 = "Acts shy when around people they don't know, but when they're with friends they're the craziest person.";
                                break;

                            case 70:
                                str4 = "Very smart and talented.";
                                break;

                            case 71:
                                str4 = "They get taken advantage of, get blamed at, and are often pushed around.";
                                break;

                            case 72:
                                str4 = "They're really talented but hide it and they usually question their worth.";
                                break;

                            case 73:
                                str4 = "If you fool them one time then be ready to be fooled by them anytime they want.";
                                break;

                            case 74:
                                str4 = "They have great personalities and are very smart but sometimes they like to act dumb.";
                                break;

                            case 75:
                                str4 = "They make the best friends because they're loyal no matter what.";
                                break;

                            case 76:
                                str4 = usname + " is the most happy man from inside in this world.";
                                break;

                            case 77:
                                str4 = "He's gentle, sweet, caring, and beyond handsome.";
                                break;

                            case 78:
                                str4 = "He makes other happy with little things he does.";
                                break;

                            case 79:
                                str4 = "He knows how to treat a girl.";
                                break;

                            case 80:
                                str4 = "A handsome, charming man, full of joy.";
                                break;


                            // Start of the male str5 group for keys 81 to 100. Only cases 85, 92
                            // and 97 embed the name here, so 17 of the 20 keys give text that does
                            // not depend on what was typed.
                            case 81:
                                str5 = "He is an all around amazing person.";
                                break;

                            case 82:
                                str5 = "He is a healer of hearts.";
                                break;

                            case 83:
                                str5 = "One touch will warm you like a fire and his eyes will hypnotize you.";
                                break;

                            case 84:
                                str5 = "He's always there for you and his hugs are amazing!";
                                break;

                            case 85:
                                str5 = "He is just amazing. Guys like a " + usname + " are pretty hard to find, so once you find him, hold him close to your heart.";
                                break;

                            case 86:
                                str5 = "He has a love for animals and a love for being kind.";
                                break;

                            case 87:
                                str5 = "He is the cutest guy in the room.";
                                break;

                            case 88:
                                str5 = "He has your back no matter what, will never back stab.";
                                break;

                            case 89:
                                str5 = "He is one of the greatest guy you'll ever meet.";
                                break;

                            case 90:
                                str5 = "He makes you laugh when you cry, he makes you happy when you are mad or sad, and he lets you be you.";
                                break;

                            case 91:
                                str5 = "He is sweet, kind, funny, and makes you feel bubbly inside";
                                break;

                            case 92:
                                str5 = "A " + usname + " is a cute guy who makes your heart melt.";
                                break;

                            case 93:
                                str5 = "He is the man every girl on the planet dream of marrying.";
                                break;

                            case 94:
                                str5 = "He is a really great keeper.";
                                break;

                            case 95:
                                str5 = "He have a next level sense of humour and will never ever fail to make you laugh and smile.";
                                break;

                            case 96:
                                str5 = "He is intelligent, cute, and utterly amazing";
                                break;

                            case 97:
                                str5 = usname + " signifies a charming personality, who will always be righteous no matter the consequences.";
                                break;

                            case 98:
                                str5 = "Having this person in your life can make your life complete magical.";
                                break;

                            case 99:
                                str5 = "Remarkable personality";
                                break;

                            case 100:
                                str5 = "Respected and charismatic";
                                break;


                            // Start of the male str6 group for keys 101 to 120. Only case 115
                            // embeds the name, so 19 of the 20 keys give a last line that does not
                            // depend on the input.
                            case 101:
                                str6 = "His personality is a total mystery.";
                                break;

                            case 102:
                                str6 = "Charming and athletic, and gets along with everyone.";
                                break;

                            case 103:
                                str6 = "The most amazing person to be born who has a great sense of humour.";
                                break;

                            case 104:
                                str6 = "Fun to be around.";
                                break;

                            case 105:
                                str6 = "He is pack of complete awesome and is a all rounder person.";
                                break;

                            case 106:
                                str6 = "He never forgive his foes and gets revenge when the time comes.";
                                break;


                            case 107:
                                str6 = "He is adorable and next level romantic, who understands how to respect others opinion and care for loved ones.";
                                break;

                            case 108:
                                str6 = "A very sweet and kind person.";
                                break;

                            case 109:
                                str6 = "He always makes you smile and you know you can count on him.";
                                break;

                            case 110:
                                str6 = "He is handsome, Amazing, Super Intelligent, Best Leader.";
                                break;

                            case 111:
                                str6 = "The God Of Destruction";
                                break;

                            case 112:
                                str6 = "The only Vampire in existence.";
                                break;

                            case 113:
                                str6 =
                                        "Remarkable personality along with SEXY looks";
                                break;

                            case 114:
                                str6 =
                                        "Loves to party until the early hours and enjoys going out with friends.";
                                break;

                            case 115:
                                str6 =
                                        "There is only one word to describe " + usname + " and that is success";
                                break;

                            case 116:
                                str6 =
                                        "and usually they get what they want no matter what it takes.";
                                break;

                            case 117:
                                str6 =
                                        "No matter what, they are bound to succeed in life.";
                                break;

                            case 118:
                                str6 =
                                        "The living Devil that has been living on the earth.";
                                break;

                            case 119:
                                str6 =
                                        "This person is the ruler of complete darkness.";
                                break;

                            case 120:
                                str6 =
                                        "The most caring person in the entire universe";
                                break;
                        }
                    }

                    // Built the same way as in the female branch, with the same extra keys, so the
                    // two results differ in their extras only through the suffix on the name and
                    // the sentence texts.
                    Intent i = new Intent(MainActivity.this, Result.class);
                    i.putExtra("username", usname + " \uD83D\uDE0E");
                    i.putExtra("LINE1", str1);
                    i.putExtra("LINE2", str2);
                    i.putExtra("LINE3", str3);
                    i.putExtra("LINE4", str4);
                    i.putExtra("LINE5", str5);
                    i.putExtra("LINE6", str6);

                    // Launches Result above this activity, which stays on the back stack with its
                    // inputs and disabled Meaning button kept.
                    startActivity(i);
                }
            }
        });


        // Returns the screen to its initial state: clears the name, unchecks both buttons and
        // re-enables Meaning. This is the only path that re-enables Meaning after a successful
        // click.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                username.setText("");
                // setChecked(false) triggers the gender listeners with checked false, which they
                // ignore, so the styling has to be restored explicitly further down.
                male.setChecked(false);
                female.setChecked(false);
                meaning.setEnabled(true);

                // clearCheck also resets the group's checked id to none, so the group and the
                // buttons agree that nothing is selected.
                radioGrp.clearCheck();
                // Both options get the light drawable and the muted text color, the same look the
                // listeners give an unselected option.
                female_bg.setBackgroundResource(R.drawable.radio_light);
                female_text.setTextColor(Color.parseColor("#4a496e"));
                male_bg.setBackgroundResource(R.drawable.radio_light);
                male_text.setTextColor(Color.parseColor("#4a496e"));

            }
        });
    }


    /**
     * Inflates menu_main into the toolbar that was set as the action bar. Returning true makes the
     * menu visible, and its item ids are handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Lets the framework handle back first and then calls finish. The toolbar's up arrow also ends
     * up here through onOptionsItemSelected.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each handled id returns true to mark the selection as consumed. Any other id goes to the
        // superclass.
        switch (item.getItemId()) {

            case android.R.id.home:
                // The up arrow reuses the back path, so it finishes this activity instead of
                // navigating to a declared parent.
                onBackPressed();
                return true;


            case R.id.share:

                // Sharing is attempted only when isOnline reports a network that is connected or
                // connecting. Otherwise a centered toast is shown, and the item still counts as
                // handled.
                if (isOnline()) {
                    // Plain-text share containing a store listing link built from this app's
                    // package name. It is sent through a chooser, so the user picks the target app
                    // each time.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                            "Hi! I'm using a The Meaning of My Name Application. Check it out:"
                                    + "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Intent.createChooser(shareIntent, "Share with Friends"));
                } else {

                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;

            case R.id.rate:

                // Rating uses the same online check and toast as sharing, so both items behave the
                // same way when there is no connection.
                if (isOnline()) {
                    // ACTION_VIEW on a web URL for the app's store listing. The package name comes
                    // from the application context, so the link follows whatever package the app
                    // is built with.
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                    rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // NEW_TASK lets the app that opens the link start in its own task instead of
                    // on top of this activity's task.
                    rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(rateIntent);
                } else {

                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;

            case R.id.privacy:

                // The privacy screen opens without a network check. CLEAR_TOP means that if that
                // screen is already in this task, the activities above it are removed instead of a
                // second copy being stacked.
                Intent privacyIntent = new Intent(getApplicationContext(), Privacy_Policy_activity.class);
                privacyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(privacyIntent);
                return true;

            case R.id.contact:

                // message/rfc822 narrows the chooser to apps that handle mail. The recipient is
                // fixed, and the subject and body start empty.
                Intent email= new Intent(Intent.ACTION_SEND);
                email.setType("message/rfc822");
                email.putExtra(Intent.EXTRA_EMAIL,new String[]{"support@apps.example"});
                email.putExtra(Intent.EXTRA_SUBJECT,"");
                email.putExtra(Intent.EXTRA_TEXT,"");
                // If no app can take the mail intent, the exception is caught, nothing is shown to
                // the user, and the item is still reported as handled.
                try {
                    startActivity(Intent.createChooser(email,"Send mail..."));
                }catch (ActivityNotFoundException ex){
                }
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Checks the active network. getActiveNetworkInfo returns null when there is no default
     * network, and the null check turns that into false. A network that is still connecting counts
     * as online.
     */
    public boolean isOnline() {
        ConnectivityManager cmgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nInfo = cmgr.getActiveNetworkInfo();
        return (nInfo != null && nInfo.isConnectedOrConnecting());
    }

}
