package com.quadetro.aris.common.charts.ChartDirector;

import java.awt.Color;

/**
 * provides a method to store a chart layeritem which is used in AChartDataLayer
 * 
 */
public class AChartLayerItem
{
	/**
	 * stores the values of the layeritem
	 */
	private double[] m_values;

	/**
	 * the color of the layeritem
	 */
	private Color m_Color;

	/**
	 * the name of the layeritem
	 */
	private String m_Name;

	/**
	 * constructor
	 * 
	 * @param name the name of the layeritem
	 * @param values the values of the layeritem
	 * @param color the color of the layeritem
	 */
	public AChartLayerItem(String name, double[] values, Color color)
	{
		// Keeps the references as passed, so later changes to the caller's array appear in the
		// next drawn chart. color may be null.
		m_values = values;
		m_Color = color;
		m_Name = name;
	}

	/**
	 * returns values of the layeritem
	 * 
	 * @return values of the layeritem
	 */
	public double[] getValues()
	{
		return m_values;
	}

	/**
	 * returns name of the layeritem
	 * 
	 * @return name of the layeritem
	 */
	public String getName()
	{
		return m_Name;
	}

	/**
	 * returns color of the layeritem
	 * 
	 * @return color of the layeritem
	 */
	public Color getColor()
	{
		return m_Color;
	}
}
