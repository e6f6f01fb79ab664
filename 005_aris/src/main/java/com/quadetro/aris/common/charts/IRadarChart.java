package com.quadetro.aris.common.charts;

/**
 * Same add methods as IPolarChart, but this interface does not extend IBaseChart.
 */
public interface IRadarChart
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
