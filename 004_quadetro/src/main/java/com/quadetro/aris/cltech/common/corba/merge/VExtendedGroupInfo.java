/*
 * Carries a list of group OIDs and a recursive flag as a plain CORBA struct, marshalled by
 * VExtendedGroupInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.merge;

final public class VExtendedGroupInfo
	implements org.omg.CORBA.portable.IDLEntity
{
	public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] m_groupOIDs;
	public boolean m_bRecursive;

	public VExtendedGroupInfo ()
	{
	}

	/**
	 * The OID array is stored as passed, without copying, so the caller still shares it.
	 */
	public VExtendedGroupInfo (
		com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] _m_groupOIDs,
		boolean _m_bRecursive)
	{
		m_groupOIDs = _m_groupOIDs;
		m_bRecursive = _m_bRecursive;
	}

	/**
	 * Matches the repository id that VExtendedGroupInfoHelper.id() returns.
	 */
	private static final String _ob_id = "IDL:merge/VExtendedGroupInfo:1.0";

};
