/*
 * Pie chart wrapper whose constructor installs an APieChart on a fresh AWT Container, which the
 * casts in the methods below rely on.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic.charts;

import com.quadetro.aris.common.charts.ChartDirector.APieChart;

import java.awt.Container;

public class PieChart extends BaseChart
{
	public PieChart()
	{
		m_Chart = new APieChart(new Container());
	}
	
	public int addDataLayer(boolean name, boolean scaling)
	{
		return ((APieChart)m_Chart).addDataLayer(name, scaling);	
	}
	
	public void set3D(short angleX, short angleY)
	{
		((APieChart)m_Chart).set3D(angleX, angleY);
	}
	
	public void setExplode(int angle)
	{
		((APieChart)m_Chart).setExplode(angle);
	}	
}
