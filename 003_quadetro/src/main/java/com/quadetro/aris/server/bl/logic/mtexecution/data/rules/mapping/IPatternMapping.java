package com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping;

import java.util.ArrayList;

/**
 * The PatternMapping interface gives access to all relevant information for
 * a mapping from source model types to target model types. It therefore
 * just provides access to the list of mapping entries, which are the essential
 * part of a pattern mapping.
 *
 *
 */
public interface IPatternMapping
{
    /**
     * returns the list of mapping entries.
     * @return list of mapping entries.
     */
    ArrayList<IMappingEntry> getEntries();
}
