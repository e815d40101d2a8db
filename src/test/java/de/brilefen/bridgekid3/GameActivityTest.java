/*
 * Drives the game screen through AppTest's launch, tap and drag helpers, checking the views and
 * the static Bridgecard state together. It covers an opened board's title, contract and tabs, a
 * scripted play of level 1 board 1 with refused and taken-back cards, the end-of-board toasts, and
 * that each of the twelve open boards plays through.
 */
package de.brilefen.bridgekid3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GameActivityTest extends AppTest {

	/** Job 3: level 1 board 1 opens the game on Deal11. */
	@Test
	public void opensTheBoardPicked() throws Exception {
		// Level 1 board 1 opens with West's heart queen already on the table as the opening lead.
		GameActivity game = openBoard(1, 1);
		assertEquals("Level 1 Board 1", game.getSupportActionBar().getTitle());
		assertEquals("3NT", text(game, R.id.contract));
		assertEquals(3, game.getSupportActionBar().getTabCount());
		assertEquals("Auction", game.getSupportActionBar().getTabAt(0).getText());
		assertEquals("Replay", game.getSupportActionBar().getTabAt(1).getText());
		assertEquals("Solution", game.getSupportActionBar().getTabAt(2).getText());
		assertEquals(13, game.nord.getChildCount());
		assertEquals(13, game.sued.getChildCount());
		assertTable(game.west, "hq");
	}

	/** Jobs 4 to 7 on Deal11, played by its solution: refused cards, take-backs, confirms, the end. */
	@Test
	public void playsTakesBackConfirmsAndMakesTheContract() throws Exception {
		GameActivity game = openBoard(1, 1);
		// West has led, so North plays next; South's tap is refused and the card stays in hand.
		play(game, "hk");
		assertEquals("South may not play before North", 13, game.sued.getChildCount());
		play(game, "s6");
		assertEquals("North holds hearts", 13, game.nord.getChildCount());
		play(game, "h5");
		assertTable(game.tablenord, "h5");
		// Once North has played, East answers by itself with the heart two.
		assertTable(game.ost, "h2");

		// Dragging North's card back also returns East's answer, which leaves only the lead on the
		// table.
		drag(game.tablenord.getChildAt(0));
		assertEquals(13, game.nord.getChildCount());
		assertEquals(0, game.tablenord.getChildCount());
		assertEquals("East's answer goes back too", 0, game.ost.getChildCount());
		assertTable(game.west, "hq");

		play(game, "h5");
		assertTable(game.ost, "h2");
		play(game, "hk");
		// South's king fills the trick, so the confirm button shows.
		assertEquals(View.VISIBLE, game.confbutton.getVisibility());
		drag(game.tablenord.getChildAt(0));
		assertEquals("South has played after North", 1, game.tablenord.getChildCount());
		confirm(game);
		assertEquals("1", text(game, R.id.blafeld_NS));
		assertEquals("0", text(game, R.id.blafeld_OW));

		play(game, "d4");
		assertTable(game.west, "da");
		// Dragging South's lead back empties South's place and undoes West's answer; South still
		// holds 12 cards after one trick.
		drag(game.tablesued.getChildAt(0));
		assertEquals(12, game.sued.getChildCount());
		assertEquals("West's answer goes back too", 0, game.west.getChildCount());
		play(game, "d4");
		play(game, "d6");
		confirm(game);
		assertEquals("1", text(game, R.id.blafeld_OW));
		assertTable(game.west, "c7");

		// Each pair holds one North and one South card, with the defenders answering by
		// themselves, and each bar confirms a trick. Its eight tricks, added to the first, give
		// North-South nine.
		for (String card : "c2 ca | d5 dk | dj d8 | s6 sa | dq c4 | dt c5 | sk s7 | s4 sq".split(" ")) {
			if (card.equals("|")) {
				confirm(game);
			} else {
				play(game, card);
			}
		}
		confirm(game);
		// Nine tricks is the count that 3NT needs, so the board ends with the success toast.
		assertEquals("9", text(game, R.id.blafeld_NS));
		assertEquals("WELL DONE :)", ShadowToast.getTextOfLatestToast());
		assertFrozen(game);
	}

	/** Jobs 6 and 7: the defenders win tricks, lead by themselves and beat the contract. */
	@Test
	public void defendersLeadByThemselvesAndBeatTheContract() throws Exception {
		GameActivity game = openBoard(1, 1);
		// With backwards set, each hand tries its last card first; on this deal that lets both
		// defenders win tricks, and the board ends with the losing toast.
		List<String> winners = playToEnd(game, true);
		assertTrue(winners.contains("West") && winners.contains("Ost"));
		assertEquals("OOOPS, SUCH A PITTY", ShadowToast.getTextOfLatestToast());
		assertFrozen(game);
	}

	/** Job 12: each board opens with its contract and hands and plays to its end. */
	@Test
	public void everyBoardOpensAndPlaysToItsEnd() throws Exception {
		String[] contracts = { "3NT", "3NT", "3NT", "3NT", "4♡", "3NT", "5♢", "4♡", "6♡", "4♠", "3NT", "5♣" };
		for (int deal = 0; deal < 12; deal++) {
			// Only boards 1 to 3 of each level are played, because the later boards are locked:
			// deal 5 gives level 2, board 3.
			int level = deal / 3 + 1, board = deal % 3 + 1;
			GameActivity game = openBoard(level, board);
			assertEquals("Level " + level + " Board " + board, game.getSupportActionBar().getTitle());
			assertEquals(contracts[deal], text(game, R.id.contract));
			assertEquals(13, game.nord.getChildCount());
			assertEquals(13, game.sued.getChildCount());
			assertEquals(1, game.west.getChildCount());
			// Clearing the toasts makes sure the latest toast belongs to this board.
			ShadowToast.reset();
			playToEnd(game, false);
			assertTrue(Arrays.asList("WELL DONE :)", "OOOPS, SUCH A PITTY").contains(ShadowToast.getTextOfLatestToast()));
			game.onBackPressed();
		}
	}

	/** Taps North's or South's card of that code. */
	private static void play(GameActivity game, String code) {
		int image = image(code);
		// Both image arrays are searched, so the code works for either hand, and only the seat
		// whose image matches is tapped.
		for (int i = 0; i < 13; i++) {
			if (Bridgecard.nordint[i] == image) tap(game.nordinitView[i]);
			if (Bridgecard.suedint[i] == image) tap(game.suedinitView[i]);
		}
	}

	/** The place on the table holds just the card of that code. */
	private static void assertTable(ViewGroup place, String code) {
		assertEquals(1, place.getChildCount());
		// The card is identified by the resource id that its drawable was created from.
		assertEquals(image(code), shadowOf(((ImageView) place.getChildAt(0)).getDrawable()).getCreatedFromResId());
	}

	private static int image(String code) {
		return Bridgecard.deckView[Arrays.asList(Bridgecard.deckString).indexOf(code)];
	}

	/** The table no longer reacts: a card tapped stays in the hand. */
	private static void assertFrozen(GameActivity game) {
		View card = game.nord.getChildAt(0);
		assertFalse(card.isEnabled());
		int cards = game.nord.getChildCount();
		tap(card);
		assertEquals(cards, game.nord.getChildCount());
		assertEquals(0, game.tablenord.getChildCount());
	}

	private static String text(GameActivity game, int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}
}
