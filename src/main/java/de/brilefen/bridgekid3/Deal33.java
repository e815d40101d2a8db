/*
 * Sets up one fixed bridge deal and scripts how West and East, the defenders against South's
 * contract, play to it. init_hand copies the four 13-card hands, the opening lead, trump suit,
 * trick target, auction, dealer, vulnerability and solution text into static fields of Bridgecard,
 * where all shared state lives. west_setcard and ost_setcard later read those static hands and the
 * cards already in the current trick (playcardnord, playcardost, playcardsued, playcardwest). They
 * act through Bridgecard calls rather than returning a card. init_hand has to run first, because
 * the setcard methods query the hands it hands over to Bridgecard.
 */
package de.brilefen.bridgekid3;

public class Deal33 implements Deal {

	Bridgecard bc;

	/**
	 * Each hand holds 13 cards keyed by a leading suit letter (nord: 5 + 5 + 3 = 13). The four
	 * arrays together list 52 distinct strings, so a card moved while editing must be removed from
	 * its old hand.
	 */
	String[] nordString ={
			"c4","c5","dt","dj","da",
			"h5","h7","h8","hj","hk",
			"s7","s8","s9"};
		
	String[] suedString = {
			"c3","cj","ck","ca",
			"d3","d9","dk",
			"h4","h9","ht","hq","ha",	
			"st"};
			
	String[] ostString = {
			"c2","c7","c8","c9",
			"d2","d8","dq",
			"h2","h3",
			"s2","s5","sj","sa"};

	String[] westString = {
			"c6","ct","cq",
			"d4","d5","d6","d7",
			"h6",
			"s3","s4","s6","sq","sk"};

	/**
	 * The lead card is one of westString's cards, which fits West, the player on declarer South's
	 * left, making the opening lead.
	 */
	String ausspiel = "sk";

	/**
	 * 12 follows from the final contract 6 ♡ in suedbid: 6 bid tricks plus 6 book tricks.
	 */
	int stichezumachen = 12;

	/**
	 * Matches the suit of the final 6 ♡ bid and is passed to maketrumpsuit in init_hand.
	 */
	String trump = "Heart";

	/**
	 * The bid arrays are index-aligned rounds, read as rows in the order init_hand passes them
	 * (west, nord, ost, sued). Row 0 is blank except South's 1 ♡, since South deals. Row 3 ends
	 * with 6 ♡, and row 4 holds the three passes that close the auction.
	 */
	String[] suedbid = {"1 \u2661","4 \u2663","4 NT","6 \u2661",""};
	String[] westbid = {"","pass","pass","pass","pass"};
	String[] nordbid = {"","3 \u2661","4 \u2662","5 \u2661","pass"};
	String[] ostbid = {"","pass","pass","pass","pass"};

	String dealer = "South";
	String vulnerability = "Both";

	String solutionbla = "To make the contract, South has several options. " +
		"He can try the \u2662 finesse to both sides, the \u2663 finesse could also work. " +
		"The chance to make the contract with a finesse is 50 %. " +
		"South can improve his chances by drawing the top honors in \u2662 and hoping that " +
		"the \u2662 Queen might drop. This play will give South an extra chance of about 10%. " +
		"The best percentage play to succeed however is to draw the top honors in \u2663 and " +
		"then ruff a \u2663. On a good day the \u2663 Queen might fall and " +
		"South can discard a \u2662 on the good \u2663 Jack. With the extra chance in the \u2663 suit " +
		"South increases the total chance of making the contract to about 65 %.";

	public Deal33()
	{
		
	}
	
	public void init_hand()
	{
		// makebcdeck and maketrumpsuit run before every call that is given Bridgecard.deckString.
		Bridgecard.makebcdeck();
		Bridgecard.maketrumpsuit(trump);
		Bridgecard.trickstomake = stichezumachen;

		// Each hand goes through two calls from the same strings: makeCardHand into the card array
		// and makeViewHand into the matching int array. Both calls must stay paired when a hand is
		// edited.
		Bridgecard.makeCardHand(nordString, Bridgecard.deckString, Bridgecard.nord);
		Bridgecard.makeViewHand(nordString, Bridgecard.deckString, Bridgecard.nordint);
		
		Bridgecard.makeCardHand(suedString, Bridgecard.deckString, Bridgecard.sued);
		Bridgecard.makeViewHand(suedString, Bridgecard.deckString, Bridgecard.suedint);
		
		Bridgecard.makeCardHand(westString, Bridgecard.deckString, Bridgecard.west);
		Bridgecard.makeViewHand(westString, Bridgecard.deckString, Bridgecard.westint);
		
		Bridgecard.makeCardHand(ostString, Bridgecard.deckString, Bridgecard.ost);
		Bridgecard.makeViewHand(ostString, Bridgecard.deckString, Bridgecard.ostint);

		// The lead goes through the same card/view pair as the hands.
		Bridgecard.makeCardLead(ausspiel, Bridgecard.deckString);
		Bridgecard.makeViewCard(ausspiel, Bridgecard.deckString);

		Bridgecard.makebids(westbid,Bridgecard.westbids);
		Bridgecard.makebids(nordbid,Bridgecard.nordbids);
		Bridgecard.makebids(ostbid,Bridgecard.ostbids);
		Bridgecard.makebids(suedbid,Bridgecard.suedbids);

		Bridgecard.solutionbla = solutionbla;
		Bridgecard.dealer = dealer;
		Bridgecard.vulnerability = vulnerability;
	}

	/**
	 * Chooses West's card for the current trick from havecolor and West's place in the trick,
	 * reading the static hands and the cards already played.
	 */
	public void west_setcard(boolean havecolor, int position)
	{
		// With havecolor true, positions 1–4 map to options 1–4. With havecolor false the option
		// is 5 whatever the position. With havecolor true and any other position it stays 0 and
		// falls to default, where nothing is played. For example, (true, 3) gives 3 and (false, 2)
		// gives 5.
		int option = 0;
		if (havecolor && position == 1)
			option = 1;
		else if (havecolor && position == 2)
			option = 2;
		else if (havecolor && position == 3)
			option = 3;
		else if (havecolor && position == 4)
			option = 4;
		else if (! havecolor)
			option = 5;

		switch (option) {
		case 1 :	
			// With no trick card to read, West plays suit 3 only if North also holds suit 3.
			// Otherwise West takes the first of suits 2, 0 and 1 that it holds.
			if (Bridgecard.farbe_im_blatt(3,Bridgecard.west) && Bridgecard.farbe_im_blatt(3, Bridgecard.nord)) {
				Bridgecard.bedienen(3,Bridgecard.west);
			}
			else if (Bridgecard.farbe_im_blatt(2,Bridgecard.west)) 
				Bridgecard.bedienen(2,Bridgecard.west);

			else if (Bridgecard.farbe_im_blatt(0,Bridgecard.west)) 
				Bridgecard.bedienen(0,Bridgecard.west);

			else if (Bridgecard.farbe_im_blatt(1,Bridgecard.west)) 
				Bridgecard.bedienen(1,Bridgecard.west);
			break;
		case 2 : 
			// Second in the trick, West follows South's card.
			if (Bridgecard.playcardsued.suit == 0) {
				// A South card of rank 13 or 12 in suit 0 only gets bedienen. Lower ranks bring in
				// highcard or decken, depending on North's and South's holdings.
				if (Bridgecard.playcardsued.rank == 13 || Bridgecard.playcardsued.rank == 12)
					Bridgecard.bedienen(0,Bridgecard.west);
				else if (Bridgecard.farbe_im_blatt(0, Bridgecard.nord)) 
					Bridgecard.highcard(0,Bridgecard.west);
				else if (Bridgecard.karte_im_blatt(1,13,Bridgecard.nord) &&
						Bridgecard.karte_im_blatt(1,12,Bridgecard.sued))
					Bridgecard.decken(Bridgecard.playcardsued, Bridgecard.west);
				else if (Bridgecard.playcardsued.rank == 10)
					Bridgecard.decken(Bridgecard.playcardsued, Bridgecard.west);
				else {
					Bridgecard.highcard(0,Bridgecard.ost);
					Bridgecard.tauschcard = new Bridgecard (0,11);

				}
			}
			else if (Bridgecard.playcardsued.suit == 1)
				Bridgecard.bedienen(1,Bridgecard.west);
			else if (Bridgecard.playcardsued.suit == 2)
				Bridgecard.bedienen(2, Bridgecard.west);
			break;
			// Ost ist Angreifer
		case 3 : 
			// Third in the trick, West reads East's card. In suit 3 West uses bedienen when
			// South's card was suit 2 and highcard otherwise.
			if (Bridgecard.playcardost.suit == 3) {
				if (Bridgecard.playcardsued.suit == 2)
					Bridgecard.bedienen(3,Bridgecard.west);
				else Bridgecard.highcard(3,Bridgecard.west);
			}
			else if (Bridgecard.playcardost.suit == 1)
				Bridgecard.bedienen(1,Bridgecard.west);
			else if (Bridgecard.playcardost.suit == 0) {
				if (Bridgecard.playcardsued.rank == 13 || Bridgecard.playcardsued.rank == 12)
					Bridgecard.bedienen(0,Bridgecard.west);
				else Bridgecard.highcard(0, Bridgecard.west);
			}
			break;
		case 4 : 
			// Fourth in the trick, West reads North's card, with South's and East's ranks deciding
			// between bedienen and highcard.
			if (Bridgecard.playcardnord.suit == 0) {
				if (Bridgecard.playcardsued.rank == 13 || Bridgecard.playcardsued.rank == 12)
					Bridgecard.bedienen(0,Bridgecard.west);
				else Bridgecard.highcard(0,Bridgecard.west);
			}
			else if (Bridgecard.playcardnord.suit == 1) {
				if ( ! (Bridgecard.playcardnord.rank == 13 ||
						Bridgecard.playcardsued.rank == 12)) {
					if (Bridgecard.karte_im_blatt(1,11,Bridgecard.ost) &&
						Bridgecard.playcardost.rank < 11)
						Bridgecard.highcard(1, Bridgecard.ost);
					else
						Bridgecard.bedienen(1,Bridgecard.west);
				}
				else
					Bridgecard.bedienen(1,Bridgecard.west);
				
			}
			else if (Bridgecard.playcardnord.suit == 2) {
				Bridgecard.bedienen(2,Bridgecard.west);
			}
			else if (Bridgecard.playcardnord.suit == 3) {
				// For example, if East played rank 13 or 10, West only uses bedienen. Any other
				// East rank gives highcard.
				if (Bridgecard.playcardost.rank != 13 && 
						Bridgecard.playcardost.rank != 10)
					Bridgecard.highcard(3,Bridgecard.west);
				else
					Bridgecard.bedienen(3,Bridgecard.west);
			}
			break;
			// west ist gezwungen (Travailler)
		case 5 : 
			// West takes the first suit it holds, in the order 3, 2, 1, 0.
			if (Bridgecard.farbe_im_blatt(3,Bridgecard.west)) {
				Bridgecard.bedienen(3,Bridgecard.west);
			}
			else if (Bridgecard.farbe_im_blatt(2,Bridgecard.west)) {
				Bridgecard.bedienen(2,Bridgecard.west);
			}
			else if (Bridgecard.farbe_im_blatt(1,Bridgecard.west)) {
				Bridgecard.bedienen(1,Bridgecard.west);
			}
			else if (Bridgecard.farbe_im_blatt(0,Bridgecard.west)) {
				Bridgecard.bedienen(0,Bridgecard.west);
			}
			break;
		default:
				break;
		}
	}
	
	/**
	 * Chooses East's card in the same way as west_setcard, with East's own seat-relative reads and
	 * priorities.
	 */
	public void ost_setcard(boolean havecolor, int position)
	{
		// The option mapping is the same as in west_setcard: havecolor false gives 5, and an
		// out-of-range position leaves 0 and plays nothing.
		int option = 0;
		if (havecolor && position == 1)
			option = 1;
		else if (havecolor && position == 2)
			option = 2;
		else if (havecolor && position == 3)
			option = 3;
		else if (havecolor && position == 4)
			option = 4;
		else if (! havecolor)
			option = 5;
		switch (option) {
		case 1 :
			// Same opening choice as West: suit 3 only when North holds it too, then suits 2, 0
			// and 1.
			if (Bridgecard.farbe_im_blatt(3,Bridgecard.ost) && Bridgecard.farbe_im_blatt(3, Bridgecard.nord)) {
				Bridgecard.bedienen(3,Bridgecard.ost);
			}
			else if (Bridgecard.farbe_im_blatt(2,Bridgecard.ost)) 
				Bridgecard.bedienen(2,Bridgecard.ost);
			else if (Bridgecard.farbe_im_blatt(0,Bridgecard.ost)) 
				Bridgecard.bedienen(0,Bridgecard.ost);
			else if (Bridgecard.farbe_im_blatt(1,Bridgecard.ost)) 
				Bridgecard.bedienen(1,Bridgecard.ost);
			break;
		case 2 : 
			// Second in the trick, East follows the suit of North's card with bedienen, whichever
			// suit it is.
			if (Bridgecard.playcardnord.suit == 0) {
				Bridgecard.bedienen(0,Bridgecard.ost);
			}
			else if (Bridgecard.playcardnord.suit == 1) 
				Bridgecard.bedienen(1, Bridgecard.ost);
			else if (Bridgecard.playcardnord.suit == 2) 
				Bridgecard.bedienen(2,Bridgecard.ost);
			else if (Bridgecard.playcardnord.suit == 3) 
				Bridgecard.bedienen(3,Bridgecard.ost);
			break;
		case 3 : 
			// Third in the trick, East reads West's card. Suits 0 and 1 get highcard and suit 2
			// gets bedienen. In suit 3 a West rank above 10 gives bedienen (rank 12 → bedienen,
			// rank 9 → highcard).
			if (Bridgecard.playcardwest.suit == 0) {
				Bridgecard.highcard(0,Bridgecard.ost);
			}
			else if (Bridgecard.playcardwest.suit == 1) 
				Bridgecard.highcard(1, Bridgecard.ost);
			else if (Bridgecard.playcardwest.suit == 2) 
				Bridgecard.bedienen(2,Bridgecard.ost);
			else if (Bridgecard.playcardwest.suit == 3) {
				if (Bridgecard.playcardwest.rank > 10)
					Bridgecard.bedienen(3,Bridgecard.ost);
				else Bridgecard.highcard(3,Bridgecard.ost);
			}
			break;
		case 4 : 
			if (Bridgecard.playcardsued.suit == 0) {
				// Fourth in the trick, after South's suit-0 card, East uses highcard when holding
				// rank 11 in suit 0. Otherwise the choice depends on whether North still holds
				// suit 0 and on the suit of North's card.
				if (Bridgecard.karte_im_blatt(0, 11, Bridgecard.ost))
					Bridgecard.highcard(0,Bridgecard.ost);
				else if (! Bridgecard.farbe_im_blatt(0, Bridgecard.nord)) {
					if (Bridgecard.playcardnord.suit == 2) 
						Bridgecard.bedienen(0,Bridgecard.ost);
					else Bridgecard.decken(Bridgecard.playcardsued,Bridgecard.ost);	
				}
				else if (Bridgecard.farbe_im_blatt(0, Bridgecard.nord)) 
					Bridgecard.bedienen(0,Bridgecard.ost);
				
			}
			else if (Bridgecard.playcardsued.suit == 1) {
				if (Bridgecard.playcardnord.rank == 13 ||
						Bridgecard.playcardsued.rank == 12)
					Bridgecard.bedienen(1,Bridgecard.ost);
				else Bridgecard.highcard(1,Bridgecard.ost);
				
			}
			else if (Bridgecard.playcardsued.suit == 2) {
				Bridgecard.highcard(2,Bridgecard.ost);
			}
			break;
		case 5 : 
			// East's order is 2, 3, 1, 0, unlike West's 3, 2, 1, 0.
			if (Bridgecard.farbe_im_blatt(2,Bridgecard.ost)) {
				Bridgecard.bedienen(2,Bridgecard.ost);
			}
			else if (Bridgecard.farbe_im_blatt(3,Bridgecard.ost)) {
				Bridgecard.bedienen(3,Bridgecard.ost);
			}
			else if (Bridgecard.farbe_im_blatt(1,Bridgecard.ost)) {
				Bridgecard.bedienen(1,Bridgecard.ost);
			}
			else if (Bridgecard.farbe_im_blatt(0,Bridgecard.ost)) {
				Bridgecard.bedienen(0,Bridgecard.ost);
			}
			break;
		default:
				break;
		}
	}

}
