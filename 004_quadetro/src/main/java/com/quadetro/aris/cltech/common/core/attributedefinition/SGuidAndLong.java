package com.quadetro.aris.cltech.common.core.attributedefinition;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * This class describes an attribute value that contains a numeric and a Guid key.
 */

public class SGuidAndLong
	implements Serializable, ICLObject
{

	static final long serialVersionUID = 7162095134139452738L;
	/**
	 * This is null after the no-argument constructor, and nothing in this class checks it.
	 */
	public VGUID m_guid;
	public int m_Long;

	public String _getCLID()
	{
		return "IDL:attributedefinition/SGuidAndLong:1.0";
	}

	public SGuidAndLong()
	{
	}

	public SGuidAndLong(VGUID guid, int _Long)
	{
		m_guid = guid;
		m_Long = _Long;
	}
}
