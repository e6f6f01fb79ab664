package com.quadetro.aris.cscommon.dmsintegration.data;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.dmsintegration.DMSSearchType;

import java.util.List;
import java.util.Locale;

/**
 * Mutable search request; nothing is validated, and object fields stay null until set.
 */
public class ADMSSearchQuery implements IDMSSearchQuery
{
	private VSOID m_SearchGroup;

	/**
	 * A boolean value to indicate whether the search will be performed over the complete DMS system, or a selection by the administrator.
	 * Default value: {@code false}
	 */
	private boolean							m_bCompleteDMS;

	/**
	 * A list contains the DMS objects, which was select for the search.
	 */
	private List<IDMSObject>				m_usedDMS;

	/**
	 * A DMSSearchType object to identify the search type (such as File name search, content search, file type search or Model type search).
	 */
	private DMSSearchType					m_searchType;
	/**
	 * The search query string.
	 */
	private String							m_searchQuery;
	/**
	 * The locale of the current search query. 
	 */
	private Locale							m_locale;

	public Locale getLocale()
	{
		return m_locale;
	}

	public void setLocale(Locale locale)
	{
		this.m_locale = locale;
	}

	public VSOID getSearchGroup()
	{
		return m_SearchGroup;
	}

	public void setSearchGroup(VSOID searchGroup)
	{
		this.m_SearchGroup = searchGroup;
	}

	public boolean isBCompleteDMS()
	{
		return m_bCompleteDMS;
	}

	public void setBCompleteDMS(boolean bCompleteDMS)
	{
		this.m_bCompleteDMS = bCompleteDMS;
	}

	/**
	 * Returns the stored list itself, so edits through it change this query; null before
	 * setUsedDMS.
	 */
	public List<IDMSObject> getUsedDMS()
	{
		return m_usedDMS;
	}

	/**
	 * Keeps the given list without copying it.
	 */
	public void setUsedDMS(List<IDMSObject> usedDMS)
	{
		this.m_usedDMS = usedDMS;
	}

	public DMSSearchType getSearchType()
	{
		return m_searchType;
	}

	public void setSearchType(DMSSearchType searchType)
	{
		this.m_searchType = searchType;
	}

	public String getSearchQuery()
	{
		return m_searchQuery;
	}

	public void setSearchQuery(String searchQuery)
	{
		this.m_searchQuery = searchQuery;
	}

}
