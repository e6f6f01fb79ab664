/*
 * Plain holder of public rank, height, breadth and position counters, with no behaviour of its
 * own.
 */
package com.quadetro.graphlayout.classic.logic.topsort;

public class ZDimensionInfo {
	public boolean	gap;
	public int		actHeight;
	public int		propXRank;
	public int		propRank;
	public int		maxRank;
	public int		storeRank;
	public int		augBreadth;
	public int		forkCount;
	public int		relativePosition;
}
