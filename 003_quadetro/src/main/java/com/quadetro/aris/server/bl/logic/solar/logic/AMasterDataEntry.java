/*
 * Holds one master data node for the sync. At construction it copies the name, component, scope
 * flag, area, SAP, source and solution IDs from a project node entry. The transactions, documents,
 * folder name, project status and keywords are passed in separately. All fields are final, and the
 * getters only return them.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

import java.util.Collection;
import java.util.List;

public class AMasterDataEntry
{
	private final String m_sName;
	private final String m_sComponent;
	private final boolean m_bScope;
	private final String m_sAreaId;
	private final String m_sSapId;
	private final String m_sSourceId;
	private final String m_sSolutionId;
	/**
	 * Raw collections; the element type is not fixed here.
	 */
	private final Collection m_colTransactions;
	private final Collection m_colDocuments;
	private final String m_sFolderName;
	private final String m_sProjectStatusKey;
	private final String m_sProjectStatusDescription;
	private final List<String> m_lKeyWordList;

	/**
	 * The given collections and keyword list are stored as passed, not copied, so later changes by
	 * the caller are visible through the getters.
	 */
	public AMasterDataEntry(AProjectNodeEntry projectNodeEntry, Collection transactions_p, Collection documents_p, String folderName_p, String processKey, String processDescription, List<String> lKeywordList)
	{	
		m_sName=projectNodeEntry.getName();
		m_sComponent=projectNodeEntry.getComponent();
		m_bScope=projectNodeEntry.isScope();
		m_sAreaId=projectNodeEntry.getAreaId();
		m_sSapId=projectNodeEntry.getSapId();
		m_colTransactions=transactions_p;
		m_colDocuments=documents_p;
		m_sFolderName=folderName_p;
		m_sProjectStatusKey = processKey;
		m_sProjectStatusDescription = processDescription;
		m_lKeyWordList = lKeywordList;
		m_sSourceId=projectNodeEntry.getSourceId();
		m_sSolutionId=projectNodeEntry.getSolutionId();
	}
	public boolean isScope()
	{
		return m_bScope;
	}
	public Collection getTransactions()
	{
		return m_colTransactions;
	}
	public Collection getDocuments()
	{
		return m_colDocuments;
	}
	public String getAreaId()
	{
		return m_sAreaId;
	}
	public String getComponent()
	{
		return m_sComponent;
	}
	public String getName()
	{
		return m_sName;
	}
	public String getFolderName()
	{
		return m_sFolderName;
	}
	public String getSapId()
	{
		return m_sSapId;
	}
	public String getSourceId()
	{
		return m_sSourceId;
	}
	public String getSolutionId()
	{
		return m_sSolutionId;
	}
	
	public String getProjectStatusKey()
	{
		return m_sProjectStatusKey;
	}
	
	public String getProjectStatusDescription()
	{
		return m_sProjectStatusDescription;
	}
	
	public List<String> getKeyWordList()
	{
		return m_lKeyWordList;
	}
	/**
	 * Returns the node name, so logs and lists show the entry by name.
	 */
	@Override
	public String toString()
	{
		return getName();
	}
}
