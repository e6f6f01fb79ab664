package com.quadetro.aris.cscommon.businesspublisher.utilities;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPSerializableInfoProvider;
import com.quadetro.utils.AFlagHelper;

/**
 * This class holds only static helpers and is not instantiated.
 */
public abstract class ABPModelHelper {

    /**
     * <p>
     * Checks whether there is a valid model type.
     * </p>
     * @param modelType the model type to be checked
     * @return <code>true</code> if the passed model type is a valid one,
     *         <code>false</code> otherwise
     */
    public static boolean isValidModelType(int modelType) {
        // The comparison is strict, so INVALID_MODEL_TYPE itself and every value below it are
        // invalid.
        return  ABPCommonUtils.INVALID_MODEL_TYPE < modelType;
    }

    /**
     * Checks whether the passed {@link IDesignerModel} object is a deserialized
     * model.
     * @param designerModel the model to be checked
     * @return <code>true</code> if the passed {@link IDesignerModel} object is a
     *         deserialized model; otherwise <code>false</code>
     */
    public static boolean isDeserialized(IDesignerModel designerModel) {
        // Models that do not implement IBPSerializableInfoProvider count as not deserialized, and
        // the instanceof test also guards the cast.
        return designerModel instanceof IBPSerializableInfoProvider
                && ((IBPSerializableInfoProvider) designerModel).isDeserialized();
    }

    /**
     * Returns the {@link IGUID} of the specified {@link IDesignerModel} as
     * string.
     * @param designerModel the model whose GUID is to be retrieved
     * @return the model's GUID as string or the empty string
     */
    public static String getGuidAsString(IDesignerModel designerModel) {

        // A null model and a model without a GUID both return CommonDefaultValues.EMPTY_STRING.
        if (designerModel == null) {
            return CommonDefaultValues.EMPTY_STRING;
        }

        IGUID guid = designerModel.getGUID();
        return guid != null ? guid.toString() : CommonDefaultValues.EMPTY_STRING;
    }

    /**
     * Checks if the specified attributes are set to opaque.
     * @param wellKnownAttributesMask the well-known attributes mask from the
     *            specified {@link IDesignerModel}
     * @return <code>true</code> if the specified attributes are set to opaque,
     *         <code>false</code> otherwise
     */
    public static boolean isTextOpaque(int wellKnownAttributesMask) {
        // The flag tested is mask value 4.
        return AFlagHelper.getFlag(wellKnownAttributesMask, 1 << 2 /* 3rd bit */);
    }

    /**
     * Does the specified mask represent that the assignment symbol should be
     * hidden?
     * @param propertyMask the mask to be checked
     * @return <code>true</code> if the assignment symbol shall be hidden,
     *         <code>false</code> otherwise
     */
    public static boolean hideAssignmentSymbol(long propertyMask) {
        // Only the low 32 bits survive, which is enough for mask 2. The conversion may log when
        // number conversion logging is on.
        int _propertyMask = ABPMathHelper.longToInt(propertyMask);
        return AFlagHelper.getFlag(_propertyMask, 1 << 1 /* 2nd bit */);
    }

    /**
     * Does the specified mask represent that the skewness of the specified
     * model is set?
     * @param skewness the mask to be checked
     * @return <code>true</code> if the skewness symbol is set,
     *         <code>false</code> otherwise
     */
    public static boolean isSpecialGridMode(int skewness) {
        // The flag tested is mask value 256.
        return AFlagHelper.getFlag(skewness, 1 << 8 /* 9th bit */);
    }

    /**
     * Checks if a grid shall be used for an opened model.
     * @param gridOrBackgroundImageMode the mode from the model that shall be tested
     * @return true if the grid shall be used
     */
    public static boolean useGrid(int gridOrBackgroundImageMode) {
        // The flag tested is mask value 64.
        return AFlagHelper.getFlag(gridOrBackgroundImageMode, 1 << 6 /* 7th bit */);
    }

    /**
     * Checks if a background image shall be displayed for an opened model.
     * @param gridOrBackgroundImageMode the mode from the model that shall be tested
     * @return true if the background image shall be displayed,
     *         false otherwise
     */
    public static boolean isBackgroundImageVisible(int gridOrBackgroundImageMode) {
        // The flag tested is mask value 16.
        return AFlagHelper.getFlag(gridOrBackgroundImageMode, 1 << 4 /* 5th bit */);
    }

    /**
     * <p>
     * Checks if it is enabled to do automatic layout for the opened model or not.
     * </p>
     * @param propertyMask this model's property mask, that is used to check if auto layout should be done
     * @return <code>true</code> if the 4th bit of the property mask is set,
     *         <code>false</code> otherwise
     *
     */
    public static boolean doAutoLayout(long propertyMask) {

        int perfPropertyMask = ABPMathHelper.longToInt(propertyMask);

        // 8 is 1 << 3, the 4th bit. Bits above 31 have already been dropped by the conversion.
        return (perfPropertyMask & 8) != 0;
    }
}
