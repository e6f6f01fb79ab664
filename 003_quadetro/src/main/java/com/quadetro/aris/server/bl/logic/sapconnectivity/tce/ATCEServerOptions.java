/*
 * Turns an ITCEOptions profile into per-level decisions: model and symbol types from the profile's
 * model-symbol matrix, object definition types checked against the allowed source sets, and
 * whether a symbol is supported. Supported symbol and model numbers are copied into sets at
 * construction. Symbol lookups need setMethod called first, because getMethod throws
 * IllegalStateException while the method is unset.
 */
package com.quadetro.aris.server.bl.logic.sapconnectivity.tce;

import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.cscommon.testcompositionenvironment.ATCEOptions;
import com.quadetro.aris.cscommon.testcompositionenvironment.ITCEOptions;
import com.quadetro.aris.cscommon.testcompositionenvironment.TCE_PROFILEID;

import java.util.HashSet;
import java.util.Set;

public class ATCEServerOptions {
    private static final int MODELTYPES = 1;
    private final ITCEOptions m_tceOptions;
    private IMethod m_method;
    private final boolean m_bWithAssignments;
    /**
     * Raw sets holding boxed Integer values, so contains() with an int argument autoboxes and
     * matches.
     */
    private final Set m_setSupportedOccs;
    private final Set m_setSupportedModels;
    private static final int SYMBOLTYPES = 2;

    public ATCEServerOptions(ITCEOptions tceOptions, boolean bWithAssignments) {
        m_setSupportedOccs = new HashSet();
        m_setSupportedModels = new HashSet();
        m_tceOptions = tceOptions;
        m_bWithAssignments = bWithAssignments;
        addInt2Set(m_setSupportedOccs, m_tceOptions.getSupportedFunctionTypes());
        addInt2Set(m_setSupportedModels, m_tceOptions.getSupportedModelTypes());
    }

    private static void addInt2Set(Set set, int values[]) {
        int i = 0;
        for (int length = values.length; i < length; i++)
            set.add(Integer.valueOf(values[i]));

    }

    void setMethod(IMethod method) {
        m_method = method;
    }

    private IMethod getMethod() {
        if (m_method == null)
            throw new IllegalStateException("m_method not initialized");
        return m_method;
    }

    /**
     * Reads column 1 of the matrix row for the level; a null matrix or a level past its end gives
     * -1.
     */
    public int getModelType(int level) {
        if (m_tceOptions.getModelSymbolMatrix() != null && level < m_tceOptions.getModelSymbolMatrix().length)
            return m_tceOptions.getModelSymbolMatrix()[level][1];
        else
            return -1;
    }

    /**
     * Level 0 always yields 22. Otherwise the symbol's object type is used if allowed; a failed
     * lookup leaves -1, which fails the check. Example: an unknown symbol falls through to 22 when
     * 22 is allowed at that level, else 105.
     */
    public int getObjDefType(int level, int symbolNum) {
        if (level == 0)
            return 22;
        int objDefNum = -1;
        try {
            objDefNum = getMethod().getSymbolTblEntry(symbolNum).ObjTypeNum;
        }
        catch (AMethodException ame) {
            // unknown symbol: fall back to the defaults below
        }
        if (isAllowedObjDefTypeNum(objDefNum, level))
            return objDefNum;
        
        if (isAllowedObjDefTypeNum(22, level))
            return 22;
        else
            return 105;
    }

    /**
     * Which allowed set applies depends only on whether the level's model counts as a process
     * model.
     */
    public boolean isAllowedObjDefTypeNum(int objDefNum, int level) {
        if (isProcessModel(level))
            return ATCEOptions.getAllowedSourceEPCObjDefTypes().contains(objDefNum);
        else
            return ATCEOptions.getAllowedSourcePFCObjDefTypes().contains(objDefNum);
    }

    private boolean isProcessModel(int level) {
        // Compares the model type's original item type from AMethodHelper; a level past the matrix
        // passes -1 to it.
        int modelType = AMethodHelper.getOrgItemTypeNum(getModelType(level));
        return modelType == 13 || modelType == 12 || modelType == 134 || modelType == 140;
    }

    /**
     * Column 2 of the matrix row; without a row, gives 335 when type 22 is allowed at the level,
     * else 183.
     */
    public int getSymbolType(int level) {
        if (m_tceOptions.getModelSymbolMatrix() != null && level < m_tceOptions.getModelSymbolMatrix().length)
            return m_tceOptions.getModelSymbolMatrix()[level][2];
        return (isAllowedObjDefTypeNum(22, level)) ? 335 : 183;

    }

    /**
     * Returns the same connection type for every level.
     */
    public int getCxnType(int level) {
        return 118;
    }

    public boolean isSoftDelete() {
        return false;
    }

    public int getMaxDepth() {
        return m_tceOptions.getLevelCount();
    }

    public TCE_PROFILEID getProfileId() {
        return m_tceOptions.getTCEProfil();
    }

    public boolean isWithAssignments() {
        return m_bWithAssignments;
    }

    /**
     * Both conditions must hold: the symbol is in the profile's supported set, and its object
     * type, or -1 when the lookup fails, is allowed at the level.
     */
    public boolean isOccSupported(int symbolNum, int level) {
        int objDefNum;
        try {
            objDefNum = getMethod().getSymbolTblEntry(symbolNum).ObjTypeNum;
        }
        catch (AMethodException ame) {
            objDefNum = -1;
        }
        return m_setSupportedOccs.contains(symbolNum) && isAllowedObjDefTypeNum(objDefNum, level);
    }

    public boolean isModelSupported(int modelType) {
        return m_setSupportedModels.contains(modelType);
    }

    /**
     * A model is ignored when its original item type is 14, whatever its own type number.
     */
    public boolean mustIgnoreChildModel(int modelNum) {
        return AMethodHelper.getOrgItemTypeNum(modelNum) == 14;
    }
}
