/*
 * Plain IDL struct pairing two VSOID references with an access-right code. The fields are public
 * and are read and written directly by VAccessRightInfoHelper and VAccessRightInfoConvertor.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice.IPersistenceServicePackage;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.portable.IDLEntity;

public final class VAccessRightInfo
	implements IDLEntity
{
	public VSOID m_GroupOID;
	public VSOID m_UserBaseOID;
	/**
	 * Sent as an IDL unsigned short, so wire values above 32767 show up negative in this Java
	 * short.
	 */
	public short m_uiAccessRight;

	private static final String _ob_id = "IDL:winpersistenceservice/IPersistenceService/VAccessRightInfo:1.0";

	public VAccessRightInfo()
	{
	}

	public VAccessRightInfo(VSOID initialM_GroupOID, VSOID initialM_UserBaseOID, short initialM_uiAccessRight)
	{
		m_GroupOID = initialM_GroupOID;
		m_UserBaseOID = initialM_UserBaseOID;
		m_uiAccessRight = initialM_uiAccessRight;
	}
}
