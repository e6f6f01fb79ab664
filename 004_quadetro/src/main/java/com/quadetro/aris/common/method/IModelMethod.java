package com.quadetro.aris.common.method;

import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AllowedModelSymbolKey;
import com.quadetro.arismethod.content.schema.ItemClassTypeTbl;
import com.quadetro.arismethod.content.schema.ModelPrioCxnTypeSymbolTbl;
import com.quadetro.arismethod.content.schema.ModelPrioSymTbl;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTextPosTbl;

import java.util.List;
import java.util.Set;

/**
 * Model type lookups. The overloads with isAMS or fromAMS choose between two symbol sources, and
 * the shorter overloads fix that choice inside the implementation. getDefaultPlacedObjAttributes
 * and getDefaultTextPos have the same signatures as in IObjectMethod, so one implementation in
 * IMethod serves both interfaces. getModelPrioCxnTypeSymbolTblEntry also exists in
 * IConnectionMethod with four arguments, and IMethod carries both overloads.
 * getAllowedModelTypesByRoomNum takes a raw Set of model type numbers.
 */
public interface IModelMethod
{

    /**
     * @param nMTN
     * @return set with all allowed model_priority_cxt
     */
    public Set getAllowedModelPrioCxnNums(int nMTN);

    /**
     * @param nMTN
     */
    public Set getAllowedModelPrioSymKey(int nMTN);

    /**
     * @param objTypeNum
     * @return set with all allowed m_sn_otn
     */
    public Set getAllowedModelsHavingOtn(int objTypeNum);
    
    /**
     * @param objTypeNum
     * @param isAMS use AMS or ARIS Client symbols 
     * @return set with all allowed m_sn_otn
     */
    public abstract Set<Integer> getAllowedModelsHavingOtn(int objTypeNum, boolean isAMS);

    /**
     * @param nMTN
     * @param nSN
     */
    public AllowedModelSymbolKey getAllowedModelSymbolKeyEntry(int nMTN, int nSN) throws AMethodException;

    /**
     * Declared as Set<Integer>, unlike most other set getters in this interface, which return raw
     * Sets.
     */
    public Set<Integer> getAllowedModelTypeNums();

    /**
     * @param nMTNs
     */
    public Set getAllowedModelTypesByRoomNum(Set nMTNs);
    
    /**
     * @param nMTN
     * @return set with all allowed scripts to a given model type
     */
    public Set getAllowedScriptNums(int nMTN);

    /**
     * @param nMTN
     * @return List with all SN which are allowed for the given MTN
     */
    public List getAllowedSymbolsToModel(int nMTN);
    
    /**
     * @param nMTN
     * @param fromAMS if ams model symbols should be used (ARIS Client symbols else)
     * @return List with all SN which are allowed for the given MTN
     */
    public abstract List<Integer> getAllowedSymbolsToModel(int nMTN, boolean fromAMS);

    /**
     * @param nMTN
     * @param nSN
     */
    public abstract List getAllowedSymbolsToModelAndObj(int nMTN, int nSN);
    
    /**
     * @param nMTN
     * @param nSN
     * @param fromAMS if ams specific symbol info should be recalculated (ARIS Client values else)
     */
    public abstract List getAllowedSymbolsToModelAndObj(int nMTN, int nSN, boolean fromAMS);

    /**
     * @param nKCTN1
     */
    public ItemClassTypeTbl getItemClassTypeTblEntry(int nKCTN1) throws AMethodException;

    /**
     * @param nMTN
     * @return all allowed SNs to all allowed CXN of a
     * given MTN[SNUID] NOT for a model_object!!!
     */
    public ModelPrioCxnTypeSymbolTbl getModelPrioCxnTypeSymbolTblEntry(int nMTN) throws AMethodException;

    /**
     * @param nMTN
     */
    public ModelPrioSymTbl getModelPrioSymTblEntry(int nMTN) throws AMethodException;

    /**
     * @param nMTN
     * @param nSN
     */
    public ModelPrioSymTbl getModelPrioSymTblEntry(int nMTN, int nSN) throws AMethodException;

    /**
     * @param nMTN
     */
    public ModelTypeTbl getModelTypeTblEntry(int nMTN) throws AMethodException;

    /**
     * @param nOTN
     * @param nTPN
     * @param nMTN
     */
    public ObjTypeTextPosTbl getObjTypeTextPosTblEntry(int nOTN, int nTPN, int nMTN) throws AMethodException;
    /**
    * @param nKONa
    * @param nMTN
    */
    public abstract Set getDefaultPlacedObjAttributes(int nKONa, int nMTN);

    /**
     * @param nKONa
     */
    public abstract ObjTypeTextPosTbl[] getDefaultTextPos(int nKONa);

    /**
     * @param nMTN
     * @param nSN
     */
    public int getOrderNumToSymbol(int nMTN, int nSN) throws AMethodException;

    /**
     * @param nMTN
     */
    public int getRoomNum(int nMTN) throws AMethodException;

    /**
     * @param nMTN
     */
    public boolean isAllowedModel(int nMTN);

    /**
     * @param nMTN
     * @param nSN
     */
    public boolean isDefaultSymbol(int nMTN, int nSN);

    /*
     * @param nMTN
     */
    public String getModelTypeName(int nMTN);

    /**
     * @param nMTN
     */
    public String getOriginalModelTypeName(int nMTN);

    /**
     * @param nMTN
     */
    public boolean isUserDefinedModel(int nMTN);

    /**
     * @param nMTN
     */
    public int getOrgModelTypeNum(int nMTN);

    /**
     * @param nMTN
     */
    public boolean isMatrixModel(int nMTN);


    public Set<Integer> getAllowedSymbolsToModelUnsorted(int nMTN);

    public Set<Integer> getAllowedSymbolsToModelUnsorted(int nMTN, boolean fromAMS);

    public boolean isAgeDataflowModel(int nMTN);

    public boolean isTransformationMappingModel(int nMTN);
}
