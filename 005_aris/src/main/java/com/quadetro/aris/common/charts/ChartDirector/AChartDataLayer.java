package com.quadetro.aris.common.charts.ChartDirector;

import com.quadetro.aris.common.charts.IChartConstants;

import java.awt.Color;
import java.util.ArrayList;

/**
 * provides a method to store a chart layer
 * 
 */
public class AChartDataLayer
{
	
	/**
	 * stores all layeritems of this layer
	 */
	private ArrayList LayerItems;
	
	/**
	 * flag if layer should be shown in 3D
	 */
	private boolean m_3D = false;
	
	/**
	 * flag if layer should be transparent
	 */
	private boolean m_transparent = false;
	
	/**
	 * type of layer
	 */
	private int m_type = IChartConstants.LAYER_TYPE_LINE;
	/**
	 * constructor
	 * 
	 * @param type type of layer
	 * @param bTransparent flag if layer is transparent
	 * @param b3D flag if layer should be shown in 3D
	 */
	public AChartDataLayer(int type, boolean bTransparent, boolean b3D)
	{
		LayerItems = new ArrayList();
		// No check on type. The pie and polar charts pass -1 for data layers, which
		// APolarBaseChart draws through its default branch.
		m_type = type;
		m_3D = b3D;
		m_transparent = bTransparent;
	}
	
	/**
	 * returns the number of layeritems
	 * 
	 * @return the number of layeritems
	 */
	public int getItemCount()
	{
		return LayerItems.size();
	}
	
	/**
	 * adds a layeritem to the layer
	 * 
	 * @param name name of the layeritem which should be shown in the legend
	 * @param values values of the layeritem
	 * @param color color of the layeritem
	 * @return the number of layeritems
	 */
	public int addLayerItem(String name, double[] values, Color color)
	{
		// Items keep the order they were added in. The return value is the new count, so the
		// item's index is that value minus one.
		AChartLayerItem item = new AChartLayerItem(name,values, color);
		LayerItems.add(item);
		return(getItemCount());
	}
	
	/**
	 * returns the values of a layeritem
	 * 
	 * @param index index of layeritem which holds oncerned values
	 * @return the values of a layeritem
	 */
	public double[] getValuesAt(int index)
	{
		// Returns the array that was stored, not a copy. An index above getItemCount() - 1 throws
		// IndexOutOfBoundsException.
		return(getLayerItem(index).getValues());
	}
	
	/**
	 * returns the color of a layeritem
	 * 
	 * @param index index of layeritem which holds oncerned color
	 * @return the color of a layeritem
	 */
	public Color getColorAt(int index)
	{
		// May be null if the item was added without a colour.
		return(getLayerItem(index).getColor());
	}
	
	/**
	 * returns the name of a layeritem
	 * 
	 * @param index index of layeritem which holds oncerned name
	 * @return the name of a layeritem
	 */
	public String getNameAt(int index)
	{
		return(getLayerItem(index).getName());
	}
	
	/**
	 * checks if layer is in 3D
	 * 
	 * @return flag if layer is in 3D
	 */
	public boolean is3D()
	{
		return m_3D;
	}
	
	/**
	 * checks if layer is transparent
	 * 
	 * @return flag if layer is transparent
	 */
	public boolean isTransparent()
	{
		return m_transparent;
	}
	
	/**
	 * returns the type of the layer
	 * 
	 * @return the type of the layer
	 */
	public int getLayerType()
	{
		return m_type;
	}
	
	/**
	 * returns a layeritem
	 * 
	 * @param index index of layeritem which should be returned
	 * @return a requested layeritem
	 */
	private AChartLayerItem getLayerItem(int index)
	{
		return(AChartLayerItem)LayerItems.get(index);
	}
}
