/*
 * Carries one model template's settings as public fields, serializable and tagged with a fixed
 * type id. The full constructor copies each argument into the field of the same name. The no-arg
 * constructor leaves the numbers at 0 and the booleans false.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VTemplateModel implements Serializable, ICLObject
{
    static final long serialVersionUID = 8237096840579506742L;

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
     * Despite the sh prefix, the arc and curve radius fields are int rather than short, so the
     * constructor takes ints for them.
     */
    public int m_shArcRadius;
    public int m_shCurveRadius;
    /**
     * A plain int with room for the fifteen VTemplateFlagValidityEnumBI bits, whose names follow
     * the setting fields above in the same order. For example, 1 | 32 = 33 carries BACKGROUNDCOLOR
     * and USEGRID.
     */
    public int m_lModelTemplateFlagValidityVector;

    public VTemplateModel()
    {
    }

    public VTemplateModel(int lModelTypeNum, int lBackgroundColor, boolean bBlackWhite, boolean bHiearchySymbolOff, boolean bTextOpaque, boolean bFillByLogo, boolean bUseGrid, boolean bRightAngledCxns, boolean bSpecialGridMode, boolean bPrintLandScape, short shScale, short shPrintScale, short shGridSize,
            short shAttrHandling, int shArcRadius, int shCurveRadius, int lModelTemplateFlagValidityVector)
    {
        m_lModelTypeNum = lModelTypeNum;
        m_lBackgroundColor = lBackgroundColor;
        m_bBlackWhite = bBlackWhite;
        m_bHiearchySymbolOff = bHiearchySymbolOff;
        m_bTextOpaque = bTextOpaque;
        m_bFillByLogo = bFillByLogo;
        m_bUseGrid = bUseGrid;
        m_bRightAngledCxns = bRightAngledCxns;
        m_bSpecialGridMode = bSpecialGridMode;
        m_bPrintLandScape = bPrintLandScape;
        m_shScale = shScale;
        m_shPrintScale = shPrintScale;
        m_shGridSize = shGridSize;
        m_shAttrHandling = shAttrHandling;
        m_shArcRadius = shArcRadius;
        m_shCurveRadius = shCurveRadius;
        m_lModelTemplateFlagValidityVector = lModelTemplateFlagValidityVector;
    }

    /**
     * Returns the same constant IDL-style id for every instance, whatever the field values are.
     */
    public String _getCLID()
    {
        return "IDL:sysconfig/VTemplateModel:1.0";
    }
}
