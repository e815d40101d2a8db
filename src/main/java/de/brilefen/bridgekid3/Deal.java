/*
 * init_hand sets up a deal; west_setcard and ost_setcard pick cards.
 */
package de.brilefen.bridgekid3;

/**
 * Interface for deals
 */
public interface Deal {
	public void init_hand();
	public void west_setcard(boolean havecolor, int position);
	public void ost_setcard(boolean havecolor, int position);
}
