/*
 * Wraps a name/alias constant pair with equality, hashing and locale-aware ordering, all decided
 * by the alias first and the name second. Ordering uses one collator shared by every instance.
 */
package com.quadetro.aris.cscommon.webreportbase.objectmodel;

import com.quadetro.aris.cltech.common.core.scriptadmin.CoConstantValue;
import com.quadetro.utils.text.ATextHelper;

import java.text.Collator;
import java.util.Locale;

public class AConstantValue implements Comparable
{
	private CoConstantValue m_value;
	// use only one collator
	private static Collator m_collator = null;
	
	/**
	 * @param value
	 */
	AConstantValue(CoConstantValue value)
	{
		m_value = value;
	}
	
	/**
	 * @param name
	 * @param aliasName
	 */
	public AConstantValue(String name, String aliasName)
	{
		m_value = new CoConstantValue(name, aliasName);
	}
	
	public String getName() {
		return m_value.m_sName;
	}
	
	public String getAlias() {
		return m_value.m_sAliasName;
	}
	
	public String toString() {
		return m_value.m_sAliasName;
	}
	
	public boolean equals(Object o)
	{
		if (! (o instanceof AConstantValue))
		{
			return false;
		}
		
		// equal only if both alias name and name match
		if (m_value.m_sAliasName.equals(((AConstantValue) o).m_value.m_sAliasName))
		{
			return m_value.m_sName.equals(((AConstantValue) o).m_value.m_sName);
		}
		else
		{
			return false;
		}
	}
	
	public int compareTo(Object o)
	{
		if (! (o instanceof AConstantValue))
		{
			// Any other kind of object is treated as greater, so this value sorts first.
			return -1;
		}

		// compare by alias name first
		int res = getCollator().compare(m_value.m_sAliasName, ((AConstantValue) o).m_value.m_sAliasName);
		// Example: two values with alias "Size" tie here, so their names decide the order.
		if (res == 0)
		{
			// if same alias used, compare it by actual names
			res = getCollator().compare(m_value.m_sName, ((AConstantValue) o).m_value.m_sName);
		}
		return res;
	}

	/**
	 * Alias only: equal values share an alias, so they also share a hash.
	 */
	public int hashCode() {
		return m_value.m_sAliasName.hashCode();
	}

	/**
	 * Built lazily from the default locale if initCollator was not called first; a later
	 * initCollator call replaces it for all instances.
	 */
	private Collator getCollator() {
		if (m_collator == null) {
			m_collator = ATextHelper.getCollator(Locale.getDefault());
		}
		return m_collator;
	}
	
	public static void initCollator(Locale lcl) {
		m_collator = ATextHelper.getCollator(lcl);
	}
}
