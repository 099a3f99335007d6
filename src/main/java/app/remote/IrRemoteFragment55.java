/*
 * Drives an infrared TV remote screen. The first time its view is created, it inflates the layout,
 * looks up its buttons and fills a table that maps each key's view id to a timing string converted
 * from a hex IR pattern. It then registers itself as the click listener for the keys and for two
 * layout toggles. A key click goes from onClick to pressKey, which calls sendIrCode to split the
 * stored string into a carrier frequency and a duration array for the transmitter, then gives a
 * short vibration. When the transmitter reports no emitter, a hidden panel is shown instead, with
 * a way to the connection screen. The inflated root view, the code table and the transmitter are
 * kept in fields and reused for the fragment's lifetime.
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

public class IrRemoteFragment55 extends Fragment implements View.OnClickListener {
    /**
     * Inflated once and kept. onCreateView only inflates and binds while this is still null, so
     * later calls return the same view tree with its listeners and code table already in place.
     */
    View rootView;
    /**
     * IR variable
     */
    IrTransmitter irTransmitter;
    /**
     * Power Button
     */
    ImageView powerButton;
    /**
     * vol down Button
     */
    ImageView volDownButton;
    /**
     * Volume Up Button
     */
    ImageView volUpButton;
    /**
     * Channel Up Button
     */
    ImageView channelUpButton;
    /**
     * Channel Down Button
     */
    ImageView channelDownButton;
    /**
     * Mute Button
     */
    ImageView muteButton;
    /**
     * A/V Button
     */
    ImageView avButton;
    /**
     * Channel List Button
     */
    ImageView channelListButton;
    /**
     * Index Button
     */
    ImageView indexButton;
    /**
     * 1 Button
     */
    ImageView oneButton;
    /**
     * 2 Button
     */
    ImageView twoButton;
    /**
     * 3 Button
     */
    ImageView threeButton;
    /**
     * Four
     */
    ImageView fourButton;
    /**
     * 5 Button
     */
    ImageView fiveButton;
    /**
     * Six
     */
    ImageView sixButton;
    /**
     * Seven
     */
    ImageView sevenButton;
    /**
     * Eight
     */
    ImageView eightButton;
    /**
     * Nine
     */
    ImageView nineButton;
    /**
     * Zero
     */
    ImageView zeroButton;
    /**
     * Up Button
     */
    ImageView upButton;
    /**
     * Left Button
     */
    ImageView leftButton;
    /**
     * Right Button
     */
    ImageView rightButton;
    /**
     * Down Button
     */
    ImageView downButton;
    /**
     * Ok Button
     */
    ImageView okButton;
    /**
     * Menu Button
     */
    ImageView menuButton;
    /**
     * R Button
     */
    ImageView rButton;
    /**
     * G Button
     */
    ImageView gButton;
    /**
     * Y Button
     */
    ImageView yButton;
    /**
     * B Button
     */
    ImageView bButton;
    IrHelper remoteConfig;
    /**
     * Host activity, captured in onCreateView. sendIrCode uses it for toasts and pressKey uses it
     * to get the vibrator service, so both depend on onCreateView having run first.
     */
    Context context;
    /**
     * Root Layout
     */
    RelativeLayout rootLayout;
    /**
     * Ch Background
     */
    LinearLayout chBg;
    /**
     * Vol Background
     */
    LinearLayout volBg;
    /**
     * Pad Background
     */
    ImageView padBg;
    /**
     * Numbers Layout
     */
    RelativeLayout numbersLayout;
    /**
     * RGBY Layout
     */
    ConstraintLayout rgbyLayout;
    /**
     * Numpad Button
     */
    ImageView numpadButton;
    /**
     * Directional Button
     */
    ImageView directionButton;
    /**
     * Top Layout
     */
    LinearLayout topLayout;
    /**
     * Raw SparseArray keyed by a key's view id, holding the comma-separated string built by
     * convertIrPattern. The ids used here are the same ones onClick passes to pressKey, so each
     * key sends the entry stored under its own id.
     */
    SparseArray irCodes;

    /**
     * Public no-argument constructor, which the Android fragment framework needs in order to
     * recreate the fragment; all setup happens in onCreateView instead.
     */
    public IrRemoteFragment55() {

    }

    /**
     * Needs rootView to be inflated already. It looks up each view by id, hides the top layout and
     * converts every hex pattern into the irCodes table once, so that a key press only has to
     * split a ready string. It then registers this fragment as click listener of each key and of
     * the two layout toggles.
     */
    private void bindViews() {
        rootLayout = rootView.findViewById(R.id.root_layout);
        chBg = (LinearLayout) rootView.findViewById(R.id.ch_bg);
        volBg = (LinearLayout) rootView.findViewById(R.id.vol_bg);
        padBg = (ImageView) rootView.findViewById(R.id.pad_bg);
        powerButton = (ImageView) rootView.findViewById(R.id.power);
        volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView) rootView.findViewById(R.id.volup);
        channelUpButton = (ImageView) rootView.findViewById(R.id.chanel_up);
        channelDownButton = (ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton = (ImageView) rootView.findViewById(R.id.mute);
        avButton = (ImageView) rootView.findViewById(R.id.btn_av);
        channelListButton = (ImageView) rootView.findViewById(R.id.chanel_list);
        indexButton = (ImageView) rootView.findViewById(R.id.index);
        oneButton = (ImageView) rootView.findViewById(R.id.btn_one);
        twoButton = (ImageView) rootView.findViewById(R.id.btn_two);
        threeButton = (ImageView) rootView.findViewById(R.id.btn_three);
        fourButton = (ImageView) rootView.findViewById(R.id.btn_four);
        fiveButton = (ImageView) rootView.findViewById(R.id.btn_five);
        sixButton = (ImageView) rootView.findViewById(R.id.btn_six);
        sevenButton = (ImageView) rootView.findViewById(R.id.btn_seven);
        eightButton = (ImageView) rootView.findViewById(R.id.btn_eight);
        nineButton = (ImageView) rootView.findViewById(R.id.btn_nine);
        zeroButton = (ImageView) rootView.findViewById(R.id.btn_zero);
        topLayout = rootView.findViewById(R.id.top_layout);
        rgbyLayout = rootView.findViewById(R.id.rgby_lo);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);
        upButton = (ImageView) rootView.findViewById(R.id.button_up);
        leftButton = (ImageView) rootView.findViewById(R.id.button_left);
        rightButton = (ImageView) rootView.findViewById(R.id.button_right);
        downButton = (ImageView) rootView.findViewById(R.id.button_down);
        okButton = (ImageView) rootView.findViewById(R.id.button_ok);
        menuButton = (ImageView) rootView.findViewById(R.id.menu);
        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);

        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        directionButton = rootView.findViewById(R.id.direction_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);

        // The top layout is hidden for this remote whatever the layout file sets for it.
        topLayout.setVisibility(View.GONE);
        // Values are stored as Object in the raw SparseArray, so sendIrCode turns them back into
        // text with String.valueOf. The numpad and direction toggles get no entry because they
        // never transmit.
        irCodes = new SparseArray();
        irCodes.put(R.id.voldown, (String) convertIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0622 0157 0055 0015 0622"));
        irCodes.put(R.id.volup, (String) convertIrPattern("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0620 0156 0055 0015 0620"));
        irCodes.put(R.id.chanel_up, (String) convertIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0622 0156 0055 0016 0622"));
        irCodes.put(R.id.chanel_down, (String) convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0621 0156 0055 0016 0621"));
        irCodes.put(R.id.mute, (String) convertIrPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 0621 0156 0055 0016 0621"));
        irCodes.put(R.id.btn_av, (String) convertIrPattern("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0620 0156 0055 0015 0620"));
        irCodes.put(R.id.chanel_list, (String) convertIrPattern("0000 0073 0000 000B 0020 0021 0040 0021 0020 0020 0020 0020 0020 0021 0020 0041 0020 0021 0020 0020 0040 0040 0040 0041 0020 0CA2"));
        irCodes.put(R.id.index, (String) convertIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0619 0155 0055 0015 0619"));
        irCodes.put(R.id.btn_one, (String) convertIrPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0621 0155 0055 0016 0621"));
        irCodes.put(R.id.btn_two, (String) convertIrPattern("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 0621 0155 0055 0016 0621"));
        irCodes.put(R.id.btn_three, (String) convertIrPattern("0000 006E 0022 0002 0156 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 061E 0155 0055 0016 061E"));
        irCodes.put(R.id.btn_four, (String) convertIrPattern("0000 0073 0000 000B 0020 0020 0020 0021 0040 0021 0020 0020 0020 0020 0020 0041 0040 0020 0020 0021 0020 0041 0040 0021 0020 0CC1"));
        irCodes.put(R.id.btn_five, (String) convertIrPattern("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 061F 0155 0055 0016 061F"));
        irCodes.put(R.id.btn_six, (String) convertIrPattern("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 061E 0156 0054 0016 061E"));
        irCodes.put(R.id.btn_seven, (String) convertIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0015 0040 0015 0623 0156 0055 0015 0623"));
        irCodes.put(R.id.btn_eight, (String) convertIrPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0015 0621"));
        irCodes.put(R.id.btn_nine, (String) convertIrPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055 0015 0621"));
        irCodes.put(R.id.btn_zero, (String) convertIrPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0620 0156 0055 0016 0620"));
        irCodes.put(R.id.power, (String) convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055 0016 0624"));
        irCodes.put(R.id.menu, (String) convertIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0619 0155 0055 0015 0619"));
        irCodes.put(R.id.r_buttton, (String) convertIrPattern("0000 006E 0022 0002 0153 00AA 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0618 0154 0055 0015 0618"));
        irCodes.put(R.id.g_buttton, (String) convertIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0619 0155 0055 0015 0619"));
        irCodes.put(R.id.y_buttton, (String) convertIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0619 0155 0055 0015 0619"));
        irCodes.put(R.id.b_buttton, (String) convertIrPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0619 0154 0055 0016 0619"));
        irCodes.put(R.id.button_up, (String) convertIrPattern("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 061F 0155 0055 0015 0E3F"));
        irCodes.put(R.id.button_left, (String) convertIrPattern("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 061C 0155 0055 0016 061C"));
        irCodes.put(R.id.button_right, (String) convertIrPattern("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 061E 0155 0055 0016 061E"));
        irCodes.put(R.id.button_down, (String) convertIrPattern("0000 006E 0022 0002 0156 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 061E 0155 0055 0016 061E"));
        irCodes.put(R.id.button_ok, (String) convertIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0622 0156 0055 0016 0E43"));

        // Listeners are set after the table is filled. Each findViewById above must have found its
        // view, because a missing id leaves the field null and the matching setOnClickListener
        // call then throws NullPointerException.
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

        // The two toggles share this listener but are handled in onClick without reaching
        // pressKey.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Send IR Code Signal
     *
     * @param keyID view id of the pressed key
     */
    private void sendIrCode(int keyID) {
        // Any failure, from an unset field to a malformed table entry, is caught below and
        // reported with the same toast, so callers never see an exception from here.
        try {
            // Checked on each press rather than once, so on a device without an emitter the no-IR
            // panel appears again every time a key is tapped.
            if (irTransmitter.hasIrEmitter()) {
                // The stored string has the form frequency,duration,duration,... ending in a
                // comma; String.split drops the trailing empty field, so tmp holds just the
                // numbers. An id with no entry reads back as null, which String.valueOf turns into
                // the text null; its single field then fails parseInt and ends in the toast.
                String[] tmp = ((String) String.valueOf(irCodes.get(keyID))).split(",");
                // Field 0 is the carrier frequency, so the duration array is one shorter than tmp.
                // For example "41451,416,832," splits into three fields, giving intArray [416,
                // 832] and frequency 41451.
                int[] intArray = new int[tmp.length - 1];
                for (int i = 0; i < intArray.length; i++) {
                    intArray[i] = Integer.parseInt(tmp[i + 1]);
                }
                // The durations are passed in their stored order, directly after the frequency
                // parsed from field 0.
                irTransmitter.transmit(Integer.parseInt(tmp[0]), intArray);
            } else {
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            // Reached, for example, when a field used above is still null because onCreateView has
            // not run. Both catch blocks show the same message.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Covers NumberFormatException from an unparseable entry, such as a pattern that
            // convertIrPattern returned unchanged with its spaces, and any error thrown by the
            // transmitter.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the no-IR panel and attaches its two listeners again on every call. Each
     * setOnClickListener replaces the view's previous listener, so repeated calls do not stack
     * handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the panel does not stop later key presses; the next press on a device
                // without an emitter shows it again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the connection screen. Finishing the host activity right after removes
                // this remote from the back stack.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Captured on every call, even when the cached view is returned below.
        context = getActivity();
        // Only the first call inflates and binds. Later calls skip straight to returning the
        // cached tree, so bindViews and the table conversion run once per fragment instance.
        if (rootView == null) {
            // attachToRoot is false, so adding the view to the container is left to the fragment
            // framework.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();
            remoteConfig = IrHelper.getInstance(context);
            ConsumerIrManager consoleInra =
                    (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // Obtained after bindViews. Nothing in bindViews uses it, and sendIrCode only reads it
            // when a key is clicked.
            irTransmitter = IrTransmitter.getInstance(context);
            try {
                irTransmitter.hasIrEmitter();

            } catch (Exception e) {
            }
            // Queries the emitter's supported carrier ranges. Any exception from the query is
            // swallowed, so view creation still returns the layout on devices where it fails.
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
     * Converts a Pronto hex code into "frequency,duration,duration,..." form.
     * Returns the input unchanged if it cannot be parsed.
     */
    protected String convertIrPattern(String irPattern) {

        // Starts as the input, so any parse failure below returns the original text unchanged.
        // sendIrCode then fails to parse it and shows its error toast.
        String irCode = irPattern;
        try {
            // The copy into an ArrayList is needed because the list from Arrays.asList is
            // fixed-size and would reject the remove calls that follow.
            List<String> items = new ArrayList<String>(Arrays.asList(irPattern.split(" ")));
            // Drops the first header word unread, reads the second as the frequency word and drops
            // the next two. With fewer than four words, remove throws IndexOutOfBoundsException
            // and the input is returned as is.
            items.remove(0);
            // Parsed base 16 like every other word; a word that is not valid hex throws
            // NumberFormatException and leaves irCode as the original input.
            int freq = Integer.parseInt(items.remove(0), 16);
            items.remove(0);
            items.remove(0);
            // Every remaining word is parsed as hex and multiplied by 26 in place. For example
            // 0010 is 16, and times 26 gives 416. The largest word, FFFF, gives 1703910, well
            // within int range.
            for (int i = 0; i != items.size(); ++i) {
                int hex = Integer.parseInt(items.get(i), 16);
                hex *= 26;
                String s = Integer.toString(hex);
                items.set(i, s);
            }
            // Runs after the loop, so the header word is converted separately from the durations.
            // The division is done in double arithmetic and truncated: a word of 0064 is 100,
            // which gives 1000000 / 24.1246, about 41451.46, stored as 41451.
            freq = (int) (1000000 / (freq * .241246));
            // Inserting at index 0 puts the frequency ahead of the durations, which is the order
            // sendIrCode expects.
            items.add(0, Integer.toString(freq));

            // Every item, the last one included, is followed by a comma. sendIrCode relies on
            // String.split discarding the trailing empty field that this produces.
            irCode = "";
            for (String item : items) {
                irCode += item + ",";
            }

        } catch (Exception e) {

        }

        return irCode;
    }

    /**
     * Press Any Key
     *
     * @param keyId view id of the pressed key
     */
    public void pressKey(int keyId) {

        // sendIrCode already catches its own exceptions. This extra guard means the vibration
        // below runs whether or not sending worked, including when the no-IR panel was shown.
        try {
            sendIrCode(keyId);
        } catch (Exception e) {
        }

        // Looked up on each press through the context set in onCreateView, so pressKey must not be
        // called before that.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrate for 100 milliseconds
        if (Build.VERSION.SDK_INT >= 26) {
            // VibrationEffect exists from API 26 on. Older releases take the deprecated
            // vibrate(long) branch with the same 100 ms length.
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    @Override
    public void onClick(View v) {
        // Each key case forwards its own view id, which is also its irCodes key. The last two
        // cases only switch which panel is visible and send nothing, and an id with no case does
        // nothing.
        switch (v.getId()) {
            case R.id.power:
                pressKey(R.id.power);
                break;
            case R.id.voldown:
                pressKey(R.id.voldown);
                break;
            case R.id.volup:
                pressKey(R.id.volup);
                break;
            case R.id.chanel_up:
                pressKey(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                pressKey(R.id.chanel_down);
                break;
            case R.id.mute:
                pressKey(R.id.mute);
                break;
            case R.id.btn_av:
                pressKey(R.id.btn_av);
                break;
            case R.id.chanel_list:
                pressKey(R.id.chanel_list);
                break;
            case R.id.index:
                pressKey(R.id.index);
                break;
            case R.id.btn_one:
                pressKey(R.id.btn_one);
                break;
            case R.id.btn_two:
                pressKey(R.id.btn_two);
                break;
            case R.id.btn_three:
                pressKey(R.id.btn_three);
                break;
            case R.id.btn_four:
                pressKey(R.id.btn_four);
                break;
            case R.id.btn_five:
                pressKey(R.id.btn_five);
                break;
            case R.id.btn_six:
                pressKey(R.id.btn_six);
                break;
            case R.id.btn_seven:
                pressKey(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                pressKey(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                pressKey(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                pressKey(R.id.btn_zero);
                break;
            case R.id.button_up:
                pressKey(R.id.button_up);
                break;
            case R.id.button_left:
                pressKey(R.id.button_left);
                break;
            case R.id.button_right:
                pressKey(R.id.button_right);
                break;
            case R.id.button_down:
                pressKey(R.id.button_down);
                break;
            case R.id.button_ok:
                pressKey(R.id.button_ok);
                break;
            case R.id.menu:
                pressKey(R.id.menu);
                break;
            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;

            case R.id.numpad_buttton:
                // Hides the colored-key layout and shows the number pad. The fade animations come
                // from static fields of another screen; any exception from them is ignored, so the
                // visibility change below still happens.
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {

                }

                numbersLayout.setVisibility(View.VISIBLE);

                break;
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                // The reverse of the numpad case: the colored-key layout is shown and the number
                // pad hidden before the fade animations, which are swapped, are started.
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception e) {

                }

                break;
        }
    }
}
