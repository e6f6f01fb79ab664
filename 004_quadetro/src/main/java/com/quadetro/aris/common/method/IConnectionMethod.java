package com.quadetro.aris.common.method;

import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTbl;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTextPosTbl;
import com.quadetro.arismethod.content.schema.CxnStyleTbl;
import com.quadetro.arismethod.content.schema.CxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.CxnTypeTbl;
import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;

import java.util.List;
import java.util.Set;

public interface IConnectionMethod
{

    /**
     * Result entry holding source symbol, destination symbol and model type numbers.
     */
    public static final class ResultStruct
    {
        /**
         * ResultStruct defines no equals or hashCode, so a HashSet of them keeps two entries with
         * equal fields as separate elements. Unset fields stay 0. This field holds the source
         * symbol number.
         */
        public int m_nSSN;

        /**
         * Destination symbol number of this allowed connection entry.
         */
        public int m_nDSN;

        /**
         * Model type number this source and destination pair applies to.
         */
        public int m_nMTN;

    }

    /**
     * Raw Set, unlike getModelsWithPlacableLinkConnections, which declares Set<Integer>.
     */
    public abstract Set getAllowedCxnBaseTypeNums();
    
    /**
     * @param nSourceTypeNum
     * @param nTargetTypeNum
     * @param nMTN
     * @return HashSet<Cxt>
     */
    public abstract Set getAllowedCxns(int nSourceTypeNum, int nTargetTypeNum, int nMTN);

    /**
     * @param nSourceTypeNum
     * @param nTargetTypeNum
     * @return HashSet<Cxt>
     */
    public abstract Set getAllowedCxns(int nSourceTypeNum, int nTargetTypeNum);

    public Set getAllowedCxns4MatrixModeler(int nMTN, int nSourceSN, int nTargetSN);

    /**
     * @param nSourceTypeNum
     * @param nTargetTypeNum
     * @param nMTN
     * @param nCxnBaseTypeNum
     * @return HashSet<Cxt>
     */
    public abstract Set getAllowedCxns(int nSourceTypeNum, int nTargetTypeNum, int nMTN, int nCxnBaseTypeNum);

    /**
     * returns a set of all valid CxnBaseTypeNums which exists between source and target.
     * 
     * @param nSourceTypeNum
     * @param nTargetTypeNum
     * @param nCxnBaseTypeNum
     * @param nMTN
     * @return HashSet<Cxt>
     */
    public abstract Set getValidCxnBaseTypeNums(int nSourceTypeNum, int nTargetTypeNum, int nCxnBaseTypeNum, int nMTN);

    /**
     * @param nSourceTypeNum
     * @param nTargetTypeNum
     * @param nMTN
     * @param nCxnBaseTypeNum
     * @param nCxnTypeNum
     * @return HashSet<Cxt>
     */
    public abstract Set getAllowedCxns(int nSourceTypeNum, int nTargetTypeNum, int nMTN, int nCxnBaseTypeNum,
            int nCxnTypeNum);

    /**
     * @param nCxn
     * @param nMTN
     * @param nSourceKONA
     * @return HashSet<Kono>
     */
    public abstract Set getAllowedCxnSources(int nCxn, int nMTN, int nSourceKONA);

    /**
     * @param nSourceTypeNum
     * @param nTargetTypeNum
     * @param nMTN
     * @param nCxnType
     * @return ARIS-Method-defined value of CXSId
     */
    public abstract int getAllowedCxnStyle(int nSourceTypeNum, int nTargetTypeNum, int nMTN, int nCxnType);

    /**
     * @param nCxn
     * @param nMTN
     * @param nTargetKONA
     * @return HashSet<Kono>
     */
    public abstract Set getAllowedCxnTargets(int nCxn, int nMTN, int nTargetKONA);

    /**
     * @param nTypeNum
     * @param nMTN
     * @return HashSet<Kono> in case of KONA or
     *         HashSet<CxnTypeNum> in case of CXT
     */
    public abstract Set getAllowedSourcesAndTargets(int nTypeNum, int nMTN);

    /**
     * @return Set<CxnTypeNum>
     */
    public abstract Set getAllowedCxnTypeNums();

    /**
     * @param nOTN1
     * @param nOTN2
     * @param nMTN
     * @param nCxnNum
     * @return ArrayList<CxnTypeNum>
     */
    public abstract List getAllowedLinkCxn(int nOTN1, int nOTN2, int nMTN, int nCxnNum);

    /**
     * @param nCxnTypeNum
     */
    public abstract Set getAllowedModelsToCxn(int nCxnTypeNum);

    /**
     * @param nBTN
     */
    public abstract CxnBaseTypeTbl getCxnBaseTypeTblEntry(int nBTN) throws AMethodException;
    
    /**
     * @param nCxnType
     * @return set with all default placed cxn attributes
     */
    public Set getDefaultPlacedCxnAttributes(int nCxnType);
    
    /**
     * @param nBTN
     * @param nTPN
     */
    public abstract CxnBaseTypeTextPosTbl getCxnBaseTypeTextPosTblEntry(int nBTN, int nTPN) throws AMethodException;

    /**
     * @param nSTN
     */
    public abstract CxnStyleTbl getCxnStyleTblEntry(int nSTN) throws AMethodException;

    /**
     * @param nCxnType
     */
    public abstract CxnTypeSymbolTbl getCxnTypeSymbolTblEntry(int nCxnType) throws AMethodException;

    /**
     * Picks one entry by three numbers at once. The one-argument overload below takes nCxt alone,
     * and the five-argument one also needs a model type number.
     */
    public abstract CxnTypeTbl getCxnTypeTblEntry(int nCxntypeNum, int nCxnNum, int nBTN) throws AMethodException;

    /**
     * @param nCxt
     * @return Cxn
     */
    public abstract CxnTypeTbl getCxnTypeTblEntry(int nCxt) throws AMethodException;

    /**
     * @param nMTN
     * @param nCxt
     * @param nCxnSym
     * @param nCxnStyle
     * @param nSNUID
     * @return Cxn
     */
    public abstract CxnTypeTbl getCxnTypeTblEntry(int nMTN, int nCxt, int nCxnSym, int nCxnStyle, int nSNUID)
            throws AMethodException;

    /**
     * @param nModelTypeNum
     * @param nCxnTypeNum
     * @param nSourceKONa
     * @param nTargetKONa
     */
    public abstract ModelPrioCxnTypeSymbolTbl getModelPrioCxnTypeSymbolTblEntry(int nModelTypeNum, int nCxnTypeNum,
            int nSourceKONa, int nTargetKONa) throws AMethodException;

    /**
     * @param nCxnTypeNum
     */
    public abstract boolean isAllowedCxn(int nCxnTypeNum);

    /**
     * @param nCxn
     * @param nKONA1
     * @param nKONA2
     */
    public abstract boolean isAllowedCxn(int nCxn, int nKONA1, int nKONA2);

    /**
     * @param nCxt
     * @param nKONA1
     * @param nKONA2
     * @param nMTN
     */
    public abstract boolean isAllowedCxn(int nCxt, int nKONA1, int nKONA2, int nMTN);

    /**
     * @param nCxt
     * @param nKONA1
     * @param nKONA2
     * @param nMTN
     * @param nCxnBaseTypeNum
     */
    public abstract boolean isAllowedCxn(int nCxt, int nKONA1, int nKONA2, int nMTN, int nCxnBaseTypeNum);

    /**
     * check whether the specified connection type has a connection attribute
     * which is released for showing with a symbol
     * 
     * @param nCxnTypeNum
     * @return true, if there is such an attribute; false otherwise
     */
    public abstract boolean hasCxnAttrWithSymbolFlag(int nCxnTypeNum);
    
    /** Return all allowed connections between the given KONA's
     *  
     * @param nMTN
     * @param cxnTypenums1    set of source-kona nums
     * @param cxnTypenums2    set of destination-kona nums
     * @return HashSet<ResultStruct>
     *         {ResultStruct,..., ResultStruct}
     *         ^
     *         |
     *   m_nMTN|
     *   m_nDSN|
     *   m_nSSN|
     */
    public abstract Set getCxns(int nMTN, Set cxnTypenums1, Set cxnTypenums2);
    
    /**
     * returns order number for connectionOCC
     * 
     * @param nCxt
     * @param nSourceKONA
     * @param nTargetKONA
     * @param nMTN
     * @return order number or -1 if not defined
     */
    public abstract int getOrderNumForCxnOcc(int nCxt, int nSourceKONA, int nTargetKONA, int nMTN);

    /**
     * @param nSN
     * @param realDstKOs
     * @param nMTN
     * @param userDstKOs
     * @return HashSet<ResultStruct>
     *         {ResultStruct,..., ResultStruct}
     *         ^
     *         |
     *   m_nMTN|
     *   m_nDSN|
     *   m_nSSN|
     */
    public abstract Set getAllowedCxns(int nSN, Set realDstKOs, int nMTN, Set userDstKOs);

    /** Return all allowed connections between the given KONA's
     * @return HashSet<ResultStruct>
     *         {ResultStruct,..., ResultStruct}
     *         ^
     *         |
     *   m_nMTN|
     *   m_nDSN|
     *   m_nSSN|
     */
    public abstract Set getAllowedCxns(Set realSrcKOs, int nCxnBaseType, Set realDstKOs, int nMTN, Set userDstKOs);

  
    /**
     * @param realSrcKOs
     * @param nCxnBaseType
     * @param realDstKOs
     * @param nMTN
     * @param userDstKOs
     * @param bOnlyCxnSourcesDefault
     */
    public abstract Set getAllowedCxns(Set realSrcKOs, int nCxnBaseType, Set realDstKOs, int nMTN, Set userDstKOs,
            boolean bOnlyCxnSourcesDefault);

    /**
     * @param nCxnTypeNum
     * @param isCxnBaseTypeActive
     */
    public abstract int[] getAllowedCxnArrows(int nCxnTypeNum, boolean isCxnBaseTypeActive);

    /**
     * @param cxnBaseType
     * @param userSrcKONums
     * @param userDstKONums
     */
    public abstract void getPossibleSourceAndTargetObjectsToCxn(int cxnBaseType, Set userSrcKONums, Set userDstKONums);

    /**
     * @param nBTN
     */
    public abstract String getCxnBaseTypeActiveName(int nBTN);

    /**
     * @param nBTN
     */
    public abstract String getCxnBaseTypePassiveName(int nBTN);

    /**
     * @param nBTNPassive
     */
    public abstract String getOriginalCxnBaseTypePassiveName(int nBTNPassive);

    /**
     * @param nBTNActive
     */
    public abstract String getOriginalCxnBaseTypeActiveName(int nBTNActive);
    
    /**
     * Declared as Set<Integer>, while most other set getters in this interface return raw Sets.
     */
    public abstract Set<Integer> getModelsWithPlacableLinkConnections ();
    
    /**
     * The method determines the uniqueness style of a given combined cxnBaseType string.
     * 
     * @param sourceKonaNum
     * @param targetKonaNum
     * @param cxnBaseTypeNum
     * @return uniqueness style of given combined string
     * @throws AMethodException
     */
    public EnumCxnBaseUniqueStyle getCxnBaseUniqueStyle(int sourceKonaNum, int targetKonaNum, int cxnBaseTypeNum) throws AMethodException;
}
