package com.quadetro.aris.client.serverproxy.configuration.common.container;

import com.quadetro.aris.client.serverproxy.configuration.common.content.AOrderedSymbolContent;

/**
 * Contains the ModelNum as integer and the orderedSymbolNums of the model.
 */
public class AModelSymbolMap extends AIntCloneableCollectionMap
{
    /**
     * Returns the ordered symbols for a key
     * 
     * @param iSymbolNum The key
     * @return ordered symbols for the key
     */
    public ACloneableCollection getSymbolNums(int iSymbolNum)
    {
        // Returns a clone, or an empty collection for an unknown key. Changes to it are not
        // stored.
        return getCollection(iSymbolNum);
    }

    /**
     * Sets the ordered symbols for a key
     * 
     * @param iSymbolNum The key
     * @param orderedSymbolNums ordered symbols for the key
     */
    public void setSymbolNums(int iSymbolNum, ACloneableCollection orderedSymbolNums)
    {
        // Replaces the collection for the key and stores it by reference, without cloning.
        put(iSymbolNum, orderedSymbolNums);
    }

    /**
     * Adds an ordered symbol for a key
     * 
     * @param iSymbolNum The key
     * @param orderedSymbol the ordered symbol to add
     */
    public void addSymbolNum(int iSymbolNum, AOrderedSymbolContent orderedSymbol)
    {
        // Adds to the stored collection in place and creates it on first use. Duplicates are
        // dropped by the set.
        add(iSymbolNum, orderedSymbol);
    }

 }
