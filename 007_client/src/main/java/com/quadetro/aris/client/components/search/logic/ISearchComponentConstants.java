package com.quadetro.aris.client.components.search.logic;

/**
 * suffixes of resource keys
 */
public interface ISearchComponentConstants 
{
	/** suffix of a resource key, if it is an error message */
	public static final String RES_SUFFIX_ERR = ".ERR";	
	/** suffix of a resource key, if it is an information message */
	public static final String RES_SUFFIX_INF = ".INF";	
	
	/** suffix of a resource key, if it is a string no matter which kind */
	public static final String RES_SUFFIX_STR = ".STR";	

	/**
	 * Further resource key suffixes, used like the ones above. Each begins with a dot followed by
	 * three upper-case letters.
	 */
	public static final String RES_SUFFIX_LBI = ".LBI";
	public static final String RES_SUFFIX_TBI = ".TBI";
	public static final String RES_SUFFIX_DBI = ".DBI";

	public static final String RES_SUFFIX_TTP = ".TTP";
	public static final String RES_SUFFIX_TBT = ".TBT";
	public static final String RES_SUFFIX_DBT = ".DBT";
	
	public static final String RES_SUFFIX_BTN = ".BTN";

	public static final String RES_SUFFIX_MNU = ".MNU";
}
