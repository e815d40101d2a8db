/*
 * Checks the main screen reached through the app's launch path: the ranges of the level and board
 * pickers, the confirm button, and that picking a locked board shows a toast and opens no screen.
 */
package de.brilefen.bridgekid3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.NumberPicker;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BridgeKidActivityTest extends AppTest {

	/** Job 1; the README's start command runs it and prints the main screen. */
	@Test
	public void startsOnTheMainScreen() throws Exception {
		// startApp casts the launched activity to BridgeKidActivity, so the test fails if the
		// launch intent resolves to any other class.
		startApp();
		NumberPicker level = (NumberPicker) main.findViewById(R.id.nplevel);
		NumberPicker board = (NumberPicker) main.findViewById(R.id.npboard);
		Button confirm = (Button) main.findViewById(R.id.confbutt);
		assertEquals(1, level.getMinValue());
		assertEquals(4, level.getMaxValue());
		assertEquals(1, board.getMinValue());
		assertEquals(13, board.getMaxValue());
		assertTrue(confirm.isShown());
		System.out.println("Main screen " + main.getClass().getSimpleName() + ": level " + level.getMinValue() + "-"
				+ level.getMaxValue() + ", board " + board.getMinValue() + "-" + board.getMaxValue() + ", button \""
				+ confirm.getText() + "\"");
	}

	/** Job 2: boards 4 to 13 are locked. */
	@Test
	public void lockedBoardsShowTheFullVersionToastAndStartNothing() throws Exception {
		startApp();
		pick(2, 4);
		assertEquals("Sorry, this hand is only available in the full version...", ShadowToast.getTextOfLatestToast());
		// pick taps confirm, so a null next started activity shows that the tap opened no game
		// screen and the toast was its only effect.
		assertNull(shadowOf(main).getNextStartedActivityForResult());
		pick(4, 13);
		assertNull(shadowOf(main).getNextStartedActivityForResult());
	}
}
