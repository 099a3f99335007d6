/*
 * Hosts the main screen: a bottom tab bar swaps four fragments in one content container, and
 * overlay panels let the user choose a remote type, rate the app, delete a recent entry or exit.
 * onCreate binds the views, attaches the listeners, shows the remote input fragment and, two
 * seconds later, reveals the remote type panel. Each tab tap goes through InterstitialAdManager
 * with a per-tab flag from AppPrefs. Only the completion callback changes the highlight, the back
 * stack and currentFragment. Fragments reach the activity through the static instance to open the
 * rate, share and delete panels. Deleting runs the database work on a background task, then
 * refreshes the recent list on the main thread.
 */
package com.design.smartremote.SmartRemote.SmartRemotesActivities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.design.universal.tv.remote.control.alltv.R;
import com.willy.ratingbar.ScaleRatingBar;

import app.ads.AppPrefs;
import app.ads.InterstitialAdManager;
import app.ads.LoadCallback;
import app.discovery.EditorState;
import infrared.AppUtils;
import fragments.ChannelsFragment;
import fragments.RecentFragment;
import remote.input.RemoteInputFragment;
import fragments.SettingFragment;
import database.RecentRemoteEntity;
import database.RemoteDatabase;

import java.util.Calendar;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the remote input fragment's callback and as the EditorState, so text saved by the input
 * screen lands in lastText.
 */
public class SmartRemoteSelectionActivity extends AppCompatActivity implements RemoteInputFragment.Callback, EditorState {

    public ImageView selectionLayoutClose;
    /**
     * Set in onCreate to the newest activity, so getInstance returns null before the first
     * onCreate.
     */
    public static SmartRemoteSelectionActivity instance;
    public LinearLayout smartLayout, infraredLayout;
    public ImageView remoteIcon,castIcon,recentIcon,settingIcon;
    public TextView remoteText, castText, recentText, settingText;
    private ConstraintLayout remoteTypeLayout;
    public LinearLayout barRemoteLayout, barCastLayout, barRecentLayout, barSettingLayout;
    /**
     * Tracks the fragment last put into the content container; the tab handlers and the delete
     * refresh test its type with instanceof to decide what to do.
     */
    public Fragment currentFragment;
    Button rateUsButton;
    Button feedbackButton;
    Button deleteCancelButton;
    Button deleteButton;
    ImageView rateUsLayoutClose;
    ImageView feedbackLayoutClose;
    private ConstraintLayout rateUsLayout;
    private ConstraintLayout feedbackInputLayout;
    private ConstraintLayout deleteLayout;
    ImageView deleteClose;
    EditText feedbackEditText;
    ScaleRatingBar appRatingBar;
    FragmentManager fragmentManager;
    /**
     * Epoch milliseconds of the last share that passed the throttle; zero means nothing has been
     * shared yet.
     */
    private long lastSendTime;
final private int MAX_TABS = 2;
    public static SmartRemoteSelectionActivity getInstance() {
        return instance;
    }
    public ExtractedText lastText;
    /**
     * Created in bindViews; it decides whether an interstitial comes before a tab switch or a
     * screen launch.
     */
    public InterstitialAdManager navigator;
    /**
     * Read only when a listener fires, which is after onCreate assigns it, even though the
     * listeners are bound first.
     */
    public AppPrefs pageProvider;

    @Override
    public void onTextSaved(ExtractedText text) {
        // Keeps only the most recent text; each call overwrites the previous value.
        lastText = text;
    }

    @Override
    public ExtractedText getExtractedTextSnapshot() {
        // Reports no snapshot, so callers of this EditorState method always receive null.
        return null;
    }

    @Override
    public EditorInfo getEditorInfo() {
        // Likewise gives callers no editor info.
        return null;
    }

    @Override
    public void onMicPermissionDenied() {

    }

    /**
     * Converts the gap to whole seconds by truncation, so 1999 ms gives 1 and 2000 ms gives 2.
     */
    private int secondsSince(Long timeStamp){
        Calendar c = Calendar.getInstance();
        // Uses the same millisecond clock as shareApp so the subtraction compares like with like.
        long now =c.getTimeInMillis();
        long res = now - timeStamp;
        // The cast to int is fine for short gaps; the result is only compared against small
        // thresholds.
        return (int)TimeUnit.MILLISECONDS.toSeconds(res);
    }

    /**
     * Must run after setContentView and before bindClickListeners, because the listeners attach to
     * the views found here.
     */
    public void bindViews() {
        barRemoteLayout = findViewById(R.id.bar_remote_layout);
        barCastLayout = findViewById(R.id.bar_cast_layout);
        barRecentLayout = findViewById(R.id.bar_recent_layout);
        barSettingLayout = findViewById(R.id.bar_setting_layout);
        remoteIcon = (ImageView) findViewById(R.id.remote_icon);
        castIcon = (ImageView) findViewById(R.id.cast_icon);
        recentIcon = (ImageView) findViewById(R.id.recent_icon);
        settingIcon = (ImageView) findViewById(R.id.setting_icon);
        remoteText = findViewById(R.id.remote_text);
        castText = findViewById(R.id.cast_text);
        recentText = findViewById(R.id.recent_text);
        settingText = findViewById(R.id.setting_text);
        // No fragment has been added yet at this point; onCreate overwrites this value with the
        // fragment it commits.
        currentFragment = getSupportFragmentManager().findFragmentById(R.id.content);
        // Clears every tab, then highlights the remote tab, which matches selectTab(1) and the
        // fragment onCreate shows first.
        resetTabs();
        remoteIcon.setImageDrawable(getResources().getDrawable(R.drawable.remote_tab_icon1));
        remoteText.setTextColor(getResources().getColor(R.color.tab_selected_text_color));


        remoteTypeLayout =  (ConstraintLayout)  findViewById(R.id.remote_type_layout);
        smartLayout = (LinearLayout)  findViewById(R.id.smart_layout);
        infraredLayout = (LinearLayout)  findViewById(R.id.infrared_layout);
        selectionLayoutClose = (ImageView)  findViewById(R.id.selection_layout_close);

        // Hidden at start; onCreate's delayed runnable shows it two seconds later through
        // showTypeLayout.
        remoteTypeLayout.setVisibility(View.GONE);

        rateUsLayout = (ConstraintLayout)  findViewById(R.id.rateus_layout);
        rateUsButton =  (Button)  findViewById(R.id.rateus_btn);
        rateUsLayoutClose = (ImageView)  findViewById(R.id.rateus_layout_close);
        appRatingBar = (ScaleRatingBar)  findViewById(R.id.app_rating_bar);
        feedbackInputLayout = (ConstraintLayout)  findViewById(R.id.feedback_input_layout);
        feedbackButton =  (Button)  findViewById(R.id.feedback_btn);
        feedbackLayoutClose = (ImageView)  findViewById(R.id.feedback_layout_close);
        feedbackEditText = (EditText)  findViewById(R.id.feedback_et);

        deleteLayout = (ConstraintLayout)  findViewById(R.id.delete_layout);
        deleteClose = (ImageView)  findViewById(R.id.delete_close);
        deleteCancelButton =  (Button)  findViewById(R.id.delete_cancel_btn);
        deleteButton =  (Button)  findViewById(R.id.delete_btn);
        navigator = new InterstitialAdManager(this);
    }

    /**
     * The Room delete must not run on the main thread, so it runs in doInBackground. The UI
     * refresh and hiding the panel wait for onPostExecute, which runs back on the main thread.
     */
    private void deleteEntry(RecentRemoteEntity recentRemoteEntity){

        class DeleteEntryTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {

                RemoteDatabase.getInstance(getApplicationContext()).getDatabase().taskDao()
                        .delete(recentRemoteEntity);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);



                // Refreshes only when the recent tab is showing. The old fragment is replaced with
                // a new RecentFragment so the deleted row no longer appears; on other tabs, only
                // the panel closes.
                if (currentFragment instanceof RecentFragment) {
                    // Pops the current entry before adding the new one, so the back stack keeps a
                    // single entry rather than growing with each refresh.
                    if (fragmentManager.getBackStackEntryCount() > 0)
                       fragmentManager.popBackStack();

                    Fragment newFragment = new RecentFragment();
                    currentFragment = newFragment;
                    fragmentManager.beginTransaction().replace(R.id.content, newFragment, null).setReorderingAllowed(true).addToBackStack("recent").commit();
                }

                // Closes the panel whether or not the list was refreshed.
                deleteLayout.setVisibility(View.GONE);
            }
        }

        DeleteEntryTask deleteEntryTask = new DeleteEntryTask();
        deleteEntryTask.execute();
    }

    /**
     * The four tab handlers follow one pattern. Tapping the tab already shown does nothing.
     * isNavigating drops taps while a switch is pending. The switch runs in onComplete, after the
     * interstitial step, so the highlight and content change together.
     */
    private void bindClickListeners() {
        barRemoteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab indexes passed to selectTab are 1 for remote, 2 for channels, 4 for
                // recent and 5 for settings; these must match the branches in selectTab.
                if (currentFragment instanceof RemoteInputFragment) {
                    return;
                }
                // The flag is set before the async ad step, so a second tap during the
                // interstitial is dropped instead of queuing another switch.
                if(isNavigating)return;
                isNavigating =true;
                navigator.showOpenAdOrCallback(pageProvider.isInterHomeRemoteTab(),new LoadCallback() {
                    @Override
                    public void onComplete() {
                            selectTab(1);
                            // The pop is enqueued before the replace commit and runs first, which
                            // leaves only the new tab's entry on the back stack.
                            if (fragmentManager.getBackStackEntryCount() > 0)
                                fragmentManager.popBackStack();

                            Fragment newFragment = new RemoteInputFragment();
                            currentFragment = newFragment;
                            fragmentManager.beginTransaction().replace(R.id.content, newFragment, null).setReorderingAllowed(true).addToBackStack("remote").commit();
                        // Clears the guard one second after the switch rather than at once, so
                        // rapid taps right after the fragment change are still ignored.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isNavigating =false;
                            }
                        },1000);
                    }
                });
            }
        });

        barCastLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentFragment instanceof ChannelsFragment) {
                    return;
                }
                if(isNavigating)return;
                isNavigating =true;
                navigator.showOpenAdOrCallback(pageProvider.isInterHomeChannelTab(),new LoadCallback() {
                    @Override
                    public void onComplete() {
                        // Same flow as the remote tab; the interstitial flag and tag are specific
                        // to the channels tab.
                        selectTab(2);
                        if (fragmentManager.getBackStackEntryCount() > 0)

                            fragmentManager.popBackStack();

                        Fragment newFragment = new ChannelsFragment();
                        currentFragment = newFragment;
                        fragmentManager.beginTransaction().replace(R.id.content, newFragment, null).setReorderingAllowed(true).addToBackStack("channels").commit();
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isNavigating =false;
                            }
                        },1000);
                    }
                });
            }
        });

        barRecentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentFragment instanceof RecentFragment) {
                    return;
                }
                if(isNavigating)return;
                isNavigating =true;
                navigator.showOpenAdOrCallback(pageProvider.isInterHomeRecentTab(),new LoadCallback() {
                    @Override
                    public void onComplete() {

                            // Index 4 selects the recent highlight; the tag "recent" matches the
                            // one the delete refresh uses.
                            selectTab(4);
                            if (fragmentManager.getBackStackEntryCount() > 0)
                                fragmentManager.popBackStack();

                            Fragment newFragment = new RecentFragment();
                            currentFragment = newFragment;
                            fragmentManager.beginTransaction().replace(R.id.content, newFragment, null).setReorderingAllowed(true).addToBackStack("recent").commit();
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isNavigating =false;
                            }
                        },1000);
                    }
                });
            }
        });

        barSettingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentFragment instanceof SettingFragment) {
                    return;
                }
                if(isNavigating)return;
                isNavigating =true;
                navigator.showOpenAdOrCallback(pageProvider.isInterSettingTab(),new LoadCallback() {
                    @Override
                    public void onComplete() {

                            // Index 5 selects the settings highlight; the guard is released in the
                            // same way one second later.
                            selectTab(5);
                            if (fragmentManager.getBackStackEntryCount() > 0)
                                fragmentManager.popBackStack();

                            Fragment newFragment = new SettingFragment();
                            currentFragment = newFragment;
                            fragmentManager.beginTransaction().replace(R.id.content, newFragment, null).setReorderingAllowed(true).addToBackStack("setting").commit();


                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isNavigating =false;
                            }
                        },1000);
                    }
                });
            }
        });

        smartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the smart TV connection screen; navigateNext decides from the flag whether
                // an interstitial comes first.
                Intent intent = new Intent(SmartRemoteSelectionActivity.this, SmartRemoteMainConnectionActivity.class);
                navigator.navigateNext(intent,false,pageProvider.isInterSmartTvDialog());

            }
        });

        infraredLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The infrared option leads to brand selection, gated by its own interstitial
                // flag.
                Intent intent = new Intent(SmartRemoteSelectionActivity.this, SmartRemoteSelectTVBrands.class);
                navigator.navigateNext(intent,false,pageProvider.isInterIrDialog());

            }
        });

        selectionLayoutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides the type panel without an animation; showTypeLayout will animate it in
                // again when called.
                remoteTypeLayout.setVisibility(View.GONE);

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back never pops fragments or closes the screen directly; it only opens the exit panel,
        // and the exit button is the one way out.
        showExitDialog();
    }

    /**
     * Listeners are set again on each call; each new one replaces the previous one on the same
     * view.
     */
    private void showExitDialog(){
        findViewById(R.id.exit_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.exit_layout).setAnimation(AnimationUtils.loadAnimation(this,R.anim.animation_to_top));

        findViewById(R.id.exit_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findViewById(R.id.exit_layout).setVisibility(View.GONE);
            }
        });
        findViewById(R.id.exit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish closes this activity only; the exit panel's close icon simply hides the
                // panel.
                finish();
            }
        });

    }

    // Blocks further tab taps until the current tab switch has settled
    public boolean isNavigating=false;
    /**
     * Set after the views and listeners exist; the delayed runnable checks it before touching
     * remoteTypeLayout.
     */
    public boolean initialized = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_selection);


        // Assigned before anything else so fragments created below can reach the activity through
        // getInstance.
        instance = this;

        bindViews();
        bindClickListeners();
        initialized = true;
        // The tab listeners use fragmentManager only when tapped, so assigning it after
        // bindClickListeners is enough.
        fragmentManager = getSupportFragmentManager();
        Fragment fragment = new RemoteInputFragment();
        currentFragment = fragment;
        // The first fragment also goes on the back stack, so the first tab switch has an entry to
        // pop and the stack stays at one entry.
        fragmentManager.beginTransaction().replace(R.id.content, fragment, null).setReorderingAllowed(true).addToBackStack("name").commit();

        // After 2000 ms on the main thread the remote type panel slides in, unless it is already
        // visible.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if(initialized)showTypeLayout();
            }
        }, 2000);

        pageProvider = new AppPrefs(this);

    }

    public void hideTypeLayout() {
        // Only acts when the panel is visible, so repeated calls are harmless.
        if (remoteTypeLayout.getVisibility() == View.VISIBLE) {
            remoteTypeLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Opens the developer's store listing in whatever app handles the view intent.
     */
    public void openDeveloperPage() {

        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
            startActivity(browserIntent);
        } catch (ActivityNotFoundException anfe) {

        }
    }

    /**
     * Called from showRateUs each time the panel opens. It resets the rating to 4 and rebinds the
     * listeners, so earlier listeners are replaced rather than stacked.
     */
    public void setupRateUs() {
        appRatingBar.setRating(4);
        rateUsLayoutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rateUsLayout.setVisibility(View.GONE);
            }
        });

        rateUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes by rating: below 1 asks the user to rate, 1 to 3 opens email feedback,
                // and above 3 opens the store page. For example, 3.5 goes to the store and 3 goes
                // to email.
                if (appRatingBar.getRating() < 1) {
                    AppUtils.showMessage(SmartRemoteSelectionActivity.this, getString(R.string.please_rate));
                } else if (appRatingBar.getRating() <= 3) {
                    final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                    // The wildcard type lets the chooser list any sender; createEmailChooser then
                    // narrows the targets to apps that handle mailto.
                    emailIntent.setType("*/*");
                    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.account_email)});
                    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " FeedBack");

                    try {
                        startActivity(createEmailChooser(emailIntent, "Send via email"));


                    } catch (android.content.ActivityNotFoundException ex) {
                        Toast.makeText(SmartRemoteSelectionActivity.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
                    }
                    // The panel closes after the email attempt, whether or not a client was found.
                    rateUsLayout.setVisibility(View.GONE);
                } else {
                    final String appPackageName = getPackageName();
                    try {
                        // Tries the store app's scheme first and falls back to the web listing
                        // when no activity handles the market link.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                    rateUsLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds a chooser limited to email apps. It finds every activity that handles a mailto
     * SENDTO, copies originalIntent once per package and pins it to that package. The first copy
     * becomes the chooser target and the rest become initial intents. For example, three mail apps
     * give one target plus two extras.
     */
    public Intent createEmailChooser(final Intent originalIntent, final CharSequence title) {
        // A Stack is used only as a List here; remove(0) takes its first element.
        List<Intent> intents = new Stack<Intent>();
        final Intent emailFilter = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null));
        List<ResolveInfo> emailAppInfos = getPackageManager().queryIntentActivities(emailFilter, 0);
        for (ResolveInfo ai : emailAppInfos) {
            final Intent in = new Intent(originalIntent);
            in.setPackage(ai.activityInfo.packageName);
            intents.add(in);
        }
        if (!intents.isEmpty()) {
            Intent chooser = Intent.createChooser(intents.remove(0), title);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Parcelable[intents.size()]));
            return chooser;
        } else {
            // When no mail app is installed, the chooser falls back to the unrestricted original
            // intent.
            return Intent.createChooser(originalIntent, title);
        }
    }

    /**
     * Returns all four tabs to the unselected icon and colour; selectTab calls this first so only
     * one tab stays highlighted.
     */
    public void resetTabs() {
        barRemoteLayout.setBackground(null);
        barCastLayout.setBackground(null);
        barRecentLayout.setBackground(null);
        barSettingLayout.setBackground(null);

        remoteIcon.setImageDrawable(getResources().getDrawable(R.drawable.tab_remote_icon));
        castIcon.setImageDrawable(getResources().getDrawable(R.drawable.tab_cast_icon));
        recentIcon.setImageDrawable(getResources().getDrawable(R.drawable.tab_recent_icon));
        settingIcon.setImageDrawable(getResources().getDrawable(R.drawable.tab_setting_icon));

        remoteText.setTextColor(getResources().getColor(R.color.tab_text_color));
        castText.setTextColor(getResources().getColor(R.color.tab_text_color));
        recentText.setTextColor(getResources().getColor(R.color.tab_text_color));
        settingText.setTextColor(getResources().getColor(R.color.tab_text_color));
    }

    int tabIndex = 1;
    public int tabState = 0;

    /**
     * Any index other than 1, 2, 4 or 5 leaves every tab unhighlighted after the reset.
     */
    public void selectTab(int index) {
        resetTabs();

        if (index == 1) {
            remoteIcon.setImageDrawable(getResources().getDrawable(R.drawable.remote_tab_icon1));
            remoteText.setTextColor(getResources().getColor(R.color.tab_selected_text_color));
        } else if (index == 2) {
            castIcon.setImageDrawable(getResources().getDrawable(R.drawable.tab_cast_icon1));
            castText.setTextColor(getResources().getColor(R.color.tab_selected_text_color));
        } else if (index == 4) {
            recentIcon.setImageDrawable(getResources().getDrawable(R.drawable.tab_recent_icon1));
            recentText.setTextColor(getResources().getColor(R.color.tab_selected_text_color));
        } else if (index == 5) {
            settingIcon.setImageDrawable(getResources().getDrawable(R.drawable.tab_setting_icon1));
            settingText.setTextColor(getResources().getColor(R.color.tab_selected_text_color));
        }

    }


    public void shareApp() {
        // Ignore share requests that come less than two seconds apart
        if (lastSendTime != 0) {
            // With a share at t and another at t+1.9 s, secondsSince gives 1 and the call returns;
            // at t+2.0 s it gives 2 and the share proceeds.
            if (secondsSince(lastSendTime) < 2) return;
        }

        try {
            Calendar c = Calendar.getInstance();
            // The time is recorded before the chooser launches, so even a failed launch starts the
            // two second window.
            lastSendTime = c.getTimeInMillis();
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");


            String shareBody = getResources().getString(R.string.app_name) + " App";
            // The body carries the store link built from this app's package name; the app name
            // goes into the subject.
            String shareSub = "I found a great TV Remote app. Control your TV NOW\nhttps://play.google.com/store/apps/details?id=" + getPackageName();
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareBody);
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareSub);
            startActivity(Intent.createChooser(sharingIntent, "choose one"));
        } catch (Exception e) {
            e.toString();
        }
    }

    public void showTypeLayout() {
        // The guard keeps the slide-in animation from replaying when the panel is already showing,
        // for example when the delayed runnable fires after a manual open.
        if (remoteTypeLayout.getVisibility() == View.VISIBLE) return;
        remoteTypeLayout.setVisibility(View.VISIBLE);
        remoteTypeLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_to_top));
    }

    public void showRateUs() {
        rateUsLayout.setVisibility(View.VISIBLE);
        rateUsLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_to_top));
        // setupRateUs runs after the panel becomes visible, so each opening starts at a rating of
        // 4 with fresh listeners.
        setupRateUs();
    }


    /**
     * The delete button is rebound on every call, so it always deletes the entity from the latest
     * request rather than an earlier one.
     */
    public void showDeleteDialog(RecentRemoteEntity recentRemoteEntity, int pos) {
        deleteLayout.setVisibility(View.VISIBLE);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteEntry(recentRemoteEntity);
            }
        });
        
        deleteCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel and the close icon both just hide the panel and leave the entry in place.
                deleteLayout.setVisibility(View.GONE);
            }
        });
        
        deleteClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteLayout.setVisibility(View.GONE);
            }
        });
        
    }
}
