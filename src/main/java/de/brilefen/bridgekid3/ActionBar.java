package de.brilefen.bridgekid3;

import android.app.FragmentTransaction;

/**
 * Declares only the nested TabListener. Its callbacks mix the ActionBarSherlock Tab type with the
 * platform android.app.FragmentTransaction, so implementers must import both types.
 */
public interface ActionBar  {

  /**
   * Interface for callbacks invoked when the selected tab changes.
   */
  public interface TabListener {
    /**
     * Called when a tab enters the selected state.
     *
     * @param tab The tab that was selected
     * @param ft A {@link FragmentTransaction} for queuing fragment operations
     */
    public void onTabSelected(com.actionbarsherlock.app.ActionBar.Tab tab, FragmentTransaction ft);

    /**
     * Called when a tab exits the selected state.
     *
     * @param tab The tab that was unselected
     * @param ft A {@link FragmentTransaction} for queuing fragment operations
     */
    public void onTabUnselected(com.actionbarsherlock.app.ActionBar.Tab tab, FragmentTransaction ft);

    /**
     * Called when a tab that is already selected is chosen again by the user.
     *
     * @param tab The tab that was reselected.
     * @param ft A {@link FragmentTransaction} for queuing fragment operations
     */
    public void onTabReselected(com.actionbarsherlock.app.ActionBar.Tab tab, FragmentTransaction ft);
  }
}
