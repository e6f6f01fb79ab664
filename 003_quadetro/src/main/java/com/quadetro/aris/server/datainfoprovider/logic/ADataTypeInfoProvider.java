/*
 * Wraps a type info provider and a UML type factory to answer type questions about connections and
 * connectable definitions; one shared instance is created on the first request and reused. Item
 * kind, type and subtype numbers come either from a raw record, through the factory, or from an
 * IConnectableDef, where only object definitions supply a subtype.
 */
package com.quadetro.aris.server.datainfoprovider.logic;

import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeInfoProvider;
import com.quadetro.aris.server.arisom.aris.IConnectableDef;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.dl.IRecord;

import java.util.HashSet;

public class ADataTypeInfoProvider {

  private ATypeInfoProvider          m_oTypeInfoProvider = new ATypeInfoProvider() ;
  private AUmlTypeFactory            m_oUmlTypeFactory = new AUmlTypeFactory() ;
  private static ADataTypeInfoProvider g_oDataTypeInfoProvider = null ;

  private ADataTypeInfoProvider() {}

  public static ADataTypeInfoProvider getDataTypeInfoProvider() {
    if (g_oDataTypeInfoProvider == null) {
      g_oDataTypeInfoProvider = new ADataTypeInfoProvider() ;
    }
    return g_oDataTypeInfoProvider ;
  }

  public boolean isNestedConnection(int typeNum) {
    return m_oTypeInfoProvider.isNestedConnection(typeNum) ;
  }

  /**
   * The sign gives the direction: -1 means walk from target to source, 1 from source to target, 0
   * not at all.
   */
  public static final int RELEVANCE_NONE     =       0 ;
  public static final int RELEVANCE_INCOMING =      -1 ;
  public static final int RELEVANCE_OUTGOING =       1 ;

  /**
   * Generalization is tested before nesting, so a type that is both yields RELEVANCE_INCOMING; any
   * other type yields RELEVANCE_NONE.
   */
  public int isRelevantRelation(int typeNum) {
      if (m_oTypeInfoProvider.isGeneralizationConnection(typeNum)) {
          // generalization connections are followed in reverse direction
        return RELEVANCE_INCOMING ;
      }

      if (m_oTypeInfoProvider.isNestedConnection(typeNum)) {
        return RELEVANCE_OUTGOING ;
      }

      return RELEVANCE_NONE ;
  }

  public boolean getTypeInformations(IRecord connRecord, HashSet returnPositions, HashSet returnAttrDefs) {
      return m_oTypeInfoProvider.getTypeInformations(
        m_oUmlTypeFactory.getItemKindNumFromRecord(connRecord),
        m_oUmlTypeFactory.getTypeNumFromRecord(connRecord),
        m_oUmlTypeFactory.getSubTypeFromRecord(connRecord),
        returnPositions,
        returnAttrDefs
      ) ;
  }
  
  /**
   * Asks the same query as getTypeInformations, but reads kind, type and subtype from the
   * definition instead of a record.
   */
  public boolean getTypeInformationsNew(IConnectableDef connDef, HashSet returnPositions, HashSet returnAttrDefs) {
      return m_oTypeInfoProvider.getTypeInformations(
    		  connDef.getItemKind(),
    		  connDef.getTypeNum(),
    		  getSubtypeNum(connDef),
              returnPositions,
              returnAttrDefs
          ) ;
  }

  public boolean getTypeInformationsForCopy(IConnectableDef connDef, HashSet returnPositions, HashSet returnAttrDefs) {
      return m_oTypeInfoProvider.getTypeInformationsForCopy(
    		  connDef.getItemKind(),
    		  connDef.getTypeNum(),
    		  getSubtypeNum(connDef),
            returnPositions,
            returnAttrDefs
          ) ;
  }

  public boolean isNestingRelevant(IConnectableDef connDef) {
	  return m_oTypeInfoProvider.isNestingRelevant(
			  connDef.getItemKind(), 
			  connDef.getTypeNum(),
			  getSubtypeNum(connDef));  
  }
  
  /**
   * Any definition that is not an object definition gets subtype 0.
   */
  private int getSubtypeNum(IConnectableDef connDef) {
	  return (connDef instanceof IObjDef) ? ((IObjDef)connDef).getSubTypeNum() : 0;
  }
}
