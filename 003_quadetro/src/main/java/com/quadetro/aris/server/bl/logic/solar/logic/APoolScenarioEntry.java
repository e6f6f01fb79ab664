/*
 * Holds the data of one pool scenario in one language: name, area id, group flag, start releases
 * and an id from SolutionBuilder. A second constructor derives an entry for another language by
 * copying every other value from an existing entry.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

import java.util.Collection;

public final class APoolScenarioEntry implements INameEntry {

	private final boolean m_bIsGroup;
	private final String m_sLang; 
	private final String m_sName; 
	private final String m_sAreaID; 
	private final Collection m_colStartReleases;
    private final String m_sSolutionBuilderID;

	public Collection getStartReleases() {
		return m_colStartReleases;
	}

	public String getLang() {
		return m_sLang;
	}

	public String getName() {
		return m_sName;
	}

	public String getAreaID() {
		return m_sAreaID;
	}

	public boolean isGroup() {
		return m_bIsGroup;
	}
    
    
    public String  getSolutionBuilderID()
    {
        return m_sSolutionBuilderID;
    }
    
	public APoolScenarioEntry( String lang, String name, String areaID, boolean isGroup, Collection 
	        startReleases)
	{
		// Callers that have no SolutionBuilder id get an empty string here instead of null.
		this(lang, name, areaID, "", isGroup, startReleases);
	}

    public APoolScenarioEntry(String pLang,
                              String pName,
                              String pAreaId,
                              String pSBscenarioId,
                              boolean pIsGroup,
                              Collection  pStartRelease)
    {
        m_sLang = pLang;
        m_sName = pName;
        m_sAreaID = pAreaId;
        m_sSolutionBuilderID = pSBscenarioId; //the ID from SolutionBuilder
        m_bIsGroup = pIsGroup;
        m_colStartReleases = pStartRelease;
    }
	/**
	 * Copy constructor with another language
	 */
	public APoolScenarioEntry( String language, APoolScenarioEntry nodeEntry)
	{		
		// Only the language differs from the source entry. The start release collection is shared
		// with the source entry rather than copied, so changes to it are visible through both
		// entries.
		m_sLang = language;
		m_sName = nodeEntry.getName(); 
		m_sAreaID = nodeEntry.getAreaID();
		m_bIsGroup = nodeEntry.isGroup();
        m_sSolutionBuilderID = nodeEntry.getSolutionBuilderID();
		m_colStartReleases = nodeEntry.getStartReleases();
	}
}
