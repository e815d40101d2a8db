package de.brilefen.bridgekid3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Starts the app as Android does and drives its screens as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected BridgeKidActivity main;

	/** Starts the launcher activity that the manifest names, from the package manager's launch intent. */
	protected BridgeKidActivity startApp() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		main = (BridgeKidActivity) Robolectric.buildActivity(launcher, launch).setup().get();
		return main;
	}

	/** Picks level and board on the main screen and confirms. */
	protected void pick(int level, int board) {
		((NumberPicker) main.findViewById(R.id.nplevel)).setValue(level);
		((NumberPicker) main.findViewById(R.id.npboard)).setValue(board);
		tap(main.findViewById(R.id.confbutt));
	}

	/** Starts the screen that the main screen asked for, as the given class. */
	protected <T extends Activity> T next(Class<T> screen) {
		Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
		assertEquals(screen.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(screen, started).setup().get();
	}

	protected GameActivity openBoard(int level, int board) throws Exception {
		startApp();
		pick(level, board);
		return next(GameActivity.class);
	}

	/** Hands a finished screen's result back to the main screen; returns the result code. */
	protected int backToMain(Activity screen) {
		ShadowActivity shadow = shadowOf(screen);
		int code = shadow.getResultCode();
		shadowOf(main).receiveResult(screen.getIntent(), code, shadow.getResultIntent());
		return code;
	}

	/**
	 * Plays the board to its end: North's or South's first card, in hand order or backwards, that
	 * the table takes, and each full trick confirmed. No card is laid twice, West's and East's come
	 * from the defenders' hands, and each hand loses one card a trick. Returns the winners of the tricks.
	 */
	protected static List<String> playToEnd(GameActivity game, boolean backwards) {
		List<String> winners = new ArrayList<String>(), laid = new ArrayList<String>();
		while (!boardOver()) {
			if (game.confbutton.getVisibility() == View.VISIBLE) {
				for (Bridgecard card : new Bridgecard[] { Bridgecard.playcardwest, Bridgecard.playcardnord,
						Bridgecard.playcardost, Bridgecard.playcardsued }) {
					assertFalse("laid twice: " + card.suit + "/" + card.rank, laid.contains(card.suit + "/" + card.rank));
					laid.add(card.suit + "/" + card.rank);
				}
				assertTrue(inDefendersHands(Bridgecard.playcardwest) && inDefendersHands(Bridgecard.playcardost));
				confirm(game);
				winners.add(Bridgecard.winner_of_trick);
				for (Bridgecard[] hand : new Bridgecard[][] { Bridgecard.west, Bridgecard.nord, Bridgecard.ost, Bridgecard.sued }) {
					assertEquals(Bridgecard.counter, Collections.frequency(Arrays.asList(hand), null));
				}
			} else {
				assertTrue("no card can be played", playFrom(game.nord, backwards) || playFrom(game.sued, backwards));
			}
		}
		return winners;
	}

	/**
	 * Confirms the full trick and waits for the table to clear: then it is empty, or West or East,
	 * having won, has led the next trick by itself.
	 */
	protected static void confirm(GameActivity game) {
		tap(game.confbutton);
		idle(1600);
		boolean over = boardOver();
		assertEquals(!over && Bridgecard.winner_of_trick.equals("West") ? 1 : 0, game.west.getChildCount());
		assertEquals(!over && Bridgecard.winner_of_trick.equals("Ost") ? 1 : 0, game.ost.getChildCount());
		assertEquals(0, game.tablenord.getChildCount() + game.tablesued.getChildCount());
	}

	private static boolean inDefendersHands(Bridgecard card) {
		for (Bridgecard[] hand : new Bridgecard[][] { Bridgecard.west, Bridgecard.ost }) {
			for (Bridgecard held : hand) {
				if (held != null && held.suit == card.suit && held.rank == card.rank) return true;
			}
		}
		return false;
	}

	/** North-South have made the contract, or East-West have beaten it. */
	private static boolean boardOver() {
		return Bridgecard.tricks_NS == Bridgecard.trickstomake || 13 - Bridgecard.tricks_OW < Bridgecard.trickstomake;
	}

	/** Taps the hand's cards until the table takes one. */
	protected static boolean playFrom(ViewGroup hand, boolean backwards) {
		int n = hand.getChildCount();
		for (int i = 0; i < n; i++) {
			tap(hand.getChildAt(backwards ? n - 1 - i : i));
			if (hand.getChildCount() < n) {
				return true;
			}
		}
		return false;
	}

	protected static void tap(View v) {
		touch(v, MotionEvent.ACTION_DOWN);
		touch(v, MotionEvent.ACTION_UP);
		idle(0);
	}

	protected static void drag(View v) {
		touch(v, MotionEvent.ACTION_DOWN);
		touch(v, MotionEvent.ACTION_MOVE);
		touch(v, MotionEvent.ACTION_CANCEL);
		idle(0);
	}

	private static void touch(View v, int action) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, 1, 1, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	protected static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
