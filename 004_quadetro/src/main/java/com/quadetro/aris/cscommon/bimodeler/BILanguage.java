package com.quadetro.aris.cscommon.bimodeler;

/**
 * getBILanguageFromName maps only the GERMAN, ENGLISH and FRENCH names back.
 */
public enum BILanguage {
	
	GERMAN, ENGLISH, FRENCH, INDEPENDENT, FAMILY, CURRENT;

}
