/*
 * Maps int keys to sets of values and keeps a parallel set of boxed keys, which keySet, clear and
 * toString walk. The add method creates a key's set on first use.
 */
package com.quadetro.aris.server.bl.logic.configuration;

import com.quadetro.utils.container.AIntObjectMap;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

class AIntHashSetMap
{

    private AIntObjectMap m_intHashSetMap;
    private HashSet m_keySet;

    public AIntHashSetMap()
    {
        m_intHashSetMap = new AIntObjectMap();
        m_keySet = new HashSet();
    }
    

    /**
     * A missing key yields a fresh empty set that is not stored, so adding to that set does not
     * change the map.
     */
    public HashSet getHashSet(int i)
    {
        HashSet hashSet = (HashSet)m_intHashSetMap.get(i);
        if(hashSet == null)
            hashSet = new HashSet();
        return hashSet;
    }

    public HashSet getHashSet(Integer integer)
    {
        return getHashSet(integer.intValue());
    }

    /**
     * Replaces any existing set for the key, and the key set ignores a duplicate key.
     */
    public void put(int i, HashSet hashSet)
    {
        m_intHashSetMap.put(i, hashSet);
        m_keySet.add(AIntegerFactory.create(i));
    }

    public void remove(int i)
    {
        m_intHashSetMap.remove(i);
        m_keySet.remove(AIntegerFactory.create(i));
    }

    public void clear()
    {
        Integer pKey;
        // The update clause removes each key from the int map after the body fetches it, which
        // empties the map before the key set is cleared.
        for(Iterator it = m_keySet.iterator(); it.hasNext(); m_intHashSetMap.remove(pKey.intValue()))
            pKey = (Integer)it.next();

        m_keySet.clear();
    }

    public String toString()
    {
        String sOut = "";
        for(Iterator it = m_keySet.iterator(); it.hasNext();)
        {
            Integer nKey = (Integer)it.next();
            sOut = sOut + "[key:" + nKey.toString() + ", value: " + m_intHashSetMap.get(nKey.intValue()).toString() + "]\n";
        }

        return sOut;
    }

    public void add(int nKey, int value)
    {
        add(nKey, AIntegerFactory.create(value));
    }

    /**
     * Example: add(3, 7), then add(3, 7) and add(3, 9), leaves key 3 with {7, 9}.
     */
    public void add(int nKey, Object value)
    {
        HashSet pSet = (HashSet)m_intHashSetMap.get(nKey);
        if(pSet == null)
        {
            pSet = new HashSet();
            put(nKey, pSet);
        }
        pSet.add(value);
    }

    public Collection keySet()
    {
        return m_keySet;
    }
}
