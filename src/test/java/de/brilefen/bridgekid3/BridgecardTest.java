/*
 * Tests Bridgecard's static table without any screen. Each test starts from one fixed no-trump
 * deal, sets the trick slots, tofollow, counter and winner_of_trick by hand, then calls the status
 * methods, the defenders' choosers or status_trick. All of this state is static and shared, so
 * deal resets it before every test, and later steps inside a test build on what earlier steps
 * left.
 */
package de.brilefen.bridgekid3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;

/** The rules that the game rests on: cards, tricks, turns, follow suit, take-back, defenders' choices. */
public class BridgecardTest {

	/**
	 * The trick slots must be cleared here, because a card left in one would count as not held in
	 * the next test's hands.
	 */
	@Before
	public void deal() {
		Bridgecard.makebcdeck();
		Bridgecard.makeCardHand(new String[] { "c2", "c4", "c5", "c6", "d6", "dj", "dk", "h5", "h7", "ha", "s6", "s7", "sq" },
				Bridgecard.deckString, Bridgecard.nord);
		Bridgecard.makeCardHand(new String[] { "c3", "ca", "d4", "d5", "d8", "dt", "dq", "h4", "h8", "hk", "s4", "sk", "sa" },
				Bridgecard.deckString, Bridgecard.sued);
		Bridgecard.makeCardHand(new String[] { "ct", "cj", "cq", "ck", "d2", "d3", "d7", "d9", "h2", "h9", "s3", "st", "sj" },
				Bridgecard.deckString, Bridgecard.ost);
		Bridgecard.makeCardHand(new String[] { "c7", "c8", "c9", "da", "h3", "h6", "ht", "hj", "hq", "s2", "s5", "s8", "s9" },
				Bridgecard.deckString, Bridgecard.west);
		// No entry matches "---", so indexOf gives trumpsuit -1, which matches no suit: no trump.
		Bridgecard.maketrumpsuit("---");
		Bridgecard.counter = 0;
		Bridgecard.tricks_NS = 0;
		Bridgecard.tricks_OW = 0;
		Bridgecard.playcardwest = Bridgecard.playcardnord = Bridgecard.playcardost = Bridgecard.playcardsued = null;
	}

	@Test
	public void codesNameSuitRankAndImage() {
		// A code's deck index i gives suit i/13 and rank i%13+1: c2 is index 0, so 0/1; ct is
		// index 8, so 0/9.
		assertCard(0, 1, Bridgecard.nord[0]);
		assertCard(0, 9, Bridgecard.ost[0]);
		assertCard(2, 13, Bridgecard.nord[9]);
		assertCard(3, 13, Bridgecard.sued[12]);
		Bridgecard.makeViewHand(new String[] { "c2", "ct", "dq", "h5", "sa", "c3", "c4", "c5", "c6", "c7", "c8", "c9", "cj" },
				Bridgecard.deckString, Bridgecard.nordint);
		assertEquals(R.drawable.ct, Bridgecard.nordint[1]);
		assertEquals(R.drawable.sa, Bridgecard.nordint[4]);
		Bridgecard.makeCardLead("dq", Bridgecard.deckString);
		Bridgecard.makeViewCard("h5", Bridgecard.deckString);
		assertCard(1, 11, Bridgecard.lead);
		assertEquals(R.drawable.h5, Bridgecard.leadView);
		// makeViewCard set only leadView, and the h5 image sits at index 29, giving suit 2 and
		// rank 29%13+1 = 4.
		Bridgecard.makeLeadfromLeadview();
		assertCard(2, 4, Bridgecard.lead);
		Bridgecard.thiscard(3, 13, Bridgecard.sued);
		// South's spade ace maps back to image index 3*13+13-1 = 51.
		Bridgecard.makeLeadViewfromLead();
		assertEquals(R.drawable.sa, Bridgecard.leadView);
		String[] trumps = { "---", "Club", "Diamond", "Heart", "Spade" };
		for (int i = 0; i < 5; i++) {
			Bridgecard.maketrumpsuit(trumps[i]);
			assertEquals(i - 1, Bridgecard.trumpsuit);
		}
	}

	@Test
	public void trickGoesToTheHighestTrumpElseTheHighestCardOfTheSuitLed() {
		// No trump: North's higher spade is a discard and loses to South's heart king.
		trick(2, card(2, 11), card(3, 11), card(2, 1), card(2, 12));
		// West leads and starts as best. North's spade is neither trump (-1) nor tofollow (2), so
		// it loses, and South's king wins with rank 12 over 11, scoring for North-South.
		assertEquals("Sued", Bridgecard.winner_of_trick);
		assertEquals(1, Bridgecard.tricks_NS);
		assertEquals(1, Bridgecard.counter);
		assertNull(Bridgecard.playcardwest);
		assertFalse(Bridgecard.karte_im_blatt(2, 12, Bridgecard.sued));
		assertFalse(Bridgecard.karte_im_blatt(3, 11, Bridgecard.nord));

		// Spades trump: East's small trump ruffs the ace; then West's bigger trump overruffs.
		Bridgecard.maketrumpsuit("Spade");
		// South won the last trick, so it leads and the order is South, West, North, East. The
		// club ace beats West's seven, then East's spade wins because compare_cards checks trump
		// before the suit led.
		trick(0, card(0, 6), card(0, 13), card(3, 1), card(0, 1));
		assertEquals("Ost", Bridgecard.winner_of_trick);
		trick(1, card(3, 7), card(1, 12), card(3, 1), card(1, 13));
		// Best starts at West's spade eight, and neither East's lower spade nor the two diamonds
		// can beat it, so West wins.
		assertEquals("West", Bridgecard.winner_of_trick);
		assertEquals(2, Bridgecard.tricks_OW);
		assertEquals(3, Bridgecard.counter);
		assertEquals(0, Bridgecard.compare_cards(card(1, 5), card(1, 5)));
	}

	@Test
	public void declarerPlaysInTurnAndFollowsSuitWhileHeCan() {
		Bridgecard.playcardwest = card(2, 11);
		Bridgecard.tofollow = 2;
		Bridgecard.lead = card(3, 5);
		// West has played, so it is North's turn at position 2; the spade is refused while North
		// still holds hearts.
		Bridgecard.statusnord();
		assertTrue(Bridgecard.onlead);
		assertEquals(2, Bridgecard.position);
		assertFalse("North holds hearts", Bridgecard.allow_card);
		Bridgecard.lead = card(2, 4);
		Bridgecard.statusnord();
		assertTrue(Bridgecard.allow_card);
		// East, who plays before South, has not played yet, and South is not the leader.
		Bridgecard.statussued();
		assertFalse("South plays after East", Bridgecard.onlead);

		Bridgecard.playcardnord = card(2, 4);
		Bridgecard.playcardost = card(2, 1);
		Bridgecard.tofollow = 1;
		Bridgecard.sued[2] = Bridgecard.sued[3] = Bridgecard.sued[4] = Bridgecard.sued[5] = Bridgecard.sued[6] = null;
		Bridgecard.lead = card(0, 1);
		// Three cards lie in the trick, so South plays fourth, after East.
		Bridgecard.statussued();
		assertTrue(Bridgecard.onlead);
		assertTrue("South holds no diamonds", Bridgecard.allow_card);
		Bridgecard.statusnord();
		assertFalse("North has played", Bridgecard.onlead);

		// The winner of the last trick leads the next one, with any card.
		Bridgecard.counter = 1;
		Bridgecard.winner_of_trick = "Sued";
		Bridgecard.playcardwest = Bridgecard.playcardnord = Bridgecard.playcardost = null;
		// With counter 1 the leader is winner_of_trick, and an empty trick means position 1, where
		// any card is allowed.
		Bridgecard.statusnord();
		assertFalse(Bridgecard.onlead);
		Bridgecard.statussued();
		assertTrue(Bridgecard.onlead);
		assertEquals(1, Bridgecard.position);
		assertTrue(Bridgecard.allow_card);
		Bridgecard.statuswest();
		assertTrue(Bridgecard.havecolor);
	}

	@Test
	public void aCardComesBackOnlyWhileThePartnerHasNotPlayedAfterIt() {
		Bridgecard.playcardwest = card(2, 11);
		Bridgecard.playcardnord = card(2, 4);
		Bridgecard.playcardost = card(2, 1);
		Bridgecard.statusnord();
		assertEquals(5, Bridgecard.position);
		Bridgecard.playcardsued = card(2, 12);
		// Counter 0 makes West the leader, which is neither South nor East, so South played after
		// North: position 0.
		Bridgecard.statusnord();
		assertEquals(0, Bridgecard.position);
		// For South the seat after is West, the leader, so North played before South and South's
		// card may come back: position 5.
		Bridgecard.statussued();
		assertEquals("West led: South played last", 5, Bridgecard.position);

		// South led: North played after South, so South's card stays and North's may come back.
		Bridgecard.counter = 1;
		Bridgecard.winner_of_trick = "Sued";
		// South leads now, so North played after it and South gets 0; for North the leader is its
		// partner seat, which gives 5.
		Bridgecard.statussued();
		assertEquals(0, Bridgecard.position);
		Bridgecard.statusnord();
		assertEquals(5, Bridgecard.position);
	}

	@Test
	public void defendersChooseFromTheirOwnHand() {
		// East's clubs have ranks 9 to 12, and choose replaces its pick only with a card that is
		// not higher, which leaves 9.
		Bridgecard.bedienen(0, Bridgecard.ost);
		assertCard(0, 9, Bridgecard.lead);
		Bridgecard.highcard(0, Bridgecard.ost);
		assertCard(0, 12, Bridgecard.lead);
		// decken asks for rank 11 or more, which is the queen.
		Bridgecard.decken(card(0, 10), Bridgecard.ost);
		assertCard(0, 11, Bridgecard.lead);
		// Against the ace, decken finds no card of rank 14 and falls back to bedienen.
		Bridgecard.decken(card(0, 13), Bridgecard.ost);
		assertCard("nothing beats the ace: the lowest club", 0, 9, Bridgecard.lead);
		Bridgecard.thiscard(1, 13, Bridgecard.west);
		assertCard(1, 13, Bridgecard.lead);
		Bridgecard.ost[0] = null;
		Bridgecard.bedienen(0, Bridgecard.ost);
		assertCard("a card gone from the hand is not chosen", 0, 10, Bridgecard.lead);
		// Slot 3 held West's only diamond, the ace, so none of the next four calls finds a card.
		Bridgecard.west[3] = null;
		Bridgecard.thiscard(1, 13, Bridgecard.west);
		Bridgecard.bedienen(1, Bridgecard.west);
		Bridgecard.highcard(1, Bridgecard.west);
		Bridgecard.decken(card(1, 1), Bridgecard.west);
		assertCard("no such card left: lead stays", 0, 10, Bridgecard.lead);
		assertEquals(3, Bridgecard.karten_in_farbe(0, Bridgecard.ost));
		assertFalse(Bridgecard.farbe_im_blatt(1, Bridgecard.west));
		assertTrue(Bridgecard.karte_im_blatt(2, 13, Bridgecard.nord));
	}

	@Test
	public void aDefenderThatLaysThePartnersCardGivesTheNamedCardInItsPlace() {
		// One defender: West leads East's club king and names its heart three.
		Bridgecard.tauschcard = card(2, 2);
		// East's club king lies in East's slot 3, not in West's hand, so that slot takes West's
		// named heart three from West's slot 4, which is left empty.
		trick(0, card(0, 12), card(0, 1), card(0, 9), card(0, 2));
		assertCard(2, 2, Bridgecard.ost[3]);
		assertNull(Bridgecard.west[4]);

		// Both: North leads, East lays West's diamond ace and names its diamond nine, which West
		// then lays out of East's hand. East, playing first, exchanges first: the nine is West's.
		Bridgecard.winner_of_trick = "Nord";
		// North leads, so East plays second and puts its named nine into West's slot 3, where the
		// ace was, emptying its own slot 7.
		Bridgecard.tauschcard2 = card(1, 8);
		Bridgecard.tauschcard = card(2, 5);
		trick(1, card(1, 8), card(1, 5), card(1, 13), card(1, 3));
		// West then finds the nine in its own hand and only removes it, so West keeps its named
		// heart six.
		assertNull(Bridgecard.west[3]);
		assertNull(Bridgecard.ost[7]);
		assertTrue(Bridgecard.karte_im_blatt(2, 5, Bridgecard.west));
		assertTrue(Bridgecard.karte_im_blatt(0, 10, Bridgecard.ost));

		// None named: West gives the first card it holds.
		Bridgecard.tauschcard = null;
		// East won the last trick and leads. West's spade jack lies in East's slot 12, and with no
		// card named, firstHeld gives West's club seven to East.
		trick(3, card(3, 10), card(3, 5), card(3, 2), card(3, 3));
		assertCard(0, 6, Bridgecard.ost[12]);
		assertNull(Bridgecard.west[0]);
		for (Bridgecard[] hand : new Bridgecard[][] { Bridgecard.west, Bridgecard.nord, Bridgecard.ost, Bridgecard.sued }) {
			assertEquals(10, 13 - Collections.frequency(Arrays.asList(hand), null));
		}
	}

	@Test
	public void aCardInTheTrickIsNoLongerHeldUntilItIsTakenBack() {
		Bridgecard.playcardwest = card(0, 12);
		Bridgecard.playcardost = card(0, 9);
		Bridgecard.playcardsued = card(1, 13);
		// held skips cards in the trick, so East's club ten and king are not counted.
		assertEquals(2, Bridgecard.karten_in_farbe(0, Bridgecard.ost));
		assertFalse(Bridgecard.karte_im_blatt(0, 9, Bridgecard.ost));
		assertFalse(Bridgecard.farbe_im_blatt(1, Bridgecard.west));
		Bridgecard.bedienen(0, Bridgecard.ost);
		assertCard(0, 10, Bridgecard.lead);
		Bridgecard.highcard(0, Bridgecard.ost);
		assertCard(0, 11, Bridgecard.lead);
		// Over the club nine, decken asks for rank 9 or more; the ten is in the trick, so the jack
		// is chosen.
		Bridgecard.decken(card(0, 8), Bridgecard.ost);
		assertCard(0, 10, Bridgecard.lead);
		Bridgecard.thiscard(0, 9, Bridgecard.ost);
		assertCard(0, 10, Bridgecard.lead);

		Bridgecard.playcardost = null;
		Bridgecard.bedienen(0, Bridgecard.ost);
		assertCard("taken back, it is held again", 0, 9, Bridgecard.lead);
	}

	@Test
	public void aDefenderStartsFromItsOwnDefaultCard() {
		Bridgecard.lead = card(2, 11);
		// With counter 0 at position 1 the opening lead belongs to the deal, so lead stays.
		Bridgecard.statuswest();
		assertCard("the opening lead stays", 2, 11, Bridgecard.lead);

		// The lowest card of the suit led.
		Bridgecard.counter = 1;
		Bridgecard.winner_of_trick = "Nord";
		Bridgecard.playcardnord = card(2, 4);
		Bridgecard.tofollow = 2;
		// West plays second: lead first becomes its first held card, then bedienen replaces it
		// with the lowest heart.
		Bridgecard.statuswest();
		assertEquals(2, Bridgecard.position);
		assertCard(2, 2, Bridgecard.lead);

		// None of it: the first card held, one in the trick skipped.
		Bridgecard.ost[8] = Bridgecard.ost[9] = null;
		// East holds no heart now and its club ten is in the trick, so firstHeld skips slot 0 and
		// gives the club jack.
		Bridgecard.playcardsued = card(0, 9);
		Bridgecard.statusost();
		assertCard(0, 10, Bridgecard.lead);

		// Leading: the lowest of the last trick's suit.
		Bridgecard.winner_of_trick = "West";
		Bridgecard.playcardnord = Bridgecard.playcardsued = null;
		Bridgecard.tofollow = 3;
		// Leading, West's default is its lowest card of tofollow, which is still the last trick's
		// suit: the spade two.
		Bridgecard.statuswest();
		assertEquals(1, Bridgecard.position);
		assertCard(3, 1, Bridgecard.lead);
	}

	@Test
	public void dealScriptsCoverTheCardThatLeads() {
		// Deal13: North leads a diamond, South discards; West covers North's diamond.
		Deal deal = new Deal13();
		deal.init_hand();
		Bridgecard.counter = 1;
		Bridgecard.winner_of_trick = "Nord";
		Bridgecard.tofollow = 1;
		Bridgecard.playcardnord = card(1, 6);
		Bridgecard.playcardost = card(1, 8);
		Bridgecard.playcardsued = card(0, 6);
		Bridgecard.statuswest();
		// The script gets havecolor and position as statuswest just set them, and it is expected
		// to leave the diamond ten.
		deal.west_setcard(Bridgecard.havecolor, Bridgecard.position);
		assertCard(1, 9, Bridgecard.lead);

		// Deal42: South leads a heart, North discards; East follows with a heart over West's.
		deal = new Deal42();
		deal.init_hand();
		Bridgecard.winner_of_trick = "Sued";
		Bridgecard.tofollow = 2;
		Bridgecard.playcardsued = card(2, 3);
		Bridgecard.playcardwest = card(2, 9);
		Bridgecard.playcardnord = card(1, 3);
		Bridgecard.playcardost = null;
		Bridgecard.statusost();
		// With three cards down, East plays fourth, and its script is expected to pick the heart
		// jack.
		deal.ost_setcard(Bridgecard.havecolor, Bridgecard.position);
		assertCard(2, 10, Bridgecard.lead);
	}

	@Test
	public void aLeadingDefenderTurnsToTheScriptsNextSuit() {
		// Deal33: North has no spades left, so West leads its heart, not a spade.
		Deal deal = new Deal33();
		deal.init_hand();
		Bridgecard.counter = 1;
		Bridgecard.winner_of_trick = "West";
		Bridgecard.tofollow = 3;
		Bridgecard.nord[10] = Bridgecard.nord[11] = Bridgecard.nord[12] = null;
		Bridgecard.statuswest();
		// statuswest's default comes from tofollow, spades, but the script is expected to lead the
		// heart six instead.
		deal.west_setcard(Bridgecard.havecolor, Bridgecard.position);
		assertCard(2, 5, Bridgecard.lead);

		// Deal42: East has no diamonds, and North still holds the heart king: East leads a low heart.
		deal = new Deal42();
		deal.init_hand();
		Bridgecard.winner_of_trick = "Ost";
		for (int i = 1; i < 6; i++) {
			Bridgecard.ost[i] = null;
		}
		Bridgecard.sued[8] = Bridgecard.sued[9] = null;
		Bridgecard.statusost();
		deal.ost_setcard(Bridgecard.havecolor, Bridgecard.position);
		assertCard(2, 5, Bridgecard.lead);
	}

	/** Lays the four seats' cards, the suit led given, and scores the trick. */
	private static void trick(int led, Bridgecard w, Bridgecard n, Bridgecard o, Bridgecard s) {
		Bridgecard.playcardwest = w;
		Bridgecard.playcardnord = n;
		Bridgecard.playcardost = o;
		Bridgecard.playcardsued = s;
		Bridgecard.tofollow = led;
		// status_trick is an instance method that touches only static state, so any fresh instance
		// serves.
		new Bridgecard().status_trick();
	}

	private static Bridgecard card(int suit, int rank) {
		return new Bridgecard(suit, rank);
	}

	private static void assertCard(int suit, int rank, Bridgecard card) {
		assertCard("", suit, rank, card);
	}

	private static void assertCard(String message, int suit, int rank, Bridgecard card) {
		assertEquals(message, suit + "/" + rank, card.suit + "/" + card.rank);
	}
}
