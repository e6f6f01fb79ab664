/*
 * Carries the settings a model drawer reads for one drawing: purpose, rendering flags, percent
 * scale, clip, template GUID and the relation set for objects. The no-arg constructor is used when
 * neither the caller nor the model gives options. The full constructor normalises a null template
 * GUID to the null GUID string. Scale is the only value that can change after construction. equals
 * accepts any IBPModelDrawOptions and compares through its getters, not its fields.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.drawer;

import com.quadetro.aris.common.basedesigner.utilities.ObjectHelper;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPModelDrawOptions;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPObjectDrawerRelationSet;
import com.quadetro.aris.cscommon.businesspublisher.drawing.util.ABPCommonGraphicHelper;

import java.awt.Rectangle;
import java.util.Objects;

class ABPModelDrawOptionsImpl implements IBPModelDrawOptions {

    /**
     * Computed once at class load. Because it always replaces a missing template GUID, equals can
     * call m_templateGUID.equals without a null check.
     */
    private static final String NULL_GUID_STR = new AArisGUIDFactory().getNULLGUID().toString();

    private final boolean m_useAntialising;
    private final boolean m_drawBackground;
    /**
     * Drawers divide this by ABPCommonGraphicHelper.DBL_DEF_PERCENT to get a proportion, so
     * DBL_DEF_PERCENT means unscaled.
     */
    private double m_scaleInPercent;
    private Rectangle m_clip;
    private final IBPObjectDrawerRelationSet m_drawerRelationSet;
    private final ABPDrawingReasons m_drawingReasons;
    private final String m_templateGUID;

    /**
     * Uses GRAPHIC only, antialiasing and background on, scale DBL_DEF_PERCENT, no clip (drawers
     * then use the full model size), the null GUID and no relation set.
     */
    ABPModelDrawOptionsImpl() {
    	this(new ABPDrawingReasons(), true, true, ABPCommonGraphicHelper.DBL_DEF_PERCENT, null, null, null);
    }

    /**
     * Internal Constructor.
     *
     * @param p_drawingReasons which types of the image are expected
     * @param p_useAntialising
     * @param p_drawBackground
     * @param p_scaleInPercent
     * @param p_clip
     * @param p_templateGUID optional, the null GUID is used if null
     * @param p_drawerRelationSet for all objects to be painted
     */
     ABPModelDrawOptionsImpl(ABPDrawingReasons p_drawingReasons, boolean p_useAntialising, boolean p_drawBackground,
    		 double p_scaleInPercent, Rectangle p_clip, String p_templateGUID, IBPObjectDrawerRelationSet p_drawerRelationSet)
    {
        m_drawingReasons = p_drawingReasons;
        m_useAntialising = p_useAntialising;
        m_drawBackground = p_drawBackground;
        m_scaleInPercent = p_scaleInPercent;
        m_clip = p_clip;
        m_templateGUID = p_templateGUID == null ? NULL_GUID_STR : p_templateGUID;
        m_drawerRelationSet = p_drawerRelationSet;
    }

    @Override
    public final ABPDrawingReasons getDrawingReasons() {
        return m_drawingReasons;
    }

    @Override
    public final boolean useAntialiasing() {
        return m_useAntialising;
    }

    @Override
    public final boolean drawBackground() {
        return m_drawBackground;
    }

    @Override
    public final Rectangle getClip() {
        return m_clip;
    }

    @Override
    public final double getScaleInPercent() {
        return m_scaleInPercent;
    }

    /**
     * hashCode does not include scale, so changing it leaves the hash unchanged, but it can change
     * the result of equals.
     */
    public final void setScaleInPercent(double p_scale) {
        m_scaleInPercent = p_scale;
    }

    @Override
    public final IBPObjectDrawerRelationSet getDrawerRelationSet() {
        return m_drawerRelationSet;
    }

    @Override
    public final String getTemplateGUID() {
        return m_templateGUID;
    }

    @Override
    public final boolean equals(Object p_obj)
    {
        if (this == p_obj)
        {
            return true;
        }

        if (p_obj instanceof IBPModelDrawOptions)
        {
            IBPModelDrawOptions other = (IBPModelDrawOptions) p_obj;
            // Reasons are compared by reference, so two ABPDrawingReasons objects with the same
            // bits count as different. Scale must match exactly as a double, and the relation set
            // is not compared.
            if ((m_drawBackground == other.drawBackground()) &&
                    (m_drawingReasons == other.getDrawingReasons()) &&
                    (m_useAntialising == other.useAntialiasing()) &&
                    (m_scaleInPercent == other.getScaleInPercent()) &&
                    m_templateGUID.equals(other.getTemplateGUID()) &&
                    ObjectHelper.areEqual(m_clip, other.getClip()))
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode()
    {
        // Hashes a subset of what equals compares; reasons, scale and the relation set are left
        // out.
        return Objects.hash(m_drawBackground, m_useAntialising, m_templateGUID, m_clip);
    }
}
