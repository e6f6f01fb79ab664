/*
 * Groups attribute definitions under a key made of an object's OID and a number, with each key
 * holding a set. insert adds to an existing set in place or stores a new one. get finds a key by
 * scanning all keys and comparing both parts, while contains and remove look the key up by hash.
 * getKeys(oid) collects every key for one OID.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.util;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.aris.IAttrDef;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class AAttrDefObjectATN2AttrDefsMap
{
    private Map<AADO_ATNPair, Set<IAttrDef>> m_AttrDefObjectAttrTypeNum2AttrDefsMap = null;

    public AAttrDefObjectATN2AttrDefsMap()
    {
        m_AttrDefObjectAttrTypeNum2AttrDefsMap = new HashMap<AADO_ATNPair, Set<IAttrDef>>();
    }

    private void put(IOID lc_OID, int i, Set<IAttrDef> lmIAttrDefs)
    {
        m_AttrDefObjectAttrTypeNum2AttrDefsMap.put(new AADO_ATNPair(lc_OID, i), lmIAttrDefs);
    }

    /**
     * insert(o, 5, a) followed by insert(o, 5, b) leaves one key holding the set {a, b}: the
     * second call gets the stored set back from get and adds to it directly.
     */
    public void insert(IOID lc_AttrDefObjectOID, int an, IAttrDef lic_IAttrDef)
    {
        Set<IAttrDef> lmAttrDefs = get(lc_AttrDefObjectOID, an);

        if (lmAttrDefs.size() != 0)
        {
            lmAttrDefs.add(lic_IAttrDef);
        }
        else
        {
            // On a miss, get returns a detached empty set, so a new set must be stored with put; a
            // stored but empty set is replaced the same way.
            lmAttrDefs = new HashSet<IAttrDef>();
            lmAttrDefs.add(lic_IAttrDef);
            put(lc_AttrDefObjectOID, an, lmAttrDefs);
        }
    }

    /**
     * Takes time linear in the number of keys; the result is the live stored set, so changing it
     * changes the map.
     */
    public Set<IAttrDef> get(IOID lc_AttrDefObjectOID, int an)
    {
        Iterator<AADO_ATNPair> lc_Itr = m_AttrDefObjectAttrTypeNum2AttrDefsMap.keySet().iterator();
        for (; lc_Itr.hasNext();)
        {
            AADO_ATNPair licp_Pair = lc_Itr.next();
            if (licp_Pair.first().equals(lc_AttrDefObjectOID))
            {
                if (licp_Pair.second() == an)
                {
                    return m_AttrDefObjectAttrTypeNum2AttrDefsMap.get(licp_Pair);
                }
            }
        }

        return new HashSet<IAttrDef>();
    }

    public boolean contains(IOID lc_AttrDefObjectOID, int an)
    {
        AADO_ATNPair lc_Pair = new AADO_ATNPair(lc_AttrDefObjectOID, an);

        return m_AttrDefObjectAttrTypeNum2AttrDefsMap.containsKey(lc_Pair);
    }

    public boolean remove(IOID lc_AttrDefObjectOID, int an)
    {
        AADO_ATNPair lc_Pair = new AADO_ATNPair(lc_AttrDefObjectOID, an);

        return m_AttrDefObjectAttrTypeNum2AttrDefsMap.remove(lc_Pair) != null;
    }

    /**
     * Counts keys, not attribute definitions.
     */
    public int size()
    {
        return m_AttrDefObjectAttrTypeNum2AttrDefsMap.size();
    }

    private Set<AADO_ATNPair> getKeys()
    {
        return m_AttrDefObjectAttrTypeNum2AttrDefsMap.keySet();
    }

    public Set<AADO_ATNPair> getKeys(IOID oid)
    {
        Iterator<AADO_ATNPair> itr = getKeys().iterator();
        Set<AADO_ATNPair> ret = new HashSet<AADO_ATNPair>();
        while (itr.hasNext())
        {
            AADO_ATNPair pair = itr.next();
            if (pair.first().equals(oid))
            {
                ret.add(pair);
            }
        }

        return ret;
    }

    public void clear()
    {
        m_AttrDefObjectAttrTypeNum2AttrDefsMap.clear();
    }
}
