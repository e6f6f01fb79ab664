/*
 * Polar chart wrapper backed by an APolarChart on a new AWT Container. Its two layer methods pass
 * the flag through and return the delegate's result.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic.charts;

import com.quadetro.aris.common.charts.ChartDirector.APolarChart;

import java.awt.Container;

public class PolarChart extends BaseChart
{
	public PolarChart()
	{
		m_Chart = new APolarChart(new Container());
	}
	

	public int addDataLayer(boolean thousandSeparator)
	{
		return ((APolarChart)m_Chart).addDataLayer(thousandSeparator);	
	}
	
	public int addZoneLayer(boolean thousandSeparator)
	{
		return ((APolarChart)m_Chart).addZoneLayer(thousandSeparator);	
	}	

	
}
