package de.brilefen.bridgekid3;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
