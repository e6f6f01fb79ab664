package com.quadetro.aris.client.components.search.logic;

import java.util.ArrayList;

/**
 * Class to administrate a history of Strings. 
 * A newly added String is always put at the first place, an equal String
 * already in the list is removed before.
 * Note: This class does not take over the persistence of the list.
 *
 */
class AStringHistory 
{
	/** default max stored Strings */
	private static final int DEFAULT_MAX_STRINGS = 10;
	
	/** list for stored Strings */
	private ArrayList m_StringList = new ArrayList();
	
	/** max Number of stored Strings */
	private int m_iMaxStrings;
	
	/**
	 * creates a history with default Strings = DEFAULT_MAX_STRINGS
	 */
	public AStringHistory()
	{
		this(DEFAULT_MAX_STRINGS);
	}
	
	/**
	 * creates a history with the given number of max Strings
	 */
	public AStringHistory(int iMaxStrings)
	{
		// Expects a non-negative maximum. With 0, every added string is removed again at once.
		m_iMaxStrings = iMaxStrings;
	}
	
	/**
	 * adds a new String as first one. Never two same Strings as String.equals in
	 * this list.
	 * @param sNewString
	 */
	public void addString(String sNewString)
	{
		// Null and empty strings are never stored.
		if(sNewString == null || sNewString.length() == 0)
			return;
		
		// Removing first keeps entries unique, so re-adding a string moves it to the front.
		removeString(sNewString);
		
		m_StringList.add(0, sNewString);
		// At most one entry is over the limit here. For example, with max 10 and 11 entries, index
		// 10 (the oldest) goes.
		if(m_StringList.size() > m_iMaxStrings)
			m_StringList.remove(m_iMaxStrings);
	}
	
	/**
	 * Returns the actual stored String in an array, the newest one at the
	 * first place.
	 * @return String[]
	 */
	public String[] getStrings()
	{
		String[] strings = new String[m_StringList.size()];
		for(int i = 0; i < strings.length && i < m_iMaxStrings; i++)
		{
			strings[i] = (String)m_StringList.get(i);	
		}
		return strings;
	}
	
	/**
	 * Removes the given String from the history if it exists, 
	 * if not nothing is done.
	 * @param sRemoveString
	 */
	public void removeString(String sRemoveString)
	{
		if(sRemoveString == null || sRemoveString.length() == 0)
			return;
		
		// addString keeps entries unique, so at most one match is removed.
		for(int i = 0; i < m_StringList.size(); i++)
		{
			if(m_StringList.get(i).equals(sRemoveString))
				m_StringList.remove(i); 
		}
	}
}
