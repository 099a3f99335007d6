/*
 * Drives an infrared TV remote screen. onCreateView inflates one layout and binds it a single
 * time, and bindViews turns one Pronto hex string per button into a "frequency,pulse,pulse,..."
 * string stored under that button's view id. Every button reports to onClick, which calls
 * pressKey; pressKey passes the view id to sendIrCode and then vibrates. sendIrCode splits the
 * stored string back into a carrier value and an int pattern and hands them to IrTransmitter, or
 * shows an overlay if there is no emitter. rootView, context, irCodes and irTransmitter are all
 * set during onCreateView and must be set before any click is handled.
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
import java.util.Iterator;
import java.util.List;

import infrared.IrHelper;
import infrared.IrTransmitter;

/**
 * Acts as the one click listener for every button found in bindViews and dispatches each click by
 * its view id.
 */
public class RemoteControlFragment14 extends Fragment implements View.OnClickListener {

	/**
	 * Inflated once and kept for the life of the fragment instance; every findViewById in this
	 * class searches it, including the overlay lookups in showNoIrDialog.
	 */
	View rootView;
	/**
	 * Reassigned to the host activity at the start of every onCreateView; toasts and vibration use
	 * it, so it is null until the view has first been created.
	 */
	Context context;

	ImageView volDown;
	ImageView volUp;
	ImageView chanelUp;
	ImageView chanelDown;
	ImageView mute;
	ImageView btnAv;
	ImageView chanelList;
	ImageView index;


	ImageView btnOne;
	ImageView btnTwo;
	ImageView btnThree;
	ImageView btnFour;
	ImageView btnFive;
	ImageView btnSix;
	ImageView btnSeven;
	ImageView btnEight;
	ImageView btnNine;
	ImageView btnZero;

	ImageView buttonUp;
	ImageView buttonLeft;
	ImageView buttonRight;
	ImageView buttonDown;
	ImageView buttonOk;

	ImageView menu;
	ImageView rButton;
	ImageView gButton;
	ImageView bButton;
	ImageView yButton;
	ImageView numpadButton;
	ImageView directionButton;
	/**
	 * Only one of these two panels is meant to show at a time; the numpad and direction toggles in
	 * onClick swap them.
	 */
	ConstraintLayout rgbyLayout;
	RelativeLayout numbersLayout;
	RelativeLayout rootLayout;
	LinearLayout volBg, chBg;
	LinearLayout topLayout;
	ImageView padBg;
	ImageView power;
	/**
	 * Raw SparseArray that maps a button's view id to the String returned by parseIrPattern; it is
	 * filled once in bindViews and read by sendIrCode.
	 */
	SparseArray irCodes;
	IrHelper irHelper;
	/**
	 * Obtained in onCreateView; sendIrCode depends on it both to check for an emitter and to send.
	 */
	IrTransmitter irTransmitter;

	/**
	 * Must run after rootView is inflated. Each cast assumes the layout holds a view of that type
	 * under that id, and a missing id leaves a null field that fails at the setOnClickListener
	 * calls below. Patterns are converted here, once, so a click only has to split and parse the
	 * stored text.
	 */
	private void bindViews(){
		rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_layout);
		chBg=(LinearLayout)rootView.findViewById(R.id.ch_bg);
		volBg=(LinearLayout)rootView.findViewById(R.id.vol_bg);
		padBg=(ImageView)rootView.findViewById(R.id.pad_bg);
		power=(ImageView)rootView.findViewById(R.id.power);
		volDown =(ImageView)rootView.findViewById(R.id.voldown);
		volUp=(ImageView)rootView.findViewById(R.id.volup);
		chanelUp=(ImageView)rootView.findViewById(R.id.chanel_up);
		chanelDown=(ImageView)rootView.findViewById(R.id.chanel_down);
		mute=(ImageView)rootView.findViewById(R.id.mute);
		btnAv=(ImageView)rootView.findViewById(R.id.btn_av);
		chanelList=(ImageView)rootView.findViewById(R.id.chanel_list);
		index=(ImageView)rootView.findViewById(R.id.index);

		btnOne=(ImageView)rootView.findViewById(R.id.btn_one);
		btnTwo=(ImageView)rootView.findViewById(R.id.btn_two);
		btnThree=(ImageView)rootView.findViewById(R.id.btn_three);
		btnFour=(ImageView)rootView.findViewById(R.id.btn_four);
		btnFive = (ImageView)rootView.findViewById(R.id.btn_five);
		btnSix = (ImageView)rootView.findViewById(R.id.btn_six);
		btnSeven = (ImageView)rootView.findViewById(R.id.btn_seven);
		btnEight=(ImageView)rootView.findViewById(R.id.btn_eight);
		btnNine=(ImageView)rootView.findViewById(R.id.btn_nine);
		btnZero=(ImageView) rootView.findViewById(R.id.btn_zero);

		topLayout = (LinearLayout) rootView.findViewById(R.id.top_layout);
		rgbyLayout = (ConstraintLayout) rootView.findViewById(R.id.rgby_lo);
		numbersLayout = (RelativeLayout) rootView.findViewById(R.id.numbers_layout);

		buttonUp=(ImageView) rootView.findViewById(R.id.button_up);
		buttonLeft=(ImageView) rootView.findViewById(R.id.button_left);
		buttonRight=(ImageView) rootView.findViewById(R.id.button_right);
		buttonDown=(ImageView) rootView.findViewById(R.id.button_down);
		buttonOk=(ImageView) rootView.findViewById(R.id.button_ok);
		menu=(ImageView) rootView.findViewById(R.id.menu);
		rButton=(ImageView) rootView.findViewById(R.id.r_buttton);
		gButton=(ImageView) rootView.findViewById(R.id.g_buttton);
		numpadButton=(ImageView) rootView.findViewById(R.id.numpad_buttton);
		directionButton=(ImageView) rootView.findViewById(R.id.direction_buttton);
		yButton=(ImageView) rootView.findViewById(R.id.y_buttton);
		bButton=(ImageView) rootView.findViewById(R.id.b_buttton);

		// Hides the top strip of this layout; nothing in this class makes it visible again.
		topLayout.setVisibility(View.GONE);

		// Pronto hex codes, keyed by the id of the button that sends them
		irCodes = new SparseArray<>();
		// Each entry is converted at bind time. Here the second word 006D is 109, which gives
		// 1000000 / (109 × 0.241246) ≈ 38028 after the int cast. The first pulse word 0157 is 343,
		// and 343 × 26 = 8918, so the stored text begins "38028,8918,4446,...".
		irCodes.put(R.id.voldown,
		parseIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0015 05FA 0156 0055 0016 05FA"));
		irCodes.put(R.id.volup,
				parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 05F8 0155 0054 0016 0E40"));
		irCodes.put(R.id.chanel_up,
				parseIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F8 0156 0055 0016 0E45"));
		irCodes.put(R.id.chanel_down,
				parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F8 0155 0055 0016 05F8"));
		irCodes.put(R.id.mute,
				parseIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA"));
		irCodes.put(R.id.btn_av,
				parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 05F9 0155 0055 0016 05F"));
		irCodes.put(R.id.chanel_list,
				parseIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0016 05F8"));
		irCodes.put(R.id.index,
				parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0155 0055 0016 05F7"));
		irCodes.put(R.id.btn_one,
				parseIrPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 05F9 0155 0055 0015 0E43"));
		irCodes.put(R.id.btn_two,
				parseIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 05F7 0155 0055 0016 05F7"));
		irCodes.put(R.id.btn_three,
				parseIrPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0155 0055 0015 0E44"));
		irCodes.put(R.id.btn_four,
				parseIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F6 0155 0055 0016 05F6"));
		irCodes.put(R.id.btn_five,
				parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F7 0155 0055 0015 0E43"));
		irCodes.put(R.id.btn_six,
				parseIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0157 0055 0015 05F7"));
		irCodes.put(R.id.btn_seven,
				parseIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F7 0156 0055 0015 0E44"));
		irCodes.put(R.id.btn_eight,
				parseIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F8 0157 0055 0015 05F8"));
		irCodes.put(R.id.btn_nine,
				parseIrPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0016 05F8"));
		irCodes.put(R.id.btn_zero,
				parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F7 0155 0055 0016 05F7"));
		irCodes.put(R.id.power,
				parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 05F7 0155 0055 0016 05F7"));
		irCodes.put(R.id.menu,
				parseIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F6 0155 0055 0016 05F6"));
		irCodes.put(R.id.r_buttton,
				parseIrPattern("0000 006D 0022 0002 0156 00AB 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 05EC 0156 0056 0014 0E44"));
		irCodes.put(R.id.g_buttton,
				parseIrPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05ED 0155 0056 0015 0E44"));
		irCodes.put(R.id.y_buttton,
				parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0156 0056 0015 0E44"));
		irCodes.put(R.id.b_buttton,
				parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0156 0055 0015 0E44"));
		irCodes.put(R.id.button_up,
				parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 05F7 0156 0055 0016 05F7"));
		irCodes.put(R.id.button_left,
				parseIrPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 05F9 0155 0055 0016 05F9"));
		irCodes.put(R.id.button_right,
				parseIrPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F9 0155 0055 0016 05F9"));
		irCodes.put(R.id.button_down,
				parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 05F9 0155 0055 0016 05F9"));
		irCodes.put(R.id.button_ok,
				parseIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 05FA 0156 0055 0016 05FA"));

		// The two panel toggles are wired here too, but they have no entry in irCodes, and onClick
		// never passes them to sendIrCode.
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

	/**
	 * padCode is a view id, not an IR command, so only ids given an entry in bindViews produce a
	 * signal. Any failure, from an unset transmitter to a malformed stored string, ends in the
	 * same long toast and does not propagate to the caller.
	 */
	private void sendIrCode(int padCode){

		try {
				if(irTransmitter.hasIrEmitter()) {
					// stored form is "frequency,pulse,pulse,..."
					String pText = String.valueOf(irCodes.get(padCode));
					// split drops the empty string left after parseIrPattern's trailing comma, so
					// arr holds the frequency and then exactly the pulses. For example,
					// "38028,8918,4446," gives three elements and a two-element pattern.
					String[] arr = pText.split(",");
					int[] pat = new int[arr.length - 1];
					for(int ii = 0 ; ii < pat.length ; ii++)
						pat[ii] = Integer.parseInt(arr[ii+1]);
					// arr[0] is parsed only after the pattern loop. A string that was never
					// converted has no commas, so the loop does nothing and the failure comes
					// here.
					irTransmitter.transmit(Integer.parseInt(arr[0]), pat);
				}else{
					// Nothing is sent in this branch; the overlay takes the place of the error
					// toast.
					showNoIrDialog();
				}
		} catch (NullPointerException e) {
			Toast.makeText(
					context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG
			).show();
		} catch (Exception e2) {
			Toast.makeText(
					context, getResources().getString(R.string.opps_something_went_wrong), Toast.LENGTH_LONG
			).show();
		}
	}

	/**
	 * Shows an overlay that is part of this fragment's own layout rather than a separate dialog.
	 * The listeners are set again on each call and replace the earlier ones, so repeated calls do
	 * not stack handlers.
	 */
	private void showNoIrDialog(){
		rootView.findViewById(R.id.no_ir_layout).setVisibility(View.VISIBLE);
		rootView.findViewById(R.id.no_ir_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Closing only hides the overlay; no state is reset, so the next send without an
				// emitter shows it again.
				rootView.findViewById(R.id.no_ir_layout).setVisibility(View.GONE);
			}
		});

		rootView.findViewById(R.id.no_ir_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Opens the connection screen and finishes the host activity, which also ends this
				// fragment; getActivity() must be non-null when the button is tapped.
				getActivity().startActivity(new Intent(getActivity(), SmartRemoteMainConnectionActivity.class));
				getActivity().finish();
			}
		});
	}

	/**
	 * Inflates and binds only while rootView is null, so later calls return the same view with its
	 * listeners and irCodes already in place; only context is refreshed on each call.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			                 Bundle savedInstanceState) {
		context = getActivity();
		if (rootView == null) {
			rootView = inflater.inflate(
					R.layout.activity_haier_1, container, false
			);
			
			// Must follow the inflate, because every lookup in bindViews goes through rootView.
			bindViews();

			irHelper = IrHelper.getInstance(context);
			ConsumerIrManager mCIR = (ConsumerIrManager) context.getSystemService(
					Context.CONSUMER_IR_SERVICE);

			// Stored for sendIrCode; the view is not shown until this method returns, so no click
			// can reach sendIrCode before this assignment.
			irTransmitter = IrTransmitter.getInstance(context);
			try{
				irTransmitter.hasIrEmitter();
			}catch (Exception e){

			}

			try {
				if (irTransmitter.hasIrEmitter()) {
					ConsumerIrManager.CarrierFrequencyRange[] freqs = irTransmitter.getCarrierFrequencies();
					for (ConsumerIrManager.CarrierFrequencyRange range : freqs) {
						int min = range.getMinFrequency();
						int max = range.getMaxFrequency();
					}
				}
			}catch (Exception e){

			}
		}
		// Returned whether it was just inflated or kept from an earlier call.
		return rootView;

	}

	// Converts a Pronto hex code into "frequency,pulse,pulse,..."; malformed input is returned unchanged.
	protected String parseIrPattern(String timing) {
		// The first four words are a header: words one, three and four are dropped, and word two
		// sets the carrier. Every word after the header is hex-parsed and multiplied by 26. For
		// "0000 006D 0022 0002 0157 00AB ..." the list becomes [8918, 4446, ...], and then 38028
		// is put in front.
		try {
			// Copied into an ArrayList because the list from Arrays.asList has a fixed size, and
			// remove on it would throw UnsupportedOperationException.
			List<String> pattern = new ArrayList<String>(Arrays.asList(timing.split(" ")));
			// Each remove(0) shifts the list left, so these four calls take the header words in
			// order; reordering them would read the wrong word as the frequency.
			pattern.remove(0);
			// Read as base 16, so 006D becomes 109.
			int frequency = Integer.parseInt(pattern.remove(0), 16);
			pattern.remove(0);
			pattern.remove(0);
			// A word that is not hex throws NumberFormatException, and the whole conversion is
			// abandoned.
			for (int i = 0; i < pattern.size(); i++)
				pattern.set(i, Integer.toString(Integer.parseInt(pattern.get(i), 16) * 26));
			// Uses double arithmetic, and the cast truncates toward zero. A frequency word of 0000
			// divides by 0.0, giving Infinity, which the int cast turns into Integer.MAX_VALUE.
			pattern.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));
			String ir = "";
			Iterator<String> iterator = pattern.iterator(); 
			// Every element, the last one included, is followed by a comma, which split in
			// sendIrCode tolerates.
			while (iterator.hasNext())
				ir += (String) iterator.next() + ",";

			return ir;
		} catch (Exception ex) {

		}
		// Reached only on failure, such as fewer than four words (remove on an empty list throws
		// IndexOutOfBoundsException) or a non-hex word; the unchanged text then fails to parse in
		// sendIrCode.
		return timing;
	}

	/**
	 * The 100 ms buzz runs after every call, whether the send worked, failed with a toast or
	 * showed the no-emitter overlay, because sendIrCode handles its own errors and returns
	 * normally.
	 */
	public void pressKey(int keyCode){
		try {
			sendIrCode(keyCode);

		}catch (Exception e){

		}

		// Needs context, so onCreateView must already have run.
		Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
// Vibrate for 100 milliseconds
		if (Build.VERSION.SDK_INT >= 26) {
			v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
		} else {
			v.vibrate(100);
		}

	}

	@Override
	public void onClick(View v) {
		// Each code button passes its own view id as the key, so this switch maps ids straight
		// onto irCodes. A new button needs an irCodes entry, a listener in bindViews and a case
		// here.
		switch (v.getId()){
			case R.id.btn_av: pressKey(R.id.btn_av);break;
			case R.id.chanel_down: pressKey(R.id.chanel_down);break;
			case R.id.chanel_up: pressKey(R.id.chanel_up);break;
			case R.id.chanel_list: pressKey(R.id.chanel_list);break;
			case R.id.index: pressKey(R.id.index);break;
			case R.id.mute: pressKey(R.id.mute);break;
			case R.id.voldown: pressKey(R.id.voldown);break;
			case R.id.volup: pressKey(R.id.volup);break;
			case R.id.power: pressKey(R.id.power);break;

			case R.id.btn_eight: pressKey(R.id.btn_eight);break;
			case R.id.btn_five: pressKey(R.id.btn_five);break;
			case R.id.btn_four: pressKey(R.id.btn_four);break;
			case R.id.btn_nine: pressKey(R.id.btn_nine);break;
			case R.id.btn_one: pressKey(R.id.btn_one);break;
			case R.id.btn_seven: pressKey(R.id.btn_seven);break;
			case R.id.btn_six: pressKey(R.id.btn_six);break;
			case R.id.btn_three: pressKey(R.id.btn_three);break;
			case R.id.btn_two: pressKey(R.id.btn_two);break;
			case R.id.btn_zero: pressKey(R.id.btn_zero);break;

			case R.id.b_buttton: pressKey(R.id.b_buttton);break;
			case R.id.g_buttton: pressKey(R.id.g_buttton);break;
			case R.id.y_buttton: pressKey(R.id.y_buttton);break;
			case R.id.r_buttton: pressKey(R.id.r_buttton);break;

			case R.id.button_down: pressKey(R.id.button_down);break;
			case R.id.button_left: pressKey(R.id.button_left);break;
			case R.id.button_ok: pressKey(R.id.button_ok);break;
			case R.id.button_right: pressKey(R.id.button_right);break;
			case R.id.button_up: pressKey(R.id.button_up);break;
			case R.id.menu: pressKey(R.id.menu);break;

			// The colour keys are hidden before their fade-out is started. The animations are
			// shared static fields on SmartRemoteSelectTVBrands, and any exception from them is
			// swallowed so the visibility swap still completes. setAnimation only attaches the
			// fade-in to numbersLayout, while startAnimation starts the fade-out on rgbyLayout at
			// once.
			case R.id.numpad_buttton:
				rgbyLayout.setVisibility(View.GONE);
				try {
					rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
					numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
				}catch (Exception e){

				}
				numbersLayout.setVisibility(View.VISIBLE);
				break;

			// The reverse of the numpad toggle, but both visibilities change before any animation
			// is applied, so a failed animation still leaves the colour keys showing and the
			// number pad hidden.
			case R.id.direction_buttton:
				rgbyLayout.setVisibility(View.VISIBLE);
				numbersLayout.setVisibility(View.GONE);
				try {
					rgbyLayout.startAnimation(SmartRemoteSelectTVBrands.fadeInAnimation);
					numbersLayout.setAnimation(SmartRemoteSelectTVBrands.fadeOutAnimation);
				}catch (Exception e){

				}
				break;
		}
	}
}
