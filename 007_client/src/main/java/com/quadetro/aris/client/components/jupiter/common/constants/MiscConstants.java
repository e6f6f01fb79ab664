package com.quadetro.aris.client.components.jupiter.common.constants;

/**
 * The class contains miscellaneous constants for the Jupiter plugin.
 */
public class MiscConstants {

	/**
	 * the value denoting an invalid key
	 */
	public static final int INVALID = -1;
	
	/**
	 * developer english
	 */
	public static final String DEVELOPER_ENGLISH = "DEVENG";
	
	/**
	 * english language
	 */
	public static final String ENGLISH = "US";
	
	/**
	 * the german language
	 */
	public static final String GERMAN = "DE"; 
	
	/**
	 * the standard OEM
	 */
	public static final String OEM_STANDARD = "Standard"; 
	
	/**
	 * the symbol, which denotes required fields in a table
	 */
	public static final String REQUIRED_FIELD_SYMBOL = "*";
}
