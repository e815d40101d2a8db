/*
 * Drives the game and solution screens through their action bar tabs and the Home and Back
 * controls, and checks the main screen's side. Tab 0 opens the auction dialog, tab 1 replays the
 * board and tab 2 ends the game for the solution. Each way out must finish the shown screen, and
 * backToMain must yield 1 for replay, 2 for solution and 3 for Home or Back. The solution helper
 * chains the game's Solution tab into the GameSolution the main screen starts next. Bridgecard's
 * static play state is checked after each exit.
 */
package de.brilefen.bridgekid3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragmentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The tabs, Home and Back on the game and solution screens, through the main screen. */
public class ScreensTest extends AppTest {

	/** Job 8. */
	@Test
	public void auctionTabShowsTheBidsOnGameAndSolution() throws Exception {
		// Board 1 of level 1 is the deal whose auction assertAuction expects, on both screens.
		GameActivity game = openBoard(1, 1);
		assertAuction(game);
		GameSolution solution = solution(game);
		// The dialog closed on the game screen must still be closed once the solution screen is
		// up, before that screen's own Auction tab is tapped.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertAuction(solution);
		// After switching to tab 2, assertAuction selects tab 0 again, so the dialog must open
		// once more after the selection has moved away.
		solution.getSupportActionBar().getTabAt(2).select();
		assertAuction(solution);
	}

	/** Job 9: Replay from the game and from the solution screen starts the same board afresh. */
	@Test
	public void replayStartsTheSameBoardAfresh() throws Exception {
		GameActivity game = openBoard(2, 3);
		playFrom(game.nord, false);
		playFrom(game.sued, false);
		confirm(game);
		assertEquals(1, Bridgecard.counter);
		// Tab 1 is Replay; it must finish the game even with a card on the table and the counter
		// at 1.
		game.getSupportActionBar().getTabAt(1).select();
		assertTrue(game.isFinishing());
		assertEquals(1, backToMain(game));
		assertFresh(next(GameActivity.class));

		// The same board again, this time replayed from the solution screen rather than from a
		// game in progress.
		GameSolution solution = solution(openBoard(2, 3));
		solution.getSupportActionBar().getTabAt(1).select();
		assertTrue(solution.isFinishing());
		assertEquals(1, backToMain(solution));
		assertFresh(next(GameActivity.class));
	}

	/** Job 10: the Solution tab shows all four hands and the deal's solution text. */
	@Test
	public void solutionTabShowsAllHandsAndTheSolution() throws Exception {
		GameSolution solution = solution(openBoard(1, 2));
		assertEquals("Level 1 Board 2", solution.getSupportActionBar().getTitle());
		assertEquals(13, solution.solnord.getChildCount());
		assertEquals(13, solution.solsued.getChildCount());
		assertEquals(13, solution.solwest.getChildCount());
		assertEquals(13, solution.solost.getChildCount());
		assertEquals(new Deal12().solutionbla, ((TextView) solution.findViewById(R.id.blatext)).getText().toString());
	}

	/** Job 11: Home and Back end the game and the solution screen with result 3. */
	@Test
	public void homeAndBackReturnToTheMainScreen() throws Exception {
		// Screens 0 and 1 are the game and 2 and 3 the solution screen; even numbers use Home, odd
		// ones Back, so screen 3 is the solution screen left by Back.
		for (int screen = 0; screen < 4; screen++) {
			GameActivity game = openBoard(1, 1);
			playFrom(game.nord, false);
			SherlockFragmentActivity shown = screen < 2 ? game : solution(game);
			if (screen % 2 == 0) {
				shadowOf(shown).clickMenuItem(android.R.id.home);
			} else {
				// Back is sent as a down and up pair, as a real key press would deliver it.
				shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			}
			assertTrue(shown.isFinishing());
			assertEquals(3, backToMain(shown));
			// Result 3 must leave the main screen open without it starting another screen.
			assertNull(shadowOf(main).getNextStartedActivityForResult());
			assertFalse(main.isFinishing());
			assertNull(Bridgecard.playcardwest);
			assertNull(Bridgecard.playcardnord);
			assertNull(Bridgecard.playcardost);
			assertEquals(0, Bridgecard.counter + Bridgecard.tricks_NS + Bridgecard.tricks_OW);
			assertTrue(Bridgecard.westbids.isEmpty() && Bridgecard.suedbids.isEmpty());
		}
	}

	/** Ends the game by its Solution tab and opens the solution screen from the main screen. */
	private GameSolution solution(GameActivity game) {
		// Tab 2 is the Solution tab; result 2 is what makes the main screen start GameSolution.
		game.getSupportActionBar().getTabAt(2).select();
		assertTrue(game.isFinishing());
		assertEquals(2, backToMain(game));
		return next(GameSolution.class);
	}

	/** Taps the selected Auction tab again: the dialog shows Deal11's auction; its button closes it. */
	private static void assertAuction(SherlockFragmentActivity screen) {
		screen.getSupportActionBar().getTabAt(0).select();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Rows are bidding rounds and columns are seats in West, Nord, Ost, Sued order; an empty
		// string is a seat with no bid in that round, so South deals and opens 1 NT.
		String[][] rounds = { { "", "", "", "1 NT" }, { "pass", "3 NT", "pass", "pass" }, { "pass", "", "", "" } };
		int[][] ids = { { R.id.WestView01, R.id.NordView01, R.id.OstView01, R.id.SuedView01 },
				{ R.id.WestView02, R.id.NordView02, R.id.OstView02, R.id.SuedView02 },
				{ R.id.WestView03, R.id.NordView03, R.id.OstView03, R.id.SuedView03 } };
		for (int round = 0; round < 3; round++) {
			for (int seat = 0; seat < 4; seat++) {
				assertEquals(rounds[round][seat], ((TextView) dialog.findViewById(ids[round][seat])).getText().toString());
			}
		}
		assertEquals("Vul: Neither, Dealer: South", ((TextView) dialog.findViewById(R.id.decvul)).getText().toString());
		tap(dialog.findViewById(R.id.bidbutton1));
		assertFalse(dialog.isShowing());
	}

	/**
	 * Checks a freshly started Level 2 Board 3: both shown hands hold 13 cards, the counter and
	 * both trick counts are zero, neither table holds a card, and west holds a single child view.
	 */
	private static void assertFresh(GameActivity game) {
		assertEquals("Level 2 Board 3", game.getSupportActionBar().getTitle());
		assertEquals(13, game.nord.getChildCount());
		assertEquals(13, game.sued.getChildCount());
		assertEquals(0, Bridgecard.counter + Bridgecard.tricks_NS + Bridgecard.tricks_OW);
		assertEquals(0, game.tablenord.getChildCount() + game.tablesued.getChildCount());
		assertEquals(1, game.west.getChildCount());
	}
}
