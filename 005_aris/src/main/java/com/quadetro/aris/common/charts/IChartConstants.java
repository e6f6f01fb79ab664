package com.quadetro.aris.common.charts;

/**
 * Stores constants for charting
 */
public interface IChartConstants
{

	/**
	 * Layer type for line layers
	 */
	public final static int LAYER_TYPE_LINE     = 0;

	/**
	 * Layer type for zone layers
	 */
	public final static int LAYER_TYPE_ZONE     = LAYER_TYPE_LINE + 1;

	/**
	 * Layer type for bar layers
	 */
	public final static int LAYER_TYPE_BAR      = LAYER_TYPE_ZONE + 1;

	/**
	 * Layer type for stacked bar layers
	 */
	public final static int LAYER_TYPE_STACKEDBAR = LAYER_TYPE_BAR + 1;

	/**
	 * Layer type for spline layers
	 */
	public final static int LAYER_TYPE_SPLINE   = LAYER_TYPE_STACKEDBAR + 1;

	

}
