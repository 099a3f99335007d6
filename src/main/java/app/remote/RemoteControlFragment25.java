/*
 * A fragment that shows a TV remote screen and sends infrared commands through the device's IR
 * emitter when its buttons are tapped. The first time the view is created, it inflates the layout,
 * binds the buttons, and fills a table. The table maps each sending button's view id to a
 * comma-separated timing string, which toPulseTimings builds from a space-separated hex code. A
 * tap runs onClick, then pressKey, then sendIrCode. sendIrCode turns the stored string into a
 * carrier frequency and a pulse array for IrTransmitter, and pressKey then vibrates. If no emitter
 * is found, an overlay offers a way to the connection screen; two other buttons swap the number
 * pad with the colour-key panel.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import infrared.IrHelper;
import infrared.IrTransmitter;

/**
 * The fragment is the click listener for every bound button. A single onClick decides by view id
 * whether a tap sends an IR command or switches between panels.
 */
public class RemoteControlFragment25 extends Fragment implements View.OnClickListener
{
    /**
     * Holds the inflated layout and outlives a single onCreateView call. While it is non-null,
     * later calls return it as it is and skip binding and table setup.
     */
    View rootView;
    ImageView powerButton, volDownButton, volUpButton, channelUpButton, channelDownButton, muteButton, avButton, channelListButton, indexButton,
            oneButton, twoButton, threeButton, fourButton, fiveButton, sixButton, sevenButton, eightButton, nineButton, zeroButton,
            upButton, leftButton, rightButton, downButton, okButton, menuButton, rButton, gButton, numpadButton, directionButton, yButton, bButton;

    LinearLayout channelBg, volumeBg, topLayout;

    ImageView padBg;
    /**
     * A raw SparseArray keyed by view id. Each value is the String that toPulseTimings returned
     * for that button. sendIrCode reads it back through String.valueOf, so the entries need no
     * cast.
     */
    SparseArray irCodes;
    IrHelper settingsStore;
    /**
     * Set from getActivity() at the start of every onCreateView, before anything else uses it.
     * Toasts and system-service lookups in this fragment go through it.
     */
    Context appContext;
    /**
     * Fetched once, inside the inflation branch. sendIrCode asks it whether an emitter exists
     * before each send, then uses it to transmit.
     */
    IrTransmitter irTransmitter;

    RelativeLayout rootLayout;

    /**
     * Shown in place of rgbyLayout after numpad_buttton is tapped, and hidden again after
     * direction_buttton; onClick keeps only one of the two visible.
     */
    RelativeLayout numbersLayout;
    ConstraintLayout rgbyLayout;



    /**
     * Looks up every view from rootView, so it must run after inflation. It also builds irCodes
     * and registers the click listeners. This is the only place where a button id gets a command,
     * and onClick can only send for ids added here.
     */
    private void bindViews()
    {
        rootLayout = rootView.findViewById(R.id.root_layout);
        channelBg = rootView.findViewById(R.id.ch_bg);
        volumeBg = rootView.findViewById(R.id.vol_bg);
        padBg = rootView.findViewById(R.id.pad_bg);

        powerButton = rootView.findViewById(R.id.power);

        volDownButton = rootView.findViewById(R.id.voldown);
        volUpButton = rootView.findViewById(R.id.volup);
        channelUpButton = rootView.findViewById(R.id.chanel_up);
        channelDownButton = rootView.findViewById(R.id.chanel_down);

        muteButton = rootView.findViewById(R.id.mute);
        avButton = rootView.findViewById(R.id.btn_av);
        channelListButton = rootView.findViewById(R.id.chanel_list);
        indexButton = rootView.findViewById(R.id.index);

        /**all pad numbers **/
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

        /**all rgby layout here**/
        rgbyLayout = rootView.findViewById(R.id.rgby_lo);

        /**all pad numbers here **/
        numbersLayout = rootView.findViewById(R.id.numbers_layout);

        upButton = rootView.findViewById(R.id.button_up);
        leftButton = rootView.findViewById(R.id.button_left);
        rightButton = rootView.findViewById(R.id.button_right);
        downButton = rootView.findViewById(R.id.button_down);
        okButton = rootView.findViewById(R.id.button_ok);
        menuButton = rootView.findViewById(R.id.menu);
        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        directionButton = rootView.findViewById(R.id.direction_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);


        // Hidden unconditionally right after lookup, so this remote never shows the top strip
        // whatever the layout sets.
        topLayout.setVisibility(View.GONE);
        /**
         * init pattern command set here for this brand
         *
         * **/
        irCodes = new SparseArray();

        // Each code is converted once, when the views are bound. Only the comma-separated result
        // is stored, so a tap does no hex parsing.
        irCodes.put(R.id.voldown, toPulseTimings("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0040 0020 09B7"));
        irCodes.put(R.id.volup, toPulseTimings("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 09B7"));
        irCodes.put(R.id.chanel_up, toPulseTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 09B7"));
        irCodes.put(R.id.chanel_down, toPulseTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 09B7"));
        irCodes.put(R.id.mute, toPulseTimings("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0020 09B7"));
        // The leading space in this code does no harm, because toPulseTimings trims the input
        // before splitting it on single spaces.
        irCodes.put(R.id.btn_av, toPulseTimings(" 0000 0073 000A 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 09B7"));
        // This code, like the one for y_buttton, has a different header and many more tokens than
        // the others. toPulseTimings treats every string the same way: it takes the frequency from
        // the second token and drops the third and fourth whatever they hold.
        irCodes.put(R.id.chanel_list, toPulseTimings("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
        irCodes.put(R.id.index, toPulseTimings("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 09B7"));
        irCodes.put(R.id.btn_one, toPulseTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 09B7"));
        irCodes.put(R.id.btn_two, toPulseTimings("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 09B7"));
        irCodes.put(R.id.btn_three, toPulseTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 09B7"));
        irCodes.put(R.id.btn_four, toPulseTimings("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 09B7"));
        irCodes.put(R.id.btn_five, toPulseTimings("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 09B7"));
        irCodes.put(R.id.btn_six, toPulseTimings("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 09B7"));
        irCodes.put(R.id.btn_seven, toPulseTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 09B7"));
        irCodes.put(R.id.btn_eight, toPulseTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 09B7"));
        irCodes.put(R.id.btn_nine, toPulseTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 09B7"));
        irCodes.put(R.id.btn_zero, toPulseTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 09B7"));

        irCodes.put(R.id.power, toPulseTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 09B7"));
        irCodes.put(R.id.menu, toPulseTimings("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 09B7"));
        irCodes.put(R.id.r_buttton, toPulseTimings("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 09B7"));
        irCodes.put(R.id.y_buttton, toPulseTimings("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 05C4"));
        irCodes.put(R.id.g_buttton, toPulseTimings("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 09B7"));
        irCodes.put(R.id.b_buttton, toPulseTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0020 0020 09B7"));



        /** up to down left right command set here**/
        irCodes.put(R.id.button_up, toPulseTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 09B7"));
        irCodes.put(R.id.button_left, toPulseTimings("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0040 0020 09B7"));
        irCodes.put(R.id.button_right, toPulseTimings("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 09B7"));
        irCodes.put(R.id.button_down, toPulseTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 09B7"));
        irCodes.put(R.id.button_ok, toPulseTimings("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 09B7"));






        // numpad_buttton and direction_buttton also get this listener but have no irCodes entry.
        // onClick handles them by switching panels and never passes them to pressKey.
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
     * Reads the stored string for key and splits it on commas; the first part is the frequency and
     * the rest are pulse durations passed to the transmitter. For example, "41451,260,520," splits
     * into three parts because String.split drops the trailing empty string. That gives frequency
     * 41451 and pulses {260, 520}.
     */
    private void sendIrCode(final int key)
    {
        boolean canTransmit = true;

        try
        {

            // Checked on every send rather than cached, so the overlay appears on each tap made
            // without an emitter.
            canTransmit = irTransmitter.hasIrEmitter();
            if (canTransmit)
            {
                // For a key with no entry, get returns null and String.valueOf turns it into
                // "null". parseInt then throws, the generic catch below handles it, and the user
                // sees a toast. A code that toPulseTimings could not convert still contains spaces
                // and ends in the same catch.
                String[] pulseSettings = (String.valueOf(irCodes.get(key))).split(",");
                final int frequency = Integer.parseInt(pulseSettings[0]);

                // One slot fewer than the number of parts, because part zero holds the frequency.
                final int[] pulses = new int[pulseSettings.length - 1];
                for (int pulseIndex = 0; pulseIndex < pulses.length; pulseIndex++)
                    pulses[pulseIndex] = Integer.parseInt(pulseSettings[pulseIndex + 1]);

                irTransmitter.transmit(frequency, pulses);
            }
            else
            {
                // Nothing is transmitted on this path; the overlay is the only response to the
                // tap.
                showNoIrLayout();
            }
        }
        catch (NullPointerException e)
        {
            // Both handlers show the same long toast, so no error reaches pressKey. From the
            // user's side every failure, including a malformed code, looks the same.
            Toast.makeText(appContext, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
        catch (Exception e)
        {
            Toast.makeText(appContext, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }



    /**
     * Runs on every tap made without an emitter. Each call registers both overlay listeners again,
     * replacing the earlier ones. The overlay stays visible until its close button hides it.
     */
    private void showNoIrLayout()
    {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);

        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });

        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Opens the connection screen first and then finishes the host activity, so this
                // remote is removed from the back stack.
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }



    /**
     * Because rootView is kept, a later view creation for the same fragment instance reuses the
     * same view tree, listeners and irCodes, and does not inflate again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        appContext = getActivity();
        // This guard means bindViews, which creates irCodes and sets every listener, runs once per
        // fragment instance.
        if (rootView == null)
        {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Needs rootView from the line above, since bindViews looks up every view through it.
            bindViews();

            settingsStore = IrHelper.getInstance(appContext);

            ConsumerIrManager mCIR = (ConsumerIrManager) appContext.getSystemService(Context.CONSUMER_IR_SERVICE);
            irTransmitter = IrTransmitter.getInstance(appContext);

            boolean canTransmit = true;
            try
            {
                canTransmit = irTransmitter.hasIrEmitter();
            }
            catch (Exception e)
            {
            }

            try
            {
                if (irTransmitter.hasIrEmitter())
                {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irTransmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        int min = range.getMinFrequency();
                        int max = range.getMaxFrequency();
                    }
                }
            }
            catch (Exception e)
            {

            }
        }

        // On later calls this is the view cached by the first call.
        return rootView;
    }




    /**
     * Turns a space-separated hex code into "frequency,pulse,pulse,...," with a trailing comma.
     * Example: "0000 0064 0002 0000 000A 0014" gives "41451,260,520,". If the input is null or any
     * step throws, the original input is returned unchanged.
     */
    protected String toPulseTimings(String irCodeParam)
    {
        // on a parse failure the input is handed back unchanged
        String outputFlashPattern = irCodeParam;
        try
        {
            List<String> listPattern = new ArrayList<String>(Arrays.asList(irCodeParam.trim().split(" ")));
            // The first token is thrown away without being checked.
            listPattern.remove(0);
            // The second token is read as hexadecimal and becomes the frequency word used on the
            // line that computes hzpattern.
            int freq = Integer.parseInt(listPattern.remove(0), 16);
            // The third and fourth tokens are dropped without being read. The number of pulses
            // therefore comes from how many tokens remain, not from any count in the header.
            listPattern.remove(0);
            listPattern.remove(0);

            // Each remaining token is parsed as hex and multiplied by 26 in place. For example,
            // 000A is 10, giving 260, and 0014 is 20, giving 520. A token that is not valid hex
            // throws, which ends the conversion.
            for (int i = 0; i < listPattern.size(); i++) listPattern.set(i, Integer.toString(26 * Integer.parseInt(listPattern.get(i), 16)));
            // With word 0x64 = 100: 100 × 0.241246 = 24.1246, and 1000000 / 24.1246 ≈ 41451.46,
            // which the cast truncates to 41451. A word of zero divides by zero in double
            // arithmetic and gives Infinity, which the int cast turns into Integer.MAX_VALUE.
            int hzpattern = (int) (1000000D / ((double) freq * 0.241246));
            // Inserted at the front only after the pulses are scaled, so the frequency is not
            // multiplied by 26.
            listPattern.add(0, Integer.toString(hzpattern));

            // Cleared only after every parse has succeeded, so an earlier exception leaves the
            // untouched input as the return value.
            outputFlashPattern = "";
            for (String s : listPattern)
            {
                // Every element, including the last, is followed by a comma. sendIrCode depends on
                // String.split discarding that final empty piece.
                outputFlashPattern += s + ",";
            }
        }
        catch (Exception e)
        {
        }

        return outputFlashPattern;
    }




    /**
     * The entry point onClick uses for every IR button. sendIrCode handles its own errors. The
     * phone then vibrates for 100 ms after every call, even when nothing was sent because no
     * emitter exists.
     */
    public void pressKey(final int key)
    {
        try
        {
            sendIrCode(key);
        }
        catch (Exception e)
        {
        }

        final Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect is only available from API 26 (O). Older versions fall back to the plain
        // duration overload.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        else
            vibrator.vibrate(100);
    }



    @Override
    public void onClick(View view)
    {
        // Each IR case passes its own id, which is also its key in irCodes. A new sending button
        // needs an irCodes entry in bindViews, a listener there, and a case here.
        switch (view.getId())
        {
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


            case R.id.power:
                pressKey(R.id.power);
                break;

            case R.id.menu:
                pressKey(R.id.menu);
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

            case R.id.r_buttton:
                pressKey(R.id.r_buttton);
                break;

            case R.id.y_buttton:
                pressKey(R.id.y_buttton);
                break;

            case R.id.b_buttton:
                pressKey(R.id.b_buttton);
                break;

            case R.id.g_buttton:
                pressKey(R.id.g_buttton);
                break;
            // The colour-key panel is set to GONE before its fade-out starts. The number pad gets
            // its fade-in through setAnimation, which attaches the animation rather than starting
            // it at once.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                try
                {
                    // Both animations are static fields of another class. Any exception from them
                    // is swallowed, so the number pad is still made visible below.
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                }catch (Exception e){

                }

                numbersLayout.setVisibility(View.VISIBLE);

                break;

            case R.id.direction_buttton:
                // The reverse of the numpad case, except that both visibilities are set before the
                // animations are applied.
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try
                {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                }catch (Exception e){

                }
                break;

            // Any other id that reaches this listener does nothing: no command, no vibration.
            default:
                break;
        }
    }
}
