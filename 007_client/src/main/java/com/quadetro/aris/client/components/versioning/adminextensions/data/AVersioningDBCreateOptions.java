/*
 * Mutable holder for a new database's name and versioning flag, filled in field by field through
 * its setters.
 */
package com.quadetro.aris.client.components.versioning.adminextensions.data;

import com.quadetro.aris.client.serverproxy.admin.common.IDbInfo;

public class AVersioningDBCreateOptions implements IDbInfo
{
	private String m_name;
	private boolean m_versioningSupport = false;
	
	public AVersioningDBCreateOptions()
	{
		// Name starts empty rather than null; versioning starts off.
		m_name = "";
	}
	
	public String getName()
	{
		return m_name;
	}

	public void setName(String name)
	{
		m_name = name;
	}
	
	public void setVersioningSupport(boolean versioningSupport)
	{
		m_versioningSupport = versioningSupport;
	}
	
	public boolean getVersioningSupport()
	{	
		return m_versioningSupport;
	}
}
