/*
 * Shows a TV remote panel whose buttons send infrared frames through the device's IR emitter and
 * give a short vibration on each press. When the view is first created, bindViews looks up the
 * widgets and fills a table that maps each view id to a comma-separated frame string, which
 * buildIrFrame makes from a hex code. It also registers the fragment as the click listener for
 * every button. onClick passes an IR button's id to pressKey, and pressKey calls sendIrCode, which
 * splits the stored string into a carrier frequency and a duration pattern for
 * IrTransmitter.transmit. Two other buttons only swap between the colour-key panel and the number
 * pad, and a device that reports no emitter gets an overlay instead.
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

/**
 * Keeps views and lookup state in fields because they are set up once in onCreateView and then
 * read on every click; none of them is ready before onCreateView has run.
 */
public class RemoteControlFragment15 extends Fragment implements View.OnClickListener {

    ImageView powerButton, volDownButton, volUpButton, chUpButton, chDownButton;
    ImageView muteButton, avButton, channelListButton, indexButton, oneButton, twoButton, threeButton, fourButton, fiveButton,
            sixButton, sevenButton, eightButton, nineButton, zeroButton, upButton, leftButton, rightButton, downButton, okButton,
            menuButton, rButton, gButton, numpadButton, directionButton,
            yButton, bButton;

    IrHelper settings;
    /**
     * Set from getActivity() at the start of each onCreateView; the toasts in sendIrCode and the
     * vibrator lookup in pressKey both use it.
     */
    Context context;
    IrTransmitter irTransmitter;
    /**
     * Keyed by view id. Each value is the String returned by buildIrFrame, either
     * "frequency,duration,...," or the original hex text if conversion failed; ids with no entry
     * make get return null.
     */
    SparseArray irCodes;
    LinearLayout channelBg,volumeBg;
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;
    LinearLayout topLayout;
    RelativeLayout rootLayout;
    ImageView padBg;
    /**
     * Inflated only once per fragment instance; onCreateView checks it for null, so repeat calls
     * return the same view and skip binding again.
     */
    View rootView;


    /**
     * Must run after rootView is inflated, because every lookup goes through it. The whole code
     * table is built here in one pass, so a change to an entry only takes effect for a newly
     * created fragment instance.
     */
    private void bindViews() {
        rootLayout = rootView.findViewById(R.id.root_layout);
        channelBg = rootView.findViewById(R.id.ch_bg);
        volumeBg = rootView.findViewById(R.id.vol_bg);
        padBg = rootView.findViewById(R.id.pad_bg);
        powerButton = rootView.findViewById(R.id.power);
        volDownButton = rootView.findViewById(R.id.voldown);
        volUpButton = rootView.findViewById(R.id.volup);
        chUpButton = rootView.findViewById(R.id.chanel_up);
        chDownButton = rootView.findViewById(R.id.chanel_down);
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

        rButton = rootView.findViewById(R.id.r_buttton);
        gButton = rootView.findViewById(R.id.g_buttton);
        numpadButton = rootView.findViewById(R.id.numpad_buttton);
        directionButton = rootView.findViewById(R.id.direction_buttton);
        yButton = rootView.findViewById(R.id.y_buttton);
        bButton = rootView.findViewById(R.id.b_buttton);

        // Hides the top row; the views inside it are still bound and still get listeners below.
        topLayout.setVisibility(View.GONE);

        // Each put converts its hex code once, up front, so a click only splits a ready string
        // instead of parsing hex again.
        irCodes = new SparseArray<>();

                irCodes.put(R.id.voldown,buildIrFrame("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0A40"));
                irCodes.put(R.id.volup,buildIrFrame("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0A40"));

                irCodes.put(R.id.chanel_up,buildIrFrame("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));
                irCodes.put(R.id.chanel_down,buildIrFrame("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0044 0022 0A40"));

                irCodes.put(R.id.mute,buildIrFrame("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0A40"));
                irCodes.put(R.id.btn_av,buildIrFrame("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40"));

                irCodes.put(R.id.chanel_list,buildIrFrame("0000 006C 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0712"));
                irCodes.put(R.id.index,buildIrFrame("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0A40"));

                irCodes.put(R.id.btn_one,buildIrFrame("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0A40"));
                irCodes.put(R.id.btn_two,buildIrFrame("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0A40"));
                irCodes.put(R.id.btn_three,buildIrFrame("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0A40"));

                irCodes.put(R.id.btn_four,buildIrFrame("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0A40"));
                irCodes.put(R.id.btn_five,buildIrFrame("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0A40"));
                irCodes.put(R.id.btn_six,buildIrFrame("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0A40"));
                irCodes.put(R.id.btn_seven,buildIrFrame("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0A40"));
                irCodes.put(R.id.btn_eight,buildIrFrame("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0A40"));
                irCodes.put(R.id.btn_nine,buildIrFrame("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0A40"));
                irCodes.put(R.id.btn_zero,buildIrFrame("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));

                irCodes.put(R.id.power,buildIrFrame("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0A40"));


                irCodes.put(R.id.menu,buildIrFrame("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0022 0022 0022 0022 0A40"));
                irCodes.put(R.id.r_buttton,buildIrFrame("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40"));
                irCodes.put(R.id.g_buttton,buildIrFrame("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0044 0A40"));
                irCodes.put(R.id.y_buttton,buildIrFrame("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0044 0044 0A40"));
                irCodes.put(R.id.b_buttton,buildIrFrame("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0044 0022 0022 0A40"));

                irCodes.put(R.id.button_up,buildIrFrame("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0A40"));
                irCodes.put(R.id.button_left,buildIrFrame("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0022 0A40"));
                irCodes.put(R.id.button_right,buildIrFrame("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0044 0A40"));
                irCodes.put(R.id.button_down,buildIrFrame("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0022 0A40"));
                irCodes.put(R.id.button_ok,buildIrFrame("0000 006B 0000 0013 0073 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 003A 0013 003A 0013 0061 0013 003A 0013 0061 0013 0061 0013 0061 0013 0061 0013 0098 0013 036D"));

        // Every button shares this fragment as its listener, including the two panel toggles that
        // have no entry in irCodes; onClick tells them apart by view id.
        powerButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);
        chUpButton.setOnClickListener(this);
        chDownButton.setOnClickListener(this);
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
     * Looks up the frame for a view id and splits it on commas, then sends the first field as the
     * carrier frequency and the rest as the int pattern. Java's split drops the empty field left
     * by the final comma from buildIrFrame, so the pattern holds exactly the converted durations.
     */
    private void sendIrCode(int id) {
        try {
            // Checked on every press rather than once, so the overlay appears each time a key is
            // tried on a device without an emitter.
            if (irTransmitter.hasIrEmitter() == false)
            {
                showNoIrLayout();
            } else {
                // String.valueOf turns a missing entry into "null", and a frame that buildIrFrame
                // could not convert stays raw hex with no commas. Either way Integer.parseInt
                // fails on the first field and the press ends in the toast below.
                String[] strings = String.valueOf(irCodes.get(id)).split(",");
                // One slot fewer than the fields because field 0 is the frequency; for example,
                // "41451,260,520," splits into three fields and gives the pattern {260, 520}.
                int[] pattern = new int[strings.length - 1];
                for (int i = 0; i < pattern.length; i++)
                {
                    pattern[i] = Integer.parseInt(strings[i + 1]);
                }
                irTransmitter.transmit(Integer.parseInt(strings[0]), pattern);
            }
        } catch (NullPointerException e) {
            // Any NullPointerException raised while looking up, splitting or sending ends here and
            // shows the same message as the general handler, so the press fails without crashing
            // the fragment.
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong),
                    Toast.LENGTH_LONG).show();
        }
		catch (Exception e) {
			// Catches NumberFormatException from Integer.parseInt and anything else that transmit
			// throws.
			Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong),
                    Toast.LENGTH_LONG).show();
		}
    }

    /**
     * Reveals an overlay that lives in the same layout. The listeners are set again on each call
     * and replace the previous ones, so repeated calls do not stack handlers.
     */
    private void showNoIrLayout() {
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the overlay; the next press on a device without an emitter shows it
                // again.
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the connection screen and then finishes the hosting activity, so Back
                // from that screen does not return to this remote.
                RemoteControlFragment15.this.getActivity().startActivity(new Intent(RemoteControlFragment15.this.getActivity(), SmartRemoteMainConnectionActivity.class));
                RemoteControlFragment15.this.getActivity().finish();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed on every call, even when the cached rootView is reused, so context follows
        // whichever activity currently hosts the fragment.
        context = getActivity();
        if (rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to
            // container itself.
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            // Runs before the transmitter is fetched below; bindViews touches only views and
            // strings, so it does not need irTransmitter.
            bindViews();
            settings = IrHelper.getInstance(context);
            ConsumerIrManager irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            irTransmitter = IrTransmitter.getInstance(context);
            try { irTransmitter.hasIrEmitter(); } catch (Exception ex) {}
            // Any exception while querying the emitter or its frequency ranges is swallowed, so
            // the view is still returned and the remote can be shown.
            try {
                if (irTransmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] ranges = irTransmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : ranges)
                    {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            } catch (Exception ex) {}
        }
        return rootView;
    }


    // Converts a Pronto hex code into "frequency,duration,duration,..."; returns the input unchanged if it cannot be parsed
    protected String buildIrFrame(String inputpattern)
{
        // s is only overwritten after every word has parsed, so a partial result is never
        // returned.
        String s = inputpattern;
        try {
            // Copied into an ArrayList because Arrays.asList is fixed-size, and the removals and
            // insert below need a resizable list. Splitting on a single space means the words must
            // be separated by exactly one space; a double space yields an empty word that makes
            // parseInt throw.
            List<String> buffer = new ArrayList<String>(Arrays.asList(inputpattern.split(" ")));
            // Drops the first word. The second word becomes the frequency word and the next two
            // are discarded, so every word after the first four is treated as a duration.
            buffer.remove(0);
            int frequency_time = Integer.parseInt(buffer.remove(0),16);
            buffer.remove(0);
            buffer.remove(0);
            for(int x = 0; x < buffer.size(); x++)
                buffer.set(x, Integer.toString((Integer.parseInt(buffer.get(x),16)*26)));
            // The frequency is 1000000 divided by frequency_time × 0.241246, truncated by the int
            // cast. For example, "0064" is 100, 100 × 0.241246 = 24.1246, and 1000000 / 24.1246 is
            // about 41451.46, giving 41451. A frequency word of "0000" gives a double division by
            // zero, which is Infinity, and the cast turns that into Integer.MAX_VALUE instead of
            // throwing.
            buffer.add(0, Integer.toString((int)(1000000 / (frequency_time * 0.241246))));
            // Rebuilt with a comma after every field, for example "41451,260,520,"; sendIrCode
            // relies on split throwing away that empty tail.
            s = "";
            for (String c : buffer)
                s += c + ",";
        } catch (Exception ex) {
        }
        return s;
    }

    /**
     * Handles one key press: send, then vibrate for 100 ms whether the send worked, failed with a
     * toast, or opened the no-emitter overlay.
     */
    public void pressKey(int id){
        try{
            // sendIrCode already catches its own exceptions; this outer catch only stops the
            // vibration from being skipped if something escapes it.
            sendIrCode (id);
        } catch (Exception e) {   }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26 (O), so older devices use the plain millisecond
        // overload with the same 100 ms length.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else{
            vibrator.vibrate(100);
        }
    }



    @Override
    public void onClick(View view) {
        // Each IR case passes the id it matched, which is also its irCodes key. A new IR button
        // therefore needs a put and a setOnClickListener in bindViews, plus a case here.
        switch (view.getId()){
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
            // Shows the number pad in place of the colour-key panel. The try lets the visibility
            // switch go ahead even if the shared animations are missing or fail.
            case R.id.numpad_buttton:
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                } catch (Exception ignored){}

                numbersLayout.setVisibility(View.VISIBLE);
                break;
            // The reverse switch: the colour-key panel is shown and the number pad is hidden,
            // again with the animations guarded so a failure does not block the swap.
            case R.id.direction_buttton:
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                } catch (Exception ignored){}

                break;
            // Any other view that reaches this listener does nothing.
            default:
                break;
        }
    }
}
