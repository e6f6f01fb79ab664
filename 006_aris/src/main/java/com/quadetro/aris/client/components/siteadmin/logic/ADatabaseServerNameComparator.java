/*
 * Orders ADatabase objects by server name and then by database name, both ignoring case. The sort
 * direction lives in one lazily created shared instance, so setServerSort changes the order for
 * every caller of getInstance.
 */
package com.quadetro.aris.client.components.siteadmin.logic;

import java.util.Comparator;

public class ADatabaseServerNameComparator implements Comparator {
	/**
	 * Defaults to false, so a new instance sorts descending: the else branch swaps the operands.
	 */
	private boolean m_bServerNameUp = false;
	public static ADatabaseServerNameComparator getInstance()
	{
		if (m_instance == null)
			m_instance = new ADatabaseServerNameComparator();
		return m_instance;
	}
	private static ADatabaseServerNameComparator m_instance = null;
	/**
	 * Example: servers "alpha" and "Beta" compare negative when ascending, so alpha comes first.
	 * Descending swaps the operands and gives a positive result. Equal server names fall through
	 * to the database names. If either argument is not an ADatabase, the result stays -1.
	 */
	public int compare(Object object1, Object object2)
	{
		int iResult = -1;
		if (m_bServerNameUp)
		{
			if (object1 instanceof ADatabase && object2 instanceof ADatabase)
			{
				iResult = ((ADatabase )object1).getServer().getName().compareToIgnoreCase(((ADatabase )object2).getServer().getName());
				if (iResult == 0)
				{
					iResult = ((ADatabase)object1).getName().compareToIgnoreCase(((ADatabase)object2).getName());
				}
			}
		}
		else
		{
			if (object1 instanceof ADatabase && object2 instanceof ADatabase)
			{
				iResult = ((ADatabase)object2).getServer().getName().compareToIgnoreCase(((ADatabase)object1).getServer().getName());
				if (iResult == 0)
				{
					iResult = ((ADatabase)object2).getName().compareToIgnoreCase(((ADatabase)object1).getName());
				}
			}
		}
		return iResult;
	}
	public void setServerSort(boolean p_bServerNameUp)
	{
		m_bServerNameUp = p_bServerNameUp;
	}
	private ADatabaseServerNameComparator()
	{
	}
}
