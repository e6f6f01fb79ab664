/*
 * Plain data struct for one template model's display and print settings, marked IDLEntity so CORBA
 * can carry it. VTemplateModelHelper streams its seventeen fields, and VTemplateModelConvertor
 * copies them to and from the core sysconfig counterpart.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.portable.IDLEntity;

public final class VTemplateModel
    implements IDLEntity
{
    /**
     * Repository id string, identical to the value VTemplateModelHelper.id() returns.
     */
    private static final String _ob_id = "IDL:sysconfig/VTemplateModel:1.0";
    public int m_lModelTypeNum;
    public int m_lBackgroundColor;
    public boolean m_bBlackWhite;
    public boolean m_bHiearchySymbolOff;
    public boolean m_bTextOpaque;
    public boolean m_bFillByLogo;
    public boolean m_bUseGrid;
    public boolean m_bRightAngledCxns;
    public boolean m_bSpecialGridMode;
    public boolean m_bPrintLandScape;
    public short m_shScale;
    public short m_shPrintScale;
    public short m_shGridSize;
    public short m_shAttrHandling;
    /**
     * These two radii are int fields and travel as IDL long, so they keep their full 32-bit range.
     */
    public int m_shArcRadius;
    public int m_shCurveRadius;
    /**
     * This int is carried unchanged through the helper and the convertor; no code here interprets
     * it.
     */
    public int m_lModelTemplateFlagValidityVector;

    /**
     * Leaves every field zero or false; VTemplateModelHelper.read starts from this state and then
     * overwrites each field.
     */
    public VTemplateModel()
    {
    }

    /**
     * Parameters follow the field declaration order, which is also the order in which the helper
     * streams the fields.
     */
    public VTemplateModel(int initialM_lModelTypeNum, int initialM_lBackgroundColor, boolean initialM_bBlackWhite, boolean initialM_bHiearchySymbolOff, boolean initialM_bTextOpaque, boolean initialM_bFillByLogo, boolean initialM_bUseGrid, boolean initialM_bRightAngledCxns, boolean initialM_bSpecialGridMode, boolean initialM_bPrintLandScape, 
            short initialM_shScale, short initialM_shPrintScale, short initialM_shGridSize, short initialM_shAttrHandling, int initialM_shArcRadius, int initialM_shCurveRadius, int initialM_lModelTemplateFlagValidityVector)
    {
        m_lModelTypeNum = initialM_lModelTypeNum;
        m_lBackgroundColor = initialM_lBackgroundColor;
        m_bBlackWhite = initialM_bBlackWhite;
        m_bHiearchySymbolOff = initialM_bHiearchySymbolOff;
        m_bTextOpaque = initialM_bTextOpaque;
        m_bFillByLogo = initialM_bFillByLogo;
        m_bUseGrid = initialM_bUseGrid;
        m_bRightAngledCxns = initialM_bRightAngledCxns;
        m_bSpecialGridMode = initialM_bSpecialGridMode;
        m_bPrintLandScape = initialM_bPrintLandScape;
        m_shScale = initialM_shScale;
        m_shPrintScale = initialM_shPrintScale;
        m_shGridSize = initialM_shGridSize;
        m_shAttrHandling = initialM_shAttrHandling;
        m_shArcRadius = initialM_shArcRadius;
        m_shCurveRadius = initialM_shCurveRadius;
        m_lModelTemplateFlagValidityVector = initialM_lModelTemplateFlagValidityVector;
    }
}
