package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoPageFormat implements Serializable, ITLObject {
    static final long serialVersionUID = 2875021070544601810L;
    public String m_sFormatName;
    public double m_dWidth;
    public double m_dHeight;
    public boolean m_orientation;
    public double m_brdrTop;
    public double m_brdrLeft;
    public double m_brdrBottom;
    public double m_brdrRight;
    public double m_distHeader;
    public double m_distFooter;
    
    public CoPageFormat () {
    }
    
    public CoPageFormat (String m_sFormatName, double m_dWidth, double m_dHeight, boolean m_orientation, double m_brdrTop, double m_brdrLeft, double m_brdrBottom, double m_brdrRight, double m_distHeader, double m_distFooter) {
        this.m_sFormatName = m_sFormatName;
        this.m_dWidth = m_dWidth;
        this.m_dHeight = m_dHeight;
        this.m_orientation = m_orientation;
        this.m_brdrTop = m_brdrTop;
        this.m_brdrLeft = m_brdrLeft;
        this.m_brdrBottom = m_brdrBottom;
        this.m_brdrRight = m_brdrRight;
        this.m_distHeader = m_distHeader;
        this.m_distFooter = m_distFooter;
    }
}
