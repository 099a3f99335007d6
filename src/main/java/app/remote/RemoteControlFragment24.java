/*
 * A fragment that shows an infrared TV remote and sends a fixed IR pattern for each key the user
 * taps. On the first onCreateView it inflates the layout and calls bindViews, which finds the key
 * views, fills irCodes by converting each space-separated hex pattern with toIrPattern, and
 * registers the fragment as the click listener for every key. onClick routes a key's view id to
 * pressKey, which calls transmitKeyCode to split the stored comma string into a frequency and a
 * list of durations for IrTransmitter, then vibrates. Two keys switch between the number pad and
 * the colour-key panel instead of sending anything, and a device without an emitter gets an
 * overlay that leads to SmartRemoteMainConnectionActivity.
 */
package app.remote;

import static com.design.universal.tv.remote.control.alltv.R.id.*;
import static com.design.universal.tv.remote.control.alltv.R.layout.activity_haier_1;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import infrared.IrHelper;
import infrared.IrTransmitter;

/**
 * Acts as the single View.OnClickListener for every key, so onClick must have a case for each view
 * id that bindViews registers, or that key's taps are ignored.
 */
public class RemoteControlFragment24 extends Fragment implements View.OnClickListener {


    /**
     * Looked up in bindViews but not read anywhere else in this class.
     */
    RelativeLayout rootLayout;
    /**
     * Kept across onCreateView calls; once set, later calls return this same view and skip binding
     * and IR setup.
     */
    View rootView;

    ImageView padBg;

    //    remote buttons

    ImageView volDownButton, volDownKey, volUpButton, channelUpButton, channelDownButton, muteButton, avButton, channelListButton, indexButton;

    ImageView oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton;

    ImageView upButton, leftButton, rightButton, downButton, okButton, menuButton;

    ImageView rButton, powerButton, numpadButton, directionButton, yButton, bButton;


    LinearLayout chBg, volBg;

    RelativeLayout numbersLayout;
    ConstraintLayout rgbyLayout;

    LinearLayout topLayout;


    /**
     * Raw SparseArray keyed by layout view id, holding the comma string made by toIrPattern;
     * because it is raw, get returns Object, which is why transmitKeyCode goes through
     * String.valueOf.
     */
    SparseArray irCodes;

    /**
     * Set in onCreateView after bindViews; every transmit and every emitter check goes through it.
     */
    IrTransmitter irTransmitter;


    /**
     * The hosting activity, captured in onCreateView; used for toasts, the vibrator service and
     * the IR singletons.
     */
    Context context;


    IrHelper irHelper;


    /**
     * Must run after rootView is inflated, because every lookup here goes through
     * rootView.findViewById; it also builds irCodes, so no key can send anything before this has
     * run.
     */
    private void bindViews() {

        rootLayout = rootView.findViewById(root_layout);

        chBg = rootView.findViewById(ch_bg);
        volBg = rootView.findViewById(vol_bg);
        padBg = rootView.findViewById(pad_bg);

//        remote buttons

        volDownButton = rootView.findViewById(power);
        // Key views are stored under field names that do not always match their ids, so the id
        // passed to findViewById is what decides which code a view sends.
        volDownKey = rootView.findViewById(voldown);
        volUpButton = rootView.findViewById(volup);
        channelUpButton = rootView.findViewById(chanel_up);
        channelDownButton = rootView.findViewById(chanel_down);
        muteButton = rootView.findViewById(mute);
        avButton = rootView.findViewById(btn_av);
        channelListButton = rootView.findViewById(chanel_list);
        indexButton = rootView.findViewById(index);
        oneButton = rootView.findViewById(btn_one);
        twoButton = rootView.findViewById(btn_two);
        threeButton = rootView.findViewById(btn_three);
        fourButton = rootView.findViewById(btn_four);
        fiveButton = rootView.findViewById(btn_five);
        sixButton = rootView.findViewById(btn_six);
        sevenButton = rootView.findViewById(btn_seven);
        eightButton = rootView.findViewById(btn_eight);
        nineButton = rootView.findViewById(btn_nine);
        zeroButton = rootView.findViewById(btn_zero);

        // topLayout, rgbyLayout and numbersLayout are containers rather than keys; onClick toggles
        // the last two when the numpad and direction keys are tapped.
        topLayout = rootView.findViewById(top_layout);
        rgbyLayout = rootView.findViewById(rgby_lo);
        numbersLayout = rootView.findViewById(numbers_layout);

        upButton = rootView.findViewById(button_up);
        leftButton = rootView.findViewById(button_left);
        rightButton = rootView.findViewById(button_right);
        downButton = rootView.findViewById(button_down);
        okButton = rootView.findViewById(button_ok);
        menuButton = rootView.findViewById(menu);


        rButton = rootView.findViewById(r_buttton);
        // powerButton holds the view with id g_buttton, so tapping it sends the code stored under
        // g_buttton, not the one under power.
        powerButton = rootView.findViewById(g_buttton);
        numpadButton = rootView.findViewById(numpad_buttton);
        // numpadButton and directionButton get no entry in irCodes; onClick handles them by
        // switching panels, never through pressKey.
        directionButton = rootView.findViewById(direction_buttton);
        yButton = rootView.findViewById(y_buttton);
        bButton = rootView.findViewById(b_buttton);


        // Hidden as soon as the views are bound, before the fragment's view is returned.
        topLayout.setVisibility(View.GONE);

//        total key codes
        irCodes = new SparseArray<String>();

//        VOLUME DOWN
        irCodes.put(voldown, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E39"));
//        VOLUME UP
        irCodes.put(volup, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E39"));
//        CHANNEL UP
        irCodes.put(chanel_up, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E39"));
//        CHANNEL DOWN
        irCodes.put(chanel_down, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EF 0155 0055 0015 0E3B"));
//        VOLUME MUTE
        irCodes.put(mute, toIrPattern("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 05ED 0154 0055 0014 0E39"));
//        BUTTON AV
        irCodes.put(btn_av, toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));
//        CHANNEL LIST
        irCodes.put(chanel_list, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0616 0155 0055 0015 0E42"));
//        INDEX
        irCodes.put(index, toIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F8 0155 0055 0015 0E40"));
//        BUTTON 1
        irCodes.put(btn_one, toIrPattern("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 05ED 0154 0055 0014 0E39"));
//        BUTTON 2
        irCodes.put(btn_two, toIrPattern("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 05ED 0154 0055 0014 0E39"));
//        BUTTON 3
        irCodes.put(btn_three, toIrPattern("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 05ED 0154 0055 0014 0E39"));
//        BUTTON 4
        irCodes.put(btn_four, toIrPattern("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 05ED 0154 0055 0014 0E39"));
//        BUTTON 5
        irCodes.put(btn_five, toIrPattern("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 05ED 0154 0055 0014 0E3"));
//        BUTTON 6
        irCodes.put(btn_six, toIrPattern("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 05ED 0154 0055 0014 0E39"));
//        BUTTON 7
        irCodes.put(btn_seven, toIrPattern("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 05ED 0154 0055 0014 0E39"));
//        BUTTON 8
        irCodes.put(btn_eight, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E39"));
//        BUTTON 9
        irCodes.put(btn_nine, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E39"));
//        BUTTON 0
        irCodes.put(btn_zero, toIrPattern("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 05ED 0154 0055 0014 0E39"));
//        BUTTON POWER
        irCodes.put(power, toIrPattern("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 05ED 0154 0055 0014 0E39"));
//        BUTTON MENU
        irCodes.put(menu, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0055 0015 0E39"));
//        BUTTON RED
        irCodes.put(r_buttton, toIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0611 0154 0056 0015 0E52"));
//        BUTTON GREEN
        irCodes.put(g_buttton, toIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0611 0154 0056 0015 0E52"));
//        BUTTON YELLOW
        irCodes.put(y_buttton, toIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0611 0154 0056 0015 0E52"));
//        BUTTON BLUE
        irCodes.put(b_buttton, toIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0611 0154 0056 0015 0E52"));

//        BUTTON UP
        irCodes.put(button_up, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E39"));
//        BUTTON LEFT
        irCodes.put(button_left, toIrPattern("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 05ED 0154 0055 0014 0E39"));
//        BUTTON RIGHT
        irCodes.put(button_right, toIrPattern("0000 006D 0022 0002 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 05ED 0154 0055 0014 0E39"));
//        BUTTON DOWN
        irCodes.put(button_down, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E39"));
//        BUTTON OK
        irCodes.put(button_ok, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0055 0015 0E39"));


        // volDownButton holds the view with id power, so its taps reach the power case in onClick
        // and send the power code; volDownKey is the view bound to voldown.
        volDownButton.setOnClickListener(this);
        volDownKey.setOnClickListener(this);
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

        // Every registered id except numpad_buttton and direction_buttton has a pattern in
        // irCodes, so each tap either sends a code or switches panels.
        rButton.setOnClickListener(this);
        powerButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Looks up the pattern for a view id, splits it into a frequency and a list of durations, and
     * hands both to irTransmitter; with no emitter it shows the no-IR overlay instead.
     */
    private void transmitKeyCode(int keyCode) {

        try {
            // The emitter is checked on every key press rather than once, so the overlay can
            // appear on any tap.
            if (irTransmitter.hasIrEmitter()) {

                // An id with no entry makes get return null, and String.valueOf turns that into
                // the text "null"; parsing that text below throws, and the catch shows the error
                // toast.
                String s = String.valueOf(irCodes.get(keyCode));
                // toIrPattern ends its string with a comma, and split drops trailing empty
                // strings, so "41451,260,520," yields ["41451","260","520"].
                String[] irData = s.split(",");
                // One slot fewer than the parts because the first part is the frequency; in the
                // example above irDataInt becomes [260, 520] and transmit gets 41451.
                int[] irDataInt = new int[irData.length - 1];
                for (int i = 0; i < irData.length - 1; i++) {
                    irDataInt[i] = Integer.parseInt(irData[i + 1]);
                }
                // If toIrPattern failed and returned its hex input unchanged, there is no comma,
                // irData holds the whole text, and parseInt throws here, which leads to the toast.
                irTransmitter.transmit(Integer.parseInt(irData[0]), irDataInt);

            } else {
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            // Both catch blocks show the same long toast and swallow the exception, so pressKey
            // still goes on to vibrate after a failed send.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Makes the no-IR overlay visible and sets its two buttons each time it runs; setting a
     * listener replaces the earlier one, so repeated calls do not stack handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only hides the overlay; the next key press on a device with no emitter
                // shows it again.
                rootView.findViewById(no_ir_layout).setVisibility(View.GONE);

            }
        });
        rootView.findViewById(no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts SmartRemoteMainConnectionActivity and then finishes the activity that
                // hosts this fragment, so Back does not return to this remote.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }

        });
    }

    /**
     * Builds the view only once per fragment instance: a later call with rootView already set
     * returns the cached view without binding or loading the IR singletons again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Stored before any click handler can run, since transmitKeyCode and pressKey use context
        // for toasts and the vibrator.
        this.context = getActivity();

        if (rootView == null) {

            // Inflated with attachToRoot false; the fragment framework attaches the returned view
            // to its container.
            rootView = inflater.inflate(activity_haier_1, container, false);

            // Runs before irTransmitter is assigned, which is fine because bindViews only
            // registers listeners and sends nothing.
            bindViews();

            irHelper = IrHelper.getInstance(context);

            ConsumerIrManager mCIR = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Both IR helpers come from getInstance calls that take the activity context.
            irTransmitter = IrTransmitter.getInstance(context);
            try {
                irTransmitter.hasIrEmitter();
            } catch (Exception ignored) {
            }
            try {
                if (irTransmitter.hasIrEmitter()) {
                    android.hardware.ConsumerIrManager.CarrierFrequencyRange[] freqs = irTransmitter.getCarrierFrequencies();

                    for (android.hardware.ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // Returns the cached view on every call after the first, with listeners and irCodes kept
        // from the first pass.
        return rootView;
    }

    /**
     * Turns a space-separated hex pattern into "frequency,d1,d2,...," where the first four tokens
     * are a header and the rest are durations. Example input "0000 0064 0001 0000 000A 0014": the
     * second token 0x64 = 100 gives 100 * 0.241246 = 24.1246 and 1000000 / 24.1246 ≈ 41451.46,
     * truncated to 41451; 0x0A * 26 = 260 and 0x14 * 26 = 520; the result is "41451,260,520,".
     */
    protected String toIrPattern(String pulsePattern) {
        // on failure the input is handed back unchanged
        String IRString = pulsePattern;
        String tempString;
        String currentNum;
        double pulseDuration;
        try {
            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and the
            // remove calls below would throw on it.
            List<String> Length = new ArrayList<>(Arrays.asList(pulsePattern.split(" ")));
            // Discards the first header token; its value is never used.
            Length.remove(0);
            // The second token is the one that sets the frequency, so it is kept in tempString.
            currentNum = Length.remove(0);
            tempString = currentNum;
            // Drops the third header token; the value put in currentNum is overwritten before it
            // is read.
            currentNum = Length.remove(0);

            // Parsed as hex; a token that is not hex throws NumberFormatException, and the method
            // returns its input unchanged.
            pulseDuration = Integer.parseInt(tempString, 16) * 0.241246;

            // Removes the fourth header token, so the loop below sees only durations; with fewer
            // than four tokens a remove call throws IndexOutOfBoundsException and the input comes
            // back unchanged.
            currentNum = Length.remove(0);
            // Each remaining token is replaced in place by its hex value times 26; four hex digits
            // at most reach 65535 * 26 = 1703910, which fits in an int.
            for (int i = 0; i < Length.size(); i++) {
                int length = Integer.parseInt(Length.get(i), 16);
                int width = (int) (length * 26);
                Length.set(i, Integer.toString(width));
            }
            // Placed at index 0 so the frequency comes first, which transmitKeyCode relies on; a
            // header value of zero makes pulseDuration 0.0, the division gives Infinity, and the
            // int cast turns that into Integer.MAX_VALUE.
            Length.add(0, Integer.toString((int) (1000000 / pulseDuration)));

            // Cleared only after all parsing has succeeded, so any exception above leaves IRString
            // as the original input.
            IRString = "";
            for (String i : Length) {
                // Leaves a comma after the last entry, which split in transmitKeyCode ignores.
                IRString += (i + ",");
            }
        } catch (Exception ignored) {


        }
        return IRString;
    }

    /**
     * Routes a tapped view by its id; every IR key calls pressKey with its own id, and the numpad
     * and direction keys swap the visible panel instead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The power id belongs to the view stored in volDownButton, so tapping that view sends
            // the power code.
            case power:
                pressKey(power);
                break;
            case r_buttton:
                pressKey(r_buttton);
                break;
            case g_buttton:
                pressKey(g_buttton);
                break;
            case y_buttton:
                pressKey(y_buttton);
                break;
            case b_buttton:
                pressKey(b_buttton);
                break;
            // Shows the number pad in place of the colour keys; the GONE and VISIBLE calls sit
            // outside the try, so the panels still switch if the fade step throws.
            case numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                try {
                    // Fades use animations kept as static fields on SmartRemoteSelectTVBrands; any
                    // exception here is swallowed.
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception ignored) {
                }
                numbersLayout.setVisibility(View.VISIBLE);


                break;
            // Reverses the numpad case, with both visibility changes made before the fade is
            // tried, so a failed animation still leaves the colour keys showing.
            case direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);

                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {
                }

                break;
            case voldown:
                pressKey(voldown);
                break;
            case volup:
                pressKey(volup);
                break;
            case chanel_up:
                pressKey(chanel_up);
                break;
            case chanel_down:
                pressKey(chanel_down);
                break;
            case index:
                pressKey(index);
                break;
            case menu:
                pressKey(menu);
                break;
            case btn_av:
                pressKey(btn_av);
                break;
            case chanel_list:
                pressKey(chanel_list);
                break;
            case btn_one:
                pressKey(btn_one);
                break;
            case btn_two:
                pressKey(btn_two);
                break;
            case btn_three:
                pressKey(btn_three);
                break;
            case btn_four:
                pressKey(btn_four);
                break;
            case btn_five:
                pressKey(btn_five);
                break;
            case btn_six:
                pressKey(btn_six);
                break;
            case btn_seven:
                pressKey(btn_seven);
                break;
            case btn_eight:
                pressKey(btn_eight);
                break;
            case btn_nine:
                pressKey(btn_nine);
                break;
            case btn_zero:
                pressKey(btn_zero);
                break;
            case button_up:
                pressKey(button_up);
                break;
            case button_left:
                pressKey(button_left);
                break;
            case button_right:
                pressKey(button_right);
                break;
            case button_down:
                pressKey(button_down);
                break;
            case button_ok:
                pressKey(button_ok);
                break;
            case mute:
                pressKey(mute);
                // Ids that match no case, such as the layout containers, fall through without
                // action.
                break;
        }
    }

    /**
     * Sends the code for a view id and then vibrates for 100 ms whether or not the send worked,
     * since transmitKeyCode reports failures with a toast and does not throw them.
     */
    public void pressKey(int i) {
        try {
            transmitKeyCode(i);
        } catch (Exception e) {

        }

        // Get instance of Vibrator from current Context
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

// Vibrate for 100 milliseconds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // VibrationEffect needs API 26 (Build.VERSION_CODES.O); older devices take the
            // vibrate(long) path below.
            v.vibrate(VibrationEffect.createOneShot(100,
                    VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            //deprecated in API 26
            v.vibrate(100);
        }
    }

}
