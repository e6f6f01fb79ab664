package com.quadetro.aris.cltech.common.ejb.modelgeneration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VModelInitialValues implements Serializable, ITLObject {
    static final long serialVersionUID = -2510370414102717504L;
    public int m_iFlags;
    public short m_shScale;
    public short m_shPrintScale;
    public short m_shGridSize;
    public int m_iBackGroundColor;
    public short m_iAttrHandling;
    public int m_iArcRadius;
    public int m_iCurveRadius;
    public boolean m_setTemplate;
    public VGUID m_templateGUID;
    
    public VModelInitialValues () {
    }
    
    public VModelInitialValues (int m_iFlags, short m_shScale, short m_shPrintScale, short m_shGridSize, int m_iBackGroundColor, short m_iAttrHandling, int m_iArcRadius, int m_iCurveRadius, boolean m_setTemplate, VGUID m_templateGUID) {
        this.m_iFlags = m_iFlags;
        this.m_shScale = m_shScale;
        this.m_shPrintScale = m_shPrintScale;
        this.m_shGridSize = m_shGridSize;
        this.m_iBackGroundColor = m_iBackGroundColor;
        this.m_iAttrHandling = m_iAttrHandling;
        this.m_iArcRadius = m_iArcRadius;
        this.m_iCurveRadius = m_iCurveRadius;
        this.m_setTemplate = m_setTemplate;
        this.m_templateGUID = m_templateGUID;
    }
}
