package com.quadetro.aris.common.mt.execution;

import com.quadetro.aris.common.datatypes.IOID;

/**
 * A class to store information about a single instance of an item that did not meet the requirements of a semantic
 * check: the item name and its ID in the repository.
 * 
 * @see AMTSemCheckModelInfo
 * @see AMTSemCheckResult
 */
public class AMTSemCheckItemInfo
{
    /**
     * Defaults are an empty name and a null OID. getItemName returns null only if null was set.
     */
    private String m_sItemName = "";
    private IOID m_ItemOid = null;
    
    
    /**
     * Creates an instance of {@link AMTSemCheckItemInfo}.
     */
    public AMTSemCheckItemInfo()
    {
    }
    
    
    /**
     * Creates an instance of {@link AMTSemCheckItemInfo}.
     * 
     * @param sItemName  The technical name of the item.
     * @param itemOid  The item ID in the repository.
     */
    public AMTSemCheckItemInfo( String sItemName, IOID itemOid )
    {
        // Both values are stored as given, null included.
        m_sItemName = sItemName;
        m_ItemOid = itemOid;
    }
    
    
    /**
     * Get the technical name of the item.
     *
     * @return  The item name.
     */
    public String getItemName()
    {
        return m_sItemName;
    }

    
    /**
     * Set the technical name of the item.
     *
     * @param  sItemName The item name.
     */
    public void setItemName( String sItemName )
    {
        m_sItemName = sItemName;
    }
    
    
    /**
     * Get the item ID in the repository.
     * 
     * @return  The item ID.
     */
    public IOID getItemOid()
    {
        return m_ItemOid;
    }

    
    /**
     * Set the item ID in the repository.
     *
     * @param  ItemOid The item ID.
     */
    public void setItemOid( IOID ItemOid )
    {
        m_ItemOid = ItemOid;
    }
}
