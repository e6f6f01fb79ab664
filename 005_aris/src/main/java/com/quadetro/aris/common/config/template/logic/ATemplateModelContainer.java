package com.quadetro.aris.common.config.template.logic;

import com.quadetro.aris.common.config.template.ITemplateModel;

/**
 * Value holder filled once by the constructor. It has no setters, so every getter returns exactly
 * what was passed in.
 */
public class ATemplateModelContainer implements ITemplateModel {

    private int m_lModelTypeNum;
    private int m_lBackgroundColor;
    private boolean m_bBlackWhite;
    private boolean m_bHiearchySymbolOff;
    private boolean m_bTextOpaque;
    private boolean m_bFillByLogo;
    private boolean m_bUseGrid;
    private boolean m_bRightAngledCxns;
    private boolean m_bSpecialGridMode;
    private boolean m_bPrintLandScape;
    private short m_shScale;
    private short m_shPrintScale;
    private short m_shGridSize;
    private short m_shAttrHandling;
    /**
     * Declared int, unlike the short scale and grid fields, so radius values outside the short
     * range are kept as passed.
     */
    private int m_shArcRadius;
    private int m_shCurveRadius;
    /**
     * Stored as passed; this class neither reads nor checks any bit of it.
     */
    private int m_lModelTemplateFlagValidityVector;

    /**
     * Parameters are positional and many share a type (eight booleans, four shorts), so a swapped
     * argument compiles silently; keep call sites in this order.
     */
    public ATemplateModelContainer(int p_ModelTypeNum, int p_BackgroundColor, boolean p_BlackWhite, boolean p_HiearchySymbolOff, boolean p_TextOpaque, boolean p_FillByLogo, boolean p_UseGrid, boolean p_RightAngledCxns, boolean p_SpecialGridMode, boolean p_PrintLandScape, short p_Scale, short p_PrintScale,
            short p_GridSize, short p_AttrHandling, int p_ArcRadius, int p_CurveRadius, int p_ModelTemplateFlagValidityVector) {
        this.m_lModelTypeNum = p_ModelTypeNum;
        this.m_lBackgroundColor = p_BackgroundColor;
        this.m_bBlackWhite = p_BlackWhite;
        this.m_bHiearchySymbolOff = p_HiearchySymbolOff;
        this.m_bTextOpaque = p_TextOpaque;
        this.m_bFillByLogo = p_FillByLogo;
        this.m_bUseGrid = p_UseGrid;
        this.m_bRightAngledCxns = p_RightAngledCxns;
        this.m_bSpecialGridMode = p_SpecialGridMode;
        this.m_bPrintLandScape = p_PrintLandScape;
        this.m_shScale = p_Scale;
        this.m_shPrintScale = p_PrintScale;
        this.m_shGridSize = p_GridSize;
        this.m_shAttrHandling = p_AttrHandling;
        this.m_shArcRadius = p_ArcRadius;
        this.m_shCurveRadius = p_CurveRadius;
        this.m_lModelTemplateFlagValidityVector = p_ModelTemplateFlagValidityVector;
    }

    /**
     * Holt den Model Type Number Wert.
     * 
     * @return Model Type Number Wert zurueck
     */
    public int getModelTypeNum() {
        return m_lModelTypeNum;
    }

    /**
     * Holt den Hintergrund Color Wert.
     * 
     * @return Hintergrund Color Wert zurueck
     */
    public int getBackgroundColor() {
        return m_lBackgroundColor;
    }

    /**
     * Holt den Black White Wert.
     * 
     * @return Black White Wert zurueck
     */
    public boolean isBlackWhite() {
        return m_bBlackWhite;
    }

    /**
     * Holt den Hiearchy Symbol Off Wert.
     * 
     * @return Hiearchy Symbol Off Wert zurueck
     */
    public boolean isHiearchySymbolOff() {
        return m_bHiearchySymbolOff;
    }

    /**
     * Holt den Text Opaque Wert.
     * 
     * @return Text Opaque Wert zurueck
     */
    public boolean isTextOpaque() {
        return m_bTextOpaque;
    }

    /**
     * Holt den Fill By Logo Wert.
     * 
     * @return Fill By Logo Wert zurueck
     */
    public boolean isFillByLogo() {
        return m_bFillByLogo;
    }

    /**
     * Holt den Use Grid Wert.
     * 
     * @return Use Grid Wert zurueck
     */
    public boolean isUseGrid() {
        return m_bUseGrid;
    }

    /**
     * Holt den Right Angled Cxns Wert.
     * 
     * @return Right Angled Cxns Wert zurueck
     */
    public boolean isRightAngledCxns() {
        return m_bRightAngledCxns;
    }

    /**
     * Holt den Special Grid Mode Wert.
     * 
     * @return Special Grid Mode Wert zurueck
     */
    public boolean isSpecialGridMode() {
        return m_bSpecialGridMode;
    }

    /**
     * Holt den Print Landscape Wert.
     * 
     * @return Print Landscape Wert zurueck
     */
    public boolean isPrintLandScape() {
        return m_bPrintLandScape;
    }

    /**
     * Holt den Scale Wert.
     * 
     * @return Scale Wert zurueck
     */
    public short getScale() {
        return m_shScale;
    }

    /**
     * Holt den Print Scale Wert.
     * 
     * @return Print Scale Wert zurueck
     */
    public short getPrintScale() {
        return m_shPrintScale;
    }

    /**
     * Holt den Grid Size Wert.
     * 
     * @return Grid Size Wert zurueck
     */
    public short getGridSize() {
        return m_shGridSize;
    }

    /**
     * Holt den Attr Handling Wert.
     * 
     * @return Attr Handling Wert zurueck
     */
    public short getAttrHandling() {
        return m_shAttrHandling;
    }

    /**
     * Holt den Arc Radius Wert.
     * 
     * @return Arc Radius Wert zurueck
     */
    public int getArcRadius() {
        return m_shArcRadius;
    }

    /**
     * Holt den Curve Radius Wert.
     * 
     * @return Curve Radius Wert zurueck
     */
    public int getCurveRadius() {
        return m_shCurveRadius;
    }

    /**
     * Holt den Model Template Flag Validity Vector Wert.
     * 
     * @return Model Template Flag Validity Vector Wert zurueck
     */
    public int getModelTemplateFlagValidityVector() {
        return m_lModelTemplateFlagValidityVector;
    }
}
