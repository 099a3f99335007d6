/*
 * Turns taps on an on-screen TV remote into infrared transmissions through the IrTransmitter
 * helper, with a short vibration after each code-sending key press. onCreateView inflates the
 * layout once, and bindViews then looks up the key views, fills irCodes with one converted pattern
 * per key id and makes this fragment the click listener for all of them. Each pattern is stored as
 * the comma-separated text that parseIrPattern produces, so at press time sendIrCode only splits
 * it back into a carrier frequency and an int array of durations. onClick sends key ids through
 * pressKey to sendIrCode, while two toggle buttons only swap which of the color-key and number-pad
 * panels is shown. When no emitter is reported on a press, a dismissible overlay offers a way to
 * SmartRemoteMainConnectionActivity.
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
import java.util.Iterator;
import java.util.List;

/**
 * Acts as its own View.OnClickListener, so one onClick switch handles every bound key. rootView,
 * irCodes, context and irTransmitter are all set up in onCreateView, so they exist before the
 * first click arrives.
 */
public class IrRemoteFragment45 extends Fragment implements View.OnClickListener {

    /**
     * Views for the keys and panel toggles. For each key that sends a code, its view id is also
     * its key in irCodes and its case label in onClick, and those three must stay in step.
     */
    ImageView btn_av, btn_eight, btn_five, btn_four, btn_nine, btn_one, btn_seven, btn_six, btn_three, btn_two,
            btn_zero, button_ok, button_down, button_left, button_right, button_up, chanel_down, chanel_list,
            chanel_up, index, menu, mute, volup, voldown, power, r_buttton, g_buttton, y_buttton, b_buttton;

    View rootView;
    /**
     * numbersLayout and colorKeysLayout (below) share the same screen area: the numpad and
     * direction toggles in onClick show one and hide the other.
     */
    RelativeLayout numbersLayout, rootLayout;

    ConstraintLayout colorKeysLayout;
    ImageView numpadButton, directionButton;

    LinearLayout channelBg, volumeBg, topLayout;
    ImageView padBg;

    IrHelper irHelper;

    /**
     * Answers the emitter check on each press and performs the transmission in sendIrCode. It is
     * obtained from IrTransmitter.getInstance only when rootView is first inflated.
     */
    IrTransmitter irTransmitter;

    /**
     * Maps a key's view id to the text from parseIrPattern: a decimal frequency followed by
     * decimal durations, each followed by a comma. Ids that were never put here come back as null
     * from get.
     */
    SparseArray<String> irCodes;

    /**
     * Reassigned to the host activity on every onCreateView call. It is used for system services
     * and toasts.
     */
    Context context;

    /**
     * Requires rootView to be inflated already, because every lookup goes through it. If an id
     * were absent from the layout, its field would be null and the matching setOnClickListener
     * call further down would throw.
     */
    private void bindViews() {
        rootLayout = rootView.findViewById(R.id.root_layout);

        channelBg = rootView.findViewById(R.id.ch_bg);
        volumeBg = rootView.findViewById(R.id.vol_bg);
        padBg = rootView.findViewById(R.id.pad_bg);

        power = rootView.findViewById(R.id.power);
        voldown = rootView.findViewById(R.id.voldown);
        volup = rootView.findViewById(R.id.volup);
        chanel_up = rootView.findViewById(R.id.chanel_up);
        chanel_down = rootView.findViewById(R.id.chanel_down);
        mute = rootView.findViewById(R.id.mute);
        btn_av = rootView.findViewById(R.id.btn_av);

        chanel_list = rootView.findViewById(R.id.chanel_list);
        index = rootView.findViewById(R.id.index);

        btn_one = rootView.findViewById(R.id.btn_one);
        btn_two = rootView.findViewById(R.id.btn_two);
        btn_three = rootView.findViewById(R.id.btn_three);
        btn_four = rootView.findViewById(R.id.btn_four);
        btn_five = rootView.findViewById(R.id.btn_five);
        btn_six = rootView.findViewById(R.id.btn_six);
        btn_seven = rootView.findViewById(R.id.btn_seven);
        btn_eight = rootView.findViewById(R.id.btn_eight);
        btn_nine = rootView.findViewById(R.id.btn_nine);
        btn_zero = rootView.findViewById(R.id.btn_zero);

        topLayout = rootView.findViewById(R.id.top_layout);
        colorKeysLayout = rootView.findViewById(R.id.rgby_lo);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);

        button_up = rootView.findViewById(R.id.button_up);
        button_left = rootView.findViewById(R.id.button_left);
        button_right = rootView.findViewById(R.id.button_right);
        button_down = rootView.findViewById(R.id.button_down);
        button_ok = rootView.findViewById(R.id.button_ok);
        menu = rootView.findViewById(R.id.menu);

        r_buttton = rootView.findViewById(R.id.r_buttton);
        g_buttton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        directionButton = rootView.findViewById(R.id.direction_buttton);
        y_buttton = rootView.findViewById(R.id.y_buttton);
        b_buttton = rootView.findViewById(R.id.b_buttton);

        // Hidden unconditionally for this layout, so nothing in the top strip is shown.
        topLayout.setVisibility(View.GONE);

        // Created fresh on each bindViews call. onCreateView makes that call only once for each
        // inflated rootView, so the map lives as long as the cached view.
        irCodes = new SparseArray<String>();


        // Each entry is converted once, at bind time, so a key press only has to split and parse
        // the stored decimal text. A string that parseIrPattern cannot read is stored exactly as
        // given, and it fails later inside sendIrCode, which shows the error toast.
        irCodes.put(R.id.voldown, parseIrPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));

        irCodes.put(R.id.volup, parseIrPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));

        irCodes.put(R.id.chanel_up, parseIrPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 03dd"));

        irCodes.put(R.id.chanel_down, parseIrPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 03dd"));

        irCodes.put(R.id.mute, parseIrPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 03dd"));

        irCodes.put(R.id.btn_av, parseIrPattern("0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C"));

        irCodes.put(R.id.chanel_list, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4E"));

        irCodes.put(R.id.index, parseIrPattern("0000 0068 0000 0044 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 03dd 0168 00b4 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0016 0016 0043 0016 03dd"));

        irCodes.put(R.id.btn_one, parseIrPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));

        irCodes.put(R.id.btn_two, parseIrPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));

        irCodes.put(R.id.btn_three, parseIrPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));

        irCodes.put(R.id.btn_four, parseIrPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));

        irCodes.put(R.id.btn_five, parseIrPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));

        irCodes.put(R.id.btn_six, parseIrPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));

        irCodes.put(R.id.btn_seven, parseIrPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));

        irCodes.put(R.id.btn_eight, parseIrPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));

        irCodes.put(R.id.btn_nine, parseIrPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));

        irCodes.put(R.id.btn_zero, parseIrPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 03dd"));

        irCodes.put(R.id.power, parseIrPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 03dd"));

        irCodes.put(R.id.menu, parseIrPattern("0000 0068 0000 0044 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 03dd 0168 00b4 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));

        irCodes.put(R.id.r_buttton, parseIrPattern("0000 0068 0000 0044 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 03dd 0168 00b4 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));

        irCodes.put(R.id.g_buttton, parseIrPattern("0000 0068 0000 0044 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 03dd 0168 00b4 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));

        irCodes.put(R.id.y_buttton, parseIrPattern("0000 0068 0000 0044 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 03dd 0168 00b4 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));

        irCodes.put(R.id.b_buttton, parseIrPattern("0000 0068 0000 0044 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 03dd 0168 00b4 0016 0043 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));


        // The navigation keys use the same id-to-pattern scheme. String length varies from key to
        // key, but parseIrPattern converts every word after the four header words, whatever their
        // count.
        irCodes.put(R.id.button_up, parseIrPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));

        irCodes.put(R.id.button_left, parseIrPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));

        irCodes.put(R.id.button_right, parseIrPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));

        irCodes.put(R.id.button_down, parseIrPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));

        irCodes.put(R.id.button_ok, parseIrPattern("0000 0068 0000 0022 0168 00b4 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0016 0016 0016 0016 0043 0016 0016 0016 0043 0016 0016 0016 0016 0016 0043 0016 0043 0016 0043 0016 0016 0016 0043 0016 0016 0016 0043 0016 0043 0016 03dd"));


        // Every key, including the two panel toggles, routes its clicks to this fragment's
        // onClick. A key whose listener is not set here would do nothing when tapped.
        power.setOnClickListener(this);

        voldown.setOnClickListener(this);
        volup.setOnClickListener(this);
        chanel_up.setOnClickListener(this);
        chanel_down.setOnClickListener(this);

        mute.setOnClickListener(this);

        btn_av.setOnClickListener(this);

        chanel_list.setOnClickListener(this);
        index.setOnClickListener(this);

        btn_one.setOnClickListener(this);
        btn_two.setOnClickListener(this);
        btn_three.setOnClickListener(this);
        btn_four.setOnClickListener(this);
        btn_five.setOnClickListener(this);
        btn_six.setOnClickListener(this);
        btn_seven.setOnClickListener(this);
        btn_eight.setOnClickListener(this);
        btn_nine.setOnClickListener(this);
        btn_zero.setOnClickListener(this);

        button_up.setOnClickListener(this);
        button_left.setOnClickListener(this);
        button_right.setOnClickListener(this);
        button_down.setOnClickListener(this);
        button_ok.setOnClickListener(this);
        menu.setOnClickListener(this);

        r_buttton.setOnClickListener(this);
        g_buttton.setOnClickListener(this);
        // numpadButton and directionButton have no irCodes entry. onClick handles them with their
        // own cases, so they never reach sendIrCode.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        y_buttton.setOnClickListener(this);
        b_buttton.setOnClickListener(this);
    }

    /**
     * Looks up the stored text for the view id and splits it on commas. The first piece is sent as
     * the carrier frequency and the remaining pieces as the pattern. String.split drops the
     * trailing empty piece left by the final comma, so "41451,260,572," splits into three pieces
     * and the pattern becomes {260, 572}.
     */
    private void sendIrCode(int keyNo) {

        try {
            // Checked on every press, so the no-emitter overlay appears when a key is tapped
            // rather than during setup.
            if (irTransmitter.hasIrEmitter()) {
                // String.valueOf turns a missing entry into the text "null". That text then fails
                // Integer.parseInt below and ends in the generic toast rather than in a
                // NullPointerException here.
                final String carrie = String.valueOf(irCodes.get(keyNo));
                String[] split = carrie.split(",");

                // Sized one less than the number of pieces, because the first piece is the
                // frequency, not a duration.
                int[] pattern = new int[split.length - 1];
                for (int i = 0; i < pattern.length; i++)
                    pattern[i] = Integer.parseInt(split[i + 1]);
                // A NumberFormatException from a pattern that was never converted, or an exception
                // thrown by the transmitter, lands in the catch blocks below.
                irTransmitter.transmit(Integer.parseInt(split[0]), pattern);

            } else {
                // Shown instead of transmitting. pressKey still vibrates once this method returns.
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            // Both handlers show the same message, so a failed lookup and any other failure look
            // identical to the user.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Reveals the no-emitter overlay inside rootView and assigns its two button handlers on each
     * call. Because a click listener is replaced rather than added, repeated calls do not stack
     * handlers.
     */
    private void showNoIrLayout() {

        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the overlay. On a device without an emitter, the next key press shows
                // it again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });

        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the connection screen and then finishes the host activity, so pressing
                // back does not return to this remote.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, even when the cached view is reused, so toasts and the vibrator
        // always go through the current host activity.
        context = getActivity();
        if (rootView == null) {
            // attachToRoot is false, so the container only supplies layout parameters and the
            // fragment manager adds the view itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();

            irHelper = IrHelper.getInstance(context);
            ConsumerIrManager consumerIrManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Must be set before any key press, because sendIrCode calls it without a null check.
            // A null here would be caught in sendIrCode and reported as the generic toast.
            irTransmitter = IrTransmitter.getInstance(context);
            try {
                irTransmitter.hasIrEmitter();
            } catch (Exception e) {
            }
            try {
                if (irTransmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irTransmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        int min = range.getMinFrequency();
                        int max = range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {

            }

        }
        return rootView;
    }

    /**
     * Converts a Pronto hex code into "frequency,duration,duration,...," form.
     * Returns the input unchanged if it cannot be parsed.
     */
    protected String parseIrPattern(String irPattern) {

        // Starts as the input, so an exception at any step below returns the string as given.
        String out = irPattern;

        try {
            // Words must be separated by single spaces. A doubled space produces an empty word,
            // which Integer.parseInt rejects, sending control to the catch. The words are copied
            // into an ArrayList because the list from Arrays.asList is fixed-size and would reject
            // the remove calls below.
            List<String> pattern = new ArrayList<>(Arrays.asList(irPattern.split(" ")));
            // The first word is discarded without its value being checked.
            pattern.remove(0);
            // The second word, read as hex, is kept as the carrier word for the frequency
            // calculation below. An input with fewer than two words throws
            // IndexOutOfBoundsException here and is returned unchanged.
            int carrie = Integer.parseInt(pattern.remove(0), 16);
            // The third and fourth words are dropped as well, so every remaining word is treated
            // as a duration. Their values are never compared with how many words actually follow.
            pattern.remove(0);
            pattern.remove(0);

            for (int j = 0; j < pattern.size(); j++) {
                // Each remaining hex word is multiplied by 26: for example, 000A (10) becomes 260
                // and 0016 (22) becomes 572. Integer.parseInt with radix 16 accepts both upper-
                // and lower-case digits, so both spellings used in the tables convert alike.
                pattern.set(j, Integer.toString(Integer.parseInt(pattern.get(j), 16) * 26));
            }

            // The frequency is 1000000 divided by the carrier word times 0.241246, and the int
            // cast truncates it toward zero. A carrier word of 0064 (100) gives 1000000 / 24.1246
            // ≈ 41451.3, stored as 41451. A carrier word of zero divides by 0.0 in double
            // arithmetic, giving Infinity, which the cast clamps to Integer.MAX_VALUE instead of
            // throwing.
            int freq = (int) (1000000 / (carrie * 0.241246));
            // Inserted at index 0 so that sendIrCode reads the frequency as the first
            // comma-separated piece.
            pattern.add(0, Integer.toString(freq));

            // Every piece, including the last, is followed by a comma. sendIrCode relies on
            // String.split discarding the resulting trailing empty piece.
            out = "";
            for (String code : pattern)
                out += code + ",";
        } catch (Exception e) {
        }

        // For example, a carrier word of 0064 followed by the duration words 000A and 0016 comes
        // out as "41451,260,572,".
        return out;
    }

    /**
     * Sends one key's code and then vibrates for 100 ms. The vibration happens whether the code
     * was sent, failed with a toast, or gave way to the no-emitter overlay.
     */
    public void pressKey(int id) {
        try {
            sendIrCode(id);
        } catch (Exception e) {
        }

        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26 (O). Older releases use the plain duration
        // overload of vibrate instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }

    @Override
    public void onClick(View v) {
        // Keys that send a code pass their own view id, which is also the irCodes key assigned in
        // bindViews. Adding a key therefore needs a view lookup, an irCodes entry, a listener and
        // a case here.
        switch (v.getId()) {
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

            case R.id.index: {
                pressKey(R.id.index);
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

            case R.id.button_up: {
                pressKey(R.id.button_up);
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

            case R.id.button_down: {
                pressKey(R.id.button_down);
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

            // Shows the number pad in place of the color keys, without sending any code.
            case R.id.numpad_buttton: {

                // Hidden before the fade-out starts. The try below stops an animation failure from
                // skipping the visibility change that follows it.
                colorKeysLayout.setVisibility(View.GONE);

                try {
                    colorKeysLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    // setAnimation attaches the fade-in to numbersLayout, unlike startAnimation on
                    // the line above, which starts it at once.
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {

                }

                // Kept outside the try, so the panel swap happens even if the animation calls
                // throw.
                numbersLayout.setVisibility(View.VISIBLE);
                break;
            }

            // Reverses the numpad toggle: the color keys become visible and the number pad is
            // hidden, again without sending a code.
            case R.id.direction_buttton: {

                colorKeysLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);

                try {
                    // Reuses the same two static animations with their roles swapped, inside the
                    // same kind of guard as the numpad case.
                    colorKeysLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {

                }

                break;
            }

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
