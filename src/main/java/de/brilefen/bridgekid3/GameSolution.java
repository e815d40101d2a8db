/*
 * Shows a finished board: all four hands face up around the solution text, under an action bar
 * with three tabs. onCreate sets the layout, then setHand builds the tabs, finds the hand
 * containers, sizes the cards from the screen and loads the Deal class named after
 * BridgeKidActivity.verkettung. initpickup then fills each container with 13 card images from
 * Bridgecard's static image arrays. The Auction tab opens a dialog of Bridgecard's bid lists.
 * Replay, any action bar item and Back all return verkettung as "levelboardnummer", reset
 * Bridgecard's trick counts, counter, played cards and bid lists, and finish.
 */
package de.brilefen.bridgekid3;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.ActionBar.Tab;
import com.actionbarsherlock.app.ActionBar.TabListener;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;

public class GameSolution extends SherlockFragmentActivity  implements OnClickListener  {

	Deal aDeal;
	/**
	 * Copy of BridgeKidActivity.verkettung, refreshed just before each result is set.
	 */
	static int levelovertake;
		
	Bridgecard bc = new Bridgecard();
	
	/**
	 * params lays out North and South cards (from fixcarddim); params2 lays out West and East
	 * cards (from fixcarddim2).
	 */
	public LinearLayout.LayoutParams params;    
	public LinearLayout.LayoutParams params2;
	/**
	 * Card height and width in pixels, set in setHand; the margins are negative overlap offsets.
	 */
	public int khoch;
	public int kbreit;
	public int kmargin;
	public int kmargin2;
	public int karteabstand; 
	public ViewGroup solbereich;    
	public ViewGroup solwest;    
	public ViewGroup solnord;    
	public ViewGroup solost;    
	public ViewGroup solsued;    
 public TextView auctionbla;
 public TextView solbla;
	
	//---- Bildschirmdaten ------
	private float massstab;
	public int height;
	public int width;


    /**
     * Index i of each array shows entry i of that seat's Bridgecard image array.
     */
    public ImageView[] westView = new ImageView[13];
    public ImageView[] nordView = new ImageView[13];
    public ImageView[] ostView = new ImageView[13];
    public ImageView[] suedView = new ImageView[13];

    
    
    /**
     * tab1 is added first and is therefore selected while the bar is built, so a user tap on it
     * arrives as a reselect, or, after a tap on the Solution tab, as a select once all three tabs
     * are there.
     */
    private TabListener Tab1Listener = new TabListener() {
        @Override
        public void onTabSelected(Tab tab, FragmentTransaction ft) {
            if (getSupportActionBar().getTabCount() == 3) {
                showbidding();
            }
        }

        @Override
        public void onTabUnselected(Tab tab, FragmentTransaction ft) {

        }

        @Override
        public void onTabReselected(Tab tab, FragmentTransaction ft) {
            showbidding();
        }
    };
    
    private TabListener Tab2Listener = new TabListener() {
        @Override
        public void onTabSelected(Tab tab, FragmentTransaction ft) {

            Intent intent2 = new Intent();
    		levelovertake = BridgeKidActivity.verkettung;
            intent2.putExtra("levelboardnummer", levelovertake);
            // Replay returns code 1, while the menu handler and Back return code 3.
            setResult(1, intent2); 
            
            // These Bridgecard fields are static and outlive this activity, so the play state and
            // bid lists are reset before leaving.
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

    /**
     * The Solution layout built in onCreate stays on screen, so these callbacks take no action.
     */
    private TabListener Tab3Listener = new TabListener() {
        @Override
        public void onTabSelected(Tab tab, FragmentTransaction ft) {
        }

        @Override
        public void onTabUnselected(Tab tab, FragmentTransaction ft) {
        }

        @Override
        public void onTabReselected(Tab tab, FragmentTransaction ft) {
        }
    };
    
    	
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);

	        setContentView(R.layout.gamesolution);
	        // setHand must run first: it creates params and finds solnord, solsued, solwest,
	        // solost and solbla, all of which initpickup uses.
	        setHand();
	        initpickup();                   
   }    
	 
	 public void setHand(){
		
		 ActionBar bar = getSupportActionBar();
         bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);               
         bar.setDisplayHomeAsUpEnabled(true);
         bar.setHomeButtonEnabled(true);
         bar.setDisplayShowTitleEnabled(true);
         
         // For example, level 4 and board 3 give the title "Level 4 Board 3".
         String title = "Level "+String.valueOf(BridgeKidActivity.level)+ " Board " + String.valueOf(BridgeKidActivity.board);        
         bar.setTitle(title);          
         bar.setLogo(R.drawable.icon);		 
         Tab tab1 = bar.newTab();         
         Tab tab2 = bar.newTab();
         Tab tab3 = bar.newTab();
         tab1.setText("Auction");
         tab2.setText("Replay");
         tab3.setText("Solution");
         
         tab1.setTabListener(Tab1Listener);

         tab2.setTabListener(Tab2Listener);
         tab3.setTabListener(Tab3Listener);
         
         bar.addTab(tab1);
         bar.addTab(tab2);
         bar.addTab(tab3);
		 
	  // set the right views 
     solbereich = (ViewGroup) findViewById(R.id.solbereich);
     solwest = (ViewGroup) findViewById(R.id.solwest);    
     solnord = (ViewGroup) findViewById(R.id.solnord);    
     solost = (ViewGroup) findViewById(R.id.solost);    
     solsued = (ViewGroup) findViewById(R.id.solsued);    
     solbla = (TextView) findViewById(R.id.blatext);        
     solbla.setMovementMethod(new ScrollingMovementMethod());  
     
     // aufloesung feststellen
     DisplayMetrics metrics = new DisplayMetrics();                                 
     getWindowManager().getDefaultDisplay().getMetrics(metrics);         
     
     // Cards are sized from two sevenths of the screen. Example: 720 x 1280 pixels gives width
     // 1440 / 7 = 205 and height 2560 / 7 = 365 by integer division, so sv ≈ 1.78, kbreit = 102
     // and khoch = 182.
     height = metrics.heightPixels*2/7;
     width = metrics.widthPixels*2/7;
      
     double sv = (double) height / width;
      
     khoch = height/2;  
     kbreit = width/2;
       
     // Negative margins make the cards overlap. Same example: kmargin = -51 - 12 = -63, and
     // -119 * (1.78 / 1.5) ≈ -141.3 is truncated toward zero, so kmargin2 = -141.
     kmargin = -kbreit/2 - kbreit/8;
     kmargin2 = (int) ((-kbreit - kbreit/6)*(sv/1.5));

     
     // Must come after the sizes and margins above, because fixcarddim reads kbreit, khoch and
     // kmargin.
     fixcarddim();		 
     
     try{
		 // Loads the board class by name, so verkettung 43 gives de.brilefen.bridgekid3.Deal43. If
		 // any of the three exceptions is thrown, its stack trace is printed and aDeal stays null.
		 String levelboard = String.valueOf(BridgeKidActivity.verkettung);
 	     aDeal =(Deal)Class.forName("de.brilefen.bridgekid3.Deal"+levelboard).newInstance();
    } catch (IllegalAccessException e) {
    	e.printStackTrace();
    } catch (InstantiationException e) {
    	e.printStackTrace();
    } catch (ClassNotFoundException e) {
    	e.printStackTrace();
    } 
	  
	      
	 }
	 
	 public void showbidding(){	
		
		 // Six ids per seat, one per auction row. Row i shows bid i of each seat, so every list
		 // needs at least as many entries as westbids, and westbids may hold at most six.
		 int[] WestId = {R.id.WestView01,R.id.WestView02,R.id.WestView03,R.id.WestView04,R.id.WestView05,R.id.WestView06};
		 int[] NordId = {R.id.NordView01,R.id.NordView02,R.id.NordView03,R.id.NordView04,R.id.NordView05,R.id.NordView06};		 
		 int[] OstId = {R.id.OstView01,R.id.OstView02,R.id.OstView03,R.id.OstView04,R.id.OstView05,R.id.OstView06};		 
		 int[] SuedId = {R.id.SuedView01,R.id.SuedView02,R.id.SuedView03,R.id.SuedView04,R.id.SuedView05,R.id.SuedView06};
		 
			 
			    final Dialog dialog = new Dialog(this);
			    dialog.setContentView(R.layout.bidlayout);
			    dialog.setTitle("Auction");
			 
		 
	         for(int i=0;i<Bridgecard.westbids.size();i++) { 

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
		        // With Deal43's values this reads "Vul: Both, Dealer: South".
		        auctionbla.setText("Vul: "+ Bridgecard.vulnerability +", Dealer: " + Bridgecard.dealer );    
		        		        
			    Button bidButton = (Button) dialog.findViewById(R.id.bidbutton1);		 
			    // Klickbutton hinzufügen 
			    bidButton.setOnClickListener(new OnClickListener() {
			        @Override
			        public void onClick(View v) {
			            dialog.dismiss();
			        }
			    });	 
			    dialog.show();
		 
	 }		 
	   
	    public void fixcarddim(){
      	       
		    // The negative right margin pulls each North or South card over the one before it;
		    // this single params object serves all 26 of those views.
		    params = new LinearLayout.LayoutParams(kbreit, khoch);
		    params.setMargins(0,0,kmargin,0);
	    }

	    public void fixcarddim2(){
		    // A negative bottom margin gives the West and East cards their overlap; each call
		    // creates a new params2.
		    params2 = new LinearLayout.LayoutParams(kbreit, khoch);
		    params2.setMargins(0,0,0,kmargin2);
	    }	    
	    
		public void initpickup(){
			// Counting down adds card 12 to each container first and card 0 last. Each Bridgecard
			// image array needs at least 13 entries.
			for(int i=12; i>-1; i--){
	             ImageView westcard = new ImageView(this);
	             ImageView nordcard = new ImageView(this);
	             ImageView ostcard = new ImageView(this);
	             ImageView suedcard = new ImageView(this);
	             
	             westcard.setImageResource(Bridgecard.westint[i]);
	             nordcard.setImageResource(Bridgecard.nordint[i]);
	             ostcard.setImageResource(Bridgecard.ostint[i]);
	             suedcard.setImageResource(Bridgecard.suedint[i]);
	             
	             westView[i] = westcard;
	             nordView[i] = nordcard;
	             ostView[i]  = ostcard;
	             suedView[i] = suedcard;	             

                 solnord.addView(nordcard, params);
                 solsued.addView(suedcard, params);
	             fixcarddim2();						 
                 solwest.addView(westcard, params2);
                 solost.addView(ostcard, params2);
                 
         		 solbla.setText(Bridgecard.solutionbla);
                 

	            	 
	         
	    	} //end of for
	    }	//end of initpickup()	
	    

		
		
		private void disableEnableControls(boolean enable, ViewGroup vg){
		    // Sets the enabled flag on every descendant of vg, depth first, by recursing into each
		    // child that is itself a ViewGroup.
		    for (int i = 0; i < vg.getChildCount(); i++){

		        View child = vg.getChildAt(i);
		        child.setEnabled(enable);
		        if (child instanceof ViewGroup){
		            disableEnableControls(enable, (ViewGroup)child);
		        }
		    }
		} // enddisableControls()
		
		
		
		@Override
		public void onClick(View view) {
		}		
		
		@Override
		public boolean onOptionsItemSelected(
				MenuItem menuItem) {
			
			// Any action bar item, including the home/up button enabled in setHand, closes the
			// screen with code 3 after the shared reset.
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
 
            // Replaces the default Back handling, since super is not called, with the same code 3
            // and reset as the menu handler.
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
    

} // end of class
