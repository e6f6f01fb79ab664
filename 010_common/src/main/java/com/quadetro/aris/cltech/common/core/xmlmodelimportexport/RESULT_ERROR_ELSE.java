package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

/**
 * Result code: failed for a reason other than validation.
 */
public interface RESULT_ERROR_ELSE {
	/**
	 * Interface fields are implicitly static final; the cast gives the same short type as
	 * VResult.m_Success.
	 */
	public static final short value = (short)2;
}
