/*
 * Caches revision lists per object, grouped by database context, and tags each list with the
 * archive sequence number it was stored for. The per-database maps and the pairs are both held
 * softly, so a whole database section or a single entry may vanish under memory pressure, and
 * lookups then miss. Every instance registers itself in a static list so that clearAllCaches can
 * empty all of them at once.
 */
package com.quadetro.aris.client.serverproxy.versioning.cache;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.versioning.data.interfaces.IRevision;

import java.util.ArrayList;
import java.util.List;

public class AVersioningProxyCache
{
    /**
     * The outer level is keyed by database context and the inner level by object id; the integer
     * of each pair is the highest sequence number for which the list is returned.
     */
    private final ASoftReferenceHash<IDatabaseContext, ASoftReferenceHash <IObjectId, ATypePair<Integer, List<IRevision>>>> m_dbHash;

    /**
     * Filled by the constructor; this code never removes entries from it.
     */
    private static final List<AVersioningProxyCache> CACHE_LIST = new ArrayList<AVersioningProxyCache>();

    public AVersioningProxyCache()
    {
        m_dbHash = new ASoftReferenceHash<IDatabaseContext, ASoftReferenceHash<IObjectId, ATypePair<Integer, List<IRevision>>>>();
        CACHE_LIST.add(this);
    }

    public void addRevisionInfosToCache(int asn, INodeId nodeId, List<IRevision> revRecords)
    {
        if (nodeId == null || revRecords == null)
        {
            return;
        }
        IObjectId objectId = nodeId.getObjectId();
        IDatabaseContext databaseContext = nodeId.getDatabaseContext();
        ASoftReferenceHash<IObjectId, ATypePair<Integer, List<IRevision>>> map = m_dbHash.get(databaseContext);
        // The database section is created lazily; it is stored softly, so it may be gone again on
        // a later call.
        if (map == null)
        {
            map = new ASoftReferenceHash<IObjectId, ATypePair<Integer,List<IRevision>>>();
            m_dbHash.put(databaseContext, map);
        }
        map.put(objectId, new ATypePair<Integer, List<IRevision>>(asn, revRecords));
    }

    public List<IRevision> getRevisionInfosFromCache(INodeId nodeId, int asn)
    {
        if (nodeId == null || asn <= 0)
        {
            return null;
        }
        IObjectId objectId = nodeId.getObjectId();
        IDatabaseContext dbContext = nodeId.getDatabaseContext();
        ASoftReferenceHash<IObjectId, ATypePair<Integer, List<IRevision>>> map = m_dbHash.get(dbContext);
        if (map == null)
        {
            return null;
        }
        
        ATypePair<Integer, List<IRevision>> pair = map.get(objectId);

        if (pair == null)
        {
            return null;
        }
        // A request at or below the stored number is served from the cache. For example, with a
        // stored number of 5, asking for 3 or 5 returns the list, while asking for 7 falls
        // through.
        if (asn <= pair.getFirstPart())
        {
            return pair.getSecondPart();
        }
        //the asn is too big. So any saved data is obsolete.
        List<IRevision> list = null;
        // The entry is replaced by a pair holding the new number and a null list, so later
        // requests up to that number also return null until addRevisionInfosToCache stores fresh
        // data.
        pair = new ATypePair<Integer, List<IRevision>>(asn, list);
        map.put(objectId, pair);
        return null;
    }

    public void clear()
    {
        m_dbHash.clear();
    }
    
    public boolean isInRevisionCache(INodeId model, int asn)
    {
        // Runs a full lookup, so a query with a higher sequence number also invalidates the stored
        // entry as a side effect.
        return null != getRevisionInfosFromCache(model, asn);
    }
    
    public void clear(IDatabaseContext dbContext)
    {
        if (dbContext != null)
        {
            m_dbHash.remove(dbContext);
        }
    }
    
   
    public void reorganize()
    {
        m_dbHash.reorganize();
    }

    public static void clearAllCaches()
    {
        for (AVersioningProxyCache cache : CACHE_LIST)
        {
            cache.clear();
        }
    }

}
