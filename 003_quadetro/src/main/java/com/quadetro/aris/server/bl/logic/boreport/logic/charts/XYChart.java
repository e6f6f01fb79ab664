/*
 * XY chart wrapper backed by an AXYChart on a new AWT Container, adding bar, stacked bar, line,
 * spline and zone layers. Each method casts m_Chart back to the AXYChart the constructor set up,
 * passes both flags unchanged and returns the delegate's int result.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic.charts;

import com.quadetro.aris.common.charts.ChartDirector.AXYChart;

import java.awt.Container;

public class XYChart extends BaseChart
{
	public XYChart()
	{
		m_Chart = new AXYChart(new Container());
	}
	
	
	public int addBarLayer(boolean plusThousands, boolean renderInXDirection)
	{
		return ((AXYChart)m_Chart).addBarLayer(plusThousands, renderInXDirection);
	}
	
	public int addStackedBarLayer(boolean plusThousands, boolean renderInXDirection)
	{
		return ((AXYChart)m_Chart).addStackedBarLayer(plusThousands, renderInXDirection);
	}
	
	public int addLineLayer(boolean plusThousands, boolean renderInXDirection)
	{
		return ((AXYChart)m_Chart).addLineLayer(plusThousands, renderInXDirection);
	}
	
	public int addSplineLayer(boolean plusThousands, boolean renderInXDirection)
	{
		return ((AXYChart)m_Chart).addSplineLayer(plusThousands, renderInXDirection);
	}

	public int addZoneLayer(boolean plusThousands, boolean renderInXDirection)
	{
		return ((AXYChart)m_Chart).addZoneLayer(plusThousands, renderInXDirection);
	}	
}
