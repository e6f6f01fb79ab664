/*
 * Plain CORBA value struct for a group: its identifier, its parent group's identifier and its
 * name. The fields are public, and the helper and convertor read and write them directly.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

public final class VGroupInfo implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:merge/VGroupInfo:1.0";
	public VSOID m_groupID;
	public VSOID m_parentGroupID;
	public String m_sName;

	public VGroupInfo()
	{
	}

	public VGroupInfo(VSOID m_groupID, VSOID m_parentGroupID, String m_sName)
	{
		this.m_groupID = m_groupID;
		this.m_parentGroupID = m_parentGroupID;
		this.m_sName = m_sName;
	}
}
