package com.quadetro.aris.cltech.common.corba.dmsintegration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

/**
 * Mutable IDL struct that holds the parameters of a search query; the IDLEntity marker identifies
 * it as a type mapped from IDL.
 */
public final class VDMSSearchQuery
	implements org.omg.CORBA.portable.IDLEntity
{
    private final static String _ob_id = "IDL:dmsintegration/VDMSSearchQuery:1.0";

	public VSOID m_SearchGroup;
	public boolean m_bCompleteDMS;
	public VDMSObject[] m_usedDMS;
	public DMSSearchType m_searchType;
	public String m_searchQuery;
	public int m_localeId;
	
	public VDMSSearchQuery()
	{}


	public VDMSSearchQuery(VSOID m_SearchGroup, boolean m_bCompleteDMS, VDMSObject[] m_usedDMS, DMSSearchType m_searchType, String m_searchQuery, int
			m_localeId)
	{
		this.m_SearchGroup = m_SearchGroup;
		this.m_bCompleteDMS = m_bCompleteDMS;
		// The array is stored by reference, so later changes the caller makes to its elements show
		// through in this query.
		this.m_usedDMS = m_usedDMS;
		this.m_searchType = m_searchType;
		this.m_searchQuery = m_searchQuery;
		this.m_localeId = m_localeId;
	}

}
