/*
 * Describes one allowed link in a structure: a source object type, a target object type, the
 * connection base type between them, and whether that connection builds the structure. Instances
 * are built only inside this package and are compared by value. Lists of combinations can
 * therefore be deduplicated with contains and matched against each other in conflict checks.
 */
package com.quadetro.aris.client.components.structureeditor.adapter.configuration;

import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;

public class ASECombination
{
  private final ASEObjectType m_source;
  private final ASEObjectType m_target;
  private final CxnBaseTypeTbl m_cxnType;
  private final boolean m_structureBuildingConnection;
  
  ASECombination(ASEObjectType source, ASEObjectType target, CxnBaseTypeTbl cxnType, boolean structureBuildingConnection)
  {
    m_source = source;
    m_target = target;
    m_cxnType = cxnType;
    m_structureBuildingConnection = structureBuildingConnection;
  }
  
  public ASEObjectType getSource()
  {
    return m_source;
  }
  
  public ASEObjectType getTarget()
  {
    return m_target;
  }
  
  public SymbolTbl getSourceSymbol() {
    return m_source.getSymbolType();
  }
  
  public ObjTypeTbl getSourceType() {
    return m_source.getObjectType();
  }
  
  public SymbolTbl getTargetSymbol() {
    return m_target.getSymbolType();
  }
  
  public ObjTypeTbl getTargetType() {
    return m_target.getObjectType();
  }
  
  public CxnBaseTypeTbl getConnectionType()
  {
    return m_cxnType;
  }
  

  /**
   * Connection types count as equal when their CxnBaseTypeNum values match, even if they are
   * different table objects. Endpoints are compared through ASEObjectType.equals, which checks
   * type and symbol numbers.
   */
  @Override
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    
    ASECombination that = (ASECombination)o;
    if (m_structureBuildingConnection != that.m_structureBuildingConnection) return false;
    if (m_cxnType != null ? (that.m_cxnType == null || m_cxnType.CxnBaseTypeNum != that.m_cxnType.CxnBaseTypeNum) : that.m_cxnType != null) return false;
    if (m_source != null ? !m_source.equals(that.m_source) : that.m_source != null) return false;
    if (m_target != null ? !m_target.equals(that.m_target) : that.m_target != null) return false;
    return true;
    
  }
  

  /**
   * Uses the same four parts as equals, taking the connection type by its number, so equal
   * combinations hash alike.
   */
  @Override
  public int hashCode()
  {
    int result = m_source != null ? m_source.hashCode() : 0;
    result = 31 * result + (m_target != null ? m_target.hashCode() : 0);
    result = 31 * result + (m_cxnType != null ? m_cxnType.CxnBaseTypeNum : 0);
    result = 31 * result + (m_structureBuildingConnection ? 1 : 0);
    return result;
  }
  
  /**
   * Always returns false, whatever combination is given; ASEConflictHelper holds the
   * column-specific conflict checks.
   */
  @Deprecated
  public boolean isInConflict(ASECombination combination)
  {
    return false;
  }
  
  public boolean isStructureBuildingConnection() {
    return m_structureBuildingConnection;
  }
  
  /**
   * True only when both endpoint types were marked structure-building, which is separate from the
   * connection's own flag.
   */
  public boolean areSourceAndTargetStructureBuildingSymbols() {
    return (m_source.isStructureBuildingObject()) && (m_target.isStructureBuildingObject());
  }
}
