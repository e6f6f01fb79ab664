/*
 * Holds IArisObjects keyed by their OID, so membership is decided by OID rather than by object
 * identity, and adding an object whose OID is already present replaces the stored one.
 */
package com.quadetro.aris.server.bl.logic.web;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

class ArisObjectSet<T extends IArisObject>
{
  private final Map<IOID,T> m_oidMap;
  
  public ArisObjectSet(int initialCapacity)
  {
    m_oidMap = new HashMap<IOID,T>(initialCapacity);
  }
  
  public ArisObjectSet()
  {
    this(10);
  }
  
  public void add(T object) throws AULException
  {
    // An object with an OID already present replaces the earlier entry.
    m_oidMap.put(object.getOID(), object);
  }
  
  public boolean contains(T object) throws AULException
  {
    // True for any stored object with the same OID, even a different instance.
    return m_oidMap.get(object.getOID()) != null;
  }
  
  public Collection<T> values()
  {
    // A live view of the map, so it reflects later adds.
    return m_oidMap.values();
  }

  public boolean isEmpty()
  {
    return m_oidMap.isEmpty();
  }
}
