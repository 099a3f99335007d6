/*
 * Shows a TV remote-control screen whose buttons send infrared codes through the device's IR
 * emitter. onCreateView inflates the layout once, and initViews then looks up the buttons, fills
 * irCodes by running each hard-coded Pronto hex string through buildIrPattern, and registers the
 * fragment as the buttons' click listener. A click reaches onClick, which either switches between
 * the colour-key and number-pad panels or calls pressKey with the button's view id. pressKey calls
 * sendIrCode, which looks that id up in irCodes, splits the stored text into a carrier frequency
 * and a duration array and hands both to IrTransmitter, then vibrates briefly. When the device has
 * no emitter, sendIrCode shows an overlay that offers to open the connection screen instead.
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

/**
 * Acts as its own click listener so that one onClick serves every button; the fields hold views
 * found in initViews plus the IR state that sendIrCode and pressKey share.
 */
public class RemoteControlFragment17 extends Fragment implements View.OnClickListener {

    ImageView blueButton;
    ImageView directionButton;
    LinearLayout channelBackground;
    IrHelper irManager;
    ImageView dpadDownButton;
    ImageView dpadUpButton;
    ImageView redButton;
    ImageView indexButton;
    ImageView avButton;
    ImageView yellowButton;
    ImageView dpadOkButton;
    ImageView numpadButton;
    Context context;
    /**
     * Maps a button's view id to the comma-separated "frequency,duration,duration,..." text
     * produced by buildIrPattern; only sendIrCode reads it, so a button whose id has no entry here
     * cannot transmit anything.
     */
    SparseArray irCodes;
    ImageView menuButton;
    LinearLayout volumeBackground;
    ImageView dpadLeftButton;
    ImageView channelDownButton;
    ImageView powerButton;
    ConstraintLayout rgbyLayout;
    ImageView muteButton;
    /**
     * Cached inflated layout; once it is non-null, later onCreateView calls skip inflation and
     * initViews and return this same view with its listeners and codes intact.
     */
    View rootView;
    /**
     * Singleton from IrTransmitter.getInstance; sendIrCode asks it for hasIrEmitter before every
     * transmit.
     */
    IrTransmitter irTransmitter;
    RelativeLayout numbersLayout;
    LinearLayout topLayout;
    RelativeLayout rootLayout;
    ImageView channelListButton;
    ImageView numberTwoButton;
    ImageView numberEightButton;
    ImageView dpadRightButton;
    ImageView volumeDownButton;
    ImageView numberFourButton;
    ImageView padBackground;
    ImageView channelUpButton;
    ImageView numberSevenButton;
    ImageView numberFiveButton;
    ImageView greenButton;
    ImageView numberOneButton;
    ImageView volumeUpButton;
    ImageView numberThreeButton;
    ImageView numberZeroButton,numberSixButton,numberNineButton;

    @Override
    public View onCreateView( LayoutInflater layoutInflater,  ViewGroup viewGroup,  Bundle bundle) {
        // Set before anything else because the helper singletons, sendIrCode's toasts and
        // pressKey's vibrator lookup all read context.
        context = getActivity();

        // Only the first call builds the view, looks up the buttons and converts all IR codes, so
        // that work is not repeated each time the fragment's view is requested again.
        if (this.rootView == null) {
            this.rootView = layoutInflater.inflate(R.layout.activity_haier_1, viewGroup, false);
            // initViews must run right after inflation, since every findViewById in it reads from
            // rootView.
            initViews();

            this.irManager = IrHelper.getInstance(this.context);
            ConsumerIrManager ir = (ConsumerIrManager) this.context.getSystemService("consumer_ir");

            // Must be assigned before any click can reach sendIrCode, which dereferences it
            // without a null check; a null here would surface only as the generic error toast.
            this.irTransmitter = IrTransmitter.getInstance(this.context);
            try {
                this.irTransmitter.hasIrEmitter();
            } catch (Exception exception) {
            }
            // Reading the carrier ranges can throw; the catch only returns the view early, which
            // gives the same result as the normal path below.
            try {
                if (this.irTransmitter.hasIrEmitter()) {
                    for (ConsumerIrManager.CarrierFrequencyRange frequencyRange : this.irTransmitter.getCarrierFrequencies()) {
                        frequencyRange.getMinFrequency();
                        frequencyRange.getMaxFrequency();
                    }
                }
            } catch (Exception exception2) {
                return rootView;
            }
        }
        return rootView;
    }

    /**
     * Looks up every view, builds the id-to-code table and attaches listeners; a layout lacking
     * one of these ids would leave its field null, and the matching setOnClickListener call below
     * would then throw.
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

        numberOneButton = rootView.findViewById(R.id.btn_one);
        numberTwoButton = rootView.findViewById(R.id.btn_two);
        numberThreeButton = rootView.findViewById(R.id.btn_three);
        numberFourButton = rootView.findViewById(R.id.btn_four);
        numberFiveButton = rootView.findViewById(R.id.btn_five);
        numberSixButton = rootView.findViewById(R.id.btn_six);
        numberSevenButton = rootView.findViewById(R.id.btn_seven);
        numberEightButton = rootView.findViewById(R.id.btn_eight);
        numberNineButton = rootView.findViewById(R.id.btn_nine);
        numberZeroButton = rootView.findViewById(R.id.btn_zero);



        topLayout = rootView.findViewById(R.id.top_layout);
        rgbyLayout = rootView.findViewById(R.id.rgby_lo);
        numbersLayout = rootView.findViewById(R.id.numbers_layout);

        dpadUpButton = rootView.findViewById(R.id.button_up);
        dpadLeftButton = rootView.findViewById(R.id.button_left);
        dpadRightButton = rootView.findViewById(R.id.button_right);
        dpadDownButton = rootView.findViewById(R.id.button_down);
        dpadOkButton = rootView.findViewById(R.id.button_ok);
        menuButton = rootView.findViewById(R.id.menu);


        redButton = rootView.findViewById(R.id.r_buttton);
        greenButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        directionButton = rootView.findViewById(R.id.direction_buttton);
        yellowButton = rootView.findViewById(R.id.y_buttton);
        blueButton = rootView.findViewById(R.id.b_buttton);

        // The top layout starts hidden, and nothing in this class makes it visible again.
        topLayout.setVisibility(View.GONE);



        // Each Pronto string is converted once here, so a click only has to split the stored text;
        // every key is the same view id that onClick passes unchanged through pressKey to
        // sendIrCode, so a new button needs a matching entry here and a case in onClick.
        irCodes = new SparseArray();
        this.irCodes.put(R.id.voldown ,  buildIrPattern("0000 006D 0000 000C 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0043 0022 0D56"));
        this.irCodes.put(R.id.volup    , buildIrPattern("0000 006D 0000 000C 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0D78"));
        this.irCodes.put(R.id.chanel_up , buildIrPattern("0000 006D 0000 000C 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0022 0022 0D78"));
        this.irCodes.put(R.id.chanel_down, buildIrPattern("0000 006D 0000 000C 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0043 0022 0D56"));
        this.irCodes.put(R.id.mute , buildIrPattern("0000 006D 0000 000C 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0043 0022 0D56"));
        this.irCodes.put(R.id.btn_av   , buildIrPattern("0000 006D 0000 000B 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0043 0044 0D78"));

        this.irCodes.put(R.id.chanel_list , buildIrPattern("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        this.irCodes.put(R.id.index       , buildIrPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 064B 0156 0055 0016 0E41"));

        this.irCodes.put(R.id.btn_one    , buildIrPattern("0000 006D 0000 000D 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0D56"));
        this.irCodes.put(R.id.btn_two    , buildIrPattern("0000 006D 0000 000C 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0D78"));
        this.irCodes.put(R.id.btn_three  , buildIrPattern("0000 006D 0000 000D 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0D56"));
        this.irCodes.put(R.id.btn_four   , buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        this.irCodes.put(R.id.btn_five   , buildIrPattern("0000 006D 0022 0010 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60 0155 0055 0015 0E60"));
        this.irCodes.put(R.id.btn_six    , buildIrPattern("0000 006D 0022 0010 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F 0155 0055 0015 0E5F"));
        this.irCodes.put(R.id.btn_seven  , buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        this.irCodes.put(R.id.btn_eight  , buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        this.irCodes.put(R.id.btn_nine   , buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0613 0155 0055 0015 0E60"));
        this.irCodes.put(R.id.btn_zero   , buildIrPattern("0000 006E 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));
        this.irCodes.put(R.id.power  , buildIrPattern("0000 006E 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0615 0154 0056 0015 0E3F"));
        this.irCodes.put(R.id.menu , buildIrPattern("0000 006E 0022 0002 0155 00AA 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        this.irCodes.put(R.id.r_buttton , buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        this.irCodes.put(R.id.g_buttton , buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        this.irCodes.put(R.id.y_buttton , buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        this.irCodes.put(R.id.b_buttton, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        this.irCodes.put(R.id.button_up , buildIrPattern("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));
        this.irCodes.put(R.id.button_left , buildIrPattern("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        this.irCodes.put(R.id.button_right , buildIrPattern("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        this.irCodes.put(R.id.button_down , buildIrPattern("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3E"));
        this.irCodes.put(R.id.button_ok , buildIrPattern("0000 006E 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0615 0155 0055 0015 0E3F"));



        // Every button with an irCodes entry, plus the number-pad and direction buttons, routes to
        // onClick; those last two have no IR code and only switch panels there.
        this.powerButton.setOnClickListener( this);
        this.volumeDownButton.setOnClickListener( this);
        this.volumeUpButton.setOnClickListener( this);
        this.channelUpButton.setOnClickListener( this);
        this.channelDownButton.setOnClickListener( this);
        this.muteButton.setOnClickListener( this);
        this.avButton.setOnClickListener(this);
        this.channelListButton.setOnClickListener(this);
        this.indexButton.setOnClickListener(this);
        this.numberOneButton.setOnClickListener(this);
        this.numberTwoButton.setOnClickListener(this);
        this.numberThreeButton.setOnClickListener(this);
        this.numberFourButton.setOnClickListener(this);
        this.numberFiveButton.setOnClickListener(this);
        this.numberSixButton.setOnClickListener(this);
        this.numberSevenButton.setOnClickListener(this);
        this.numberEightButton.setOnClickListener(this);
        this.numberNineButton.setOnClickListener(this);
        this.numberZeroButton.setOnClickListener(this);


        this.dpadUpButton.setOnClickListener(this);
        this.dpadLeftButton.setOnClickListener(this);
        this.dpadRightButton.setOnClickListener(this);
        this.dpadDownButton.setOnClickListener(this);
        this.dpadOkButton.setOnClickListener(this);
        this.menuButton.setOnClickListener(this);

        redButton.setOnClickListener(this);
        greenButton.setOnClickListener(this);
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yellowButton.setOnClickListener(this);
        blueButton.setOnClickListener(this);
    }

    /**
     * Turns the stored text for itemId into the frequency and pattern the transmitter expects and
     * sends it; all failures end in a toast instead of propagating, so pressKey's own catch never
     * sees them.
     */
    private void sendIrCode(int itemId ) {
        try {
            if (this.irTransmitter.hasIrEmitter()) {
                // Because the table is a raw SparseArray, get returns an Object and String.valueOf
                // turns a missing entry into the text "null", which then fails parseInt below and
                // lands in the generic catch. String.split drops the trailing empty piece left by
                // buildIrPattern's final comma.
                String[] IRvalues = String.valueOf(this.irCodes.get(itemId)).split(",");
                // The first element is the carrier frequency, so the pattern gets one slot fewer;
                // for "41451,260,520," the split gives three strings and the pattern becomes {260,
                // 520}.
                int[] irpattern = new int[(IRvalues.length - 1)];
                int count = 0;
                int i = 0;
                // i and count always advance together, so pattern slot k is filled from IRvalues[k
                // + 1], skipping the frequency.
                while (count < irpattern.length) {
                    irpattern[count] = Integer.parseInt(IRvalues[i + 1]);
                    i++;
                    count++;
                }
                // IRvalues[0] is the carrier frequency in hertz as computed by buildIrPattern, and
                // irpattern holds the alternating on and off durations.
                this.irTransmitter.transmit(Integer.parseInt(IRvalues[0]), irpattern);
                return;
            }
             // No emitter: the overlay is shown instead of sending, and the method returns
             // normally, so pressKey still vibrates.
             showNoIrLayout();
        } catch (NullPointerException e) {
            Toast.makeText(this.context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e2) {
            Toast.makeText(this.context,getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the no-IR overlay and wires its two buttons; calling it again on each failed press
     * just replaces the previous listeners, since a view keeps only one click listener.
     */
    private void showNoIrLayout() {

        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only hides the overlay again; the next press on a device without an
                // emitter will show it anew.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the connection screen and finishes the hosting activity, so this remote is
                // closed rather than left underneath the new screen.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." for the IR transmitter;
    // returns the input unchanged if it cannot be parsed.
     protected String buildIrPattern(String irPatternText) {
        // irPattern starts as the input so that any exception below returns the original text
        // untouched; sendIrCode then fails to parse it and shows its error toast.
        String irPattern = irPatternText;
        try {
            // Words are split on single spaces; the first word is discarded, the second is the
            // frequency word, and the third and fourth are dropped unread, leaving only the
            // duration words in the list.
            String[] irPatternList = irPatternText.split(" ");
            ArrayList<String> irPatternDecimalList = new ArrayList(Arrays.asList(irPatternList));
            irPatternDecimalList.remove(0);
            // Parsed as hex; for the sample "0000 0064 0000 0001 000A 0014" the frequency word
            // 0064 gives 100.
            int frequency = Integer.parseInt(irPatternDecimalList.remove(0), 16);
            irPatternDecimalList.remove(0);
            irPatternDecimalList.remove(0);
            for (int i = 0; i < irPatternDecimalList.size(); i++) {
                // Each remaining word is parsed as hex and multiplied by the fixed factor 26,
                // whatever the frequency word was; in the sample, 000A gives 10 × 26 = 260 and
                // 0014 gives 20 × 26 = 520.
                irPatternDecimalList.set(i, Integer.toString(Integer.parseInt((String) irPatternDecimalList.get(i), 16) * 26));
            }
            // The frequency is prepended as 1,000,000 / (word × 0.241246), truncated by the int
            // cast; for word 100 that is 1,000,000 / 24.1246 ≈ 41451.46, stored as 41451.
            irPatternDecimalList.add(0, Integer.toString(((int) (1000000.0d / (((double) frequency) * 0.241246d)))));
            irPattern = "";
            // Every element, including the last, is followed by a comma, so the sample becomes
            // "41451,260,520,"; sendIrCode relies on String.split discarding the trailing empty
            // piece.
            Iterator it = irPatternDecimalList.iterator();
            while (it.hasNext()) {
                irPattern = irPattern + ((String) it.next()) + ",";
            }
        } catch (Exception e) {
        }
        return irPattern;
    }

    /**
     * Every IR button passes its own view id unchanged to pressKey, so the id doubles as the
     * irCodes key; an id with no case here does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.voldown:
                pressKey(R.id.voldown);
                break;
            case R.id.volup:
                pressKey(R.id.volup);
                break;
            case R.id.power:
                pressKey(R.id.power);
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
            // Hides the colour-key panel and shows the number pad; any exception from the shared
            // fade animations is swallowed, and numbersLayout is made visible after the try, so
            // the switch still happens.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception e) {
                }
                numbersLayout.setVisibility(View.VISIBLE);
                break;
            // The reverse switch sets both visibilities before touching the animations, so a
            // throwing animation cannot leave both panels visible or both hidden.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    break;
                } catch (Exception e2) {
                    break;
                }
            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;
        }
    }

    /**
     * Sends the code, then always gives haptic feedback, even when there is no emitter or the send
     * failed, because sendIrCode handles its own errors and returns normally.
     */
    public void pressKey(int keyId ) {
        try {
            sendIrCode(keyId);
        } catch (Exception e) {
        }
        // Looked up by service name each press; on API 26 and above a one-shot VibrationEffect of
        // 100 ms is used with amplitude -1, the platform's default amplitude, while older versions
        // fall back to the deprecated vibrate(long) call with the same 100 ms.
        Vibrator vibrator = (Vibrator) this.context.getSystemService("vibrator");
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, -1));
        } else {
            vibrator.vibrate(100);
        }
    }

}
