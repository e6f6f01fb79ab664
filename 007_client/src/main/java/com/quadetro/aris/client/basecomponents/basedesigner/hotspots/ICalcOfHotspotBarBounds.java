package com.quadetro.aris.client.basecomponents.basedesigner.hotspots;

import java.awt.Rectangle;

/**
 * This interface defines the necessary Methods for calculating the Bounds of a HotspotBar. It can be used as
 * a parameter of {@link IHotspotBar#showHotspotBar(float, ICalcOfHotspotBarBounds)} to reinitialize the
 * the actual Bounds of an HotspotBar.
 */
public interface ICalcOfHotspotBarBounds {

	/**
	 * This Method should reinitialize the actual Bounds of a designated HotspotBar.
	 */
	public Rectangle reinitHotspotBarBounds();

}
