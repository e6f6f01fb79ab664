package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

/**
 * Result code: validation error.
 */
public interface RESULT_ERROR_VALIDATION {
	/**
	 * The four result codes -1, 0, 1 and 2 are all distinct.
	 */
	public static final short value = (short)1;
}
