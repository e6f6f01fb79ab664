/*
 * Holds the settings of one sector, namely its number, whether it is exploded and its color, for a
 * caller that reads them back through the getters; explode starts off and color starts null.
 */
package com.quadetro.aris.server.bl.common.chart.logic;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.ISector;

import java.awt.Color;

public class ASector implements ISector {
	protected int m_sectorNo;
	protected boolean m_explode;
	protected Color m_color;

	
	public ASector(int sectorNo) {
		m_explode = false;
		m_color = null;
		m_sectorNo = sectorNo;
	}


	public void setExplode(boolean explode) {
		m_explode = explode;
	}


	public void setColor(Color color) {
		m_color = color;
	}

	
	public int getSectorNo() {
		return m_sectorNo;
	}
	
	
	public boolean getExplode()	{
		return m_explode;
	}
	
	
	public Color getColor() {
		return m_color;
	}
}
