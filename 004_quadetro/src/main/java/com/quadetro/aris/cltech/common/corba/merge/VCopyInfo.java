/*
 * Carries a database session id, a list of selected OIDs and one target group OID as a plain CORBA
 * struct, marshalled by VCopyInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.merge;

final public class VCopyInfo
	implements org.omg.CORBA.portable.IDLEntity
{
	public long m_DbSessionId;
	public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] m_selectedOIDs;
	public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID m_targetGroupOID;

	public VCopyInfo ()
	{
	}

	/**
	 * The array and the OID are stored as passed, without copying, so the caller and this struct
	 * share them.
	 */
	public VCopyInfo (
		long _m_DbSessionId,
		com.quadetro.aris.cltech.common.corba.ariscommon.VSOID[] _m_selectedOIDs,
		com.quadetro.aris.cltech.common.corba.ariscommon.VSOID _m_targetGroupOID)
	{
		m_DbSessionId = _m_DbSessionId;
		m_selectedOIDs = _m_selectedOIDs;
		m_targetGroupOID = _m_targetGroupOID;
	}

	/**
	 * Holds the same repository id that VCopyInfoHelper.id() returns and registers in the type
	 * code.
	 */
	private static final String _ob_id = "IDL:merge/VCopyInfo:1.0";

};
