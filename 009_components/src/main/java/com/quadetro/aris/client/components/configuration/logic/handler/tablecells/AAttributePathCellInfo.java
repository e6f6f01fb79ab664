/*
 * Builds a read-only table cell whose text is the attribute path that AAttributePathCreator
 * computes from the cache, the free index and the config method.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.tablecells;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.AAttributePathCache;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator.AAttributePathCreator;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;

import java.util.Comparator;

/**
 * @component configuration
 * 
 */
public class AAttributePathCellInfo extends ATableCellInfo
{

    /**
     * Spaltendaten für die Tabelle
     * 
     * @param column
     * @param attrMethExtInfoCache
     * @param nCurrentFreeIndex
     * @param taxMethInfo
     * @param textComparator
     */
    public AAttributePathCellInfo(int column, AAttributePathCache attrMethExtInfoCache, int nCurrentFreeIndex, IConfigMethod taxMethInfo, final Comparator textComparator)
    {
        // Passes no icon and false for editing, so the cell shows only the path; if the path is a
        // String, ATableCellInfo strips its CR/LF characters.
        super(column, AAttributePathCreator.getPath(attrMethExtInfoCache, nCurrentFreeIndex, taxMethInfo), null, false, textComparator);
    }
}
