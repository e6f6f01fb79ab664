/*
 * Holds one organizational unit entry. The constructor copies name, component, scope and the area,
 * SAP, source and solution ids out of an AProjectNodeEntry. It then adds the transactions,
 * documents, folder name, project status and key words that are passed in separately. All fields
 * are final, and each getter returns the stored value unchanged.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

import java.util.Collection;
import java.util.List;

public class AOrgUnitEntry {
	
	private final String m_sName;
	private final String m_sComponent;
	private final boolean m_bScope;
	private final String m_sAreaId;
	private final String m_sSapId;
	private final String m_sSourceId;
	private final String m_sSolutionId;
	private final Collection m_colTransactions;
    private final Collection m_colDocuments;
    private final String m_sFolderName;
    private final String m_sProjectStatusKey;
    private final String m_sProjectStatusDescription;
    private final List<String> m_lKeyWordList;
	
	public AOrgUnitEntry(AProjectNodeEntry projNodeEntry, Collection transactions,
			Collection colDocs, String sFolderName, String projectStatusKey, String projectStatusDesc,
            List<String> lKeyWords)
	{
		// The node entry is read only during construction and is not kept, and a null
		// projNodeEntry throws a NullPointerException.
		m_sName = projNodeEntry.getName();
		m_sComponent = projNodeEntry.getComponent();
		m_bScope = projNodeEntry.isScope();
		// Area, SAP and source ids come from getters that turn null into "", so these three fields
		// are never null. The solution id is copied without that conversion and may be null.
		m_sAreaId = projNodeEntry.getAreaId();
		m_sSapId = projNodeEntry.getSapId();
		// The collections and the key word list are stored as passed, not copied, so later changes
		// the caller makes to them show through the getters.
		m_colTransactions = transactions;
		m_colDocuments = colDocs;
		m_sFolderName = sFolderName;
		m_sProjectStatusKey = projectStatusKey;
		m_sProjectStatusDescription = projectStatusDesc;
		m_lKeyWordList = lKeyWords;
		m_sSourceId = projNodeEntry.getSourceId();
		m_sSolutionId = projNodeEntry.getSolutionId();
	}
    
	public boolean isScope() {
		return m_bScope;
	}

	public Collection getTransactions() {
		return m_colTransactions;
	}
    
    public Collection getDocuments()
    {
        return m_colDocuments;
    }

	public String getAreaId() {
		return m_sAreaId;
	}
	public String getComponent() {
		return m_sComponent;
	}

	public String getName() {
		return m_sName;
	}
    
    public String getFolderName()
    {
        return m_sFolderName;
    }

	public String getSapId() {
		return m_sSapId;
	}
	
	public String getSourceId() {
		return m_sSourceId;
	}

	public String getSolutionId() {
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
    
    @Override
    public String toString()
    {
        // Returns the name, so the entry displays by name; a null name makes toString return null.
        return getName();
    }
}
