package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VConfTemplModel implements Serializable, ITLObject {
    static final long serialVersionUID = -648388442236014831L;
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
    public int m_shArcRadius;
    public int m_shCurveRadius;
    public int m_lModelTemplateFlagValidityVector;
    
    public VConfTemplModel () {
    }
    
    public VConfTemplModel (int m_lModelTypeNum, int m_lBackgroundColor, boolean m_bBlackWhite, boolean m_bHiearchySymbolOff, boolean m_bTextOpaque, boolean m_bFillByLogo, boolean m_bUseGrid, boolean m_bRightAngledCxns, boolean m_bSpecialGridMode, boolean m_bPrintLandScape, short m_shScale, short m_shPrintScale, short m_shGridSize, short m_shAttrHandling, int m_shArcRadius, int m_shCurveRadius, int m_lModelTemplateFlagValidityVector) {
        this.m_lModelTypeNum = m_lModelTypeNum;
        this.m_lBackgroundColor = m_lBackgroundColor;
        this.m_bBlackWhite = m_bBlackWhite;
        this.m_bHiearchySymbolOff = m_bHiearchySymbolOff;
        this.m_bTextOpaque = m_bTextOpaque;
        this.m_bFillByLogo = m_bFillByLogo;
        this.m_bUseGrid = m_bUseGrid;
        this.m_bRightAngledCxns = m_bRightAngledCxns;
        this.m_bSpecialGridMode = m_bSpecialGridMode;
        this.m_bPrintLandScape = m_bPrintLandScape;
        this.m_shScale = m_shScale;
        this.m_shPrintScale = m_shPrintScale;
        this.m_shGridSize = m_shGridSize;
        this.m_shAttrHandling = m_shAttrHandling;
        this.m_shArcRadius = m_shArcRadius;
        this.m_shCurveRadius = m_shCurveRadius;
        this.m_lModelTemplateFlagValidityVector = m_lModelTemplateFlagValidityVector;
    }
}
