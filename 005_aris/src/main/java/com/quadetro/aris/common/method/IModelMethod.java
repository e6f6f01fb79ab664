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
 * Methodeninterface to access Model Type Data
 */
public interface IModelMethod
{
  /**
   * returns a set of allowed connections for a given modelType
   * @param modelTypeNum modeltype to check
   * @return a set of connection type numbers
   */
  public Set getAllowedModelPrioCxnNums(int modelTypeNum);
  /**
   * Raw Set, like most returns here; only the Set<Integer> and List<Integer> variants are typed.
   */
  public Set getAllowedModelPrioSymKey(int modelTypeNum);
  public Set getAllowedModelsHavingOtn(int nObjTypeNum);
  /**
   * Typed overload with a user-defined flag; the one-argument form above returns a raw Set.
   */
  public Set<Integer> getAllowedModelsHavingOtn(int nObjTypeNum, boolean bUserDefined);
  public AllowedModelSymbolKey getAllowedModelSymbolKeyEntry(int modelTypeNum, int symbolTypeNum)
  throws AMethodException;
  public Set<Integer> getAllowedModelTypeNums();
  public Set getAllowedModelTypesByRoomNum(Set roomNums);
  public Set getAllowedScriptNums(int modeltype);
  /**
   * The List variant keeps an order; use the Unsorted Set variant below only when order does not
   * matter.
   */
  public List getAllowedSymbolsToModel(int nModelTypeNum);
  public Set<Integer> getAllowedSymbolsToModelUnsorted(int nModelTypeNum);
  /**
   * The overloads differ only by the trailing boolean, so pass it explicitly to choose lane
   * handling.
   */
  public List<Integer> getAllowedSymbolsToModel(int nModelTypeNum, boolean bSymbolsInLaneMustBeReturned);
  public Set<Integer> getAllowedSymbolsToModelUnsorted(int nModelTypeNum, boolean bSymbolsInLaneMustBeReturned);
  public List getAllowedSymbolsToModelAndObj(int nModelTypeNum, int nObjTypeNum);
  public List getAllowedSymbolsToModelAndObj(int nModelTypeNum, int nObjTypeNum, boolean bLaneCondition);
  public ItemClassTypeTbl getItemClassTypeTblEntry(int iItemClassTypeNum)
  throws AMethodException;
  public ModelPrioCxnTypeSymbolTbl getModelPrioCxnTypeSymbolTblEntry(int nModelTypeNum)
  throws AMethodException;
  public ModelPrioSymTbl getModelPrioSymTblEntry(int modelTypeNum)
  throws AMethodException;
  public ModelPrioSymTbl getModelPrioSymTblEntry(int modelTypeNum, int symbolTypeNum)
  throws AMethodException;
  public ModelTypeTbl getModelTypeTblEntry(int nModelTypeNum)
  throws AMethodException;
  /**
   * Object type comes first here and appearance id last. getDefaultPlacedObjAttributes takes them
   * the other way round, and swapped ints still compile.
   */
  public ObjTypeTextPosTbl getObjTypeTextPosTblEntry(int nObjTypeNum, int nTextPosNum, int nAppearanceId)
  throws AMethodException;
  /**
   * Appearance id first, object type second.
   */
  public Set getDefaultPlacedObjAttributes(int nAppearanceId, int nObjTypeNum);
  public ObjTypeTextPosTbl[] getDefaultTextPos(int nObjTypeNum);
  public int getOrderNumToSymbol(int nAppearanceId, int nPrio)
  throws AMethodException;
  /**
   * Declares AMethodException, so callers must catch or propagate it.
   */
  public int getRoomNum(int modelTypeNum) throws AMethodException;
  public boolean isAllowedModel(int nModelTypeNum);
  public boolean isDefaultSymbol(int modelTypeNum, int symbolTypeNum);

  /**
   * get a model type name as string
   *
   * @param nModelTypeNum the model type as int
   * @return the names of a model in installed languages concatenated with "|" as delimiter
   */
  public String getModelTypeName(int nModelTypeNum);

  /**
   * get a model type name as string if the underlying model type was translated
   * It is ONLY the name in the translation file of the Method item !!! in ALL languages
   *
   * @param nModelTypeNum the model type as int
   * @return the names of a model in installed languages concatenated with "|" as delimiter
   */
  public String getOriginalModelTypeName(int nModelTypeNum);

  /**
   * check if a modeltype is a user defined modeltype
   * @param nModelTypeNum the model type as int
   * @return true, if the model is user defined
   */
  public boolean isUserDefinedModel(int nModelTypeNum);

  /**
   * get original model type number
   * @param nModelTypeNum the model type as int
   * @return original model type number for a user defined model, or nModelTypeNum if not spcified or null
   */
  public int getOrgModelTypeNum(int nModelTypeNum);

  /**
   * is this modeltype a matrixmodel?
   * @param nModelTypeNum the model type as int
   * @return true if this modeltype is a matrix model
   */
  public boolean isMatrixModel(int nModelTypeNum);

  /**
   * is this modeltype a aris-perspectives model?
   * @param nModelTypeNum the model type as int
   * @return true if this modeltype is a aris-perspectives model
   */
  public boolean isAgeDataflowModel(int nModelTypeNum);

  /**
   * returns true if the model type in dashboard models is "Transformation mapping".
   *
   * @param modelTypeNum Model type number
   * @return boolean
   */
  public boolean isTransformationMappingModel(int modelTypeNum);
}
