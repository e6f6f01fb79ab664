package com.quadetro.aris.client.basecomponents.basedesigner.hotspots;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * This interface declares all necessary Methods to associate a Component with a {@link PaneUI}-instance as 
 * a HotspotBar like the {@link HotspotBarUI}. It secures the management of visibility, alpha-value and position
 * of the HotspotBar.
 */
public interface IHotspotBar {
	
	/**
	 * Shows the HotspotBar, sets his alpha-Value to the given Value and reinitializes the 
	 * actual Bounds of this HotspotBar with the given ICalcOfHotspotBarBounds calculator.
	 * The Method {@link #canShowHotspotBar()} should be called to decide if the 
	 * HotspotBar should really be shown.
	 */
	public void showHotspotBar(float alphaVal, ICalcOfHotspotBarBounds calculator);
	
	/**
	 * Sets the alphaValue of this HotspotBar to the given float Value.
	 */
	public void setAlpha(float alphaVal);
	
	/**
	 * Removes the HotspotBar from the graphics Hierarchy.
	 */
	public void hideHotspotBar();
	
	/**
	 * Refreshes the HotspotBar by repainting its Content on the Screen.
	 */
	public void refresh();
	
	/**
	 * Sets the Bounds of this HotspotBar to the given Rectangle Bounds.
	 */
	public void setBounds(Rectangle bounds);
	
	/**
	 * Returns the preferred Size of this HotspotBar.
	 */
	public Dimension getHotspotBarContentPreferredSize();
	
	/**
	 * Returns if this HotspotBar can be shown or not.
	 */
	public boolean canShowHotspotBar();
	
	/**
	 * Sets the property to define if this HotspotBar can be shown or not.
	 */
	public void setCanShowHotspotBar(boolean canShow);
	
	/**
	 * Returns if this HotspotBar is visible or not.
	 */
	public boolean isVisible();
	

}
