package com.quadetro.aris.common.charts.ChartDirector;

import ChartDirector.PolarChart;
import ChartDirector.TextBox;

import com.quadetro.aris.common.charts.IChartConstants;
import com.quadetro.aris.common.charts.IPolarChart;

import java.awt.Container;
import java.awt.Dimension;

/**
 * Implements a base polar chart based on chartdirector
 */
public abstract class APolarBaseChart extends ABaseChart implements IPolarChart
{

	/**
	 * width of legend
	 */
	protected int m_LegendSize = -1;

	/**
	 * the chartdirector polarchart
	 */
	protected PolarChart m_Chart;

	/**
	 * height of the title
	 */
	protected int m_TitleSize = 0;

	/**
	 * constructor
	 */
	public APolarBaseChart(Container container)
	{
		super(container);

	}

	/**
	 * destroys the chart by destroying all objects of the superclass and set the instances to null
	 */
	public void destroy()
	{
		super.destroy();
		m_Chart = null;
	}

	/**
	 * adds a data layer to the chart
	 */
	public int addDataLayer(boolean bTransparent)
	{
		// -1 falls into the default branch of AddLayers and is drawn as an area layer.
		return (addLayer(-1, bTransparent, false));
	}

	/**
	 * adds a zone layer to the chart
	 */
	public int addZoneLayer(boolean bTransparent)
	{
		// 1 equals LAYER_TYPE_ZONE and is drawn as a spline area layer.
		return (addLayer(1, bTransparent, false));
	}

	/**
	 * shows the chart in the chartviewer
	 */
	public void showChart()
	{
		// The measuring step must run first, since the legend and plot area use m_LegendSize and
		// m_TitleSize. InitChart creates m_Chart for the later steps.
		CheckBoxSizes();
		InitChart();
		AddLayers();
		AddLabels();
		AddLegend();
		SetPlotArea();
		/* show the chart */
		showChart(m_Chart, "title='{label} : {dataSetName} = {value}'");
	}

	/**
	 * saves the chart 
	 */
	public void saveChart(String FileName)
	{
		showChart();
		saveChart(m_Chart, FileName);
	}

	/**
	 * set the size of the chart 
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
		if (m_Chart != null) SetPlotArea();
	}

	/**
	 * set the plot area into the chart
	 */
	protected void SetPlotArea()
	{
		// Uses the widest and tallest box of the longest label, measured with the legend font.
		Dimension LabelSize = precalculateTextSizes(getLabels(), 0);

		// label space above and below the plot area, each with a border of m_ChartBorder pixel
		int y = m_Height - (m_TitleSize + 2 * (int) LabelSize.getHeight() + 2 * m_ChartBorder);
		// Label width is reserved on both sides. With width 400, label 60 x 15, height 300 and
		// title 20: x = 400 - 130 = 270, y = 300 - 60 = 240, so r = 120 and the centre is (180,
		// 160).
		int x = m_Width - ((int) LabelSize.getWidth() + (int) LabelSize.getWidth() + 2 * m_ChartBorder);

		// The radius is half the smaller free extent, so the plot fits both ways.
		int r = (x < y) ? x / 2 : y / 2;

		m_Chart.setPlotArea((int) LabelSize.getWidth() + r, m_TitleSize + ((m_Height - (m_TitleSize)) / 2), r);

		// clean up
		LabelSize = null;
	}

	/**
	 * add the legend to the chart
	 */
	protected void AddLegend()
	{
		if (m_bShowLegend)
		{
			int x = m_Width - (m_LegendSize + m_ChartBorder);
			int y = m_TitleSize + m_ChartBorder;
			m_Chart.addLegend(x, y, true, m_LegendFont.getFontName(), m_LegendFont.getFontSize());
		}
	}

	/**
	 * create a new chart 
	 */
	protected void InitChart()
	{
		m_Chart = null;
		m_Chart = new PolarChart(m_Width, m_Height);
		m_Chart.setBackground(getBgColor());
		TextBox TitleBox = m_Chart.addTitle(m_Title, m_TitleFont.getFontName(), m_TitleFont.getFontSize());
		if (m_Width > 0)
		{
			TitleBox.setBackground(getTitleColor());
		}
		SetGrid();
	}

	/**
	 * add layers to chart
	 */
	protected void AddLayers()
	{
		// Layers and their items are drawn in the order they were added.
		for (int i = 0; i < m_Layers.size(); i++)
		{
			AChartDataLayer layer = (AChartDataLayer) m_Layers.get(i);
			switch (layer.getLayerType())
			{
			case IChartConstants.LAYER_TYPE_ZONE:
				for (int j = 0; j < layer.getItemCount(); j++)
				{
					m_Chart.addSplineAreaLayer(layer.getValuesAt(j), getColor(layer, j), layer.getNameAt(j));
				}
				break;
			case IChartConstants.LAYER_TYPE_LINE:
				for (int j = 0; j < layer.getItemCount(); j++)
				{
					m_Chart.addLineLayer(layer.getValuesAt(j), getColor(layer, j), layer.getNameAt(j));
				}
				break;

			default:
				for (int j = 0; j < layer.getItemCount(); j++)
				{
					m_Chart.addAreaLayer(layer.getValuesAt(j), getColor(layer, j), layer.getNameAt(j));
				}
				break;
			}
		}
	}

	/**
	 * sets the grid of the chart
	 */
	protected abstract void SetGrid();

	/**
	 * adds the labels to the chart
	 */
	protected void AddLabels()
	{
		// The labels set the angular positions, one per value in each layer's arrays.
		m_Chart.angularAxis().setLabels(getLabels());
		m_Chart.angularAxis().setLabelStyle(m_LabelFont.getFontName(), m_LabelFont.getFontSize());
	}

	/**
	 * checks if the size of the labels or the legend has to be changed 
	 */
	protected void CheckBoxSizes()
	{
		boolean bGetSize = false;
		PolarChart c = new PolarChart(m_Width, m_Height, 0x00CCCCFF, -1, 1);
		/* labels */
		c.angularAxis().setLabels(getLabels());
		c.angularAxis().setLabelStyle(m_LabelFont.getFontName(), m_LabelFont.getFontSize());
		/* title */
		TextBox t = c.addTitle(m_Title, m_TitleFont.getFontName(), m_TitleFont.getFontSize());
		/* check the legend size */
		if (m_bShowLegend && m_LegendSize <= 0)
		{
			// Every item is added as an area layer, whatever its type, only to produce legend
			// entries for measuring.
			for (int i = 0; i < m_Layers.size(); i++)
			{
				AChartDataLayer layer = (AChartDataLayer) m_Layers.get(i);
				for (int j = 0; j < layer.getItemCount(); j++)
				{
					c.addAreaLayer(layer.getValuesAt(j), getColor(layer, j), layer.getNameAt(j));
				}
			}

			c.addLegend(0, 0, true, m_LegendFont.getFontName(), m_LegendFont.getFontSize());
			bGetSize = true;
		}

		c.makeImage();
		// Measured once. Later calls keep the width while it is positive.
		if (bGetSize) m_LegendSize = c.getLegend().getWidth();
		m_TitleSize = t.getHeight();
		// clean up
		c = null;
		t = null;
	}
}
