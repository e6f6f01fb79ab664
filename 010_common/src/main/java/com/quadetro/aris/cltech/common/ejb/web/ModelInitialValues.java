/*
 * Serializable transfer object with public fields for the initial settings of a model. It is
 * filled either field by field after the no-arg constructor or all at once by the ten-argument
 * constructor. ModelInitialValuesConvertor copies each field to the core type and converts only
 * the template GUID.
 */
package com.quadetro.aris.cltech.common.ejb.web;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class ModelInitialValues implements Serializable, ITLObject {
	
    static final long serialVersionUID = 616362220197201530L;
	
	public int m_iFlags;
    public short m_shScale;
    public short m_shPrintScale;
    public short m_shGridSize;
    public int m_iBackGroundColor;
    /**
     * m_iAttrHandling is declared short, and both the constructor and the convertors keep it as
     * short.
     */
    public short m_iAttrHandling;
    public int m_iArcRadius;
    public int m_iCurveRadius;
    /**
     * The two template fields are independent plain values, and nothing here checks their
     * combination.
     */
    public boolean m_setTemplate;
    public VGUID m_templateGUID;


    public ModelInitialValues() {
    }

    
    /**
     * The parameters share the field names, so this. is needed on each assignment to reach the
     * fields rather than the parameters.
     */
    public ModelInitialValues(int m_iFlags, short m_shScale,
                                  short m_shPrintScale, short m_shGridSize,
                                  int m_iBackGroundColor, short m_iAttrHandling,
                                  int m_iArcRadius, int m_iCurveRadius,
                                  boolean m_setTemplate, VGUID m_templateGUID) {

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
