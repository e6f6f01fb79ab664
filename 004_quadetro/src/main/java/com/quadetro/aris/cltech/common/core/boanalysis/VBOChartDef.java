/*
 * Serializable chart definition holding an int type, a name, a legend flag and an array of
 * VBOChartLayer entries, so a definition nests layers that in turn nest VBOChartItem arrays.
 * _getCLID returns a fixed identifier string.
 */
package com.quadetro.aris.cltech.common.core.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOChartDef
    implements Serializable,
               ICLObject
{
    static final long serialVersionUID = -1909630134283154502L;
    public int m_iType;
    public String m_Name;
    public boolean m_bShowLegend;
    public VBOChartLayer[] m_chartLayers;

    public VBOChartDef() {
    }
    public VBOChartDef(int m_iType,
                       String m_Name,
                       boolean m_bShowLegend,
                       VBOChartLayer[] m_chartLayers) {
        this.m_iType = m_iType;
        this.m_Name = m_Name;
        this.m_bShowLegend = m_bShowLegend;
        this.m_chartLayers = m_chartLayers;
    }
    public String _getCLID() {
        return "IDL:boanalysis/VBOChartDef:1.0";
    }
}
