/*
 * Holds an entry's DN together with the Attributes read for it, keeping the references it is
 * given.
 */
package com.quadetro.aris.server.arisldap.implementation.ldap;

import javax.naming.directory.Attributes;

public class ALDAPObjectInfo
{

	public ALDAPObjectInfo(String DN, Attributes attributes)
	{
		m_DN = DN;
		m_Attributes = attributes;
	}
	
	public Attributes getAttributes()
	{
		return m_Attributes;
	}
	
	public String getDN()
	{
		return m_DN;
	}
	
	private String m_DN;
	private Attributes m_Attributes;
	
}
