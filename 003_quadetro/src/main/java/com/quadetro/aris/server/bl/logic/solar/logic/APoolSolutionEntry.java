/*
 * Holds the name, area id and language of one pool solution. The copy constructor reuses the name
 * and area id under a different language.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

public final class APoolSolutionEntry implements INameEntry {

    private final String m_sLang;
    private final String m_sName;
    private final String m_sAreaID;


    public String getLang() {
        return m_sLang;
    }

    public String getName() {
        return m_sName;
    }

    public String getAreaID() {
        return m_sAreaID;
    }


    /**
     * Package-private, so only code in this package can create entries from raw values; other code
     * can only derive copies with another language.
     */
    APoolSolutionEntry(String lang, String name, String areaID)
    {
        m_sLang = lang;
        m_sName = name;
        m_sAreaID = areaID;
    }
    
    /**
     * Copy constructor with another language
     */
    public APoolSolutionEntry( String language, APoolSolutionEntry nodeEntry)
    {
        m_sLang = language;
        m_sName = nodeEntry.getName(); 
        m_sAreaID = nodeEntry.getAreaID();
    }
}
