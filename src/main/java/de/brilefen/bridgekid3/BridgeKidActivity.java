/*
 * Start screen of the game: two number pickers choose a level from 1 to 4 and a board from 1 to
 * 13, and the button starts GameActivity for a result. The choice is kept in static fields, so it
 * outlives this instance and other classes can read it. When a launched screen returns,
 * onActivityResult starts GameActivity or GameSolution again, each with request code 1, so every
 * later result also comes back here.
 */
package de.brilefen.bridgekid3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragmentActivity;

public class BridgeKidActivity extends SherlockFragmentActivity implements
		View.OnClickListener {
	static int level, board, verkettung;
	Intent data;
	public Animation animationEinblenden;
	NumberPicker np1, np2;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		Button conf = (Button) findViewById(R.id.confbutt);
		conf.setOnClickListener(this);
		animationEinblenden = AnimationUtils
				.loadAnimation(this, R.anim.fadein);
		np1 = (NumberPicker) findViewById(R.id.nplevel);
		np1.setMaxValue(4);
		np1.setMinValue(1);
		np2 = (NumberPicker) findViewById(R.id.npboard);
		np2.setMaxValue(13);
		np2.setMinValue(1);
	}

	@Override
	public void onClick(View v) {
		level = np1.getValue();
		board = np2.getValue();
		// Only boards 1 to 3 start a game, so board is always one digit and the combined number
		// runs from 11 to 43; for example, level 2 and board 3 give "2" + "3", which is 23.
		if (board < 4) {
			// level and board digits concatenated form the deal number
			verkettung = Integer.parseInt(String.valueOf(level) + String.valueOf(board));
			Intent i = new Intent(BridgeKidActivity.this, GameActivity.class);
			startActivityForResult(i, 1);
		} else {
			// The literal 1 passed as the duration is Toast.LENGTH_LONG.
			Toast.makeText(getApplicationContext(), "Sorry, this hand is only available in the full version...", 1).show();
		}

	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Intent i;
		if (data != null) {
			// Code 1 restarts the game with the number from extra "levelboardnummer", defaulting to
			// GameActivity.levelovertake. Code 2 opens GameSolution. A null data Intent ignores
			// any code.
			if(resultCode == 1) {
				verkettung = data.getIntExtra("levelboardnummer", GameActivity.levelovertake);
				i = new Intent(BridgeKidActivity.this, GameActivity.class);

				startActivityForResult(i, 1);
			}
			else if(resultCode == 2)  {
				i = new Intent(BridgeKidActivity.this, GameSolution.class);
				startActivityForResult(i, 1);
			}
		}
	}


	@Override
	public void onBackPressed() {
		finish();
	}
}
