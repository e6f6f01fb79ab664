package com.quadetro.aris.common.charts.ChartDirector;

import java.awt.Container;

/**
 * Implements a radarchart based on chartdirector
 */
public class ARadarChart extends APolarBaseChart
{

	/**
	 * constructor
	 */
	public ARadarChart(Container container)
	{
		super(container);
	}
	
	/**
	 * sets the grid property of the axis
	 */
	protected void SetGrid()
	{
		// With true, ChartDirector draws polygon grid lines, as in a radar chart.
		m_Chart.setGridStyle(true);
	}

}
