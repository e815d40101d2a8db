/*
 * Sets up one fixed bridge deal and scripts how the two defenders play it. init_hand pushes the
 * four hands, the opening lead, the tricks needed, no-trump, the auction and a solution text into
 * Bridgecard's static state. The setcard methods then read that state and the cards already in the
 * trick (Bridgecard.playcard*), and pick a card through Bridgecard helpers. Only West and East
 * choices are coded here. Each setcard method first turns position and havecolor into one case
 * number, then branches by led suit.
 */
package de.brilefen.bridgekid3;

/**
 * The fields hold the deal data and are set when the object is built. That includes the bid fields
 * declared below init_hand, so all of them are ready before init_hand reads them.
 */
public class Deal42 implements Deal {
	Bridgecard bc;

	// Declarer: South
	// Contract: 3NT
	// Opening lead: SK

	String nordString[] = { "c4", "c7", "c9", "ck", "ca", "d4", "dt", "dk",
			"h5", "hk", "s2", "s3", "st" };
	/**
	 * Each hand has thirteen two-letter codes: suit letter first (c, d, h, s), then rank (digits,
	 * t, j, q, k, a). All four arrays together use 52 distinct codes.
	 */
	String suedString[] = { "c2", "c3", "cj", "d2", "d3", "h2", "h3", "h4",
			"hq", "ha", "s4", "sj", "sa" };
	String ostString[] = { "c6", "d5", "d6", "d8", "dq", "da", "h6", "h7",
			"h8", "h9", "hj", "s5", "s6" };
	String westString[] = { "c5", "c8", "ct", "cq", "d7", "d9", "dj", "ht",
			"s7", "s8", "s9", "sq", "sk" };
	/**
	 * This code must also be in westString, because West is the opening leader against a South
	 * declarer.
	 */
	String ausspiel = "sk";
	/**
	 * Nine tricks is the book for a 3NT contract.
	 */
	int stichezumachen = 9;
	/**
	 * This value is passed to maketrumpsuit, and the deal is played in no-trump.
	 */
	String trump = "---";

	@Override
	public void init_hand() {
		// The deck is built first because every make* call below looks its codes up in
		// Bridgecard.deckString.
		Bridgecard.makebcdeck();
		Bridgecard.maketrumpsuit(trump);
		// The trick target is copied into shared static state, as are the hands and bids below, so
		// loading another deal overwrites them.
		Bridgecard.trickstomake = stichezumachen;

		// Each seat is loaded twice: once into its card hand and once into its view hand (the *int
		// array), both from the same string codes.
		Bridgecard.makeCardHand(nordString, Bridgecard.deckString,
				Bridgecard.nord);
		Bridgecard.makeViewHand(nordString, Bridgecard.deckString,
				Bridgecard.nordint);

		Bridgecard.makeCardHand(suedString, Bridgecard.deckString,
				Bridgecard.sued);
		Bridgecard.makeViewHand(suedString, Bridgecard.deckString,
				Bridgecard.suedint);

		Bridgecard.makeCardHand(westString, Bridgecard.deckString,
				Bridgecard.west);
		Bridgecard.makeViewHand(westString, Bridgecard.deckString,
				Bridgecard.westint);

		Bridgecard.makeCardHand(ostString, Bridgecard.deckString,
				Bridgecard.ost);
		Bridgecard.makeViewHand(ostString, Bridgecard.deckString,
				Bridgecard.ostint);

		// The lead is set both as a card and as a view card, matching the two-step pattern used
		// for the hands.
		Bridgecard.makeCardLead(ausspiel, Bridgecard.deckString);
		Bridgecard.makeViewCard(ausspiel, Bridgecard.deckString);

		// Read column by column, the bid arrays form the auction rounds in W, N, E, S order. Round
		// 1 is "", "", "", 1♡, because South deals. Round 2 is pass, 2♣, pass, 2♡. Round 3 is
		// pass, 3♢, pass, 3NT. Round 4 is three passes and then "".
		Bridgecard.makebids(westbid, Bridgecard.westbids);
		Bridgecard.makebids(nordbid, Bridgecard.nordbids);
		Bridgecard.makebids(ostbid, Bridgecard.ostbids);
		Bridgecard.makebids(suedbid, Bridgecard.suedbids);

		// The solution text, dealer and vulnerability are handed over as plain strings and are not
		// checked.
		Bridgecard.solutionbla = solutionbla;
		Bridgecard.dealer = dealer;
		Bridgecard.vulnerability = vulnerability;
	}

	/**
	 * The empty strings pad the seats before the dealer in round 1. South's trailing "" marks that
	 * the auction is already over.
	 */
	String suedbid[] = { "1 ♡", "2 ♡", "3 NT", "" };
	String westbid[] = { "", "pass", "pass", "pass" };
	String nordbid[] = { "", "2 ♣", "3 ♢", "pass" };
	String ostbid[] = { "", "pass", "pass", "pass" };
	/**
	 * The dealer must match the auction layout above: South is the only seat with a real bid in
	 * round 1.
	 */
	String dealer = "South";
	String vulnerability = "Neither";

	/**
	 * This is the explanation text shown for the deal. Its suit symbols match those used in the
	 * bid strings.
	 */
	String solutionbla = "After the lead of the ♠ "
			+ "King it looks like 4 ♣, 3 ♡ "
			+ "and  2 ♠ tricks should be feasible. "
			+ "However the contract has to be managed"
			+ " without letting West  play ♢ twice "
			+ "through the table."
			+ " If ♣s are 3-2 there is no trouble. "
			+ "After the finesse with the ♣ 9 would lose "
			+ "to East, a ♢ or ♠ return would provide South "
			+ "with his ninth trick. A ♡ return would enable "
			+ "South to establish another ♠ trick. "
			+ "Since the ♣ suit happens to break 4-1 and "
			+ "the finesse with the ♣ 9 wins however, "
			+ "South has a winning chance by  playing "
			+ "for 5 ♣ tricks. "
			+ "Since West is marked with both ♣ Queen and 10, "
			+ "South has to reach the hand twice for this purpose. "
			+ "Therefore to create an entry to the hand (and to get "
			+ "his 2nd ♠ trick in case West ducks) South should put the "
			+ "♠10 on the table immediately after winning the ♣ 9. "
			+ "West can duck this trick, but cannot avoid to let South "
			+ "make the contract with again 5 ♣, 2 ♡ and 2 ♠ tricks.";

	/************************* West ************************************************/
	@Override
	public void west_setcard(boolean havecolor, int position) {
		// If havecolor is true but position is outside 1 to 4, goto_next stays 0, no case matches,
		// and West plays nothing.
		int goto_next = 0;

		// Position is West's place in the current trick, with 1 meaning West leads. Once West
		// cannot follow suit, position no longer matters and case 5 is used.
		if (havecolor && position == 1)
			goto_next = 1;
		else if (havecolor && position == 2)
			goto_next = 2;
		else if (havecolor && position == 3)
			goto_next = 3;
		else if (havecolor && position == 4)
			goto_next = 4;
		else if (havecolor == false)
			goto_next = 5;
		// from here on, west doesn't need to check anymore for position
		switch (goto_next) {
		// West is on lead. While it holds spades, it keeps pushing spades, except in the situation
		// covered by the inner comment.
		case 1:
			// If North and South each hold fewer than two spades and West still has spade rank 11,
			// West plays high in spades.
			if (Bridgecard.farbe_im_blatt(3, Bridgecard.west)) {
				// Pik vorhanden
				if (Bridgecard.karten_in_farbe(3, Bridgecard.sued) < 2
						&& Bridgecard.karten_in_farbe(3, Bridgecard.nord) < 2
						&& Bridgecard.karte_im_blatt(3, 11, Bridgecard.west)) {
					Bridgecard.highcard(3, Bridgecard.west);
				} else if (Bridgecard.farbe_im_blatt(3, Bridgecard.sued)
						|| Bridgecard.farbe_im_blatt(3, Bridgecard.nord)) {
					// While South's spade rank 10 or North's rank 9 is still out, West leads no
					// spade while it holds another suit. It tries hearts via highcard, then
					// diamonds, then clubs, and else leads its lowest spade.
					if (Bridgecard.karte_im_blatt(3, 10, Bridgecard.sued)
							|| Bridgecard.karte_im_blatt(3, 9, Bridgecard.nord)) {
						// no wasting
						if (Bridgecard.farbe_im_blatt(1, Bridgecard.west)) {
							Bridgecard.highcard(1, Bridgecard.west);
						} else if (Bridgecard.farbe_im_blatt(2,
								Bridgecard.west)) {
							Bridgecard.bedienen(2, Bridgecard.west);
						} else if (Bridgecard.farbe_im_blatt(0,
								Bridgecard.west)) {
							Bridgecard.bedienen(0, Bridgecard.west);
						} else Bridgecard.bedienen(3, Bridgecard.west);
					}
					else Bridgecard.highcard(3, Bridgecard.west);
				} else {
					// Neither North nor South has a spade left, so West's spades are all winners
					// and it cashes them high.
					Bridgecard.highcard(3, Bridgecard.west);
				}
			} else {
				// Kein Pik
				if (Bridgecard.farbe_im_blatt(1, Bridgecard.west)) {
					Bridgecard.highcard(1, Bridgecard.west);
				} else if (Bridgecard.farbe_im_blatt(2, Bridgecard.west)) {
					Bridgecard.bedienen(2, Bridgecard.west);
				} else if (Bridgecard.farbe_im_blatt(3, Bridgecard.west)) {
					Bridgecard.bedienen(3, Bridgecard.west);
				} else if (Bridgecard.farbe_im_blatt(0, Bridgecard.west)) {
					Bridgecard.bedienen(0, Bridgecard.west);
				}
			}
			break;
		// South led, so South's card alone sets what West must follow.
		case 2:
			if (Bridgecard.playcardsued.suit == 3) {
				// Against South's spade rank 10, West plays decken on it. Any other spade gets
				// bedienen.
				if (Bridgecard.playcardsued.rank == 10)
					Bridgecard.decken(Bridgecard.playcardsued, Bridgecard.west);
				else {
					Bridgecard.bedienen(3, Bridgecard.west);
				}
			} else if (Bridgecard.playcardsued.suit == 2) {
				// Karo
				Bridgecard.bedienen(2, Bridgecard.west);
			} else if (Bridgecard.playcardsued.suit == 1) {
				// Herz
				Bridgecard.bedienen(1, Bridgecard.west);
			} else if (Bridgecard.playcardsued.suit == 0) {
				// Kreuz Conundrum
				if (Bridgecard.playcardsued.rank == 10) {
					// If South led club rank 10 and still holds club rank 1 or 2, West covers.
					// Otherwise it follows with bedienen.
					if (Bridgecard.karte_im_blatt(0, 1, Bridgecard.sued)
							|| Bridgecard.karte_im_blatt(0, 2, Bridgecard.sued))
						Bridgecard.decken(Bridgecard.playcardsued,
								Bridgecard.west);
					else
						Bridgecard.bedienen(0, Bridgecard.west);
				} else {
					// Kreuz ausspiel Huebsch
					if (Bridgecard.karte_im_blatt(0, 7, Bridgecard.west)) {
						// On any other club lead, West prefers club rank 7, then rank 9, before
						// falling back to bedienen.
						Bridgecard.thiscard(0, 7, Bridgecard.west);
					} else if (Bridgecard.karte_im_blatt(0, 9, Bridgecard.west)) {
						Bridgecard.thiscard(0, 9, Bridgecard.west);
					} else {
						Bridgecard.bedienen(0, Bridgecard.west);
					}
				}
			}
			break;
		// East led and South played second, so West plays third.
		case 3:
			// In a spade trick, West holds back only when South played spade rank 13. Otherwise it
			// plays high.
			if (Bridgecard.playcardost.suit == 3) {
				if (Bridgecard.playcardsued.suit == 3
						&& Bridgecard.playcardsued.rank == 13)
					Bridgecard.bedienen(3, Bridgecard.west);
				else
					Bridgecard.highcard(3, Bridgecard.west);
			} else if (Bridgecard.playcardost.suit == 2) {
				// Karo
				Bridgecard.bedienen(2, Bridgecard.west);
			} else if (Bridgecard.playcardost.suit == 1) {
				// Herz
				Bridgecard.highcard(1, Bridgecard.west);
			} else if (Bridgecard.playcardost.suit == 0) {
				// Kreuz
				Bridgecard.decken(Bridgecard.playcardsued, Bridgecard.west);
			}
			break;
		// North led, then East and South played, so West is last to act.
		case 4:
			// In clubs, West aims at whichever of North's and South's cards compare_cards ranks
			// higher. For example, if South followed in clubs and compare_cards(North, South) is
			// -1, West plays decken on South's card.
			if (Bridgecard.playcardnord.suit == 0) {
				// Kreuz
				if (Bridgecard.playcardsued.suit == 0
						&& Bridgecard.compare_cards(Bridgecard.playcardnord,
								Bridgecard.playcardsued) == -1)
					Bridgecard.decken(Bridgecard.playcardsued, Bridgecard.west);
				else
					Bridgecard.decken(Bridgecard.playcardnord, Bridgecard.west);
			} else if (Bridgecard.playcardnord.suit == 1) {
				// Herz
				if (Bridgecard.compare_cards(Bridgecard.playcardnord,
						Bridgecard.playcardost) == 1)
					Bridgecard.decken(Bridgecard.playcardnord, Bridgecard.west);
				else
					Bridgecard.bedienen(1, Bridgecard.west);
			} else if (Bridgecard.playcardnord.suit == 2) {
				// Karo
				Bridgecard.bedienen(2, Bridgecard.west);
			} else if (Bridgecard.playcardnord.suit == 3) {
				// Pik
				if (Bridgecard.playcardsued.suit == 3
						&& Bridgecard.compare_cards(Bridgecard.playcardnord,
								Bridgecard.playcardsued) == -1)
					Bridgecard.decken(Bridgecard.playcardsued, Bridgecard.west);
				else
					Bridgecard.decken(Bridgecard.playcardnord, Bridgecard.west);
			}
			break;
		// West has no card of the led suit. It discards in the order spades, diamonds, hearts,
		// then clubs.
		case 5:
			if (Bridgecard.farbe_im_blatt(3, Bridgecard.west)) {
				Bridgecard.bedienen(3, Bridgecard.west);
			} else if (Bridgecard.farbe_im_blatt(2, Bridgecard.west)) {
				Bridgecard.bedienen(2, Bridgecard.west);
			} else if (Bridgecard.farbe_im_blatt(1, Bridgecard.west)) {
				Bridgecard.bedienen(1, Bridgecard.west);
			} else if (Bridgecard.farbe_im_blatt(0, Bridgecard.west)) {
				Bridgecard.bedienen(0, Bridgecard.west);
			}
			break;
		}
	}

	/************************* END West ************************************************/

	/************************* Ost ************************************************/

	@Override
	public void ost_setcard(boolean havecolor, int position) {
		int goto_next = 0;

		// The same position mapping as in west_setcard is used, with the same outcome when
		// position is outside 1 to 4.
		if (havecolor && position == 1)
			goto_next = 1;
		else if (havecolor && position == 2)
			goto_next = 2;
		else if (havecolor && position == 3)
			goto_next = 3;
		else if (havecolor && position == 4)
			goto_next = 4;
		else if (havecolor == false)
			goto_next = 5;
		// from here on, ost doesn't need to check anymore for position
		switch (goto_next) {
		// East is on lead.
		case 1:
			// East plays high in hearts when North holds neither heart rank 9 nor rank 12.
			if (Bridgecard.farbe_im_blatt(1, Bridgecard.ost)) {
				// If North holds heart rank 12 but neither rank 9 nor rank 3, the first two tests
				// fail and East still plays high in hearts.
				if (!Bridgecard.karte_im_blatt(1, 9, Bridgecard.nord)
						&& !Bridgecard.karte_im_blatt(1, 12, Bridgecard.nord)) {
					Bridgecard.highcard(1, Bridgecard.ost);
				} else if (Bridgecard.karte_im_blatt(1, 9, Bridgecard.nord)
						|| Bridgecard.karte_im_blatt(1, 3, Bridgecard.nord)) {
					// If North holds heart rank 9 or 3, and also rank 12 or 3, East switches out
					// of hearts. It tries spades, then diamonds, then clubs. Example: North holds
					// ranks 9 and 12, so both tests pass and East leads a spade.
					if (Bridgecard.karte_im_blatt(1, 12, Bridgecard.nord)
							|| Bridgecard.karte_im_blatt(1, 3, Bridgecard.nord)) {
						if (Bridgecard.farbe_im_blatt(3, Bridgecard.ost))
							Bridgecard.bedienen(3, Bridgecard.ost);
						else if (Bridgecard.farbe_im_blatt(2, Bridgecard.ost))
							Bridgecard.bedienen(2, Bridgecard.ost);
						else if (Bridgecard.farbe_im_blatt(0, Bridgecard.ost))
							Bridgecard.bedienen(0, Bridgecard.ost);
					} else
						Bridgecard.highcard(1, Bridgecard.ost);
				} else {
					Bridgecard.highcard(1, Bridgecard.ost);
				}
			} else if (Bridgecard.farbe_im_blatt(2, Bridgecard.ost)) {
				// East cashes diamonds only when South holds neither diamond rank 11 nor 13 and
				// North lacks rank 12; while North holds it, East leads its lowest diamond.
				if (!Bridgecard.karte_im_blatt(2, 11, Bridgecard.sued)
						&& !Bridgecard.karte_im_blatt(2, 13, Bridgecard.sued)) {
					if (!Bridgecard.karte_im_blatt(2, 12, Bridgecard.nord)) {
						Bridgecard.highcard(2, Bridgecard.ost);
					} else Bridgecard.bedienen(2, Bridgecard.ost);
				}
				else
				{
					if (!Bridgecard.karte_im_blatt(1, 9, Bridgecard.nord)
							&& !Bridgecard.karte_im_blatt(1, 12, Bridgecard.nord)) {
						Bridgecard.highcard(1, Bridgecard.ost);
					} else if (Bridgecard.karte_im_blatt(1, 9, Bridgecard.nord)
							&& Bridgecard.karte_im_blatt(1, 10, Bridgecard.west)) {
						Bridgecard.bedienen(1, Bridgecard.ost);
					} else {
						if (Bridgecard.farbe_im_blatt(3, Bridgecard.ost))
							Bridgecard.bedienen(3, Bridgecard.ost);
						else if (Bridgecard.farbe_im_blatt(0, Bridgecard.ost))
							Bridgecard.bedienen(0, Bridgecard.ost);
					}
				}
			} else {
				// Kein Herz und kein Karo
				if (Bridgecard.farbe_im_blatt(3, Bridgecard.ost))
					Bridgecard.bedienen(3, Bridgecard.ost);
				else if (Bridgecard.farbe_im_blatt(0, Bridgecard.ost))
					Bridgecard.bedienen(0, Bridgecard.ost);
			}
			break;
		// North led, so East plays second.
		case 2:
			// nord spielt kreuz
			if (Bridgecard.playcardnord.suit == 0) {
				Bridgecard.bedienen(0, Bridgecard.ost);
			} else if (Bridgecard.playcardnord.suit == 1) {
				// nord spielt herz
				if (Bridgecard.playcardnord.rank == 9
						&& Bridgecard.karte_im_blatt(1, 10, Bridgecard.west)) {
					// East plays low only when North led heart rank 9 and West holds heart rank
					// 10. Against any other heart, East plays decken on North's card.
					Bridgecard.bedienen(1, Bridgecard.ost);
				} else {
					Bridgecard.decken(Bridgecard.playcardnord, Bridgecard.ost);
				}
			} else if (Bridgecard.playcardnord.suit == 2) {
				// nord spielt karo
				Bridgecard.bedienen(2, Bridgecard.ost);
			} else if (Bridgecard.playcardnord.suit == 3) {
				// nord spielt pik
				Bridgecard.bedienen(3, Bridgecard.ost);
			}
			break;
		// West led and North followed, so East plays third.
		case 3:
			// west spielt kreuz
			if (Bridgecard.playcardwest.suit == 0) {
				Bridgecard.bedienen(0, Bridgecard.ost);
			} else if (Bridgecard.playcardwest.suit == 1) {
				// west spielt herz
				if (Bridgecard.compare_cards(Bridgecard.playcardwest,
						Bridgecard.playcardnord) == 1) {
					// If compare_cards returns 1 for West's heart over North's card, East only
					// follows. Otherwise it plays decken on North's card.
					Bridgecard.bedienen(1, Bridgecard.ost);
				} else {
					Bridgecard.decken(Bridgecard.playcardnord, Bridgecard.ost);
				}
			} else if (Bridgecard.playcardwest.suit == 2) {
				// west spielt karo
				// wirklich besser als nord ?
				if (Bridgecard.compare_cards(Bridgecard.playcardwest,
						Bridgecard.playcardnord) == 1) {
					// In diamonds the test is the same, but on a 1 result East plays decken on
					// West's card rather than just following.
					Bridgecard.decken(Bridgecard.playcardwest, Bridgecard.ost);
				} else {
					Bridgecard.bedienen(2, Bridgecard.ost);
				}
			} else if (Bridgecard.playcardwest.suit == 3) {
				// west spielt pik
				// hier braucht man nicht decken
				Bridgecard.bedienen(3, Bridgecard.ost);
			}
			break;
		// South led, then West and North played, so East is last.
		case 4:
			// sued spielt kreuz
			if (Bridgecard.playcardsued.suit == 0) {
				Bridgecard.bedienen(0, Bridgecard.ost);
			} else if (Bridgecard.playcardsued.suit == 1) {
				// sued spielt herz
				if (Bridgecard.compare_cards(Bridgecard.playcardwest,
						Bridgecard.playcardnord) == 1) {
					// This heart test compares West's card with North's. South's lead card is not
					// part of it.
					Bridgecard.bedienen(1, Bridgecard.ost);
				} else {
					Bridgecard.decken(Bridgecard.playcardnord, Bridgecard.ost);
				}
			} else if (Bridgecard.playcardsued.suit == 2) {
				// sued spielt karo
				if (Bridgecard.playcardwest.suit == 2) {
					// west spielt auch karo
					// wirklich besser als nord ?
					if (Bridgecard.compare_cards(Bridgecard.playcardwest,
							Bridgecard.playcardnord) == 1) {
						// This is the same West-versus-North diamond test as in case 3. It runs
						// only when West also followed in diamonds.
						Bridgecard.decken(Bridgecard.playcardwest, Bridgecard.ost);
					} else {
						Bridgecard.bedienen(2, Bridgecard.ost);
					}
				} else {
					// west spielt was anderes, hier muss man karo bedienen
					Bridgecard.bedienen(2, Bridgecard.ost);
				}
			} else if (Bridgecard.playcardsued.suit == 3) {
				// sued spielt pik
				Bridgecard.bedienen(3, Bridgecard.ost);
			}
			break;
		case 5:
			// With no card of the led suit, East discards clubs first. Next it discards a heart,
			// but only while it still holds heart rank 5; otherwise it discards a diamond.
			// Spades come last.
			if (Bridgecard.farbe_im_blatt(0, Bridgecard.ost)) {
				Bridgecard.bedienen(0, Bridgecard.ost);
			} else if (Bridgecard.farbe_im_blatt(1, Bridgecard.ost)) {
				// Heart rank 5 is the card that lets East discard a heart. Once it is gone, the
				// discard moves to diamonds while East still has hearts.
				if (Bridgecard.karte_im_blatt(1, 5, Bridgecard.ost))
					Bridgecard.bedienen(1, Bridgecard.ost);
				else
					Bridgecard.bedienen(2, Bridgecard.ost);
			} else if (Bridgecard.farbe_im_blatt(2, Bridgecard.ost)) {
				Bridgecard.bedienen(2, Bridgecard.ost);
			} else if (Bridgecard.farbe_im_blatt(3, Bridgecard.ost)) {
				Bridgecard.bedienen(3, Bridgecard.ost);
			}
			break;
		}
	}

}
