/*
 * A fragment that shows a TV remote layout and sends an infrared command for each key the user
 * taps. On first view creation, bindViews looks up every button, converts each key's stored hex
 * code once with buildIrPattern into a comma-separated "carrier,duration,..." string kept in
 * irCodes under the button's view id, and registers the fragment as the click listener. A tap goes
 * from onClick to pressKey, which calls sendIrCode to parse that string back into ints for
 * IrTransmitter and then vibrates briefly. If the device reports no emitter, an overlay offers to
 * open another activity instead. The numpad and direction buttons send nothing; they switch which
 * key panel is visible.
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

public class RemoteControlFragment extends Fragment implements View.OnClickListener {
    /**
     * Raw SparseArray keyed by layout view id; each value is the string built by buildIrPattern,
     * and sendIrCode reads it back with String.valueOf, so any key without an entry arrives there
     * as the text "null".
     */
    SparseArray irCodes;
    /**
     * Set from getActivity() on every onCreateView call, and used later for toasts and the
     * vibrator service.
     */
    Context context;
    RelativeLayout rootLayout;
    /**
     * Inflated once and cached; because onCreateView only inflates while this is null, bindViews
     * and the IR setup run a single time per fragment instance even if the view is requested
     * again.
     */
    View rootView;
    IrHelper irHelper;
    IrTransmitter irTransmitter;
    LinearLayout chBg;
    LinearLayout volBg;
    ImageView padBg;
    ImageView powerButton;
    ImageView volDownButton;
    ImageView volUpButton;
    ImageView chUpButton;
    ImageView chDownButton;
    ImageView muteButton;
    ImageView avButton;
    ImageView chListButton;
    ImageView indexButton;
    ImageView oneButton;
    ImageView twoButton;
    ImageView threeButton;
    ImageView fourButton;
    ImageView fiveButton;
    ImageView sixButton;
    ImageView sevenButton;
    ImageView eightButton;
    ImageView nineButton;
    ImageView zeroButton;
    LinearLayout topLayout;
    ConstraintLayout rgbyLayout;
    RelativeLayout numbersLayout;
    ImageView upButton;
    ImageView leftButton;
    ImageView rightButton;
    ImageView downButton;
    ImageView okButton;
    ImageView menuButton;
    ImageView rButton;
    ImageView gButton;
    ImageView numpadButton;
    ImageView directionButton;
    ImageView yButton;
    ImageView bButton;
    

    /**
     * Must run after rootView is inflated, since every lookup goes through it; the table of codes
     * is filled before any listener is attached, so a click can never reach sendIrCode before
     * irCodes exists.
     */
    private void bindViews(){
        rootLayout = (RelativeLayout)rootView.findViewById(R.id.root_layout);

        chBg = (LinearLayout)rootView.findViewById(R.id.ch_bg);
        volBg = (LinearLayout)rootView.findViewById(R.id.vol_bg);
        padBg = (ImageView) rootView.findViewById(R.id.pad_bg);

        powerButton = (ImageView) rootView.findViewById(R.id.power);

        volDownButton = (ImageView) rootView.findViewById(R.id.voldown);
        volUpButton = (ImageView) rootView.findViewById(R.id.volup);

        chUpButton = (ImageView) rootView.findViewById(R.id.chanel_up);
        chDownButton = (ImageView) rootView.findViewById(R.id.chanel_down);

        muteButton = (ImageView) rootView.findViewById(R.id.mute);

        avButton = (ImageView) rootView.findViewById(R.id.btn_av);
        chListButton = (ImageView) rootView.findViewById(R.id.chanel_list);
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
        topLayout = (LinearLayout)rootView.findViewById(R.id.top_layout);

        rgbyLayout = (ConstraintLayout)rootView.findViewById(R.id.rgby_lo);
        numbersLayout = (RelativeLayout)rootView.findViewById(R.id.numbers_layout);

        upButton = (ImageView) rootView.findViewById(R.id.button_up);
        leftButton = (ImageView) rootView.findViewById(R.id.button_left);
        rightButton = (ImageView) rootView.findViewById(R.id.button_right);
        downButton = (ImageView) rootView.findViewById(R.id.button_down);
        okButton = (ImageView) rootView.findViewById(R.id.button_ok);

        menuButton = (ImageView) rootView.findViewById(R.id.menu);
        rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
        gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
        numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
        directionButton = (ImageView) rootView.findViewById(R.id.direction_buttton);
        yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
        bButton = (ImageView) rootView.findViewById(R.id.b_buttton);


        // The top strip of the shared layout is hidden for this remote.
        topLayout.setVisibility(View.GONE);
        // Every key's pattern is converted here, up front, so a tap only has to split a ready
        // string rather than reparse hex.
        irCodes = new SparseArray();
        irCodes.put(R.id.voldown,buildIrPattern("0000 0068 0000 000D 005F 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0409"));
        irCodes.put(R.id.volup,buildIrPattern("0000 0068 0000 000D 005F 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421"));
        irCodes.put(R.id.chanel_up,buildIrPattern("0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0439"));
        irCodes.put(R.id.chanel_down,buildIrPattern("0000 0068 0000 000D 005F 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421"));
        irCodes.put(R.id.mute,buildIrPattern("0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421"));
        irCodes.put(R.id.btn_av,buildIrPattern("0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421"));
        irCodes.put(R.id.chanel_list,buildIrPattern("0000 0068 0000 000D 005F 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03F1"));
        irCodes.put(R.id.index,buildIrPattern("0000 0068 0000 000D 005F 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03F1"));
        irCodes.put(R.id.btn_one,buildIrPattern("0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0451"));
        irCodes.put(R.id.btn_two,buildIrPattern("0000 0068 0000 000D 005F 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0439"));
        irCodes.put(R.id.btn_three,buildIrPattern("0000 0068 0000 000D 005F 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0439"));
        irCodes.put(R.id.btn_four,buildIrPattern("0000 0068 0000 000D 005F 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421"));
        irCodes.put(R.id.btn_five,buildIrPattern("0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0439"));
        irCodes.put(R.id.btn_six,buildIrPattern("0000 0068 0000 000D 005F 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421"));
        irCodes.put(R.id.btn_seven,buildIrPattern("0000 0068 0000 000D 005F 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421"));
        irCodes.put(R.id.btn_eight,buildIrPattern("0000 0068 0000 000D 005F 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0409"));
        irCodes.put(R.id.btn_nine,buildIrPattern("0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0439"));
        irCodes.put(R.id.btn_zero,buildIrPattern("0000 0068 0000 000D 005F 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421"));
        irCodes.put(R.id.power,buildIrPattern("0000 0068 0000 000D 005F 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0409"));
        irCodes.put(R.id.menu,buildIrPattern("0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0421"));
        // The four colour keys use longer code strings than the other keys but go through the same
        // buildIrPattern conversion and are stored the same way.
        irCodes.put(R.id.r_buttton,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.g_buttton,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.y_buttton,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0627 0156 0055 0015 0E4C"));
        irCodes.put(R.id.b_buttton,buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0627 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button_up,buildIrPattern("0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03F1"));
        irCodes.put(R.id.button_left,buildIrPattern("0000 0068 0000 000D 005F 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0409"));
        irCodes.put(R.id.button_right,buildIrPattern("0000 0068 0000 000D 005F 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03F1"));
        irCodes.put(R.id.button_down,buildIrPattern("0000 0068 0000 000D 005F 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03D9"));
        irCodes.put(R.id.button_ok,buildIrPattern("0000 0068 0000 000D 005F 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03F1"));
        // One listener, this fragment, serves all buttons; onClick tells them apart by view id.
        powerButton.setOnClickListener(this);

        volDownButton.setOnClickListener(this);
        volUpButton.setOnClickListener(this);

        chUpButton.setOnClickListener(this);
        chDownButton.setOnClickListener(this);

        muteButton.setOnClickListener(this);

        avButton.setOnClickListener(this);
        chListButton.setOnClickListener(this);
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
        // The numpad and direction buttons get the same listener but have no entry in irCodes,
        // because onClick handles them by toggling panels instead of calling pressKey.
        numpadButton.setOnClickListener(this);
        directionButton.setOnClickListener(this);
        yButton.setOnClickListener(this);
        bButton.setOnClickListener(this);
    }

    /**
     * Looks up the prebuilt pattern for the given view id, splits it into carrier and durations,
     * and hands them to the transmitter. Any failure is turned into a generic toast rather than
     * propagating to the caller.
     */
    private void sendIrCode(int viewId){
        try{
            if(irTransmitter.hasIrEmitter()){
                // With the example string "259071,52,78," this yields that exact text; a missing
                // key gives "null", which then fails the parse on the carrier and ends in the
                // toast.
                String irData = String.valueOf(irCodes.get(viewId));
                // String.split drops trailing empty strings, so the trailing comma left by
                // buildIrPattern adds no element: "259071,52,78," splits into three items.
                String[] tempArray = irData.split(",");
                // The first element is the carrier, so the duration array is one shorter; for
                // three items it holds two durations, 52 and 78.
                int []irPattern = new int[tempArray.length -1];
                for(int i = 0 ; i<irPattern.length;i++){
                    irPattern[i] = Integer.parseInt(tempArray[i+1]);
                }
                // If buildIrPattern had failed and stored the raw hex text, there is no comma,
                // tempArray has one element, and parsing it as a decimal int throws, which the
                // handlers below catch.
                irTransmitter.transmit(Integer.parseInt(tempArray[0]),irPattern);
            }else {
                // No emitter: nothing is transmitted and the user sees the overlay instead.
                showNoIrLayout();
            }
        }catch (NullPointerException npe){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        }catch (Exception e){
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong),Toast.LENGTH_LONG).show();
        }

    }
    /**
     * Shows the no-emitter overlay and attaches its two button handlers. Calling it again just
     * replaces those handlers, so repeated taps on a device without an emitter do not stack
     * listeners.
     */
    private void showNoIrLayout(){
        rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
            }
        });
        // Opens SmartRemoteMainConnectionActivity and finishes the hosting activity, so back
        // navigation does not return to this remote.
        rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
                getActivity().finish();
            }
        });
    }

    /**
     * Inflates and wires the view only on the first call and returns the cached view afterwards;
     * the transmitter singleton is fetched here, so sendIrCode relies on this having run before
     * any click.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
            bindViews();

            irHelper = IrHelper.getInstance(context);
            ConsumerIrManager mCIR = (ConsumerIrManager)
                    context.getSystemService(Context.CONSUMER_IR_SERVICE);

            irTransmitter = IrTransmitter.getInstance(context);
            // Any exception while probing the emitter or its carrier ranges is swallowed, so view
            // creation still returns rootView on hardware that lacks IR support.
            try{
                irTransmitter.hasIrEmitter();
                if (irTransmitter.hasIrEmitter()) {
                    ConsumerIrManager.CarrierFrequencyRange[] freqs = irTransmitter.getCarrierFrequencies();
                    for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
                        range.getMinFrequency();
                        range.getMaxFrequency();
                    }
                }
            }catch(Exception e){
            }
        }
        return rootView;
    }

    // Converts a hex IR code into "frequency,duration,duration,..."; returns the input unchanged if it cannot be parsed.
    protected String buildIrPattern(String irCmd) {
        // Starts as the input so that any parse failure below returns the hex text unchanged.
        String result = irCmd;


        try{

            // Tokens are split on single spaces and copied into an ArrayList because Arrays.asList
            // alone is fixed-size and would reject the remove calls that follow.
            List<String> cmdArray = new ArrayList<String>(Arrays.asList(irCmd.split(" ")));
            cmdArray.remove(0);
            // After the first token is dropped, the second becomes the head of the list and is
            // read as a hex carrier value; for an example input "0000 0010 0000 0001 0002 0003"
            // this gives 16.
            int frequency = Integer.parseInt(cmdArray.remove(0), 16);
            // The next two header tokens are discarded, leaving only the duration words; in the
            // example those are 0002 and 0003.
            cmdArray.remove(0);
            cmdArray.remove(0);
            for (int i = 0; i < cmdArray.size(); i++) {
                int data = Integer.parseInt(cmdArray.get(i), 16);

                // Each duration word is scaled by 26, so the example's 2 and 3 become 52 and 78,
                // stored back as decimal text.
                data = data * 26;

                cmdArray.set(i, Integer.toString(data));
            }

            // The carrier goes at the front: for 16 this is (int)(1000000 / 3.859936), which is
            // 259071. A carrier token of zero does not throw here, because dividing by 0.0 gives
            // Infinity and the int cast clamps it to Integer.MAX_VALUE.
            cmdArray.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));

            // Every element is appended with a trailing comma, so the example becomes
            // "259071,52,78,"; sendIrCode depends on split discarding that last empty piece.
            result = "";
            for(String teemp : cmdArray){
                result = result+teemp+",";
            }

        }catch (Exception e){
        }

        return result;
    }

    /**
     * Entry point for all transmitting keys; it vibrates for 100 ms after every tap whether or not
     * the transmission succeeded, so the user gets feedback even on failure.
     */
    public void pressKey(int code) {
        try {
            sendIrCode(code);
        } catch (Exception e) {
        }
        // Takes the vibrator from the stored context; this needs onCreateView to have set context
        // before any click.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // API 26 and later use VibrationEffect with the default amplitude; older versions use the
        // plain duration call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }



    @Override
    public void onClick(View v) {
        // Every transmitting case passes its own view id on to pressKey, and that id is the key
        // used in irCodes, so adding a key means adding a layout id, an irCodes entry in bindViews
        // and a case here.
        switch(v.getId()){
            case R.id.voldown:{
                pressKey(R.id.voldown);
            }break;
            case R.id.volup:{
                pressKey(R.id.volup);
            }break;
            case R.id.mute:{
                pressKey(R.id.mute);
            }break;

            case R.id.chanel_down:{
                pressKey(R.id.chanel_down);
            }break;
            case R.id.chanel_up:{
                pressKey(R.id.chanel_up);
            }break;

            case R.id.power:{
                pressKey(R.id.power);
            }break;

            case R.id.chanel_list:{
                pressKey(R.id.chanel_list);
            }break;
            case R.id.index:{
                pressKey(R.id.index);
            }break;
            case R.id.btn_av:{
                pressKey(R.id.btn_av);
            }break;




            case R.id.btn_one:{
                pressKey(R.id.btn_one);
            }break;
            case R.id.btn_two:{
                pressKey(R.id.btn_two);
            }break;
            case R.id.btn_three:{
                pressKey(R.id.btn_three);
            }break;
            case R.id.btn_four:{
                pressKey(R.id.btn_four);
            }break;
            case R.id.btn_five:{
                pressKey(R.id.btn_five);
            }break;
            case R.id.btn_six:{
                pressKey(R.id.btn_six);
            }break;
            case R.id.btn_seven:{
                pressKey(R.id.btn_seven);
            }break;
            case R.id.btn_eight:{
                pressKey(R.id.btn_eight);
            }break;
            case R.id.btn_nine:{
                pressKey(R.id.btn_nine);
            }break;
            case R.id.btn_zero:{
                pressKey(R.id.btn_zero);
            }break;


            case R.id.button_up:{
                pressKey(R.id.button_up);
            }break;
            case R.id.button_left:{
                pressKey(R.id.button_left);
            }break;
            case R.id.button_ok:{
                pressKey(R.id.button_ok);
            }break;
            case R.id.button_right:{
                pressKey(R.id.button_right);
            }break;
            case R.id.button_down:{
                pressKey(R.id.button_down);
            }break;


            case R.id.menu:{
                pressKey(R.id.menu);
            }break;
            case R.id.r_buttton:{
                pressKey(R.id.r_buttton);
            }break;
            case R.id.g_buttton:{
                pressKey(R.id.g_buttton);
            }break;
            // Swaps the colour-key panel for the number pad; visibility is set outside the try
            // block, so the switch still happens if the shared fade animations are unavailable and
            // throw.
            case R.id.numpad_buttton:{
                rgbyLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                }catch (Exception e){}
                numbersLayout.setVisibility(View.VISIBLE);
            }break;
            // Reverse of the numpad case: brings the colour-key panel back and hides the number
            // pad, again with the animations as optional extras.
            case R.id.direction_buttton:{
                rgbyLayout.setVisibility(View.VISIBLE);
                numbersLayout.setVisibility(View.GONE);
                try {
                    rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
                    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
                }catch (Exception e){}

            }break;
            case R.id.b_buttton:{
                pressKey(R.id.b_buttton);
            }break;
            case R.id.y_buttton:{
                pressKey(R.id.y_buttton);
            }break;


        }
    }
}
