/*
 * Stores a name and a description for each integer locale id, in a map that it keeps by reference
 * and hands back unchanged. The per-locale setters create an empty entry on demand. The getters
 * without a locale read whichever entry the HashMap iterates first. Instances are ordered by their
 * upper-cased name, both as a Comparator and as a Comparable.
 */
package com.quadetro.aris.common.mt.common;

import java.util.Comparator;
import java.util.HashMap;

/**
 * This class is the base class of all descriptive MT elements, ie. elements
 * whose propertie set consists of Name and Description in every language.
 *
 */
public class AMTLocalizableElement implements Comparator, Comparable {
	/**
	 * The constructor's map itself, not a copy; getMapNameAndDesc returns it, so the caller and
	 * this object see the same changes.
	 */
	HashMap<Integer, AMTNameAndDescription> m_MapLocalizedData;
	
	public AMTLocalizableElement(HashMap<Integer, AMTNameAndDescription> mapLocalizedData)
	{
		m_MapLocalizedData = mapLocalizedData;
	}
	
	public void setName(int nLocaleId, String sName)
	{
		if(!m_MapLocalizedData.containsKey(nLocaleId))
		{
			// The new entry starts with empty strings, so setting only the name leaves the
			// description as "" rather than null.
			m_MapLocalizedData.put(nLocaleId, new AMTNameAndDescription("", ""));
		}					
		m_MapLocalizedData.get(nLocaleId).setName(sName);				
	}
	
	public void setDescription(int nLocaleId, String sDescription)
	{
		if(!m_MapLocalizedData.containsKey(nLocaleId))
		{
			m_MapLocalizedData.put(nLocaleId, new AMTNameAndDescription("", ""));
		}					
		m_MapLocalizedData.get(nLocaleId).setDescription(sDescription);				
	}
	
	public String getName(int nLocaleId)
	{
		// An unknown locale gives null here, whereas the locale-free getName gives "" for an empty
		// map.
		if(m_MapLocalizedData.containsKey(nLocaleId))
		{
			return m_MapLocalizedData.get(nLocaleId).getName();		
		}
		return null;
	}
	
	public String getDescription(int nLocaleId)
	{
		if(m_MapLocalizedData.containsKey(nLocaleId))
		{
			return m_MapLocalizedData.get(nLocaleId).getDescription();			
		}
		return null;
	}
	
	public HashMap<Integer, AMTNameAndDescription> getMapNameAndDesc()
	{
		return m_MapLocalizedData;
	}
	
	public String getName()
	{
		if(!m_MapLocalizedData.isEmpty())
		{
			// The key comes from HashMap iteration order, so when several locales are present the
			// chosen one does not depend on insertion order.
			Integer iKey = m_MapLocalizedData.keySet().iterator().next();
			return m_MapLocalizedData.get(iKey).getName();
		}
		return "";
	}
	
	public String getDescription()
	{
		if(!m_MapLocalizedData.isEmpty())
		{
			Integer iKey = m_MapLocalizedData.keySet().iterator().next();
			return m_MapLocalizedData.get(iKey).getDescription(); 
		}
		return "";		
	}
	
	@Override
	public int compare(Object o1, Object o2) 
	{
		AMTLocalizableElement info1 = (AMTLocalizableElement)o1;
		AMTLocalizableElement info2 = (AMTLocalizableElement)o2;
		// Throws ClassCastException for arguments that are not of this type, and
		// NullPointerException if either stored name is null.
		return (info1.getName().toUpperCase().compareTo(info2.getName().toUpperCase()));
	}

	@Override
	public int compareTo(Object obj) 
	{
		// A null argument, or an argument whose name is null, returns -1, which sorts this element
		// first; a null own name returns 1. For example, "abc" against "ABD" compares "ABC" with
		// "ABD" and gives -1.
		if(obj != null && ((AMTLocalizableElement)obj).getName() != null)
		{
			if(getName() == null) return 1;
			return getName().toUpperCase().compareTo(((AMTLocalizableElement)obj).getName().toUpperCase());
		}
		return -1;		
	}	
}
