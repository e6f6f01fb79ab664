package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

/**
 * Result code: aborted by the user.
 */
public interface RESULT_USERABORT {
	/**
	 * This is the only negative code: success is zero and both error codes are positive.
	 */
	public static final short value = (short)-1;
}
