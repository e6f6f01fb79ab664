/*
 * Serializable pair of a type string and a description string, stored unchanged by the
 * two-argument constructor and reported under a fixed IDL-form identifier.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class DocumentationType implements Serializable, ICLObject
{
	static final long serialVersionUID = -4310595673747707239L;

	public String m_sType;
	public String m_sDescription;

	public DocumentationType()
	{
	}

	public DocumentationType(String _m_sType, String _m_sDescription)
	{
		m_sType = _m_sType;
		m_sDescription = _m_sDescription;
	}

	@Override
	public String _getCLID()
	{
		return "IDL:solar/DocumentationType:1.0";
	}
}
