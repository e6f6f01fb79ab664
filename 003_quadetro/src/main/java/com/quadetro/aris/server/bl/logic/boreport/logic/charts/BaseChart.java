/*
 * Common base of the chart wrappers, forwarding title, size, color, label, legend, layer and
 * output calls to the ABaseChart held in m_Chart.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic.charts;

import com.quadetro.aris.common.charts.ChartDirector.ABaseChart;

public class BaseChart
{
	/**
	 * Stays null unless a subclass constructor assigns it, so on a plain BaseChart every
	 * forwarding method throws NullPointerException.
	 */
	protected ABaseChart m_Chart;
	
	
	public void BaseChart()
	{
	}
	
	
	public void setBackgroundColor(int r, int g, int b)
	{
		// The components go into java.awt.Color, which throws IllegalArgumentException for values
		// outside 0 to 255; the same holds for every color setter here.
		m_Chart.setBackgroundColor(new java.awt.Color(r, g, b));
	}
	
	
	public void setTitleColor(int r, int g, int b)
	{
		m_Chart.setTitleColor(new java.awt.Color(r, g, b));
	}
	
	
	public void setSize(int w, int h)
	{
		m_Chart.setSize(w, h);
	}
	
	public void setType(int type)
	{
		m_Chart.setType(type);
	}
	
	public void setTitle(String title)
	{
		m_Chart.setTitle(title);
	}
	
	public void setTitleFont(String font, int size)
	{
		m_Chart.setTitleFont(font, size);
	}
	
	
	public void setLabels(String[] labels)
	{
		m_Chart.setLabels(labels);
	}
	
	public void setLabelFont(String font, int size)
	{
		m_Chart.setLabelFont(font, size);
	}
	
	public void setLegend(boolean b)
	{
		m_Chart.setLegend(b);
	}
	
	public void setLegendFont(String font, int size)
	{
		m_Chart.setLegendFont(font, size);
	}
	
	
	public void showChart()
	{
		m_Chart.showChart();
	}
	
	public void saveChart(String path)
	{
		m_Chart.saveChart(path);
	}
	
	
	public int addLayerItemAt(int layer, String name, double[] values, int r, int g, int b)
	{
		return m_Chart.addLayerItemAt(layer, name, values, new java.awt.Color(r, g, b));
	}
}
