/*
 * Graph view the layout driver reads: lane flag, grid, type and algorithm numbers, and sorted
 * elements and lanes.
 */
package com.quadetro.aris.common.designerbase.layout;

public interface ILayGraph
{
	public boolean isLaneModel();

	public short getGridSize();

	public boolean getUseGrid();

	public int getTypeNum();

	public int getLayAlgonum();

	public ILayGraphElement[] getSortedLayGraphElements();
	
	public ILayLane[] getSortedLayHorizontalLanes();
	
	public ILayLane[] getSortedLayVerticalLanes();	
}
