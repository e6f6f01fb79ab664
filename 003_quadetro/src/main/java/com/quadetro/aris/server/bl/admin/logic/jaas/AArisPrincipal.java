/*
 * Identifies a logged-in user by account and database name and carries the user's record. Two
 * principals are equal when account and database match, whatever their records.
 */
package com.quadetro.aris.server.bl.admin.logic.jaas;

import com.quadetro.dl.IRecord;

import java.security.Principal;

/**
 * Principal for Aris database authentication.
 */
public class AArisPrincipal implements Principal
{
	private String m_User;
	private String m_Database;
	private IRecord m_UsrRecord; // Record of the logged in user

	public AArisPrincipal(String sUser, String sDB, IRecord userRecord)
	{
		m_User = sUser;
		m_Database = sDB;
		m_UsrRecord = userRecord;
	}

	@Override
	public String getName()
	{
		// Example: user admin on database db1 gives "admin(db1)".
		return m_User + "(" + m_Database + ")"; //$NON-NLS-1$
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		AArisPrincipal that = (AArisPrincipal) o;

		if (!m_Database.equals(that.m_Database))
			return false;
		if (!m_User.equals(that.m_User))
			return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		// Combines the same two fields that equals compares, so equal principals share a hash
		// code.
		return 29 * m_User.hashCode() + m_Database.hashCode();
	}

	@Override
	public String toString()
	{
		return getName();
	}

	public IRecord getUsrRecord()
	{
		return m_UsrRecord;
	}
}
