/*
 * Sets up one fixed bridge board and scripts the card choices of the two defenders, West and East.
 * init_hand fills the static Bridgecard state: a fresh deck, the trump suit, the tricks to make,
 * all four 13-card hands as card lists and as image entries, the opening lead, each seat's bids,
 * the dealer, the vulnerability and the solution text. Each setcard method maps its
 * havecolor/position pair to a case number. It then passes a suit or card to Bridgecard's playing
 * helpers, based on the cards in the playcard fields, the hands and the trick counts.
 */
package de.brilefen.bridgekid3;

public class Deal43 implements Deal {
	
	Bridgecard bc;

	/**
	 * Each card is a suit letter (c, d, h, s) followed by a rank character, and the four arrays
	 * together hold 52 distinct cards.
	 */
	String nordString[]  = {"c2", "c3", "c4", "d2", "d3", "d4", "h5", "h6", "hk", "ha", "s2", "s3", "s4"};
	String suedString[]  = {"c5", "c6", "ct", "cq", "ck", "ca", "d5", "d6", "h3", "h4", "s5", "sk", "sa"};
	String ostString[]   = {"c8", "c9", "cj", "d7", "dt", "dj", "dq", "dk", "da", "h2", "h7", "s6", "s7"};
	String westString[]  = {"c7", "d8", "d9", "h8", "h9", "ht", "hj", "hq", "s8", "s9", "st", "sj", "sq"};
	/**
	 * d9 is one of West's cards in westString.
	 */
	String ausspiel	  = "d9";
	/**
	 * Stored in Bridgecard.trickstomake; eleven matches the five-level club contract in the bids
	 * below.
	 */
	int stichezumachen      = 11;
	String trump = "Club";

	/**
	 * Bids are read by row index across all four arrays, so row 0 is "", "", "", "1 ♣" for West,
	 * North, East and South. The arrays need equal length and at most six entries, because
	 * GameSolution.showbidding loops over West's list and has six text views per seat.
	 */
	String[] suedbid = {"1 \u2663" , "3 \u2662" , "5 \u2663" , ""};
    String[] westbid = {"" , "pass" , "pass" , "pass"};
    String[] nordbid = {"" , "1 \u2661" , "4 \u2663" , "pass"};
    String[] ostbid  = {"" , "2 \u2662" , "pass" , "pass"};
    String dealer = "South";    
    String vulnerability = "Both";    

	String solutionbla = "When East plays the 3rd round of \u2662 South has to ruff high. It looks like, if he has to find the clubs 2-2 now, in order not to lose the contract. However, a 2-2 break in trump won't let South help to make the contract. Since the only chance to make 11 tricks is a squeeze against West holding 5-5 in the majors, South has to play West for this distribution. Under this assumption, South draws one round of \u2663, crosses to the table and finesses in \u2663. After the finesse wins, South draws his trump winners and West has no other choice as to present South with the eleventh trick in either \u2661 or \u2660.";
		

	@Override
	public void init_hand() {

		// The deck is built first because every hand and lead call below is passed
		// Bridgecard.deckString.
		Bridgecard.makebcdeck();				
		Bridgecard.maketrumpsuit(trump);
				
		Bridgecard.trickstomake = stichezumachen;		

		
		// Each hand goes in twice: once as cards for play and once into the int array that
		// GameSolution.initpickup passes to setImageResource.
		Bridgecard.makeCardHand(nordString, Bridgecard.deckString, Bridgecard.nord);
		Bridgecard.makeViewHand(nordString, Bridgecard.deckString, Bridgecard.nordint);
		Bridgecard.makeCardHand(suedString, Bridgecard.deckString, Bridgecard.sued);
		Bridgecard.makeViewHand(suedString, Bridgecard.deckString, Bridgecard.suedint);
		Bridgecard.makeCardHand(westString, Bridgecard.deckString, Bridgecard.west);
		Bridgecard.makeViewHand(westString, Bridgecard.deckString, Bridgecard.westint);
		Bridgecard.makeCardHand(ostString, Bridgecard.deckString, Bridgecard.ost);
		Bridgecard.makeViewHand(ostString, Bridgecard.deckString, Bridgecard.ostint);
		Bridgecard.makeCardLead(ausspiel, Bridgecard.deckString);
		Bridgecard.makeViewCard(ausspiel, Bridgecard.deckString);
		
		Bridgecard.makebids(westbid, Bridgecard.westbids);
        Bridgecard.makebids(nordbid, Bridgecard.nordbids);
        Bridgecard.makebids(ostbid, Bridgecard.ostbids);
        Bridgecard.makebids(suedbid, Bridgecard.suedbids);

		Bridgecard.solutionbla = solutionbla;
		Bridgecard.dealer = dealer;
		Bridgecard.vulnerability = vulnerability;

		
		return;
	}
	
	

	@Override
	public void west_setcard(boolean havecolor, int position) {
		
		// havecolor with position 1 to 4 gives cases 1 to 4, and no havecolor gives case 5.
		// havecolor with any other position leaves 0, which no case handles, so no card is chosen.
		int logic = 0;
		if (havecolor && position == 1){
				logic = 1;
		}else if(havecolor && position == 2) {
			        logic = 2;
		}else if(havecolor && position == 3) {
			        logic = 3;
		}else if(havecolor && position == 4) {
			        logic = 4;
		}else if(!havecolor) {
			        logic = 5;
		}
		
		switch(logic) {              
        case(1): 
        	break;                 
                                   
        case(2):                   
        // Reacts to South's card: suits 3 and 2 pass that card to decken, and suits 1 and 0 pass
        // only the suit number to bedienen.
        if(Bridgecard.playcardsued.suit==3) {
        	Bridgecard.decken(Bridgecard.playcardsued, Bridgecard.west);
        }else if(Bridgecard.playcardsued.suit==2){
        	Bridgecard.decken(Bridgecard.playcardsued, Bridgecard.west);
        }else if(Bridgecard.playcardsued.suit==1){
        	Bridgecard.bedienen(1, Bridgecard.west);        
        }else if(Bridgecard.playcardsued.suit==0){
        	Bridgecard.bedienen(0, Bridgecard.west);
        }
 
          break;

        case(3):
        // Cases 3 and 4 pass the suit of East's card, or of North's card, straight to bedienen.
        if(Bridgecard.playcardost.suit==3) {
        	Bridgecard.bedienen(3, Bridgecard.west);       
        }else if(Bridgecard.playcardost.suit==2){
        	Bridgecard.bedienen(2, Bridgecard.west);
        }else if(Bridgecard.playcardost.suit==1){
        	Bridgecard.bedienen(1, Bridgecard.west);        
        }else if(Bridgecard.playcardost.suit==0){
        	Bridgecard.bedienen(0, Bridgecard.west);
        }
        
          break;

        case(4):
        if(Bridgecard.playcardnord.suit==3) {
        	Bridgecard.bedienen(3, Bridgecard.west);       
        }else if(Bridgecard.playcardnord.suit==2){
        	Bridgecard.bedienen(2, Bridgecard.west);
        }else if(Bridgecard.playcardnord.suit==1){
        	Bridgecard.bedienen(1, Bridgecard.west);        
        }else if(Bridgecard.playcardnord.suit==0){
        	Bridgecard.bedienen(0, Bridgecard.west);
        }
          break;                   
                               
          case(5): 
                     
          // West cannot follow suit. This branch needs East's card set and North's still null.
          if(Bridgecard.playcardost!=null && Bridgecard.playcardnord==null) {   

          // Example: East's card has rank 11 and South's is suit 0, rank 12; the test fails and
          // bedienen(2, west) runs. With South on another suit, or on suit 0 below rank 11,
          // highcard(0, ost) runs and tauschcard becomes suit 2, rank 11.
          if(Bridgecard.playcardost.rank == 11 && ((Bridgecard.playcardsued.suit != 0) || (Bridgecard.playcardsued.rank < 11))) {
        		  Bridgecard.highcard(0, Bridgecard.ost);
        		  Bridgecard.tauschcard = new Bridgecard(2,11);
          }else{
          Bridgecard.bedienen(2, Bridgecard.west);
          }          
          
          }else {
        // Tricks won by both sides decide the path: 5 + 3 = 8 takes the South check below, while 6
        // + 3 = 9 takes the final chain.
        if((Bridgecard.tricks_NS+Bridgecard.tricks_OW)<9) {
        // While South holds suit 2, West tries suit 3 if it holds rank 9 there, then suit 2 with
        // rank 9, then any suit 2, then any suit 3. If all four checks fail, nothing is called.
        if(Bridgecard.farbe_im_blatt(2, Bridgecard.sued)) {
        if(Bridgecard.karte_im_blatt(3, 9, Bridgecard.west)) {
        	Bridgecard.bedienen(3, Bridgecard.west);
        }else if(Bridgecard.karte_im_blatt(2, 9, Bridgecard.west)){	
        	Bridgecard.bedienen(2, Bridgecard.west);
        }else if(Bridgecard.farbe_im_blatt(2, Bridgecard.west)) {
   		    Bridgecard.bedienen(2, Bridgecard.west);
   	    }else if(Bridgecard.farbe_im_blatt(3, Bridgecard.west)) {
		        Bridgecard.bedienen(3, Bridgecard.west);            	
             	  }
          }else {
   		   // With South out of suit 2, West plays suit 2 if held, otherwise suit 3.
   		   if(Bridgecard.farbe_im_blatt(2, Bridgecard.west)) {
		        Bridgecard.bedienen(2, Bridgecard.west);            	
              }else{
	              Bridgecard.bedienen(3, Bridgecard.west);         
              }
          }
          }else{
        	    // Same order of preference as above, without checking South's hand.
        	    if(Bridgecard.karte_im_blatt(3, 9, Bridgecard.west)) {
	        		Bridgecard.bedienen(3, Bridgecard.west);
	             }else if(Bridgecard.karte_im_blatt(2, 9, Bridgecard.west)){	
	             	Bridgecard.bedienen(2, Bridgecard.west);
	             }else if(Bridgecard.farbe_im_blatt(2, Bridgecard.west)) {
   		            Bridgecard.bedienen(2, Bridgecard.west);
   	             }else if(Bridgecard.farbe_im_blatt(3, Bridgecard.west)) {
		            Bridgecard.bedienen(3, Bridgecard.west);            	
             	  }
	             	         	
		  }
          }
                  
          break;

        }
	}



	@Override
	public void ost_setcard(boolean havecolor, int position) {
		
		int logic = 0;
		if (havecolor && position == 1){
				logic = 1;
		}else if(havecolor && position == 2) {
			        logic = 2;
		}else if(havecolor && position == 3) {
			        logic = 3;
		}else if(havecolor && position == 4) {
			        logic = 4;
		}else if(!havecolor) {
			        logic = 5;
		}
		
		switch(logic) {              
        case(1):
        	// Position 1: East calls highcard with suit 1.
        	Bridgecard.highcard(1, Bridgecard.ost);
        	break;                     
                                  
        case(2):
        if(Bridgecard.playcardnord.suit==0) {
        	Bridgecard.bedienen(0, Bridgecard.ost);
        }else if(Bridgecard.playcardnord.suit==1){
        	Bridgecard.bedienen(1, Bridgecard.ost);
        }else if(Bridgecard.playcardnord.suit==2){
        	Bridgecard.bedienen(2, Bridgecard.ost);
        }else if(Bridgecard.playcardnord.suit==3){
        	Bridgecard.bedienen(3, Bridgecard.ost);
        }
          break;

        case(3):
        // Reacts to West's card; suit 1 goes to highcard instead of bedienen.
        if(Bridgecard.playcardwest.suit==0) {
        	Bridgecard.bedienen(0, Bridgecard.ost);
        }else if(Bridgecard.playcardwest.suit==1){
        	Bridgecard.highcard(1, Bridgecard.ost);
        }else if(Bridgecard.playcardwest.suit==2){
        	Bridgecard.bedienen(2, Bridgecard.ost);
        }else if(Bridgecard.playcardwest.suit==3){
        	Bridgecard.bedienen(3, Bridgecard.ost);
        }
          break;

        case(4): 
        // Reacts to South's card: suit 0 passes that card to decken, and suits 2 and 3 go to
        // bedienen. Suit 1 has no branch, so East chooses nothing.
        if(Bridgecard.playcardsued.suit==0) {
        	Bridgecard.decken(Bridgecard.playcardsued, Bridgecard.ost);
        }else if(Bridgecard.playcardsued.suit==2){
        	Bridgecard.bedienen(2, Bridgecard.ost);
        }else if(Bridgecard.playcardsued.suit==3){
        	Bridgecard.bedienen(3, Bridgecard.ost);        
        }
        
          break;  



       case(5): 
            // East takes the first suit from 0 to 3 that it still holds.
            if(Bridgecard.farbe_im_blatt(0, Bridgecard.ost)) {
             	  Bridgecard.bedienen(0, Bridgecard.ost);            	
            }else if(Bridgecard.farbe_im_blatt(1, Bridgecard.ost)) {
              	Bridgecard.bedienen(1, Bridgecard.ost);            	
            }else if(Bridgecard.farbe_im_blatt(2, Bridgecard.ost)) {
              	Bridgecard.bedienen(2, Bridgecard.ost);            	
            }else if(Bridgecard.farbe_im_blatt(3, Bridgecard.ost)) {
            	Bridgecard.bedienen(3, Bridgecard.ost);            	
            }
            break;
		       
        }	
		
	}
} //end of class
