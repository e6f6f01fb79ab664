/*
 * Serializable wrapper around a single byte array; no length or content check is made, and the
 * array is kept by reference.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * <P>
 * Struct generated from IDL struct"VCommonGUID".
 * </P>
 * 
 * @see com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUIDHolder
 */
public class VCommonGUID implements Serializable, ICLObject {
	static final long serialVersionUID = -6960451825469861833L;

	public VCommonGUID() {
	}

	public VCommonGUID(byte[] m_Data) {
		this.m_Data = m_Data;
	}

	/**
	 *	Element m_Data.
	 */
	public byte[] m_Data;

	/**
	 * Constant IDL-style type id, independent of m_Data.
	 */
	public java.lang.String _getCLID() {
		return "IDL:ariscommon/VCommonGUID:1.0";
	}

}
