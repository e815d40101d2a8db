/*
 * Holds one fixed deal and the computer play for the west and ost seats. The string fields give
 * the four 13-card hands, the lead, the trick target, trump, bids, dealer, vulnerability and
 * explanation text, and init_hand copies all of them into Bridgecard's static state. west_setcard
 * and ost_setcard each turn row and havecolor into one of five cases. Each case then branches on
 * the suits a hand holds or on the cards stored in Bridgecard.playcardnord, playcardsued,
 * playcardwest and playcardost, and calls highcard, bedienen or decken. The setcard methods read
 * bc.west, bc.ost, bc.nord and bc.sued, the arrays that init_hand passes to makeCardHand.
 */
package de.brilefen.bridgekid3;

public class Deal11 implements Deal {
	/**
	 * Never assigned in this class: only Bridgecard's static members are reached through it.
	 */
	Bridgecard bc;

	// Initialize all variables---------------------------------------------------------------------------------
	String[] nordString = { "c2", "c4", "c5", "c6", "d6", "dj", "dk", "h5",
			"h7", "ha", "s6", "s7", "sq" };
	String[] suedString = { "c3", "ca", "d4", "d5", "d8", "dt", "dq", "h4",
			"h8", "hk", "s4", "sk", "sa" };
	String[] ostString = { "ct", "cj", "cq", "ck", "d2", "d3", "d7", "d9",
			"h2", "h9", "s3", "st", "sj" };
	String[] westString = { "c7", "c8", "c9", "da", "h3", "h6", "ht", "hj",
			"hq", "s2", "s5", "s8", "s9" };
	String ausspiel = "hq";
	int stichezumachen = 9;
	String trump = "---";
	/**
	 * Each bid array has three slots and goes unchanged to makebids, paired with the matching bc
	 * bid list.
	 */
	String[] westbid = { "", "pass", "pass" };
	String[] nordbid = { "", "3 NT", "" };
	String[] ostbid = { "", "pass", "" };
	String[] suedbid = { "1 NT", "pass", "" };
	String dealer = "South";
	String vulnerability = "Neither";
	String solutionbla = "South can count 6 top tricks: 3 in \u2660, " + "2 in \u2661, and 1 in \u2663. "
			+ "To make 3 NT, the \u2662 suit has to "
			+ "be established immediately before taking the tricks "
			+ "in the other suits. Otherwise South will lose control "
			+ "before \u2662s are good. After winning the first trick "
			+ "and playing \u2662 to draw the \u2662 Ace, South wins any "
			+ "return and the contract is safe. If South ducks the first "
			+ "trick, he will lose the contract, since the opponents "
			+ "will switch to \u2663.";

	// Initialize hand-----------------------------------------------------------------------------------------------
	@Override
	public void init_hand() {
		// init string-hands in bridgecard:----------------------------
		bc.makebcdeck();// make new deck
		// Runs after makebcdeck, and every hand, view and lead call below is passed bc.deckString.
		bc.maketrumpsuit(trump);// assign values for trumpsuit
		bc.trickstomake = stichezumachen;
		// Each hand's strings feed two calls: makeCardHand into one bc array and makeViewHand into
		// its int counterpart, here bc.nord and bc.nordint.
		bc.makeCardHand(nordString, bc.deckString, bc.nord);// Init Card[]-hand
															// from String[]
		bc.makeViewHand(nordString, bc.deckString, bc.nordint);// Init
																// View[]-hand
																// from String[]
		bc.makeCardHand(suedString, bc.deckString, bc.sued);
		bc.makeViewHand(suedString, bc.deckString, bc.suedint);
		bc.makeCardHand(westString, bc.deckString, bc.west);
		bc.makeViewHand(westString, bc.deckString, bc.westint);
		bc.makeCardHand(ostString, bc.deckString, bc.ost);
		bc.makeViewHand(ostString, bc.deckString, bc.ostint);
		// The lead is built the same way from the single code in ausspiel, once as a card and once
		// as a view.
		bc.makeCardLead(ausspiel, bc.deckString);// generate card ausspiel from
												// text
		bc.makeViewCard(ausspiel, bc.deckString);// generate view ausspiel from
													// text
		// init bids
		bc.makebids(westbid, bc.westbids);
		bc.makebids(nordbid, bc.nordbids);
		bc.makebids(ostbid, bc.ostbids);
		bc.makebids(suedbid, bc.suedbids);
		bc.solutionbla = solutionbla;
		bc.dealer = dealer;
		bc.vulnerability = vulnerability;
	}// end init

	// west_setcard-------------------------------------
	@Override
	public void west_setcard(boolean havecolor, int row) {
		// Rows 1 to 4 give cases 1 to 4 only when havecolor is true, and false gives case 5. If
		// havecolor is true with any other row, which stays 0, no case matches and no card is
		// played.
		int which = 0;
		if (havecolor && row == 1) {
			which = 1;
		} else if (havecolor && row == 2) {
			which = 2;
		} else if (havecolor && row == 3) {
			which = 3;
		} else if (havecolor && row == 4) {
			which = 4;
		} else if (!havecolor) {
			which = 5;
		}
		switch (which) {
		case 1: {
			// row 1
			// west-----------------
			if (Bridgecard.farbe_im_blatt(2, bc.west)) {
				if (Bridgecard.karte_im_blatt(2, 13, bc.nord)
						|| Bridgecard.karte_im_blatt(2, 12, bc.sued)) {
					if (Bridgecard.farbe_im_blatt(0, bc.west)) {
						Bridgecard.bedienen(0, bc.west);
					} else if (Bridgecard.farbe_im_blatt(2, bc.west))
						Bridgecard.highcard(2, bc.west);
				} else {
					Bridgecard.highcard(2, bc.west);
				}
			} else {
				if (Bridgecard.farbe_im_blatt(0, bc.west)) {
					Bridgecard.bedienen(0, bc.west);
				} else if (Bridgecard.farbe_im_blatt(3, bc.west)) {
					Bridgecard.highcard(3, bc.west);
				} else if (Bridgecard.farbe_im_blatt(1, bc.west))
					Bridgecard.bedienen(1, bc.west);
			}
			break;
		}
		case 2: {
			// row 2
			// west------------------------------------------------------------------------------------------
			if ((Bridgecard.playcardsued.suit) == 1) {
				Bridgecard.highcard(1, bc.west);
			} else if ((Bridgecard.playcardsued.suit) == 0) {
				if (Bridgecard.playcardsued.rank == 13) {
					Bridgecard.bedienen(0, bc.west);
				} else {
					Bridgecard.highcard(0, bc.west);
				}
			} else if ((Bridgecard.playcardsued.suit) == 2) {
				if (Bridgecard.playcardsued.rank == 12) {

					Bridgecard.bedienen(2, bc.west);
				} else {
					Bridgecard.highcard(2, bc.west);
				}
			} else if ((Bridgecard.playcardsued.suit) == 3) {
				Bridgecard.bedienen(3, bc.west);
			}
			break;
		}
		case 3: {
			// row 3
			// west---------------------------------------------------------------------------------------
			if ((Bridgecard.playcardost.suit) == 3) {
				Bridgecard.bedienen(3, bc.west);
			} else if ((Bridgecard.playcardost.suit) == 2) {
				Bridgecard.highcard(2, bc.west);
			} else if ((Bridgecard.playcardost.suit) == 0) {
				if (Bridgecard.playcardsued.rank == 13) {
					Bridgecard.bedienen(0, bc.west);
				} else {
					Bridgecard.highcard(0, bc.west);
				}
			} else if ((Bridgecard.playcardost.suit) == 1) {
				Bridgecard.highcard(1, bc.west);
			}
			break;
		}
		case 4: {
			// row 4
			// west------------------------------------------------------------------------------------------------
			if ((Bridgecard.playcardnord.suit) == 1) {
				Bridgecard.highcard(1, bc.west);
			} else if ((Bridgecard.playcardnord.suit) == 0) {
				if (Bridgecard.playcardsued.rank == 13) {
					Bridgecard.bedienen(0, bc.west);
				} else {
					Bridgecard.highcard(0, bc.west);
				}
			} else if ((Bridgecard.playcardnord.suit) == 2) {
				if (Bridgecard.playcardnord.rank == 13
						|| Bridgecard.playcardsued.rank == 12) {
					Bridgecard.bedienen(2, bc.west);
				} else {
					Bridgecard.highcard(2, bc.west);
				}
			} else if ((Bridgecard.playcardnord.suit) == 3) {
				Bridgecard.highcard(3, bc.west);
			}
			break;
		}
		case 5: {
			// row 5
			// west-----------------------------------------------------------------------------------------
			if (Bridgecard.farbe_im_blatt(3, bc.west))
			{
				Bridgecard.bedienen(3, bc.west);
			} else if (Bridgecard.farbe_im_blatt(0, bc.west)) {
				Bridgecard.bedienen(0, bc.west);
			} else if (Bridgecard.farbe_im_blatt(2, bc.west)) {
				Bridgecard.bedienen(2, bc.west);
			} else if (Bridgecard.farbe_im_blatt(1, bc.west))
			{
				Bridgecard.bedienen(1, bc.west);
			}
			break;
		}
		}// end switch

	}

	// ost_setcard------------------------------------------------
	@Override
	public void ost_setcard(boolean havecolor, int row) {
		// Same row-to-case mapping as west_setcard: rows 1 to 4 apply only with havecolor, any row
		// without it gives case 5, and any other row plays nothing.
		int which = 0;

		if (havecolor && row == 1) {
			which = 1;
		} else if (havecolor && row == 2) {
			which = 2;
		} else if (havecolor && row == 3) {
			which = 3;
		} else if (havecolor && row == 4) {
			which = 4;
		} else if (!havecolor) {
			which = 5;
		}

		switch (which) {
		// row
		case 1: {// row 1----------------------------

			// ost---------------------------------------------------------------------------
			if (Bridgecard.farbe_im_blatt(0, bc.ost)) {
				Bridgecard.highcard(0, bc.ost);
			} else if (Bridgecard.farbe_im_blatt(2, bc.ost)) {
				Bridgecard.highcard(2, bc.ost);
			} else if (Bridgecard.farbe_im_blatt(1, bc.ost)) {
				Bridgecard.bedienen(1, bc.ost);
			} else if (Bridgecard.farbe_im_blatt(3, bc.ost)) {
				Bridgecard.bedienen(3, bc.ost);
			} else if (Bridgecard.farbe_im_blatt(2, bc.ost)) {
				Bridgecard.highcard(2, bc.ost);
			} else if (Bridgecard.farbe_im_blatt(1, bc.ost)) {
				Bridgecard.bedienen(1, bc.ost);
			} else if (Bridgecard.farbe_im_blatt(3, bc.ost)) {
				Bridgecard.bedienen(3, bc.ost);
			} else if (Bridgecard.farbe_im_blatt(0, bc.ost)) {
				Bridgecard.bedienen(0, bc.ost);
			}
			break;
		}
		case 2: {// row 2-------------------------------------------------------------------------------------

			// ost
			if ((Bridgecard.playcardnord.suit) == 1) {
				Bridgecard.bedienen(1, bc.ost);
			} else if ((Bridgecard.playcardnord.suit) == 0) {
				Bridgecard.bedienen(0, bc.ost);
			} else if ((Bridgecard.playcardnord.suit) == 2) {
				if (Bridgecard.karte_im_blatt(2, 11, bc.west)) {
					Bridgecard.bedienen(2, bc.ost);
				} else {
					Bridgecard.decken(Bridgecard.playcardnord, bc.ost);
				}
			} else if ((Bridgecard.playcardnord.suit) == 3) {
				Bridgecard.bedienen(3, bc.ost);
			}

		}
			break;
		case 3: {// row 3----------------------------------------------------------------------------------
			// ost
			if ((Bridgecard.playcardwest.suit) == 1) {
				Bridgecard.bedienen(1, bc.ost);
			} else if ((Bridgecard.playcardwest.suit) == 0) {
				Bridgecard.bedienen(0, bc.ost);
			} else if ((Bridgecard.playcardwest.suit) == 2) {
				Bridgecard.bedienen(2, bc.ost);
			} else if ((Bridgecard.playcardwest.suit) == 3) {
				Bridgecard.bedienen(3, bc.ost);
			}
			break;
		}
		case 4: {// row 4---------------------------------------------------------
			// ost------------------------------------------------------------------------------------
			if ((Bridgecard.playcardsued.suit) == 1) {
				Bridgecard.bedienen(1, bc.ost);
			} else if ((Bridgecard.playcardsued.suit) == 0) {
				if (Bridgecard.playcardsued.rank == 13) {
					Bridgecard.bedienen(0, bc.ost);
				} else if (Bridgecard.playcardnord.rank == 9) {
					Bridgecard.decken(Bridgecard.playcardnord, bc.ost);
				} else {
					Bridgecard.decken(Bridgecard.playcardwest, bc.ost);
				}
			} else if ((Bridgecard.playcardsued.suit) == 2) {
				Bridgecard.bedienen(2, bc.ost);
			} else if ((Bridgecard.playcardsued.suit) == 3) {
				if (Bridgecard.playcardsued.rank <= 11
						&& Bridgecard.playcardnord.rank <= 10) {
					Bridgecard.decken(Bridgecard.playcardsued, bc.ost);
				} else {
					Bridgecard.bedienen(3, bc.ost);
				}
			}
			break;
		}
		case 5: {// row 5--------------------------------------------------------------------------------------
			// ost
			if (Bridgecard.farbe_im_blatt(1, bc.ost)) {
				Bridgecard.bedienen(1, bc.ost);
			} else if (Bridgecard.farbe_im_blatt(2, bc.ost)) {
				Bridgecard.bedienen(2, bc.ost);
			} else if (Bridgecard.farbe_im_blatt(3, bc.ost)) {
				Bridgecard.bedienen(3, bc.ost);
			} else if (Bridgecard.farbe_im_blatt(0, bc.ost)) {
				Bridgecard.bedienen(0, bc.ost);
			}
			break;
		}
		}// end switch ost

	}

}
