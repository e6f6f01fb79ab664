package com.quadetro.aris.common.charts;

/**
 * Both methods return the layer count after adding, so the new layer's index is that count minus
 * one.
 */
public interface IPolarChart extends IBaseChart
{

	/**
	 * adds a data layer
	 */
	public int addDataLayer(boolean bTransparent);

	/**
	 * adds a zone layer
	 * 
	 */
	public int addZoneLayer(boolean bTransparent);

}
