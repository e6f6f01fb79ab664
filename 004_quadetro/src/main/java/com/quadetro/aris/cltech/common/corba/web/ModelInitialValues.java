package com.quadetro.aris.cltech.common.corba.web;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import org.omg.CORBA.portable.IDLEntity;

/**
 * IDL struct carried as a plain value: ten public fields, with no logic beyond the two
 * constructors. The no-argument constructor leaves the numeric fields at zero, m_setTemplate false
 * and m_templateGUID null. The full constructor assigns each field from the argument of the same
 * name, in declaration order.
 */
public final class ModelInitialValues implements IDLEntity {
    /**
     * Repository id string for this struct type.
     */
    private static final String _ob_id = "IDL:web/ModelInitialValues:1.0";

    public ModelInitialValues() {
    } // ctor

    public ModelInitialValues(
            int m_iFlags,
            short m_shScale,
            short m_shPrintScale,
            short m_shGridSize,
            int m_iBackGroundColor,
            short m_iAttrHandling,
            int m_iArcRadius,
            int m_iCurveRadius,
            boolean m_setTemplate,
            VGUID m_templateGUID) {
        // Each assignment uses this. because the parameters shadow the fields of the same name.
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
    } // ctor

    public int m_iFlags;
    public short m_shScale;
    public short m_shPrintScale;
    public short m_shGridSize;
    public int m_iBackGroundColor;
    public short m_iAttrHandling;
    public int m_iArcRadius;
    public int m_iCurveRadius;
    public boolean m_setTemplate;
    /**
     * May be null when the no-argument constructor is used, or when null is passed to the full
     * constructor.
     */
    public VGUID m_templateGUID;
}
