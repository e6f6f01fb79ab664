/*
 * Serializable record of two ints, m_ASN and m_ASFlags, both zero after the no-argument
 * constructor.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * <P>
 * Struct generated from IDL struct"VASNInfo".
 * </P>
 * 
 * @see com.quadetro.aris.cltech.common.core.ariscommon.VASNInfoHolder
 */
public class VASNInfo implements Serializable, ICLObject {
	/**
	 * Fixed stream version id; changing it makes earlier serialized VASNInfo objects fail to
	 * deserialize with InvalidClassException.
	 */
	static final long serialVersionUID = -7146256107105239727L;

	public VASNInfo() {
	}

	public VASNInfo(int m_ASN, int m_ASFlags) {
		this.m_ASN = m_ASN;
		this.m_ASFlags = m_ASFlags;
	}

	/**
	 *	Element m_ASN.
	 */
	public int m_ASN;

	/**
	 *	Element m_ASFlags.
	 */
	public int m_ASFlags;

	/**
	 * Constant IDL-style type id, independent of m_ASN and m_ASFlags.
	 */
	public java.lang.String _getCLID() {
		return "IDL:ariscommon/VASNInfo:1.0";
	}

}
