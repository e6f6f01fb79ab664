package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisModelInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlId;

/**
 * Rahmenklasse, die ein verlinktes Modell über seine Modellbeschreibung repräsentiert.
 */
public final class UmlArisLinkedModelBase implements UmlId, IHasArisModelInfo
{
  /**
   * Identity rests only on the model OID held by this info.
   */
  private final IArisModelInfo m_arisAssignment;

  public UmlArisLinkedModelBase(IArisModelInfo arisAssignment)
  {
    ADebug.Assert(arisAssignment != null, "Parameter darf nicht null sein!");

    m_arisAssignment = arisAssignment;
  }

  /**
   * @see com.quadetro.aris.common.uml.metamodel.foundation.core.UmlId#getOID()
   */
  public IOID getOID()
  {
    return m_arisAssignment.getModelIOID();
  }

  /**
   * @see com.quadetro.aris.common.uml.metamodel.foundation.core.UmlId#getGUID()
   */
  public IGUID getGUID()
  {
    // Linked models carry no GUID; only the OID identifies them.
    return null;
  }

  public final String getIdString()
  {
    // This requires a model OID. Unlike ArisElementBase.getIdString, a null OID is not turned into
    // an empty string.
    return m_arisAssignment.getModelIOID().toString();
  }

  /**
   * Liefert stets eine leere UUID-Darstellung.
   * @see com.quadetro.aris.common.uml.metamodel.foundation.core.UmlId#getUuidString()
   */
  public final String getUuidString()
  {
    return "";
  }

  /**
   * Liefert das Objekt, welches das verbunden Model repräsentiert
   *
   * @return Die Modellbeschreibung
   */
  public final IArisModelInfo getArisModelInfo()
  {
    return m_arisAssignment;
  }

  /**
   * Zwei Referenzen werden als gleich interpretiert, wenn sie auf dasselbe ARIS-Model zeigen (gleiche OIDs)
   */
  public final boolean equals(Object otherObject)
  {
    // This also rejects null. Two wrappers with different info objects are equal when their model
    // OIDs are equal.
    if ((otherObject instanceof UmlArisLinkedModelBase) == false)
    {
      return false;
    }

    IOID thisOid = m_arisAssignment.getModelIOID();
    IOID otherOid = ((UmlArisLinkedModelBase)otherObject).getArisModelInfo().getModelIOID();
    return thisOid.equals(otherOid);
  }

  public int hashCode()
  {
    // Uses the same OID as equals, so equal links hash alike.
    return m_arisAssignment.getModelIOID().hashCode();
  }

}
