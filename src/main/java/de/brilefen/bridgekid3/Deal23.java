/*
 * Sets up one fixed bridge deal and scripts how the East and West hands play it. init_hand copies
 * the four hands, lead, trump, tricks to make, the four bid lists, dealer, vulnerability and
 * solution text into static fields of Bridgecard. west_setcard and ost_setcard first turn
 * havecolor and posnummer into a case number. They then branch on the suits and ranks of cards
 * already played this trick, read from the Bridgecard.playcard fields, and call one Bridgecard
 * play method for that hand.
 */
package de.brilefen.bridgekid3;

public class Deal23 implements Deal {

	Bridgecard bc;
	
	/**
	 * Each of the four hands lists exactly 13 cards, written as a suit letter followed by a rank
	 * character; init_hand passes every array to both makeCardHand and makeViewHand.
	 */
	String[] nordString = {"c7", "ct", "cj", "ck", "d3", "d9", "dt", "h2", "h6", "ht", "s4", "s8", "sa"};
	String[] suedString = {"cq", "ca", "d4", "d8", "dj", "dq", "da", "h5", "h8", "ha", "s6", "s7", "s9"};
	String[] ostString =   {"c3", "c4", "c6", "c8", "d5", "d7", "h9", "hj", "hq", "hk", "s2", "st", "sk" };
	String[] westString =  {"c2", "c5", "c9", "d2", "d6", "dk", "h3", "h4", "h7", "s3", "s5", "sj", "sq"};
	/**
	 * The lead s3 appears in westString, so the opening card is one of West's own cards; keep the
	 * two in step when editing the hands.
	 */
	String ausspiel = "s3";
	int stichezumachen = 9;
	/**
	 * Passed unchanged to Bridgecard.maketrumpsuit; here it is a dash string rather than a suit
	 * name.
	 */
	String trump = "---";

	/**
	 * All four bid arrays have three entries, one per round, and init_hand hands each to makebids;
	 * only South's list has a bid in the first round, matching the dealer field.
	 */
	String[] westbid = {"", "pass", "pass"};
	String[] nordbid = {"","2 NT","pass"};
	String[] ostbid =  {"", "pass", "pass"};
	String[] suedbid = {"1 NT", "3 NT", ""};
	
	String dealer = "South";
	String vulnerability = "North-South";
	
	String solutionbla = "After West's lead of the ♠ 3, South has to decide, whether to win the trick or to duck. If South wins the trick "+
			"with the ♠ Ace, and the required ♢ finesse loses, the contract will be defeated, if West was dealt 5 ♠ cards. If South ducks the "+
			"lead, East may win and lead a ♡ honor. If South then ducks again, East will switch back to ♠ and South is in real trouble. The contract "+
			"will be lost, if the ♢ finesse loses and West has only 4 ♠ cards. Hence, winning the lead of the ♠ 3 is superior to ducking, and will "+
			"let South win the contract if West has lead from a four card suit.";
	
	@Override
	public void init_hand() {
		// makebcdeck runs before every call below that passes Bridgecard.deckString.
		Bridgecard.makebcdeck();
		Bridgecard.maketrumpsuit(trump);
		//init tricks to make
		Bridgecard.trickstomake = stichezumachen;

		//fill the hands
		Bridgecard.makeCardHand(nordString , Bridgecard.deckString,  Bridgecard.nord);
		// Each hand is stored twice: makeCardHand fills one Bridgecard field and makeViewHand
		// fills the matching field whose name ends in int.
		Bridgecard.makeViewHand(nordString , Bridgecard.deckString,  Bridgecard.nordint);
		Bridgecard.makeCardHand(suedString , Bridgecard.deckString,  Bridgecard.sued);
		Bridgecard.makeViewHand(suedString , Bridgecard.deckString,  Bridgecard.suedint);
		Bridgecard.makeCardHand(westString , Bridgecard.deckString,  Bridgecard.west);
		Bridgecard.makeViewHand(westString , Bridgecard.deckString,  Bridgecard.westint);
		Bridgecard.makeCardHand(ostString , Bridgecard.deckString, Bridgecard.ost);
		Bridgecard.makeViewHand(ostString , Bridgecard.deckString,  Bridgecard.ostint);

		//init ausspiel
		Bridgecard.makeCardLead(ausspiel, Bridgecard.deckString);
		// The lead goes through makeCardLead and makeViewCard, the same pairing used for the
		// hands.
		Bridgecard.makeViewCard(ausspiel, Bridgecard.deckString);
		Bridgecard.makebids(westbid, Bridgecard.westbids);
		Bridgecard.makebids(nordbid, Bridgecard.nordbids);
		Bridgecard.makebids(ostbid,  Bridgecard.ostbids);
		Bridgecard.makebids(suedbid, Bridgecard.suedbids);
		Bridgecard.solutionbla = solutionbla;
		
		Bridgecard.dealer = dealer;
		Bridgecard.vulnerability=vulnerability;
	}

	@Override
	public void west_setcard(boolean havecolor, int posnummer) {

		// When havecolor is false, the position is ignored and case 5 runs. fall stays 0, reaching
		// the default branch where no card is chosen, only when havecolor is true and posnummer is
		// outside 1 to 4.
		int fall = 0;
		
		// 1-4: position in the trick, 5: cannot follow suit
		if (havecolor && posnummer==1) fall=1;
		else if (havecolor && posnummer==2) fall=2;
		else if (havecolor && posnummer==3) fall=3;
		else if (havecolor && posnummer==4) fall=4;
		else if (!havecolor) 					 fall=5;

		switch (fall){
		case 1: // ---> als erste Karte
			// West leads highcard in suit 3 only while it still holds suit 3 and South still holds
			// the rank-13 card of suit 2. Otherwise it tries suits 2, 0 and 1 in that order, and
			// finally falls back to bedienen in suit 3.
			if (Bridgecard.farbe_im_blatt(3,Bridgecard.west) && Bridgecard.karte_im_blatt(2,13,Bridgecard.sued)) {
				//  we play Spades
				Bridgecard.highcard(3, Bridgecard.west);
			}
			else if (Bridgecard.farbe_im_blatt(2,Bridgecard.west)) Bridgecard.bedienen(2,Bridgecard.west);
			else if (Bridgecard.farbe_im_blatt(0,Bridgecard.west)) Bridgecard.bedienen(0,Bridgecard.west);
			else if (Bridgecard.farbe_im_blatt(1,Bridgecard.west)) Bridgecard.bedienen(1,Bridgecard.west);
			else Bridgecard.bedienen(3,Bridgecard.west);
			break;

		case 2:// ---> als zweite Karte
			// West is second, so in clockwise play South's card opened the trick, and its suit
			// picks the branch.
			if (Bridgecard.playcardsued.suit==0) Bridgecard.bedienen(0,Bridgecard.west);
			else if (Bridgecard.playcardsued.suit==1) {
				// In suit 1, West calls bedienen when South's card has rank 13 and highcard for
				// any other rank.
				if (Bridgecard.playcardsued.rank==13) Bridgecard.bedienen(1,Bridgecard.west);
				else if (Bridgecard.playcardsued.rank!=13) Bridgecard.highcard(1,Bridgecard.west);
			}
			else if (Bridgecard.playcardsued.suit==2) {
				Bridgecard.bedienen(2,Bridgecard.west);
			}
			else if (Bridgecard.playcardsued.suit==3) Bridgecard.highcard(3,Bridgecard.west);
			break;
			
			// ---> als dritte Karte
		case 3: if (Bridgecard.playcardost.suit==3) {
				// Here East opened the trick; in suit 3, West calls bedienen over rank 12 and
				// highcard for any other rank.
				if (Bridgecard.playcardost.rank==12) Bridgecard.bedienen(3,Bridgecard.west);
				else if (Bridgecard.playcardost.rank!=12) Bridgecard.highcard(3,Bridgecard.west);
			}
			else if (Bridgecard.playcardost.suit==2) {
				Bridgecard.bedienen(2, Bridgecard.west);
			}
			else if (Bridgecard.playcardost.suit==1){
				if (Bridgecard.playcardsued.rank==13) Bridgecard.bedienen(1,Bridgecard.west);
				else if (Bridgecard.playcardsued.rank!=13) Bridgecard.highcard(1,Bridgecard.west);
			}
			else if (Bridgecard.playcardost.suit==0) Bridgecard.bedienen(0,Bridgecard.west);
			break;

			// ---> als letzter
		case 4:if (Bridgecard.playcardnord.suit==0) Bridgecard.bedienen(0,Bridgecard.west);
			else if (Bridgecard.playcardnord.suit==1) {
				// The suit-1 choice reads South's rank, the same test used when West is second.
				if (Bridgecard.playcardsued.rank==13) Bridgecard.bedienen(1,Bridgecard.west);
				else if (Bridgecard.playcardsued.rank!=13) Bridgecard.highcard(1,Bridgecard.west);
			}
			else if (Bridgecard.playcardnord.suit==2) {
				Bridgecard.bedienen(2,Bridgecard.west);
			}
			else if (Bridgecard.playcardnord.suit==3) {
				// West plays last after North opened; in suit 3 the choice still rests on East's
				// card, with bedienen over rank 12 and highcard otherwise.
				if (Bridgecard.playcardost.rank==12) Bridgecard.bedienen(3,Bridgecard.west);
				else if (Bridgecard.playcardost.rank!=12) Bridgecard.highcard(3,Bridgecard.west);
			}
			break;

		case 5 : //zugeben
			// Without the led suit, West discards by trying suits in the order 0, 2, 3, 1; if it
			// holds none of them, no method is called.
			if (Bridgecard.farbe_im_blatt(0,Bridgecard.west)) Bridgecard.bedienen(0,Bridgecard.west);
			else if (Bridgecard.farbe_im_blatt(2,Bridgecard.west)) Bridgecard.bedienen(2, Bridgecard.west);
			else if (Bridgecard.farbe_im_blatt(3,Bridgecard.west)) Bridgecard.bedienen(3,Bridgecard.west);
			else if (Bridgecard.farbe_im_blatt(1,Bridgecard.west)) Bridgecard.bedienen(1,Bridgecard.west);
			break;
		default: break;
		}
	}

	@Override
	public void ost_setcard(boolean havecolor, int posnummer) {
		int fall = 0;

		// 1-4: position in the trick, 5: cannot follow suit
		if (havecolor && posnummer==1) fall=1;
		else if (havecolor && posnummer==2) fall=2;
		else if (havecolor && posnummer==3) fall=3;
		else if (havecolor && posnummer==4) fall=4;
		else if (!havecolor) 					 fall=5;

		switch (fall){
		// When East holds suit 2, it leads highcard in that suit unless it lacks the rank-12 card
		// there and South holds the rank-13 card. In that case it leads highcard in suit 3
		// instead. Without suit 2, East tries suit 3, then 0, then 1.
		case 1: if (Bridgecard.farbe_im_blatt(2,Bridgecard.ost))                                //-->
		{ 
			if (!Bridgecard.karte_im_blatt(2,12,Bridgecard.ost) &&  
					Bridgecard.karte_im_blatt(2,13,Bridgecard.sued))
			{
				Bridgecard.highcard(3, Bridgecard.ost); 
			}
			else  	Bridgecard.highcard(2, Bridgecard.ost);
		}

		else if (Bridgecard.farbe_im_blatt(3,Bridgecard.ost)) Bridgecard.highcard(3,Bridgecard.ost);
		else if (Bridgecard.farbe_im_blatt(0,Bridgecard.ost))  Bridgecard.bedienen(0, Bridgecard.ost);
		else if (Bridgecard.farbe_im_blatt(1,Bridgecard.ost))  Bridgecard.bedienen(1, Bridgecard.ost);
		break;

	case 2: //als zweiter
		// East is second after North opened; a suit-2 card from North is answered with decken
		// against North's card.
		if (Bridgecard.playcardnord.suit==0)  Bridgecard.bedienen(0, Bridgecard.ost);
		else if (Bridgecard.playcardnord.suit==1) Bridgecard.bedienen(1, Bridgecard.ost);
		else if (Bridgecard.playcardnord.suit==2) Bridgecard.decken(Bridgecard.playcardnord, Bridgecard.ost);
		else if (Bridgecard.playcardnord.suit==3) {
			// In suit 3, East calls bedienen when North's card has rank 13 and highcard for any
			// other rank.
			if (Bridgecard.playcardnord.rank==13)  Bridgecard.bedienen(3, Bridgecard.ost);
			else if (Bridgecard.playcardnord.rank!=13)  Bridgecard.highcard(3, Bridgecard.ost);
		}
		break;

	case 3: //als dritter
		// West opened and North followed. In suit 2 East still calls decken with North's card, and
		// in suit 3 it reads North's rank.
		if (Bridgecard.playcardwest.suit==0) Bridgecard.bedienen(0, Bridgecard.ost);
		else if (Bridgecard.playcardwest.suit==1) Bridgecard.bedienen(1, Bridgecard.ost);
		else if (Bridgecard.playcardwest.suit==2)  Bridgecard.decken(Bridgecard.playcardnord, Bridgecard.ost);
		else if (Bridgecard.playcardwest.suit==3) {
			if (Bridgecard.playcardnord.rank==13)  Bridgecard.bedienen(3, Bridgecard.ost);
			else if (Bridgecard.playcardnord.rank!=13) Bridgecard.highcard(3, Bridgecard.ost);
		}break;

		//als vierter ->
	case 4: if (Bridgecard.playcardsued.suit==0) Bridgecard.bedienen(0, Bridgecard.ost);
		else if (Bridgecard.playcardsued.suit==1) Bridgecard.bedienen(1, Bridgecard.ost);
		else if (Bridgecard.playcardsued.suit==2) Bridgecard.highcard(2, Bridgecard.ost);
		else if (Bridgecard.playcardsued.suit==3) {
			// When East is last after South's lead, suit 2 gets highcard rather than decken, while
			// suit 3 still tests North's rank against 13.
			if (Bridgecard.playcardnord.rank==13)  Bridgecard.bedienen(3, Bridgecard.ost);
			else if (Bridgecard.playcardnord.rank!=13)  Bridgecard.highcard(3, Bridgecard.ost);
		} break;

		//zugeben
	case 5:if (Bridgecard.farbe_im_blatt(0,Bridgecard.ost))  Bridgecard.bedienen(0, Bridgecard.ost);
	else if (Bridgecard.farbe_im_blatt(1,Bridgecard.ost)) Bridgecard.bedienen(1, Bridgecard.ost);
	else if (Bridgecard.farbe_im_blatt(2,Bridgecard.ost))  Bridgecard.bedienen(2, Bridgecard.ost);
	else if (Bridgecard.farbe_im_blatt(3,Bridgecard.ost)) Bridgecard.bedienen(3, Bridgecard.ost);
	// The discard order above is suit 0, then 1, 2 and 3; if East holds none of them, no method is
	// called.
	break;
	default: break;
	}
	}
	}
