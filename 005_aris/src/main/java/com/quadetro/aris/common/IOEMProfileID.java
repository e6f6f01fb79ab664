package com.quadetro.aris.common;

/**
 * IDs for the OEM ProfileIDs
 */
public interface IOEMProfileID {
	
	
	//Naming convention ObjDefType_ID!!!
	// For OEM_IDs the OEM name is used, e.g. TBS_ID
	/**
	 * Standard flavour
	 */
	public static final short STD_ID = 1;
	
	/**
	 * Oracle flavour
	 */
	public static final short ORA_ID = 2;
	
	/**
	 * ESR flavour
	 */
	public static final short ESR_ID = 3;
	
	/**
	 * Express flavour
	 */
	public static final short EXPRESS_ID = 4;
	
	/**
	 * OEM version of oracle
		**/
	
	public static final short CO_ID = -1;

}
