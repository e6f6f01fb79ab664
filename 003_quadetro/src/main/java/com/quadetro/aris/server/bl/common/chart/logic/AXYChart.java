/*
 * Adapts an XYChart delegate to the report chart interface, passing axis and label settings on to
 * cached axis wrappers and data label fonts to the layer a subclass returns from getLayer. The
 * createChart override first sizes the borders from measured axis text. It then lays out the plot
 * area and the legend, and only after that applies the data label and 3D settings to the layer. An
 * m_3Ddepth of Integer.MIN_VALUE is the marker for no 3D.
 */
package com.quadetro.aris.server.bl.common.chart.logic;

import ChartDirector.Axis;
import ChartDirector.BaseChart;
import ChartDirector.Chart;
import ChartDirector.Layer;
import ChartDirector.XYChart;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IAxis;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IPlotArea;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IXYChart;

import java.awt.Color;
import java.awt.Dimension;

public abstract class AXYChart extends AChart implements IXYChart {
	protected XYChart m_XYChartDelegate;
	protected APlotArea m_PlotArea;
	protected boolean m_hasDataLabels;
	/**
	 * Integer.MIN_VALUE means 3D is off; any other value, including -1 from set3D(), is passed to
	 * the layer's set3D in createChart.
	 */
	protected int m_3Ddepth;
	protected AAxis m_xAxis;
	protected AAxis m_yAxis;

	public AXYChart(int width, int height) {
		super(width, height);
		m_hasDataLabels = false;
		m_3Ddepth = Integer.MIN_VALUE;
		m_xAxis = null;
		m_yAxis = null;
		m_XYChartDelegate = new XYChart(width, height);
		m_PlotArea = new APlotArea();
	}

	
	/**
	 * The wrapper is built once and reused, so settings made through it survive later calls.
	 */
	public IAxis getXAxis() {
		if (m_xAxis == null) {
			Axis axis = getChart().xAxis();
			m_xAxis = new AAxis(axis);
		}
		return(m_xAxis);
	}

	
	public IAxis getYAxis() {
		if (m_yAxis == null) {
			Axis axis = getChart().yAxis();
			m_yAxis = new AAxis(axis);
		}
		return(m_yAxis);
	}

	
	public void set3D() {
		// -1 is used so the depth differs from the Integer.MIN_VALUE marker and still turns 3D on.
		m_3Ddepth = -1;
	}

	
	public void set3D(int depth) {
		m_3Ddepth = depth;
	}

	
	public IPlotArea getPlotArea() {
		return (m_PlotArea);
	}

	
	public void setLabels(String[] labels) {
		getXAxis().setLabels(labels);
	}

	
	public void setLabelFont(String label) {
		getXAxis().setLabelFont(label);
	}

	
	public void setLabelFont(String label, int fontheight) {
		getXAxis().setLabelFont(label, fontheight);
	}

	
	public void setLabelFont(String label, int fontheight, Color fontcolor) {
		getXAxis().setLabelFont(label, fontheight, fontcolor);
	}

	
	public void setLabelFont(String label, int fontheight, Color fontcolor, int systemLabelStyle) {
		getXAxis().setLabelFont(label, fontheight, fontcolor, systemLabelStyle);
	}

	
	public void setLabelFont(String label, int fontheight, Color fontcolor, int systemLabelStyle, int skew) {
		getXAxis().setLabelFont(label, fontheight, fontcolor, systemLabelStyle, skew);
	}

	
	/**
	 * Only records the flag; the layer is styled in createChart.
	 */
	public void setDataLabels(boolean onOff)
	{
		m_hasDataLabels = onOff;
	}

	
	public void setDataLabelFont(String label) {
		// Unlike setDataLabels, the style is applied at once, and the call is skipped when
		// getLayer returns null, for example before a subclass has created its layer.
		Layer layer = getLayer();
		if (layer != null)
			layer.setDataLabelStyle(label);
	}

	
	public void setDataLabelFont(String label, int fontheight) {
		Layer layer = getLayer();
		if (layer != null)
			layer.setDataLabelStyle(label, fontheight);
	}

	
	public void setDataLabelFont(String label, int fontheight, Color fontcolor) {
		Layer layer = getLayer();
		if (layer != null)
			layer.setDataLabelStyle(label, fontheight, Chart.CColor(fontcolor));
	}

	
	public void setDataLabelFont(String label, int fontheight, Color fontcolor, int systemLabelStyle) {
		Layer layer = getLayer();
		if (layer != null)
			layer.setDataLabelStyle(AHelper.getFontName(label, systemLabelStyle), fontheight, Chart.CColor(fontcolor));
	}

	
	public void setDataLabelFont(String label, int fontheight, Color fontcolor,	int systemLabelStyle, int skew) {
		Layer layer = getLayer();
		if (layer != null)
			layer.setDataLabelStyle(AHelper.getFontName(label, systemLabelStyle), fontheight, Chart.CColor(fontcolor), skew);
	}
	
	
	@Override
	protected XYChart getChart() {
		return (m_XYChartDelegate);
	}

	
	/**
	 * Must return a non-null layer by the time createChart runs if data labels or 3D are set,
	 * since createChart calls it without a null check.
	 */
	protected abstract Layer getLayer();
	
	
	@Override
	protected void createChart() {
		
		// The casts rely on getXAxis and getYAxis always creating AAxis instances.
		AAxis xAxis = (AAxis)getXAxis();
		AAxis yAxis = (AAxis)getYAxis();
	
		// calculate size of borders
        calculateBorders(xAxis, yAxis);
		
        // The legend width is reserved to the right of the right border.
        int plotAreaWidth = m_chartWidth - m_borderLeft - m_borderRight - m_legendWidth;
        int plotAreaHeight = m_chartHeight - m_borderTop - m_borderBottom;

        m_PlotArea.createPlotArea(getChart(), m_borderLeft,
        							m_borderTop,
        							plotAreaWidth,
        							plotAreaHeight);
        
		if (m_hasLegend) {
			// Equals m_chartWidth - m_legendWidth, so the legend starts at the strip reserved
			// above.
			int legendPos = m_borderLeft + plotAreaWidth + m_borderRight;
			m_Legend.createLegend(getChart(), legendPos, m_borderTop);
		}

		if (m_hasDataLabels)
			getLayer().setDataLabelStyle();

		if (m_3Ddepth != Integer.MIN_VALUE)
			getLayer().set3D(m_3Ddepth);

	}
	
	
	/**
	 * Calculates the size of the borders.
	 * 
	 * @param xAxis the x axis
	 * @param yAxis the y axis
	 */
	protected void calculateBorders(AAxis xAxis, AAxis yAxis) {
 
		// calculate default border size
		calculateBorders();
		
		// measure the x axis title
		Dimension title = getTextDimension(xAxis.getTitle(), 
											xAxis.getTitleFont(),
											xAxis.getTitleFontSize(), 
											0);
		// Space under the plot covers the x title plus the x labels: with a title of 15 and labels
		// of 30 against a bottom border of 40, 45 > 40 makes the bottom border 65.
		int titleHeight = (int)title.getHeight();
		
		// measure the x axis labels
		Dimension labels = getTextDimension(xAxis.getLabels(), 
											xAxis.getLabelFont(),
											xAxis.getLabelFontSize(), 
											xAxis.getLabelAngle());
		int labelsWidth = (int)labels.getWidth();
		int labelsHeight = (int)labels.getHeight();
		
		// space for x labels
        if ((titleHeight + labelsHeight) > m_borderBottom)
        	m_borderBottom = titleHeight + labelsHeight + 20;


		// measure the y axis title
		title = getTextDimension(yAxis.getTitle(), 
									yAxis.getTitleFont(),
									yAxis.getTitleFontSize(), 
									0);
		// The left border is sized from the y title height plus the width of the largest value as
		// text, e.g. "1234.5" for 1234.5.
		titleHeight = (int)title.getHeight();
		
		// measure the largest data value
		Dimension maxData = getTextDimension(Double.toString(m_maxData), 
											yAxis.getLabelFont(),
											yAxis.getLabelFontSize(), 
											yAxis.getLabelAngle());
		int maxDataWidth = (int)maxData.getWidth();

        if ((titleHeight + maxDataWidth) > m_borderLeft)
        	m_borderLeft = titleHeight + maxDataWidth;

        // Wide x labels can also need the left border, so it grows to labelsWidth when that is
        // larger.
        if (labelsWidth > m_borderLeft)
        	m_borderLeft = labelsWidth;

		// Special handling for 3D chart
		if (m_3Ddepth != Integer.MIN_VALUE) {
			// The depth is added only when it exceeds half the border: a depth of 10 with a right
			// border of 16 gives 10 > 8, so the border becomes 26.
			if (m_3Ddepth > m_borderRight / 2)
				m_borderRight += m_3Ddepth;
			if (m_3Ddepth > m_borderTop / 2)
				m_borderTop += m_3Ddepth;
		}
	}

	
	@Override
	protected BaseChart createDummyChart() {
		// Returns a blank XYChart of the same size, separate from the delegate.
		return (new XYChart(m_chartWidth, m_chartHeight)); 
	}

}
