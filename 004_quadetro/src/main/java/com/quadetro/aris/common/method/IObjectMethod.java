package com.quadetro.aris.common.method;

import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.ObjTypeTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTextPosTbl;

import java.util.Set;

/**
 * Object type lookups. getDefaultPlacedObjAttributes and getDefaultTextPos share their signatures
 * with IModelMethod, so a single implementation in IMethod satisfies both. The two-argument
 * isAllowedAssign leaves out the model number, and the three-argument form adds it.
 */
public interface IObjectMethod
{

    /**
     * @param nKonr
     * @param nAttrType
     * @return HashSet<Integer> of Model-type-numbers
     */
    public Set getAllowedAssignableModels(int nKonr, int nAttrType);

    /**
     * @return set with all allowed OTNs
     */
    public Set<Integer> getAllowedObjTypeNums();

    /**
     * @param nOtn
     * @return Set<SN>
     */
    public Set getAllowedSymbolsToObj(int nOtn);

    /**
     * @param nSN
     * @return set with all allowed objs_to_symbols
     */
    public Set getAllowedObjsToSymbols(int nSN);

    /**
     * @param nOtn
     * @param nSN
     */
    public boolean isAllowedSymbolToObj(int nOtn, int nSN);

    /**
     * @param nKONa
     */
    public ObjTypeTbl getObjTypeTblEntry(int nKONa) throws AMethodException;

    /**
     * Assignment check against methodfile.
     * Is it allowed for o to have a relationship p to a document q of document type nOTN?
     * @param nAttr
     * @param nOTN
     * @return true/false
     */
    public boolean isAllowedAssign(int nAttr, int nOTN);

    /**
     * Assignment check against methodfile.
     * Is it allowed for o to have a relationship p to a document q?
     * @param nModelNum
     * @param nAttr
     * @param nOTN
     * @return true/false
     */
    public boolean isAllowedAssign(int nModelNum, int nAttr, int nOTN);

    /**
     * @param nKONa
     */
    public boolean isAllowedObj(int nKONa);

    /**
     * @param nOTN
     * @param nMTN
     */
    public Set getDefaultPlacedObjAttributes(int nOTN, int nMTN);

    /**
     * @param nOTN
     */
    public ObjTypeTextPosTbl[] getDefaultTextPos(int nOTN);

    /**
     * @param nKONa
     */
    public String getObjTypeName(int nKONa);

    /**
     * @param nKONa
     */
    public String getOriginalObjTypeName(int nKONa);
}
