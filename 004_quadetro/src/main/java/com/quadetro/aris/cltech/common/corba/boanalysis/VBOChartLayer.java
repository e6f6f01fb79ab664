/*
 * Plain data struct for a chart layer as carried over CORBA: an int type, a transparency flag, a
 * 3D flag and the layer's chart items. VBOChartLayerHelper marshals these public fields in
 * declaration order, and the convertors copy them field by field.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

/**
 * CORBA struct boanalysis::VBOChartLayer
 * 
 *  LAYER
 *
 *
 */
final public class VBOChartLayer
    implements org.omg.CORBA.portable.IDLEntity
{
    private final static String _ob_id = "IDL:boanalysis/VBOChartLayer:1.0";

    public int m_iType;
    
    public boolean m_bTransparent;
    
    public boolean m_bShow3D;
    
    
    public VBOChartItem[] m_ChartItems;
    
    
    public VBOChartLayer() { }

    public VBOChartLayer(
        int m_iType,
        boolean m_bTransparent,
        boolean m_bShow3D,
        VBOChartItem[] m_ChartItems
        )
    {
        this.m_iType = m_iType;
        this.m_bTransparent = m_bTransparent;
        this.m_bShow3D = m_bShow3D;
        this.m_ChartItems = m_ChartItems;
    }
}
