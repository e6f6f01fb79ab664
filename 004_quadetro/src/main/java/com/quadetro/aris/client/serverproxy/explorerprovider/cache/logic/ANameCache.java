package com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

import java.util.HashMap;

/**
 * This class presents a cache for ANameWrapper objects that are referenced by node ids.<br>
 * It is used to support the fast lookup for specific names.<br>
 * 
 */
final class ANameCache {

  /**
   * Maps node ids to name wrappers. Missing ids get their own default-name wrapper on first
   * lookup.
   */
  private HashMap<INodeId, ANameWrapper> m_NameHash = null;
  private static final int NAME_HASH_SIZE = 1000;
  private ANameWrapper m_DefaultName = null;
  private String m_sDefaultNameString = null;

  /**
   * Creates a new ANameCache object for caching ANameWrapper objects that are referenced by node
   * ids.
   * 
   */
  public ANameCache(String defaultName, IDatabaseContext dbContext) {
    // 1000 is only the initial capacity; the map grows past it as needed.
    m_NameHash = new HashMap<INodeId, ANameWrapper>(NAME_HASH_SIZE);
    m_DefaultName = new ANameWrapper(defaultName, null, dbContext);
    m_sDefaultNameString = defaultName;
  }

  /**
   * Method with functionality to add a name to the name cache (name is represented by the ANameWrapper
   * class).<br>
   * The name string is given to the addToNameHash method which fits it into a ANameWrapper which is
   * assigned to the given nodeid.<br>
   * If the nodeid has already a name assigned in the name cache then this cache entry is updated,
   * otherwise it will be added.
   * 
   * @param nodeId is referencing the name
   * @param sName is the string representation of the name
   * @param idLang is the nodeid of the language of <code>sName</code>
   * @return the namewrapper that is added to the cache
   * 
   */
  public ANameWrapper addToNameHash(INodeId nodeId, String sName, INodeId idLang, IDatabaseContext dbContext) {
    // An existing wrapper is updated in place, so anyone holding the returned reference sees the
    // new name. The put below then only re-stores the same instance.
    ANameWrapper name = m_NameHash.get(nodeId);
    if (name == null) {
      name = new ANameWrapper(sName, idLang, dbContext);
    }
    else {
      name.setName(sName, idLang);
    }

    m_NameHash.put(nodeId, name);
    return name;
  }

  /**
   * Method with functionality to remove a name for the given <code>nodeid</code> from the nameNodeHash
   * i.e. removes the complete cache entry for this nodeid.
   * 
   * @param nodeId is referencing the name of the namecache that should be removed
   * 
   */
  public void removeFromNameHash(INodeId nodeId) {
    m_NameHash.remove(nodeId);
  }

  /**
   * Method with functionality to determine the name from the namecache that is assigned to the given
   * nodeid.
   * 
   * @param nodeId is referencing the name
   * @return the ANameWrapper that is found in the hash or the default name-wrapper if there is no name
   */
  public ANameWrapper getNameFromNameHash(INodeId nodeId, IDatabaseContext dbContext) {
    ANameWrapper name = m_NameHash.get(nodeId);
    if (name == null) {
      // A miss builds a separate default wrapper for each id and stores it. Later lookups return
      // that same instance, and addToNameHash updates it instead of replacing it. Sharing one
      // wrapper would let setName on one id rename all the others.
      m_DefaultName = new ANameWrapper(m_sDefaultNameString, null, dbContext);
      name = m_DefaultName;
      m_NameHash.put(nodeId, name);
    }

    return name;
  }

  /**
   * Method with functionality to reset the internal fields of ANameCache (i.e. clear the cache).<br>
   */
  public void clearCache() {
    if (m_NameHash == null) {
      return;
    }

    m_NameHash.clear();
  }
}
