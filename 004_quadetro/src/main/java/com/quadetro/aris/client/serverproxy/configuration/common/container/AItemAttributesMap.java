package com.quadetro.aris.client.serverproxy.configuration.common.container;

import com.quadetro.aris.client.serverproxy.configuration.common.content.AAttributeContent;

/**
 * Contains the ItemNum as integer and the attributes of the item.
 */
public class AItemAttributesMap extends AIntCloneableCollectionMap
{
    /**
     * Returns the attributes for a AItemNum
     * 
     * @param iItemNum The ItemNum
     * @return Attributes for the AItem
     */
    public ACloneableCollection getAttributes(int iItemNum)
    {
        // Returns a clone, or an empty collection when the item has none. Changes to it are not
        // stored.
        return getCollection(iItemNum);
    }

    /**
     * Sets the attributes for a AItemNum
     * 
     * @param iItemNum The ItemNum
     * @param attributes Attributes for the AItem
     */
    public void setAttributes(int iItemNum, ACloneableCollection attributes)
    {
        // Replaces the item's collection and stores it by reference, without cloning.
        put(iItemNum, attributes);
    }

    /**
     * Adds an attribute of a AItemNum
     * 
     * @param iItemNum The ItemNum
     * @param attribute Attribute of the AItem
     */
    public void addAttribute(int iItemNum, AAttributeContent attribute)
    {
        // Adds to the stored collection in place, creating it on the first attribute.
        add(iItemNum, attribute);
    }

}
