package com.quadetro.aris.server.bl.common.chart.logic;

import ChartDirector.AngularAxis;
import ChartDirector.BaseChart;
import ChartDirector.Chart;
import ChartDirector.PolarChart;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IAngularAxis;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IPolarPlotArea;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IRadarChart;

import java.awt.Color;
import java.awt.Dimension;

/**
 * Radar chart drawn on a PolarChart delegate. Each data series becomes one area layer, and its
 * maximum value sizes the scale.
 */
public class ARadarChart extends AChart implements IRadarChart {
	protected PolarChart m_RadarChartDelegate;
	protected APolarPlotArea m_PolarPlotArea;
	protected AAngularAxis m_angularAxis;
	
	
	public ARadarChart(int width, int height) {
		super(width, height);
		m_angularAxis = null;
		m_RadarChartDelegate = new PolarChart(width, height);
		m_PolarPlotArea = new APlotArea();
	}


	public IAngularAxis getAngularAxis() {
		AngularAxis axis = m_RadarChartDelegate.angularAxis();
		// The wrapper is created once and then reused, so label settings made through it persist
		// until createChart.
		if (m_angularAxis == null)
			m_angularAxis = new AAngularAxis(axis);
		return (m_angularAxis);
	}

	
	public void setData(double[] data) {
		// Each call replaces m_maxData with this series' maximum, so only the last series set
		// counts.
		getChart().addAreaLayer(data);
		m_maxData = getMaxData(data);
	}


	public void setData(double[] data, Color color) {
		getChart().addAreaLayer(data, Chart.CColor(color));
		m_maxData = getMaxData(data);
	}


	public void setMultiData(double[][] data) {
		// get the maximum value of the data for the charts scale
		m_maxData = getMaxData(data);	
		
        // add areas for the data series to the radar chart
        for (int i = 0; i < data.length; i++)
        	getChart().addAreaLayer(data[i]);
	}


	public void setMultiData(double[][] data, String[] name) {
		// is there a name for each data series
		if (data.length != name.length)
			throw new IllegalArgumentException("Difference in length of parameter " + 
					"arrays: data(" + Integer.toString(data.length) +
					  "), name(" + Integer.toString(name.length) + ")");
		m_names = name;
		
		// get the maximum value of the data for the charts scale
		m_maxData = getMaxData(data);
		
        // add areas for the data series to the radar chart
        for (int i = 0; i < data.length; i++) {
            // define colors for each area
            int color = Chart.transparentPalette[(i + 8)];
            getChart().addAreaLayer(data[i], color, name[i]);
        }
	}

	
	public void setMultiData(double[][] data, String[] name, Color[] color) {

		// are there names and color values for each data series
		if ((data.length != name.length) || (data.length != color.length))
			throw new IllegalArgumentException("Difference in length of parameter " + 
					"arrays: data(" + Integer.toString(data.length) +
					  "), name(" + Integer.toString(name.length) + 
					  "), color(" + Integer.toString(color.length) + ")");
		m_names = name;
		
		// get the maximum value of the data for the charts scale
		m_maxData = getMaxData(data);
		
        // add areas for the data series to the radar chart
        for (int i = 0; i < data.length; i++) {
            // define color for each area
        	int c = Chart.CColor(color[i]) + Integer.MIN_VALUE;
            getChart().addAreaLayer(data[i], c, name[i]);
        }
	}

	
	public void setLabels(String labels[]) {
		getAngularAxis().setLabels(labels);
	}

	
	public void setLabelFont(String label) {
		getAngularAxis().setLabelFont(label);
	}

	
	public void setLabelFont(String label, int fontheight) {
		getAngularAxis().setLabelFont(label, fontheight);
	}

	
	public void setLabelFont(String label, int fontheight, Color fontcolor) {
		getAngularAxis().setLabelFont(label, fontheight, fontcolor);
	}

	
	public void setLabelFont(String label, int fontheight, Color fontcolor, int style) {
		getAngularAxis().setLabelFont(label, fontheight, fontcolor, style);
	}

	
	public void setLabelFont(String label, int fontheight, Color fontcolor, int style, int angle) {
		getAngularAxis().setLabelFont(label, fontheight, fontcolor, style, angle);
	}


	public IPolarPlotArea getPlotArea() {
		return m_PolarPlotArea;
	}
	
	
	@Override
	protected PolarChart getChart() {
		return m_RadarChartDelegate;
	}

	
	@Override
	protected void createChart() {
		
		// Borders must be known before sizing the circle. The cast holds because getAngularAxis
		// only ever creates an AAngularAxis.
		calculateBorders((AAngularAxis)getAngularAxis());
		
        // Example: width 600, left 50, right 40, legend 110 give 400; height 400 with top 60 and
        // bottom 40 gives 300; the radius is 150.
        int plotAreaWidth = m_chartWidth - m_borderLeft - m_borderRight - m_legendWidth;
        int plotAreaHeight = m_chartHeight - m_borderTop - m_borderBottom;
        int plotAreaRadius = (Math.min(plotAreaWidth, plotAreaHeight)) / 2;
        
		// The center is passed as the top-left border plus the radius, so the circle touches the
		// left and top borders.
		m_PolarPlotArea.createPolarPlotArea(getChart(), m_borderLeft + plotAreaRadius, m_borderTop + plotAreaRadius,
				plotAreaRadius);

		if (m_hasLegend) {
			// The legend goes right of the circle's diameter, not right of the full plot width.
			int xPos = m_borderLeft + 2 * plotAreaRadius + m_borderRight;
			m_Legend.createLegend(getChart(), xPos, m_borderTop);
		}
	}
	
	
	/**
	 * Calculates the size of the borders.
	 * 
	 * @param angularAxis the axis whose labels need space
	 */
	protected void calculateBorders(AAngularAxis angularAxis) {
		
		// calculate default border size
		calculateBorders();
		
		// measure the labels
		Dimension size = getTextDimension(angularAxis.getLabels(), 
											angularAxis.getLabelFont(),
											angularAxis.getLabelFontSize(), 
											0);
		int textWidth = (int)size.getWidth();
		int textHeight = (int)size.getHeight();
		
		// space for the labels
		if (textWidth > m_borderLeft)	m_borderLeft = textWidth + 20;
		if (textWidth > m_borderRight)	m_borderRight = textWidth;
		
		// Unlike the other sides, the top always grows by the label height plus 20.
		m_borderTop = m_borderTop + textHeight + 20;
		if (textHeight > m_borderBottom)
			m_borderBottom = textHeight;
	}
	

	@Override
	protected BaseChart createDummyChart() {
		// Returns a new chart of the same size instead of the delegate.
		return (new PolarChart(m_chartWidth, m_chartHeight)); 
	}
}
