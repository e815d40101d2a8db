package de.brilefen.bridgekid3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A card (suit 0 clubs to 3 spades, rank 1 for the two to 13 for the ace) and, in its static
 * members, the table: the deck, the four hands, the bids, the current trick and the score.
 * Cards stay in their hands until the trick is confirmed, so a card taken back can be played again;
 * while a card lies in the trick, the hand no longer holds it.
 */
public class Bridgecard {

	public int suit, rank;

	public static String[] deckString = new String[52];
	/** The card images, in the order of deckString. */
	public static int[] deckView = new int[52];

	public static Bridgecard[] nord = new Bridgecard[13], sued = new Bridgecard[13], west = new Bridgecard[13], ost = new Bridgecard[13];
	public static int[] nordint = new int[13], suedint = new int[13], westint = new int[13], ostint = new int[13];
	public static List<String> westbids = new ArrayList<String>(), nordbids = new ArrayList<String>(),
			ostbids = new ArrayList<String>(), suedbids = new ArrayList<String>();

	public static Bridgecard lead, playcardwest, playcardnord, playcardost, playcardsued, tauschcard, tauschcard2;
	public static int leadView, trumpsuit, trickstomake, tofollow, position, counter, tricks_NS, tricks_OW;
	public static boolean havecolor, onlead, allow_card;
	public static String solutionbla, dealer, vulnerability, winner_of_trick;

	public Bridgecard() { }

	public Bridgecard(int suit, int rank) {
		this.suit = suit;
		this.rank = rank;
	}

	// deck, hands, lead and bids ------------------------------------------------------------

	public static void makebcdeck() {
		String suits = "cdhs", ranks = "23456789tjqka";
		for (int i = 0; i < 52; i++) {
			deckString[i] = "" + suits.charAt(i / 13) + ranks.charAt(i % 13);
		}
		deckView = new int[] {
				R.drawable.c2, R.drawable.c3, R.drawable.c4, R.drawable.c5, R.drawable.c6, R.drawable.c7, R.drawable.c8,
				R.drawable.c9, R.drawable.ct, R.drawable.cj, R.drawable.cq, R.drawable.ck, R.drawable.ca,
				R.drawable.d2, R.drawable.d3, R.drawable.d4, R.drawable.d5, R.drawable.d6, R.drawable.d7, R.drawable.d8,
				R.drawable.d9, R.drawable.dt, R.drawable.dj, R.drawable.dq, R.drawable.dk, R.drawable.da,
				R.drawable.h2, R.drawable.h3, R.drawable.h4, R.drawable.h5, R.drawable.h6, R.drawable.h7, R.drawable.h8,
				R.drawable.h9, R.drawable.ht, R.drawable.hj, R.drawable.hq, R.drawable.hk, R.drawable.ha,
				R.drawable.s2, R.drawable.s3, R.drawable.s4, R.drawable.s5, R.drawable.s6, R.drawable.s7, R.drawable.s8,
				R.drawable.s9, R.drawable.st, R.drawable.sj, R.drawable.sq, R.drawable.sk, R.drawable.sa };
	}

	public static void maketrumpsuit(String trump) {
		trumpsuit = Arrays.asList("Club", "Diamond", "Heart", "Spade").indexOf(trump);
	}

	private static int deckIndex(String code, String[] deck) {
		return Arrays.asList(deck).indexOf(code);
	}

	private static Bridgecard deckCard(int i) {
		return new Bridgecard(i / 13, i % 13 + 1);
	}

	public static void makeCardHand(String[] codes, String[] deck, Bridgecard[] hand) {
		for (int i = 0; i < 13; i++) {
			hand[i] = deckCard(deckIndex(codes[i], deck));
		}
	}

	public static void makeViewHand(String[] codes, String[] deck, int[] views) {
		for (int i = 0; i < 13; i++) {
			views[i] = deckView[deckIndex(codes[i], deck)];
		}
	}

	public static void makeCardLead(String code, String[] deck) {
		lead = deckCard(deckIndex(code, deck));
	}

	public static void makeViewCard(String code, String[] deck) {
		leadView = deckView[deckIndex(code, deck)];
	}

	public static void makebids(String[] bids, List<String> list) {
		for (String bid : bids) {
			list.add(bid);
		}
	}

	public static void makeLeadViewfromLead() {
		leadView = deckView[lead.suit * 13 + lead.rank - 1];
	}

	public static void makeLeadfromLeadview() {
		for (int i = 0; i < 52; i++) {
			if (deckView[i] == leadView) {
				lead = deckCard(i);
			}
		}
	}

	// what a hand holds -----------------------------------------------------------------------

	public static boolean farbe_im_blatt(int suit, Bridgecard[] hand) {
		return karten_in_farbe(suit, hand) > 0;
	}

	public static boolean karte_im_blatt(int suit, int rank, Bridgecard[] hand) {
		for (Bridgecard card : hand) {
			if (held(card) && card.suit == suit && card.rank == rank) {
				return true;
			}
		}
		return false;
	}

	public static int karten_in_farbe(int suit, Bridgecard[] hand) {
		int count = 0;
		for (Bridgecard card : hand) {
			if (held(card) && card.suit == suit) {
				count++;
			}
		}
		return count;
	}

	// the defenders' card choices: each sets lead, and leaves it when the hand has no such card

	/** The lowest card of the suit. */
	public static void bedienen(int suit, Bridgecard[] hand) {
		choose(suit, 0, hand, false);
	}

	/** The highest card of the suit. */
	public static void highcard(int suit, Bridgecard[] hand) {
		choose(suit, 0, hand, true);
	}

	/** The lowest card that beats card in its suit, else the lowest of that suit. */
	public static void decken(Bridgecard card, Bridgecard[] hand) {
		if (!choose(card.suit, card.rank + 1, hand, false)) {
			bedienen(card.suit, hand);
		}
	}

	public static void thiscard(int suit, int rank, Bridgecard[] hand) {
		if (karte_im_blatt(suit, rank, hand)) {
			lead = new Bridgecard(suit, rank);
		}
	}

	/** Sets lead to the lowest (or highest) card of the suit from rank minrank on. */
	private static boolean choose(int suit, int minrank, Bridgecard[] hand, boolean highest) {
		Bridgecard found = null;
		for (Bridgecard card : hand) {
			if (held(card) && card.suit == suit && card.rank >= minrank
					&& (found == null || (card.rank > found.rank) == highest)) {
				found = card;
			}
		}
		if (found != null) {
			lead = found;
		}
		return found != null;
	}

	/** The card is in the hand and not in the current trick. */
	private static boolean held(Bridgecard card) {
		return card != null && slot(card, trick()) < 0;
	}

	/** The hand's slot of the card, or -1. */
	private static int slot(Bridgecard card, Bridgecard[] hand) {
		for (int j = 0; j < hand.length; j++) {
			if (card != null && hand[j] != null && hand[j].suit == card.suit && hand[j].rank == card.rank) {
				return j;
			}
		}
		return -1;
	}

	private static int firstHeld(Bridgecard[] hand) {
		for (int j = 0; j < 13; j++) {
			if (held(hand[j])) {
				return j;
			}
		}
		return -1;
	}

	// the trick -------------------------------------------------------------------------------

	/** 1 when a ranks higher in the current trick, -1 when lower, 0 for the same card. */
	public static int compare_cards(Bridgecard a, Bridgecard b) {
		if (a.suit == b.suit && a.rank == b.rank) {
			return 0;
		}
		if (a.suit != b.suit) {
			for (int first : new int[] { trumpsuit, tofollow }) {
				if (a.suit == first) return 1;
				if (b.suit == first) return -1;
			}
		}
		if (a.rank != b.rank) {
			return a.rank > b.rank ? 1 : -1;
		}
		return a.suit > b.suit ? 1 : -1;
	}

	/** The current trick's cards, West, North, East, South; null where none lies yet. */
	private static Bridgecard[] trick() {
		return new Bridgecard[] { playcardwest, playcardnord, playcardost, playcardsued };
	}

	private static int cardsInTrick() {
		int n = 0;
		for (Bridgecard card : trick()) {
			if (card != null) n++;
		}
		return n;
	}

	/** West leads the first trick, the winner of the last trick every other. */
	private static String leader() {
		return counter == 0 ? "West" : winner_of_trick;
	}

	/**
	 * Before a defender's script: its place in the trick, whether it can follow, and in lead its
	 * own default card, the lowest of the suit to follow, else the first it holds. The board's
	 * opening lead is init_hand's.
	 */
	private static void statusdefender(Bridgecard[] hand) {
		position = cardsInTrick() + 1;
		havecolor = position == 1 || farbe_im_blatt(tofollow, hand);
		if (counter > 0 || position > 1) {
			lead = hand[firstHeld(hand)];
			bedienen(tofollow, hand);
		}
	}

	public static void statuswest() {
		tauschcard = null;
		statusdefender(west);
	}

	public static void statusost() {
		tauschcard2 = null;
		statusdefender(ost);
	}

	/**
	 * For a declarer's seat: whose turn (onlead), the place in the trick (position) and whether
	 * lead may be played (allow_card); with the seat's card in the trick, position 5 allows
	 * taking it back, and 0 does not.
	 */
	private static void statusdeclarer(Bridgecard own, Bridgecard before, Bridgecard partner, String seat,
			String partnerSeat, String after, Bridgecard[] hand) {
		if (own != null) {
			onlead = false;
			// It may come back while the partner has not played after it.
			boolean partnerLater = partner != null && !leader().equals(partnerSeat) && !leader().equals(after);
			position = partnerLater ? 0 : 5;
			return;
		}
		position = cardsInTrick() + 1;
		onlead = before != null || (position == 1 && seat.equals(leader()));
		allow_card = position == 1 || lead.suit == tofollow || !farbe_im_blatt(tofollow, hand);
	}

	public static void statusnord() {
		statusdeclarer(playcardnord, playcardwest, playcardsued, "Nord", "Sued", "Ost", nord);
	}

	public static void statussued() {
		statusdeclarer(playcardsued, playcardost, playcardnord, "Sued", "Nord", "West", sued);
	}

	/**
	 * Scores the full trick for its winner, takes its cards out of the hands and clears it. A
	 * defender that laid a card out of the partner's hand gives the partner, in its place, the
	 * card that the deal named (tauschcard for West, tauschcard2 for East), else its first card;
	 * the seats do so in the order they played.
	 */
	public void status_trick() {
		Bridgecard[] played = trick();
		String[] seats = { "West", "Nord", "Ost", "Sued" };
		Bridgecard[][] hands = { west, nord, ost, sued };
		Bridgecard[] named = { tauschcard, null, tauschcard2, null };
		int best = 0, first = Arrays.asList(seats).indexOf(leader());
		for (int k = 0; k < 4; k++) {
			int i = (first + k) % 4;
			if (compare_cards(played[i], played[best]) > 0) {
				best = i;
			}
			Bridgecard[] own = hands[i], partner = hands[(i + 2) % 4];
			int j = slot(played[i], own);
			if (j >= 0) {
				own[j] = null;
			} else if ((j = slot(played[i], partner)) >= 0) {
				int given = slot(named[i], own);
				if (given < 0) {
					given = firstHeld(own);
				}
				partner[j] = own[given];
				own[given] = null;
			}
		}
		winner_of_trick = seats[best];
		if (best % 2 == 1) {
			tricks_NS++;
		} else {
			tricks_OW++;
		}
		counter++;
		playcardwest = null;
		playcardnord = null;
		playcardost = null;
		playcardsued = null;
	}
}
