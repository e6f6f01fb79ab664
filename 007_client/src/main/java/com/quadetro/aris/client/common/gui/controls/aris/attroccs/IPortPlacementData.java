/*
 * Declares paired getters and setters for the x and y offsets, width and height of a placement.
 */
package com.quadetro.aris.client.common.gui.controls.aris.attroccs;

public interface IPortPlacementData
{
	public int getXOffset();
	public void setXOffset(int offset);
	
	public int getYOffset();
	public void setYOffset(int offset);
	
	public int getWidth();
	public void setWidth(int width);
	
	public int getHeight();
	public void setHeight(int height);
}
