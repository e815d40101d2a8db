/*
 * Holds one fixed bridge deal and scripts how the defenders, West and East, pick their cards.
 * init_hand copies the four hands, opening lead, trick target, trump, auction, dealer,
 * vulnerability and solution text into the shared bc object. The two setcard methods then read
 * hands and already-played cards from that same bc. Each one turns havecolor and position into a
 * case number and acts only through calls on bc. Nothing is returned.
 */
package de.brilefen.bridgekid3;

public class Deal32 implements Deal {

	/**
	 * Never assigned in this class, so it has to be set from outside before any method here runs,
	 * since every method dereferences it.
	 */
	Bridgecard bc;
	
	/**
	 * Each hand holds 13 strings, and across the four hands each suit letter appears with each of
	 * its 13 rank characters exactly once, so no card is dealt twice.
	 */
	String [] nordString = {"c4","c7","d3","d9","dt","da","h7","h8","hq","ha","s2","s6","s7"};
	String [] suedString = {"c3","d4","d7","dq","h2","h3","h4","h6","hj","hk","s3","sk","sa"};
	String [] ostString = {"c2","c5","ct","cj","ck","d8","dj","dk","h5","ht","s4","s8","s9"};
	String [] westString = {"c6","c8","c9","cq","ca","d2","d5","d6","h9","s5","st","sj","sq"};
	/**
	 * The lead card appears in westString, so West makes the opening lead against South.
	 */
	String ausspiel = "sq";
	/**
	 * Ten tricks is the book of six plus the four of South's final 4 ♡ bid.
	 */
	int stichezumachen = 10;
	String trump = "Heart";
	/**
	 * Bids are indexed by round with West dealing: round one is pass, pass, pass, 1 ♡; round two
	 * is x, 2 SA, pass, 4 ♡; round three is three passes, after which South has no third call.
	 */
	String [] suedbid = {"1 ♡","4 ♡",""};
	String [] westbid = {"pass","x","pass"};
	String [] nordbid = {"pass","2 SA","pass"};
	String [] ostbid = {"pass","pass","pass"};
	
	String dealer = "West";
	String vulnerability = "Both";
	
	String solutionbla = "South has 4 possible losers: One in ♠, one in ♣ and two possible losers in ♢. "
			+ "To play the ♢ suit for one loser, South has several options: He can for instance play the ♢Ace"
			+ " and then finesse the ♢King (50% chance), or he finesses twice through the North hand and finds "
			+ "the ♢K and ♢J split (75 %). The 100%  way to make this hand is an elimination play. In this board "
			+ "the suits to be eliminated from North and South are ♠ and ♣. For this purpose, after drawing trumps a "
			+ "♣ has to be ruffed in the South hand.  Finally he exits with the play of a low spade from both "
			+ "hands. This line of play leaves the opponent on lead with the 'choice' to either solve a suit "
			+ "(in this case ♢) for declarer, or to touch one of the eliminated suits (here ♣ and ♠) and enable "
			+ "declarer to ruff the led suit in the North hand and to discard a ♢ in the South hand. "
			+ "In both cases South gets the trick he needs to make the contract. " + "(In this example, South can"
			+ " alternatively run a ♢ to East after ♣ and ♠ have been eliminated. Again East has no good answer.)";

	@Override
	public void init_hand() {
	
		// The deck and trump suit are set up before any call that is handed bc.deckString.
		bc.makebcdeck();
		bc.maketrumpsuit(trump);
		bc.trickstomake = stichezumachen;
		
		// Each seat is built twice from the same strings: once into its card hand and once into
		// the matching int view array.
		bc.makeCardHand(nordString,bc.deckString,bc.nord);
		bc.makeViewHand(nordString,bc.deckString,bc.nordint);
		
		bc.makeCardHand(suedString,bc.deckString,bc.sued);
		bc.makeViewHand(suedString,bc.deckString,bc.suedint);
		
		bc.makeCardHand(westString,bc.deckString,bc.west);
		bc.makeViewHand(westString,bc.deckString,bc.westint);
		
		bc.makeCardHand(ostString,bc.deckString,bc.ost);
		bc.makeViewHand(ostString,bc.deckString,bc.ostint);
		
		bc.makeCardLead(ausspiel,bc.deckString);
		bc.makeViewCard(ausspiel,bc.deckString);
		
		// Bids are handed over starting with the dealer, West, and going on clockwise.
		bc.makebids(westbid,bc.westbids);
		bc.makebids(nordbid,bc.nordbids);
		bc.makebids(ostbid,bc.ostbids);
		bc.makebids(suedbid,bc.suedbids);
			
		bc.solutionbla = solutionbla;
		
		bc.dealer = dealer;
		bc.vulnerability = vulnerability;
	}
	
	/**
	 * Picks West's card by testing which suits North, South and West still hold and which cards
	 * are already in the trick.
	 */
	@Override
	public void west_setcard(boolean havecolor, int position) {
		// 1-4: can follow suit at this position in the trick, 5: cannot follow suit
		int i = 0;
		// Example: havecolor true with position 3 gives i = 3, and havecolor false gives 5 for any
		// position. With havecolor true and a position outside 1 to 4, i stays 0, no case matches,
		// and no card is chosen.
		if (havecolor && position==1) {
			i = 1;
		} else if (havecolor && position==2) {
			i = 2;
		} else if (havecolor && position==3) {
			i = 3;
		} else if (havecolor && position==4) {
			i = 4;
		} else if (!havecolor) {
			i = 5;
		}
		switch(i) {
		
		case 1: 
			// West is on lead, and whether North and South both still hold suit 2 selects the
			// plan. In the else branch West tries highcard in suit 0, then suit 1, then suit 3,
			// and plays nothing if it holds none of these.
			if ((bc.farbe_im_blatt(2,bc.nord))&&(bc.farbe_im_blatt(2,bc.sued))) {
				if (bc.farbe_im_blatt(3,bc.west)) {
					// Suit 3 is led only while North or South still holds it. Once both are out of
					// it, West uses highcard in suit 0 if North and West both hold suit 0,
					// otherwise suit 2, otherwise suit 1.
					if ((!(bc.farbe_im_blatt(3,bc.nord)))&&(!(bc.farbe_im_blatt(3,bc.sued)))) {
						if ((bc.farbe_im_blatt(0,bc.nord))&&(bc.farbe_im_blatt(0,bc.west))){
							bc.highcard(0, bc.west);
						} else if (bc.farbe_im_blatt(2,bc.west)){ 
							bc.bedienen(2,bc.west);
						} 
							
						else bc.bedienen(1,bc.west);
					} else bc.bedienen(3,bc.west);
				} else {
					if (bc.farbe_im_blatt(2,bc.west)){ 
						bc.bedienen(2,bc.west);
					} else if (bc.farbe_im_blatt(0,bc.west)) {
						if (!(bc.farbe_im_blatt(0, bc.nord)) && !(bc.farbe_im_blatt(0, bc.sued))) {
							if (bc.farbe_im_blatt(3, bc.west)) {
								bc.highcard(3, bc.west);
							} else if (bc.farbe_im_blatt(2, bc.west)){ 
								bc.bedienen(2, bc.west);
							} else if (bc.farbe_im_blatt(1, bc.west)){ 
								bc.bedienen(1, bc.west);
							} else bc.bedienen(0, bc.west);
					    } else bc.highcard(0, bc.west);
					} else if (bc.farbe_im_blatt(1,bc.west)){ 
						bc.bedienen(1,bc.west);
					}
				}
			} else {
				if (bc.farbe_im_blatt(0,bc.west)) {
			  		bc.highcard(0,bc.west);
				} else if (bc.farbe_im_blatt(1,bc.west)) {
			  		bc.bedienen(1,bc.west);
				} else if (bc.farbe_im_blatt(3,bc.west)) {
			  		bc.bedienen(3,bc.west);
				}
			}
		break;
		
		case 2:
	  		// At position 2 South led, so South's suit picks West's answer. In suit 3, a South
	  		// rank above 11 gives bedienen and any lower rank gives highcard; for example, rank 12
	  		// gives bedienen.
	  		if (bc.playcardsued.suit==0) {
	  			bc.highcard(0,bc.west);
	  		} else if (bc.playcardsued.suit==1) {
	  			bc.bedienen(1,bc.west);
	  		} else if (bc.playcardsued.suit==2) {
	  			bc.bedienen(2,bc.west);
	  		} else if (bc.playcardsued.suit==3) {
	  			if (bc.playcardsued.rank>11) {
	  				bc.bedienen(3,bc.west);
	  			} else bc.highcard(3, bc.west);
	  		}
		  break;
		
		case 3:
			// At position 3 East led, so East's card fixes the suit West answers in.
			if (bc.playcardost.suit==3) {
				if (bc.playcardsued.rank>11) {
					bc.bedienen(3,bc.west);
				} else bc.highcard(3, bc.west);
			} else if (bc.playcardost.suit==2) {
				bc.bedienen(2, bc.west);
		    } else if (bc.playcardost.suit==1) {
		  		 bc.bedienen(1, bc.west);
		    } else if (bc.playcardost.suit==0) {
		  		 bc.highcard(0, bc.west);
		    }
		  break;
		  
		case 4:
			// At position 4 North led.
			if (bc.playcardnord.suit==3) {
				if (bc.playcardsued.rank>11) {
					bc.bedienen(3,bc.west);
				} else bc.highcard(3, bc.west);
			} else if (bc.playcardnord.suit==2) {
				bc.bedienen(2, bc.west);
			} else if (bc.playcardnord.suit==1) {
				// The special handling in suit 1 applies only when East holds rank 12 or rank 10
				// of that suit.
				if (bc.karte_im_blatt(1, 12, bc.ost) || bc.karte_im_blatt(1, 10, bc.ost)) {
					if ((bc.playcardnord.rank==13)||(bc.playcardost.rank==12)) {
						bc.bedienen(1, bc.west);
					} 
					else if (bc.compare_cards(bc.playcardnord, bc.playcardsued)==1) {
						bc.decken(bc.playcardnord, bc.ost);
						// tauschcard takes the first of ranks 1 and 4 in suit 1 that West holds,
						// falling back to rank 5.
						if (bc.karte_im_blatt(1, 1, bc.west)) {
							bc.tauschcard = new Bridgecard(1, 1);
						} else if (bc.karte_im_blatt(1, 4, bc.west)) {
							bc.tauschcard = new Bridgecard(1, 4);
						} else bc.tauschcard = new Bridgecard(1, 5);
				  	} else {
				  		bc.decken(bc.playcardsued, bc.ost);
				  		if (bc.karte_im_blatt(1, 1, bc.west)) {
							bc.tauschcard = new Bridgecard(1, 1);
						} else if (bc.karte_im_blatt(1, 4, bc.west)) {
							bc.tauschcard = new Bridgecard(1, 4);
						} else bc.tauschcard = new Bridgecard(1, 5);
				  	}
				} else bc.bedienen(1, bc.west);
			
			} else if (bc.playcardnord.suit==0) {
				bc.decken(bc.playcardnord, bc.west);
			}
			
		  break;
		  
		case 5:
			// Without the led suit, West discards from suit 2, then 3, then 0, then 1. In suit 0,
			// West calls bedienen there if it holds rank 8, otherwise moves to suit 1 when it
			// holds that suit.
			if (bc.farbe_im_blatt(2,bc.west)) {
				bc.bedienen(2,bc.west);
			} else if (bc.farbe_im_blatt(3,bc.west)) {
				bc.bedienen(3,bc.west);
			} else if (bc.farbe_im_blatt(0,bc.west)) {
				if(bc.karte_im_blatt(0, 8, bc.west)) {
					bc.bedienen(0, bc.west);
				} else if (bc.farbe_im_blatt(1,bc.west)) {
					bc.bedienen(1,bc.west);
				} else bc.bedienen(0, bc.west);
			}
			
			else if (bc.farbe_im_blatt(1,bc.west)) {
				bc.bedienen(1,bc.west);
			}
			break;
		}
		
	}
	
	/**
	 * Picks East's card from the same kind of tests on held suits and trick cards.
	 */
	@Override
	public void ost_setcard(boolean havecolor, int position) {
		
		  // 1-4: can follow suit at this position in the trick, 5: cannot follow suit
		  int i = 0;
		  if (havecolor && position==1) {
			  i = 1;
		  } else if (havecolor && position==2) {
			  i = 2;
		  } else if (havecolor && position==3) {
			  i = 3;
		  } else if (havecolor && position==4) {
			  i = 4;
		  } else if (!havecolor) {
			  i = 5;
		  }
		  switch(i) {
		  
		  case 1:
			  // Mirrors West's lead test on North and South holding suit 2. If it holds, East
			  // leads suit 3, then 2, then 0, then 1, switching from 0 to 1 when neither North nor
			  // South holds suit 0. If it fails, East leads suit 0, then highcard in 2, then 1.
			  if (bc.farbe_im_blatt(2,bc.nord)&&(bc.farbe_im_blatt(2,bc.sued))) {
				if (bc.farbe_im_blatt(3,bc.ost)) {
					bc.bedienen(3, bc.ost);
			    } else if (bc.farbe_im_blatt(2,bc.ost)) {
					bc.bedienen(2, bc.ost);
			    } else if (bc.farbe_im_blatt(0,bc.ost)) {
			    	if (!(bc.farbe_im_blatt(0, bc.nord)) && !(bc.farbe_im_blatt(0, bc.sued))) {
				    	if (bc.farbe_im_blatt(3,bc.ost)) {
					  		bc.highcard(3, bc.ost);
				    	} else if (bc.farbe_im_blatt(2,bc.ost)) {
					  		bc.bedienen(2, bc.ost);
				    	} else if (bc.farbe_im_blatt(1,bc.ost)) {
				    		bc.bedienen(1, bc.ost);
				    	} else bc.bedienen(0, bc.ost);
			    	}
			    	else { 
			    		bc.bedienen(0, bc.ost);
			    	}
			    } else if (bc.farbe_im_blatt(1,bc.ost)){
			    	bc.bedienen(1,bc.ost);
			    }
			  }
			  else if (bc.farbe_im_blatt(0,bc.ost)) { 
			  		bc.bedienen(0, bc.ost);
			  } else if (bc.farbe_im_blatt(2,bc.ost)) {
			  		bc.highcard(2, bc.ost);
			  }else if (bc.farbe_im_blatt(1,bc.ost)) {
			    	bc.bedienen(1,bc.ost);
			    }
		  break;
		  
		  case 2:
			  	// At position 2 North led.
			  	if (bc.playcardnord.suit==0) {
			  		bc.bedienen(0, bc.ost);
			  	} else if (bc.playcardnord.suit==1) {
			  		// After a suit 1 lead, North's rank 13 gives a plain bedienen. Otherwise, if
			  		// South holds rank 11, East holding both ranks 12 and 10 leads to the
			  		// tauschcard2 path with rank 10; holding fewer than both means decken on
			  		// North's card.
			  		if (bc.playcardnord.rank==13) {
		  				bc.bedienen(1, bc.ost);
		  			} else if (bc.karte_im_blatt(1, 11, bc.sued)) {
		  				if (bc.karte_im_blatt(1, 12, bc.ost) && bc.karte_im_blatt(1, 10, bc.ost)) {
		  					bc.bedienen(1, bc.west);
		  					bc.tauschcard2 = new Bridgecard(1, 10);
		  				} else bc.decken(bc.playcardnord, bc.ost);
		  			} else bc.bedienen(1, bc.ost);
	  			} else if (bc.playcardnord.suit==2) {
	  				bc.bedienen(2, bc.ost);
	  			} else if (bc.playcardnord.suit==3) {
	  				bc.highcard(3, bc.ost);
	  			}
			  break;
			  
		  case 3:
			  // At position 3 West led. In suit 3, West's rank 11 gives bedienen and any other
			  // rank gives highcard.
			  if (bc.playcardwest.suit==0) {
			  		bc.bedienen(0, bc.ost);
			  } else if (bc.playcardwest.suit==1) {
		  		bc.highcard(1, bc.ost);
			  } else if (bc.playcardwest.suit==2) {
				bc.bedienen(2, bc.ost);
			  } else if (bc.playcardwest.suit==3) {
			  		if (bc.playcardwest.rank==11) {
		  				bc.bedienen(3, bc.ost);
			  		} else bc.highcard(3, bc.ost);
			  }
		  break;
		  
		  case 4:
			  	// At position 4 South led. In suit 1, decken gets South's card when compare_cards
			  	// of South against North returns 1, and North's card otherwise.
			  	if (bc.playcardsued.suit==0) {
				  	bc.bedienen(0, bc.ost);
			  	} else if (bc.playcardsued.suit==1) {
			  		if (bc.compare_cards(bc.playcardsued, bc.playcardnord) == 1) {
			  			bc.decken(bc.playcardsued, bc.ost);
			  		} else {
			  			bc.decken(bc.playcardnord, bc.ost);
			  		}
			  	} else if (bc.playcardsued.suit==2) {
			  		bc.bedienen(2, bc.ost);
			  	} else if (bc.playcardsued.suit==3) {
			  		bc.highcard(3, bc.ost);
			  	}
			  break;
		  case 5:
				// Without the led suit, East discards from suit 2, then 0, then 3, then 1. In suit
				// 0, East calls bedienen there if it holds rank 10, otherwise suit 1 when it holds
				// that suit.
				if (bc.farbe_im_blatt(2,bc.ost)) {
					bc.bedienen(2,bc.ost);
				} else if (bc.farbe_im_blatt(0,bc.ost)) {
					if(bc.karte_im_blatt(0, 10, bc.ost)) {
						bc.bedienen(0, bc.ost);
					} else if (bc.farbe_im_blatt(1,bc.ost)){
						bc.bedienen(1,bc.ost);
					} else bc.bedienen(0, bc.ost);
				} else if (bc.farbe_im_blatt(3,bc.ost)) {
					bc.bedienen(3,bc.ost);
				} else if (bc.farbe_im_blatt(1,bc.ost)) {
					bc.bedienen(1,bc.ost);
				} 
				
		  break;
		  }
	}
}
