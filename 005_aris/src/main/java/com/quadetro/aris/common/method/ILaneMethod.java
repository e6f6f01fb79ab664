package com.quadetro.aris.common.method;

import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;
import com.quadetro.arismethod.content.schema.LaneTypeTbl;
import com.quadetro.arismethod.content.schema.ModelHeaderTbl;

import java.util.Set;

/**
 * Lane lookups report absence in different ways. getAllowedModelLaneKeys may return null,
 * getModelHeaderTblEntry returns null for unsupported model types, and getAutomaticCxn returns 0.
 * Check each result accordingly.
 */
public interface ILaneMethod
{

  /**
   * @param modelType modeltype number
   * @return true if the model type could be a swimlane model
   */
  boolean isLaneModel(int modelType);

  /**
   * Returns, if available (otherwise NULL) allowed model and lane number keys,
   * either only meant for swimlaning or overall available lane piepool entrys.
   *
   * @param modelType modeltype as int
   * @return an array of allowed model/lane type num keys
   */
  AllowedModelLaneKey[] getAllowedModelLaneKeys(int modelType);

  /**
   * @param modelType  modeltype as int
   * @return an array of allowed model/lane type num keys
   */
  AllowedModelLaneKey[] getAllowedModelLaneKeysUnfiltered(int modelType);

  /**
   * get the entry from LaneTblType
   *
   * @param lanetypenum the number key of the lane type
   * @return the entry for the given key
   */
  LaneTypeTbl getLaneTypeTblEntry(int lanetypenum)
      throws AMethodException;

  /**
   * get the symbols which are allowed in a specific lane
   *
   * @param modelType as int
   * @param LaneType as int
   * @param cAllowedSymbols a set receiving the allowed symbols for this lane
   * @return true if all symbols an allowed for this lane
   * @throws AMethodException
   */
  boolean getAllowedLaneSymbols(int modelType, int LaneType,
                                      Set cAllowedSymbols)
      throws AMethodException;

  /**
   *
   * @param modelType as int
   * @param lanetypenum as int
   * @param symboltypenum as int
   * @return true if the symbol is allowed within the given lane
   */
  boolean isAllowedLaneSymbol(int modelType, int lanetypenum, int symboltypenum);

  /**
   * Returns an array of all possible lane types
   *
   * @return int[] array with all possible lane types
   */
  int[] getAllowedLaneTypeNums();

  /**
   * Returns an array of all possible lane types for the specified model type
   *
   * @param nModelType a model type number
   * @param bSort      if true the returned array will be sorted in ascending order
   * @return int[] array with all possible lane types for the specified model type
   */
  int[] getAllowedLaneTypeNums(int nModelType, boolean bSort);

  /**
   * get the entry from AllowedModelLane Table
   *
   * @param modelType modeltypenum
   * @param lanetypenum the number key of the lane type
   * @return AllowedModelLaneKey the method key object
   */
  AllowedModelLaneKey getAllowedModelLaneKeyEntry(int modelType, int lanetypenum, boolean bLaneAvailAllowed)
  throws AMethodException;

  /**
   * Returns the ModelHeaderTbl entry of the method
   * or null if the model type does not support a swimle
   *
   * @param nModelTypeNum a modeltype number
   * @return ModelHeaderTbl
   * @throws AMethodException
   */
  ModelHeaderTbl getModelHeaderTblEntry(int nModelTypeNum)
  throws AMethodException;

  /**
   * gets information about when model is swimle compatible
   *
   * @param nModelType modeltype
   * @return int 0:not supported; 1: user can turn it on/off; 2:always on
   * @throws AMethodException
   */
  int getLaneModelGenInfo(int nModelType)
  throws AMethodException;

  /**
    * gets the lane type info for the given row
    * @param modelType the modeltype to check
    * @param rowNum the row to check
    * @return the found ALaneTypeInfo-object
    */
  ALaneTypeInfo getLaneTypeNumFromRow(int modelType, int rowNum) throws AMethodException;

  /**
    * gets the lane type info for the given column
    * @param modelType the modeltype to check
    * @param colNum the column to check
    * @return the found ALaneTypeInfo-object
    */
  ALaneTypeInfo getLaneTypeNumFromCol(int modelType, int colNum) throws AMethodException;

  /**
  * gets the implicit symbol type numbers for a symbol within the given lane type
  * @param modelTypeNum
  * @param lanetype
  * @param symboltypenum
  * @return a set with implied symbol type numbers
  */
  Set getImplicitSymbolNums(int modelTypeNum, int lanetype, int symboltypenum);

  /**
   * Returns the automatic connection type between source object and target object if such a connection type exists
   * within a given lane and MTN.
   * Returns 0 if no link connection can be found.
   * @param nSrcModelType source model type
   * @param nTrgModelType target model type
   * @param nSourceSymbolTypeNum source symbol number
   * @param nTargetSymbolTypeNum target symbol number
   * @param SrcObjTypeNum source object number
   * @param TgtObjTypeNum target object number
   * @param nLaneTypeNum the lane number
   * @param nCxnBaseTypeNum connection type
   * @return the connection type num. Returns 0 if no link connection can be found
   */
  int getAutomaticCxn(int nSrcModelType, int nTrgModelType, int nSourceSymbolTypeNum,
      int nTargetSymbolTypeNum, int SrcObjTypeNum, int TgtObjTypeNum,
      int nLaneTypeNum, int nCxnBaseTypeNum) throws AMethodException;

  /**
   * Returns the automatic connection type of a given lane and MTN.
   * Returns 0 if no link connection can be found.
   * @param nFromSrcModelTypeNum source model type
   * @param nTrgModelType target model type
   * @param nSourceSymbolTypeNum source symbol number
   * @param nTargetSymbolTypeNum target symbol number
   * @param nLaneTypeNum the lane number
   * @param nProbiVal priority A(Link)=1; B(Symbol)=2; C(Model)=3
   * @return the connection type num. Returns 0 if no link connection can be found
   */
  int getAutomaticCxn(int nFromSrcModelTypeNum, int nTrgModelType, int nSourceSymbolTypeNum,
      int nTargetSymbolTypeNum, int nLaneTypeNum, int nProbiVal) throws AMethodException;

  /**
   * Returned by getLaneTypeNumFromRow and getLaneTypeNumFromCol. All fields are public and
   * writable, so any holder of a reference can change them.
   */
  public static class ALaneTypeInfo
  {
    /**
     * Defaults to 0, so an unfilled holder carries lane type 0 rather than failing.
     */
    public int m_nLaneTypeNum = 0;
    /**
     * Null by default and a raw Set; check for null before iterating, and cast the elements.
     */
    public Set m_setSymbolsInLane = null;
    /**
     * Defaults to false, so an unfilled holder never claims that every symbol is allowed; read it
     * together with m_setSymbolsInLane.
     */
    public boolean m_bAllSymbols = false;
    public boolean m_bIsHeader = false; // indicates if the corresponding lane is
                                        // only a header.
  }
}
