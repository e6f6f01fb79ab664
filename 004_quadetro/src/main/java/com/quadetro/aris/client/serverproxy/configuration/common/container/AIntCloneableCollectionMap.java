package com.quadetro.aris.client.serverproxy.configuration.common.container;

import com.quadetro.aris.client.serverproxy.configuration.common.content.ACloneable;

/**
 * Contains and int and a CloneableCollection. In the collection are ACloneable object.
 */
public abstract class AIntCloneableCollectionMap extends AIntCloneableObjectMap
{
    /**
     * Returns a clone of the collection for a key, or an empty collection if none exists.
     * 
     * @param iKey The key
     * @return clone of the collection for the key
     */
    public ACloneableCollection getCollection(int iKey)
    {
        // Returns a clone. A missing key gives a fresh empty collection that is not stored, so the
        // key stays absent.
        ACloneableCollection collection = ((ACloneableCollection)get(iKey));
        if(null == collection)
            collection = new ACloneableCollection();
        // Changes made by the caller to the returned collection never reach the map.
        return(ACloneableCollection)collection.clone();
    }

    /**
     * Sets the collection for a key
     * 
     * @param iKey The key
     * @param collection Collection for the key
     */
    public void put(int iKey, ACloneableCollection collection)
    {
        set(iKey, collection);
    }

    /**
     * Adds an element to the collection of a key
     * 
     * @param iKey The key
     * @param object Element to add
     */
    protected void add(int iKey, ACloneable object)
    {
        // Works on the stored collection in place. On the first add it creates the collection and
        // registers the key through set.
        ACloneableCollection collection = ((ACloneableCollection)get(iKey));
        if(collection == null)
        {
            collection = new ACloneableCollection();
            set(iKey, collection);
        }
        collection.add(object);
    }
    
}
