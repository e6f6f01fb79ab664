package com.quadetro.aris.common.charts;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * In ABaseChart and its subclasses the setters only store values. showChart or saveChart then
 * builds the whole chart from them, so changes appear only on the next draw.
 */
public interface IBaseChart
{

	/**
	 * Sets the background color of the chart
	 */
	public void setBackgroundColor(Color bgColor);

	/**
	 * Sets the color of the title
	 */
	public void setTitleColor(Color titleColor);

	/**
	 * Sets the size of the chart
	 */
	public void setSize(Dimension dim);

	/**
	 * Same as setSize(Dimension), with width and height given in pixels.
	 */
	public void setSize(int width, int height);

	/**
	 * Sets the type of the chart
	 */
	public void setType(int type);

	/**
	 * Sets the title of the chart
	 */
	public void setTitle(String title);

	/**
	 * Sets the font of the title
	 */
	public void setTitleFont(String FontName, int Fontsize);

	/**
	 * Returns the labels
	 */
	public String[] getLabels();

	/**
	 * Sets the labels
	 */
	public void setLabels(String[] labels);

	/**
	 * Sets the font of the labels
	 */
	public void setLabelFont(String FontName, int Fontsize);

	/**
	 * Sets whether the legend is shown
	 */
	public void setLegend(boolean bShowLegend);

	/**
	 * Sets the font of the legend
	 */
	public void setLegendFont(String FontName, int Fontsize);

	/**
	 * Shows the chart
	 */
	public void showChart();

	/**
	 * Saves the chart into a file
	 */
	public void saveChart(String FileName);

	/**
	 * Adds an item to the layer at the given index
	 */
	public int addLayerItemAt(int layerIndex, String name, double[] values, Color color);

	/**
	 * Returns the image of the chart
	 */
	public Image getImage();
	
	/**
	 * Adds a Listener
	 */
	public void addMouseMotionListener(MouseMotionListener motListener);
	
	/**
	 * Adds a Listener
	 */
	public void addMouseListener(MouseListener motListener);
	
}
