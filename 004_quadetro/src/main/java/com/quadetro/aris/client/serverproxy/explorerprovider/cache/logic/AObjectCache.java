package com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic;

import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.HashMap;

/**
 * This class is a cache for all requested object (= AExplorerCacheObject). <br>
 * There is however no guarantee that the complete cache has really the same items!!!<br>
 * 
 */
final class AObjectCache {

  /**
   * Only an initial capacity; the map is not limited to 1000 entries.
   */
  private final static int m_MAX_ARRAY_CAPACITY = 1000;
  private final HashMap m_objectsMap = new HashMap(m_MAX_ARRAY_CAPACITY);

  /**
   * determines the object that is related to the given <code>nodeId</code>.
   * 
   * @param nodeId is referencing the object
   * @return the found AExplorerCacheObject or null if the object was not found
   */
  public AExplorerCacheObject get(INodeId nodeId) {
    // Returns null for an unknown id.
    return (AExplorerCacheObject)m_objectsMap.get(nodeId);
  }

  /**
   * Method with functionality to add an AExplorerCacheObject to the cache.<br>
   * If the cache has already a corresponding object, that object is refreshed with the new one
   * 
   * @param objectToAdd is the object to be added
   * @return the AExplorerCacheObject that is stored in the cache
   */
  public AExplorerCacheObject add(AExplorerCacheObject objectToAdd) {

    // object from the hash
    AExplorerCacheObject loadedObject = get(objectToAdd.getNodeId());

    // Is there an object?
    if (null != loadedObject) {
      // yes, refresh
      loadedObject.refresh(objectToAdd);

      // The instance already in the map is kept and returned. References held elsewhere stay valid
      // and get the new data through refresh.
      objectToAdd = loadedObject;
    }

    // Entries are keyed by node id; at most one object is stored per id.
    m_objectsMap.put(objectToAdd.getNodeId(), objectToAdd);

    return objectToAdd;
  }

  /**
   * Method with functionality to remove an AExplorerCacheObject from the cache.<br>
   * 
   * @param objectToRemove is the object to be removed
   */
  public void remove(AExplorerCacheObject objectToRemove) {
    // Removal is by node id, so any object with the same id removes the stored entry.
    m_objectsMap.remove(objectToRemove.getNodeId());
  }

  /**
   * Method with functionality to replace the oldObject with the new one given in <code>newObject</code>.<br>
   * Replace means that we make a remove and add.
   * 
   * @param newObject is the object to be added
   */
  public void replace(AExplorerCacheObject newObject) {
    // get rid of the old entry
    remove(newObject);
    // add the new object
    add(newObject);

  }
  
  /**
   * Method with functionality to reset the internal fields of AObjectCache (i.e. clear the cache).<br>
   */
  public void clearCache()
  {
    // Drops all entries. Objects still referenced elsewhere are no longer refreshed by add.
    m_objectsMap.clear();
  }
  
}
