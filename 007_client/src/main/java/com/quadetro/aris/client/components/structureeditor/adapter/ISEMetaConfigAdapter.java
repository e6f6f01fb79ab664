/*
 * Answers meta-configuration questions for the structure editor. It says which column describes a
 * parent or child for a given object, connection and object triple, and which symbols may stand in
 * the first column or in the structure. It also says which connection types and type combinations
 * are allowed, and whether a symbol can be a root or an object an end point. Symbols, types and
 * connections are passed either as meta info objects or as raw int numbers.
 */
package com.quadetro.aris.client.components.structureeditor.adapter;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnBaseItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEConnectionMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;

import java.util.List;

public abstract interface ISEMetaConfigAdapter
{
  public abstract ISEColumnMetaInfo getParentColumnMetaInfo(ISEObjectMetaInfo objectInfo1, ISEConnectionMetaInfo connectionInfo, ISEObjectMetaInfo objectInfo2, int value);
  
  public abstract ISEColumnMetaInfo getChildColumnMetaInfo(ISEObjectMetaInfo objectInfo1, ISEConnectionMetaInfo connectionInfo, ISEObjectMetaInfo objectInfo2, int value);

  public abstract boolean isAllowedConnectionTypeInStructure(int cxnType);
  
  public abstract boolean isAllowedCombinationInStructure(int value1, int value2);
  
  public abstract boolean isAllowedCombinationInStructure(int value1, int value2, int value3, int value4, int value5);
  
  public abstract List<ISEColumnItemMetaInfo> getAllSatelliteColumnItemMetaInfos();
  
  public abstract int[] getAllowedSymbolsForFirstColumn();

  /**
   * Checks one symbol number, while getAllowedSymbolsForFirstColumn returns the full array of
   * allowed numbers.
   */
  public abstract boolean isAllowedSymbolForFirstColumn(int symbolNum);
  
  public abstract List<ISEColumnBaseItemMetaInfo> getColumnItemMetaInfosForFirstColumn();
  
  public abstract int[] getAllowedSymbolsInStructure();

  /**
   * Despite the is-prefix the result is an int rather than a boolean, so callers compare it to
   * values the implementation defines.
   */
  public abstract int isConnectionFromChildToParent(int value1, int value2, int value3, int value4, int value5);
  
  public abstract List<Integer> getAllowedAttributes(int type);
  
  public abstract boolean canBeRoot(int symbolNum);
  
  public abstract boolean canAddAnotherChildOfSameType(ISEObjectMetaInfo objectInfo1, ISEObjectMetaInfo objectInfo2, ISEConnectionMetaInfo connectionInfo);
  
  public abstract boolean canBeEndPoint(ISEObjectMetaInfo objectInfo1, ISEObjectMetaInfo objectInfo2, ISEConnectionMetaInfo connectionInfo);
  
  public abstract boolean needToIdentifyConnectors();

  public abstract ISEColumnMetaInfo getFirstColumnMetaInfo();
}
