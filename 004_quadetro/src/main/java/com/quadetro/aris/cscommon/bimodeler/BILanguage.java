/*
 * Language keys for name maps, matched by exact, case-sensitive constant name.
 */
package com.quadetro.aris.cscommon.bimodeler;

public enum BILanguage {
	
	GERMAN, ENGLISH, FRENCH, INDEPENDENT, FAMILY, CURRENT;

}
