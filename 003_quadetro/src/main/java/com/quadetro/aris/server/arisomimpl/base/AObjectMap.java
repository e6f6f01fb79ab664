/*
 * Caches loaded objects by ID through soft references, so the garbage collector may drop any entry
 * the rest of the program no longer holds. Every add, get and getAll call counts toward a periodic
 * sweep that deletes entries whose referents are gone. The map has no locking of its own; ASession
 * reaches it only from synchronized methods.
 */
package com.quadetro.aris.server.arisomimpl.base;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.base.IArisObject;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 *         Behaelt die geladenen ArisObjects ueber SoftReferences, nach
 *         ihrer OID.
 */
public final class AObjectMap {

    private Map<IOID, SoftReference<IArisObject>> m_LoadedObjects;

    private int m_HouseKeepingCnt = 0;

    private static final int HOUSE_KEEPING_CNT_LIMIT = 10000;

    public AObjectMap() {
        m_LoadedObjects = new HashMap<IOID, SoftReference<IArisObject>>();
    }

    public void add(IArisObject arisObject) {
        houseKeep();

        SoftReference<IArisObject> srOld = m_LoadedObjects.get(arisObject
                .getID());
        // A live entry is kept. If a second object with the same ID is added while the first is
        // still reachable, the first stays and the second is not stored.
        if (srOld != null && srOld.get() != null) {
            // no need to change the map
            return;
        }

        SoftReference<IArisObject> srNew = new SoftReference<IArisObject>(
                arisObject);
        m_LoadedObjects.put(arisObject.getID(), srNew);
    }

    /**
     * remove the SoftRefs which are already cleared
     */
    private void houseKeep() {
        m_HouseKeepingCnt++;
        // The counter rises on each call and the sweep runs once it exceeds the limit, that is on
        // the 10001st call, after which counting restarts at zero.
        if (m_HouseKeepingCnt > HOUSE_KEEPING_CNT_LIMIT) {
            clearSoftRefs();
            m_HouseKeepingCnt = 0;
        }
    }

    public IArisObject get(IOID id) {
        houseKeep();
        SoftReference<IArisObject> r = m_LoadedObjects.get(id);
        if (r != null) {
            IArisObject o = r.get();
            // A cleared reference means the object was collected: its entry is removed, a full
            // sweep follows, and null is returned.
            if (o == null) {
                // clean up the map!
                m_LoadedObjects.remove(id);
                clearSoftRefs();
            }

            return o;
        }

        return null;
    }

    /**
     * Removes all entries whose SoftRefs are already cleared
     */
    private void clearSoftRefs() {
        // collect the keys first because the map must not be modified while iterating over it
        
        Set<IOID> clearedSRObjects = new HashSet<IOID>();
        for (Map.Entry<IOID, SoftReference<IArisObject>> objEntry : 
            m_LoadedObjects.entrySet()) {
            
            SoftReference<IArisObject> srObj = objEntry.getValue();
            if (srObj.get() == null) {
                clearedSRObjects.add(objEntry.getKey());
            }
        }
        for (IOID oid : clearedSRObjects) {
            m_LoadedObjects.remove(oid);
        }
    }

    public IArisObject[] getAll() {
        houseKeep();
        
        // A set is used so that an object stored under several IDs appears only once; the order of
        // the array is not defined.
        Set<IArisObject> s = new HashSet<IArisObject>(m_LoadedObjects.size());
        for (SoftReference<IArisObject> srObj : m_LoadedObjects.values()) {
            IArisObject obj = srObj.get();
            if (obj != null) {
                s.add(obj);
            }
        }
        IArisObject[] objs = s.toArray(new IArisObject[s.size()]);
        return objs;
    }

    public void clear() {
        m_LoadedObjects.clear();
        m_LoadedObjects = new HashMap<IOID, SoftReference<IArisObject>>();
    }
}
