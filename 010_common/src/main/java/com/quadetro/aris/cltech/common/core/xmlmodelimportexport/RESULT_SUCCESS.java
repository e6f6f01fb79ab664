/*
 * Defines 0 as the success code for VResult.m_Success.
 */
package com.quadetro.aris.cltech.common.core.xmlmodelimportexport;

/**
 * Result code: success.
 */
public interface RESULT_SUCCESS {
	public static final short value = (short)0;
}
