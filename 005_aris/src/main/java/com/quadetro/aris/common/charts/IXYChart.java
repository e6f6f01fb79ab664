/*
 * Declares operations that add bar, stacked bar, line, spline and zone layers, each taking
 * transparency and 3D flags.
 */
package com.quadetro.aris.common.charts;

public interface IXYChart
{
	/**
	 * adds a bar layer
	 */
	public int addBarLayer(boolean bTransparent, boolean b3D);

	public int addStackedBarLayer(boolean bTransparent, boolean b3D);

	public int addLineLayer(boolean bTransparent, boolean b3D);

	public int addSplineLayer(boolean bTransparent, boolean b3D);

	public int addZoneLayer(boolean bTransparent, boolean b3D);
}
