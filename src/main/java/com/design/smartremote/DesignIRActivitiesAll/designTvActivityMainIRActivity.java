package com.design.smartremote.DesignIRActivitiesAll;

import android.content.Intent;
import android.util.Log;
import android.util.SparseArray;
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
import com.design.universal.tv.remote.control.alltv.R;

public class designTvActivityMainIRActivity extends AppCompatActivity implements View.OnClickListener {

    public static designTvActivityMainIRActivity instance;
    RelativeLayout mainLayout;

    infrared.IrTransmitter irEmitter;
    SparseArray irCodes;
    int carrierFrequency = 39000;
    int leadPulse = 342;
    int leadSpace = 171;
    int bitPulse = 21;
    int bitSpaceLong = 60;
    int bitSpaceShort = 21;
    /**
     * Field initializers run in declaration order, so the timing fields above must stay declared
     * before this call or it would read zeros.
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
    private boolean irLayoutShown = false;

    ImageView backButton, settingsButton, menuButton, directionButton;
    ConstraintLayout constraintRoot;
    LinearLayout channelBackground, volumeBackground;
    RelativeLayout rootLayout;

    ImageView avButton, powerButton, muteButton, channelUpButton, channelDownButton, padBackground,
            upButton, downButton, leftButton, rightButton, okButton, volumeUpButton, volumeDownButton,
            indexButton, menuButton2, channelListButton, oneButton, twoButton, threeButton, fourButton,
            fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton, powerIcon, muteIcon;
    TextView avLabel, okLabel, indexLabel, menuLabel, volumeLabel, channelListLabel, channelLabel;
    Button sendButton;

    infrared.IrHelper irHelper;

    /**
     * Must run after the content view is set, or every lookup returns null.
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
            // Support is checked before any parsing, so devices without an emitter go straight to
            // the notice layout.
            if (irEmitter.isSupported()) {
                // The code is looked up by the clicked view's id, so each button's id must be the
                // key of its stored code.
                String irPatternStringCommaSeparated = String.valueOf(irCodes.get(view.getId()));
                String[] split = irPatternStringCommaSeparated.split(",");
                // The buffer is one shorter than the split because entry 0 is the carrier
                // frequency. For example, "38000,342,171,21" transmits at 38000 with the buffer
                // {342,171,21}.
                int[] buffer = new int[split.length - 1];
                for (int i = 0; i < buffer.length; i++) {
                    // Entries are offset by one so that the frequency is not sent as part of the
                    // pattern.
                    buffer[i] = Integer.parseInt(split[i + 1]);
                }
                irEmitter.transmit(Integer.parseInt(split[0]), buffer);

            } else {
                Log.e("LOG", "not supported options");
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            Toast.makeText(this, getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        } catch (Exception e) {
        }
    }

    /**
     * Each call sets both click listeners again, replacing the earlier ones rather than adding
     * more.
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
                // The activity finishes so that going back does not return to this remote.
                finish();
            }
        });
    }


}
