package com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p>
 * The PatternMapping interface gives access to all relevant information for a mapping from source model types to
 * target model types. To do so, it just provides access to the list of mapping entries, which are the essential
 * part of a pattern mapping.
 *
 *
 */
public class APatternMapping implements IPatternMapping, Serializable
{
    private static final long serialVersionUID = 1L;

    // list of mapping entries
    private ArrayList<IMappingEntry> m_MappingEntries = null;

    /**
     * constructor
     * @param aMappingEntries : list of mapping entries
     */
    public APatternMapping(ArrayList<IMappingEntry> aMappingEntries)
    {
        // The field initializer null is always overwritten here. The entries are null only if null
        // is passed, and the list is shared, not copied.
        m_MappingEntries = aMappingEntries;
    }

    /*
     *  (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.IPatternMapping#getEntries()
     */
    public ArrayList<IMappingEntry> getEntries()
    {
        // The live list is returned, so callers that change it change this mapping.
        return m_MappingEntries;
    }

}
