package com.quadetro.aris.client.serverproxy.configuration.common.container;

import com.quadetro.aris.client.serverproxy.configuration.common.content.AOrderedCxnOccContent;

/**
 * Contains the ModelNum as integer and the orderedCxnOccs of the model.
 */
public class AModelCxnOccMap extends AIntCloneableCollectionMap
{
    /**
     * Returns the ordered cxnoccs for a key
     * 
     * @param iCxnOccNum The key
     * @return orderedCxnOccs for the key
     */
    public ACloneableCollection getCxnOccMap(int iCxnOccNum)
    {
        // Returns a clone, or an empty collection for an unknown key. Changes to it are not
        // stored.
        return getCollection(iCxnOccNum);
    }

    /**
     * Sets the ordered cxnoccs for a key
     * 
     * @param iCxnOccNum The key
     * @param orderedCxnOccNums ordered cxnoccs for the key
     */
    public void setCxnOccMap(int iCxnOccNum, ACloneableCollection orderedCxnOccNums)
    {
        // Replaces the collection for the key and stores it by reference, without cloning.
        put(iCxnOccNum, orderedCxnOccNums);
    }

    /**
     * Adds an ordered cxnocc for a key
     * 
     * @param iCxnOccNum The key
     * @param cxnOcc the ordered cxnocc to add
     */
    public void addCxnOcc(int iCxnOccNum, AOrderedCxnOccContent cxnOcc)
    {
        // Adds to the stored collection in place and creates it on first use. Duplicates are
        // dropped by the set.
        add(iCxnOccNum, cxnOcc);
    }

 }
