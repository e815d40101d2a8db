/*
 * Sets up one fixed bridge problem, with hearts as trump and ten tricks to make, and picks the
 * cards for the two defenders. init_hand copies this class's hands, opening lead, auction, trump,
 * dealer, vulnerability and solution text into static fields of Bridgecard, so it has to run
 * before any play that reads them. west_setcard and ost_setcard turn a flag and a seat number into
 * one selector. They then choose the next card for West or East through Bridgecard's
 * farbe_im_blatt, highcard, bedienen and decken, reading cards already stored in
 * Bridgecard.playcardnord, playcardsued, playcardwest and playcardost.
 */
package de.brilefen.bridgekid3;

public class Deal22 implements Deal
{
    
    Bridgecard bc;
    
    // Order of suits in the program is D=0, H=1, S=2, C=3      
    
    String[] nordString = {"c3", "cq", "ck", "d3", "d5", "dj", "h5","h6","h8", "s4", "s6","s9","sk"};
    String[] suedString = {"ct", "cj", "ca", "d4", "da", "h2", "h3","h4","hj", "hq", "ha","s2","s5"};
    String[] ostString = {"c5", "c8", "d2", "d6", "dq", "dk", "h7","ht","hk", "s3", "s8","sj","sa"};
    String[] westString = {"c2", "c4", "c6", "c7", "c9", "d7", "d8","d9","dt", "h9", "s7","st","sq"};
    /**
     * Uses the same code format as the hands and is one of the 13 cards in westString, so West
     * makes the opening lead.
     */
    String ausspiel = "dt";
    /**
     * A four-level contract needs six plus four tricks, which matches North's final 4 ♡ call and
     * the Heart trump below.
     */
    int stichezumachen = 10;
    String trump = "Heart";
 
    /**
     * Read index by index in the order West, North, East, South, the calls run 1 ♡, pass, 1 ♠,
     * pass, 3 ♡, pass, 4 ♡, pass, pass, pass. Empty strings fill the seats before South's opening
     * call and after the last pass, so all four arrays keep length 4.
     */
    String[] westbid  = {"" ,  "pass", "pass",  "pass"};
    String[] nordbid  = {"" ,  "1 ♠", "4 ♡",  ""};
    String[] ostbid   = {"" ,  "pass", "pass",  ""};
    String[] suedbid  = {"1 ♡","3 ♡",   "pass",  ""};
    
    /**
     * South is dealer, which is why South's array is the only one with a call at index 0. Both
     * strings are copied unchanged into Bridgecard.
     */
    String dealer = "South";
    String vulnerability = "East-West";
 
    /**
     * Plain display text; init_hand assigns it to Bridgecard.solutionbla without reading it.
     */
    String solutionbla = "After West's ♢ lead South can see a sure ♢ loser, a possible ♡ loser and two possible ♠ losers. The contract depends on the position of both the ♡ King and the ♠ Ace: From the four possible positions (1.♡ K and ♠ A at West, 2. ♡ K and ♠ A  at East, 3. ♡ K at West and ♠ A at East and 4. ♡ K at East and ♠ A at West) the positions  1., 2. & 4. will let South make the contract, and with ♡ K and ♠ A in position 3. South will be defeated. Hence the chances to make the contract are 3-1 (75%). Since the contract depends on one out of two finesses working, no matter which is taken first, South should try the finesse in ♡ or ♠ and if it didn't work try the finesse in the other suit.";

    
    @Override
    public void init_hand() {
	// The deck is built first, before the calls that receive Bridgecard.deckString as their deck
	// argument.
	Bridgecard.makebcdeck();
        Bridgecard.maketrumpsuit(trump);            
        Bridgecard.trickstomake = stichezumachen;
 
	// Each seat is loaded twice from the same string array: makeCardHand fills the seat's hand
	// field (nord here) and makeViewHand fills its int counterpart (nordint). The order is North,
	// South, West, East.
	Bridgecard.makeCardHand(nordString,Bridgecard.deckString,Bridgecard.nord);
        Bridgecard.makeViewHand(nordString,Bridgecard.deckString,Bridgecard.nordint);
        
	Bridgecard.makeCardHand(suedString,Bridgecard.deckString,Bridgecard.sued);
        Bridgecard.makeViewHand(suedString,Bridgecard.deckString,Bridgecard.suedint);

	Bridgecard.makeCardHand(westString,Bridgecard.deckString,Bridgecard.west);
        Bridgecard.makeViewHand(westString,Bridgecard.deckString,Bridgecard.westint);
       
	Bridgecard.makeCardHand(ostString,Bridgecard.deckString,Bridgecard.ost);
        Bridgecard.makeViewHand(ostString,Bridgecard.deckString,Bridgecard.ostint);
        
        // The lead gets the same pair of calls as a hand, a card call and a view call, both
        // resolved against deckString.
        Bridgecard.makeCardLead(ausspiel,Bridgecard.deckString);
        Bridgecard.makeViewCard(ausspiel,Bridgecard.deckString);
        
        // Each bid array goes to its own seat's field in Bridgecard; makebids receives the empty
        // strings along with the calls.
        Bridgecard.makebids(westbid,Bridgecard.westbids);
        Bridgecard.makebids(nordbid,Bridgecard.nordbids);
        Bridgecard.makebids(ostbid,Bridgecard.ostbids);
        Bridgecard.makebids(suedbid,Bridgecard.suedbids);
        
        // Solution, dealer and vulnerability are plain static assignments; nothing here checks
        // their content.
        Bridgecard.solutionbla = solutionbla;
        
        Bridgecard.dealer = dealer;
        Bridgecard.vulnerability = vulnerability;
        
	}
  
///////////////////////////////////////////// West chooses a card /////////////////////////////////////////////    
    
    @Override
    public void west_setcard (boolean havecolor,int position)
    {
        // Maps the two parameters to one case. Example: havecolor true and position 3 gives
        // selector 3. havecolor false gives 5 whatever the position. havecolor true with a
        // position outside 1 to 4 leaves selector 0.
        int selector = 0;
        if(havecolor && position == 1){
            selector = 1;}
        else if(havecolor && position ==2){
            selector = 2;}
        else if(havecolor && position ==3){
            selector = 3;}
        else if(havecolor && position ==4){
            selector = 4;}
 	else if (!havecolor){
            selector = 5;}	
        // Cases 2 to 4 each inspect one card already played: South's for 2, East's for 3 and
        // North's for 4. These are the seats one, two and three places before West in the order
        // North, East, South, West, so the card read is the first card of the trick.
        switch(selector)
        {    
            // Selector 0 plays no card for West.
            case 0: break;
            case 1: 
                {
                // With no earlier card to read, case 1 has West pick a suit from its own holdings
                // and from the suits North and South still hold.
                if(Bridgecard.farbe_im_blatt(1,Bridgecard.west)) // if West has ♡
                    {
                    // Example: if West holds ♡ and North still has a ♡, West calls highcard in
                    // suit 1. If neither North nor South has ♡ left, the tests move on to ♣ and
                    // then ♢, and ♠ is played last without checking anyone's spades.
                    if(Bridgecard.farbe_im_blatt(1, Bridgecard.sued) || Bridgecard.farbe_im_blatt(1, Bridgecard.nord))    // North or South still hold ♡
                        {
                        Bridgecard.highcard(1, Bridgecard.west);
                        }
                    else if(Bridgecard.farbe_im_blatt(3, Bridgecard.sued) || Bridgecard.farbe_im_blatt(3, Bridgecard.nord))      // North or South still hold ♣
                        {
                        Bridgecard.bedienen(3, Bridgecard.west);
                        }                                          
                    else if(Bridgecard.farbe_im_blatt(0, Bridgecard.sued) || Bridgecard.farbe_im_blatt(0, Bridgecard.nord))      // North or South still hold ♢
                        { 
                        Bridgecard.bedienen(0, Bridgecard.west);
                        }                                          
                    else 
                        {  
                        Bridgecard.bedienen(2, Bridgecard.west);    // North and South have neither ♣ nor ♢
                        }
                    }
                else if(Bridgecard.farbe_im_blatt(0,Bridgecard.west)) // if West has no ♡, but ♢
                    {
                     if(Bridgecard.farbe_im_blatt(0, Bridgecard.sued) || Bridgecard.farbe_im_blatt(0, Bridgecard.nord))    // North or South still hold ♢
                            {
                            Bridgecard.bedienen(0, Bridgecard.west);
                            }
                     else if(Bridgecard.farbe_im_blatt(1,Bridgecard.west))
                            {
                            if(Bridgecard.farbe_im_blatt(1, Bridgecard.sued) || Bridgecard.farbe_im_blatt(1, Bridgecard.nord)){
                                Bridgecard.highcard(1, Bridgecard.west);}       // North or South still hold ♡
                            }                                     
                     else if(Bridgecard.farbe_im_blatt(3, Bridgecard.sued) || Bridgecard.farbe_im_blatt(3, Bridgecard.nord))          // North or South still hold ♣
                            {                                          
                            Bridgecard.bedienen(3, Bridgecard.west);
                            }                                          
                     else 
                            {  
                            Bridgecard.bedienen(2, Bridgecard.west);    // North and South have no ♣
                            }
                    }
                else if(Bridgecard.farbe_im_blatt(3,Bridgecard.west)) // if West has no ♡ and no ♢, but ♣
                   { 
                    Bridgecard.highcard(3, Bridgecard.west);
                   } 
                else if(Bridgecard.farbe_im_blatt(2, Bridgecard.west)) // if West has only ♠
                    {    
                     Bridgecard.highcard(2, Bridgecard.west);
                    }   
                
                break; 
                } 
            case 2: 
                {    
                // West follows the suit South led with bedienen, whichever of the four suits it
                // is; no high or covering play is tried here.
                if(Bridgecard.playcardsued.suit == 0) // if South has played a ♢ card
                   {
                    Bridgecard.bedienen(0, Bridgecard.west);    // follow suit             
                   }
                else if(Bridgecard.playcardsued.suit == 1) // if South has played a ♡ card
                   { 
                    Bridgecard.bedienen(1, Bridgecard.west);    // follow suit               
                   }
                else if(Bridgecard.playcardsued.suit == 2) // if South played a ♠
                   {    
                    Bridgecard.bedienen(2, Bridgecard.west);           
                   }
                else if (Bridgecard.playcardsued.suit == 3)
                   {
                   Bridgecard.bedienen(3, Bridgecard.west);           
                   }

                break;  
                }   
            case 3: 
                {  
                // Only a ♣ from East makes West call highcard; for the other three suits West
                // calls bedienen in that suit.
                if(Bridgecard.playcardost.suit == 3) // if East plays a ♣
                    {         
                    Bridgecard.highcard(3, Bridgecard.west);
                    }   
                else if(Bridgecard.playcardost.suit == 2) // if East plays a ♠
                    {     
                    Bridgecard.bedienen(2, Bridgecard.west);    // follow suit if possible
                    }   
                else if(Bridgecard.playcardost.suit == 1) // if East plays a ♡
                    {     
                     Bridgecard.bedienen(1, Bridgecard.west);    // follow suit if possible
                    }   
                else if (Bridgecard.playcardost.suit == 0)
                    {
                   Bridgecard.bedienen(0, Bridgecard.west);           
                    }
                 break;  
                } 
            case 4 : 
                {  
                // West always answers with bedienen in North's suit and does not compare ranks
                // with the cards already played.
                if(Bridgecard.playcardnord.suit == 0) // if north plays a ♢
                    {    
                    Bridgecard.bedienen(0, Bridgecard.west);    // follow suit
               
                    }   
                else if(Bridgecard.playcardnord.suit == 1) // if north plays a ♡ 
                    {    
                    Bridgecard.bedienen(1, Bridgecard.west);    // follow suit 
               
                    }   
                else if(Bridgecard.playcardnord.suit == 2) // if north plays a ♠      
                    {    
                    Bridgecard.bedienen(2, Bridgecard.west);    // follow suit
               
                    }   
                else if(Bridgecard.playcardnord.suit == 3) // if north plays a ♣
                    {    
                    Bridgecard.bedienen(3, Bridgecard.west);    // follow suit
                    }
                break;    
                }    
            case 5:
                {    
                // Selector 5 means havecolor is false. West tests ♠, ♡, ♢ and ♣ in that order and
                // calls bedienen in the first suit it still holds, so at most one call is made.
                if(Bridgecard.farbe_im_blatt(2, Bridgecard.west)) 
                    { 
                    Bridgecard.bedienen(2, Bridgecard.west);
                    // This break leaves the switch at once, which skips the later suit tests. The
                    // final break covers the ♣ branch and the case where West holds none of the
                    // four suits.
                    break;
                    } 
                else if(Bridgecard.farbe_im_blatt(1, Bridgecard.west)) 
                    { 
                    Bridgecard.bedienen(1, Bridgecard.west);
                    break;
                    } 
                else if(Bridgecard.farbe_im_blatt(0,Bridgecard.west)) // if West has ♢ 
                    { 
                    Bridgecard.bedienen(0, Bridgecard.west); 
                    break;
                    } 
                else if (Bridgecard.farbe_im_blatt(3,Bridgecard.west))
                    {
                    Bridgecard.bedienen(3, Bridgecard.west);    
                    }  
                break;
                } 
        }//switch
    }      
    
///////////////////////////////////////////// East chooses a card /////////////////////////////////////////////  
    
    @Override
    public void ost_setcard (boolean havecolor,int position)
    {
        // Same mapping as in west_setcard, so a true havecolor with a position outside 1 to 4
        // again plays nothing.
        int selector = 0;
        if(havecolor && position == 1){
            selector = 1;}
        else if(havecolor && position ==2){
            selector = 2;}
        else if(havecolor && position ==3){
            selector = 3;}
        else if(havecolor && position ==4){
            selector = 4;}
 	else if (!havecolor){
            selector = 5;}	
        switch(selector)
        {    
            case 0: break;
            case 1: 
                {
                // East leads a high ♡ only when both East and North still hold hearts. Otherwise
                // East calls bedienen in the first of ♢, ♣ and ♠ it still holds, without checking
                // what North or South hold.
                if(Bridgecard.farbe_im_blatt(1, Bridgecard.ost) && Bridgecard.farbe_im_blatt(1, Bridgecard.nord))     
                     {
                     Bridgecard.highcard(1, Bridgecard.ost);
                     }
                else if(Bridgecard.farbe_im_blatt(0, Bridgecard.ost))     
                     {
                     Bridgecard.bedienen(0, Bridgecard.ost); 
                     }
                else if(Bridgecard.farbe_im_blatt(3, Bridgecard.ost))     
                     {
                     Bridgecard.bedienen(3, Bridgecard.ost); 
                     }
                else if(Bridgecard.farbe_im_blatt(2, Bridgecard.ost))     
                     {
                     Bridgecard.bedienen(2, Bridgecard.ost); 
                     }
                break; 
                } 
            case 2: 
                {    
                // Here North has led and East plays second.
                if(Bridgecard.playcardnord.suit ==  0) // if north plays a ♢, always play a ♢ card
                    { 
                    Bridgecard.bedienen(0, Bridgecard.ost);  
                    }
                else if(Bridgecard.playcardnord.suit ==  1) // if north plays a ♡, always play a ♡ card
                    { 
                    // A ♡ of rank 10 from North is answered with decken against that card; any
                    // other heart rank only gets bedienen.
                    if(Bridgecard.playcardnord.rank == 10){
                        Bridgecard.decken(Bridgecard.playcardnord, Bridgecard.ost);}
                    else{
                        Bridgecard.bedienen(1, Bridgecard.ost); }
                    } 
                else if(Bridgecard.playcardnord.suit ==  2) // if north plays a ♠, follow suit
                   {
                    Bridgecard.bedienen(2, Bridgecard.ost); 
                   }
                else if (Bridgecard.playcardnord.suit == 3) 
                   {
                       {
                       // Every ♣ from North is answered with decken, so East never simply calls
                       // bedienen in clubs in this case.
                       Bridgecard.decken(Bridgecard.playcardnord, Bridgecard.ost); // cover North's ♣
                       }     
                   }
                break; 
                }   
            case 3: 
                {
                // West led and North played second. East keys on West's suit, but for ♡ and ♣ it
                // compares against North's card.
                if(Bridgecard.playcardwest.suit ==  0) // if West plays a ♢, follow suit
                    { 
                    Bridgecard.bedienen(0, Bridgecard.ost); 
                    }
                else if(Bridgecard.playcardwest.suit ==  1) // if West plays a ♡
                    { 
                    if(Bridgecard.playcardnord.rank == 10){
                        Bridgecard.decken(Bridgecard.playcardnord, Bridgecard.ost);}
                    else{
                        Bridgecard.bedienen(1, Bridgecard.ost);} 
                    } 
                else if(Bridgecard.playcardwest.suit ==  2) // if West plays a ♠, follow suit
                   {
                    Bridgecard.bedienen(2, Bridgecard.ost);
                   }
                else if (Bridgecard.playcardwest.suit == 3) // if West played a ♣
                   {
                   // When West leads ♣, decken is called against North's card whether or not that
                   // card has rank 12.
                   if (Bridgecard.playcardnord.rank == 12) // and North's card has rank 12  
                        {
                        Bridgecard.decken(Bridgecard.playcardnord, Bridgecard.ost);     // cover
                        }
                   else
                        {
                        Bridgecard.decken(Bridgecard.playcardnord, Bridgecard.ost); // North played another ♣, cover
                        }      
                   }
                 
                break; 
                } 
            case 4 : 
                {  
                // South led, so West and North have already played and East is last.
                if(Bridgecard.playcardsued.suit ==  0) // follow suit in ♢
                    { 
                    Bridgecard.bedienen(0, Bridgecard.ost); 
                    }
                else if(Bridgecard.playcardsued.suit ==  1) // if South has played a ♡
                    { 
                    // North's rank-10 ♡ is again answered with decken, even though South led the
                    // suit here.
                    if(Bridgecard.playcardnord.rank == 10){
                        Bridgecard.decken(Bridgecard.playcardnord, Bridgecard.ost);}
                    else{
                        Bridgecard.bedienen(1, Bridgecard.ost);} 
                    } 
                else if(Bridgecard.playcardsued.suit == 2) // if South has played a ♠
                   { 
                   // East only calls bedienen against South's ♠ of rank 13; any other spade rank
                   // from South makes East call highcard in ♠.
                   if(Bridgecard.playcardsued.rank == 13) // of rank 13   
                        {
                        Bridgecard.bedienen(2, Bridgecard.ost); //follow suit
                        }
                   else
                        {
                        Bridgecard.highcard(2,Bridgecard.ost);  // otherwise play high
                        }
                   } 
                else if (Bridgecard.playcardsued.suit == 3)     
                   {
                   Bridgecard.decken(Bridgecard.playcardnord, Bridgecard.ost); // cover North's card
                   }     
                
                break; 
              }  
            case 5:
                {    
                // East's discard order differs from West's: ♠, then ♢, then ♡, then ♣, calling
                // bedienen in the first suit still held. The inner breaks end the switch at once,
                // as in West's case 5.
                if(Bridgecard.farbe_im_blatt(2, Bridgecard.ost)) // if East has ♠
                        { 
                        Bridgecard.bedienen(2, Bridgecard.ost);
                        break;
                        } 
                else if(Bridgecard.farbe_im_blatt(0, Bridgecard.ost)) // if East has ♢
                        { 
                        Bridgecard.bedienen(0, Bridgecard.ost);
                        break;
                        } 
                else if(Bridgecard.farbe_im_blatt(1,Bridgecard.ost)) // if East has ♡ 
                        { 
                        Bridgecard.bedienen(1, Bridgecard.ost); 
                        break;
                        } 
                else if (Bridgecard.farbe_im_blatt(3,Bridgecard.ost))
                        {
                        Bridgecard.bedienen(3, Bridgecard.ost); 
                        }
                break;
                } 
        }//switch
    }      
  
}
