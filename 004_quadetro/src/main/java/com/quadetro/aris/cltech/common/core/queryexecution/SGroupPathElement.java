/*
 * Serializable pair of a group ID and a group name, filled either field by field after the
 * no-argument constructor or all at once through the two-argument one.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SGroupPathElement
	implements Serializable,
			ICLObject
	{
	//	instance variables
	public VSOID m_GroupID;
	public String m_GroupName;
	/**
	 * Leaves both fields null until they are assigned directly.
	 */
	public SGroupPathElement ()
	{
	}

	//------------------------------------------------------------------------------
	//!	Constructor.
	//------------------------------------------------------------------------------
	public SGroupPathElement (
		VSOID groupID,
		String groupName )
	{
		m_GroupID = groupID;
		m_GroupName = groupName;
	}

	//------------------------------------------------------------------------------
	//!	Return the CLID of this object.
	//------------------------------------------------------------------------------
	public String _getCLID ()
	{
		// Fixed IDL-style identifier, the same for every instance whatever its fields hold.
		return "IDL:queryexecution/SGroupPathElement:1.0";
	}

    static final long serialVersionUID = -6489219951491049308L;
}
