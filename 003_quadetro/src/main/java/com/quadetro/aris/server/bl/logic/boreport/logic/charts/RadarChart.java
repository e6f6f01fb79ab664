/*
 * Radar chart wrapper whose constructor sets m_Chart to an ARadarChart, which the casts in
 * addDataLayer and addZoneLayer rely on.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic.charts;

import com.quadetro.aris.common.charts.ChartDirector.ARadarChart;

import java.awt.Container;

public class RadarChart extends BaseChart
{
	public RadarChart()
	{
		m_Chart = new ARadarChart(new Container());
	}
	
	public int addDataLayer(boolean thousandSeparator)
	{
		return ((ARadarChart)m_Chart).addDataLayer(thousandSeparator);	
	}
	
	public int addZoneLayer(boolean thousandSeparator)
	{
		return ((ARadarChart)m_Chart).addZoneLayer(thousandSeparator);	
	}	
}
