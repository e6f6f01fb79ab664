/*
 * Serializable data object for one chart layer: an int type code, two display flags and an array
 * of chart items, with a no-argument constructor and one that sets all four fields.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOChartLayer implements Serializable, ITLObject {
	static final long serialVersionUID = 269650068727042196L;
	public int m_iType;
	public boolean m_bTransparent;
	public boolean m_bShow3D;
	public VBOChartItem[] m_ChartItems;

	public VBOChartLayer() {
	}
	
	public VBOChartLayer(int m_iType, boolean m_bTransparent, boolean m_bShow3D, VBOChartItem[] m_ChartItems) {
		this.m_iType = m_iType;
		this.m_bTransparent = m_bTransparent;
		this.m_bShow3D = m_bShow3D;
		this.m_ChartItems = m_ChartItems;
	}
	
}
