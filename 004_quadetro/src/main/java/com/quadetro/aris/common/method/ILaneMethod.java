package com.quadetro.aris.common.method;

import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;
import com.quadetro.arismethod.content.schema.LaneTypeTbl;
import com.quadetro.arismethod.content.schema.ModelHeaderTbl;

import java.util.Set;

public interface ILaneMethod
{
    /**
     * Tries to translate the row number given to a lane type number within the given model type.
     * The validity of the returned lane type number cannot be guaranteed.
     * 
     * @param modelTypeNum the model type number
     * @param rowNumber the row number to translate
     * @return a structure containing the results of the translation
     * @throws AMethodException if the given model or row number is invalid
     */
    public ALaneTypeInfo getLaneTypeNumFromRow(int modelTypeNum, int rowNumber) throws AMethodException;
    
    /**
     * Tries to translate the column number given to a lane type number within the given model type.
     * The validity of the returned lane type number cannot be guaranteed.
     * 
     * @param modelTypeNum the model type number
     * @param columnNumber the column number to translate
     * @return a structure containing the results of the translation
     * @throws AMethodException if the given model or column number is invalid
     */
    public ALaneTypeInfo getLaneTypeNumFromCol(int modelTypeNum, int columnNumber) throws AMethodException;


    /**
     * Returns if there is an automatically generated connection
     * between the two given symbols. We however
     * require to specify both the symbol type numbers and
     * symbol numbers.
     * 
     * @param symbolTypeNum1 the first symbol type number
     * @param symbolTypeNum2 the second symbol type number
     * @param modelTypeNum the model type number
     * @param laneTypeNum the lane type number
     * @param symbolNum1 the first symbol number
     * @param symbolNum2 the second symbol number
     * @return a positive integer if there is an automatic connection between the two given
     *         symbols (the integer tells the connection type number of this connection) or a negative
     *         integer (see {@link IMethodDefinitions}) otherwise
     * @throws AMethodException if the given model type and/or lane type number is incorrect or if this method
     *                          is called on a model not supporting lanes
     */
    public int getAutomaticCxn(int symbolTypeNum1, int symbolTypeNum2, int modelTypeNum, int laneTypeNum, int symbolNum1, int symbolNum2) throws AMethodException;

    /**
     * Returns if there is an automatically generated connection
     * between the two given symbols, considering their rows and columns.
     * 
     * @param symbolTypeNum1 the first symbol type number
     * @param symbolTypeNum2 the second symbol type number
     * @param modelTypeNum the model type number
     * @param laneTypeNum the lane type number
     * @param row1 the row number of the first symbol
     * @param row2 the row number of the second symbol
     * @param column1 the column number of the first symbol
     * @param column2 the column number of the second symbol
     * @return a positive integer if there is an automatic connection between the two given
     *         symbols (the integer tells the connection type number of this connection) or a negative
     *         integer (see {@link IMethodDefinitions}) otherwise
     * @throws AMethodException if the given model type and/or lane type number is incorrect or if this method
     *                          is called on a model not supporting lanes
     */
    int getAutomaticCxn(int symbolTypeNum1, int symbolTypeNum2, int modelTypeNum, int laneTypeNum,
            int row1, int row2, int column1, int column2) throws AMethodException;

    /**
     * Returns list of implicit symbol numbers for a given model type.
     * <br>
     * Implicit symbols are symbols that cannot be associated to items of that type
     * and should therefore not be considered for lane (sub lane) determination 
     * (e.g. Anchors).
     * 
     * @param nMTN model type number
     * @param nLTN lane type number
     * @param nOTN object type number or TYPELESS_TYPE_NUM for all typeless symbols
     * @return a subset of the elements of symbols in nLTN used for nOTN
     */
    public Set getImplicitSymbolNums(int nMTN, int nLTN, int nOTN);

    /**
     * @param modelTypeNum the model type number
     * @return the lane model generation info of the given model type
     * @throws AMethodException if the given model is not known or does not support lanes at all
     */
    public int getLaneModelGenInfo(int modelTypeNum) throws AMethodException;

    /**
     * @param modelTypeNum the model type number
     * @return an array containing the AllowedModelLaneKey entries for the given model type number
     */
    public AllowedModelLaneKey[] getAllowedModelLaneKeys(int modelTypeNum);
    
    /**
     * @return all possible lane type numbers (in arbitrary order)
     */
    public int[] getAllowedLaneTypeNums();
    
    /**
     * @param modelTypeNum if &gt;= 0 the lane type numbers possible for this model type (else all)
     * @param onlyVisible if only visible lane types should be returned
     * @return all possible lane type numbers (in arbitrary order) fulfilling the flag settings
     */
    public int[] getAllowedLaneTypeNums(int modelTypeNum, boolean onlyVisible);
    
    /**
     * @param modelTypeNum the model type number (&gt; 0)
     * @param laneTypeNum the lane type number (&gt;= 0)
     * @param throwEx if an exception should be thrown if AllowedModelLaneKey is not found
     * @return the matching entry if allowed or exception else
     */
    public AllowedModelLaneKey getAllowedModelLaneKeyEntry(int modelTypeNum, int laneTypeNum, boolean throwEx) throws AMethodException;
    
    /**
     * @param laneTypeNum the lane type number
     * @return the lane type entry
     * @throws AMethodException if the entry wasn't found
     */
    public LaneTypeTbl getLaneTypeTblEntry(int laneTypeNum) throws AMethodException;
    
    /**
     * @param modelTypeNum the model type number
     * @param laneTypeNum the lane type number
     * @param modifiableSymbols if symbols should be visible for invisible lane types (merge view)
     * @return set of allowed symbols for this lane type and model
     *         or true if all symbols are allowed
     * @throws AMethodException if the model is invalid
     */
    public boolean getAllowedLaneSymbols(int modelTypeNum, int laneTypeNum, Set modifiableSymbols) throws AMethodException;

    /**
     * @param modelTypeNum the model type number
     * @param laneTypeNum the lane type number
     * @param symbolNum the symbol number (symbol type num)
     * @return true if this symbol is allowed for this lane
     */
    public boolean isAllowedLaneSymbol(int modelTypeNum, int laneTypeNum, int symbolNum);

    /**
     * @return if the model is a lane model (supporting at least the lanes other/null)
     */
    public boolean isLaneModel(int modelTypeNum);
    
    /**
     * @param nMTN the model type number
     * @return the model header entry of the given model type
     */
    public ModelHeaderTbl getModelHeaderTblEntry(int nMTN) throws AMethodException;
    
    /**
     * Mutable result holder whose fields start as 0, null and false. Read m_setSymbolsInLane only
     * when m_bAllSymbols is false; when it is true the set is undefined and may still be null.
     */
    public static class ALaneTypeInfo {
        /** The lane type number it may be LTN_OTHER (header element or label) */
        public int m_nLaneTypeNum = 0;
        /** The allowed symbols for the current cell lane if m_bAllSymbols is false, else undefined */
        public Set m_setSymbolsInLane = null;
        /** Flag set to true if all symbols are allowed for this lane type */
        public boolean m_bAllSymbols = false;
        /** If the lane type marks a header element */
        public boolean m_bIsHeader = false;
    }
}
