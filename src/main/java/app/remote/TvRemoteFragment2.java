/*
 * Shows a TV remote-control screen and sends an infrared pattern when one of its buttons is
 * tapped. onCreateView inflates the layout once and calls bindViews. bindViews turns each hex code
 * string into a "frequency,pulse,pulse,...," string with buildPulseString, stores it in mIrCodes
 * under the button's view id, and makes the fragment the click listener. onClick passes a button's
 * id to pressButton, which calls sendIrCode and then vibrates. sendIrCode splits the stored string
 * into a frequency and an int array for IrTransmitter, or shows the no-IR overlay when
 * hasIrEmitter reports false. Two buttons send nothing; they switch between the colour-key panel
 * and the number pad.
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
 * Acts as the single click listener for every button in the layout, so onClick must tell buttons
 * apart by view id. The fragment keeps the inflated view in v and reuses it when onCreateView runs
 * again.
 */
public class TvRemoteFragment2 extends Fragment implements View.OnClickListener {
    /**
     * This and the view fields below are set by bindViews from the inflated layout. They stay null
     * until onCreateView has run for the first time.
     */
    RelativeLayout root_layout;
    LinearLayout top_layout;
    LinearLayout ch_bg;
    LinearLayout vol_bg;
    ImageView pad_bg;
    ConstraintLayout rgbyLo;
    RelativeLayout numbers_layout;
    ImageView power;
    ImageView voldown;
    ImageView volup;
    ImageView chanel_up;
    ImageView chanel_down;
    ImageView mute;
    ImageView btn_av;
    ImageView chanel_list;
    ImageView index;
    ImageView btn_one;
    ImageView btn_two;
    ImageView btn_three;
    ImageView btn_four;
    ImageView btn_five;
    ImageView btn_six;
    ImageView btn_seven;
    ImageView btn_eight;
    ImageView btn_nine;
    ImageView btn_zero;
    ImageView button_up;
    ImageView button_left;
    ImageView button_right;
    ImageView button_down;
    ImageView button_ok;
    ImageView menu;
    ImageView rButtton;
    ImageView gButtton;
    ImageView numpad_buttton;
    ImageView direction_buttton;
    ImageView yButtton;
    ImageView bButtton;

    /**
     * Root of the inflated layout. bindViews, showNoIrLayout and onCreateView all look views up
     * through it, so it must be set before any of them runs.
     */
    View v;
    /**
     * Host activity, refreshed on each onCreateView. Toasts and the vibrator service are obtained
     * through it.
     */
    Context mContext;

    /**
     * Raw SparseArray keyed by button view id. Each value is the String that buildPulseString
     * returned for that button. If parsing failed, the value is the original space-separated hex
     * string, and sendIrCode will then fail to parse it and show a toast.
     */
    SparseArray mIrCodes;

    IrHelper ir_settings;

    /**
     * Set in onCreateView after bindViews. sendIrCode reads it on every press, so a click arriving
     * before it is set ends in the NullPointerException branch.
     */
    IrTransmitter mIrTransmitter;

    /**
     * Needs v to be inflated already. It looks up the views, fills mIrCodes with 29 codes and
     * registers 31 click listeners. The numpad and direction buttons have listeners but no code.
     */
    private void bindViews() {
        root_layout = (RelativeLayout) v.findViewById(R.id.root_layout);
        ch_bg = (LinearLayout) v.findViewById(R.id.ch_bg);
        vol_bg = (LinearLayout) v.findViewById(R.id.vol_bg);
        pad_bg = (ImageView) v.findViewById(R.id.pad_bg);
        power = (ImageView) v.findViewById(R.id.power);
        voldown = (ImageView) v.findViewById(R.id.voldown);
        volup = (ImageView) v.findViewById(R.id.volup);
        chanel_up = (ImageView) v.findViewById(R.id.chanel_up);
        chanel_down = (ImageView) v.findViewById(R.id.chanel_down);
        mute = (ImageView) v.findViewById(R.id.mute);
        btn_av = (ImageView) v.findViewById(R.id.btn_av);
        chanel_list = (ImageView) v.findViewById(R.id.chanel_list);
        index = (ImageView) v.findViewById(R.id.index);
        btn_one = (ImageView) v.findViewById(R.id.btn_one);
        btn_two = (ImageView) v.findViewById(R.id.btn_two);
        btn_three = (ImageView) v.findViewById(R.id.btn_three);
        btn_four = (ImageView) v.findViewById(R.id.btn_four);
        btn_five = (ImageView) v.findViewById(R.id.btn_five);
        btn_six = (ImageView) v.findViewById(R.id.btn_six);
        btn_seven = (ImageView) v.findViewById(R.id.btn_seven);
        btn_eight = (ImageView) v.findViewById(R.id.btn_eight);
        btn_nine = (ImageView) v.findViewById(R.id.btn_nine);
        btn_zero = (ImageView) v.findViewById(R.id.btn_zero);
        top_layout = (LinearLayout) v.findViewById(R.id.top_layout);
        rgbyLo = (ConstraintLayout) v.findViewById(R.id.rgby_lo);
        numbers_layout = (RelativeLayout) v.findViewById(R.id.numbers_layout);
        button_up = (ImageView) v.findViewById(R.id.button_up);
        button_left = (ImageView) v.findViewById(R.id.button_left);
        button_right = (ImageView) v.findViewById(R.id.button_right);
        button_down = (ImageView) v.findViewById(R.id.button_down);
        button_ok = (ImageView) v.findViewById(R.id.button_ok);
        menu = (ImageView) v.findViewById(R.id.menu);
        rButtton = (ImageView) v.findViewById(R.id.r_buttton);
        gButtton = (ImageView) v.findViewById(R.id.g_buttton);
        numpad_buttton = (ImageView) v.findViewById(R.id.numpad_buttton);
        direction_buttton = (ImageView) v.findViewById(R.id.direction_buttton);
        yButtton = (ImageView) v.findViewById(R.id.y_buttton);
        bButtton = (ImageView) v.findViewById(R.id.b_buttton);
        // Hides the top bar whenever the views are bound. onCreateView only calls bindViews while
        // v is null, so this runs once per fragment instance.
        top_layout.setVisibility(View.GONE);
        // Creates a new map on every bind. Keys are R.id values, so onClick can pass a view id
        // straight through as the lookup key.
        mIrCodes = new SparseArray();

        // Each code is converted here, at bind time, so parsing happens once rather than on every
        // press. A string that fails to parse is stored unchanged.
        mIrCodes.put(R.id.voldown, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0628 0156 0055 0015 0E4D"));
        mIrCodes.put(R.id.volup, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0627 0156 0055 0015 0E4D"));

        mIrCodes.put(R.id.chanel_up, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0628 0156 0055 0015 0E4E"));
        mIrCodes.put(R.id.chanel_down, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0627 0156 0055 0015 0E4E"));

        mIrCodes.put(R.id.mute, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0627 0156 0055 0015 0E4D"));

        mIrCodes.put(R.id.btn_av, buildPulseString("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0688 0154 0055 0015 0E4F"));

        mIrCodes.put(R.id.chanel_list, buildPulseString("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0688 0155 0055 0015 0E4F"));
        mIrCodes.put(R.id.index, buildPulseString("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0628 0156 0055 0015 0E4D"));
        mIrCodes.put(R.id.btn_one, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0627 0156 0055 0015 0E4D"));
        mIrCodes.put(R.id.btn_two, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0627 0156 0055 0015 0E4E"));
        mIrCodes.put(R.id.btn_three, buildPulseString("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0627 0156 0055 0015 0E4D"));
        mIrCodes.put(R.id.btn_four, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0628 0156 0055 0015 0E4E"));
        mIrCodes.put(R.id.btn_five, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0627 0156 0055 0015 0E4D"));
        mIrCodes.put(R.id.btn_six, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0628 0156 0055 0015 0E4D"));
        mIrCodes.put(R.id.btn_seven, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0628 0156 0055 0015 0E4D"));
        mIrCodes.put(R.id.btn_eight, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0627 0156 0055 0015 0E4E"));
        mIrCodes.put(R.id.btn_nine, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0628 0156 0055 0015 0E4D"));
        mIrCodes.put(R.id.btn_zero, buildPulseString("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0628 0156 0055 0015 0E4D"));

        mIrCodes.put(R.id.power, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0627 0156 0055 0015 0E4D"));
        mIrCodes.put(R.id.menu, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0628 0156 0055 0015 0E4E"));

        mIrCodes.put(R.id.r_buttton, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0627 0156 0055 0015 0E4D"));
        mIrCodes.put(R.id.g_buttton, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0627 0156 0055 0015 0E4D"));
        mIrCodes.put(R.id.y_buttton, buildPulseString("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0628 0156 0055 0015 0E4D"));
        mIrCodes.put(R.id.b_buttton, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0626 0156 0055 0015 0E4D"));

        mIrCodes.put(R.id.button_up, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0627 0156 0055 0015 0E4E"));
        mIrCodes.put(R.id.button_left, buildPulseString("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0628 0156 0055 0015 0E4D"));
        mIrCodes.put(R.id.button_right, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0627 0156 0055 0015 0E4D"));
        mIrCodes.put(R.id.button_down, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0628 0156 0055 0015 0E4D"));
        mIrCodes.put(R.id.button_ok, buildPulseString("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0627 0156 0055 0015 0E4E"));


        // Listeners are attached by looking up the id again rather than through the fields. The id
        // given to setOnClickListener is the same id that later arrives in onClick.
        v.findViewById(R.id.power).setOnClickListener(this);
        v.findViewById(R.id.voldown).setOnClickListener(this);
        v.findViewById(R.id.volup).setOnClickListener(this);
        v.findViewById(R.id.chanel_up).setOnClickListener(this);
        v.findViewById(R.id.chanel_down).setOnClickListener(this);
        v.findViewById(R.id.mute).setOnClickListener(this);
        v.findViewById(R.id.btn_av).setOnClickListener(this);
        v.findViewById(R.id.chanel_list).setOnClickListener(this);
        v.findViewById(R.id.index).setOnClickListener(this);
        v.findViewById(R.id.btn_one).setOnClickListener(this);
        v.findViewById(R.id.btn_two).setOnClickListener(this);
        v.findViewById(R.id.btn_three).setOnClickListener(this);
        v.findViewById(R.id.btn_four).setOnClickListener(this);
        v.findViewById(R.id.btn_five).setOnClickListener(this);
        v.findViewById(R.id.btn_six).setOnClickListener(this);
        v.findViewById(R.id.btn_seven).setOnClickListener(this);
        v.findViewById(R.id.btn_eight).setOnClickListener(this);
        v.findViewById(R.id.btn_nine).setOnClickListener(this);
        v.findViewById(R.id.btn_zero).setOnClickListener(this);
        v.findViewById(R.id.button_up).setOnClickListener(this);
        v.findViewById(R.id.button_left).setOnClickListener(this);
        v.findViewById(R.id.button_right).setOnClickListener(this);
        v.findViewById(R.id.button_down).setOnClickListener(this);
        v.findViewById(R.id.button_ok).setOnClickListener(this);
        v.findViewById(R.id.menu).setOnClickListener(this);
        v.findViewById(R.id.r_buttton).setOnClickListener(this);
        v.findViewById(R.id.g_buttton).setOnClickListener(this);
        // numpad_buttton and direction_buttton have no entry in mIrCodes. onClick handles them by
        // switching panels instead of calling pressButton.
        v.findViewById(R.id.numpad_buttton).setOnClickListener(this);
        v.findViewById(R.id.direction_buttton).setOnClickListener(this);
        v.findViewById(R.id.y_buttton).setOnClickListener(this);
        v.findViewById(R.id.b_buttton).setOnClickListener(this);

    }


    /**
     * Looks up the stored string for btnKey and sends it as a frequency plus a pulse array. Any
     * exception inside is caught and turned into a toast, so callers never see a failure.
     */
    private void sendIrCode(int btnKey)
    {
        try {
            // The emitter is checked on every press. When it is absent, the overlay is shown and
            // nothing is parsed.
            if(mIrTransmitter.hasIrEmitter())
            {
                // stored codes are "frequency,pulse,pulse,...,"
                String[] split = String.valueOf(mIrCodes.get(btnKey)).split(",");
                // The first element is the frequency, so the pattern gets one slot fewer than the
                // split result. String.split drops the trailing empty string left by the final
                // comma, so no empty element reaches parseInt. Example: "41451,416,546," splits to
                // three parts, giving a two-slot pattern.
                int[] pat = new int[split.length-1];
                for(int i=0; i<pat.length; i++)
                {
                    // Elements are shifted down by one to skip the frequency. With the example
                    // above, pat becomes [416, 546].
                    pat[i] = Integer.parseInt(split[i+1]);
                }
                // The frequency is parsed last, from split[0]. For a key with no entry,
                // mIrCodes.get returns null and String.valueOf turns it into "null".
                // parseInt("null") then throws NumberFormatException, which lands in the general
                // catch below.
                mIrTransmitter.transmit(Integer.parseInt(split[0]), pat);

            }else
            {
                showNoIrLayout();
            }
        }catch (NullPointerException e)
        {
            // This branch is reached, for example, when mIrTransmitter or mContext is still null.
            // It shows the same toast as the general branch.
            Toast.makeText(mContext,getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }catch (Exception e)
        {
            // Catches parse failures: a missing key, or a code that buildPulseString left as raw
            // hex with spaces. It also catches anything thrown by the transmitter calls.
            Toast.makeText(mContext,getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Shows the overlay that appears when no emitter is found and wires its two buttons. Calling
     * this again replaces the listeners instead of adding more, because setOnClickListener keeps
     * only one listener.
     */
    private void showNoIrLayout() {
        // The overlay is part of the same inflated layout and stays visible until its close button
        // hides it.
        v.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        v.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outer instance has to be named explicitly here, because this method's
                // parameter v shadows the field v.
                TvRemoteFragment2.this.v.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);

            }
        });
        v.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the connection screen in place of the infrared remote.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                // Finishes the host activity so that going back does not return to this remote.
                getActivity().finish();
            }
        });
    }

    /**
     * Inflates and binds only while v is null. Later calls return the same view with its existing
     * listeners and codes, and only mContext is refreshed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        if(v==null) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            v = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();

            ir_settings = IrHelper.getInstance(mContext);
            ConsumerIrManager manager = (ConsumerIrManager) mContext.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Must come after bindViews and before any click. sendIrCode relies on this field and
            // would otherwise hit the NullPointerException branch.
            mIrTransmitter = IrTransmitter.getInstance(mContext);
            try {
                mIrTransmitter.hasIrEmitter();
            } catch (Exception e) {

            }
            try {
                if (mIrTransmitter.hasIrEmitter()) {

                    ConsumerIrManager.CarrierFrequencyRange[] range = mIrTransmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange r : range) {
                        r.getMinFrequency();
                        r.getMaxFrequency();

                    }
                }
            } catch (Exception e) {

            }

        }
        return v;
    }


    /**
     * Turns a string of space-separated 4-digit hex words into a comma-separated string of decimal
     * numbers. The output holds a derived frequency followed by every word after the first four,
     * each multiplied by 26, with a trailing comma. On any exception it returns the input
     * unchanged.
     */
    protected String buildPulseString(String irString) {
        // irString should be a String of 4-digit
        // integer hex values separated by spaces
        // we need to strip out the spaces and parse each value
        String returnStr = irString;
        try {
            // Copies the list into an ArrayList because the list from Arrays.asList is fixed-size
            // and the remove calls below would throw. The split is on a single space, so a double
            // space produces an empty word; parsing that word fails and the input is returned as
            // is.
            List<String> hexStringList = new ArrayList<String>(Arrays.asList(irString.split(" ")));

            // Discards the first word without reading its value.
            hexStringList.remove(0);

            //Removes type
            int frequency = Integer.parseInt(hexStringList.remove(0), 16);

            // drop the two burst pair counts
            hexStringList.remove(0);
            // The two removed words are not used to check how many words remain. Every word left
            // after this point is converted, whatever its count.
            hexStringList.remove(0);

            // Converts the list in place, so it stays in the same order it will have in the
            // output.
            for (int i = 0; i < hexStringList.size(); i++) {
                String strHex = hexStringList.get(i);
                // Parses the word as base 16; a word that is not valid hex aborts the whole
                // conversion through the catch. Example: "0010" becomes 16.
                int iTimeMultiplyer = Integer.parseInt(strHex, 16);
                // Continuing the example, 16 × 26 gives 416, which replaces "0010" in the list.
                int iFinalTime = 26 * iTimeMultiplyer;
                hexStringList.set(i, Integer.toString(iFinalTime));
            }
            // prepend the carrier frequency in Hz
            hexStringList.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));
            // returnStr is cleared only after every word has parsed. A failure earlier than this
            // leaves the original irString in place.
            returnStr = "";
            for (String s : hexStringList) {
                // Each value gets a comma after it, including the last one. sendIrCode relies on
                // String.split dropping the resulting trailing empty part.
                returnStr += s + ",";
            }
        } catch (Exception e) {

        }
        // Returns either the converted "frequency,pulse,...," string or, after a failure, the
        // untouched input.
        return returnStr;
    }



    /**
     * Sends the code for btnKey and then vibrates for 100 ms. The vibration happens even when no
     * emitter was found or the send failed, because sendIrCode handles those cases itself.
     */
    public void pressButton(int btnKey) {
        try {
            sendIrCode(btnKey);
        } catch (Exception e) {

        }
        // This local Vibrator shadows the field v inside this method. mContext must already be
        // set, so this only works once onCreateView has run.
        Vibrator v = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrate for 100 milliseconds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // VibrationEffect exists only from API 26 (O) on. Older devices take the else branch,
            // which uses the millisecond overload.
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            //deprecated in API 26
            v.vibrate(100);
        }
    }

    /**
     * IR buttons forward their own id, which is also their key in mIrCodes. Any id not listed in a
     * case is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.power:
                pressButton(R.id.power);
                break;
            case R.id.voldown:
                pressButton(R.id.voldown);
                break;
            case R.id.volup:
                pressButton(R.id.volup);
                break;
            case R.id.chanel_up:
                pressButton(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressButton(R.id.chanel_down);
                break;
            case R.id.mute:
                pressButton(R.id.mute);
                break;
            case R.id.btn_av:
                pressButton(R.id.btn_av);
                break;
            case R.id.chanel_list:
                pressButton(R.id.chanel_list);
                break;
            case R.id.index:
                pressButton(R.id.index);
                break;
            case R.id.btn_one:
                pressButton(R.id.btn_one);
                break;
            case R.id.btn_two:
                pressButton(R.id.btn_two);
                break;
            case R.id.btn_three:
                pressButton(R.id.btn_three);
                break;
            case R.id.btn_four:
                pressButton(R.id.btn_four);
                break;
            case R.id.btn_five:
                pressButton(R.id.btn_five);
                break;
            case R.id.btn_six:
                pressButton(R.id.btn_six);
                break;
            case R.id.btn_seven:
                pressButton(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                pressButton(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                pressButton(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                pressButton(R.id.btn_zero);
                break;
            case R.id.menu:
                pressButton(R.id.menu);
                break;
            case R.id.r_buttton:
                pressButton(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressButton(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                pressButton(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressButton(R.id.b_buttton);
                break;
            case R.id.button_up:
                pressButton(R.id.button_up);
                break;
            case R.id.button_down:
                pressButton(R.id.button_down);
                break;
            case R.id.button_left:
                pressButton(R.id.button_left);
                break;
            case R.id.button_right:
                pressButton(R.id.button_right);
                break;
            case R.id.button_ok:
                pressButton(R.id.button_ok);
                break;
            // Switches from the colour-key panel to the number pad. Neither this case nor the
            // direction case sends a code or vibrates.
            case R.id.numpad_buttton:
                // The colour-key panel is hidden first, so the fade-out animation starts on a view
                // that is already GONE.
                rgbyLo.setVisibility(View.GONE);
                try {
                    // The animations come from static fields of another class. Any exception here
                    // is swallowed so the visibility change below still happens.
                    rgbyLo.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbers_layout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                }catch (Exception e){}
                // The number pad is shown after the animation attempt, whether or not that attempt
                // threw.
                numbers_layout.setVisibility(View.VISIBLE);
                break;
            // Switches back from the number pad to the colour-key panel. Here both visibilities
            // are set before the animation attempt.
            case R.id.direction_buttton:
                rgbyLo.setVisibility(View.VISIBLE);
                // The pad is hidden before its fade-out animation is set, in the reverse order of
                // the numpad case above.
                numbers_layout.setVisibility(View.GONE);
                try {
                    rgbyLo.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbers_layout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                }catch (Exception e){}
                break;
        }


    }


}
