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
 * Interface for use with MethodWrapper object.
 * It permits to get informations about connections rules in a model Type.
 *
 */
public interface IConnectionMethod {

    /**
     * Plain holder with public mutable fields and no behaviour. Unlike AMatrixCxnData it is not
     * immutable, so code sharing an instance sees each other's writes.
     */
    public static final class ResultStruct {

        public int m_nSSN;
        public int m_nDSN;
        public int m_nMTN;
    }

    /**
     * Returns a set of all allowed connection base type nums.
     */
    public Set getAllowedCxnBaseTypeNums();

    /**
     * @param nModel the model type num.
     * @param nFrom  the source symbol type num.
     * @param nTo    the target symbol type num.
     *
     * @return the set of connection type nums
     */
    public Set getAllowedCxns(int nModel, int nFrom, int nTo);

    /**
     * Most queries here return raw Sets, whose element type is not checked at compile time.
     * Casting the elements is the caller's job.
     */
    public Set getAllowedCxns(int nFrom, int nTo);

    /**
     * The getAllowedCxns overloads differ only in the number and types of their arguments. With
     * all-int arguments, a call with one argument too many or too few silently binds to another
     * overload instead of failing to compile.
     */
    public Set getAllowedCxns(int nModel, int nFrom, int nTo, int nCxnType);

    /**
     * @param nModel    the model type num.
     * @param nFrom     the source symbol type num.
     * @param nTo       the target symbol type num.
     * @param nCxnType  the connection type num.
     *
     * @return the set of valid connection base type nums
     */
    public Set getValidCxnBaseTypeNums(int nModel, int nFrom, int nTo, int nCxnType);

    /**
     * @param nModel        the model type num
     * @param nFrom         the source symbol type num
     * @param nTo           the target symbol type num
     * @param nCxnType      the connection type num
     * @param nCxnBaseType  the connection base type num
     *
     * @return the set of allowed connection type nums
     */
    public Set getAllowedCxns(int nModel, int nFrom, int nTo, int nCxnType, int nCxnBaseType);

    /**
     * Returns a set of source symbol type nums of connections
     * beyond the given  target symbol type (in the given model type).
     *
     * @param nModel    the model type num
     * @param nCxnType  the connection type num
     * @param nTgSymb   the target symbol type num
     *
     * @return the set of symbol type nums of all target possible source symbol type nums
     */
    public Set getAllowedCxnSources(int nModel, int nCxnType, int nTgSymb);

    /**
     * @param nModel    the model type num.
     * @param nCxnType   the connection type number.
     * @param nSrcSymb  the source symbol type num.
     *
     * @return the set of connection target type nums.
     */
    public Set getAllowedCxnTargets(int nModel, int nCxnType, int nSrcSymb);

    /**
     * Target and destination symbol type nums can directly be found in the connection rule table.
     * The source symbol type num is direct ALLOWED connection.
     * The source symbol type num is not in the connection rule table. This is an
     * "IN-DIRECTLY." There are two possibilities for the block execution:
     * (A) The connection number is number of the subtype connection.
     * (B) The source symbol type num is a specific dependent symbol type number for
     *    the target. In this case, source symbol number will become the target one.
     *
     * @param nModel    the model type num.
     * @param nCType    the connection type number.
     *
     * @return the set of allowed connection target or source symbol nums.
     */
    public Set getAllowedSourcesAndTargets(int nModel, int nCType);

    /**
     * Returns a set of all allows cxn type nums
     */
    public Set getAllowedCxnTypeNums();

    /**
     * Returns allowed connection nums.
     *
     * @param nModel  the model type number.
     * @param nFrom   the source symbol type number.
     * @param nTo     the target symbol type number.
     * @param nCxnType  the target depend symbol type number.
     */
    public List getAllowedLinkCxn(int nModel, int nFrom, int nTo, int nCxnType);

    /**
     * Returns the set with allowed models for connection num.
     *
     * @param nCxnType  the connection type num to check.
     */
    public Set getAllowedModelsToCxn(int nCxnType);

    /**
     * Returns a record for basic connection type table.
     *
     * @param nCxnBaseType  the connection base type num
     */
    public CxnBaseTypeTbl getCxnBaseTypeTblEntry(int nCxnBaseType) throws AMethodException;

    /**
     * Returns default property flag of connection type num.
     * <ul>
     * <li> 0x01  If the active attributes is enable defined.
     * <li> 0x02  If the passive attributes is enable defined.
     * <li> 0x04  If the object attributes is enable defined.
     * <li> 0x08  If the connection have a basic from attribute.
     * <li> 0x10  If the connection have a basic to attribute.
     * <li> 0x20  If the connection have a enable diagonal flag.
     * </ul>
     * @param nCxnType  the connection type num
     */
    public Set getDefaultPlacedCxnAttributes(int nCxnType);

    /**
     * Returns a record for connection type attributes table.
     * @param nCxnBaseType  the connection base type num
     * @param nTextPos      the text position num
     */
    public CxnBaseTypeTextPosTbl getCxnBaseTypeTextPosTblEntry(int nCxnBaseType, int nTextPos) throws AMethodException;

    /**
     * Returns a record for connection style table.
     *
     * @param nCxnStyleNum  the connections style num
     */
    public CxnStyleTbl getCxnStyleTblEntry(int nCxnStyleNum) throws AMethodException;

    /**
     * Like the other table-entry getters, this one declares the checked AMethodException, while
     * the Set-returning queries do not.
     */
    public CxnTypeSymbolTbl getCxnTypeSymbolTblEntry(int nCxnType) throws AMethodException;

    /**
     * Returns a record for connection type table.
     *
     * @param nFrom     the source symbol type num.
     * @param nTo       the target symbol type num.
     * @param nCxnType  the connection type num.
     */
    public CxnTypeTbl getCxnTypeTblEntry(int nFrom, int nTo, int nCxnType) throws AMethodException;

    /**
     * Returns a record for connection type table.
     *
     * @param nCxnType  the connection type num.
     */
    public CxnTypeTbl getCxnTypeTblEntry(int nCxnType) throws AMethodException;

    /**
     * Returns a record for connection type table.
     *
     * @param nModel        the model type num
     * @param nFrom         the source symbol type num
     * @param nTo           the target symbol type num
     * @param nCxnType      the connection type num
     * @param nCxnBaseType  the connection base type num
     */
    public CxnTypeTbl getCxnTypeTblEntry(int nModel, int nFrom, int nTo, int nCxnType, int nCxnBaseType) throws AMethodException;

    /**
     * The argument order here is model, connection type, from, to, as in getOrderNumForCxnOcc and
     * getAllowedCxnStyle. The getAllowedCxns and isAllowedCxn overloads put the connection type
     * after from and to. All are ints, so a swapped order still compiles.
     */
    public ModelPrioCxnTypeSymbolTbl getModelPrioCxnTypeSymbolTblEntry(int nModelType, int nCxnType, int nFromSymbolType, int nToSymbolType) throws AMethodException;

    /**
     * Returns true if the connection is a allowed one.
     *
     * @param nCxnType  the connection type number.
     */
    public boolean isAllowedCxn(int nCxnType);

    /**
     * Returns true if the connection is a allowed one and false if not.
     *
     * @param nModel    the model type number
     * @param nFrom     the source symbol type num
     * @param nTo       the target symbol type number
     */
    public boolean isAllowedCxn(int nModel, int nFrom, int nTo);

    /**
     * Returns true if the connection is allowed.
     *
     * @param nModel        the model type number.
     * @param nFrom         the source symbol type number.
     * @param nTo           the target symbol type number.
     * @param nCxnType      the connection type number.
     * @param nCxnBaseType  the connection base type num
     */
    public boolean isAllowedCxn(int nModel, int nFrom, int nTo, int nCxnType, int nCxnBaseType);

    /**
     * This four-int overload sits next to the one-, three- and five-int isAllowedCxn. Dropping or
     * adding an argument changes which rule is checked without any compile error.
     */
    public boolean isAllowedCxn(int nModel, int nFrom, int nTo, int nCxnType);

    /**
     * Returns true, if the connections attribute type has a symbol flag.
     *
     * @param nCxnAttrType  the connection attribute type num
     */
    public boolean hasCxnAttrWithSymbolFlag(int nCxnAttrType);

    /**
     * it returns a set with all possible connections between both sets of symbols.
     *
     * @param nModelTypeNum         the model type number
     * @param sourceSymbolTypeNums  objects from which cxns can start
     * @param targetSymbolTypeNums  objects at which cxns can end
     */
    public Set getCxns(int nModelTypeNum,
                       Set sourceSymbolTypeNums,
                       Set targetSymbolTypeNums);

    /**
     * Returns the order number of symbols in a connection occurence.
     *
     * @param nModel    the model type number.
     * @param nCxnType  the connection type number.
     * @param nFrom     the source symbol type number.
     * @param nTo       the target symbol type number.
     */
    public int getOrderNumForCxnOcc(int nModel, int nCxnType, int nFrom, int nTo);

    /**
     * Returns a set of source object type num found in transitive cxn rules.
     *
     */
    public Set getAllowedCxns(int nModel,
                              Set sourceSymbolSet,
                              int nCxnType,
                              Set targetSymbolSet);

    /**
     * The parameter names are generic and the Sets are raw, so the role of each argument is fixed
     * only by position.
     */
    public Set getAllowedCxns(Set firstSet,
                              int firstNum,
                              Set secondSet,
                              int secondNum,
                              Set thirdSet);

    /**
     * This differs from the previous overload only by the trailing boolean.
     */
    public Set getAllowedCxns(Set firstSet,
                              int firstNum,
                              Set secondSet,
                              int secondNum,
                              Set thirdSet,
                              boolean flag);

    /**
     * Returns one of the predefined arrows.
     *
     * @param boNum         the base object num.
     * @param fromRowToCol  true if arrow is on the source side.
     * @return one of the predefined arrows (scheerMethodArrowTypes_t).
     */
    public int[] getAllowedCxnArrows(int boNum, boolean fromRowToCol);

    /**
     * Fills Sets with possible source and destination objects for a given Connection Object.
     *
     * @param cxnObject      The objectType for which the source- and target-objects
     *                       are searched for.
     * @param sourceObjects  Set with the source objects
     * @param targetObjects  Set with the destination objects
     */
    public void getPossibleSourceAndTargetObjectsToCxn(int cxnObject, Set sourceObjects, Set targetObjects);

    /**
     * Get the active name of specified cxn Base Type.
     */
    public String getCxnBaseTypeActiveName(int nCxnBaseType);

    /**
     * Get the passive name of specified cxn Base Type.
     */
    public String getCxnBaseTypePassiveName(int nCxnBaseType);

    /**
     * Get the original passive name of specified cxn Base Type.
     */
    public String getOriginalCxnBaseTypePassiveName(int nBaseCxn);

    /**
     * Get the original active name of specified cxn Base Type.
     */
    public String getOriginalCxnBaseTypeActiveName(int nBaseCxn);

    /**
     * Gets the modelTypes in which link connections can be placed.
     *
     * @return A set containing the model type numbers.
     */
    public Set<Integer> getModelsWithPlacableLinkConnections();

    /**
     * returns the allowed style property value of a connection in a given context.
     * @param modelTypeNum
     * @param cxnTypeNum
     * @param sourceSymbolTypeNum
     * @param targetSymbolTypeNum
     */
    public int getAllowedCxnStyle(int modelTypeNum, int cxnTypeNum, int sourceSymbolTypeNum, int targetSymbolTypeNum);    
}
