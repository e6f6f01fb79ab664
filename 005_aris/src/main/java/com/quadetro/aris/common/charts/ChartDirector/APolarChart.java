package com.quadetro.aris.common.charts.ChartDirector;

import java.awt.Container;

/**
 * Implements a polar chart based on chartdirector
 */
public class APolarChart extends APolarBaseChart
{

	/**
	 * constructor
	 */
	public APolarChart(Container container)
	{
		super(container);
	}
	
	/**
	 * sets the grid property of the axis
	 */
	protected void SetGrid()
	{
		// With false, ChartDirector draws circular grid lines instead of polygons.
		m_Chart.setGridStyle(false);
	}
}
