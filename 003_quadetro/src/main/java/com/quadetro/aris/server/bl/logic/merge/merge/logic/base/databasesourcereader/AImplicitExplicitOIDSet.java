/*
 * Holds group OIDs in two hash sets, one for explicitly and one for implicitly read groups, so the
 * working set can report them separately. Each setter replaces one part and resets the other to
 * empty, so after a set call only one part holds OIDs; remove and isEmpty look at both parts.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.base.databasesourcereader;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.Collection;
import java.util.HashSet;

/**
 * Class for groups
 */
final class AImplicitExplicitOIDSet
{
  private Collection<IOID> m_explicitOIDs;

  private Collection<IOID> m_implicitOIDs;

  AImplicitExplicitOIDSet()
  {
    m_explicitOIDs = new HashSet<IOID>();
    m_implicitOIDs = new HashSet<IOID>();
  }

  void addExplicitOID(IOID oid)
  {
    m_explicitOIDs.add(oid);
  }

  void addImplicitOID(IOID oid)
  {
    m_implicitOIDs.add(oid);
  }

  Collection<IOID> getExplicitOIDs()
  {
    // Returns the set itself, not a copy; the working set wraps it read-only.
    return m_explicitOIDs;
  }

  Collection<IOID> getImplicitOIDs()
  {
    return m_implicitOIDs;
  }

  void setExplicitOIDs(Collection<IOID> explicitOIDs)
  {
    m_explicitOIDs = normalizeHashSet(explicitOIDs);
    m_implicitOIDs = new HashSet<IOID>();
  }

  void setImplicitOIDs(Collection<IOID> implicitOIDs)
  {
    m_implicitOIDs = normalizeHashSet(implicitOIDs);
    m_explicitOIDs = new HashSet<IOID>();
  }

  void remove(IOID oid)
  {
    m_explicitOIDs.remove(oid);
    m_implicitOIDs.remove(oid);
  }

  boolean isEmpty()
  {
    return m_explicitOIDs.isEmpty() && m_implicitOIDs.isEmpty();
  }

  private Collection<IOID> normalizeHashSet(Collection<IOID> set)
  {
    // A null argument becomes a new empty set, so the getters never return null after a setter
    // call.
    return (set != null) ? set : new HashSet<IOID>();
  }
}
