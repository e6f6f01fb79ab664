package com.quadetro.aris.client.components.search.logic;

import java.util.ArrayList;

/**
 * A utility class to keep a history of a predefined amount of strings.
 * For searching for string values exactly and for getting access to
 * them were implemented by means of a sequential search.
 *
 */
class AStringHistory
{
	private ArrayList m_StringList = new ArrayList();
	private static final int DEFAULT_MAX_STRINGS = 10;
	private int m_iMaxStrings;

	/**
	 * Constructor takes the maximum number of stored strings as an argument.
	 * @param value Maximum number of strings to be stored.
	 */
	public AStringHistory (int value)
	{
		// Zero keeps nothing. A negative value makes addString throw on the first add, because it
		// removes a negative index.
		m_iMaxStrings = value;
	}

	/**
	 * Constructor for creating a string history which stores strings only unique.
	 * The maximum number of strings stored is 10.
	 */
	public AStringHistory ()
	{
		this(DEFAULT_MAX_STRINGS);
	}

	/**
	 * Adds a new string to the history.
	 * If the new string exists already, it is moved to the top
	 * (unique strings only!). If the history is full, the oldest element
	 * is removed.
	 * @param sSearchTerm String to add.
	 */
	public void addString (String sSearchTerm)
	{
		if (sSearchTerm == null || sSearchTerm.length() == 0)
		{
			return;
		}

		// Removing an existing equal entry first keeps the entries unique and moves a repeated
		// term to the front.
		removeString(sSearchTerm);
		m_StringList.add(0, sSearchTerm);

		// The list holds at most one entry over the limit, so removing the entry at that index
		// drops the oldest. With 10 entries, an 11th add drops the entry previously at index 9.
		if (m_StringList.size() > m_iMaxStrings)
		{
			m_StringList.remove(m_iMaxStrings);
		}
	}

	/**
	 * Returns all strings of the history, the newest first.
	 * @return	Returns the strings of the history list.
	 */
	public String[] getStrings ()
	{
		String[] searchTermArray = new String[m_StringList.size()];

		for (int i = 0; i < searchTermArray.length && i < m_iMaxStrings; i++)
		{
			searchTermArray[i] = (String) m_StringList.get(i);
		}
		return searchTermArray;
	}


	/**
	 * Removes a given string from the history.
	 * @param searchTerm String to be removed from the history.
	 */
	public void removeString (String searchTerm)
	{
		if (searchTerm == null || searchTerm.length() == 0)
		{
			return;
		}
		for (int i = 0; i < m_StringList.size(); i++)
		{
			// The comparison is exact and case-sensitive. The index is not adjusted after a
			// removal, which is enough only because addString never stores duplicates.
			if (((String)m_StringList.get(i)).equals(searchTerm))
			{
				m_StringList.remove(i);
			}
		}
	}
}
