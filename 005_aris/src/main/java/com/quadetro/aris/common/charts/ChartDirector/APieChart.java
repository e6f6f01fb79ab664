package com.quadetro.aris.common.charts.ChartDirector;

import ChartDirector.PieChart;
import ChartDirector.TextBox;

import com.quadetro.aris.common.charts.IPieChart;

import java.awt.Container;
import java.awt.Dimension;

/**
 * Implements a pie chart based on chartdirector
 */
public class APieChart extends ABaseChart implements IPieChart
{
	
	/**
	 * width of legend
	 */
	private int m_LegendSize = -1;

	/**
	 * height of the title
	 */
	private int m_TitleSize = 0;

	/**
	 * instance of the piechart
	 */
	private PieChart m_Chart;

	/**
	 * the chartdirector angle of a 3d pie
	 */
	private short m_angle = 45;

	/**
	 * the chartdirector depth of a 3d pie
	 */
	private short m_depth = 5;

	/**
	 * constructor
	 */
	public APieChart(Container container)
	{
		super(container);
	}

	/**
	 * retrieves all objects and sets members of the superclass to null
	 */
	public void destroy()
	{
		super.destroy();
		m_Chart = null;
	}

	/**
	 * sets the properties of the 3d angles of the pie
	 */
	public void set3D(short angle, short depth)
	{
		m_angle = angle;
		m_depth = depth;
	}

	/**
	 * sets the property of an 3d link pie
	 */
	public void setExplode(int sector)
	{
		// not supported
	}

	/**
	 * draws the chart in a chartviewer
	 */
	public void showChart()
	{
		// Order matters. The measuring step sets the legend and title sizes used later, and
		// InitChart creates m_Chart, which every following step uses.
		CheckLegendSize();
		InitChart();
		AddLayers();
		AddLabels();
		AddLegend();
		SetPlotArea();
		/* drawing the chart */
		showChart(m_Chart, "title='{label} : {value}\n({percent}%)'");
	}

	/**
	 * adds a data layer to the chart
	 */
	public int addDataLayer(boolean bTransparent, boolean b3D)
	{
		// -1 matches none of the layer type constants.
		return (addLayer(-1, bTransparent, b3D));
	}

	/**
	 * saves the chart into a file
	 */
	public void saveChart(String FileName)
	{
		// Redraws first so the file reflects the current settings and data.
		showChart();
		saveChart(m_Chart, FileName);
	}
	
	/**
	 * Set the size of the chart with width and height
	 */
	public void setSize(int width, int height)
	{
		this.setSize(new Dimension(width, height));
	}

	/**
	 * set the size of the chart
	 */
	public void setSize(Dimension dim)
	{
		super.setSize(dim);
		// Before the first showChart, m_Chart is still null and there is no plot area to update.
		if (m_Chart != null) SetPlotArea();
	}

	/**
	 * adds layer item into the chart
	 */
	private void AddLayers()
	{
		// Only the first value array of the first layer is drawn. Without at least one layer
		// holding one item this throws IndexOutOfBoundsException.
		AChartDataLayer layer = (AChartDataLayer) m_Layers.get(0);
		m_Chart.setData(layer.getValuesAt(0), getLabels());

		// ChartDirector takes the depth before the angle.
		if (layer.is3D()) m_Chart.set3D(m_depth, m_angle);
	}

	/**
	 * sets the plot area into the chart
	 */
	private void SetPlotArea()
	{
		// With width 400, legend 100, height 300 and title 20: x = (400 - 105) / 2 = 147, y = 140,
		// r = 140 * 0.55 = 77, and the centre is (147, 160).
		int x = ((m_Width - (m_LegendSize + m_ChartBorder)) / 2);
		int y = ((m_Height - (m_TitleSize)) / 2);
		int r = (int) (Math.min(x, y) * 0.55);

		m_Chart.setPieSize(x, m_TitleSize + y, r);
	}

	/**
	 * adds the labels and sets their format
	 */
	private void AddLabels()
	{
		// 1 = side layout of the labels
		m_Chart.setLabelLayout(1);
		m_Chart.setLabelFormat("{value}\n({percent}%)");
		m_Chart.setLabelStyle(m_LabelFont.getFontName(), m_LabelFont.getFontSize());
	}

	/**
	 * adds the legend to the chart
	 */
	private void AddLegend()
	{
		if (m_bShowLegend)
		{
			// The legend sits at the right edge, just below the title.
			m_Chart.addLegend(m_Width - m_LegendSize - m_ChartBorder, m_TitleSize + m_ChartBorder, true, m_LegendFont.getFontName(), m_LegendFont.getFontSize());
		}
	}

	/**
	 * inits the chart to to set the background
	 */
	private void InitChart()
	{
		m_Chart = new PieChart(m_Width, m_Height);
		m_Chart.setBackground(getBgColor());
		TextBox TitleBox = m_Chart.addTitle(m_Title, m_TitleFont.getFontName(), m_TitleFont.getFontSize());
		// The title background is set only for a positive width.
		if (m_Width > 0)
		{
			TitleBox.setBackground(getTitleColor());
		}
	}

	/**
	 * checks the size of the legend box 
	 */
	private void CheckLegendSize()
	{
		boolean bGetSize = false;
		// Throwaway chart used only to measure the title and legend.
		PieChart c = new PieChart(m_Width, m_Height, 0x00CCCCFF, -1, 1);
		/* title */
		TextBox t = c.addTitle(m_Title, m_TitleFont.getFontName(), m_TitleFont.getFontSize());
		/* check the legend size */
		if (m_bShowLegend && m_LegendSize <= 0)
		{
			c.setData(((AChartDataLayer) m_Layers.get(0)).getValuesAt(0), getLabels());
			c.addLegend(0, 0, true, m_LegendFont.getFontName(), m_LegendFont.getFontSize());
			bGetSize = true;
		}

		c.makeImage();
		if (bGetSize) m_LegendSize = c.getLegend().getWidth();
		// The title height is measured again on every call.
		m_TitleSize = t.getHeight();

		// clean up
		c = null;
		t = null;
	}
}
