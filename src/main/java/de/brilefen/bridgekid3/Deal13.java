/*
 * Sets up a second fixed no-trump deal needing nine tricks, this time with North-South vulnerable
 * and West leading "sj". init_hand hands the cards, lead, bidding and solution to Bridgecard
 * through bc, and the two setcard methods rely on what it loads. Each setcard method maps
 * havecolor and position to a case number. For the later positions it reads the cards already
 * played, compares ranks such as 12 and 13 or asks compare_cards, and so decides between bedienen,
 * highcard and decken.
 */
package de.brilefen.bridgekid3;

public class Deal13 implements Deal {
	/**
	 * bc is never assigned in this class: only Bridgecard's static members are reached through it,
	 * so it may stay null.
	 */
	Bridgecard bc ;
	
	// The four hands in string form.
	String[] nordString = { 
		"c3", "c6", "c9",
			 "d2", "d4","d7","da",  "h3", "h8", "ht","hk",
			"sq","sa" };
	
	/**
	 * The four arrays again cover all 52 codes once: South holds six c codes, and every hand has
	 * exactly 13.
	 */
	String[] suedString = { 
		"c2",  "c4","c7",  "c8", "ct", "ca",
		 "d8",  "dk",   "h6",
		"hj",  "hq",  "s5","sk" };
		
	String[] ostString = {  "cj", "ck", 	"d5",  "d9",
		  "dj",   "dq",  
		"h2", "h4", "h7",
		 "s2",  "s3", "s6", "s8"};
		
	
	String[] westString ={ "c5",  "cq", 
		"d3",  "d6",   "dt",  "h5",  "h9", "ha",  
		"s4",  "s7",     "s9", "st", "sj" };
		
	// The opening lead
	String ausspiel = "sj";
	// Number of required tricks
	int stichezumachen = 9;
	String trump = "---"; // NT as trump
	// the bids that lead to this situation
	String[] westbid ={ "","pass", "pass", "pass"};
	String[] nordbid ={"","1 \u2662", "3 NT","" };
	String[] ostbid = {"", "pass", "pass", "" };
	/**
	 * South deals, so only suedbid starts with a real call. The other three arrays start with an
	 * empty entry for the round before their first turn.
	 */
	String[] suedbid ={ "1 \u2663","1 NT" , "pass", "" };
	String dealer ="South";
	String vulnerability= "North-South";
	

	@Override
	public void init_hand() {
		// Order matters as in every deal: deck first, then trump suit and trick target, then
		// hands, lead, bids and the fields copied to bc.
		bc.makebcdeck();
		bc.maketrumpsuit(trump);
		bc.trickstomake=stichezumachen;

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

		bc.makeCardLead(ausspiel, bc.deckString);
		bc.makeViewCard(ausspiel, bc.deckString);

		// recreate bids
		bc.makebids(westbid,bc.westbids);
		bc.makebids(nordbid,bc.nordbids);
		bc.makebids(ostbid,bc.ostbids);
		bc.makebids(suedbid,bc.suedbids);
		bc.solutionbla=solutionbla;
		bc.dealer=dealer;
		bc.vulnerability=vulnerability;
	}
	

	@Override
	public void west_setcard(boolean havecolor, int position) {
		// Case 0 arises when havecolor is true and position lies outside 1 to 4. No branch handles
		// it, so the method returns without a card.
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
			// West leads and has to choose
			if (bc.farbe_im_blatt(3, bc.west) == true) {bc.highcard(3,bc.west);}
			else  if (bc.farbe_im_blatt(2, bc.west) == true) {bc.highcard(2,bc.west);}
			else  if (bc.farbe_im_blatt(0, bc.west) == true) {bc.highcard(0,bc.west);}
			else  if (bc.farbe_im_blatt(1, bc.west) == true) {bc.bedienen(1,bc.west);}
			break;

		case 2:
			// sued appears
			if (bc.playcardsued.suit == 0) { bc.bedienen(0,bc.west); }
			else if (bc.playcardsued.suit == 1) { bc.bedienen(1,bc.west); }
			else if (bc.playcardsued.suit == 2) { bc.highcard(2,bc.west); }
			else if (bc.playcardsued.suit == 3) { bc.bedienen(3,bc.west); }
			
			break;
			
		case 3:
			// ost appears
			if (bc.playcardost.suit == 3) { bc.decken(bc.playcardost,bc.west); }
			else if (bc.playcardost.suit == 2) { bc.highcard(2,bc.west); }
			else if (bc.playcardost.suit == 1) { bc.bedienen(1,bc.west); }
			else if (bc.playcardost.suit == 0) { bc.bedienen(0,bc.west); }
			
			break;
			
		case 4:
			// nord appears
			if (bc.playcardnord.suit == 0) { 
				// North led and South followed. When compare_cards(North, South) returns 1, West
				// plays decken on North's card; for any other result, on South's card.
				if (bc.compare_cards(bc.playcardnord,bc.playcardsued)==1){bc.decken(bc.playcardnord,bc.west); }
				else { bc.decken(bc.playcardsued,bc.west); }
			}
			else if (bc.playcardnord.suit == 1) { 
				// A North card of rank 13 gets bedienen; otherwise West plays decken on South's
				// card when South followed suit, else on North's.
				if (bc.playcardnord.rank==13){bc.bedienen(1,bc.west);}
				else 
					if (bc.playcardsued.suit == 1){ bc.decken(bc.playcardsued,bc.west); }
				else {bc.decken(bc.playcardnord,bc.west); }
			}
			else if (bc.playcardnord.suit == 2) { bc.highcard(2,bc.west); }
			else if (bc.playcardnord.suit == 3) { bc.bedienen(3,bc.west); }
			break;
			
		case 5:
			// no suit to follow
			if (bc.farbe_im_blatt(1, bc.west) == true) {bc.bedienen(1,bc.west); }
			else  if (bc.karte_im_blatt(2, 8, bc.west) == true) {bc.bedienen(2,bc.west); }
			else  if (bc.farbe_im_blatt(0, bc.west) == true) {bc.bedienen(0,bc.west); }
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
			if (bc.playcardnord.suit == 3) { bc.bedienen(3,bc.ost); }
			else if (bc.playcardnord.suit == 2) { bc.bedienen(2,bc.ost); }
			else if (bc.playcardnord.suit == 1) { bc.bedienen(1,bc.ost); }
			else if (bc.playcardnord.suit == 0) { bc.bedienen(0,bc.ost); }
			break;
			
		case 3:
			// West appears
			if (bc.playcardwest.suit == 0) { bc.bedienen(0,bc.ost); }
			else if (bc.playcardwest.suit == 1) {
				// West led and North played second, so North's rank is already known: 13 leads to
				// bedienen, any other rank to highcard.
				if (bc.playcardnord.rank==13){ bc.bedienen(1,bc.ost); }
				else { bc.highcard(1,bc.ost);}
			}
			else if (bc.playcardwest.suit == 2) { bc.bedienen(2,bc.ost); }
			else if (bc.playcardwest.suit == 3) { bc.bedienen(3,bc.ost); }
			break;
			
		case 4:
			// South appears
			if (bc.playcardsued.suit == 0) { bc.bedienen(0,bc.ost); }
			else if (bc.playcardsued.suit == 1) {
				// East plays last here. A North card of rank 13 or a South card of rank 12 in suit
				// 1 leads to bedienen; otherwise East plays highcard.
				if ((bc.playcardnord.rank==13) || (bc.playcardsued.rank==12)){
					bc.bedienen(1,bc.ost); 
				}
				else { bc.highcard(1,bc.ost);}
			}
			else if (bc.playcardsued.suit == 2) { bc.bedienen(2,bc.ost); }
			else if (bc.playcardsued.suit == 3) { bc.bedienen(3,bc.ost); }
			break;
			
		case 5:
			// no suit to follow
			if (bc.farbe_im_blatt(3, bc.ost) == true) {bc.bedienen(3,bc.ost); }
			else  if (bc.farbe_im_blatt(2, bc.ost) == true) {bc.bedienen(2,bc.ost); }
			else  if (bc.farbe_im_blatt(0, bc.ost) == true) {bc.bedienen(0,bc.ost); }
			else  if (bc.farbe_im_blatt(1, bc.ost) == true) {bc.bedienen(1,bc.ost); }
			
			break;
		}
	}
	
	/**
	 * The text explains the intended line of play and is copied into bc.solutionbla by init_hand.
	 */
	String solutionbla =
		"Since South has only 5 top tricks, he has to develop "
		+ "the long \u2663 suit in his hand."
		+ " (Drawing the opponents' \u2661 Ace and developing \u2661 only "
		+ "provides 8 tricks). The contract will always make, if \u2663 "
		+ "divides 2-2, therefore it doesn't matter, if South plays the "
		+ "\u2663 Ace and then ducks a \u2663 or vice versa."
		+ " As the \u2663 suit proves to be 2-2 South is lucky and the contract makes.";

}
