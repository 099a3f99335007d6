/*
 * Runs an on-screen infrared remote inside a fragment, mapping each key button to a stored
 * transmit string and sending it through an IrTransmitter with a short vibration. onCreateView
 * inflates the layout once and calls initViews. initViews finds the views, converts each hex
 * timing string with buildIrTiming into a comma-separated list headed by a carrier frequency, and
 * registers the fragment as the click listener. onClick routes key taps to sendKeyWithVibration,
 * which calls sendIrCode to parse the stored string and transmit it, showing showNoIrLayout when
 * no emitter is reported. Two extra buttons swap between the number pad and the rgbyLayout panel
 * instead of sending anything.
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

/**
 * Acts as its own View.OnClickListener, so every button registered in initViews, whatever its id,
 * lands in the single onClick switch.
 */
public class IrRemoteFragment8 extends Fragment implements View.OnClickListener {
    /**
     * Set from getActivity() on every onCreateView call; used for toasts, system services and the
     * getInstance lookups of the transmitter and helper.
     */
    Context context;
    IrHelper deviceHelper;
    ImageView  powerButton,volDownButton,volUpButton,channelUpButton,channelDownButton,
            muteButton,avButton,channelListButton,indexButton,oneButton,twoButton,threeButton,
            fourButton,fiveButton,sixButton,sevenButton,eightButton,nineButton,zeroButton,
            upButton,leftButton,rightButton,downButton,okButton,menuButton, rButtonView,
            gButtonView,numpadButtonView,directionButtonView,yButtonView,bButtonView;
    /**
     * onClick toggles this panel and numbersLayout so that the numpad and direction buttons swap
     * which one is visible.
     */
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;
    /**
     * Inflated only once and then kept across onCreateView calls, so the views, listeners and
     * irCodes built by initViews survive a recreated fragment view.
     */
    View rootView;
    RelativeLayout rootLayout;
    LinearLayout channelBgLayout,volumeBgLayout,topLayout;
    ImageView padBgView;
    /**
     * Obtained in onCreateView; sendIrCode dereferences it, so if it is null the
     * NullPointerException catch there shows the error toast.
     */
    IrTransmitter irTransmitter;
    /**
     * Raw SparseArray keyed by button view id; each value is the comma-separated string returned
     * by buildIrTiming, with the carrier frequency first and then the on/off durations.
     */
    SparseArray irCodes;

    /**
     * Must run after rootView is inflated, because every lookup goes through rootView; the casts
     * assume the layout uses these view types and would throw ClassCastException otherwise.
     */
    private void initViews() {
        rootLayout=(RelativeLayout) rootView.findViewById(R.id.root_layout);
        channelBgLayout=(LinearLayout) rootView.findViewById(R.id.ch_bg);
        volumeBgLayout=(LinearLayout) rootView.findViewById(R.id.vol_bg);
        padBgView=(ImageView) rootView.findViewById(R.id.pad_bg);
        powerButton=(ImageView) rootView.findViewById(R.id.power);
        volDownButton=(ImageView) rootView.findViewById(R.id.voldown);
        volUpButton=(ImageView) rootView.findViewById(R.id.volup);
        channelUpButton=(ImageView) rootView.findViewById(R.id.chanel_up);
        channelDownButton=(ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton=(ImageView) rootView.findViewById(R.id.mute);
        avButton=(ImageView) rootView.findViewById(R.id.btn_av);
        channelListButton=(ImageView) rootView.findViewById(R.id.chanel_list);
        indexButton=(ImageView) rootView.findViewById(R.id.index);
        oneButton=(ImageView) rootView.findViewById(R.id.btn_one);
        twoButton=(ImageView) rootView.findViewById(R.id.btn_two);
        threeButton=(ImageView) rootView.findViewById(R.id.btn_three);
        fourButton=(ImageView) rootView.findViewById(R.id.btn_four);
        fiveButton=(ImageView) rootView.findViewById(R.id.btn_five);
        sixButton=(ImageView) rootView.findViewById(R.id.btn_six);
        sevenButton=(ImageView) rootView.findViewById(R.id.btn_seven);
        eightButton=(ImageView) rootView.findViewById(R.id.btn_eight);
        nineButton=(ImageView) rootView.findViewById(R.id.btn_nine);
        zeroButton=(ImageView) rootView.findViewById(R.id.btn_zero);
        topLayout =(LinearLayout) rootView.findViewById(R.id.top_layout);

        // No cast is needed here because findViewById is generic, so the field type decides the
        // result type.
        rgbyLayout=rootView.findViewById(R.id.rgby_lo);
        numbersLayout=rootView.findViewById(R.id.numbers_layout);

        upButton=(ImageView) rootView.findViewById(R.id.button_up);
        leftButton=(ImageView) rootView.findViewById(R.id.button_left);
        rightButton=(ImageView) rootView.findViewById(R.id.button_right);
        downButton=(ImageView) rootView.findViewById(R.id.button_down);
        okButton=(ImageView) rootView.findViewById(R.id.button_ok);
        menuButton=(ImageView) rootView.findViewById(R.id.menu);
        rButtonView=(ImageView) rootView.findViewById(R.id.r_buttton);
        gButtonView=(ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButtonView=(ImageView) rootView.findViewById(R.id.numpad_buttton);
        directionButtonView=(ImageView) rootView.findViewById(R.id.direction_buttton);
        yButtonView=(ImageView) rootView.findViewById(R.id.y_buttton);
        bButtonView=(ImageView) rootView.findViewById(R.id.b_buttton);

        // The top bar is hidden for this remote layout.
        topLayout.setVisibility(View.GONE);

        // Keys are the same R.id values given to the buttons below, so onClick can pass a tapped
        // view's id straight through to sendIrCode for lookup. Each string is converted once here
        // rather than on every tap.
        irCodes=new SparseArray();
        // Each string is four-digit hex words separated by spaces. buildIrTiming drops words one,
        // three and four, reads word two as the carrier divisor, and turns every later word into a
        // duration of its value times 26.
        irCodes.put(R.id.voldown ,buildIrTiming("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0061 0013 003A 0013 0098 0013 036E"));
        irCodes.put(R.id.volup ,buildIrTiming("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0061 0013 0061 0013 0098 0013 036E"));
        irCodes.put(R.id.chanel_up ,buildIrTiming("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 0098 0013 036D"));
        irCodes.put(R.id.chanel_down ,buildIrTiming("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0098 0013 036D"));
        irCodes.put(R.id.mute ,buildIrTiming("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 003A 0013 003A 0013 0098 0013 036D"));
        irCodes.put(R.id.btn_av ,buildIrTiming("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0702"));
        irCodes.put(R.id.chanel_list ,buildIrTiming("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index ,buildIrTiming("0000 006D 0000 0013 0071 0073 0013 0039 0013 003A 0013 0039 0013 003A 0013 0039 0013 003A 0013 005F 0013 003A 0013 0039 0013 003A 0013 0039 0013 003A 0013 005F 0013 003A 0013 005F 0013 003A 0013 0095 0013 036C"));
        irCodes.put(R.id.btn_one ,buildIrTiming("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 0098 0013 036D"));
        irCodes.put(R.id.btn_two ,buildIrTiming("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0098 0013 036D"));
        irCodes.put(R.id.btn_three ,buildIrTiming("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 0061 0013 0098 0013 036D"));
        irCodes.put(R.id.btn_four ,buildIrTiming("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0098 0013 036D"));
        irCodes.put(R.id.btn_five ,buildIrTiming("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0098 0013 036D"));
        irCodes.put(R.id.btn_six ,buildIrTiming("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 0061 0013 003A 0013 0098 0013 036D"));
        irCodes.put(R.id.btn_seven ,buildIrTiming("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 0061 0013 0061 0013 0098 0013 036D"));
        irCodes.put(R.id.btn_eight ,buildIrTiming("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0098 0013 036D"));
        irCodes.put(R.id.btn_nine ,buildIrTiming("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 0061 0013 0098 0013 036D"));
        irCodes.put(R.id.btn_zero ,buildIrTiming("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0098 0013 036D"));
        irCodes.put(R.id.power ,buildIrTiming("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0061 0013 0098 0013 036E"));
        irCodes.put(R.id.menu ,buildIrTiming("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 003A 0013 0061 0013 0098 0013 036D"));
        // These four entries differ from the others in words three and four and carry more words.
        // buildIrTiming drops words three and four whatever they hold and converts every later
        // word the same way, so the longer tails come through as extra durations.
        irCodes.put(R.id.r_buttton ,buildIrTiming("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.g_buttton ,buildIrTiming("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E43"));
        irCodes.put(R.id.y_buttton ,buildIrTiming("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));
        irCodes.put(R.id.b_buttton ,buildIrTiming("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0617 0155 0055 0015 0E42"));

        irCodes.put(R.id.button_up ,buildIrTiming("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 003A 0013 0061 0013 0061 0013 0098 0013 036D"));
        irCodes.put(R.id.button_left ,buildIrTiming("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0061 0013 003A 0013 0061 0013 0098 0013 036D"));
        irCodes.put(R.id.button_right ,buildIrTiming("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0061 0013 0061 0013 003A 0013 0098 0013 036D"));
        irCodes.put(R.id.button_down ,buildIrTiming("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0061 0013 003A 0013 003A 0013 0098 0013 036D"));
        irCodes.put(R.id.button_ok ,buildIrTiming("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0061 0013 0061 0013 0061 0013 0098 0013 036D"));


        // Every button in the layout routes taps to onClick, including numpadButtonView and
        // directionButtonView, which have no irCodes entry.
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
        rButtonView.setOnClickListener(this);
        gButtonView.setOnClickListener(this);
        numpadButtonView.setOnClickListener(this);
        directionButtonView.setOnClickListener(this);
        yButtonView.setOnClickListener(this);
        bButtonView.setOnClickListener(this);

    }

    /**
     * Looks up the prepared string for a view id, splits it on commas into a frequency and a
     * pattern, and hands both to irTransmitter.transmit.
     */
    private void sendIrCode(int sparseIndex){

        // Each failure ends in the same long toast. This covers a null transmitter, an id with no
        // irCodes entry (String.valueOf turns the missing value into the text null, which parseInt
        // rejects), and a string that buildIrTiming could not convert and returned as spaced hex
        // words.
        try{
            // Check to see if the IrTransmitter is available
            if (irTransmitter.hasIrEmitter()) {

                //Get the frequency pattern from your SparseArray
                String irFrequencyPattern = String.valueOf(irCodes.get(sparseIndex));

                // Split the comma separated string into its numbers
                String[] irNumbers = irFrequencyPattern.split(",");

                // First number denotes carrier frequency.
               int carrierFrequency = Integer.parseInt(irNumbers[0]);

                // Allocate remaining array for IR patterns
                int[] pattern = new int[irNumbers.length-1];

                // Convert pattern from String to int
                for (int i=1; i<irNumbers.length; i++){
                    // The index is shifted by one because element zero is the frequency. The
                    // trailing comma left by buildIrTiming adds no empty element, since
                    // String.split drops trailing empty strings. A volDown string of 39 numbers
                    // gives a 38-entry pattern.
                    pattern[i-1] = Integer.parseInt(irNumbers[i]);
                }

                // For the volDown entry this sends frequency 38739 and a pattern beginning 2990,
                // 2990, 494, 1508.
                irTransmitter.transmit(carrierFrequency, pattern);


            } else {
                // Reached when a transmitter exists but reports no emitter; the overlay is shown
                // instead of sending.
                showNoIrLayout();
            }
        } catch (NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Shows the overlay and attaches its two listeners again on each call; setting a listener
     * replaces the previous one, so repeated calls do not stack handlers.
     */
    private void showNoIrLayout(){
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only hides the overlay; the next send without an emitter shows it again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens SmartRemoteMainConnectionActivity and then finishes the hosting activity,
                // so going back does not return to this remote.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });

    }


    /**
     * Runs on every view creation but builds the hierarchy only while rootView is still null.
     * Later calls return the cached view, so initViews and the transmitter setup run once per
     * fragment instance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Refreshed on each call so that context follows the current host activity.
        context=getActivity();
        if (rootView==null){

            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);

            initViews();

            // Fetched through getInstance with the activity context set just above.
            deviceHelper = IrHelper.getInstance(context);

            ConsumerIrManager irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);

            irTransmitter = IrTransmitter.getInstance(context);

            try {
                irTransmitter.hasIrEmitter();
            } catch (Exception e) {

            }

            try {
                // Check to see if the IrTransmitter is available
                if (irTransmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irTransmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        int minFreq = range.getMinFrequency();
                        int maxFreq = range.getMaxFrequency();
                    }
                }
            } catch (Exception e) {

            }



        }
        return rootView;

    }



    protected String buildIrTiming(String irTiming){
        // Any exception during the parse drops to the catch below and returns the input as it
        // came. Examples are a non-hex word, or fewer than four words, which makes a remove(0)
        // fail.
        try{
            // Create array list and remove extra string at first position
            ArrayList<String> values = new ArrayList<>(Arrays.asList(irTiming.split(" ")));

            // Remove first extra width
            values.remove(0);

            // Convert carrierFrequencyValue to integer and remove carrier freq
            // and next extra width from beginning
            int carrierFrequencyValue = Integer.parseInt(values.remove(0), 16);
            // Words three and four are discarded without being read.
            values.remove(0);
            values.remove(0);

            // Iterate Remaining array list and calculate on & off patterns from
            // intervalValue
            for (int i=0; i<values.size(); i++){
                // Each remaining word is a hex count. For example 0013 is 19, giving 19 * 26 =
                // 494, and 003A is 58, giving 1508. A four-digit word tops out at 65535 * 26 =
                // 1703910, well within int range.
                int numberOfWaves = Integer.parseInt(values.get(i), 16);
                int intervalValue = (int)(numberOfWaves * 26);
                values.set(i, Integer.toString(intervalValue));
            }

            // Add carrierFrequency back into beginning of ArrayList
            values.add(0, Integer.toString((int) (1000000/(carrierFrequencyValue *.241246))));

            // Convert ArrayList into comma separated String
            String irData = "";
            // By now element zero holds the frequency computed from word two. For 006B, 107 *
            // 0.241246 = 25.813322 and 1000000 / 25.813322 ≈ 38739.7, truncated to 38739. A zero
            // word divides by 0.0, giving Infinity, which the int cast clamps to
            // Integer.MAX_VALUE.
            for (String ir : values){
                // Every value gets a comma after it, so the result ends with one; the split in
                // sendIrCode ignores it.
                irData += ir + ",";
            }

            // For the volDown entry this returns a string beginning 38739,2990,2990,494,1508.
            return irData;

        } catch (Exception e) {
           // Unparsable input is returned unchanged
           return irTiming;
        }
    }


    /**
     * Sends the key and then vibrates for 100 milliseconds whether or not the send worked.
     * sendIrCode already catches its own exceptions, so this try is a second guard.
     */
    public void sendKeyWithVibration(int sparseIndex){
        try{
            sendIrCode(sparseIndex);
        } catch (Exception e) {

        }

        // The vibrator service is fetched on each tap through the context that onCreateView set.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrate for 100 milliseconds
        if (Build.VERSION.SDK_INT >= 26){
            // API 26 and above take a VibrationEffect; DEFAULT_AMPLITUDE leaves the strength to
            // the device.
            v.vibrate(VibrationEffect.createOneShot(100,VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            // Older releases use the duration-only vibrate(long).
            v.vibrate(100);
        }
    }

    /**
     * Each IR key case passes its own view id, which is also its irCodes key, to
     * sendKeyWithVibration. Only the two panel buttons do something else, and ids not listed fall
     * through with no action.
     */
    @Override
    public void onClick(View view)
    {
        switch(view.getId()){
            case R.id.voldown:
                sendKeyWithVibration(R.id.voldown);
                break;
            case R.id.volup:
                sendKeyWithVibration(R.id.volup);
                break;
            case R.id.chanel_up:
                sendKeyWithVibration(R.id.chanel_up);
                break;
            case R.id.chanel_down:
                sendKeyWithVibration(R.id.chanel_down);
                break;
            case R.id.mute:
                sendKeyWithVibration(R.id.mute);
                break;
            case R.id.btn_av:
                sendKeyWithVibration(R.id.btn_av);
                break;
            case R.id.chanel_list:
                sendKeyWithVibration(R.id.chanel_list);
                break;
            case R.id.index:
                sendKeyWithVibration(R.id.index);
                break;
            case R.id.btn_one:
                sendKeyWithVibration(R.id.btn_one);
                break;
            case R.id.btn_two:
                sendKeyWithVibration(R.id.btn_two);
                break;
            case R.id.btn_three:
                sendKeyWithVibration(R.id.btn_three);
                break;
            case R.id.btn_four:
                sendKeyWithVibration(R.id.btn_four);
                break;
            case R.id.btn_five:
                sendKeyWithVibration(R.id.btn_five);
                break;
            case R.id.btn_six:
                sendKeyWithVibration(R.id.btn_six);
                break;
            case R.id.btn_seven:
                sendKeyWithVibration(R.id.btn_seven);
                break;
            case R.id.btn_eight:
                sendKeyWithVibration(R.id.btn_eight);
                break;
            case R.id.btn_nine:
                sendKeyWithVibration(R.id.btn_nine);
                break;
            case R.id.btn_zero:
                sendKeyWithVibration(R.id.btn_zero);
                break;
            case R.id.power:
                sendKeyWithVibration(R.id.power);
                break;
            case R.id.menu:
                sendKeyWithVibration(R.id.menu);
                break;
            case R.id.r_buttton:
                sendKeyWithVibration(R.id.r_buttton);
                break;
            case R.id.g_buttton:
                sendKeyWithVibration(R.id.g_buttton);
                break;
            case R.id.y_buttton:
                sendKeyWithVibration(R.id.y_buttton);
                break;
            case R.id.b_buttton:
                sendKeyWithVibration(R.id.b_buttton);
                break;
            case R.id.button_up:
                sendKeyWithVibration(R.id.button_up);
                break;
            case R.id.button_left:
                sendKeyWithVibration(R.id.button_left);
                break;
            case R.id.button_right:
                sendKeyWithVibration(R.id.button_right);
                break;
            case R.id.button_down:
                sendKeyWithVibration(R.id.button_down);
                break;
            case R.id.button_ok:
                sendKeyWithVibration(R.id.button_ok);
                break;
            // Shows the rgbyLayout panel in place of the numbers pad. Visibility is set before the
            // animations, so the swap still happens if the animations from
            // SmartRemoteSelectTVBrands throw and the try swallows the failure.
            case R.id.direction_buttton:

                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);

                try {

                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    // setAnimation attaches the fade-out without starting it the way
                    // startAnimation does, and numbersLayout is already GONE at this point.
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);

                } catch (Exception e) {

                }
                break;

            // Reverses the direction case. Here numbersLayout is made visible only after the try,
            // so it is shown whether or not the animations throw.
            case R.id.numpad_buttton:

                rgbyLayout.setVisibility(View.GONE);

                try {

                    // rgbyLayout is already GONE when its fade-out is started.
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);

                } catch (Exception e) {

                }
                numbersLayout.setVisibility(View.VISIBLE);

                break;
        }
    }
}
