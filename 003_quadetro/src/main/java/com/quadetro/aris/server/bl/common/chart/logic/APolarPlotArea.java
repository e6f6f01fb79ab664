package com.quadetro.aris.server.bl.common.chart.logic;

import ChartDirector.Chart;
import ChartDirector.PolarChart;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IPolarPlotArea;

import java.awt.Color;

/**
 * Plot-area settings for a polar chart. Integer.MIN_VALUE in a field marks it as unset, so
 * createPolarPlotArea falls back to the values passed in by the chart.
 */
public class APolarPlotArea implements IPolarPlotArea {
	protected int m_xPos;
	protected int m_yPos;
	protected int m_Width;
	protected int m_Height;
	protected int m_BgColor;
	protected int m_BorderColor;

	public APolarPlotArea() {
		m_xPos = Integer.MIN_VALUE;
		m_yPos = Integer.MIN_VALUE;
		m_Width = Integer.MIN_VALUE;
		m_Height = Integer.MIN_VALUE;
		m_BgColor = Integer.MIN_VALUE;
		m_BorderColor = -1;
	}


	public void setPosition(int x, int y) {
		m_xPos = x;
		m_yPos = y;
	}


	public void setSize(int width, int height) {
		m_Width = width;
		m_Height = height;
	}


	public void setBackgroundColor(Color bgColor) {
		m_BgColor = Chart.CColor(bgColor);
	}


	public void setBorderColor(Color borderColor) {
		m_BorderColor = Chart.CColor(borderColor);
	}


	/**
	 * Creates a default polar plot area in the chart.
	 * 
	 * 
	 * @param chart
	 *            the chart
	 * @param x
	 *            the x coordinate of the center of the plot area 
	 * @param y
	 *            the y coordinate of the center of the plot area 
	 * @param radius
	 *            the radius of the plot aera
	 */
	protected void createPolarPlotArea(PolarChart chart, int x, int y, int radius) {
		int xCenter = x;
		int yCenter = y;
		int rdius = radius;
		
		// Only the width is checked, because setSize always sets width and height together. The
		// radius is half the smaller side: a 300x200 size gives a radius of 100.
		if (m_Width != Integer.MIN_VALUE)
			rdius = Math.min(m_Width, m_Height) / 2;
		
		// Only x is checked, because setPosition sets both coordinates. For example, position
		// (10,20) with radius 100 gives a center of (110,120).
		if (m_xPos != Integer.MIN_VALUE) { // position is the top left corner of the area
			xCenter = m_xPos + rdius;
			yCenter = m_yPos + rdius;
		}
			
		if (m_BgColor != Integer.MIN_VALUE) {
			if (m_BorderColor != Integer.MIN_VALUE)
				chart.setPlotArea(xCenter, yCenter, rdius, m_BgColor, m_BorderColor);
			else
				chart.setPlotArea(xCenter, yCenter, rdius, m_BgColor);
		} else 
			chart.setPlotArea(xCenter, yCenter, rdius);
	}
}
