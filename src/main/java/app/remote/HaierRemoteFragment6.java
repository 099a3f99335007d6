/*
 * Fragment that shows an on-screen TV remote and sends an infrared signal for each key pressed.
 * onCreateView inflates the layout once and then runs initViews, which binds the views and hides
 * the top bar. initViews also converts every hex code string with convertIrCode into a
 * "frequency,pulse,pulse,...," string, stores it in irCodes under the button's view id, and
 * registers this fragment as the click listener. A key click goes onClick → pressButton →
 * sendIrCode, which parses the stored string and transmits it through IrTransmitter, or shows a
 * no-emitter overlay; pressButton then vibrates. Two further buttons swap the number pad and the
 * colour-key panel without sending anything.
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

public class HaierRemoteFragment6 extends Fragment implements View.OnClickListener {

    /**
     * Inflated only on the first onCreateView and kept afterwards, so later calls return the same
     * view tree without rebuilding it; every findViewById in this class, including those in
     * showNoIrLayout, goes through it.
     */
    View rootView;
    RelativeLayout rootLayout;
    LinearLayout channelBackground, volumeBackground;
    ImageView padBackground, powerButton, volDownButton, volUpButton, channelUpButton, channelDownButton, muteButton, avButton, channelListButton, indexButton,
            directionButton, numpadButton, btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero, buttonUp, buttonLeft, buttonRight,
            buttonDown, buttonOk, menuButton, rButton, gButton, yButton, bButton;
    RelativeLayout numbersLayout;

    ConstraintLayout rgbyLayout;

    /**
     * Set from getActivity() at the start of every onCreateView, before the rootView guard;
     * sendIrCode uses it for toasts and pressButton uses it for the vibrator service.
     */
    Context context;

    LinearLayout topLayout;

    IrHelper irHelper;

    /**
     * Raw SparseArray keyed by button view id, holding the strings built by convertIrCode; because
     * it is raw, get returns Object, which sendIrCode turns into text with String.valueOf.
     */
    SparseArray irCodes;
    /**
     * Assigned in onCreateView after initViews has registered the click listeners; sendIrCode
     * calls it on every press, and if it were still null the NullPointerException branch there
     * would show the error toast.
     */
    IrTransmitter irTransmitter;

    /**
     * Must run after rootView is inflated, since every lookup goes through it; if the layout
     * lacked one of these ids, the matching setOnClickListener call below would throw a
     * NullPointerException.
     */
    private void initViews() {
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_layout);
        channelBackground = (LinearLayout) rootView.findViewById(R.id.ch_bg);
        volumeBackground = (LinearLayout) rootView.findViewById(R.id.vol_bg);
        padBackground = (ImageView) rootView.findViewById(R.id.pad_bg);
        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView) rootView.findViewById(R.id.volup);
        channelUpButton = (ImageView) rootView.findViewById(R.id.chanel_up);
        channelDownButton = (ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView) rootView.findViewById(R.id.mute);
        avButton = (ImageView) rootView.findViewById(R.id.btn_av);
        channelListButton = (ImageView) rootView.findViewById(R.id.chanel_list);
        indexButton = (ImageView) rootView.findViewById(R.id.index);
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
        topLayout = rootView.findViewById(R.id.top_layout);

        rgbyLayout = rootView.findViewById(R.id.rgby_lo);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);

        buttonUp = rootView.findViewById(R.id.button_up);
        buttonLeft = rootView.findViewById(R.id.button_left);
        buttonRight = rootView.findViewById(R.id.button_right);
        buttonDown = rootView.findViewById(R.id.button_down);
        buttonOk = rootView.findViewById(R.id.button_ok);
        menuButton = rootView.findViewById(R.id.menu);

        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        directionButton = rootView.findViewById(R.id.direction_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);

        // GONE TOP BAR
        topLayout.setVisibility(View.GONE);

        // Each put below runs convertIrCode once, here, so presses only split an already-converted
        // string. For example, the voldown code's header "0000 006D 0022 0002" yields a frequency
        // of 38028 and drops the other header words, and its first pulse pair "0155 00AA" becomes
        // 8866 and 4420. Keys must equal the ids that onClick passes to pressButton, so a new key
        // needs an entry here, a listener below and a case in onClick.
        irCodes = new SparseArray();

        //voldown
        irCodes.put(R.id.voldown, convertIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        //volup
        irCodes.put(R.id.volup, convertIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));
        //channelup
        irCodes.put(R.id.chanel_up, convertIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        //channel down
        irCodes.put(R.id.chanel_down, convertIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        //mute
        irCodes.put(R.id.mute, convertIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        //btn_av
        irCodes.put(R.id.btn_av, convertIrCode("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0615 0154 0055 0015 0E3F"));

        //chanel list
        irCodes.put(R.id.chanel_list, convertIrCode("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));

        //index
        irCodes.put(R.id.index, convertIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        //btn_one
        irCodes.put(R.id.btn_one, convertIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        //btn_two
        irCodes.put(R.id.btn_two, convertIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"));

        //btn_three
        irCodes.put(R.id.btn_three, convertIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0607 0155 0055 0015 0E50"));

        //btn_four
        irCodes.put(R.id.btn_four, convertIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"));

        //btn_five
        irCodes.put(R.id.btn_five, convertIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        //btn_six
        irCodes.put(R.id.btn_six, convertIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        //btn_seven
        irCodes.put(R.id.btn_seven, convertIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        //btn_eight
        irCodes.put(R.id.btn_eight, convertIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        //btn_nine
        irCodes.put(R.id.btn_nine, convertIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        //btn_zero
        irCodes.put(R.id.btn_zero, convertIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        //power
        irCodes.put(R.id.power, convertIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        //menu
        irCodes.put(R.id.menu, convertIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0608 0155 0055 0015 0E50"));

        // r_buttton
        irCodes.put(R.id.r_buttton, convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0156 0055 0015 0E46"));

        // g_buttton
        irCodes.put(R.id.g_buttton, convertIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));

        // y_buttton
        irCodes.put(R.id.y_buttton, convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0156 0055 0015 0E46"));

        // b_buttton
        irCodes.put(R.id.b_buttton, convertIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0156 0055 0015 0E46"));

        // button_up
        irCodes.put(R.id.button_up, convertIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E50"));

        // button_left
        irCodes.put(R.id.button_left, convertIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0608 0154 0055 0015 0E50"));

        // button_right
        irCodes.put(R.id.button_right, convertIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0608 0154 0055 0015 0E50"));

        // button_down
        irCodes.put(R.id.button_down, convertIrCode("0000 006D 0022 0002 0154 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0608 0154 0055 0015 0E51"));

        // button_ok
        irCodes.put(R.id.button_ok, convertIrCode("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0608 0155 0055 0015 0E50"));

        // The fragment is the single listener for every button; numpadButton and directionButton
        // have no irCodes entry and are handled by their own cases in onClick instead of
        // pressButton.
        powerButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        channelUpButton.setOnClickListener(this);
        channelDownButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        avButton.setOnClickListener(this);
        channelListButton.setOnClickListener(this);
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

        rButton.setOnClickListener(this);
        gButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);

    }

    /**
     * Looks up the converted string for the given view id and splits it on commas. Element 0 is
     * the carrier frequency and the remaining elements form the pulse pattern handed to transmit.
     * For voldown this gives frequency 38028 and a pattern starting 8866, 4420, 546, 546.
     */
    private void sendIrCode(int irType) {
        try {
            // The emitter check runs on every press, so on a device without one the overlay
            // reappears on each key press rather than once.
            if (irTransmitter.hasIrEmitter()) {
                // stored as "frequency,pulse,pulse,...,"
                String signal = String.valueOf(irCodes.get(irType));
                // The stored string ends with a comma, and String.split discards trailing empty
                // strings, so the array length is one frequency plus the pulse count.
                String[] arraySPlit = signal.split(",");
                // One shorter than the split array because index 0 holds the frequency, hence the
                // i + 1 offset in the loop.
                int[] irPattern = new int[arraySPlit.length - 1];
                for (int i = 0; i < irPattern.length; i++) {
                    irPattern[i] = Integer.parseInt(arraySPlit[i + 1]);
                }
                // Any non-numeric element, including the literal "null" produced when an id has no
                // entry, throws NumberFormatException here or in the loop and lands in the generic
                // catch below.
                int irFrequency = Integer.parseInt(arraySPlit[0]);
                irTransmitter.transmit(irFrequency, irPattern);
            } else {
                showNoIrLayout();
            }
        } catch (NullPointerException np) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            // Also reached when convertIrCode could not parse a code and stored the raw hex text:
            // splitting that on commas yields a single element with spaces, which parseInt
            // rejects.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reveals the no-emitter overlay and wires its two buttons. The listeners are set again on
     * each call, and since a view keeps one click listener, each call replaces the previous pair
     * instead of stacking them.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLOSE the no ir layout
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);

            }
        });

        // Leaves this remote for the connection screen; calling finish on the host activity
        // removes it, so back navigation does not return to this remote.
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // START SMART REMOTE MAIN CONNECTIONS
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();

            }
        });
    }

    /**
     * Builds the view only while rootView is null, so binding, code conversion and listener
     * registration happen once per fragment instance. The transmitter singleton is obtained after
     * initViews because nothing in initViews needs it and clicks can only arrive after the view is
     * returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // On a repeat call the cached view is returned as-is, keeping whichever number-pad or
        // colour-key panel was showing and any open overlay.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            initViews();
            irHelper = IrHelper.getInstance(context);
            ConsumerIrManager mCIR = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Stored in the field that sendIrCode reads on every press.
            irTransmitter = IrTransmitter.getInstance(context);
            try {
                irTransmitter.hasIrEmitter();
            } catch (Exception e) {
            }

            try {
                if (irTransmitter.hasIrEmitter()) {
                    // GET THE INFRARED FREQUENCIES
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irTransmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception ee) {
            }
        }  // end of rootView initializer

        // The same instance on every call after the first.
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,pulse,pulse,...,"; returns the input unchanged if it cannot be parsed
    protected String convertIrCode(String irCodeString) {
        // Any exception during parsing is swallowed and the method returns the input unchanged,
        // which later makes sendIrCode fail to parse and show its toast.
        try {

            // Splits on single spaces only; two adjacent spaces would create an empty word, making
            // parseInt throw and the code fall back to the unconverted input.
            List<String> numArray = new ArrayList<String>(Arrays.asList(irCodeString.split(" ")));

            // The header is consumed from the front of the list, one word at a time, so the order
            // of these four removals determines which word is read as the frequency.
            numArray.remove(0);
            // The second header word, read as hex, is the frequency input: "006D" gives 109 and
            // "006E" gives 110.
            int frequency = Integer.parseInt(numArray.remove(0), 16);
            // The third and fourth header words are discarded, so the conversion relies on the
            // remaining words alone and does not check their count against the header.
            numArray.remove(0);
            numArray.remove(0);

            // Each remaining hex word is scaled by 26 in place: "0015" is 21 and becomes 546,
            // "0040" is 64 and becomes 1664, and "0155" is 341 and becomes 8866.
            for (int i = 0; i < numArray.size(); i++) {
                numArray.set(i, Integer.toString(Integer.parseInt(numArray.get(i), 16) * 26));
            }

            // With frequency 109, 109 × 0.241246 = 26.2958, and 1000000 / 26.2958 ≈ 38028.9, which
            // the int cast truncates to 38028. It is inserted at index 0 so that sendIrCode finds
            // it as the first comma-separated field. A frequency word of 0 would give infinity,
            // which the cast turns into Integer.MAX_VALUE.
            numArray.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));

            // Cleared only after every word has parsed, so an earlier failure leaves the original
            // text in place for the return.
            irCodeString = "";
            for (String number : numArray) {
                // Every number, including the last, is followed by a comma; sendIrCode depends on
                // String.split dropping the resulting trailing empty field.
                irCodeString += number + ",";
            }
        } catch (Exception e) {
        }

        return irCodeString;
    }

    /**
     * Entry point for every IR key. The send is wrapped in its own try, so a failure there still
     * reaches the vibration step, and the user gets haptic feedback even when nothing was
     * transmitted.
     */
    public void pressButton(int irType) {
        try {
            sendIrCode(irType);
        } catch (Exception ex) {

        }

        // HAPTIC FEEDBACK
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // API 26 and above take a VibrationEffect; older releases use the plain duration overload.
        // Both branches vibrate for 100 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(100);
        }
    }

    /**
     * Every IR case passes its own view id, which is also the irCodes key, so the case label and
     * the argument must match. The last two cases swap panels instead of transmitting.
     */
    @Override
    public void onClick(View v) {
        // Switching on R.id values compiles because they are constant ints in this module; a view
        // with no matching case is ignored.
        switch (v.getId()) {
            case R.id.voldown: {
                pressButton(R.id.voldown);
            }
            break;
            case R.id.volup: {
                pressButton(R.id.volup);
            }
            break;
            case R.id.chanel_up: {
                pressButton(R.id.chanel_up);
            }
            break;
            case R.id.chanel_down: {
                pressButton(R.id.chanel_down);
            }
            break;
            case R.id.mute: {
                pressButton(R.id.mute);
            }
            break;
            case R.id.btn_av: {
                pressButton(R.id.btn_av);
            }
            break;
            case R.id.chanel_list: {
                pressButton(R.id.chanel_list);
            }
            break;
            case R.id.index: {
                pressButton(R.id.index);
            }
            break;
            case R.id.btn_one: {
                pressButton(R.id.btn_one);
            }
            break;
            case R.id.btn_two: {
                pressButton(R.id.btn_two);
            }
            break;
            case R.id.btn_three: {
                pressButton(R.id.btn_three);
            }
            break;
            case R.id.btn_four: {
                pressButton(R.id.btn_four);
            }
            break;
            case R.id.btn_five: {
                pressButton(R.id.btn_five);
            }
            break;
            case R.id.btn_six: {
                pressButton(R.id.btn_six);
            }
            break;
            case R.id.btn_seven: {
                pressButton(R.id.btn_seven);
            }
            break;
            case R.id.btn_eight: {
                pressButton(R.id.btn_eight);
            }
            break;
            case R.id.btn_nine: {
                pressButton(R.id.btn_nine);
            }
            break;
            case R.id.btn_zero: {
                pressButton(R.id.btn_zero);
            }
            break;

            case R.id.power: {
                pressButton(R.id.power);
            }
            break;

            case R.id.button_up: {
                pressButton(R.id.button_up);
            }
            break;
            case R.id.button_left: {
                pressButton(R.id.button_left);
            }
            break;
            case R.id.button_right: {
                pressButton(R.id.button_right);
            }
            break;
            case R.id.button_down: {
                pressButton(R.id.button_down);
            }
            break;
            case R.id.button_ok: {
                pressButton(R.id.button_ok);
            }
            break;
            case R.id.menu: {
                pressButton(R.id.menu);
            }
            break;

            case R.id.r_buttton: {
                pressButton(R.id.r_buttton);
            }
            break;
            case R.id.g_buttton: {
                pressButton(R.id.g_buttton);
            }
            break;
            case R.id.y_buttton: {
                pressButton(R.id.y_buttton);
            }
            break;
            case R.id.b_buttton: {
                pressButton(R.id.b_buttton);
            }
            break;

            // The colour-key panel is made visible and the number pad is hidden before the
            // animations are attached, so the swap still happens if the animation fields throw.
            case R.id.direction_buttton: {

                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    // FADE IN rgbyLayout AND FADE OUT numbersLayout
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    // setAnimation only attaches the fade-out to numbersLayout and, unlike
                    // startAnimation on the line above, does not start it immediately. The view is
                    // already GONE from the line above.
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception ex) {
                }
            }
            break;
            // Mirrors the direction case in reverse, but numbersLayout is only made visible after
            // the animations, so it stays hidden if attaching them throws before that point.
            case R.id.numpad_buttton: {

                // Hiding the colour-key panel first means the fade-out below runs on a view that
                // is already GONE.
                rgbyLayout.setVisibility(View.GONE);

                try {
                    // FADE IN numbersLayout AND FADE OUT rgbyLayout
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception ex) {
                }

                // Runs after the try, whether or not the animation calls succeeded, so the number
                // pad ends up visible in either case.
                numbersLayout.setVisibility(View.VISIBLE);
            }
            break;
        }
    }
}
