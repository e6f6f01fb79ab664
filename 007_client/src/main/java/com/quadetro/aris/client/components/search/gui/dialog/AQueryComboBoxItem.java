package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.common.datatypes.IGUID;

/**
 *
 * Wrapper class for the elements of the query combobox
 * An instance of this class contains the GUID and the name of a query.
 * The toString() method returns the name of the query, so this 
 * class can be directly applied as element of a combobox while the id of the query stays available. 
 * 
 */
class AQueryComboBoxItem
{
    /**
     * Lets a combobox display the query name while keeping the query's GUID available.
     */
    private IGUID m_QueryID;
    private String m_sQueryName;

    /**
     * Constructs a nulled object with the null GUID and a blank name.
     */
    public AQueryComboBoxItem()
    {
        // Placeholder entry with the null GUID and a name of a single space.
        this(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), " ");
    }

    /**
     * Constructs a container object for a query as an element of a query combobox.
     * It encapsulates the information id and name for a query.
     * 
     * @param itemGUID id of a query 
     * @param strQueryName name of a query
     */
    public AQueryComboBoxItem(IGUID itemGUID, String strQueryName)
    {
        m_QueryID = itemGUID;
        m_sQueryName = strQueryName;
    }

    /**
     * Returns the GUID of the query.
     * 
     * @return GUID of the query
     */
    public IGUID getQueryID()
    {
        return m_QueryID;
    }

    /**
     * Returns the name of the query.
     * 
     * @return name of the query
     */
    public String getQueryName()
    {
        return m_sQueryName;
    }

    /**
     * Returns the name of this query.
     */
    public String toString()
    {
        // The combobox shows items through toString, so the entry displays the query name. This
        // returns null if the item was built with a null name.
        return m_sQueryName;
    }
}
