/*
 * Immutable holder for one external identity group entry, built directly or from an LDAP info
 * record.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.usermanagement;

import com.quadetro.aris.client.serverproxy.admin.common.IEISObjectInfo;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;

public class IEISObjectInfoImpl implements IEISObjectInfo
{
	public IEISObjectInfoImpl(VLDAPInfo vi)
	{
		// The common name becomes the current name and the unique value becomes the identifier;
		// AUserDatabaseCache maps them back in the same positions.
		this(vi.m_DistinguishedName,vi.m_Cn,vi.m_UniqueVal, vi.m_ARISName);
	}

	public IEISObjectInfoImpl(String distinguishedName, String cn, String uniqueVal, String ARISName)
	{
		m_DistinguishedName = distinguishedName;
		m_Cn = cn;
		m_UniqueVal = uniqueVal;
		m_ARISName = ARISName;
	}

	public String getDistinguishedName()
	{
		return m_DistinguishedName;
	}

	public String getCurrentName()
	{
		return m_Cn;
	}

	public String getIdentifier()
	{
		return m_UniqueVal;
	}
	
	public String getArisName()
	{
		return m_ARISName;
	}

	private final String m_DistinguishedName;
	private final String m_Cn;
	private final String m_UniqueVal;
	private final String m_ARISName	;
}
