/*
 * Sets up a second fixed bridge deal, with a named trump suit and eleven tricks to make, and
 * scripts East's and West's card choices for it. init_hand fills the same Bridgecard static fields
 * as the other deals, in the same order. Both chooser methods map havecolor and posnummer to a
 * case. Each case then looks at earlier cards in the trick, the trick count Bridgecard.tricks_OW,
 * or which suits South and North still hold, and calls one Bridgecard play method.
 */
package de.brilefen.bridgekid3;

public class Deal31 implements Deal {

	Bridgecard bc;
	
	/**
	 * Each hand lists 13 cards; the lead c2 is West's only card whose suit letter is c.
	 */
	String[] nordString = {"c7", "cj", "d5", "d6", "dj", "dq", "h9", "ht", "hk", "s5", "s8", "s9", "sq"};
	String[] suedString = {"c9", "ct", "cq", "ca", "d4", "d7", "d8", "d9", "dt", "dk", "hq", "ha", "s3" };
	String[] ostString =   {"c3", "c4", "c5", "c6", "c8", "ck", "h3", "h5", "h7", "h8", "s7", "sj", "sk" };
	String[] westString =  {"c2", "d2", "d3", "da", "h2", "h4", "h6", "hj", "s2", "s4", "s6", "st", "sa" };
	String ausspiel = "c2";
	/**
	 * Stored in Bridgecard.trickstomake; the trump is given as a suit name here.
	 */
	int stichezumachen = 11;
	String trump = "Diamond";

	String[] suedbid = {"1 \u2662", "3 \u2663", "4 \u2662", "pass", "" };
	String[] westbid = {"", "1 \u2660", "pass", "pass", "pass"};
	String[] nordbid = {"", "1 NT", "3 \u2662", "5 \u2662", ""};
	String[] ostbid = {"", "2 \u2660", "pass", "pass", ""};

	String dealer = "South";
	String vulnerability = "Both";
	
	String solutionbla = "West's  ♣2  looks like a singleton  pretty much. Why else should he lead a suit bid by an opponent after his partner supported ♠ ? Since West has a sure trump trick and East could have an entry to let West ruff, ♣2 is a reasonable attack. East's play of ♣8 as a signal for ♠ also indicates this entry. After South recognizes the danger of a ♣ ruff  he has to prevent any communication in ♠ between the opponents. To handle this, South    plays the ♡Ace and afterwards covers his ♡Queen with North's King. He then lays ♡10 on the table and hopes for the best.  If East plays low, South has feathered his nest. He discards his ♠ and after West covers, every return is undangerous. South then only loses the  ♢Ace and wins the contract (if he does not forget to finesse in ♣). The play when you cut the opponents' communication is known as 'Scissors-Coup'.";
	
	@Override
	public void init_hand() {
		// makebcdeck runs before every later call that passes Bridgecard.deckString.
		Bridgecard.makebcdeck();
		Bridgecard.maketrumpsuit(trump);
		//init tricks to make
		Bridgecard.trickstomake = stichezumachen;
		//fill the hands
		Bridgecard.makeCardHand(nordString , Bridgecard.deckString,  Bridgecard.nord);
		// Each hand again fills both a card field and the matching field whose name ends in int.
		Bridgecard.makeViewHand(nordString , Bridgecard.deckString,  Bridgecard.nordint);
		Bridgecard.makeCardHand(suedString , Bridgecard.deckString,  Bridgecard.sued);
		Bridgecard.makeViewHand(suedString , Bridgecard.deckString,  Bridgecard.suedint);
		Bridgecard.makeCardHand(westString , Bridgecard.deckString,  Bridgecard.west);
		Bridgecard.makeViewHand(westString , Bridgecard.deckString,  Bridgecard.westint);
		Bridgecard.makeCardHand(ostString , Bridgecard.deckString, Bridgecard.ost);
		Bridgecard.makeViewHand(ostString , Bridgecard.deckString,  Bridgecard.ostint);

		//init ausspiel
		Bridgecard.makeCardLead(ausspiel, Bridgecard.deckString);
		// The lead is registered through makeCardLead and makeViewCard before the bids and texts
		// are copied.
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

		// A false havecolor always gives case 5; a true one with posnummer outside 1 to 4 leaves
		// fall at 0, and no card is chosen.
		int fall = 0;
		
		// 1-4: position in the trick, 5: cannot follow suit
		if (havecolor && posnummer==1) fall=1;
		else if (havecolor && posnummer==2) fall=2;
		else if (havecolor && posnummer==3) fall=3;
		else if (havecolor && posnummer==4) fall=4;
		else if (!havecolor) 					 fall=5;

		switch (fall){
		case 1: // ---> als erste Karte
			// With exactly 2 tricks in Bridgecard.tricks_OW and the rank-13 card of suit 1 still
			// held, West leads highcard in suit 1. Otherwise it tries bedienen in suit 3, then in
			// suit 2, then highcard in suit 1. No branch here leads suit 0.
			if (Bridgecard.tricks_OW==2 && Bridgecard.karte_im_blatt(1,13, Bridgecard.west)) 
				Bridgecard.highcard(1,Bridgecard.west);       
			else if (Bridgecard.farbe_im_blatt(3, Bridgecard.west) ) Bridgecard.bedienen(3, Bridgecard.west);
			else if (Bridgecard.farbe_im_blatt(2, Bridgecard.west) )  Bridgecard.bedienen(2, Bridgecard.west);
			else if (Bridgecard.farbe_im_blatt(1, Bridgecard.west) )  Bridgecard.highcard(1, Bridgecard.west);    // ♢ high

			break;

		case 2: //2nd card
			// South opened the trick; suit 1 is the only suit where West plays highcard in second
			// place.
			if (Bridgecard.playcardsued.suit==1)  Bridgecard.highcard(1,Bridgecard.west);
			else if (Bridgecard.playcardsued.suit==2)  Bridgecard.bedienen(2,Bridgecard.west);
			else if (Bridgecard.playcardsued.suit==3)  Bridgecard.bedienen(3,Bridgecard.west);
			break;

		case 3:// 3rd card
			// After East's suit-3 card, South's suit decides: if South played suit 1, West calls
			// bedienen, otherwise highcard.
			if (Bridgecard.playcardost.suit==3 ) {
				if (Bridgecard.playcardsued.suit==1)
					Bridgecard.bedienen(3,Bridgecard.west);
				else   
					Bridgecard.highcard(3,Bridgecard.west);
			}
			else if (Bridgecard.playcardost.suit==2)   Bridgecard.bedienen(2,Bridgecard.west);
			break;

		case 4: // last card
			if (Bridgecard.playcardnord.suit==1)  Bridgecard.highcard(1,Bridgecard.west);
			else if (Bridgecard.playcardnord.suit==2)  Bridgecard.decken(Bridgecard.playcardnord, Bridgecard.west);
			else if (Bridgecard.playcardnord.suit==3) {
				// North opened in suit 3. If East's card has rank 12 or 10, West calls bedienen;
				// for any other rank it calls highcard.
				if (Bridgecard.playcardost.rank==12 || Bridgecard.playcardost.rank==10)  
					Bridgecard.bedienen(3,Bridgecard.west);
				else Bridgecard.highcard(3,Bridgecard.west);
			} 
			break;

			// zugeben
		case 5: 
			// West discards from suit 1 first, using highcard only when North has no suit 0 left
			// and bedienen otherwise; after that it tries suits 2 and 3.
			if (Bridgecard.farbe_im_blatt(1,Bridgecard.west))  // ♢
			{
				if (!Bridgecard.farbe_im_blatt(0,Bridgecard.nord)) 
					Bridgecard.highcard(1,Bridgecard.west) ;
				else
					Bridgecard.bedienen(1, Bridgecard.west); 
			}
			else if (Bridgecard.farbe_im_blatt(2, Bridgecard.west)) Bridgecard.bedienen(2, Bridgecard.west);
			else if (Bridgecard.farbe_im_blatt(3, Bridgecard.west)) Bridgecard.bedienen(3,Bridgecard.west);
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
		// East leads from suit 0 if it can, then from 2, then from 3, always with bedienen.
		case 1: if (Bridgecard.farbe_im_blatt(0,Bridgecard.ost)) Bridgecard.bedienen(0, Bridgecard.ost);
		else if (Bridgecard.farbe_im_blatt(2,Bridgecard.ost)) Bridgecard.bedienen(2, Bridgecard.ost);            // ♡
		else if (Bridgecard.farbe_im_blatt(3,Bridgecard.ost)) Bridgecard.bedienen(3,Bridgecard.ost);
		break;


		case 2: //als zweiter
			if (Bridgecard.playcardnord.suit==0) Bridgecard.bedienen(0, Bridgecard.ost);
			else if (Bridgecard.playcardnord.suit==2) Bridgecard.bedienen(2, Bridgecard.ost);
			else if (Bridgecard.playcardnord.suit==3) {
				// After North's suit-3 card, East plays highcard while South still holds suit 3
				// and bedienen once South has none.
				if (Bridgecard.farbe_im_blatt(3, Bridgecard.sued))    
					Bridgecard.highcard(3,Bridgecard.ost);
				else 
					Bridgecard.bedienen(3, Bridgecard.ost);
			}
			break;

		case 3: //als dritter
			// A suit-0 card from West is answered with the specific card that thiscard finds for
			// suit 0 and rank 7, not a general rule.
			if (Bridgecard.playcardwest.suit==0) Bridgecard.thiscard(0,7, Bridgecard.ost);      // Club
			else if (Bridgecard.playcardwest.suit==2) Bridgecard.bedienen(2, Bridgecard.ost);

			else if (Bridgecard.playcardwest.suit==3) {
				// After West's suit-3 card, East plays highcard if South still holds suit 3;
				// otherwise it calls decken against North's card.
				if (Bridgecard.farbe_im_blatt(3, Bridgecard.sued))
					Bridgecard.highcard(3, Bridgecard.ost);
				else
					Bridgecard.decken(Bridgecard.playcardnord, Bridgecard.ost);
			}
			break;

			//als vierter ->
		case 4: if (Bridgecard.playcardsued.suit==0) {
			// South opened in suit 0. If West's card was in suit 1, East calls bedienen in suit 0;
			// otherwise it calls decken against South's card.
			if (Bridgecard.playcardwest.suit==1) 
				Bridgecard.bedienen(0, Bridgecard.ost);
			else Bridgecard.decken(Bridgecard.playcardsued, Bridgecard.ost);
		}
		else if (Bridgecard.playcardsued.suit==2) Bridgecard.bedienen(2, Bridgecard.ost);
		else if (Bridgecard.playcardsued.suit==3) 
			Bridgecard.decken(Bridgecard.playcardnord, Bridgecard.ost);
		break;

		case 5:   //als zugeber
			// The discard order is suit 2, then 0, then 3; suit 1 is never discarded here.
			if (Bridgecard.farbe_im_blatt(2, Bridgecard.ost))  Bridgecard.bedienen(2, Bridgecard.ost);
			else if (Bridgecard.farbe_im_blatt(0, Bridgecard.ost)) Bridgecard.bedienen(0, Bridgecard.ost);
			else if (Bridgecard.farbe_im_blatt(3, Bridgecard.ost)) Bridgecard.bedienen(3, Bridgecard.ost);
			break;
		default : break;
		}

	}

}
