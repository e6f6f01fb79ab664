package com.quadetro.aris.server.bl.common.chart.logic;

import ChartDirector.Chart;
import ChartDirector.PlotArea;
import ChartDirector.XYChart;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IPlotArea;

import java.awt.Color;

/**
 * APlotArea represents a Plot Area
 *
 */
public class APlotArea extends APolarPlotArea implements IPlotArea
{

	//***************************************** Variables *******************************************

	protected int m_BgColor2 = -1;
	/**
	 * Integer.MIN_VALUE means no grid colors are applied. The vertical color stays -1 unless the
	 * two-color overload is used.
	 */
	protected int m_GridColorH = Integer.MIN_VALUE; // Integer.MIN_VALUE means no grid color has been set
	protected int m_GridColorV = -1;

	//***************************************** Public Methods *******************************************
	
	/** 
	 * Sets the background color of the whole PlotArea
	 * A gradient between two colors is possible by setting color1 and color2
	 */
	public void setBackgroundColor(Color color1, Color color2)
	{
		m_BgColor = Chart.CColor(color1);
		// Both gradient colors are always set together here.
		m_BgColor2 = Chart.CColor(color2);		
	}


	/**
	 * Sets the horizontal grid line color
	 */
	public void setGridColor(Color colorHorizontalGrid)
	{
		m_GridColorH = Chart.CColor(colorHorizontalGrid);
	}

	/**
	 * Sets the horizontal and vertical grid line color
	 */
	public void setGridColor(Color colorHorizontalGrid, Color colorVerticalGrid)
	{
		m_GridColorH = Chart.CColor(colorHorizontalGrid);
		m_GridColorV = Chart.CColor(colorVerticalGrid);
	}

	//********************************* Helper Methods ************************************************

	/**
	 * Adds the PlotArea to the chart
	 */
	protected void createPlotArea(XYChart chart, int calculatedX, int calculatedY, int chartWidth, int chartHeight)
	{
		//position of the PlotArea.
		//First check is the user wants to position the PlotArea
		if(m_xPos == Integer.MIN_VALUE)
		{
			//!m_xPos == Integer.MIN_VALUE means that the user has set a certain
			//position. 
			m_xPos = calculatedX;
			// As with the legend, the calculated position is stored and reused by later calls on
			// this instance.
			m_yPos = calculatedY;
		}

		//Size of the PlotArea
		//first check is the user itself has requested a certain size
		if(m_Width == Integer.MIN_VALUE)
		{
			//!= Integer.MIN_VALUE means that the user has set a certain
			//size. 
			m_Width = chartWidth;
			// Only m_Width is tested, so a caller-set size must set both width and height.
			m_Height = chartHeight;
		}

		PlotArea plotArea = chart.setPlotArea(m_xPos, m_yPos, m_Width, m_Height);

		if(m_BgColor != Integer.MIN_VALUE)
		{		
			// Applied only once a first background color is set. The second color and
			// m_BorderColor are passed along as they are.
			plotArea.setBackground(m_BgColor, m_BgColor2, m_BorderColor);
		}	

		if(m_GridColorH != Integer.MIN_VALUE)
		{
			// If only the horizontal color was set, the vertical one passes its default -1.
			plotArea.setGridColor(m_GridColorH, m_GridColorV);
		}
	}

}
