package com.quadetro.aris.cscommon.businesspublisher.utilities;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.utils.AFlagHelper;

/**
 * Static helpers that read single option bits of a model; each test passes one mask to
 * AFlagHelper.
 */
public abstract class ABPModelHelper {

    /**
     *
     * @param modelType to test
     * @return true if the model type is valid
     */
    public static boolean isValidModelType(int modelType) {
        // Strictly greater, so INVALID_MODEL_TYPE itself and every value below it count as
        // invalid.
        return ABPCommonUtils.INVALID_MODEL_TYPE < modelType;
    }

    /**
     *
     * @param model to handle
     * @return a string representation of the model GUID or an empty string if model or model guid is null.
     */
    public static String getGuidAsString(IDesignerModel model) {
        // A null model and a model without a GUID both return the empty string, so callers cannot
        // tell the two cases apart.
        if (model == null) {
            return CommonDefaultValues.EMPTY_STRING;
        }
        IGUID guid = model.getGUID();
        return (guid != null) ? guid.toString() : CommonDefaultValues.EMPTY_STRING;
    }

    /**
     *
     * @param modelOptions to test
     * @return true if the text is opaque otherwise false
     */
    public static boolean isTextOpaque(int modelOptions) {
        return AFlagHelper.getFlag(modelOptions, 4);
    }

    /**
     *
     * @param modelOptions to test
     * @return true if the assignment symbol should be hidden
     */
    public static boolean hideAssignmentSymbol(long modelOptions) {
        // The options are narrowed to int first, which keeps only the low 32 bits; mask 2 lies
        // within them, so the result is unchanged. With logging on, a value outside the int range
        // also writes a warning.
        return AFlagHelper.getFlag(ABPMathHelper.longToInt(modelOptions), 2);
    }

    /**
     *
     * @param modelOptions to test
     * @return true if the model is configured as a "special grid"
     */
    public static boolean isSpecialGridMode(int modelOptions) {
        return AFlagHelper.getFlag(modelOptions, 256);
    }
    
    /**
     *
     * @param modelOptions to test
     * @return true if the model uses a grid
     */
    public static boolean useGrid(int modelOptions) {
        return AFlagHelper.getFlag(modelOptions, 64);
    }

    /**
     *
     * @param modelOptions to test
     * @return true if the background image should be visible otherwise false
     */
    public static boolean isBackgroundImageVisible(int modelOptions) {
        return AFlagHelper.getFlag(modelOptions, 16);
    }

    /**
     *
     * @param modelOptions to test
     * @return true if the model should be laid out automatically.
     */
    public static boolean doAutoLayout(long modelOptions) {
        // Same narrowing as in hideAssignmentSymbol; mask 8 lies within the low 32 bits.
        return (ABPMathHelper.longToInt(modelOptions)& 8) != 0;
    }
}
