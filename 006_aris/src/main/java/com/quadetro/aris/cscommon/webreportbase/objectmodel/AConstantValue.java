/*
 * Wraps a CoConstantValue and exposes its name and alias. Equality requires both to match, and
 * ordering is by alias first, then name. hashCode uses only the alias, which agrees with equals
 * because equal values share an alias.
 */
package com.quadetro.aris.cscommon.webreportbase.objectmodel;

import com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue;

public class AConstantValue implements Comparable
{
	private CoConstantValue m_value;

	AConstantValue(CoConstantValue value)
	{
		m_value = value;
	}

	public AConstantValue(String entName,String aliasName)
	{
		m_value = new CoConstantValue(entName,aliasName);
	}

	public String getName()
	{
		return m_value.m_sName;
	}

	public String getAlias()
	{
		return m_value.m_sAliasName;
	}

	public String toString()
	{
		return m_value.m_sAliasName;
	}

	public boolean equals(Object o) {
	    if (!(o instanceof AConstantValue)) return false;
	    if (!m_value.m_sAliasName.equals(((AConstantValue)o).m_value.m_sAliasName)) return false;
	    return m_value.m_sName.equals(((AConstantValue)o).m_value.m_sName);
	}

	public int compareTo(Object o)
	{
		// This value sorts before any object that is not an AConstantValue, including null.
		if (!(o instanceof AConstantValue)) return -1;
	    int retVal = m_value.m_sAliasName.compareTo(((AConstantValue)o).m_value.m_sAliasName);
	    if (0 == retVal)
	        retVal = m_value.m_sName.compareTo(((AConstantValue)o).m_value.m_sName);
	    return retVal;
	}

	public int hashCode()
	{
	    return m_value.m_sAliasName.hashCode();
	}

}
