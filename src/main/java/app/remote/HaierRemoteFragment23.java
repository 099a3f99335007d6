/*
 * Shows a TV remote keypad and sends the matching infrared signal when a key is tapped. On first
 * view creation, onCreateView inflates the layout and calls initViews, which finds the buttons and
 * fills a table keyed by view id. Each table value is a comma-separated string that buildIrPattern
 * derives from a space-separated hex code. A click goes from onClick to pressKey, then to
 * transmitCode, which parses that string back into a carrier frequency and a duration array for
 * IrTransmitter. If no emitter is reported, showNoIrLayout shows an overlay instead. Two buttons
 * send nothing and only swap between a colour-key panel and a number panel.
 */
package app.remote;

import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteMainConnectionActivity;
import com.design.smartremote.SmartRemote.SmartRemotesActivities.SmartRemoteSelectTVBrands;
import com.design.universal.tv.remote.control.alltv.R;

import infrared.IrHelper;
import infrared.IrTransmitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the single click listener for every keypad button; onClick maps the tapped view's id
 * onto the same id used as the key in irCodes.
 */
public class HaierRemoteFragment23 extends Fragment implements View.OnClickListener {

    IrHelper irController;
    /**
     * Set from getActivity() on every onCreateView call; used for toasts and the vibrator service,
     * so it is null until the first view creation.
     */
    Context context;
    /**
     * Kept across view recreations: once non-null, onCreateView skips inflation and initViews and
     * returns the same view, so the lookups and the code table are built only once per fragment
     * instance.
     */
    View rootView;

    RelativeLayout rootLayout;
    LinearLayout topLayout,chBg,volBg;
    ImageView padBg;
    /**
     * numbersLayout and rgbyLayout are alternate panels; onClick shows one and hides the other
     * when numpadButton or directionButton is tapped.
     */
    RelativeLayout numbersLayout;
    ConstraintLayout rgbyLayout;

    ImageView powerButton,volDownButton,volUpButton,channelUpButton,channelDownButton,
            muteButton,avButton,channelListButton,indexButton;
    ImageView oneButton,twoButton,threeButton,fourButton,fiveButton,sixButton,
            sevenButton,eightButton,nineButton,zeroButton;
    ImageView upButton,leftButton,rightButton,downButton,okButton,menuButton;
    /**
     * numpadButton and directionButton have no entry in irCodes; their clicks only switch panels
     * and never reach pressKey.
     */
    ImageView rButton,gButton,numpadButton,directionButton,yButton,bButton;

    // IR transmitter object
    IrTransmitter irTransmitter;
    // Declare a sparse array to hold the IR Codes
    SparseArray irCodes;

    /**
     * Requires rootView to be inflated first. Any id missing from the layout makes findViewById
     * return null, and the later setOnClickListener call on that field throws a
     * NullPointerException that is not caught here.
     */
    private void initViews() {

        rootLayout=(RelativeLayout)rootView.findViewById(R.id.root_layout);
        chBg =(LinearLayout)rootView.findViewById(R.id.ch_bg);
        volBg =(LinearLayout)rootView.findViewById(R.id.vol_bg);
        padBg =(ImageView) rootView.findViewById(R.id.pad_bg);

        powerButton =(ImageView)rootView.findViewById(R.id.power);
        volDownButton =(ImageView)rootView.findViewById(R.id.voldown);
        volUpButton =(ImageView)rootView.findViewById(R.id.volup);
        channelUpButton =(ImageView)rootView.findViewById(R.id.chanel_up);
        channelDownButton =(ImageView)rootView.findViewById(R.id.chanel_down);
        muteButton =(ImageView)rootView.findViewById(R.id.mute);
        avButton =(ImageView)rootView.findViewById(R.id.btn_av);
        channelListButton =(ImageView)rootView.findViewById(R.id.chanel_list);
        indexButton =(ImageView)rootView.findViewById(R.id.index);
        oneButton =(ImageView)rootView.findViewById(R.id.btn_one);
        twoButton =(ImageView)rootView.findViewById(R.id.btn_two);
        threeButton =(ImageView)rootView.findViewById(R.id.btn_three);
        fourButton =(ImageView)rootView.findViewById(R.id.btn_four);
        fiveButton =(ImageView)rootView.findViewById(R.id.btn_five);
        sixButton =(ImageView)rootView.findViewById(R.id.btn_six);
        sevenButton =(ImageView)rootView.findViewById(R.id.btn_seven);
        eightButton =(ImageView)rootView.findViewById(R.id.btn_eight);
        nineButton =(ImageView)rootView.findViewById(R.id.btn_nine);
        zeroButton =(ImageView)rootView.findViewById(R.id.btn_zero);

        topLayout =(LinearLayout)rootView.findViewById(R.id.top_layout);
        rgbyLayout =(ConstraintLayout)rootView.findViewById(R.id.rgby_lo);
        numbersLayout =(RelativeLayout)rootView.findViewById(R.id.numbers_layout);

        upButton =(ImageView)rootView.findViewById(R.id.button_up);
        leftButton =(ImageView)rootView.findViewById(R.id.button_left);
        rightButton =(ImageView)rootView.findViewById(R.id.button_right);
        downButton =(ImageView)rootView.findViewById(R.id.button_down);
        okButton =(ImageView)rootView.findViewById(R.id.button_ok);
        menuButton =(ImageView)rootView.findViewById(R.id.menu);

        rButton =(ImageView)rootView.findViewById(R.id.r_buttton);
        gButton =(ImageView)rootView.findViewById(R.id.g_buttton);
        numpadButton =(ImageView)rootView.findViewById(R.id.numpad_buttton);
        directionButton =(ImageView)rootView.findViewById(R.id.direction_buttton);
        yButton =(ImageView)rootView.findViewById(R.id.y_buttton);
        bButton =(ImageView)rootView.findViewById(R.id.b_buttton);

        // The top bar is hidden for this remote, so views inside it that are not wired below stay
        // unreachable.
        topLayout.setVisibility(View.GONE);

        //Use a SparseArray to store the IR codes
        irCodes = new SparseArray<>();

        // Every code is converted once, here, at view creation, not on each tap; each value stored
        // is a comma-separated string beginning with the frequency value.
        irCodes.put(R.id.voldown, buildIrPattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irCodes.put(R.id.volup, buildIrPattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));

        irCodes.put(R.id.chanel_up, buildIrPattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irCodes.put(R.id.chanel_down, buildIrPattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));


        irCodes.put(R.id.mute, buildIrPattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        // This entry uses a different carrier word and a shorter list of durations than the volume
        // codes. buildIrPattern handles both the same way, because it reads the second word as the
        // carrier word and converts every word after the fourth.
        irCodes.put(R.id.btn_av, buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030E"));
        // The third and fourth words are nonzero here. buildIrPattern drops them without reading
        // them, so every duration word after them goes into one flat list and is sent in a single
        // transmit call.
        irCodes.put(R.id.chanel_list, buildIrPattern("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 05CB 015B 0057 0016 0E6C"));
        irCodes.put(R.id.index, buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 030E"));
        irCodes.put(R.id.btn_one, buildIrPattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irCodes.put(R.id.btn_two, buildIrPattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irCodes.put(R.id.btn_three, buildIrPattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irCodes.put(R.id.btn_four, buildIrPattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irCodes.put(R.id.btn_five, buildIrPattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irCodes.put(R.id.btn_six, buildIrPattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irCodes.put(R.id.btn_seven, buildIrPattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irCodes.put(R.id.btn_eight, buildIrPattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irCodes.put(R.id.btn_nine, buildIrPattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irCodes.put(R.id.btn_zero, buildIrPattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));

        irCodes.put(R.id.power, buildIrPattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irCodes.put(R.id.menu, buildIrPattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));

        irCodes.put(R.id.r_buttton, buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 030E"));
        irCodes.put(R.id.g_buttton, buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 030E"));
        irCodes.put(R.id.y_buttton, buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 0044 000A 001D 000A 030E"));
        // The duration words here vary and are not one repeated value, but the scaling is the
        // same: each is multiplied by this entry's own carrier word and by 0.241246.
        irCodes.put(R.id.b_buttton, buildIrPattern("0000 0073 0000 000C 0022 0023 0043 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0045 0021 0023 0043 0022 0022 0045 0022 0022 0022 0DAB"));

        irCodes.put(R.id.button_up, buildIrPattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irCodes.put(R.id.button_left, buildIrPattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irCodes.put(R.id.button_right, buildIrPattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irCodes.put(R.id.button_down, buildIrPattern("0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 0046 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0677 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0046 000A 0046 000A 001E 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0677"));
        irCodes.put(R.id.button_ok, buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030E"));

        // All keypad buttons share this fragment as listener, including the two panel-switch
        // buttons that have no IR code.
        powerButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        channelUpButton.setOnClickListener(this);
        channelDownButton.setOnClickListener(this);

        muteButton.setOnClickListener(this);
        avButton.setOnClickListener(this);
        channelListButton.setOnClickListener(this);
        indexButton.setOnClickListener(this);
        oneButton.setOnClickListener(this);
        twoButton.setOnClickListener(this);
        threeButton.setOnClickListener(this);
        fourButton.setOnClickListener(this);
        fiveButton.setOnClickListener(this);
        sixButton.setOnClickListener(this);
        sevenButton.setOnClickListener(this);
        eightButton.setOnClickListener(this);
        nineButton.setOnClickListener(this);
        zeroButton.setOnClickListener(this);

        upButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        downButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);


        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);



    }

    /**
     * Turns the stored string for id back into a frequency and a duration array and passes them to
     * irTransmitter. Any exception, such as a NumberFormatException from a string that
     * buildIrPattern left unconverted, ends in a long toast and not a crash.
     */
    private void transmitCode(int id) {

        try{

            // This is checked on every tap, so the no-IR overlay appears each time a key is
            // pressed on a device that reports no emitter.
            if (irTransmitter.hasIrEmitter()) {

//                TO SPLIT AND CONVERT IR CODE STRING INTO INT[] TYPE ARRAY

                String pattern = String.valueOf(irCodes.get(id));
                // The trailing comma that buildIrPattern appends is harmless: String.split drops
                // trailing empty strings, so "32638,306,2145," splits into three elements.
                String[] list = pattern.split(",");
                // Element 0 is the frequency value that buildIrPattern put at the front; the
                // remaining elements fill pattern2 in order.
                int hertz = Integer.parseInt(list[0]);
                int[] pattern2 = new int[list.length - 1];
                for (int i = 0; i < pattern2.length; i++) {
                    pattern2[i] = Integer.parseInt(list[i + 1]);
                }

                // Transmit the IR signal

                irTransmitter.transmit(hertz, pattern2);

                // Fail to find IR transmitter, notify the user
            } else {

                // When there is no emitter, nothing is sent and the overlay offers a way out of
                // this screen.
                showNoIrLayout();


            }
        }catch(NullPointerException e){
            // Both catch branches show the same message; the NullPointerException branch also
            // covers irTransmitter or context being null.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }catch(Exception e){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the overlay and sets its two buttons' handlers. Setting a handler again on a later
     * call replaces the earlier one, so repeated calls do not stack handlers.
     */
    private void showNoIrLayout() {

        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);

        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only hides the overlay; the next key press on a device without an
                // emitter shows it again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the connection screen and finishes the host activity, so Back does not
                // return to this remote.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });

    }

    /**
     * The code table, the listeners and the transmitter are set up only when rootView is still
     * null; later calls only refresh context and return the cached view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        context = getActivity();
        // Re-inflating would rebuild every view and the whole code table, so a non-null rootView
        // is reused as is.
        if (rootView == null) {

            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // initViews runs before irTransmitter is assigned; that order is safe because
            // initViews only builds strings and sets listeners, and no click can arrive before the
            // view is returned.
            initViews();

            irController = IrHelper.getInstance(context);

            ConsumerIrManager mCIR = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

//        Getting the instance of IR transmitter module

            irTransmitter = IrTransmitter.getInstance(context);

//        Trying to know IR transmitter exists or not

            try{
                // Wrapped in its own try so that a failure while probing the emitter does not stop
                // the view from being returned.
                boolean hasIr = irTransmitter.hasIrEmitter();



            }catch(Exception e){

            }

//        To check if IR transmitter is available

            try{
                // The frequency query runs only when an emitter is reported, and any exception it
                // throws is swallowed here.
                if (irTransmitter.hasIrEmitter()) {

//                TO GET SUPPORTED CARRIER FREQUENCY RANGES

                    ConsumerIrManager.CarrierFrequencyRange[] frequencies = irTransmitter.getCarrierFrequencies();

                    // Each range's minimum and maximum are read, but no result is compared with
                    // the frequencies that buildIrPattern computes.
                    for (ConsumerIrManager.CarrierFrequencyRange freq : frequencies) {
                        freq.getMinFrequency();
                        freq.getMaxFrequency();

                    }

                }
            }catch(Exception e){

            }



        }
        // Returned whether it was freshly inflated or cached.
        return rootView;
    }

    /**
     * Converts a space-separated hex code into "frequency,duration,duration,...," form. Word 1 is
     * ignored, word 2 is the carrier word, words 3 and 4 are dropped, and every later word becomes
     * a duration. Nothing checks the number of words or the carrier word, so a zero carrier word
     * makes every duration 0 and the front value overflow to Integer.MAX_VALUE through the
     * double-to-int cast.
     */
    protected String buildIrPattern(String oldRawData) {

        // On a parse error the raw input is returned unchanged
        String newPattern = oldRawData;
        try {

            double pulseConst = 0.241246;
            // Arrays.asList is fixed-size, so it is copied into an ArrayList so that the remove
            // and add calls below can change its length.
            List<String> data = new ArrayList<>(Arrays.asList(oldRawData.split(" ")));
            data.remove(0);
            // The carrier word is read with remove(0), so after the next two removes the list
            // holds only duration words.
            int freq = Integer.parseInt(data.remove(0), 16);
            data.remove(0);
            data.remove(0);
            // Replaces each word in place, so the list keeps the original order of durations.
            for (int i = 0; i < data.size(); i++) {
                int hex = Integer.parseInt(data.get(i), 16);
                // Each duration word is scaled by the carrier period, the carrier word times
                // 0.241246 µs, so with "007F" "000A" becomes 306 and "0046" becomes 2145.
                int val = (int) Math.round(hex * freq * 0.241246);
                data.set(i, Integer.toString(val));
            }
            // Front value is 1,000,000 divided by the carrier period, and it is truncated, not
            // rounded. For "007F": 127 × 0.241246 = 30.638, and 1,000,000 / 30.638 ≈ 32638.05,
            // giving 32638. For "006D": 109 × 0.241246 = 26.296, giving 38028.
            int val = (int) (1000000 / (freq * pulseConst));
            data.add(0, Integer.toString(val));
            // Each element, the last included, is followed by a comma; transmitCode relies on
            // split() ignoring the final empty field.
            newPattern = "";
            for (String s : data) {
                newPattern += s + ",";
            }
            // On success the converted string is returned from inside the try, so the fallback
            // return below is reached only after an exception.
            return newPattern;
        } catch (Exception ignored) {
        }
        // The input is returned unchanged, and transmitCode then fails parsing it as one
        // comma-free number and shows the error toast.
        return newPattern;
    }

    /**
     * Sends the code for keypadId and then vibrates for 100 ms, so the user feels the tap even
     * when nothing was sent or the overlay appeared instead.
     */
    public void pressKey(int keypadId) {

        try {
            // transmitCode already catches its own exceptions; this outer catch only makes sure
            // the vibration below still runs.
            transmitCode(keypadId);
        } catch (Exception ok) {

        }

        // The vibrator is looked up on each press through context, so context must be set, which
        // happens in onCreateView.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26; older devices use the deprecated duration-only
        // call with the same 100 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }


    }


    @Override
    public void onClick(View v) {
        // Each IR case passes its own view id straight to pressKey; ids that no case matches, such
        // as the layouts, do nothing.
        switch(v.getId()){
            case R.id.power: {

                pressKey(R.id.power);

                break;
            }
            case R.id.voldown: {

                pressKey(R.id.voldown);

                break;
            }
            case R.id.volup: {

                pressKey(R.id.volup);

                break;
            }
            case R.id.chanel_up: {

                pressKey(R.id.chanel_up);

                break;
            }
            case R.id.chanel_down: {

                pressKey(R.id.chanel_down);

                break;
            }
            case R.id.mute: {

                pressKey(R.id.mute);

                break;
            }
            case R.id.btn_av: {

                pressKey(R.id.btn_av);

                break;
            }
            case R.id.chanel_list: {

                pressKey(R.id.chanel_list);

                break;
            }
            case R.id.index: {

                pressKey(R.id.index);

                break;
            }
            case R.id.btn_one: {

                pressKey(R.id.btn_one);

                break;
            }
            case R.id.btn_two: {

                pressKey(R.id.btn_two);

                break;
            }
            case R.id.btn_three: {

                pressKey(R.id.btn_three);

                break;
            }
            case R.id.btn_four: {

                pressKey(R.id.btn_four);

                break;
            }
            case R.id.btn_five: {

                pressKey(R.id.btn_five);

                break;
            }
            case R.id.btn_six: {

                pressKey(R.id.btn_six);

                break;
            }
            case R.id.btn_seven: {

                pressKey(R.id.btn_seven);

                break;
            }
            case R.id.btn_eight: {

                pressKey(R.id.btn_eight);

                break;
            }
            case R.id.btn_nine: {

                pressKey(R.id.btn_nine);

                break;
            }
            case R.id.btn_zero: {

                pressKey(R.id.btn_zero);

                break;
            }
            // The four arrow keys and ok are handled like every other key; their codes are looked
            // up by these same ids in irCodes.
            case R.id.button_up: {

                pressKey(R.id.button_up);

                break;
            }

            case R.id.button_down: {

                pressKey(R.id.button_down);

                break;
            }
            case R.id.button_left: {

                pressKey(R.id.button_left);

                break;
            }
            case R.id.button_right: {

                pressKey(R.id.button_right);

                break;
            }
            case R.id.button_ok: {

                pressKey(R.id.button_ok);

                break;
            }
            case R.id.menu: {

                pressKey(R.id.menu);

                break;
            }
            case R.id.r_buttton: {

                pressKey(R.id.r_buttton);

                break;
            }
            case R.id.g_buttton: {

                pressKey(R.id.g_buttton);

                break;
            }
            // Swaps the colour-key panel for the number panel. The panels' visibility is set
            // outside the try, so the swap happens even if the shared animations fail.
            case R.id.numpad_buttton: {

                rgbyLayout.setVisibility(View.GONE);
                try {
                    // The animations are static fields of SmartRemoteSelectTVBrands and are shared
                    // with other screens; an exception here is ignored, so only the fade effect is
                    // lost.
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception ignored) {

                }
                numbersLayout.setVisibility(View.VISIBLE);

                break;
            }
            // Reverse of the numpad case: the colour-key panel is shown and the number panel
            // hidden before the fades are started.
            case R.id.direction_buttton: {

                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    // setAnimation only attaches the fade to the now-hidden number panel, while
                    // startAnimation on rgbyLayout starts its fade-in right away.
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception ignored) {

                }

                break;
            }
            // The y and b keys follow the same path as r and g, even though the b code uses a
            // different carrier word.
            case R.id.y_buttton: {

                pressKey(R.id.y_buttton);

                break;
            }
            case R.id.b_buttton: {

                pressKey(R.id.b_buttton);

                break;
            }
        }

    }
}
