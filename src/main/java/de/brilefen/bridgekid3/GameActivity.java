/*
 * Runs one board of a bridge play exercise. onCreate clears the shared static state on Bridgecard,
 * builds the tabs, the contract label and both visible hands, and then lets West start. Tapping a
 * North or South card puts it on the table, stores it in tricksbla for the current trick and hands
 * the turn to East or West, whose cards come from a Deal subclass loaded by name. Once four cards
 * lie on the table a confirm button appears; pressing it clears and scores the trick, then either
 * schedules the next defender or ends the board. Tabs, the home item and back finish the activity
 * with a result code and the level-board number.
 */
package de.brilefen.bridgekid3;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.ActionBar.Tab;
import com.actionbarsherlock.app.ActionBar.TabListener;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;

public class GameActivity extends SherlockFragmentActivity implements OnClickListener {
	
	/**
	 * Used only for the status_trick call in ConfirmListener; every other Bridgecard access in
	 * this class goes through static members.
	 */
	Bridgecard bc = new Bridgecard();
	
	/**
	 * Copied from BridgeKidActivity.verkettung and returned as the "levelboardnummer" extra.
	 */
	static int levelovertake; //used only if activity finishes intentionally
	
	public Button confbutton;
	
	public LinearLayout.LayoutParams params;
	
	/**
	 * Pixel sizes computed once in setHand; kmargin is negative so that cards in a hand overlap.
	 */
	public int karteabstand, kbreit, khoch, kmargin, width, height;
	
	public TextView blafeld_OW, blafeld_NS, contract, auctionbla;
	
	/**
	 * Row is the trick number Bridgecard.counter, column is the order of play within that trick,
	 * and null marks a card not yet played. Cards are stored left to right with no gaps, which
	 * cards_played depends on.
	 */
	public Bridgecard[][] tricksbla = new Bridgecard[13][4];
	Deal aDeal;

	public View vnord, vsued, vost, vwest;
	public View played_bysued, played_bynord;
	
	public ViewGroup spielbereich, nord, tablenord, sued, tablesued, ost, west,ost_west;
	public ImageView ostkarte, westkarte;
	public Button bidbutton;
	/**
	 * Holds the cards still in hand; a slot becomes null when its card goes to the table and is
	 * refilled when the card is taken back.
	 */
	public ImageView[] suedView = new ImageView[13];
	public ImageView[] nordView = new ImageView[13];
	
	public String trumpfbla, stichebla;
	
	public Animation animationAusblenden, animationEinblenden;
	
    /**
     * Keeps every card view of the hand for the whole board, so a returned card can be added again
     * at its original index.
     */
    public ImageView[] nordinitView = new ImageView[13];
	public ImageView[] suedinitView = new ImageView[13];
    
	private float massstab;
    
    /**
     * Created on the UI thread, so the delayed removals and defender plays posted to it also run
     * on that thread.
     */
    private Handler handler = new Handler();
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);
		
		// Bridgecard keeps these values in static fields, so bids, trick counts and played cards
		// from an earlier board would otherwise carry over.
		Bridgecard.westbids.clear();
		Bridgecard.nordbids.clear();
		Bridgecard.ostbids.clear();
		Bridgecard.suedbids.clear();
		Bridgecard.tricks_OW = 0;
		Bridgecard.tricks_NS = 0;
		Bridgecard.counter = 0;
		Bridgecard.playcardwest = null;
		Bridgecard.playcardnord = null;
		Bridgecard.playcardost = null;
		Bridgecard.playcardsued = null;
		
    	// Order matters: setHand creates the view groups, the shared params and aDeal, which
    	// initpickup and westplay both use.
    	setHand();  		
		initpickup();
		westplay();
    }
    public void setHand() {
    	
    	// Three tabs: Auction, Replay and Solution. Their listeners show the bidding or finish the
    	// activity.
    	ActionBar actionBar = getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setTitle("Level " + String.valueOf(BridgeKidActivity.level) + " Board " + String.valueOf(BridgeKidActivity.board));
		actionBar.setLogo(R.drawable.icon);
		Tab tab1 = actionBar.newTab();
		Tab tab2 = actionBar.newTab();
		Tab tab3 = actionBar.newTab();
		tab1.setText("Auction");
		tab2.setText("Replay");
		tab3.setText("Solution");
		tab1.setTabListener(Tab1Listener);
		tab2.setTabListener(Tab2Listener);
		tab3.setTabListener(Tab3Listener);
		actionBar.addTab(tab1);
		actionBar.addTab(tab2);
		actionBar.addTab(tab3);
		
      	spielbereich = (ViewGroup) findViewById(R.id.spielbereich);
    	nord = (ViewGroup) findViewById(R.id.nord);   
        tablenord = (ViewGroup) findViewById(R.id.tablenord);
        sued = (ViewGroup) findViewById(R.id.sued);   
        tablesued = (ViewGroup) findViewById(R.id.tablesued);
        ost_west = (ViewGroup) findViewById(R.id.ost_west);
        ost = (ViewGroup) findViewById(R.id.ost);
        west = (ViewGroup) findViewById(R.id.west);
        blafeld_OW = (TextView) findViewById(R.id.blafeld_OW);
        blafeld_NS = (TextView) findViewById(R.id.blafeld_NS); 
        confbutton = (Button) findViewById(R.id.trickOK);
        confbutton.setVisibility(View.GONE);
        
        //defining card dimensions        
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Integer arithmetic, e.g. on 1120x720 pixels: height 1120*30/112 = 300, so khoch 150;
        // width 720*31/112 = 199, so kbreit 99; kmargin = -49 - 12 = -61.
        height = (metrics.heightPixels*30/112);
        width = (metrics.widthPixels*31/112);
		khoch = height/2;
		kbreit = width/2;
        // The negative right margin makes each card cover about five eighths of the next, so
        // thirteen cards fit in one row.
        kmargin = -kbreit/2-kbreit/8;
		fixcarddim();
		
        //instanciating dealbox
	    try {
	    	String levelboard = String.valueOf(BridgeKidActivity.verkettung);
			// The class name is the fixed prefix plus verkettung, e.g. a verkettung of 12 loads
			// Deal12. Any reflection exception is only printed.
			aDeal = (Deal)Class.forName("de.brilefen.bridgekid3.Deal"+levelboard).newInstance();
	    } catch (IllegalAccessException e) {
	    	e.printStackTrace();
	    } catch (InstantiationException e) {
	    	e.printStackTrace();
	    } catch (ClassNotFoundException e) {
	    	e.printStackTrace();
	    }	
	    
	    aDeal.init_hand();
	    // Maps trumpsuit to a label: 0 clubs, 1 diamonds, 2 hearts, 3 spades, -1 no trump. Any
	    // other value leaves trumpfbla unset.
	    for (int i = -1; i<4; i++) {
	    	if (i == Bridgecard.trumpsuit) {
	    		switch (i) {
				case 0:
					trumpfbla = "♣";
					break;
				case 1:
					trumpfbla = "♢";
					break;
				case 2:
					trumpfbla = "♡";
					break;
				case 3:
					trumpfbla = "♠";
					break;
				case -1:
					trumpfbla = "NT";
					break;
				default:
					break;			
	    		}				
	    	}
	    }
	    // The contract level is the tricks to make minus six, e.g. 10 tricks with spades trumps
	    // shows "4♠".
	    stichebla = String.valueOf(Bridgecard.trickstomake-6);
	    contract = (TextView) findViewById(R.id.contract);
	    contract.setText(stichebla + trumpfbla);
    }
    
    //shows the bidding in a dialog
    public void showbidding() {
    	
    	// Each seat has six rows in the dialog. Row i shows the i-th bid of every seat, so each of
    	// the other bid lists must hold at least as many entries as westbids.
    	int[] WestId = {R.id.WestView01, R.id.WestView02, R.id.WestView03, R.id.WestView04, R.id.WestView05, R.id.WestView06};
    	int[] NordId = {R.id.NordView01, R.id.NordView02, R.id.NordView03, R.id.NordView04, R.id.NordView05, R.id.NordView06};
    	int[] OstId = {R.id.OstView01, R.id.OstView02, R.id.OstView03, R.id.OstView04, R.id.OstView05, R.id.OstView06};
    	int[] SuedId = {R.id.SuedView01, R.id.SuedView02, R.id.SuedView03, R.id.SuedView04, R.id.SuedView05, R.id.SuedView06};

    	final Dialog dialog = new Dialog(this);
    	dialog.setContentView(R.layout.bidlayout);
    	dialog.setTitle("Auction");

    	for (int i = 0; i < Bridgecard.westbids.size(); i++) {
    		auctionbla = (TextView) dialog.findViewById(WestId[i]);
    		auctionbla.setText(Bridgecard.westbids.get(i));
    		auctionbla = (TextView) dialog.findViewById(NordId[i]);
    		auctionbla.setText(Bridgecard.nordbids.get(i));
    		auctionbla = (TextView) dialog.findViewById(OstId[i]);
    		auctionbla.setText(Bridgecard.ostbids.get(i));
    		auctionbla = (TextView) dialog.findViewById(SuedId[i]);
    		auctionbla.setText(Bridgecard.suedbids.get(i));  		
    	}
    	auctionbla = (TextView) dialog.findViewById(R.id.decvul);
    	auctionbla.setTextSize(13);
    	auctionbla.setText("Vul: " + Bridgecard.vulnerability + ", Dealer: " + Bridgecard.dealer);
    	
    	Button bidButton = (Button) dialog.findViewById(R.id.bidbutton1);
    	bidButton.setOnClickListener(new OnClickListener() {
			@Override   
    		public void onClick(View v) {
    			dialog.dismiss();
    		}
    	});
    	
    	dialog.show();
    	
    }
    
    public void fixcarddim() {

		// This single params object is shared by every card in both hands, so it must be built
		// after kbreit, khoch and kmargin are set.
		params = new LinearLayout.LayoutParams(kbreit, khoch);
		params.setMargins(0, 0, kmargin, 0);
		
    }
    
    public void initpickup() {
		//also filling the ImageView arrays; nordinitView and suedinitView keep every card view of the hand
    	for (int i = 12; i > -1; i--) {

    		ImageView nordcard = new ImageView(this);
    		ImageView suedcard = new ImageView(this);
    		nordcard.setImageResource(Bridgecard.nordint[i]);
    		suedcard.setImageResource(Bridgecard.suedint[i]);
    		nordinitView[i] = nordcard;
			nordView[i] = nordcard;
			suedinitView[i] = suedcard;
			suedView[i] = suedcard;
			nordcard.setOnClickListener(NordListener);
    		suedcard.setOnClickListener(SuedListener);
			nord.addView(nordcard, params);
			sued.addView(suedcard, params);
    	}
    	
    }
    
    /**
     * Rebuilds North's hand from the init views, skipping slots cleared by play. The hand's views
     * must be removed first, because addView throws IllegalStateException for a view that already
     * has a parent.
     */
    public void nordpickupcard() {
    	for (int i = 12; i > -1; i--) {
    		if (nordView[i] != null) {
    			nord.addView(nordinitView[i], params);
    		}
    	}
    }

    /**
     * South counterpart of nordpickupcard, with the same precondition that the hand views are
     * already removed.
     */
    public void suedpickupcard() {
    	for (int i = 12; i > -1; i--) {
    		if (suedView[i] != null) {
    			sued.addView(suedinitView[i], params);
    		}
    	}
    }
    
    public void westplay() {
    	// A full trick only brings up the confirm button; West does not play again.
    	if (cards_played() == 4) {
    		confirm_trick();
    	}
    	else {
    		ImageView card = new ImageView(this);
    		Bridgecard.statuswest();
    		// While no card of the board has been played, the lead already held in Bridgecard is
    		// used unchanged; after that aDeal picks West's card from havecolor and position, and
    		// leadView is derived from it.
    		if (tricksbla[0][0] != null) {
    			aDeal.west_setcard(Bridgecard.havecolor, Bridgecard.position);
    			Bridgecard.makeLeadViewfromLead();
    		}
    		card.setImageResource(Bridgecard.leadView);
    		west.addView(card, params);
    		Bridgecard.playcardwest = Bridgecard.lead;
    		westkarte = card;
    		// Stored in the next free column, which cards_played computes before this assignment.
    		tricksbla[Bridgecard.counter][cards_played()] = Bridgecard.playcardwest;
    		// When position is 1, the suit of column 0 of the current trick becomes the suit to
    		// follow.
    		if (Bridgecard.position == 1) {
    			//write first player's color to tofollow
    			Bridgecard.tofollow = tricksbla[Bridgecard.counter][0].suit;
    		}
			// Checked again because this card may have completed the trick.
			if (cards_played() == 4) {
				confirm_trick();
    		}
    	}
    }
    
    public void eastplay() {
    	if (cards_played() == 4) {
    		confirm_trick();
    	}
    	else {
    		ImageView card = new ImageView(this);
    		Bridgecard.statusost();
    		// Unlike West, East always takes its card from aDeal.
    		aDeal.ost_setcard(Bridgecard.havecolor, Bridgecard.position);
    		Bridgecard.makeLeadViewfromLead();
    		card.setImageResource(Bridgecard.leadView);
    		ost.addView(card, params);
    		Bridgecard.playcardost = Bridgecard.lead;
    		ostkarte = card;
    		tricksbla[Bridgecard.counter][cards_played()] = Bridgecard.playcardost;
    		if (Bridgecard.position == 1) {
    			//write first player's color to tofollow
    			Bridgecard.tofollow = tricksbla[Bridgecard.counter][0].suit;
    		}
			if (cards_played() == 4) {
				confirm_trick();
			}
		}
    }
    /**
     * The fade-out is loaded here, so the confirm listener must only run after this call.
     */
    public void confirm_trick() {
    	// Can run more than once per trick; each call reloads the animation and sets the same
    	// listener again.
    	confbutton.setVisibility(View.VISIBLE);
    	animationAusblenden = AnimationUtils.loadAnimation(this, R.anim.fadout);
    	confbutton.setOnClickListener(ConfirmListener);
    }

    /**
     * Removes the four table cards captured by ConfirmListener. It is posted 900 ms after the fade
     * starts, so the views disappear once the fade has run.
     */
    private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			west.removeView(vwest);
	        tablenord.removeView(vnord);
	        ost.removeView(vost);
	        tablesued.removeView(vsued);
		}
    	
    };
    
    /**
     * Returns the index of the first null in the current trick row, or 4 if none is null; e.g.
     * [card, card, null, null] gives 2.
     */
    public int cards_played() {
    	int playedcards = 4;
    	for (int i = 0; i < 4; i++) { 
			if (tricksbla[Bridgecard.counter][i] == null) {
				playedcards = i;
				break;
			}
		}
    	return playedcards;
    }
    
    @Override
	public void onClick(View v) { }
    
    //inner Classes to ease onClickListening
					//Nordkarten listener
    private OnClickListener NordListener = new OnClickListener() {
    	// Persists between clicks, so if no view matches, the previous index is kept.
    	int cardindex;
		@Override
		public void onClick(View v) {
			for (int i = 0; i < 13; i++) {
				if(v==nordinitView[i]){ 
					Bridgecard.leadView = Bridgecard.nordint[i];
					cardindex = i;
				    Bridgecard.makeLeadfromLeadview();
				}
			}
			// statusnord sets onlead and allow_card, which the check below reads.
			Bridgecard.statusnord();
			// cardindex keeps the index of the last matching card view.
			if (Bridgecard.onlead && Bridgecard.allow_card) {
			    // Only one North card may lie on the table; further taps while one is there do
			    // nothing.
			    if (tablenord.getChildCount() == 0) {
			    	nordView[cardindex] = null;
			    	nord.removeView(v);
				    // Table cards are drawn without the negative overlap margin.
				    LinearLayout.LayoutParams localparams = new LinearLayout.LayoutParams(kbreit, khoch);
					localparams.setMargins(0, 0, 0, 0);
				    // The touch listener lets a move gesture take this card back into the hand.
				    v.setOnTouchListener(Nordtatsch);
				    tablenord.addView(v, localparams);
				    Bridgecard.playcardnord = Bridgecard.lead;
				    played_bynord = v;
				    // South's table card stops taking clicks while North's card is out; Nordtatsch
				    // turns it back on.
				    if (Bridgecard.playcardsued != null) {
				    	played_bysued.setClickable(false);
				    }
				    tricksbla[Bridgecard.counter][cards_played()] = Bridgecard.playcardnord;	
					if (Bridgecard.position == 1) {
						//write first player's color to tofollow
						Bridgecard.tofollow = tricksbla[Bridgecard.counter][0].suit;
					}
				    // After North, East plays at once.
				    eastplay();		        
			    }
			}
		  }
		};
	
					//Suedkarten listener
	private OnClickListener SuedListener = new OnClickListener() {
		int cardindex;
    	@Override
    	public void onClick(View v) {
    		for (int i = 0; i < 13; i++) {
    			if(v==suedinitView[i]){
    				Bridgecard.leadView = Bridgecard.suedint[i];
    				cardindex = i;
    				Bridgecard.makeLeadfromLeadview();
    			}
    		}
    		Bridgecard.statussued();
    		if (Bridgecard.onlead && Bridgecard.allow_card) {
				// Only one South card may lie on the table at a time.
				if (tablesued.getChildCount() == 0) {
					suedView[cardindex] = null;
					sued.removeView(v);
					LinearLayout.LayoutParams localparams = new LinearLayout.LayoutParams(kbreit, khoch);
					localparams.setMargins(0, 0, 0, 0);
					v.setOnTouchListener(Suedtatsch);
					tablesued.addView(v, localparams);
			 		Bridgecard.playcardsued = Bridgecard.lead;
			 		// Unlike North's path, South's play clears allow_card, so later card taps fail
			 		// the check until it is set again.
			 		Bridgecard.allow_card = false;
			 		played_bysued = v;
				 	// North's table card stops taking clicks while South's card is out; Suedtatsch
				 	// turns it back on.
				 	if (Bridgecard.playcardnord != null) {
				 		played_bynord.setClickable(false);
				 	}
				 	tricksbla[Bridgecard.counter][cards_played()] = Bridgecard.playcardsued;	
					if (Bridgecard.position == 1) {
						//write first player's color to tofollow
						Bridgecard.tofollow = tricksbla[Bridgecard.counter][0].suit;
					}
					// After South, West plays at once.
					westplay();
				}
    		}
		}    
	};
        
					//Nordkarten tatsch: moving a played card takes it back into the hand
	private OnTouchListener Nordtatsch = new OnTouchListener() {
	        @Override
	        public boolean onTouch(View v, MotionEvent event) {
	    	   boolean mTouchResult = false;
	    	   // Only move events are handled and consumed; all other events return false.
	    	   if (event.getAction() == MotionEvent.ACTION_MOVE) {
	    		   mTouchResult = true;
	    		   Bridgecard.statusnord();
	    		   // Take-back needs position 5 from statusnord; in any other case the card stays
	    		   // on the table.
	    		   if (Bridgecard.position == 5) {
    					   if (cards_played() == 4) {
    						   confbutton.setVisibility(View.GONE);
    					   }
    					   // When compare_cards on the trick's first card and East's card returns
    					   // non-zero, East's card is removed too. cards_played()-1 always clears
    					   // the last filled slot, so East's entry goes before North's.
    					   if (Bridgecard.compare_cards(tricksbla[Bridgecard.counter][0], Bridgecard.playcardost) != 0) {
    						   ost.removeView(ostkarte);
    						   Bridgecard.playcardost = null;
    						   tricksbla[Bridgecard.counter][cards_played()-1] = null;    						   
    					   }
    					   tablenord.removeView(v);
    					   Bridgecard.playcardnord = null;
    					   tricksbla[Bridgecard.counter][cards_played()-1] = null;
    					   if (Bridgecard.playcardsued != null) {
    						   played_bysued.setClickable(true);	
    					   }
		    				   LinearLayout.LayoutParams localparams = new LinearLayout.LayoutParams(kbreit, khoch);
    		    		       localparams.setMargins(0, 0, kmargin, 0);
    		    		       // Restores tapping on the card; the touch listener stays attached.
    		    		       v.setOnClickListener(NordListener);		        		                		                		       
    		    		       for (int j = 0; j < 13; j++) {
    		    		    	   	if (v == nordinitView[j]) {
    		    		    	   nordView[j] = nordinitView[j]; 
	    		    		    	break;
    		    		    	   	} 	   
    		    		    }
   		    		       // Removes every hand view so nordpickupcard can add them again in order
   		    		       // without parent conflicts.
   		    		       for (int i = 12; i > -1; i--) {
		                    	   nord.removeView(nordView[i]);
		                       }		                		     
    		    		       nordpickupcard();
	    		   }	    		   
	    	   }
	    	   return mTouchResult;
	           }
	};
					//Suedkarten tatsch: moving a played card takes it back into the hand
	private OnTouchListener Suedtatsch = new OnTouchListener() {
       @Override
       public boolean onTouch(View v, MotionEvent event) {            
   	   boolean mTouchResult = false;
   	   if (event.getAction() == MotionEvent.ACTION_MOVE) {
   		mTouchResult = true;
   		Bridgecard.statussued();
  		   if (Bridgecard.position == 5) {
	   			   if (cards_played() == 4) {
		    			confbutton.setVisibility(View.GONE);
		    		}
	   				// Mirrors Nordtatsch: when compare_cards returns non-zero, West's card is
	   				// taken back along with South's, clearing the last slot first.
	   				if (Bridgecard.compare_cards(tricksbla[Bridgecard.counter][0], Bridgecard.playcardwest) != 0) {
		   				west.removeView(westkarte);
		   			    Bridgecard.playcardwest = null;
		   			    tricksbla[Bridgecard.counter][cards_played()-1] = null;
	    			}
   				tablesued.removeView(v);
   				Bridgecard.playcardsued = null;
   				tricksbla[Bridgecard.counter][cards_played()-1] = null;
   					LinearLayout.LayoutParams localparams = new LinearLayout.LayoutParams(kbreit, khoch);
   					localparams.setMargins(0, 0, kmargin, 0);
   					v.setOnClickListener(SuedListener);
   					Bridgecard.playcardsued = null;
   					if (Bridgecard.playcardnord != null) {
   						played_bynord.setClickable(true);	
   					}
   					// Removing a view that is not a child of sued, or a null slot, has no effect.
   					for (int i = 0; i < 13; i++) {
   						sued.removeView(suedView[i]);
	                }
   					for (int j = 0; j < 13; j++) {
   						if (v == suedinitView[j]) {
		    		    	suedView[j] = suedinitView[j];
    		    		    break;
  		    		    } 	   
   					}   
   					for (int i = 12; i > -1; i--) {
   						sued.removeView(suedView[i]);
   					}   																				   
   					suedpickupcard();		 					
   			   }	    		   
   		   }
   		   return mTouchResult;
           }
   	};
    	private OnClickListener ConfirmListener = new OnClickListener() {
			@Override
		  	public void onClick(View v) {
				confbutton.setVisibility(View.GONE);
				// The first child of each table group is captured before the fade so the delayed
				// runnable removes exactly these cards.
				vwest = west.getChildAt(0);
				west.startAnimation(animationAusblenden);
				vnord = tablenord.getChildAt(0);
				tablenord.startAnimation(animationAusblenden);
				vost = ost.getChildAt(0);
				ost.startAnimation(animationAusblenden);
				vsued = tablesued.getChildAt(0);
				tablesued.startAnimation(animationAusblenden);
				handler.postDelayed(runnable, 900);
				// The trick counts and winner_of_trick read below are the values present after
				// this call.
				bc.status_trick();
				
				blafeld_NS.setText(String.valueOf(Bridgecard.tricks_NS));
				blafeld_OW.setText(String.valueOf(Bridgecard.tricks_OW));
					// Play continues while the defenders cannot yet defeat the contract and
					// North-South have not made it. E.g. with 9 to make, tricks_OW 4 gives 13-4 =
					// 9 and play goes on; tricks_OW 5 gives 8 and the board is lost. If North or
					// South won the trick, nothing is scheduled and the user plays next.
					if (13 - Bridgecard.tricks_OW >= Bridgecard.trickstomake && Bridgecard.tricks_NS < Bridgecard.trickstomake) {
						if (Bridgecard.winner_of_trick.equals("West")) {
							// The 1500 ms delay lets the fade and the 900 ms removal finish before
							// the next card appears.
							handler.postDelayed(westplay_delay, 1500);
						}
						else if (Bridgecard.winner_of_trick.equals("Ost")) {
							handler.postDelayed(eastplay_delay, 1500);
						}						
					}
					else if (Bridgecard.tricks_NS == Bridgecard.trickstomake) {
		    			Toast.makeText(getApplicationContext(), "WELL DONE :)", Toast.LENGTH_LONG).show();
		    			// Disables every view under spielbereich, recursively, so no more cards
		    			// can be played.
		    			disableEnableControls(false, spielbereich);
		    		}
					else if (13 - Bridgecard.tricks_OW < Bridgecard.trickstomake) {
		    			Toast.makeText(getApplicationContext(), "OOOPS, SUCH A PITTY", Toast.LENGTH_LONG).show();
		    			disableEnableControls(false, spielbereich);
		    		}
		    }
		};    
		
		private Runnable westplay_delay = new Runnable() {
			@Override
			public void run() {
				westplay();
			}
		};		
		private Runnable eastplay_delay = new Runnable() {
			@Override
			public void run() {
				eastplay();
			}
		};
		
		//bidding action tab Listener
		private TabListener Tab1Listener = new TabListener() {
			 
			@Override
			public void onTabSelected(Tab tab, FragmentTransaction ft) {
			}
			@Override
			public void onTabUnselected(Tab tab, FragmentTransaction ft) {
			}
			@Override
			public void onTabReselected(Tab tab, FragmentTransaction ft) {
				showbidding();			 
			}
		};
		//replay
		private TabListener Tab2Listener = new TabListener() {
			@Override
			public void onTabSelected(Tab tab, FragmentTransaction ft) {
				Intent intent2 = new Intent();
				levelovertake = BridgeKidActivity.verkettung;
				intent2.putExtra("levelboardnummer", levelovertake);
				// Result code 1 asks the caller to replay; the shared static state is cleared
				// before finishing.
				setResult(1, intent2);
				Bridgecard.tricks_OW = 0;
				Bridgecard.tricks_NS = 0;
				Bridgecard.counter = 0;
				Bridgecard.playcardwest = null;
				Bridgecard.playcardnord = null;
				Bridgecard.playcardost = null;
				Bridgecard.playcardsued = null;
				Bridgecard.westbids.clear();
				Bridgecard.nordbids.clear();
				Bridgecard.ostbids.clear();
				Bridgecard.suedbids.clear();
				finish();
			}
			@Override
			public void onTabUnselected(Tab tab, FragmentTransaction ft) {
			}
			@Override
			public void onTabReselected(Tab tab, FragmentTransaction ft) {
			}
		};
		//solution tab Listener
		private TabListener Tab3Listener = new TabListener() {
		
			@Override
			public void onTabSelected(Tab tab, FragmentTransaction ft) {
				Intent intent2 = new Intent();
				levelovertake = BridgeKidActivity.verkettung;
				intent2.putExtra("levelboardnummer", levelovertake);
				// Result code 2 asks for the solution; only the trick counters and counter are
				// reset here, while played cards and bids stay as they are.
				setResult(2, intent2);
				Bridgecard.tricks_OW = 0;
				Bridgecard.tricks_NS = 0;
				Bridgecard.counter = 0;
				finish();
			}
			@Override
			public void onTabUnselected(Tab tab, FragmentTransaction ft) {
			}
			@Override
			public void onTabReselected(Tab tab, FragmentTransaction ft) {
			}
		};
		@Override
		public boolean onOptionsItemSelected(MenuItem menuItem) {
		    Intent intent2 = new Intent();
			levelovertake = BridgeKidActivity.verkettung;
			intent2.putExtra("levelboardnummer", levelovertake);
			setResult(3, intent2);
			Bridgecard.tricks_OW = 0;
			Bridgecard.tricks_NS = 0;
			Bridgecard.counter = 0;
			Bridgecard.playcardwest = null;
			Bridgecard.playcardnord = null;
			Bridgecard.playcardost = null;
			Bridgecard.playcardsued = null;
		    Bridgecard.westbids.clear();
		    Bridgecard.nordbids.clear();
		    Bridgecard.ostbids.clear();
		    Bridgecard.suedbids.clear();
			finish();
		    return super.onOptionsItemSelected(menuItem);
		}
		
		@Override
	    public void onBackPressed() {
			Intent intent2 = new Intent();
			levelovertake = BridgeKidActivity.verkettung;
			intent2.putExtra("levelboardnummer", levelovertake);
			setResult(3, intent2);
			Bridgecard.tricks_OW = 0;
			Bridgecard.tricks_NS = 0;
			Bridgecard.counter = 0;
			Bridgecard.playcardwest = null;
			Bridgecard.playcardnord = null;
			Bridgecard.playcardost = null;
			Bridgecard.playcardsued = null;
		    Bridgecard.westbids.clear();
		    Bridgecard.nordbids.clear();
		    Bridgecard.ostbids.clear();
		    Bridgecard.suedbids.clear();
			finish();
	    }
		
        /**
         * Walks the whole view tree under vg and sets every descendant's enabled state, not only
         * the direct children.
         */
        private void disableEnableControls(boolean enable, ViewGroup vg){
	        for (int i = 0; i < vg.getChildCount(); i++){
	            View child = vg.getChildAt(i);
	            child.setEnabled(enable);
	            if (child instanceof ViewGroup){
	                disableEnableControls(enable, (ViewGroup)child);
	            }
	        }
	    }
}
