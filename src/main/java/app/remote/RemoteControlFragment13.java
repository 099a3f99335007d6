/*
 * Shows a TV remote layout, turns each button tap into an infrared transmission and gives a short
 * vibration as feedback. On the first view creation the layout is inflated and its views are
 * looked up. A table is built from button view ids to comma-separated patterns, each made from a
 * space-separated hex code by buildIrPattern. A tap reaches onClick, which passes the view id to
 * pressButton. transmitIr then looks the pattern up, splits off the leading frequency and sends
 * the rest through IrTransmitter, or shows an overlay when the device reports no emitter. Two
 * buttons swap the visible keypad panel instead of sending a code.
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
 * RemoteControlFragment13 is a Fragment to show the remote to control the TV.
 * RemoteControlFragment13 implements View.OnClickListener to handle the onClick
 * event on the buttons
 */
public class RemoteControlFragment13 extends Fragment implements View.OnClickListener {

    // Declare the View's

    ImageView powerButton;
    ImageView volUpButton;
    ImageView volDownButton;
    ImageView chanelUpButton;
    ImageView chanelDownButton;
    ImageView muteButton;
    ImageView avButton;
    /**
     * numpadButton and directionButton only switch panels in onClick; the four single-letter
     * buttons send codes like the others.
     */
    ImageView numpadButton,directionButton,rButton,gButton,yButton,bButton;
    ImageView chanelListButton;
    ImageView indexButton;
    ImageView btnOne, btnTwo, btnThree, btnFour,
            btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero;
    ImageView buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk;
    ImageView menuButton;


    /**
     * Containers rather than keys: topLayout is hidden in bindViews, and rgbyLayout and
     * numbersLayout are swapped by the panel buttons.
     */
    LinearLayout topLayout,channelBackground,volumeBackground;
    RelativeLayout rootLayout,numbersLayout;
    ImageView padBackground;
    ConstraintLayout rgbyLayout;

    /**
     * Inflated once and kept across onCreateView calls, so the view fields, listeners and irCodes
     * are set up only on the first inflation.
     */
    View rootView;

    IrHelper irHelper;
    /**
     * Reassigned to the host activity on every onCreateView; used for toasts, the vibrator and the
     * IR singletons.
     */
    Context context;

    /**
     * Obtained in onCreateView; transmitIr asks it for an emitter on every tap before sending.
     */
    IrTransmitter irEmitter;

    /**
     * Raw SparseArray from button view id to the String returned by buildIrPattern. The same ids
     * are the cases in onClick and the keys transmitIr reads, so a button sends something only if
     * it has an entry here under its own id.
     */
    SparseArray irCodes;

    // This method connects all the views on onCreateView
    private void bindViews() {
        // Needs rootView already inflated. If an id is missing from the layout, its field stays
        // null and fails when its listener is set further down.
        rootLayout=(RelativeLayout)rootView.findViewById(R.id.root_layout);

        channelBackground=(LinearLayout)rootView.findViewById(R.id.ch_bg);
        volumeBackground=(LinearLayout)rootView.findViewById(R.id.vol_bg);

        padBackground=(ImageView)rootView.findViewById(R.id.pad_bg);

        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView) rootView.findViewById(R.id.volup);
        chanelUpButton = (ImageView) rootView.findViewById(R.id.chanel_up);
        chanelDownButton = (ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView) rootView.findViewById(R.id.mute);
        avButton= (ImageView) rootView.findViewById(R.id.btn_av);
        chanelListButton=(ImageView)rootView.findViewById(R.id.chanel_list);
        indexButton=(ImageView)rootView.findViewById(R.id.index);
        btnOne = (ImageView) rootView.findViewById(R.id.btn_one);
        btnTwo = (ImageView) rootView.findViewById(R.id.btn_two);
        btnThree = (ImageView) rootView.findViewById(R.id.btn_three);
        btnFour = (ImageView) rootView.findViewById(R.id.btn_four);
        btnFive = (ImageView) rootView.findViewById(R.id.btn_five);
        btnSix = (ImageView) rootView.findViewById(R.id.btn_six);
        btnSeven = (ImageView) rootView.findViewById(R.id.btn_seven);
        btnEight = (ImageView) rootView.findViewById(R.id.btn_eight);
        btnNine = (ImageView) rootView.findViewById(R.id.btn_nine);
        btnZero = (ImageView) rootView.findViewById(R.id.btn_zero);
        topLayout=(LinearLayout) rootView.findViewById(R.id.top_layout);

        rgbyLayout=(ConstraintLayout)rootView.findViewById(R.id.rgby_lo);
        numbersLayout=(RelativeLayout)rootView.findViewById(R.id.numbers_layout);
        buttonUp = (ImageView) rootView.findViewById(R.id.button_up);
        buttonLeft = (ImageView) rootView.findViewById(R.id.button_left);
        buttonRight = (ImageView) rootView.findViewById(R.id.button_right);
        buttonDown = (ImageView) rootView.findViewById(R.id.button_down);
        buttonOk = (ImageView) rootView.findViewById(R.id.button_ok);
        menuButton = (ImageView) rootView.findViewById(R.id.menu);

        rButton= (ImageView) rootView.findViewById(R.id.r_buttton);
        gButton= (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton= (ImageView) rootView.findViewById(R.id.numpad_buttton);
        directionButton= (ImageView) rootView.findViewById(R.id.direction_buttton);
        yButton= (ImageView) rootView.findViewById(R.id.y_buttton);
        bButton= (ImageView) rootView.findViewById(R.id.b_buttton);

        // Hidden for this layout; nothing else in this class touches it again.
        topLayout.setVisibility(View.GONE);

        // Built fresh per inflation; a second put under the same id would replace the first entry.
        irCodes = new SparseArray();
        // Each code goes through buildIrPattern once here, so hex parsing happens at setup rather
        // than on each tap. A code that fails to parse is stored unchanged and only fails later,
        // inside transmitIr.
        irCodes.put(R.id.voldown, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.volup, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.chanel_up, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.chanel_down, buildIrPattern("0000 006D 0022 0002 0156 00AB 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0616 0156 0055 0014 0E42"));
        irCodes.put(R.id.mute, buildIrPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0616 0155 0056 0015 0E42"));
        irCodes.put(R.id.btn_av, buildIrPattern("0000 006D 0022 0002 0156 00AA 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0616 0156 0055 0014 0E42"));
        irCodes.put(R.id.chanel_list, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0621 0155 0055 0016 0621"));
        irCodes.put(R.id.index, buildIrPattern("0000 006D 0022 0002 0156 00AB 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0616 0156 0055 0014 0E42"));
        irCodes.put(R.id.btn_one, buildIrPattern("0000 006D 0022 0002 0155 00AB 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"));
        irCodes.put(R.id.btn_two, buildIrPattern("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"));
        irCodes.put(R.id.btn_three, buildIrPattern("0000 006D 0022 0002 0155 00AB 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"));
        irCodes.put(R.id.btn_four, buildIrPattern("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"));
        irCodes.put(R.id.btn_five, buildIrPattern("0000 006D 0022 0002 0155 00AB 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"));
        irCodes.put(R.id.btn_six, buildIrPattern("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"));
        irCodes.put(R.id.btn_seven, buildIrPattern("0000 006D 0022 0002 0155 00AB 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"));
        irCodes.put(R.id.btn_eight, buildIrPattern("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"));
        irCodes.put(R.id.btn_nine, buildIrPattern("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"));
        irCodes.put(R.id.btn_zero, buildIrPattern("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0616 0155 0056 0014 0E42"));
        irCodes.put(R.id.power, buildIrPattern("0000 006D 0022 0002 0155 00AB 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0616 0155 0056 0014 0E42"));
        irCodes.put(R.id.menu, buildIrPattern("0000 006D 0022 0002 0156 00AA 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0616 0156 0055 0014 0E42"));
        irCodes.put(R.id.r_buttton, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.g_buttton, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.y_buttton, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.b_buttton, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.button_up, buildIrPattern("0000 006D 0022 0002 0156 00AA 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0616 0156 0055 0015 0E42"));
        irCodes.put(R.id.button_left, buildIrPattern("0000 006D 0022 0002 0156 00AA 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0616 0156 0055 0014 0E42"));
        irCodes.put(R.id.button_right, buildIrPattern("0000 006D 0022 0002 0156 00AA 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0616 0156 0055 0015 0E42"));
        irCodes.put(R.id.button_down, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.button_ok, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));


        /*Set the OnClickListener for all views*/
        powerButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        chanelUpButton.setOnClickListener(this);
        chanelDownButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        avButton.setOnClickListener(this);
        chanelListButton.setOnClickListener(this);
        indexButton.setOnClickListener(this);
        btnOne.setOnClickListener(this);
        btnTwo.setOnClickListener(this);
        btnThree.setOnClickListener(this);
        btnFour.setOnClickListener(this);
        btnFive.setOnClickListener(this);
        btnSix.setOnClickListener(this);
        btnSeven.setOnClickListener(this);
        btnEight.setOnClickListener(this);
        btnNine.setOnClickListener(this);
        btnZero.setOnClickListener(this);
        buttonUp.setOnClickListener(this);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        buttonDown.setOnClickListener(this);
        buttonOk.setOnClickListener(this);
        menuButton.setOnClickListener(this);

       // The panel toggles share this listener as well; onClick tells them apart from the IR keys
       // by id.
       rButton.setOnClickListener(this);
       gButton.setOnClickListener(this);
       numpadButton.setOnClickListener(this);
       directionButton.setOnClickListener(this);
       yButton.setOnClickListener(this);
       bButton.setOnClickListener(this);


    }

    /**
     * This method will take the button id and transmit the corresponding IR signal.
     *
     * @param button id of the button pressed by user
     */
    private void transmitIr(int button) {
        try {
            // Checked on every tap, so a device without an emitter gets the overlay and no send is
            // attempted.
            if (irEmitter.hasIrEmitter()) {

                // A stored pattern reads like "500,100,200,"; split drops the empty token after
                // the final comma, leaving the frequency followed by durations. A button with no
                // entry yields String.valueOf(null), which is "null", and that fails to parse
                // below and ends in the toast.
                String[] irPattern = String.valueOf(irCodes.get(button)).split(",");

                // One slot fewer than the token count because index 0 is the frequency, e.g.
                // "500,100,200," gives three tokens and the array {100, 200}.
                int[] irPatternDataInt = new int[irPattern.length - 1];

                for(int i = 0; i< irPattern.length-1; i++){
                    irPatternDataInt[i] = Integer.parseInt(irPattern[i+1]);
                }
                // If the stored string is an unconverted code (spaces, no commas), the loop above
                // runs zero times and this parse throws, so nothing is transmitted.
                int mFrequency = Integer.parseInt(irPattern[0]);

                irEmitter.transmit(mFrequency, irPatternDataInt);

            } else {
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            // Both handlers show the same message, so a failed lookup, parse or send looks the
            // same to the user and none of them reaches pressButton.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reveals the overlay inside the inflated layout and wires its two buttons. Calling it again
     * on a later tap replaces the listeners rather than adding more, since a view holds a single
     * click listener.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);

        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides only the overlay, leaving the remote usable; the next tap checks the
                // emitter again and shows it anew if still absent.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });

        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the connection screen and finishes the host activity, so this fragment
                // goes away together with it.
                getActivity().startActivity(new Intent(getActivity(),SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle theBundle) {
        // Refreshed on every call, even when the cached view is returned unchanged.
        context = getActivity();

             /*
     * Initial fragment views
     */
        if (rootView == null) {

            // Later calls skip this block and return the same view, keeping the listeners, panel
            // state and irCodes from this first pass.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            // Must follow inflation because every lookup in bindViews reads rootView.
            bindViews();

           // Singleton fetched with the activity context set just above.
           irHelper = IrHelper.getInstance(context);

            ConsumerIrManager mgr = (ConsumerIrManager) context
                    .getSystemService(Context.CONSUMER_IR_SERVICE);

            // Must be assigned before the emitter checks below and before any tap reaches
            // transmitIr.
            irEmitter = IrTransmitter.getInstance(context);


            // Any exception from this probe is swallowed, so setup continues on devices where the
            // query fails.
            try{
                irEmitter.hasIrEmitter();
            }catch(Exception e){

            }

            try {
                // Failures while reading the carrier ranges are swallowed too, so the view is
                // returned whatever the IR hardware reports.
                if (irEmitter.hasIrEmitter()) {

                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irEmitter
                            .getCarrierFrequencies();

                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {

                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch(Exception e){

            }
        }
        // Returns the cached view when one already exists.
        return rootView;
    }

    /**
     * This method will take the ir pattern string in pronto hex format and
     * convert it into a comma separated pattern, with the carrier frequency
     * as the first value.
     *
     * @param irCode of button give in pronto hex format
     * @return IR pattern as comma separated string, or the given code if it could not be parsed
     */
    protected String buildIrPattern(String irCode) {

        // Starts as the input so that any parse failure returns the code unchanged.
        String pattern = irCode;

        try {

            // Used only in the frequency formula appended at index 0 after the loop.
            final double irDataMicroSeconds = 0.241246;

            // Copied into an ArrayList because the fixed-size list from Arrays.asList does not
            // support the remove and add calls below.
            List<String> irData = new ArrayList<String>(
                    Arrays.asList(irCode.split(" ")));

            // Each removal shifts the list left, so these four steps must stay in order: after
            // dropping the first word, the second word sits at index 0 for the frequency parse.
            irData.remove(0);

            // Parsed as hex; a non-hex word throws here and the input string is returned.
            int frequency = Integer.parseInt(irData.remove(0), 16);

            // Third and fourth words are discarded, leaving only duration words in the list.
            irData.remove(0);

            irData.remove(0);

            // Each remaining word is read as hex and multiplied by 26, e.g. "0010" is 16 and
            // becomes 416. After the loop the frequency is inserted at index 0 as (int)(1000000 /
            // (frequency * 0.241246)); a frequency word of 0064 (100) gives 1000000 / 24.1246 ≈
            // 41451.7, truncated to 41451.
            for (int i = 0; i < (irData).size(); i++) {
                int irDataInSteps = Integer
                        .parseInt((irData).get(i), 16);
                (irData).set(i, Integer.toString(irDataInSteps * 26));

            }
            (irData).add(0, Integer.toString((int) (1000.0 * 1000.0 / (frequency * irDataMicroSeconds))));

            // Cleared only once every word has parsed, so a failure part way leaves the original
            // code as the result.
            pattern = "";

            // Appends a comma after every value, e.g. [41451, 416] becomes "41451,416,"; the split
            // in transmitIr ignores that last comma.
            for (String currentData : irData) {
                pattern += currentData + ",";
            }
        } catch (Exception e) {

        }
        // A code with fewer than four words fails on a remove, and one with a non-hex word fails
        // on a parse; both are swallowed, so the caller receives the input unchanged.
        return pattern;
    }

    /**
     * This method will transmit the IR signal and give user vibration.
     */
    public void pressButton(int button){

        // Exceptions from transmitIr are dropped so the vibration below still runs after any
        // failure.
        try {

            transmitIr(button);

        }

        catch (Exception ignore){
        }

        // Vibration length in milliseconds, the same for every key.
        long milliTime =100;

        // Looked up on each press through the context stored in onCreateView.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // API 26 and later use a one-shot VibrationEffect at default amplitude; older releases
        // fall back to the duration-only call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            vibrator.vibrate(VibrationEffect.createOneShot(milliTime, VibrationEffect.DEFAULT_AMPLITUDE));

        } else {
            vibrator.vibrate(milliTime);
        }
    }



    @Override
    public void onClick(View v) {

        // Each IR case forwards the tapped view's own id, which is also its key in irCodes. The
        // two panel buttons change visibility instead and send nothing, and ids without a case are
        // ignored.
        switch (v.getId()) {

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
            case R.id.button_left:
                pressButton(R.id.button_left);
                break;
            case R.id.button_right:
                pressButton(R.id.button_right);
                break;
            case R.id.button_down:
                pressButton(R.id.button_down);
                break;
            case R.id.button_ok:
                pressButton(R.id.button_ok);
                break;
            case R.id.menu:
                pressButton(R.id.menu);
                break;


            // Visibility is set before the fades start, so the panel swap stands even if an
            // animation call throws.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    // The animations are static fields of SmartRemoteSelectTVBrands; the try keeps
                    // a failure there from breaking the click.
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                }
                catch (Exception ignore){

                }

                break;
            case R.id.numpad_buttton:
                // rgbyLayout is hidden first and numbersLayout is shown only after the animation
                // calls, so both end in the swapped state whatever the animations do.
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                }
                catch (Exception ignore){

                }
                numbersLayout.setVisibility(View.VISIBLE);
                break;

        }

    }
}
