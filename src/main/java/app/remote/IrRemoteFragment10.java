/*
 * Shows an infrared TV remote screen and turns each key tap into an IR transmission. When the
 * fragment first builds its view, initViews looks up every button, converts a table of
 * Pronto-style hex strings into comma-separated patterns with toIrPattern, stores them in irCodes
 * keyed by button view id, and registers the fragment as the click listener. onClick passes the
 * tapped id to onKeyPressed, which calls sendIrCode to parse the stored pattern, hands the
 * frequency and durations to IrTransmitter, then vibrates briefly. If no emitter is reported, a
 * hidden overlay is shown that can be closed or can open the connection screen. Two buttons do not
 * transmit but swap the visible keypad between the color-key layout and the number layout.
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

public class IrRemoteFragment10 extends Fragment implements View.OnClickListener {

    /**
     * Set from getActivity() on every onCreateView call; sendIrCode uses it for toasts and
     * onKeyPressed uses it to get the vibrator service.
     */
    Context context;
    /**
     * Cached inflated layout; onCreateView inflates and initializes only while this is null, so
     * views, listeners and irCodes are built once per fragment instance.
     */
    View rootView;
    RelativeLayout rootLayout;
    LinearLayout channelBackground, volumeBackground;
    ImageView padBackground, powerButton, volumeDownButton, volumeUpButton, channelUpButton, channelDownButton, muteButton,
            avButton, channelListButton, indexButton, oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton,
            sevenButton, eightButton, nineButton, zeroButton;
    ImageView upButton, leftButton, rightButton, downButton, okButton;

    ImageView menuButton, redButton, greenButton, numpadButton, directionButton, yellowButton, blueButton;
    /**
     * Shown by the direction button and hidden by the numpad button; at any moment it is meant to
     * be the opposite of numbersLayout.
     */
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;
    LinearLayout topLayout;

    /**
     * Raw SparseArray mapping a button's view id to its converted pattern string; because it is
     * raw, get returns Object and sendIrCode turns it into text with String.valueOf.
     */
    SparseArray irCodes;
    IrHelper irConfig;
    /**
     * Assigned in onCreateView after initViews has run; sendIrCode dereferences it, so a send
     * before assignment ends in the NullPointerException branch and a toast.
     */
    IrTransmitter irTransmitter;
    /**
     * Must run after rootView is inflated, since every lookup goes through rootView; it binds
     * views, fills irCodes and registers click listeners in one pass.
     */
    private void initViews() {
        rootLayout = rootView.findViewById(R.id.root_layout);
        channelBackground = rootView.findViewById(R.id.ch_bg);
        volumeBackground = rootView.findViewById(R.id.vol_bg);
        padBackground = rootView.findViewById(R.id.pad_bg);
        powerButton = rootView.findViewById(R.id.power);

        volumeDownButton = rootView.findViewById(R.id.voldown);
        volumeUpButton = rootView.findViewById(R.id.volup);
        channelUpButton = rootView.findViewById(R.id.chanel_up);
        channelDownButton = rootView.findViewById(R.id.chanel_down);
        muteButton = rootView.findViewById(R.id.mute);
        avButton = rootView.findViewById(R.id.btn_av);
        channelListButton = rootView.findViewById(R.id.chanel_list);
        indexButton = rootView.findViewById(R.id.index);
        oneButton = rootView.findViewById(R.id.btn_one);
        twoButton = rootView.findViewById(R.id.btn_two);
        threeButton = rootView.findViewById(R.id.btn_three);
        fourButton = rootView.findViewById(R.id.btn_four);
        fiveButton = rootView.findViewById(R.id.btn_five);
        sixButton = rootView.findViewById(R.id.btn_six);
        sevenButton = rootView.findViewById(R.id.btn_seven);
        eightButton = rootView.findViewById(R.id.btn_eight);
        nineButton = rootView.findViewById(R.id.btn_nine);
        zeroButton = rootView.findViewById(R.id.btn_zero);
        topLayout = rootView.findViewById(R.id.top_layout);
        rgbyLayout = rootView.findViewById(R.id.rgby_lo);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);

        upButton = rootView.findViewById(R.id.button_up);
        leftButton = rootView.findViewById(R.id.button_left);
        rightButton = rootView.findViewById(R.id.button_right);
        downButton = rootView.findViewById(R.id.button_down);
        okButton = rootView.findViewById(R.id.button_ok);
        menuButton = rootView.findViewById(R.id.menu);
        redButton = rootView.findViewById(R.id.r_buttton);
        greenButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        directionButton = rootView.findViewById(R.id.direction_buttton);
        yellowButton = rootView.findViewById(R.id.y_buttton);
        blueButton = rootView.findViewById(R.id.b_buttton);
        // The top layout is hidden for this remote before any interaction; nothing else in this
        // class makes it visible again.
        topLayout.setVisibility(View.GONE);

        // Each entry is converted once here, so a tap only parses decimal text; an entry that
        // toIrPattern cannot convert stays as its raw hex text and only fails when that key is
        // pressed.
        irCodes = new SparseArray();
        irCodes.put(R.id.voldown, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0616 0155 0055 0015 0E40"));
        irCodes.put(R.id.volup, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0616 0155 0055 0015 0E40"));
        irCodes.put(R.id.chanel_up, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0616 0155 0055 0015 0E40"));
        irCodes.put(R.id.chanel_down, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0616 0155 0055 0015 0E40"));
        irCodes.put(R.id.mute, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0616 0155 0055 0015 0E40"));
        irCodes.put(R.id.btn_av, toIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0702"));
        irCodes.put(R.id.chanel_list, toIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0616 0155 0055 0015 0E40"));
        irCodes.put(R.id.btn_one, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0616 0155 0055 0015 0E40"));
        irCodes.put(R.id.btn_two, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0616 0155 0055 0015 0E40"));
        irCodes.put(R.id.btn_three, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0616 0155 0055 0015 0E40"));
        irCodes.put(R.id.btn_four, toIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0616 0155 0055 0015 0E40"));
        irCodes.put(R.id.btn_five, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0616 0155 0055 0015 0E40"));
        irCodes.put(R.id.btn_six, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0616 0155 0055 0015 0E40"));
        irCodes.put(R.id.btn_seven, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0616 0155 0055 0015 0E40"));
        irCodes.put(R.id.btn_eight, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0616 0155 0055 0015 0E40"));
        irCodes.put(R.id.btn_nine, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0616 0155 0055 0015 0E40"));
        irCodes.put(R.id.btn_zero, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0616 0155 0055 0015 0E40"));
        irCodes.put(R.id.power, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0616 0155 0055 0015 0E40"));
        irCodes.put(R.id.menu, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0616 0155 0055 0015 0E40"));
        irCodes.put(R.id.r_buttton, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.g_buttton, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irCodes.put(R.id.y_buttton, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.b_buttton, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        irCodes.put(R.id.button_up, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0616 0155 0055 0015 0E40"));
        irCodes.put(R.id.button_left, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0616 0155 0055 0015 0E40"));
        irCodes.put(R.id.button_right, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0616 0155 0055 0015 0E40"));
        irCodes.put(R.id.button_down, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0616 0155 0055 0015 0E40"));
        irCodes.put(R.id.button_ok, toIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0616 0155 0055 0015 0E40"));
        // Every button registered below shares this fragment as listener, so each one also needs a
        // case in onClick; the IR keys additionally need an irCodes entry, or sendIrCode shows the
        // error toast.
        powerButton.setOnClickListener(this);

        volumeDownButton.setOnClickListener(this);

        volumeUpButton.setOnClickListener(this);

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

        redButton.setOnClickListener(this);

        greenButton.setOnClickListener(this);

        // The numpad and direction buttons have no irCodes entry; onClick handles them as layout
        // toggles and never calls sendIrCode for them.
        numpadButton.setOnClickListener(this);

        directionButton.setOnClickListener(this);

        yellowButton.setOnClickListener(this);

        blueButton.setOnClickListener(this);
    }

    //send command to ir transmitter
    private void sendIrCode(int id) {

        // Every failure inside the send path ends in the same long toast, so a missing code, a
        // malformed pattern and a transmitter error look identical to the user.
        try {
            // The emitter is checked on every press rather than once, so a device without an
            // emitter shows the overlay on each tap.
            if (irTransmitter.hasIrEmitter()) {
                // A missing key makes get return null and String.valueOf produce the text "null",
                // which then fails in Integer.parseInt below and lands in the generic catch.
                String pattern = String.valueOf(irCodes.get(id));
                // The pattern has the form produced by toIrPattern, for example "38028,416,832,";
                // split drops the trailing empty string, giving three parts.
                String[] code = pattern.split(",");
                // Element 0 is the frequency, so the durations array is one shorter than the split
                // result; with "38028,416,832," it holds 416 and 832.
                int[] codePattern = new int[code.length - 1];
                // Durations are copied with an offset of one so that codePattern starts at the
                // first duration, not at the frequency.
                for (int i = 0; i < codePattern.length; i++)
                    codePattern[i] = Integer.parseInt(code[i + 1]);
                // The first part is passed as the carrier frequency and the remaining parts as the
                // alternating duration array; a raw hex string left unconverted fails here as a
                // NumberFormatException.
                irTransmitter.transmit(Integer.parseInt(code[0]), codePattern);
            } else showNoIrLayout();
        } catch (NullPointerException e) {
            // Reached when irTransmitter, irCodes or a view is null at send time; getResources
            // needs the fragment to be attached.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called only from sendIrCode when no emitter is reported; it reassigns both overlay listeners
     * on every call, so repeated calls do not stack handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only hides the overlay; the next key press checks the emitter again and
                // may show it once more.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });

        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the connection screen and finishes the host activity, so this remote is
                // left entirely rather than kept in the back stack.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed even when the cached view is reused, so context follows the activity the
        // fragment is currently attached to.
        context = getActivity();
        // Skipping this block on later calls keeps the existing views, listeners and irCodes
        // instead of rebuilding them.
        if (rootView == null) {
            // attachToRoot is false because the fragment machinery adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();
            irConfig= IrHelper.getInstance(context);
            ConsumerIrManager manager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Obtained through a static getInstance call, so the transmitter is shared through
            // IrTransmitter rather than created per fragment.
            irTransmitter = IrTransmitter.getInstance(context);
            try {
                irTransmitter.hasIrEmitter();
            } catch (Exception e) {
            }

            try {
                if (irTransmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irTransmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {
            }
        }

        return rootView;
    }

    // converts a Pronto hex code into "frequency,duration,duration,..."; returns the input unchanged if it cannot be parsed
    protected String toIrPattern(String prontoCommand) {
        // Starting with the input means any failure before the rebuild below returns the original
        // string unchanged.
        String string = prontoCommand;
        try {
            String irpronoCode = prontoCommand;
            // Copied into an ArrayList because the list from Arrays.asList has a fixed size and
            // remove would throw UnsupportedOperationException.
            List<String> irpronoList = new ArrayList<>(Arrays.asList(irpronoCode.split(" ")));
            // Fewer than four words makes one of these removes throw IndexOutOfBoundsException,
            // which the catch turns into an unchanged return.
            irpronoList.remove(0);
            // Parsed with radix 16; a word that is not hex throws NumberFormatException before the
            // string is rebuilt.
            int frequency = Integer.parseInt(irpronoList.remove(0), 16);
            irpronoList.remove(0);
            irpronoList.remove(0);
            for (int i = 0; i < irpronoList.size(); i++)
                irpronoList.set(i, Integer.toString(Integer.parseInt(irpronoList.get(i), 16) * 26));
            // The frequency goes in front so that sendIrCode can take element 0; if the frequency
            // word is 0000 the double division yields Infinity and the int cast gives
            // Integer.MAX_VALUE instead of throwing.
            irpronoList.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));
            // Cleared only after all parsing has succeeded, so the catch can never return a
            // half-built string.
            string = "";
            for (String s : irpronoList) {
                // Every value, including the last, gets a trailing comma; sendIrCode relies on
                // String.split discarding that final empty piece.
                string = string + s + ",";
            }
        } catch (Exception e) {
        }

        return string;
    }

    /**
     * Public entry point for a key press by view id; the id must be a key of irCodes for a signal
     * to go out.
     */
    public void onKeyPressed(int id) {
        try {
            // sendIrCode already catches its own exceptions, so this outer catch only guards
            // against anything thrown outside that method.
            sendIrCode(id);
        } catch ( Exception e) {
        }
        // The vibration runs after the send attempt whatever its outcome, including when the
        // no-emitter overlay was shown or an error toast appeared.
        final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // VibrationEffect exists only from API 26, so older devices use the deprecated
        // duration-only call with the same 100 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    @Override
    public void onClick(View v) {
        // IR keys forward their own id, so the id passed to onKeyPressed is always the same as the
        // clicked view's id.
        switch (v.getId()) {
            case R.id.voldown:
                onKeyPressed(R.id.voldown);
                break;
            case R.id.volup:
                onKeyPressed(R.id.volup);
                break;
            case R.id.chanel_up:
                onKeyPressed(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                onKeyPressed(R.id.chanel_down);
                break;
            case R.id.mute:
                onKeyPressed(R.id.mute);
                break;
            case R.id.btn_av:
                onKeyPressed(R.id.btn_av);
                break;
            case R.id.chanel_list:
                onKeyPressed(R.id.chanel_list);
                break;
            case R.id.index:
                onKeyPressed(R.id.index);
                break;
            case R.id.btn_one:
                onKeyPressed(R.id.btn_one);
                break;
            case R.id.btn_two:
                onKeyPressed(R.id.btn_two);
                break;
            case R.id.btn_three:
                onKeyPressed(R.id.btn_three);
                break;
            case R.id.btn_four:
                onKeyPressed(R.id.btn_four);
                break;
            case R.id.btn_five:
                onKeyPressed(R.id.btn_five);
                break;
            case R.id.btn_six:
                onKeyPressed(R.id.btn_six);
                break;
            case R.id.btn_seven:
                onKeyPressed(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                onKeyPressed(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                onKeyPressed(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                onKeyPressed(R.id.btn_zero);
                break;
            case R.id.button_up:
                onKeyPressed(R.id.button_up);
                break;
            case R.id.button_left:
                onKeyPressed(R.id.button_left);
                break;
            case R.id.button_right:
                onKeyPressed(R.id.button_right);
                break;
            case R.id.button_down:
                onKeyPressed(R.id.button_down);
                break;
            case R.id.button_ok:
                onKeyPressed(R.id.button_ok);
                break;
            case R.id.r_buttton:
                onKeyPressed(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                onKeyPressed(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                onKeyPressed(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                onKeyPressed(R.id.b_buttton);
                break;
            case R.id.menu:
                onKeyPressed(R.id.menu);
                break;
            case R.id.power:
                onKeyPressed(R.id.power);
                break;
            // Switches to the number pad: the color-key layout is hidden and the number layout
            // shown, with fade animations taken from static fields on SmartRemoteSelectTVBrands.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                // Any exception from the shared animation fields is ignored, so the visibility
                // change below still happens without animation.
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {
                }
                // Set outside the try so the number pad becomes visible even when starting the
                // animation fails.
                numbersLayout.setVisibility(View.VISIBLE);

                break;
            // Reverse of the numpad case: the color-key layout is shown and the number layout
            // hidden, so the two buttons toggle between the same pair of layouts.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                // Visibility is already set before this block, so an animation failure leaves the
                // correct layout showing.
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {
                }
                break;
            // Ids without a case are ignored; the overlay buttons never reach here because they
            // have their own listeners set in showNoIrLayout.
            default:
                break;
        }
    }
}
