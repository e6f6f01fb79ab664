package com.quadetro.aris.common.method;

import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrBaseTypeTbl;
import com.quadetro.arismethod.content.schema.AttrRangeTbl;
import com.quadetro.arismethod.content.schema.AttrTypeAttrTypeValueKey;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Attribute type lookups, reached through IMethod, which extends this interface along with the
 * other method interfaces. Several getters are overloads that add filter arguments one at a time,
 * so the shorter forms fix the missing arguments inside the implementation.
 */
public interface IAttributeMethod
{

    /**
     * @param nKONa
     * @param nMTN
     */
    public abstract Set<Integer> getAllowedAttrTypeNums(int nKONa, int nMTN);

    /**
     * @param nKONa
     * @param nMTN
     * @param bCurrentVersion
     */
    public abstract Set<Integer> getAllowedAttrTypeNums(int nKONa, int nMTN, boolean bCurrentVersion);

    /**
     * @param nKONa
     * @param nMTN
     * @param bCurrentVersion
     * @param bIncludeParentAttrGroups
     */
    public abstract Set<Integer> getAllowedAttrTypeNums(int nKONa, int nMTN, boolean bCurrentVersion,
            boolean bIncludeParentAttrGroups);

    /**
     * @param nKONa
     */
    public abstract Set<Integer> getAllowedAttrTypeNums(int nKONa);

    /**
     * Overload with no filter arguments. Its result is declared as Set<Integer>, unlike the raw
     * Set of getNotConfigurableAttrTypeNums.
     */
    public abstract Set<Integer> getAllowedAttrTypeNums();

    /**
     * @param nATN
     */
    public abstract Set<Integer> getAllowedAttrValueTypeNums(int nATN);

    /**
     * @param nATN
     */
    public abstract int[] getAllowedChildren(int nATN);

    /**
     * @param nATN
     */
    public abstract int[] getAllowedParents(int nATN);

    /**
     * @param nATN
     */
    public abstract int[] getAllowedOriginalParents(int nATN);

    /**
     * @param nBTN
     */
    public abstract AttrBaseTypeTbl getAttrBaseTypeTblEntry(int nBTN) throws AMethodException;

    /**
     * @param nARN
     */
    public abstract AttrRangeTbl getAttrRangeTblEntry(int nARN);

    /**
     * @param nATN
     * @param bConsiderDummyAttributes
     */
    public abstract AttrTypeTbl getAttrTypeTblEntry(int nATN, boolean bConsiderDummyAttributes) throws AMethodException;

    /**
     * @param nATN
     */
    public abstract AttrTypeTbl getAttrTypeTblEntry(int nATN) throws AMethodException;

    /**
     * @param nATN
     * @param nAVTN
     */
    public abstract AttrValueTypeTbl getAttrValueTypeTblEntry(int nATN, int nAVTN) throws AMethodException;

    /**
     * @param attrTypeNum
     * @param attrValueTypeNum
     * @return attrTypeAttrTypeValue entry with given number of attrType and attrValueType or null (if not allowed)
     * @throws AMethodException
     */
    public abstract AttrTypeAttrTypeValueKey getAttrTypeAttrTypeValueKeyEntry(int attrTypeNum, int attrValueTypeNum)
            throws AMethodException;

    /**
     * @param nKONa
     * @param nMTN
     * @param nATNKey
     */
    public abstract int getOrderNumByAttrNum(int nKONa, int nMTN, int nATNKey) throws AMethodException;

    /**
     * @param nKONa
     * @param nMTN
     * @param nATNKey
     */
    public abstract boolean isAllowedAttr(int nKONa, int nMTN, int nATNKey);

    /**
     * @param nATN
     */
    public abstract String getAttrTypeName(int nATN);

    /**
     * @param nATN
     */
    public abstract String getOriginalAttrTypeName(int nATN);

    /**
     * @param nAVTN
     */
    public abstract String getOriginalValueTypeName(int nAVTN);

    /**
     * @param nKONa
     * @param nMTN
     * @param nATN
     */
    public abstract boolean isConfigurable(int nKONa, int nMTN, int nATN);

    /**
     * @param nKONa
     * @param nMTN
     * @param arrATN
     */
    public abstract List<Integer> makeMethodicalSorting(int nKONa, int nMTN, Collection arrATN);

    /**
     * The Set is raw, so the signature does not fix the element type and callers must cast its
     * members.
     */
    public abstract Set getNotConfigurableAttrTypeNums();

    /**
     * @param nATN
     */
    public abstract boolean isUserDefinedAttrType(int nATN);

    /**
     * @param nATN
     */
    public abstract int getOrgAttrNum(int nATN);

    /**
     * Returns an array, so the signature makes no promise about order or duplicates.
     */
    public abstract int[] getAttrTypeNumsForUserDefinedAttributeBaseTypes();

    /**
     * Returns a single number, unlike the base-type getter above, which returns an array.
     */
    public abstract int getAttrTypeNumForUserDefinedAttributeGroup();

    /**
     * The result is an attribute type number for the given object type number; the two flags
     * choose between variants for the same object type.
     */
    public abstract int getReferenceAttrTypeNum(int nObjTypeNum, boolean isUserDefinedAttr, boolean isAssignmentMethod);
    
    /**
     * Takes a reference type number and answers per type, not per attribute instance.
     */
    public abstract boolean isLanguageDependentReference(int nRefType);
    
    /**
     * Returns the attribute name configured in model object definition. If no configured name available the original attribute name of the method is returned.
     * 
     * @param attrTypeNum
     * @param modelTypeNum
     */
    public String getConfiguredName(int attrTypeNum, int modelTypeNum);
}
