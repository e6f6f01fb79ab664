/*
 * Holds a chart definition as a CORBA IDL struct: an integer type, a name, a legend flag and its
 * chart layers. VBOChartDefHelper streams these fields in this same order.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public final class VBOChartDef implements org.omg.CORBA.portable.IDLEntity {

    public int m_iType;

    public String m_Name;

    public boolean m_bShowLegend;

    public VBOChartLayer[] m_chartLayers;

    public VBOChartDef()
    {
    }

    public VBOChartDef(int m_iType, String m_Name, boolean m_bShowLegend, VBOChartLayer[] m_chartLayers) {
        this.m_iType = m_iType;
        this.m_Name = m_Name;
        this.m_bShowLegend = m_bShowLegend;
        this.m_chartLayers = m_chartLayers;
    }

    private static final String _ob_id = "IDL:boanalysis/VBOChartDef:1.0";

}
