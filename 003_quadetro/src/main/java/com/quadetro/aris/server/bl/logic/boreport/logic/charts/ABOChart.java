/*
 * Creates the four chart wrappers. Each call returns a new chart with its own backing chart
 * object, so charts share no state.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic.charts;

import com.quadetro.report.execution.extensions.IReportExtension;

public class ABOChart implements IReportExtension
{	
	public ABOChart()
	{
	}
	
	
	public XYChart createXYChart()
	{
		return new XYChart();
	}
	
	
	public PieChart  createPieChart()
	{
		return new PieChart();
	}
	
	
	public PolarChart createPolarChart()
	{
		return new PolarChart();
	}
	
	
	public RadarChart createRadarChart()
	{
		return new RadarChart();
	}
}
