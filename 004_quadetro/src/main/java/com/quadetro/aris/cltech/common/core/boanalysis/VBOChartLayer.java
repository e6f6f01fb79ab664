/*
 * Serializable chart layer with an int type, transparency and 3D flags and an array of
 * VBOChartItem entries; VBOChartDef holds arrays of these layers. The full constructor stores the
 * item array reference without copying it.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOChartLayer
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = -652849376267162085L;
    public int m_iType;
    public boolean m_bTransparent;
    public boolean m_bShow3D;
    public VBOChartItem[] m_ChartItems;

    public VBOChartLayer() {
    }
    public VBOChartLayer(int m_iType,
                         boolean m_bTransparent,
                         boolean m_bShow3D,
                         VBOChartItem[] m_ChartItems) {
        this.m_iType = m_iType;
        this.m_bTransparent = m_bTransparent;
        this.m_bShow3D = m_bShow3D;
        this.m_ChartItems = m_ChartItems;
    }
    public String _getCLID() {
        return "IDL:boanalysis/VBOChartLayer:1.0";
    }
}
