/*
 * Sets up one fixed no-trump deal, with nine tricks to make, and scripts how the two defenders
 * pick their cards. init_hand passes through bc the four 13-card hands, the opening lead, the
 * bidding, the dealer, the vulnerability and the solution text. It has to run before either
 * setcard method, because those read the hands and the cards already played in the trick.
 * west_setcard and ost_setcard each turn their two arguments into a case number. They then choose
 * a suit and a Bridgecard call from fixed priorities and from the cards seen so far.
 */
package de.brilefen.bridgekid3;

public class Deal12 implements Deal {

	/**
	 * bc is never assigned in this class: only Bridgecard's static members are reached through it,
	 * so it may stay null.
	 */
	Bridgecard bc;
	
	// The four hands in string form.
	String[] nordString = { 
		"c2", "ck", "d3",
		"d7", "d8", "da", "h2", "h4", "h7", "h8", "s4", "s6", "s7" };
	
	/**
	 * With the North, East and West arrays, this covers each of the 52 codes once, 13 per hand.
	 * Each code is a suit letter c, d, h or s followed by a rank letter, and init_hand looks every
	 * code up against bc.deckString.
	 */
	String[] suedString = { 
		"c4", "c5", "cj",
		"cq", "ca", "dq", "dk", "h5", "hj", "hq", "s3", "sj", "sq" };
	
	String[] ostString = { "c3", "c6", "c8", "c9", "d4", "d6", "dt", "h6", 
		"h9", "ht", "ha", "st", "sa" };
		
	
	String[] westString ={ "c7", "ct", "d2", "d5", "d9", "dj", "h3", "hk", 
		"s2", "s5","s8", "s9", "sk" };
		
	// The opening lead
	String ausspiel = "s5";
	// Number of required tricks
	int stichezumachen = 9;
	String trump = "---"; // NT as trump
	// the bids that lead to this situation
	String[] westbid ={ "","pass", "pass", "pass"};
	/**
	 * Each bid array is one hand's calls in order and goes to makebids as is. Because South deals,
	 * South's array starts with the opening call "1 ♣", while West, North and East start with an
	 * empty entry for the round before their first turn.
	 */
	String[] nordbid ={"","1 \u2662", "3 NT","" };
	String[] ostbid = {"", "pass", "pass", "" ,""};
	String[] suedbid ={ "1 \u2663","2 NT" , "pass", "" };
	String dealer ="South";
	String vulnerability= "Neither";

	@Override
	public void init_hand() {
		// The deck is built first because every hand, lead and view call below passes
		// bc.deckString.
		bc.makebcdeck();
		bc.maketrumpsuit(trump);
		bc.trickstomake=stichezumachen;

		// Each hand is loaded twice from the same string array: into bc.nord through makeCardHand
		// and into bc.nordint through makeViewHand. The two calls must get the same array so both
		// forms hold the same 13 cards.
		bc.makeCardHand(nordString, bc.deckString, bc.nord);
		bc.makeViewHand(nordString, bc.deckString, bc.nordint);
		
		// The South hand
		bc.makeCardHand(suedString, bc.deckString, bc.sued);
		bc.makeViewHand(suedString, bc.deckString, bc.suedint);

		// The West hand
		bc.makeCardHand(westString, bc.deckString, bc.west);
		bc.makeViewHand(westString, bc.deckString, bc.westint);

		// The East hand
		bc.makeCardHand(ostString, bc.deckString, bc.ost);
		bc.makeViewHand(ostString, bc.deckString, bc.ostint);

		// The lead "s5" is one of West's codes, so it is resolved against the same deck as the
		// hands.
		bc.makeCardLead(ausspiel, bc.deckString);
		bc.makeViewCard(ausspiel, bc.deckString);

		// recreate bids
		bc.makebids(westbid,bc.westbids);
		bc.makebids(nordbid,bc.nordbids);
		bc.makebids(ostbid,bc.ostbids);
		bc.makebids(suedbid,bc.suedbids);
		
		// solutionbla is declared below the methods but is set when the object is constructed, so
		// it already holds the full text when init_hand copies it.
		bc.solutionbla = solutionbla;
		bc.dealer=dealer;
		bc.vulnerability=vulnerability;
	}

	@Override
	public void west_setcard(boolean havecolor, int position) {
		// With havecolor true, positions 1 to 4 map to cases 1 to 4. Any other position leaves
		// casenbr at 0, no case matches and West plays nothing. havecolor false gives case 5
		// whatever the position.
		int casenbr = 0;

		if (havecolor == true && position == 1) {
			casenbr = 1;
		} else if (havecolor == true && position == 2) {
			casenbr = 2;
		} else if (havecolor == true && position == 3) {
			casenbr = 3;
		} else if (havecolor == true && position == 4) {
			casenbr = 4;
		} else if (havecolor == false) {
			casenbr = 5;
		} 

		switch (casenbr) {
		// West plays first. West takes the first suit, in the order 3, 2, 0, 1, that
		// farbe_im_blatt finds in the hand: suits 3, 2 and 0 get highcard, suit 1 gets bedienen.
		case 1:
			// West leads and has to choose
			if (bc.farbe_im_blatt(3, bc.west) == true) {bc.highcard(3,bc.west);}
			else  if (bc.farbe_im_blatt(2, bc.west) == true) {bc.highcard(2,bc.west);}
			else  if (bc.farbe_im_blatt(0, bc.west) == true) {bc.highcard(0,bc.west);}
			else  if (bc.farbe_im_blatt(1, bc.west) == true) {bc.bedienen(1,bc.west);}
			break;

		// South's card is the only one read here: West plays highcard when it is suit 2 and
		// bedienen in that suit otherwise.
		case 2:
			// sued appears
			if (bc.playcardsued.suit == 0) { bc.bedienen(0,bc.west); }
			else if (bc.playcardsued.suit == 1) { bc.bedienen(1,bc.west); }
			else if (bc.playcardsued.suit == 2) { bc.highcard(2,bc.west); }
			else if (bc.playcardsued.suit == 3) { bc.bedienen(3,bc.west); }

			break;
			
		case 3:
			// ost appears
			if (bc.playcardost.suit == 3){
				// In this case East's card led and South's card followed. West plays decken on
				// East's card only when South played rank 10 or 11, and bedienen in suit 3
				// otherwise.
				if (bc.playcardsued.rank == 10 || bc.playcardsued.rank == 11){bc.decken(bc.playcardost,bc.west);}
				else {bc.bedienen(3,bc.west);}
			}
			else if (bc.playcardost.suit == 2) { 
				// An East card of rank 13 in suit 2 gets bedienen, any other rank gets highcard.
				if (bc.playcardost.rank == 13){bc.bedienen(2,bc.west);}
				else bc.highcard(2,bc.west);
				}
			else if (bc.playcardost.suit == 1) { bc.bedienen(1,bc.west); }
			else if (bc.playcardost.suit == 0) { bc.bedienen(0,bc.west); }
			
			break;
			
		case 4:
			// nord appears
			if (bc.playcardnord.suit == 0) { bc.bedienen(0,bc.west); }
			else if (bc.playcardnord.suit == 1) { bc.bedienen(1,bc.west);}
			else if (bc.playcardnord.suit == 2) { bc.highcard(2,bc.west); }
			else if (bc.playcardnord.suit == 3) { bc.bedienen(3,bc.west); }
			break;
			
		// Priority is suit 0, then 1, then suit 2 only if karte_im_blatt finds rank 2 in it, then
		// 3. If none of these holds, nothing is played.
		case 5:
			// no suit to follow
			if (bc.farbe_im_blatt(0, bc.west) == true) {bc.bedienen(0,bc.west); }
			else  if (bc.farbe_im_blatt(1, bc.west) == true) {bc.bedienen(1,bc.west); }
			else  if (bc.karte_im_blatt(2, 2, bc.west) == true) {bc.bedienen(2,bc.west); }
			else  if (bc.farbe_im_blatt(3, bc.west) == true) {bc.bedienen(3,bc.west); }
			
			break;
		}
	}

	@Override
	public void ost_setcard(boolean havecolor, int position) {
		int casenbr = 0;

		if (havecolor == true && position == 1) {
			casenbr = 1;
		} else if (havecolor == true && position == 2) {
			casenbr = 2;
		} else if (havecolor == true && position == 3) {
			casenbr = 3;
		} else if (havecolor == true && position == 4) {
			casenbr = 4;
		} else if (havecolor == false) {
			casenbr = 5;
		} 

		switch (casenbr) {
		case 1:
			// East leads and has to choose
			if (bc.farbe_im_blatt(3, bc.ost) == true) {bc.highcard(3,bc.ost);}
			else  if (bc.farbe_im_blatt(2, bc.ost) == true) {bc.bedienen(2,bc.ost);}
			else  if (bc.farbe_im_blatt(0, bc.ost) == true) {bc.bedienen(0,bc.ost);}
			else  if (bc.farbe_im_blatt(1, bc.ost) == true) {bc.bedienen(1,bc.ost);}
			break;

		case 2:
			// nord appears
			if (bc.playcardnord.suit == 0) { bc.bedienen(0,bc.ost); }
			else if (bc.playcardnord.suit == 1) { bc.bedienen(1,bc.ost); }
			else if (bc.playcardnord.suit == 2) { bc.bedienen(2,bc.ost); }
			else if (bc.playcardnord.suit == 3) { bc.bedienen(3,bc.ost); }

			break;
			
		case 3:
			// West appears
			if (bc.playcardwest.suit == 0) { bc.bedienen(0,bc.ost); }
			else if (bc.playcardwest.suit == 1) { bc.bedienen(1,bc.ost);}
			else if (bc.playcardwest.suit == 2) { bc.highcard(2,bc.ost); }
			else if (bc.playcardwest.suit == 3) { bc.highcard(3,bc.ost); }
			break;
			
		case 4:
			// South appears
			if (bc.playcardsued.suit == 0) { bc.bedienen(0,bc.ost); }
			else if (bc.playcardsued.suit == 1) { bc.bedienen(1,bc.ost); }
			else if (bc.playcardsued.suit == 2) { bc.bedienen(2,bc.ost); }
			else if (bc.playcardsued.suit == 3) { bc.bedienen(3,bc.ost); }
			break;
			
		// Only suits 0, 2 and 1 are checked, in that order, so a hand holding nothing but suit 3
		// plays no card.
		case 5:
			// no suit to follow
			if (bc.farbe_im_blatt(0, bc.ost) == true) {bc.bedienen(0,bc.ost); }
			else  if (bc.farbe_im_blatt(2, bc.ost) == true) {bc.bedienen(2,bc.ost); }
			else  if (bc.farbe_im_blatt(1, bc.ost) == true) {bc.bedienen(1,bc.ost); }
			
			break;
		}
	}

	String solutionbla = 
			"After Wests's lead of the \u2660 5, East wins with" 
			+ " the \u2660 Ace and fires the \u2660 10 back. South has to cover," 
			+ " and West wins with the \u2660King. West leads a third spade to South's"
			+ " \u2660 Queen."
			+ " South is now provided with 9 tricks: 1\u2660, 3\u2662 and 5\u2663 tricks."
			+ " All that South has to do, is to play the \u2662 suit carefully,"
			+ " since the unguarded top honors in his hand block the suit."
			+ " Therefore South has to unblock the suit and play the "
			+ "\u2662  honors from the hand before crossing to the table with the \u2663King."
			+ " After drawing the \u2662Ace, the contract is safe, since the \u2663 suit does not split worse than 4-2.";

}
