/*
 * Lane bounded by start and end borders, which changeLaneForLayout replaces, with a lock flag.
 */
package com.quadetro.aris.common.designerbase.layout;

public interface ILayLane
{
	public int getStartBorder();
	
	public int getEndBorder();
	
	/**
	 * changes the boundaries
	 */
	public void changeLaneForLayout(int startBorder, int endBorder);
	
	public boolean isGeoLocked();
		
}
