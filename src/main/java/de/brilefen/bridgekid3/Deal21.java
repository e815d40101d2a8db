/*
 * Sets up one fixed bridge deal for a 3 NT problem and scripts how the defenders, West and East,
 * choose their cards. init_hand copies the four hands, the opening lead, the trick target, the
 * auction, dealer, vulnerability and the solution text into static fields of Bridgecard, which is
 * the shared state the play methods later read. west_setcard and ost_setcard take whether the
 * defender can follow the led suit and its seat in the trick. They read the cards already played
 * from Bridgecard's playcard fields and pass the choice to Bridgecard helpers such as highcard,
 * bedienen and decken.
 */
package de.brilefen.bridgekid3;

public class Deal21 implements Deal {
    Bridgecard bc;

    /**
     * Cards are written as suit letter plus rank, with t for ten. The four arrays hold 13 cards
     * each and together list each of the 52 cards exactly once, so moving a card means removing it
     * from the other hand.
     */
    String[] nordString = new String [] {"c2", "ca", "d2", "d7", "d8", "d9",
	"dk", "da",
	"h5", "hk", "ha",
	"s2", "s3"};

    String[] suedString = new String [] {"c3", "c4", "c5", "cj",
	"d6", "dq",
	"h2", "h3", "h4", "hq",
	"s6", "sj", "sk"};

    String[] ostString = new String[] {"c9", "ct", "ck",
	"d3", "d4", "d5", "dt",
	"h7", "h8", "h9", "ht",
	"s8", "s9"};

    String[] westString = new String [] {"c6", "c7", "c8", "cq",
	"dj",
	"h6", "hj",
	"s4", "s5", "s7",  "st", "sq", "sa"};

    /**
     * West's opening card; it is one of the cards in westString.
     */
    String ausspiel = "s7";
    /**
     * Nine tricks is six plus three, matching the final 3 NT bid.
     */
    int stichezumachen = 9;
    String trump = "---";

    /**
     * Each array lists one seat's calls, one per round. With West as dealer a round reads West,
     * North, East, South, so South's 3 NT closes round two.
     */
    String[] westbid = new String [] {"1 ♠","pass", "pass"};
    String[] nordbid = new String [] {"x","3 ♢", "pass"};
    String[] ostbid = new String [] {"pass", "pass", "pass"};
    String[] suedbid = new String [] {"2 ♡","3 NT", "pass"};

    String dealer = "West";
    String vulnerability = "Both";

    String solutionbla = "After Wests's lead of the ♠ 7 South has " +
	"8 top tricks (1♠, 3♡, 3♢ and 1♣). To develop the ninth trick, South has " +
	"to make use of the ♢ suit. " +
	"If the suit divides 3-2, there is no problem, since " +
	"South has 6 easy ♢ tricks. The critical lie of the cards, that " +
	"South has to protect against, is the current distribution with " +
	"East or West dealt the singleton ♢jack or ♢ten. If South draws " +
	"the 3 top diamond honors, and West shows out on the 2nd round, " +
	"South can no longer assure to make the contract. " +
	"To protect against any 4-1 ♢ distribution, South should cross " +
	"to the table in ♡ and lead a low ♢. If East plays low, " +
	"South also plays low from the hand. If West follows suit, " +
	"it is meaningless, if he wins the trick or not. Any lead from West " +
	"does not jeopardize the contract and after South gains the lead again, " +
	"he eventually can guarantee the contract with the developed tricks in ♢.";

    
    
    @Override
    public void init_hand () {

	// Deck and trump setup come first; every later make call takes Bridgecard.deckString as its
	// lookup source.
	Bridgecard.makebcdeck ();
	Bridgecard.maketrumpsuit (trump);
	
	Bridgecard.trickstomake = stichezumachen;

	// the 4 hands
	Bridgecard. makeCardHand (nordString, Bridgecard.deckString, Bridgecard.nord );
	// Each hand is built twice from the same strings, once into the card hand and once into the
	// int view, and the lead is handled the same way below.
	Bridgecard. makeViewHand (nordString, Bridgecard.deckString, Bridgecard.nordint );
	Bridgecard. makeCardHand (suedString, Bridgecard. deckString, Bridgecard.sued );
	Bridgecard. makeViewHand (suedString, Bridgecard. deckString, Bridgecard.suedint );
	Bridgecard. makeCardHand (westString, Bridgecard. deckString, Bridgecard.west );
	Bridgecard. makeViewHand (westString, Bridgecard. deckString, Bridgecard.westint );
	Bridgecard. makeCardHand (ostString, Bridgecard. deckString, Bridgecard.ost );
	Bridgecard. makeViewHand (ostString, Bridgecard. deckString, Bridgecard.ostint );
	Bridgecard. makeCardLead (ausspiel, Bridgecard.deckString );
	Bridgecard. makeViewCard (ausspiel, Bridgecard.deckString );
	Bridgecard. makebids (westbid, Bridgecard.westbids);
	Bridgecard. makebids (nordbid, Bridgecard.nordbids);
	Bridgecard. makebids (ostbid, Bridgecard.ostbids);
	Bridgecard. makebids (suedbid, Bridgecard.suedbids);
	// Plain assignments to static fields, so a later deal's init_hand overwrites them.
	Bridgecard. solutionbla = solutionbla;
	Bridgecard. dealer = dealer;
	Bridgecard. vulnerability = vulnerability;

    }


    @Override
    public void west_setcard(boolean havecolor, int position) {

	// position is the seat in the current trick, 1 for the leader. havecolor false overrides
	// position and always selects case 5. With havecolor true and a position outside 1 to 4 the
	// value stays 0 and no case runs.
	int chosen_handling = 0;

	if ((havecolor==true) && (position == 1)) chosen_handling = 1;
	else if ((havecolor==true) && (position == 2)) chosen_handling = 2;
	else if ((havecolor==true) && (position == 3)) chosen_handling = 3;
	else if ((havecolor==true) && (position == 4)) chosen_handling = 4;
	else if (havecolor==false) chosen_handling = 5;

	switch (chosen_handling) {
	case 1:			// West leads the trick
	    // While West holds suit 3, it keeps leading that suit via highcard. The exception is when
	    // South holds the (3,12) card together with (3,10) or (3,5). Then West switches, trying
	    // suit 2 and suit 0 by highcard, then suit 1 by bedienen, and returns to suit 3 only when
	    // none is left.
	    if (Bridgecard.farbe_im_blatt(3, Bridgecard.west)) {
		if (Bridgecard.karte_im_blatt(3, 12, Bridgecard.sued) &&
		    (Bridgecard.karte_im_blatt(3, 10, Bridgecard.sued) ||
		     Bridgecard.karte_im_blatt(3, 5, Bridgecard.sued))) {

		    if (Bridgecard.farbe_im_blatt(2, Bridgecard.west)) {
			Bridgecard.highcard(2, Bridgecard.west);
		    } else
			if (Bridgecard.farbe_im_blatt(0, Bridgecard.west)) {
			    Bridgecard.highcard(0, Bridgecard.west);
			} else  if (Bridgecard.farbe_im_blatt(1, Bridgecard.west)) {
			    Bridgecard.bedienen(1, Bridgecard.west);
			} else {
			    Bridgecard.highcard(3, Bridgecard.west);
			}

		} else {
		    Bridgecard.highcard(3, Bridgecard.west);
		}
	    } else if (Bridgecard.farbe_im_blatt(2, Bridgecard.west)) {
		Bridgecard.highcard(2, Bridgecard.west);
	    } else if (Bridgecard.farbe_im_blatt(0, Bridgecard.west)) {
		Bridgecard.highcard(0, Bridgecard.west);
	    } else  if (Bridgecard.farbe_im_blatt(1, Bridgecard.west)) {
		Bridgecard.bedienen(1, Bridgecard.west);
	    }
	    break;	


	case 2: 		// South has led	
	    // West plays second. In suits 0 and 3 it covers South's card through decken; in suits 1
	    // and 2 it only follows.
	    if (Bridgecard.playcardsued.suit == 0) {
		Bridgecard.decken(Bridgecard.playcardsued, Bridgecard.west);
	    } else if (Bridgecard.playcardsued.suit == 1) {
		Bridgecard.bedienen(1, Bridgecard.west);
	    } else if (Bridgecard.playcardsued.suit == 2) {
		Bridgecard.bedienen(2, Bridgecard.west);
	    } else if (Bridgecard.playcardsued.suit == 3) {
		Bridgecard.decken(Bridgecard.playcardsued, Bridgecard.west);
	    }
	    break;

	case 3:  		// East has led	
	    // In suit 3 West covers South's card if South followed, otherwise East's lead; suit 0
	    // below works the same way.
	    if (Bridgecard.playcardost.suit == 3) {

		if (Bridgecard.playcardsued.suit == 3) {
		    Bridgecard.decken(Bridgecard.playcardsued, Bridgecard.west);
		} else {
		    // South has no spade
		    Bridgecard.decken(Bridgecard.playcardost, Bridgecard.west);
		}

	    } else if (Bridgecard.playcardost.suit == 2) {
		Bridgecard.bedienen(2, Bridgecard.west);
	    } else if (Bridgecard.playcardost.suit == 1) {
		Bridgecard.bedienen(1, Bridgecard.west);
	    } else if (Bridgecard.playcardost.suit == 0) {
		if (Bridgecard.playcardsued.suit == 0) {
		    // South followed suit, cover his card
		    Bridgecard.decken(Bridgecard.playcardsued, Bridgecard.west);
		} else {
		    Bridgecard.decken(Bridgecard.playcardost, Bridgecard.west);
		}
	    }
	    break;

	case 4: 		// North has led
	    if (Bridgecard.playcardnord.suit == 0) {
		// Against North's rank-13 card in suit 0 West just follows. Otherwise it covers South's
		// card only when that card has rank 10, e.g. South's rank 10 gets covered and any other
		// rank gets a plain follow.
		if (Bridgecard.playcardnord.rank == 13) {
		    Bridgecard.bedienen(0, Bridgecard.west);
		} else {

		    if (Bridgecard.playcardsued.rank == 10) {
			Bridgecard.decken(Bridgecard.playcardsued, Bridgecard.west);	
		    } else {
			Bridgecard.bedienen(0, Bridgecard.west);
		    }
		}
	    } else if (Bridgecard.playcardnord.suit == 1) {
		Bridgecard.bedienen(1, Bridgecard.west);
	    } else if (Bridgecard.playcardnord.suit == 2) {
		Bridgecard.bedienen(2, Bridgecard.west);
	    } else if (Bridgecard.playcardnord.suit == 3) {
		// West plays last here, so it covers South's card when South followed suit 3 and East's
		// card when South did not.
		if (Bridgecard.playcardsued.suit == 3) {
		    Bridgecard.decken(Bridgecard.playcardsued, Bridgecard.west);
		} else {
		    Bridgecard.decken(Bridgecard.playcardost, Bridgecard.west);
		}
	    }
	    break;

	case 5:			// cannot follow suit, discard	
	    // Each discard chain plays from the first suit still held, here in order 2, 0, 1, 3.
	    if (Bridgecard.farbe_im_blatt(2, Bridgecard.west)) {
		Bridgecard.bedienen(2, Bridgecard.west);
	    } else if (Bridgecard.farbe_im_blatt(0, Bridgecard.west)) {
		Bridgecard.bedienen(0, Bridgecard.west);
	    } else if (Bridgecard.farbe_im_blatt(1, Bridgecard.west)) {
		Bridgecard.bedienen(1, Bridgecard.west);
	    } else if (Bridgecard.farbe_im_blatt(3, Bridgecard.west)) {
		Bridgecard.bedienen(3, Bridgecard.west);
	    }
	    break;
	}
    }


    @Override
    public void ost_setcard(boolean havecolor, int position) {

	int chosen_handling = 0;

	if ((havecolor==true) && (position == 1)) chosen_handling = 1;
	else if ((havecolor==true) && (position == 2)) chosen_handling = 2;
	else if ((havecolor==true) && (position == 3)) chosen_handling = 3;
	else if ((havecolor==true) && (position == 4)) chosen_handling = 4;
	else if (havecolor==false) chosen_handling = 5;

	switch (chosen_handling) {
	case 1:			// East leads the trick
	    // East leads suit 3 whenever it holds any, via highcard.
	    if (Bridgecard.farbe_im_blatt(3, Bridgecard.ost)) {
		Bridgecard.highcard(3, Bridgecard.ost);
	    } else if (Bridgecard.farbe_im_blatt(2, Bridgecard.ost)) {
		// East avoids suit 2 when North still holds it or South holds the (2,11) card. It moves to
		// suit 0 by highcard, then suit 1, and only then to bedienen in suit 2. Otherwise it leads
		// suit 2 by highcard.
		if (Bridgecard.farbe_im_blatt(2, Bridgecard.nord) ||
		    Bridgecard.karte_im_blatt(2, 11, Bridgecard.sued)) {

		    if (Bridgecard.farbe_im_blatt(0, Bridgecard.ost)) {
			Bridgecard.highcard(0, Bridgecard.ost);
		    } else {	
			if (Bridgecard.farbe_im_blatt(1, Bridgecard.ost)) {
			    Bridgecard.bedienen(1, Bridgecard.ost);
			} else {
			    Bridgecard.bedienen(2, Bridgecard.ost);
			}
		    }
		    
		} else {	
		    Bridgecard.highcard(2, Bridgecard.ost);
		} 
	    } else if (Bridgecard.farbe_im_blatt(0, Bridgecard.ost)) {
		Bridgecard.highcard(0, Bridgecard.ost);
	    } else {	
		if (Bridgecard.farbe_im_blatt(1, Bridgecard.ost)) {
		    Bridgecard.bedienen(1, Bridgecard.ost);
		} 
	    } 
	    break;

	case 2:		// North has led
	    // East plays second. Against North's rank-13 card in suit 0 it just follows; against a
	    // lower one it plays highcard.
	    if (Bridgecard.playcardnord.suit == 0) {
		if (Bridgecard.playcardnord.rank == 13) {
		    Bridgecard.bedienen(0, Bridgecard.ost);
		} else {
		    Bridgecard.highcard(0, Bridgecard.ost);
		}
	    } else if (Bridgecard.playcardnord.suit == 1) {

		// East covers North's card only when South is void in suit 1; while South still holds the
		// suit, East just follows.
		if (Bridgecard.farbe_im_blatt(1, Bridgecard.sued)) {
		    Bridgecard.bedienen(1, Bridgecard.ost);
		} else {
		    Bridgecard.decken(Bridgecard.playcardnord, Bridgecard.ost);	
		}

	    } else if (Bridgecard.playcardnord.suit == 2) {
		Bridgecard.bedienen(2, Bridgecard.ost);
	    } else if (Bridgecard.playcardnord.suit == 3) {
		Bridgecard.bedienen(3, Bridgecard.ost);
	    }
	    break;


	case 3:  		// West has led
	    // As third hand behind West's lead, East follows in the led suit in all four suits.
	    if (Bridgecard.playcardwest.suit == 0) {
		Bridgecard.bedienen(0, Bridgecard.ost);
	    } else if (Bridgecard.playcardwest.suit == 1) {
		Bridgecard.bedienen(1, Bridgecard.ost);
	    } else if (Bridgecard.playcardwest.suit == 2) {
		Bridgecard.bedienen(2, Bridgecard.ost);
	    } else if (Bridgecard.playcardwest.suit == 3) {
		Bridgecard.bedienen(3, Bridgecard.ost);
	    }  
	    break;

	case 4:			// South has led
	    if (Bridgecard.playcardsued.suit == 0) {
		Bridgecard.bedienen(0, Bridgecard.ost);
	    } else if (Bridgecard.playcardsued.suit == 1) {
		// East plays last. In suit 1 it follows when South's card has rank 11 and otherwise covers
		// North's card.
		if (Bridgecard.playcardsued.rank == 11) {
		    Bridgecard.bedienen(1, Bridgecard.ost);
		} else {
		    Bridgecard.decken(Bridgecard.playcardnord, Bridgecard.ost);	
		}
	    } else if (Bridgecard.playcardsued.suit == 2) {
		Bridgecard.bedienen(2, Bridgecard.ost);
	    } else if (Bridgecard.playcardsued.suit == 3) {
		Bridgecard.bedienen(3, Bridgecard.ost);
	    }
	    break;

	case 5: 		// cannot follow suit, discard	
	    // East discards in suit order 0, 3, 2, 1, unlike West's order.
	    if (Bridgecard.farbe_im_blatt(0, Bridgecard.ost)) {
		Bridgecard.bedienen(0, Bridgecard.ost);
	    } else if (Bridgecard.farbe_im_blatt(3, Bridgecard.ost)) {
		Bridgecard.bedienen(3, Bridgecard.ost);
	    } else if (Bridgecard.farbe_im_blatt(2, Bridgecard.ost)) {
		Bridgecard.bedienen(2, Bridgecard.ost);
	    } else if (Bridgecard.farbe_im_blatt(1, Bridgecard.ost)) {
		Bridgecard.bedienen(1, Bridgecard.ost);
	    }
	    break;
	}
    }

}
