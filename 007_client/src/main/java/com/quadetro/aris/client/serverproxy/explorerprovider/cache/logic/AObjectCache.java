/*
 * Maps each node id to the single cached object for that node. Adding an object whose id is
 * already present refreshes the existing instance and keeps it, so references held elsewhere stay
 * valid.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.HashMap;

final class AObjectCache {
    private final HashMap<INodeId, AExplorerCacheObject> m_objectsMap = new HashMap<INodeId, AExplorerCacheObject>(1000);
    
    public AExplorerCacheObject get( INodeId id ) {
        return m_objectsMap.get(id);
    }

    public AExplorerCacheObject add( AExplorerCacheObject obj ) {
        // Returns the instance that ends up stored, which callers should use in place of the
        // argument.
        AExplorerCacheObject existing = get(obj.getNodeId());
        if (existing != null) {
          existing.refresh(obj);
          obj = existing;
        }
        m_objectsMap.put(obj.getNodeId(), obj);
        return obj;
    }

    public void remove( AExplorerCacheObject obj ) {
        m_objectsMap.remove(obj.getNodeId());
    }

    public void replace( AExplorerCacheObject obj ) {
        // Removing first means add finds no entry, so it stores the new object itself rather than
        // refreshing the old one.
        remove(obj);
        add(obj);
    }

    public void clearCache() {
      m_objectsMap.clear();
    }
}
