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

/**
 * Methodeninterface to access Connection Type data
 */
public interface IConnectionMethod
{
  /**
   * Raw Set: the compiler does not check the element type, so callers cast each element. The same
   * holds for every raw Set and List in this interface.
   */
  public Set getAllowedCxnBaseTypeNums();
  /**
   * All parameters are plain int, so a swapped model type, base type or direction still compiles;
   * keep the declared order.
   */
  public Set getAllowedCxns(int modelTypeNum, int cxnBaseTypeNum, int sequenceDirection);
  /**
   * returns a set of allowed connections for a given modelType.
   * needed for MatrixModeler, where connections and source/target symbols has to be checked independent.
   * This means source and target symbols are modeltype independent in MatrixModeler.
   *
   * @param sourceModelType modeltype to check
   * @param targetModelType target model type
   * @param cxnBaseTypeNum base connection type
   * @return a set of cxn type numbers
   */
  public Set getAllowedCxns4MatrixModeler(int sourceModelType, int targetModelType,
                                          int cxnBaseTypeNum);

  /**
   * returns a set of allowed connections for a given modelType.
   * connections has to be checked independent from its source/target symbols.
   *
   * @param sourceModelType modeltype to check
   * @param targetModelType target model type
   * @return a set of cxn type numbers
   */
  public Set getAllowedCxns(int sourceModelType, int targetModelType);
  /**
   * Five-int overload takes model types, then symbol numbers, then base type. Only the argument
   * count picks the overload, so dropping the last argument silently selects the four-int
   * getAllowedCxns instead.
   */
  public Set getAllowedCxns(int sourceModelType, int targetModelType, int sourceSymbolNum, int targetSymbolNum, int baseTypeNum);
  /**
   * Returns base type numbers, not connection type numbers, for one model type and a source/target
   * symbol pair.
   */
  public Set getValidCxnBaseTypeNums(int modelType, int cxnTypeNum, int sourceSymbolNum, int targeSymbolNum);
  /**
   * Takes symbol numbers, while the four-int isAllowedCxn below takes object type numbers in the
   * same positions; the two are not interchangeable.
   */
  public Set getAllowedCxns(int sourceModelType, int targetModelType, int sourceSymbolNum, int targetSymbolNum);

  /**
   * get a set of allowed source object type numbers
   * @param cxnTypeNum   cxntype number
   * @param nModelType   modeltype number
   * @param nTargetSymbolNum  target symbol type number
   * @return a set of sourcesymbol numbers
   */
  public Set getAllowedCxnSources(int cxnTypeNum, int nModelType, int nTargetSymbolNum);

  /**
   * get allowed cxn style
   * @param cxType Type number
   * @param modelType  sourcemodeltype as int
   * @param sourceSymbolNum source symbol number
   * @param targetSymbolNum target symbol number
   * @return  2=wellenformig, 1=orthogonal,0=linear
   */
   public int getAllowedCxnStyle(int cxType, int modelType, int sourceSymbolNum, int targetSymbolNum);

  /**
   * get a set of allowed allowed target type numbers
   * @param cxnTypeNum cxntype as int
   * @param modelType modeltype as int
   * @param nSourceSymbolNum sourcesymbol number
   * @return a set with allowed targetsymbols
   */
  public Set getAllowedCxnTargets(int cxnTypeNum, int modelType, int nSourceSymbolNum);

  /**
   * Returns a set of allowed source and target symbols for the given cxnTypeNum and modelType.
   * @param cxnTypeNum cxntype number
   * @param modelType modeltype number
   * @return  set of allowed symbol numbers
   */
  public Set getAllowedSourcesAndTargets(int cxnTypeNum, int modelType);

   /**
    * get a set of allowed connections
    * @return a set of connection type numbers
    */
   public Set getAllowedCxnTypeNums();

  /**
   * Link connections dont depend on model types, this method returns all Link connection for the given source/target symbols
   * as sorted list with highest prio first.
   * @param sourceSymbolNum source symbol type num
   * @param targetSymbolNum target symbol type num
   * @param cxnTypeNum connection type num
   * @param prio priority A(Link)=1; B(Symbol)=2; C(Model)=3
   * @return  a list of allowed connection type nums
   */
   public List getAllowedLinkCxn(int sourceSymbolNum, int targetSymbolNum, int cxnTypeNum, int prio);

   /**
    * get a set of all source and target models to a given cxn type number
    *
    * @param cxnTypeNum the connection type number
    * @return a set of all source and target model type numbers
    */
   public Set getAllowedModelsToCxn(int cxnTypeNum);

   /**
    * get cxn base typ table entry for the given base type number
    * @param baseTypeNum the base type number
    * @return the method entry for the base type
    */
   public CxnBaseTypeTbl getCxnBaseTypeTblEntry(int baseTypeNum) throws AMethodException;

   /**
    * get the attributes which are placed by default at a connection of the given type
    * @param cxnTypeNum the connection type number
    * @return a set of attribute type numbers
    */
   public Set getDefaultPlacedCxnAttributes(int cxnTypeNum);

   /**
    * check if the given connection type is allowed
    * @param cxnTypeNum the connection type number
    * @return true, if the connection is allowed, false otherwise
    */
   public boolean isAllowedCxn(int cxnTypeNum);

   /**
    * check if the given connection type is allowed
    * @param cxnTypeNum the connection type number
    * @return true, if the connection is allowed, false otherwise
    */
   public boolean isAllowedCxn(int sourceModelType, int targetModelType, int cxnTypeNum);

   /**
   * check if the given connection type is allowed between the given symbol types
   * @param cxnTypeNum the connection type number
   * @return true, if the connection is allowed, false otherwise
   */
   public boolean isAllowedCxn(int sourceModelType, int targetModelType, int sourceSymbolTypeNum, int targetSymbolTypeNum,
                               int cxnTypeNum);

  /**
   * check if a connection is allowed between the given model and object types
   * @return true, if the connection is allowed, false otherwise
   */
  public boolean isAllowedCxn(int sourceModelType, int targetModelType, int sourceObjectTypeNum, int targetObjectTypeNum);

  /**
   * checks if the given connection type has an attribute with symbol flag
   * @param cxnTypeNum the connection type number
   * @return true, if such an attribute exists
   */
  public boolean hasCxnAttrWithSymbolFlag(int cxnTypeNum);

  /**
   * returns a set of connections between the given source and target symbols of a model type
   * @param modelType            model type to check
   * @param sourceSymbolTypeNums source symbols to check
   * @param targetSymbolTypeNums target symbols to check
   * @return set of cxn numbers
   */
  public Set getCxns(int modelType, Set sourceSymbolTypeNums, Set targetSymbolTypeNums);

   /**
   * returns a set of connections, which are connecting some symbols of one or more model types
   * @param sourceModelType        model type to check
   * @param sourceSymbolTypeNums   source symbols to check
   * @param targetModelType        model type
   * @param targetSymbolTypeNums   target symbols to check
   * @return set of cxn numbers (connectionnumbers = attrtypenums)
   */
   public Set getAllowedCxns(int sourceModelType, Set sourceSymbolTypeNums, int targetModelType, Set targetSymbolTypeNums);

   /**
   * returns a set of connections, which are allowed between the given symbol types
   * @param sourceModelTypes set of source model types to check
   * @param cxnGroup         connection group to filter
   * @param sourceSymbolTypeNums source symbols to check
   * @param targetModelType    target model type
   * @param targetSymbolTypeNums target symbols to check
   * @return set of cxn numbers (connectionnumbers = attrtypenums)
   */
   public Set getAllowedCxns(Set sourceModelTypes, int cxnGroup, Set sourceSymbolTypeNums,
                              int targetModelType, Set targetSymbolTypeNums);

   /**
   * returns a set of connections, which are allowed between the given symbol types
   * @param sourceModelTypes set of source model types to check
   * @param cxnGroup         connection group to filter
   * @param sourceSymbolTypeNums source symbols to check
   * @param targetModelType    target model type
   * @param targetSymbolTypeNums target symbols to check
   * @param structureEditMode  if true, filtering for operating connections is deactivated to allow multi-model structure edit
   * @return set of cxn numbers (connectionnumbers = attrtypenums)
   */
   public Set getAllowedCxns(Set sourceModelTypes, int cxnGroup, Set sourceSymbolTypeNums,
                              int targetModelType, Set targetSymbolTypeNums, boolean structureEditMode);

   /*
    * get allowed cxn arrows for the given arrow direction and attributes for isOrthogonal and isDashed
    * @param cxnTypeNum        cxn type
    * @param readingDirection   allowed arrow direction
    */
   public int[] getAllowedCxnArrows(int cxnTypeNum, boolean readingDirection);

   /**
    * returns a set with allowed source models with symbols and target models with symbols for the given connection type
    * @param cxnTypeNum the connection type number
    * @param SourceInfo an initialized set of source models with symbols
    * @param TargetInfo an initialized set of target models with symbols
    */
   public void getPossibleSourceAndTargetObjectsToCxn(int cxnTypeNum, Set SourceInfo, Set TargetInfo);

  /**
   * get a cxn names as active form, e.g. "hat ausgelöst"
   * @param cxnBaseTypeNum cxn base type as int
   * @return the active form of a cxn
   */
    public String getCxnBaseTypeActiveName(int cxnBaseTypeNum);

  /**
   * get a cxn names as passive form, e.g. "ausgelegt von"
   * @param cxnBaseTypeNum cxn base type as int
   * @return the passive form of a cxn
   */
     public String getCxnBaseTypePassiveName(int cxnBaseTypeNum);

  /**
   * get a cxn names as active form, e.g. "hat ausgelöst"
   * but only from the Method Item !! (in any language)
   *
   * @param cxnBaseTypeNum cxn base type as int
   * @return the active form of a cxn, names in all installed languages
   */
      public String getOriginalCxnBaseTypeActiveName(int cxnBaseTypeNum);

  /**
   * get a cxn names as pasive form, e.g. "ausgelegt von"
   * but only from the Method Item !! (in any language)
   *
   * @param cxnBaseTypeNum cxn base type as int
   * @return the passive form of a cxn, names in all installed languages
   */
        public String getOriginalCxnBaseTypePassiveName(int cxnBaseTypeNum);


    /**
     * get Cxn Type Table entry for the given base type and source/target model types
     *
     * @param cxnBaseTypeNum
     * @param sourceModelType
     * @param targetModelType
     * @return CxnTypeTbl entry object
     * @throws AMethodException
     */
   public CxnTypeTbl getCxnTypeTblEntry(int cxnBaseTypeNum, int sourceModelType, int targetModelType)
       throws AMethodException;

   /**
    * Typed as Set<Integer>, unlike most sets in this interface, so no cast is needed.
    */
   public Set<Integer> getModelsWithPlacableLinkConnections();
   /**
    * The first argument is a connection type number, while the three-int overload above takes a
    * base type number in the same position; passing the wrong kind still compiles.
    */
   public CxnTypeTbl getCxnTypeTblEntry(int cxnTypeNum, int sourceModelTypeNum, int targetModelTypeNum,
                                       int sourceSymbolNum, int targetSymbolNum)
       throws AMethodException;

   /**
    * Keyed by uniqueCxnTypeNum alone, with no model or symbol types.
    */
   public CxnTypeTbl getCxnTypeTblEntry(int uniqueCxnTypeNum)
       throws AMethodException;
   /**
    * Like the other table getters here, declares the checked AMethodException, so callers must
    * catch or propagate it.
    */
   public CxnStyleTbl getCxnStyleTblEntry(int cxnStyleNum) throws AMethodException;
   /**
    * Keyed by base type number and text position type together.
    */
   public CxnBaseTypeTextPosTbl getCxnBaseTypeTextPosTblEntry(int cxnBaseTypeNum, int textPosType)
       throws AMethodException;
   /**
    * Four-key variant. IModelMethod has a method of the same name keyed by model type only, so
    * check which interface the call goes through.
    */
   public ModelPrioCxnTypeSymbolTbl getModelPrioCxnTypeSymbolTblEntry(int cxnTypeNum, int modelType,
                                                                      int sourceSymbolNum, int targetSymbolNum)
       throws AMethodException;
   /**
    * Keyed by uniqueCxnTypeNum, like the single-int getCxnTypeTblEntry.
    */
   public CxnTypeSymbolTbl getCxnTypeSymbolTblEntry(int uniqueCxnTypeNum) throws AMethodException;
   /**
    * The result depends on the occurrence number as well as the base type and both model types, so
    * each occurrence needs its own call.
    */
   public int getOrderNumForCxnOcc(int cxnBaseTypeNum, int sourceModelType, int targetModelType, int occurenceNum);
   /**
    * Takes only the target model type, not the source. Unlike getOrderNumForCxnOcc, it declares
    * AMethodException.
    */
   public EnumCxnBaseUniqueStyle getCxnBaseUniqueStyle(int cxnTypeNum, int occurenceNum, int targetModelType)throws AMethodException;

   /**
    * Plain mutable holder with no constructor or methods. As a member of an interface it is
    * implicitly public and static.
    */
   public static final class ResultStruct
   {
     /**
      * All three fields start at 0, so an unfilled struct cannot be told apart from one set to
      * zeros.
      */
     public int m_nSSN, m_nDSN, m_nMTN;
   }
}
