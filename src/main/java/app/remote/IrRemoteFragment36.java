/*
 * Drives an on-screen TV remote that sends infrared patterns through IrTransmitter. onCreateView
 * inflates the layout once and keeps it. initViews then binds every button to this fragment as
 * click listener and fills irCodes, keyed by button view id, with timing strings that toTimings
 * builds from hex codes. A click runs onClick, then pressButton, then sendCode, which splits the
 * stored string into a carrier frequency and a duration array and transmits it when an emitter is
 * reported, or else shows the no-IR overlay. A short vibration follows, and two buttons swap
 * rgbyLayout and numbersLayout instead of sending.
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
 * All fields stay null until onCreateView inflates rootView and runs initViews, so clicks,
 * pressButton and sendCode assume that setup has already happened.
 */
public class IrRemoteFragment36 extends Fragment implements View.OnClickListener
{
	

	  RelativeLayout rootLayout ,numbersLayout;
	  LinearLayout volBg ,chBg;
	  ImageView padBg;
	  ImageView powerButton,volDownButton,volUpButton ,chanelUpButton ,chanelDownButton ,muteButton,btnAv ,chanelListButton,
              indexButton;
	  ImageView btnOne ,btnTwo ,btnThree , btnFour,  btnFive,  btnSix,  btnSeven,  btnEight,  btnNine,  btnZero;
	  ImageView buttonUp ,buttonLeft, buttonRight ,buttonDown,buttonOk;
	  ImageView menuButton , rButton ,gButton,numpadButton,directionButton,yButton,bButton;
	  ConstraintLayout  rgbyLayout;
	  View rootView;
	  LinearLayout topLayout ;
	  Context context;
		/**
		 * Raw SparseArray whose keys are R.id values of the buttons and whose values are the
		 * comma-separated strings returned by toTimings; because it is raw, get returns Object.
		 */
		SparseArray irCodes;
	   IrTransmitter irTransmitter;
	   IrHelper remotePrefs;

	private void initViews() {
        rootLayout=(RelativeLayout)rootView.findViewById(R.id.root_layout);
        chBg=(LinearLayout) rootView.findViewById(R.id.ch_bg);
        volBg=(LinearLayout) rootView.findViewById(R.id.vol_bg);
        padBg=(ImageView) rootView.findViewById(R.id.pad_bg);
        powerButton=(ImageView) rootView.findViewById(R.id.power);
        volDownButton=(ImageView) rootView.findViewById(R.id.voldown);
        volUpButton=(ImageView) rootView.findViewById(R.id.volup);
        chanelUpButton=(ImageView) rootView.findViewById(R.id.chanel_up);
        chanelDownButton=(ImageView) rootView.findViewById(R.id.chanel_down);
        muteButton=(ImageView) rootView.findViewById(R.id.mute);
        btnAv=(ImageView) rootView.findViewById(R.id.btn_av);
        chanelListButton=(ImageView) rootView.findViewById(R.id.chanel_list);
        indexButton=(ImageView) rootView.findViewById(R.id.index);
        btnOne=(ImageView) rootView.findViewById(R.id.btn_one);
        btnTwo=(ImageView) rootView.findViewById(R.id.btn_two);
        btnThree=(ImageView) rootView.findViewById(R.id.btn_three);
        btnFour=(ImageView) rootView.findViewById(R.id.btn_four);
        btnFive=(ImageView) rootView.findViewById(R.id.btn_five);
        btnSix=(ImageView) rootView.findViewById(R.id.btn_six);
        btnSeven=(ImageView) rootView.findViewById(R.id.btn_seven);
        btnEight=(ImageView) rootView.findViewById(R.id.btn_eight);
        btnNine=(ImageView) rootView.findViewById(R.id.btn_nine);
        btnZero=(ImageView) rootView.findViewById(R.id.btn_zero);
        topLayout=(LinearLayout)rootView.findViewById(R.id.top_layout);
		 rgbyLayout=(ConstraintLayout)rootView.findViewById(R.id.rgby_lo);
		 numbersLayout=(RelativeLayout)rootView.findViewById(R.id.numbers_layout);
		 buttonUp=(ImageView) rootView.findViewById(R.id.button_up);
		 buttonLeft=(ImageView) rootView.findViewById(R.id.button_left);
		 buttonRight=(ImageView) rootView.findViewById(R.id.button_right);
		 buttonDown=(ImageView) rootView.findViewById(R.id.button_down);
		 buttonOk=(ImageView) rootView.findViewById(R.id.button_ok);
		 menuButton=(ImageView) rootView.findViewById(R.id.menu);
		 rButton=(ImageView) rootView.findViewById(R.id.r_buttton);
		 gButton=(ImageView)rootView.findViewById(R.id.g_buttton);
		 numpadButton=(ImageView)rootView.findViewById(R.id.numpad_buttton);
		 directionButton=(ImageView)rootView.findViewById(R.id.direction_buttton);
		 yButton=(ImageView)rootView.findViewById(R.id.y_buttton);
		 bButton=(ImageView)rootView.findViewById(R.id.b_buttton);
		 // The top bar is always hidden for this remote, whatever the layout declares.
		 topLayout.setVisibility(View.GONE);
		 //-------------------IR CODES-------------------
		  irCodes= new SparseArray();

			 // Each key is the id of the button whose click sends this code, so onClick can pass
			 // view.getId() straight through; the hex text is converted once here rather than on
			 // every press.
			 irCodes.put(R.id.voldown, toTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 09b7"));
			 irCodes.put(R.id.volup, toTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 09b7"));
			 irCodes.put(R.id.chanel_up, toTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 09b7"));
			 irCodes.put(R.id.chanel_down, toTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 09b7"));
			 irCodes.put(R.id.mute, toTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 09b7"));
			 irCodes.put(R.id.btn_av, toTimings("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40"));
			 irCodes.put(R.id.chanel_list, toTimings("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0A40"));
			 irCodes.put(R.id.index, toTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0020 0020 09b7"));

			 irCodes.put(R.id.btn_one, toTimings("0000 0073 000D 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 09b7"));
			 irCodes.put(R.id.btn_two, toTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 09b7"));


			 irCodes.put(R.id.btn_three, toTimings("0000 0073 000D 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 09b7"));
			 irCodes.put(R.id.btn_four, toTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 09b7"));
			 irCodes.put(R.id.btn_five, toTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 09b7"));
			 irCodes.put(R.id.btn_six, toTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 09b7"));
			 irCodes.put(R.id.btn_seven, toTimings("0000 0073 000D 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 09b7"));
			 irCodes.put(R.id.btn_eight, toTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 09b7"));
			 irCodes.put(R.id.btn_nine, toTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 09b7"));
			 irCodes.put(R.id.btn_zero, toTimings("0000 0073 000D 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 09b7"));







			 irCodes.put(R.id.power, toTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 09b7"));
			 irCodes.put(R.id.menu, toTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 09b7"));
			 irCodes.put(R.id.r_buttton, toTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 09b7"));
			 irCodes.put(R.id.g_buttton, toTimings("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0040 09b7"));
			 irCodes.put(R.id.y_buttton, toTimings("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0040 09b7"));
			 irCodes.put(R.id.b_buttton, toTimings("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0020 0020 09b7"));

			 irCodes.put(R.id.button_up, toTimings("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 09b7"));
			 irCodes.put(R.id.button_left, toTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 09b7"));
			 irCodes.put(R.id.button_right, toTimings("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 09b7"));
			 irCodes.put(R.id.button_down, toTimings("0000 0073 000C 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 09b7"));
			 irCodes.put(R.id.button_ok, toTimings("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0040 0020 09b7"));
        // Listeners go on after irCodes is filled, so no click can reach sendCode before the map
        // exists; numpad_buttton and direction_buttton are registered too but have no irCodes
        // entry and are handled separately in onClick.
        powerButton.setOnClickListener(this);
        volDownButton.setOnClickListener(this);
		  volUpButton.setOnClickListener(this);
        chanelUpButton.setOnClickListener(this);
        chanelDownButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
		  btnAv.setOnClickListener(this);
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
		  rButton.setOnClickListener(this);
		  gButton.setOnClickListener(this);
		  numpadButton.setOnClickListener(this);
		  directionButton.setOnClickListener(this);
		  yButton.setOnClickListener(this);
		  bButton.setOnClickListener(this);



    }

	private void sendCode(int code) {

       try {
            if (irTransmitter.hasIrEmitter()) {
                // For a stored value like "36044,888,888,...," the split gives the frequency at
                // index 0 followed by the durations, with the trailing empty field dropped; an id
                // missing from the map yields the text "null", which fails parsing below and ends
                // in the toast.
                String[] timings = String.valueOf(irCodes.get(code)).split(",");

				// The pattern skips index 0, so n durations after the frequency give an array of
				// length n.
				int[] patern = new int[timings.length - 1];
				for (int i = 0; i < timings.length - 1; i++) {
					patern[i] = Integer.parseInt(timings[i + 1]);
				}

				// If toTimings could not convert a code, the stored value is still the
				// space-separated hex text, so timings has one element, parseInt throws, and the
				// generic catch shows the toast.
				irTransmitter.transmit(Integer.parseInt(timings[0]), patern);
            }
           else
            {
                // Sending is skipped entirely when the transmitter reports no emitter; the overlay
                // is shown instead.
                showNoIrLayout();
            }
        }catch(NullPointerException e) {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();

        }catch(Exception e)
        {
            Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    } 
/**
 * Each call sets the two listeners again, and setOnClickListener replaces the earlier ones, so
 * repeated presses without an emitter do not stack handlers.
 */
private void showNoIrLayout() {
     rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
	 rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             // Closing only hides the overlay; the next press without an emitter shows it again.
             rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
         }
     });

	 rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
             // Opens the connection screen and finishes the host activity, so the user leaves this
             // remote rather than returning to it with Back.
             getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
             getActivity().finish();
         }
     });



 }
  
	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
       // context is refreshed on every call, even when the cached rootView is reused.
       context=getActivity();
		// The inflated view is kept in a field, so when the fragment's view is recreated the same
		// tree and its listeners are returned without inflating again.
		if (rootView == null){
			rootView = layoutInflater.inflate(R.layout.activity_haier_1, viewGroup, false);
            // initViews needs rootView assigned first, because every lookup in it goes through
            // rootView.findViewById.
            initViews();
			remotePrefs = IrHelper.getInstance(context);
			ConsumerIrManager mCIR = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
			// irTransmitter is assigned only after initViews, but it is needed only when a button
			// is pressed, not during initViews itself.
			irTransmitter=IrTransmitter.getInstance(context);
			try {
				irTransmitter.hasIrEmitter();
			}catch (Exception e)
			{

			}

			// Carrier frequency ranges are read only when an emitter is reported, and any
			// exception is swallowed so that view creation still completes.
			try {
				if (irTransmitter.hasIrEmitter()) {

					ConsumerIrManager.CarrierFrequencyRange[] freqs = irTransmitter.getCarrierFrequencies();
					for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
						range.getMinFrequency();
						range.getMaxFrequency();
					}
				}
			}
			catch (Exception e)
			{
			}
	      }
		return this.rootView;

	}
// Converts a Pronto hex code into "frequency,duration,duration,..."; returns the input unchanged if it cannot be parsed
protected String toTimings(String reverseConverted) {
	String buffer=reverseConverted;
		List<String> list;
		try {
	// Tokens are split on single spaces; a doubled space would produce an empty token, which fails
	// hex parsing and lands in the catch.
	list = new ArrayList<String>(Arrays.asList(reverseConverted.split(" ")));
		// The first word is discarded and never used in the output.
		list.remove(0);
		// The second word is the hex value that scales both the output frequency and every
		// duration.
		int frequency = Integer.parseInt(list.remove(0), 16);
		// For 0073, which is 115, 115 * 0.241246 is about 27.74, and 1000000 divided by that gives
		// 36044 after the int cast truncates; durations below are rounded instead.
		String frequencyP = Integer.toString((int) (1000000 / (frequency * 0.241246)));
		// Two more header words are dropped here, so the loop sees only duration words.
		list.remove(0);
		list.remove(0);
		for (int i = 0; i < list.size(); i++) {
			// Each duration is the hex word times the carrier period, word * 0.241246 µs. For
			// example, at 0073, 0020 (32) becomes 888 and 0040 (64) becomes 1776.
			list.set(i, Integer.toString((int) Math.round(Integer.parseInt(list.get(i), 16) * frequency * 0.241246)));
		}
		// The frequency is placed at index 0, which is where sendCode reads it as timings[0].
		list.add(0, frequencyP);
		 // The output keeps a trailing comma, e.g. "36044,888,888,...,". sendCode relies on
		 // String.split dropping the empty last field.
		 buffer = "";
		for (String s : list) {
			buffer += (s + ",");
		}
	}catch (Exception e)
	{

	}
		// buffer is reset to empty only after every word has parsed, so any failure returns the
		// original hex text unchanged.
		return buffer;
}
	/**
	 * Every press vibrates, including when sendCode found no emitter or failed to parse a code,
	 * because the vibration runs after the try block regardless of its outcome.
	 */
	public void pressButton(int code) {
    	try {
			sendCode(code);
		}
		catch (Exception e)
		{

		}
		// context is the activity captured in onCreateView, so this must not run before the view
		// has been created.
		Vibrator v = (Vibrator) context.getSystemService(context.VIBRATOR_SERVICE);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// VibrationEffect requires API 26
			v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
		}
		else
		{
			// Fallback for releases before API 26, using the single-duration vibrate call with the
			// same 100 ms length.
			v.vibrate(100);
		}

    }

	@Override
	public void onClick(View view)
	{
		// Every IR button passes its own view id, so a button's id and its irCodes key must stay
		// identical; an id matched by no case does nothing.
		switch (view.getId())
		{
			case R.id.btn_av:
				pressButton(view.getId());
				break;
			case R.id.chanel_up:
				pressButton(view.getId());
				break;
			case R.id.chanel_down:
				pressButton(view.getId());
				break;
			case R.id.chanel_list:
				pressButton(view.getId());
				break;
			case R.id.volup:
				pressButton(view.getId());
				break;
			case R.id.voldown:
				pressButton(view.getId());
				break;
			case R.id.index:
				pressButton(view.getId());
				break;
				case R.id.power:
				pressButton(view.getId());
				break;
			case R.id.mute:
				pressButton(view.getId());
				break;

			case R.id.menu:
				pressButton(view.getId());
				break;
			case R.id.r_buttton:
				pressButton(view.getId());
				break;
			case R.id.g_buttton:
				pressButton(view.getId());
				break;
			case R.id.y_buttton:
				pressButton(view.getId());
				break;
			case R.id.b_buttton:
				pressButton(view.getId());
				break;	
			case R.id.button_up:
				pressButton(view.getId());
				break;
			case R.id.button_left:
				pressButton(view.getId());
				break;
			case R.id.button_right:
				pressButton(view.getId());
				break;
			case R.id.button_down:
				pressButton(view.getId());
				break;
			case R.id.button_ok:
				pressButton(view.getId());
				break;				

			case R.id.btn_one:
				pressButton(view.getId());
				break;
			case R.id.btn_two:
				pressButton(view.getId());
				break;
			case R.id.btn_three:
				pressButton(view.getId());
				break;
			case R.id.btn_four:
				pressButton(view.getId());
				break;
			case R.id.btn_five:
				pressButton(view.getId());
				break;
			case R.id.btn_six:
				pressButton(view.getId());
				break;
			case R.id.btn_seven:
				pressButton(view.getId());
				break;
			case R.id.btn_eight:
				pressButton(view.getId());
				break;
			case R.id.btn_nine:
				pressButton(view.getId());
				break;
			case R.id.btn_zero:
				pressButton(view.getId());
				break;
			// Switches to the number pad: rgbyLayout is hidden first, and numbersLayout is made
			// visible only after the animations are set.
			case R.id.numpad_buttton:
				rgbyLayout.setVisibility(View.GONE);
				// The fade animations are static fields of SmartRemoteSelectTVBrands; any
				// exception while applying them is swallowed so the panel swap still happens.
				try {
					rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
					numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
				}catch (Exception e)
				{

				}
				numbersLayout.setVisibility(View.VISIBLE);
				break;
			// Reverses the number pad swap, but here both visibilities are set before the
			// animations are applied.
			case R.id.direction_buttton:
				rgbyLayout.setVisibility(View.VISIBLE);
				numbersLayout.setVisibility(View.GONE);
				try {
					rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
					numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);

				}catch (Exception e)
				{

				}
				break;



		}
	}
}
