/*
 * Extends the base chart with pie-specific data layer, 3D and exploded-sector settings.
 */
package com.quadetro.aris.common.charts;

public interface IPieChart extends IBaseChart
{

	/**
	 * adds a data layer
	 */
	public int addDataLayer(boolean bTransparent, boolean b3D);

	public void set3D(short rotateAngle, short depth);

	public void setExplode(int sector);

}
