/*
 * IDL struct pairing a model object identifier with the name of its lock owner; both fields are
 * public and unchecked, so either may be null.
 */
package com.quadetro.aris.cltech.common.corba.graphicsprovider;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.portable.IDLEntity;

public final class VLockedModelInfo
	implements IDLEntity
{

	private static final String _ob_id = "IDL:graphicsprovider/VLockedModelInfo:1.0";

	public VSOID m_OID;
	public String m_LockOwner;

	public VLockedModelInfo()
	{
	}

	public VLockedModelInfo( VSOID p_OID, String p_LockOwner )
	{
		m_OID = p_OID;
		m_LockOwner = p_LockOwner;
	}


}
