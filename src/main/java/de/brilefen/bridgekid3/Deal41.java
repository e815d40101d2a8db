package de.brilefen.bridgekid3;

/*
    Deal        :   41
    Contract    :   4 S
    Played by   :   South
    Vulnerable  :   None
    Opening lead:   Hk
    */

public class Deal41 implements Deal {

	Bridgecard bc;				// Instance of Bridgecards

	/* Definition of Deal41 */

	String[] nordString = {"c2","c6","c8","cq","d2","d4","d5","dk","h7","h8","h9","ht","s6"};
	/**
	 * Each hand holds 13 cards and no card may appear in two hands. Strings are suit letter plus
	 * rank letter, with "t" for the ten, and must match the entries of Bridgecard.deckString.
	 */
	String[] suedString = {"c3","ck","ca","d6","dt","dj","dq","s3","s9","st","sj","sk","sa"};
	String[] ostString = {"c5","c9","ct","d3","d7","d8","da","h3","h4","h6","ha","s2","s4"};
	String[] westString = {"c4","c7","cj","d9","h2","h5","hj","hq","hk","s5","s7","s8","sq"};

	/**
	 * Must be a card in westString, since West leads against South as declarer.
	 */
	String ausspiel = "hk";	/* Lead */

	/**
	 * Must match the contract in the header: 6 + 4 for a 4-level contract gives 10.
	 */
	int stichezumachen = 10;	/* Tricks to Make */
	String trump = "Spade";		/* Trump Suit */

	/**
	 * The four bid arrays are aligned by index, each with three entries.
	 */
	String[] suedbid = {"1 \u2660","4 \u2660",""};
	String[] westbid = {"","pass","pass"};
	String[] nordbid = {"","1 NT","pass"};
	String[] ostbid = {"","pass","pass"};
	String dealer = "South";
	String vulnerability = "Neither";



	/* InitHand initializes the Deal with the Hands and other data. It calls methods from the class Bridgecard */

	@Override
	public void init_hand(){

		// The hand and lead calls below look cards up in Bridgecard.deckString, so the deck has to
		// be built first.
		Bridgecard.makebcdeck();				// create the deck of cards

		// Suit 3 is handled as trump throughout the play methods below, so this name must stay the
		// spade suit.
		Bridgecard.maketrumpsuit(trump);	// set the trumpsuit for this deal

		// 4 S needs the book of 6 tricks plus 4, so 6 + 4 = 10.
		Bridgecard.trickstomake = stichezumachen;	// same as value above

		Bridgecard.makeCardHand(nordString,Bridgecard.deckString,Bridgecard.nord);	// set the hand with computer strings of cards (needed in the computation part)
		Bridgecard.makeViewHand(nordString,Bridgecard.deckString,Bridgecard.nordint);      // same hand as human readable strings for Human view
		Bridgecard.makeCardHand(suedString,Bridgecard.deckString,Bridgecard.sued);
		Bridgecard.makeViewHand(suedString,Bridgecard.deckString,Bridgecard.suedint);
		Bridgecard.makeCardHand(westString,Bridgecard.deckString,Bridgecard.west);
		Bridgecard.makeViewHand(westString,Bridgecard.deckString,Bridgecard.westint);
		Bridgecard.makeCardHand(ostString,Bridgecard.deckString,Bridgecard.ost);
		Bridgecard.makeViewHand(ostString,Bridgecard.deckString,Bridgecard.ostint);
		Bridgecard.makeCardLead(ausspiel,Bridgecard.deckString);	// computer string of lead card
		Bridgecard.makeViewCard(ausspiel,Bridgecard.deckString);	// human string of lead card

		Bridgecard.makebids(westbid,Bridgecard.westbids);		// move bids as constructed above to move array
		Bridgecard.makebids(nordbid,Bridgecard.nordbids);
		Bridgecard.makebids(ostbid,Bridgecard.ostbids);
		Bridgecard.makebids(suedbid,Bridgecard.suedbids);
		// solutionbla is declared further down, but field initializers run before any method, so
		// the full text is already set when init_hand runs.
		Bridgecard.solutionbla = solutionbla;				// copy solution text to Bridgecard

		Bridgecard.dealer = dealer;
		Bridgecard.vulnerability = vulnerability;
	}


	/* methode west_setcard, west makes the play */

	@Override
	public void west_setcard(final boolean havecolor, final int position){

		int choice = 0;

		// Only positions 1 to 4 map to a case when West can follow suit; any other position leaves
		// choice at 0, no case matches and West plays no card. Without the suit led, position is
		// ignored and case 5 applies.
		if(havecolor && position == 1) choice = 1;
		else if (havecolor && position ==2) choice = 2;
		else if (havecolor && position == 3) choice = 3;
		else if (havecolor && position == 4) choice = 4;
		else if (!havecolor) choice = 5;

		switch(choice){

		// West leads here. Hearts come first, then clubs and diamonds, with trump only as a last
		// resort.
		case 1:                                    // West starts in this round, select starting suit

			if(Bridgecard.farbe_im_blatt(2,Bridgecard.west)){       // First Solution: Heart
				// If partner holds the heart of rank 13, West leads low toward it rather than
				// spending its own top heart.
				if(Bridgecard.karte_im_blatt(2,13,Bridgecard.ost)){ // East holds the heart of rank 13 ?
					Bridgecard.bedienen(2,Bridgecard.west);         // Yes: Serve color with lowest card
				}
				else {
					Bridgecard.highcard(2,Bridgecard.west);         // No: Play the high heart
				}
			}
			else if(Bridgecard.farbe_im_blatt(0,Bridgecard.west)){  // 2nd choice, select a club suit
				Bridgecard.bedienen(0,Bridgecard.west);
			}
			else if(Bridgecard.farbe_im_blatt(1,Bridgecard.west)){  // 3rd choice, select a diamond suit
				Bridgecard.bedienen(1,Bridgecard.west);
			}
			else if(Bridgecard.farbe_im_blatt(3,Bridgecard.west)){  // No choice without trump
				Bridgecard.bedienen(3,Bridgecard.west);
			}
			break;

		// With West second, South has led this trick.
		case 2:                                            // West is 2nd to move in the current round

			if(Bridgecard.playcardsued.suit == 3){              // trump played by opposite
				Bridgecard.decken(Bridgecard.playcardsued,Bridgecard.west);  // cover with any rank
			}
			else if(Bridgecard.playcardsued.suit == 1){         // opposite playing diamond: serve color
				Bridgecard.bedienen(1,Bridgecard.west);
			}
			else if(Bridgecard.playcardsued.suit == 0){         // opposite playing club: serve color
				Bridgecard.bedienen(0,Bridgecard.west);
			}
			break;

		// With West third, East led and South played second, so East's and South's cards are the
		// ones inspected.
		case 3:                                                 // West is third to move in the current round

			if(Bridgecard.playcardost.suit == 3){                // someone played trump
				Bridgecard.decken(Bridgecard.playcardsued,Bridgecard.west);  // cover with anything
			}
			else if(Bridgecard.playcardost.suit == 2){           // Playpartner has played heart
				// Play the top heart only if East's card cannot take the trick and South has not
				// trumped it.
				if(Bridgecard.playcardost.rank != 13 && Bridgecard.playcardsued.suit != 3){ // East's heart is not rank 13 and South has not ruffed
					Bridgecard.highcard(2,Bridgecard.west);         // play top heart
				}
				else Bridgecard.bedienen(2,Bridgecard.west);  // play low color
			}
			else if(Bridgecard.playcardost.suit == 1) Bridgecard.bedienen(1,Bridgecard.west);    // diamond played: serve suit
			else if(Bridgecard.playcardost.suit == 0){           // a club was played, now top card is interesting
				if(Bridgecard.playcardost.rank <= 7){                // East played a low club
					// South's lowest club cannot beat West's top club, so West plays high.
					if(Bridgecard.playcardsued.rank == 2 && Bridgecard.playcardsued.suit == 0){ // South played the lowest club
						Bridgecard.highcard(0,Bridgecard.west);
					}
					else Bridgecard.bedienen(0,Bridgecard.west);
				}
				else Bridgecard.bedienen(0,Bridgecard.west);  // low club
			}
			break;

		// With West fourth, North led, then East and South played.
		case 4:                                      // West is fourth to move in the current round
			if(Bridgecard.playcardnord.suit == 0){                   // one club was played
				if(Bridgecard.playcardnord.rank != 12){              // North's club is not rank 12
					if(! (Bridgecard.playcardsued.suit == 0 && Bridgecard.playcardsued.rank > 10)){  // South did not play a club above rank 10
						if(! (Bridgecard.playcardost.suit == 0 && Bridgecard.playcardost.rank > 5)){ // East did not play a club above rank 5
							if(Bridgecard.playcardsued.suit == 3){           // trump was played
								Bridgecard.bedienen(0,Bridgecard.west);
							}
							else{
								Bridgecard.decken(Bridgecard.playcardnord,Bridgecard.west);
							}
						}
						else Bridgecard.bedienen(0,Bridgecard.west);
					}
					else Bridgecard.bedienen(0,Bridgecard.west);
				}
				else Bridgecard.bedienen(0,Bridgecard.west);
			}
			else if(Bridgecard.playcardnord.suit == 1){                 // a diamond was played
				Bridgecard.bedienen(1,Bridgecard.west);
			}
			else if(Bridgecard.playcardnord.suit == 2){                 // play of a heart
				if(! (Bridgecard.playcardost.suit == 2 && Bridgecard.playcardost.rank == 13)){ // East did not play the heart of rank 13
					if(Bridgecard.playcardsued.suit != 3) Bridgecard.highcard(2,Bridgecard.west);  // and no trump was played : high card
					else Bridgecard.bedienen(2,Bridgecard.west);
				}
				else Bridgecard.bedienen(2,Bridgecard.west);      // no chance to win
			}
			else if(Bridgecard.playcardnord.suit == 3){                 // play of a trump
				// A result of 1 means the first card ranks higher, so West covers whichever trump
				// is currently winning.
				if(Bridgecard.compare_cards(Bridgecard.playcardnord,Bridgecard.playcardsued) == 1){ // north played higher trump
					Bridgecard.decken(Bridgecard.playcardnord,Bridgecard.west);       // cover
				}
				else Bridgecard.decken(Bridgecard.playcardsued,Bridgecard.west);      // south played higher trump, cover
			}
			break;

		case 5:
			// West cannot follow. The discard order depends on which opponent or partner cards are
			// already on the table.
			if(Bridgecard.playcardnord != null){     // North has played in the current round
				if(Bridgecard.farbe_im_blatt(0,Bridgecard.west)){  // Look for a club
					Bridgecard.bedienen(0,Bridgecard.west);        // yes: play low
				}
				else if(Bridgecard.farbe_im_blatt(2,Bridgecard.west)){       // then a heart
					Bridgecard.bedienen(2,Bridgecard.west);         // play low card in heart
				}
				else if(Bridgecard.farbe_im_blatt(1,Bridgecard.west)){       // look for a diamond
					Bridgecard.bedienen(1,Bridgecard.west);         // play low if forced
				}
				else if(Bridgecard.farbe_im_blatt(3,Bridgecard.west)){       // last resort: play trump
					Bridgecard.bedienen(3,Bridgecard.west);
				}
			}
			else if(Bridgecard.playcardost != null){     // East has played in the current round
				if(Bridgecard.farbe_im_blatt(0,Bridgecard.west)){
					Bridgecard.bedienen(0,Bridgecard.west);
				}
				else if(Bridgecard.farbe_im_blatt(1,Bridgecard.west)){
					Bridgecard.bedienen(1,Bridgecard.west);
				}
				else if(Bridgecard.farbe_im_blatt(2,Bridgecard.west)){
					Bridgecard.bedienen(2,Bridgecard.west);
				}
				else if(Bridgecard.farbe_im_blatt(3,Bridgecard.west)){
					Bridgecard.bedienen(3,Bridgecard.west);
				}
			}
			else{
				if(Bridgecard.farbe_im_blatt(3,Bridgecard.west)){
					Bridgecard.bedienen(3,Bridgecard.west);
				}
				else if(Bridgecard.farbe_im_blatt(1,Bridgecard.west)){
					Bridgecard.bedienen(1,Bridgecard.west);
				}
				else if(Bridgecard.farbe_im_blatt(0,Bridgecard.west)){
					Bridgecard.bedienen(0,Bridgecard.west);
				}
				else if(Bridgecard.farbe_im_blatt(2,Bridgecard.west)){
					Bridgecard.bedienen(2,Bridgecard.west);
				}
			}

			break;
		}
	}


	@Override
	public void ost_setcard(final boolean havecolor, final int position){

		int choice = 0;

		// Same mapping as for West: with the suit in hand, a position outside 1 to 4 leaves choice
		// at 0 and East plays nothing.
		if(havecolor && position == 1) choice = 1;
		else if (havecolor && position ==2) choice = 2;
		else if (havecolor && position == 3) choice = 3;
		else if (havecolor && position == 4) choice = 4;
		else if (!havecolor) choice = 5;

		switch(choice){

		// East leads: a low heart first, then its top club, a low trump, and diamonds last.
		case 1:                                    // East starts in this round, select starting suit

			if(Bridgecard.farbe_im_blatt(2,Bridgecard.ost)){       // First Solution: Heart
				Bridgecard.bedienen(2,Bridgecard.ost);
			}
			else if(Bridgecard.farbe_im_blatt(0,Bridgecard.ost)){  // 2nd choice, select a club suit
				Bridgecard.highcard(0,Bridgecard.ost);       // play the high club
			}
			else if(Bridgecard.farbe_im_blatt(3,Bridgecard.ost)){  // 3rd choice, a low trump
				Bridgecard.bedienen(3,Bridgecard.ost);
			}
			else if(Bridgecard.farbe_im_blatt(1,Bridgecard.ost)){  // last choice, select a diamond suit
				// Play the high diamond only while West can still follow in diamonds.
				if(Bridgecard.farbe_im_blatt(1,Bridgecard.west)){   // west still holds a diamond
					Bridgecard.highcard(1,Bridgecard.ost);
				}
				else{
					Bridgecard.bedienen(1,Bridgecard.ost);
				}
			}
			break;

		case 2:                                            // East is 2nd to move in the current round

			// With East second, North led this trick.
			if(Bridgecard.playcardnord.suit == 0){              // opposite played club: Cover
				Bridgecard.decken(Bridgecard.playcardnord,Bridgecard.ost);               // cover with any rank
			}
			else if(Bridgecard.playcardnord.suit == 1){         // opposite playing diamond
				if(Bridgecard.karte_im_blatt(1,13,Bridgecard.ost)){
					Bridgecard.highcard(1,Bridgecard.ost);      // holding the diamond of rank 13: play high
				}
				else{
					Bridgecard.bedienen(1,Bridgecard.ost);
				}
			}
			else if(Bridgecard.playcardnord.suit == 2){         // opposite playing heart: take big one
				Bridgecard.highcard(2,Bridgecard.ost);
			}
			else if(Bridgecard.playcardnord.suit == 3){         // Opponent played trump: play low
				Bridgecard.bedienen(3,Bridgecard.ost);
			}
			break;

		case 3:                                                 // East is third to move in the current round

			if(Bridgecard.playcardwest.suit == 0){                // west played club
				// North's club of rank 12 is treated as unbeatable, so East plays low instead of
				// wasting a high club.
				if(Bridgecard.playcardnord.suit == 0 && Bridgecard.playcardnord.rank == 12){ // north played the club of rank 12
					Bridgecard.bedienen(0,Bridgecard.ost);
				}
				else Bridgecard.highcard(0,Bridgecard.ost);
			}
			else if(Bridgecard.playcardwest.suit == 2){           // west is playing hearts
				// A heart of West's above rank 6 is left to win, and East plays low; otherwise
				// East plays high.
				if(Bridgecard.playcardwest.rank > 6) Bridgecard.bedienen(2,Bridgecard.ost);
				else Bridgecard.highcard(2,Bridgecard.ost);
			}
			else if(Bridgecard.playcardwest.suit == 1){           // West played diamond
				if(Bridgecard.karte_im_blatt(1,13,Bridgecard.ost)){ // holding the diamond of rank 13
					Bridgecard.highcard(1,Bridgecard.ost);
				}
				else{
					Bridgecard.bedienen(1,Bridgecard.ost);
				}
			}
			else if(Bridgecard.playcardwest.suit == 3){
				Bridgecard.bedienen(3,Bridgecard.ost);          // West played trump, play low
			}
			break;

		// With East fourth, South led, then West and North played.
		case 4:                                      // East is fourth to move in the current round

			if(Bridgecard.playcardsued.suit == 0){                    // south played club, cover 
				if(Bridgecard.playcardnord.suit == 0){                // north played club, too
					// Cover whichever of South's and North's clubs ranks higher.
					if(Bridgecard.compare_cards(Bridgecard.playcardsued,Bridgecard.playcardnord) == 1){  // southcard is higher, so cover
						Bridgecard.decken(Bridgecard.playcardsued,Bridgecard.ost);
					}
					else Bridgecard.decken(Bridgecard.playcardnord,Bridgecard.ost);      // cover the north card
				}
			}
			else if(Bridgecard.playcardsued.suit == 1){           // diamond played
				if(Bridgecard.playcardwest.suit == 1){            // west played diamond, too
					Bridgecard.highcard(1,Bridgecard.ost);        // play high diamond
				}
				else Bridgecard.bedienen(1,Bridgecard.ost);      // play low
			}
			else if(Bridgecard.playcardsued.suit == 3){            // trump played
				Bridgecard.bedienen(3,Bridgecard.ost);        // play low
			}
			break;

		case 5:
			// When void in the suit led, East trumps first and only then discards from clubs,
			// diamonds or hearts.
			if(Bridgecard.farbe_im_blatt(3,Bridgecard.ost)){             // cannot serve: trump first
				Bridgecard.bedienen(3,Bridgecard.ost);
			}
			else if(Bridgecard.farbe_im_blatt(0,Bridgecard.ost)){  // then club
				Bridgecard.bedienen(0,Bridgecard.ost);
			}
			else if(Bridgecard.farbe_im_blatt(1,Bridgecard.ost)){
				Bridgecard.bedienen(1,Bridgecard.ost);
			}
			else if(Bridgecard.farbe_im_blatt(2,Bridgecard.ost)){
				Bridgecard.bedienen(2,Bridgecard.ost);
			}
			break;
		}


	}

	/* This data shown to user for solution request after game */

	String solutionbla = "At first glance South has no problems in this board. He seems to have only a \u2662 and a trump loser in his " +
	"hand. If trumps happen to break 3-3, the contract is cold. However some trouble may arise from the opponents, who will force South with their \u2661 play at every opportunity when " +
	"they get on lead. If the trumps then break 4-2, South has to play the hand very carefully in order not to lose trump control. The way to win 4\u2660 with trumps breaking 4-2 is to " +
	"draw both Ace and King of \u2660 immediately after ruffing the \u2661 lead. In the successive play South leads \u2662 until the Ace is driven out. If the opponents return a " +
	"\u2662, South ruffs and leads all his \u2661 and \u2663 cards and the opponents may win their two trump tricks at any time they wish. " +
	"In this way South will keep trump control and the opponents won't make more than two trump tricks in addition to the \u2662 Ace. ";

}
