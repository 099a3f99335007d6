/*
 * Runs a TV remote screen that sends infrared codes for a brand named by the "brand_name" intent
 * extra. onCreate binds the views, sets the title, gets the IR transmitter, wires a test button
 * that sends a fixed pattern, and posts a delayed emitter check. Key presses go through irSend
 * into sendIrCode, which looks up a comma-separated code string in irCodes by the pressed view's
 * id and transmits it. parseIrCode builds that string format from a space-separated hex code. The
 * direction and number-pad buttons switch between two panels, and a no-IR panel appears whenever
 * sending finds the emitter unsupported.
 */
package com.design.smartremote.DesignIRActivitiesAll;

import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.util.SparseArray;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteMainConnectionActivity;
import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteSelectTVBrands;
import com.design.universal.tv.remote.control.alltv.R;

import infrared.IrHelper;
import infrared.IrPatternConverter;
import infrared.IrTransmitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class designTvActivityMainIRActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to the latest created activity in onCreate and never cleared in this class, so it still
     * refers to an activity after that activity finishes.
     */
    public static designTvActivityMainIRActivity instance;
    Button sendButton;
    ImageView backButton, menuButton;
    RelativeLayout mainLayout;
    ImageView directionButton;
    ConstraintLayout constraintRoot;

    IrTransmitter irEmitter;
    /**
     * Keyed by view id; each value is read back through String.valueOf and is expected in the
     * carrier-first, comma-separated form that sendIrCode splits.
     */
    SparseArray irCodes;
    IrHelper irHelper;

    /**
     * Carrier value passed with the fixed pattern when the transmit button is pressed.
     */
    int carrierFrequency = 39000;
    /**
     * Fixed test pattern: one 342/171 pair, six 21/60 pairs, two 21/21 pairs, then a single 21.
     */
    int pattern[] = IrPatternConverter.toPattern(342, 171, 21, 60, 21, 60, 21, 60, 21, 60, 21, 60, 21, 60, 21, 21, 21, 21, 21);
    int leadPulse = 342;
    int leadSpace = 171;
    int bitPulse = 21;
    int bitSpaceLong = 60;
    int bitSpaceShort = 21;
    /**
     * Lists the same durations as pattern, using the named fields. Field initializers run in
     * textual order, so those fields must stay declared above this one or they would still be 0
     * here.
     */
    int[] irPattern = infrared.IrPatternBuilder.buildPattern(
            leadPulse, leadSpace,
            bitPulse, bitSpaceLong,
            bitPulse, bitSpaceLong,
            bitPulse, bitSpaceLong,
            bitPulse, bitSpaceLong,
            bitPulse, bitSpaceLong,
            bitPulse, bitSpaceLong,
            bitPulse, bitSpaceShort, bitPulse, bitSpaceShort,
            bitPulse);
    /**
     * Keeps showHint from opening the no-IR panel more than once.
     */
    private boolean irLayoutShown = false;

    ImageView settingsButton;
    LinearLayout channelBackground, volumeBackground;
    RelativeLayout rootLayout;

    ImageView avButton, powerButton, muteButton, channelUpButton, channelDownButton, padBackground,
            upButton, downButton, leftButton, rightButton, okButton, volumeUpButton, volumeDownButton,
            indexButton, menuButton2, channelListButton, oneButton, twoButton, threeButton, fourButton,
            fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton, powerIcon, muteIcon;
    TextView avLabel, okLabel, indexLabel, menuLabel, volumeLabel, channelListLabel, channelLabel;

    /**
     * Must run before onCreate attaches listeners, because menuButton and directionButton are
     * assigned only here.
     */
    private void bindViews() {
        rootLayout = findViewById(R.id.root_layout);
        channelBackground = findViewById(R.id.ch_bg);
        volumeBackground = findViewById(R.id.vol_bg);
        avButton = findViewById(R.id.btn_av);
        powerButton = findViewById(R.id.power);
        muteButton = findViewById(R.id.mute);
        channelUpButton = findViewById(R.id.chanel_up);
        channelDownButton = findViewById(R.id.chanel_down);
        padBackground = findViewById(R.id.pad_bg);
        upButton = findViewById(R.id.button_up);
        downButton = findViewById(R.id.button_down);
        leftButton = findViewById(R.id.button_left);
        rightButton = findViewById(R.id.button_right);
        okButton = findViewById(R.id.button_ok);
        volumeUpButton = findViewById(R.id.volup);
        volumeDownButton = findViewById(R.id.voldown);
        indexButton = findViewById(R.id.index);
        menuButton2 = findViewById(R.id.menu);
        channelListButton = findViewById(R.id.chanel_list);
        avLabel = findViewById(R.id.av_tv);
        powerIcon = findViewById(R.id.power_tv);
        muteIcon = findViewById(R.id.mute_tv);
        okLabel = findViewById(R.id.ok_tv);
        volumeLabel = findViewById(R.id.vol_tv);
        indexLabel = findViewById(R.id.index_tv);
        menuLabel = findViewById(R.id.menu_tv);
        channelLabel = findViewById(R.id.chanel_tv);
        channelListLabel = findViewById(R.id.chanel_list_tv);
        oneButton = findViewById(R.id.btn_one);
        twoButton = findViewById(R.id.btn_two);
        threeButton = findViewById(R.id.btn_three);
        fourButton = findViewById(R.id.btn_four);
        fiveButton = findViewById(R.id.btn_five);
        sixButton = findViewById(R.id.btn_six);
        sevenButton = findViewById(R.id.btn_seven);
        eightButton = findViewById(R.id.btn_eight);
        nineButton = findViewById(R.id.btn_nine);
        zeroButton = findViewById(R.id.btn_zero);
        menuButton = findViewById(R.id.numpad_buttton);
        directionButton = findViewById(R.id.direction_buttton);
    }

    // Stored code: carrier frequency first, then the comma-separated pattern.
    private void sendIrCode(View view) {
        try {
            if (irEmitter.isSupported()) {
                // For a string "38028,572,572," the split below gives ["38028","572","572"],
                // because Java's split drops the trailing empty entry. So split[0] is the carrier
                // and the buffer holds the two 572 values.
                String irPatternStringCommaSeparated = String.valueOf(irCodes.get(view.getId()));
                String[] split = irPatternStringCommaSeparated.split(",");
                // One slot fewer than the tokens, since the first token is the carrier rather than
                // a duration.
                int[] buffer = new int[split.length - 1];
                for (int i = 0; i < buffer.length; i++) {
                    buffer[i] = Integer.parseInt(split[i + 1]);
                }
                irEmitter.transmit(Integer.parseInt(split[0]), buffer);

            } else {
                Log.e("LOG", "not supported options");
                // Sending on a device without support opens the no-IR panel instead of failing
                // silently.
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            // A NullPointerException, for example from an unset irEmitter, shows a toast. Any
            // other failure, such as a token that is not a number, is ignored with no feedback.
            Toast.makeText(this, getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        } catch (Exception e) {
        }
    }

    /**
     * The listeners are set again on each call and replace the ones set before, so repeated calls
     * do not stack handlers.
     */
    private void showNoIrLayout() {
        findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(designTvActivityMainIRActivity.this, SmartRemoteMainConnectionActivity.class));
                // Finishing here means pressing back from the connection screen does not return to
                // this remote.
                finish();
            }
        });
    }

    /**
     * Any failure while sending is swallowed, so the 100 ms vibration below always follows a press
     * as feedback.
     */
    public void irSend(View view) {

        try {
            sendIrCode(view);
        } catch (Exception e) {
        }

        Vibrator vb = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26; older devices use the deprecated duration
        // overload.
        if (Build.VERSION.SDK_INT >= 26) {
            vb.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vb.vibrate(100);
        }


    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();

        // Back finishes the activity directly, the same as the system back key.
        if (id == R.id.back_btn) {
            onBackPressed();
        } else if (id == R.id.direction_buttton) {

            // Visibility is switched before the animations, so the panels still swap if the shared
            // animations throw.
            constraintRoot.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);

            try {
                constraintRoot.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                mainLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
            } catch (Exception e) {
            }

        } else if (id == R.id.numpad_buttton) {

            // The colour-key panel is hidden first and the number panel shown after the animations
            // start, the reverse order of the branch above.
            constraintRoot.setVisibility(View.GONE);

            try {
                constraintRoot.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                mainLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
            } catch (Exception e) {
            }
            mainLayout.setVisibility(View.VISIBLE);

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_black);
        // Published before anything else touches the activity.
        instance = this;

        bindViews();

        irHelper = IrHelper.getInstance(this);
        TextView brandName = (TextView) findViewById(R.id.tv_brand_name);
        backButton = (ImageView) findViewById(R.id.back_btn);
        constraintRoot = (ConstraintLayout) findViewById(R.id.rgby_lo);

        mainLayout = (RelativeLayout) findViewById(R.id.numbers_layout);

        backButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);

        Intent intent = getIntent();
        // When the extra is missing, brand_name is null and endsWith throws. The catch below then
        // leaves the layout's own title text in place.
        String brand_name = intent.getStringExtra("brand_name");

        try {
            // Set-top-box brands ending in "STB" get "Remote" rather than "TV Remote".
            if (brand_name.endsWith("STB")) {
                brandName.setText(brand_name + " Remote");
            } else {
                brandName.setText(brand_name + " TV Remote");
            }
        } catch (Exception e) {
        }

        irCodes = new SparseArray();

        Handler handler = new Handler();
        // The no-arg Handler posts to this thread's looper, so the runnable runs only after
        // onCreate returns. By then irEmitter, which is assigned further down, is set for
        // showHint.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showHint();
            }
        }, 200);

        ConsumerIrManager manager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        irEmitter = IrTransmitter.getInstance(this);
        StringBuilder sb = new StringBuilder();

        // Guarded because a failure in the transmitter's emitter query should only cost the log
        // line, not the screen.
        try {
            sb.append("ConsumerIrManager.hasIrEmitter()=");
            sb.append(irEmitter.hasIrEmitter());
        } catch (Exception e) {}


        Log.d("ir", "----------------");
        Log.d("ir", sb.toString());
        Log.d("ir", "----------------");

        sendButton = (Button) findViewById(R.id.transmit);

        try {
            // Collects each supported carrier range as "min/max" into the builder, after the
            // builder has already been logged.
            if (irEmitter.hasIrEmitter()) {
                ConsumerIrManager.CarrierFrequencyRange[] ranges = irEmitter.getCarrierFrequencies();
                for (ConsumerIrManager.CarrierFrequencyRange range : ranges) {
                    sb.append("" + range.getMinFrequency() + "/" + range.getMaxFrequency() + " : ");
                }
            }
        } catch (Exception e) {
        }

        sendButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Sends the fixed test pattern at carrierFrequency, independent of irCodes.
                irEmitter.transmit(carrierFrequency, pattern);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    // Turns a space-separated hex IR code into a comma-separated list:
    // the carrier frequency first, then the converted burst values.
    // On a malformed code the input is returned unchanged.
    protected String parseIrCode(String input) {

        // Example input "0000 006D 0000 0001 0016 0040": the first token is dropped, 0x6D = 109 is
        // the frequency, and the next two tokens are dropped.
        StringBuilder sb = new StringBuilder();

        try {
            List<String> paramsLst = new ArrayList<String>(Arrays.asList(input.split(" ")));
            paramsLst.remove(0);
            // Fewer than four tokens, or a non-hex value, makes these calls throw, and the catch
            // returns the input unchanged.
            int freq = Integer.parseInt(paramsLst.remove(0), 16);
            paramsLst.remove(0);
            paramsLst.remove(0);

            for (int i = 0; i < paramsLst.size(); i++) {
                // Each remaining hex value is multiplied by 26, so 0x16 = 22 becomes 572 and 0x40
                // = 64 becomes 1664.
                paramsLst.set(i, Integer.toString(Integer.parseInt(paramsLst.get(i), 16) * 26));
            }
            // 109 * 0.241246 ≈ 26.2958, and 1000000 divided by that, truncated to int, gives
            // 38028. This value is placed first.
            paramsLst.add(0, Integer.toString((int) (1000000 / ((double) freq * 0.241246))));

            // Every value, the last included, gets a trailing comma, giving "38028,572,1664,".
            // sendIrCode's split ignores that final comma.
            for (String s : paramsLst) {
                sb.append(s).append(",");
            }

        } catch (Exception e) {
            return input;
        }
        return sb.toString();
    }

    // Shown once, shortly after the screen opens: a phone without an IR emitter gets the no-IR panel at once.
    private void showHint() {
        if (!irLayoutShown && !irEmitter.hasIrEmitter()) {
            // The flag is set before the panel opens, so a second call skips it even if showing
            // the panel fails.
            irLayoutShown = true;
            showNoIrLayout();
        }
    }

}
