/*
 * Plain CORBA struct carrying a list of error entries, a duration and a success flag, which
 * VResultHelper marshals in that field order.
 */
package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

import org.omg.CORBA.portable.IDLEntity;

/**
 * This class represents the corbastruct xmlmodelimportexport.VResult
 */
public final class VResult implements IDLEntity 
{
	private final static String _ob_id = "IDL:xmlmodelimportexport/VResult:1.0";

/* data members */

	public VErrorMessages[] m_lstErrors;
	/**
	 * Sent on the wire as a 32-bit CORBA long.
	 */
	public int m_lDuration;
	public short m_Success;

/* constructors */

	public VResult() 
	{
	}

	public VResult(VErrorMessages[] m_lstErrors, int m_lDuration, short m_Success) 
	{
		this.m_lstErrors = m_lstErrors;
		this.m_lDuration = m_lDuration;
		this.m_Success = m_Success;
	}
}
