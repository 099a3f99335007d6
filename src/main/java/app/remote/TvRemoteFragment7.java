/*
 * Turns this fragment into an infrared TV remote. onCreateView inflates the layout once and caches
 * it. initViews binds the buttons, fills irCodes with Pronto hex strings converted by
 * convertIrPattern, and registers this fragment as the click listener. A click reaches onClick,
 * which either swaps the colour-key panel with the number pad or passes the view id to sendKey.
 * sendKey calls sendIrCode, which looks that id up in irCodes, splits the stored
 * frequency-then-durations text back into integers, hands them to the transmitter and then
 * vibrates. When the transmitter reports no emitter, showNoIrLayout shows an overlay instead of
 * sending.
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
 * Handles its own button clicks. A button's layout id is also its key in irCodes, so adding a key
 * means using the same id in the layout, in initViews and in onClick.
 */
public class TvRemoteFragment7 extends Fragment implements View.OnClickListener 
{
    /**
     * Once set, it is kept for the life of the fragment instance. Later onCreateView calls return
     * it without rerunning initViews, so codes and listeners are set up only once.
     */
    View rootView;
	 
	ConstraintLayout rgbyLayout;
	RelativeLayout numbersLayout;
	
	ImageView power, volDown, volUp, chanelUp, chanelDown, mute, btnAv, chanelList, index; 
	ImageView btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero, rButton, gButton, numpadButton, directionButton, yButton, bButton;
	ImageView buttonUp, buttonLeft, buttonRight, buttonDown, buttonOk, menu;  
	
	RelativeLayout rootLayout;
	LinearLayout topLayout, chBg, volBg;
	ImageView padBg;
	/**
	 * Assigned from getActivity() on each onCreateView call. Used for system services and toasts.
	 */
	Context context;
	
 	/**
 	 * Raw SparseArray keyed by view id, with values from convertIrPattern. get returns Object, so
 	 * sendIrCode turns the value into text with String.valueOf.
 	 */
 	SparseArray irCodes; 
	/**
	 * Used for both the emitter check and transmit in sendIrCode. It stays null until onCreateView
	 * runs past initViews, so a send before that ends in the NullPointerException catch and its
	 * toast.
	 */
	IrTransmitter irHelper; 
	IrHelper irSender; 
	
    /**
     * Must run after rootView is inflated, because every lookup goes through it. An id missing
     * from the layout leaves its field null, and the later setOnClickListener call on that field
     * throws.
     */
    private void initViews() 
    {
    	 rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_layout);
		 chBg = (LinearLayout) rootView.findViewById(R.id.ch_bg);
		 volBg = (LinearLayout) rootView.findViewById(R.id.vol_bg);
		 padBg = (ImageView) rootView.findViewById(R.id.pad_bg);
		 
		 power = (ImageView) rootView.findViewById(R.id.power);  
		 volDown = (ImageView) rootView.findViewById(R.id.voldown);
		 volUp = (ImageView) rootView.findViewById(R.id.volup);
		 chanelUp = (ImageView) rootView.findViewById(R.id.chanel_up);
		 chanelDown = (ImageView) rootView.findViewById(R.id.chanel_down);
		 mute = (ImageView) rootView.findViewById(R.id.mute);
		 btnAv = (ImageView) rootView.findViewById(R.id.btn_av);
		 chanelList = (ImageView) rootView.findViewById(R.id.chanel_list);
		 index = (ImageView) rootView.findViewById(R.id.index); 
		 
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
		 
		 topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
		 rgbyLayout = (ConstraintLayout) rootView.findViewById(R.id.rgby_lo);
		 numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);
 			 
		buttonUp = (ImageView) rootView.findViewById(R.id.button_up);
		buttonLeft = (ImageView) rootView.findViewById(R.id.button_left);
		buttonRight = (ImageView) rootView.findViewById(R.id.button_right);
		buttonDown = (ImageView) rootView.findViewById(R.id.button_down);
		buttonOk = (ImageView) rootView.findViewById(R.id.button_ok);
		menu = (ImageView) rootView.findViewById(R.id.menu);
 
		rButton = (ImageView) rootView.findViewById(R.id.r_buttton);
		gButton = (ImageView) rootView.findViewById(R.id.g_buttton);
		numpadButton = (ImageView) rootView.findViewById(R.id.numpad_buttton);
		directionButton = (ImageView) rootView.findViewById(R.id.direction_buttton);
		yButton = (ImageView) rootView.findViewById(R.id.y_buttton);
		bButton = (ImageView) rootView.findViewById(R.id.b_buttton);
		
 		// Keeps the top row hidden from the start; nothing else in this class shows it again.
 		topLayout.setVisibility(View.GONE);
		 
     	// Each code is converted here once, so a click only splits and parses text that is already
     	// converted.
     	irCodes = new SparseArray();
  
     	irCodes.put(R.id.voldown, convertIrPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 050C"));  
    	irCodes.put(R.id.volup, convertIrPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 050C")); 
		irCodes.put(R.id.chanel_up, convertIrPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 050C")); 
 		irCodes.put(R.id.chanel_down, convertIrPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 050C"));
 		irCodes.put(R.id.mute, convertIrPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 050C")); 
 		irCodes.put(R.id.btn_av, convertIrPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 050D")); 
 		irCodes.put(R.id.chanel_list, convertIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05A6 0156 0055 0015 0E48"));
  		irCodes.put(R.id.index, convertIrPattern("0000 006D 0000 0013 0130 0098 0012 0012 0012 0012 0012 0039 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0098 0012 0039 0012 0012 0012 0012 0012 0012 0012 0039 0012 0012 0012 0012 0012 0012 0012 0369"));
  
   	 	irCodes.put(R.id.btn_one, convertIrPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 050D"));
 		irCodes.put(R.id.btn_two, convertIrPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 050D"));
 		irCodes.put(R.id.btn_three, convertIrPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 050D"));
 		irCodes.put(R.id.btn_four, convertIrPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 050D"));  
 		irCodes.put(R.id.btn_five, convertIrPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 050D"));
 		irCodes.put(R.id.btn_six, convertIrPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 050D"));
 		irCodes.put(R.id.btn_seven, convertIrPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 050D"));
  		irCodes.put(R.id.btn_eight, convertIrPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 050D"));
   		irCodes.put(R.id.btn_nine, convertIrPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 050D"));
 		irCodes.put(R.id.btn_zero, convertIrPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 050D"));
 
 		irCodes.put(R.id.power, convertIrPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 050D"));
 		irCodes.put(R.id.menu, convertIrPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 050C"));
 
 		// The four colour keys have a different second word from the volume and digit entries.
 		// convertIrPattern reads that word separately for each string, so each entry is sent at
 		// its own frequency.
 		irCodes.put(R.id.r_buttton, convertIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
  		irCodes.put(R.id.g_buttton, convertIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
 		irCodes.put(R.id.y_buttton, convertIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
 		irCodes.put(R.id.b_buttton, convertIrPattern("0000 006D 0000 0013 0130 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0358"));
  
		irCodes.put(R.id.button_up, convertIrPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 050C"));
		irCodes.put(R.id.button_left, convertIrPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 050D")); 
 		irCodes.put(R.id.button_right, convertIrPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 050C"));
		irCodes.put(R.id.button_down, convertIrPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 050C"));
		irCodes.put(R.id.button_ok, convertIrPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 050C"));
 				    
       	// Listeners are set after the map is filled. numpad_buttton and direction_buttton have no
       	// irCodes entry, and onClick handles them as panel switches.
       	power.setOnClickListener(this);   			    
       	volDown.setOnClickListener(this);   			    
       	volUp.setOnClickListener(this);   			    
       	chanelUp.setOnClickListener(this);   			    
       	chanelDown.setOnClickListener(this);   			    
       	mute.setOnClickListener(this);   			    
       	btnAv.setOnClickListener(this);   			    
       	chanelList.setOnClickListener(this);   			    
       	index.setOnClickListener(this);   
       	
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
 			    				    
       	menu.setOnClickListener(this); 
       	
      	rButton.setOnClickListener(this);
      	gButton.setOnClickListener(this);
      	numpadButton.setOnClickListener(this);
      	directionButton.setOnClickListener(this);
      	yButton.setOnClickListener(this);
      	bButton.setOnClickListener(this);
    }
  

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
 		context = getActivity();
   		// Guards the inflate-and-setup block so it runs once per fragment instance. On later calls
   		// the cached view is returned as it is.
   		if (rootView == null) 
 		{
 	        rootView = inflater.inflate(R.layout.activity_haier_1, container, false);
 	   
 	        initViews();
 	        
 	        irSender = IrHelper.getInstance(context);
            ConsumerIrManager mCIR = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
            // irHelper is assigned here, before the view is returned and shown, so a click cannot
            // reach sendIrCode before it is set.
            irHelper = IrTransmitter.getInstance(context);
            
            // Both emitter queries are wrapped in a try so that any exception from the transmitter
            // is swallowed and onCreateView still returns the view.
            try
            { 
             	irHelper.hasIrEmitter();
            }
            
            catch (Exception e1) 
            {
       	}
            
            try
            {
	           	if(irHelper.hasIrEmitter()) 
	           	{ 
		           	// Reached only when an emitter is reported. The ranges are read from the same
		           	// irHelper that sendIrCode later transmits with.
		           	ConsumerIrManager.CarrierFrequencyRange[] freqs = irHelper.getCarrierFrequencies();
		           	
			           	for (ConsumerIrManager.CarrierFrequencyRange range : freqs) 
			           	{
				           	range.getMinFrequency();
				           	range.getMaxFrequency();
			           	}
	           	}
         	}
            
            catch (Exception e1) 
            {
       	}
		}
   		
		return rootView;
	}
	
    /**
     * Turns a space-separated Pronto hex string into text of the form frequency,duration,duration,
     * with a trailing comma. Example: "0000 0064 0000 0001 000A 0014" gives freq 0x64 = 100,
     * durations 10*26 = 260 and 20*26 = 520, and p = 1000000/(100*0.241246) ≈ 41451.46, truncated
     * to 41451. The result is "41451,260,520,". On any parse failure the catch returns the input
     * unchanged.
     */
    protected String convertIrPattern(String irPattern) 
    { 
         String value = irPattern; 
    
        try  
    
        { 
             // Converting pronto format to array of string values. 
             List values = new ArrayList(Arrays.asList(irPattern.split(" ")));
         
             // The first word is the format, the second the carrier; the next two are sequence lengths.
             values.remove(0);
             
             // With fewer than four words, a remove throws IndexOutOfBoundsException and the input
             // is returned as is. A word that is not hex makes parseInt throw and has the same
             // result.
             int freq = Integer.parseInt(values.remove(0) + "", 16);
         
                 values.remove(0);
                 values.remove(0);
         
                 // Converting hex burst counts to pulse durations. 
                 for (int i = 0; i < values.size(); i++) 
             
                 { 
                     // Every remaining word is scaled by the same factor. The two length words
                     // removed above are not used to split the list into sequences.
                     values.set(i, Integer.toString(Integer.parseInt(values.get(i) + "", 16) * 26));
                 } 
         
                 // Computed after the loop so the frequency is not scaled with the durations. The
                 // int cast drops the fraction. A frequency word of 0 gives Infinity, which casts
                 // to Integer.MAX_VALUE.
                 double p = (1000000.00/(freq * .241246));
              
                 // Put at index 0 so sendIrCode can read the frequency from the first
                 // comma-separated field.
                 values.add(0,Integer.toString((int) p));
             
                 value = "";
                 for(Object s: values) 
             
                 { 
                     // Leaves a trailing comma. String.split in sendIrCode drops the trailing
                     // empty field, so no extra zero-length entry appears.
                     value += s + ","; 
                 } 
         
        } 
        
        catch(Exception e) 
        
         { 
         } 
    
        return value; 
    
   } 
	
    /**
     * The vibration runs after every call, whether or not a code was sent. sendIrCode already
     * catches its own exceptions, and this outer try only guards it further.
     */
    public void sendKey(int keyCode) 
    {	
    	try 
		{ 
			sendIrCode(keyCode); 
 		}

		catch (Exception e) 
		{
		}
	
 		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE); 
  
		// VibrationEffect exists only from API 26, so older devices use the duration-only
		// overload. Both paths vibrate for 100 ms.
		if(Build.VERSION.SDK_INT >= 26) 
		{
			vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
  		} 
  	
		else 
		{
	   		vibrator.vibrate(100); 
    	}
	
    }
    
    
    /**
     * Transmits only when the emitter check passes; otherwise it shows the no-IR overlay. Any
     * failure, including a parse error, shows the same toast.
     */
    private void sendIrCode(int keyCode) 
    { 
        try   
        { 
            if (irHelper.hasIrEmitter()) 
            {
                // An id with no entry gives the text "null". Its split has one field, so the
                // pattern is empty, and parseInt("null") for the frequency throws
                // NumberFormatException, which leads to the toast.
                String irCode  = String.valueOf(irCodes.get(keyCode));
            
                String[] pattern = irCode.split(","); 
             
                // Field 0 is the frequency, so the pattern is one shorter than the split. For
                // "41451,260,520," the split gives three fields and irPattern becomes {260, 520}.
                int[] irPattern = new int[pattern.length - 1]; 
                for(int j = 0; j < irPattern.length; j++)  
            	
                { 
                	irPattern[j] = Integer.parseInt(pattern[j+1]); 
                } 
    
                // A code whose conversion failed still holds spaces and no commas. It splits into
                // one field, and parsing that field throws here before transmit is reached.
                int freq = Integer.parseInt(pattern[0]); 
               
                irHelper.transmit(freq, irPattern);
            }
                
            else 
            { 
               showNoIrLayout();	
            } 
        } 
        
        catch (NullPointerException e)  
        { 
             Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        } 
        
        catch (Exception e) 
        {
             Toast.makeText(context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG).show();
        }
    } 
  
	/**
	 * Each IR case forwards its own id, which is also its irCodes key. The numpad and direction
	 * cases only swap the two panels and send nothing.
	 */
	@Override
	public void onClick(View v) 
	{
		switch (v.getId())  
		{
			case R.id.power:
			sendKey(R.id.power); 
			break;
			
			case R.id.voldown:
			sendKey(R.id.voldown); 
			break;
			
			case R.id.volup:
			sendKey(R.id.volup); 
			break;
			
			case R.id.chanel_up:
			sendKey(R.id.chanel_up); 
			break;
			
			case R.id.chanel_down:
			sendKey(R.id.chanel_down); 
			break;
			
			case R.id.mute:
			sendKey(R.id.mute); 
			break;
			
			case R.id.btn_av:
			sendKey(R.id.btn_av); 
			break;
			
			case R.id.chanel_list:
			sendKey(R.id.chanel_list); 
			break;
			
			case R.id.index:
			sendKey(R.id.index); 
			break;
			
			case R.id.btn_one:
			sendKey(R.id.btn_one); 
			break;
			
			case R.id.btn_two:
			sendKey(R.id.btn_two); 
			break;
			
			case R.id.btn_three:
			sendKey(R.id.btn_three); 
			break;
			
			case R.id.btn_four:
			sendKey(R.id.btn_four); 
			break;
			
			case R.id.btn_five:
			sendKey(R.id.btn_five); 
			break;
			
			case R.id.btn_six:
			sendKey(R.id.btn_six); 
			break;
			
			case R.id.btn_seven:
			sendKey(R.id.btn_seven); 
			break;
			
			case R.id.btn_eight:
			sendKey(R.id.btn_eight); 
			break;
			
			case R.id.btn_nine:
			sendKey(R.id.btn_nine); 
			break;
			
			case R.id.btn_zero:
			sendKey(R.id.btn_zero); 
			break;
			
			case R.id.button_up:
			sendKey(R.id.button_up); 
			break;
			
			case R.id.button_left:
			sendKey(R.id.button_left); 
			break;
			
			case R.id.button_right:
			sendKey(R.id.button_right); 
			break;
			
			case R.id.button_down:
			sendKey(R.id.button_down); 
			break;
			
			case R.id.button_ok:
			sendKey(R.id.button_ok); 
			break;
			
			case R.id.menu:
			sendKey(R.id.menu); 
			break;
			
			case R.id.r_buttton:
			sendKey(R.id.r_buttton); 
			 break;

			case R.id.g_buttton:
			sendKey(R.id.g_buttton); 
			 break;
			 
			case R.id.y_buttton:
			sendKey(R.id.y_buttton); 
			 break;

			case R.id.b_buttton:
			sendKey(R.id.b_buttton); 
			 break;
 			 
			case R.id.numpad_buttton:
	    		 // Visibility is set outside the try, so an exception from the animation still
	    		 // leaves the number pad shown and the colour panel hidden.
	    		 rgbyLayout.setVisibility(View.GONE);
	    		 try
	    		 {
	    	     // The animations are static fields of another activity class. Any exception from
	    	     // them is ignored so the panel swap still finishes.
	    	     rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
	    	     numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
	    		 }
	    		 
	    		 catch (Exception e) 
	    		 {
	    		}
	    		 
	    	    	numbersLayout.setVisibility(View.VISIBLE);
				break;
				
				case R.id.direction_buttton:
				// The reverse of the numpad case: the colour-key panel is shown and the number pad
				// hidden, with the same animation pair swapped and any animation exception
				// ignored.
				rgbyLayout.setVisibility(View.VISIBLE);
	    		numbersLayout.setVisibility(View.GONE);
		    	try 
		    	{
		    		rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
		    	    numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
		    	} 
		    	catch (Exception e) 
		    	{
		    	}
				 break;

		}
	}
	
	
	/**
	 * Can run on every failed send. setOnClickListener replaces the previous listener, so repeated
	 * calls do not stack handlers on the close or connect buttons.
	 */
	private void showNoIrLayout()
	{
  		rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
   		
   		rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
	  			// Only hides the overlay. The next send with no emitter shows it again.
	  			rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
 			}
		});

  		rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v)
			{
				// Opens the connection screen and finishes the hosting activity, so pressing back
				// from there does not return to this remote.
				getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
				getActivity().finish();
			}
		});

	}
}
