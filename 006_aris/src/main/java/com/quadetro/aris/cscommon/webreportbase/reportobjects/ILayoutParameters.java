/*
 * Bundles layout options as bean-style accessors: int settings for satellite arrangement, quality,
 * gap count, root, longest-path and root-node positions, x and y spacing, change to vertical and
 * strategy, plus boolean switches for horizontal layout, adapting columns and rows, scaling
 * objects, MinimizeCxnAnchors and inserting space. Unlike the other interfaces here it carries no
 * annotations.
 */
package com.quadetro.aris.cscommon.webreportbase.reportobjects;

public interface ILayoutParameters
{
	public int getArrangeSatellites();
	public void setArrangeSatellites(int parArrangeSatellites);
	/**
	 * getAlgorithm has no setter, so the algorithm is read-only through this interface; every
	 * other getter has a matching setter.
	 */
	public int getAlgorithm();
	public int getQuality();
	public void setQuality(int parQuality);
	public int getGapCount();
	public void setGapCount(int parGapCount);
	public int getRootPosition();
	public void setRootPosition(int parRootPosition);
	public int getLongestPathPosition();
	public void setLongestPathPosition(int parLongestPathPosition);
	public int getRootNodePosition();
	public void setRootNodePosition(int parRootNodePosition);
	public int getSpacingX();
	public void setSpacingX(int parSpacingX);
	public int getSpacingY();
	public void setSpacingY(int parSpacingY);
	public boolean isHorizontalLayout();
	public void setHorizontalLayout(boolean parAllowHorizontalLayout);
	public int getChangeToVertical();
	public void setChangeToVertical(int parChangeToVertical);
	public boolean getAdaptColumnsAndRows();
	public void setAdaptColumnsAndRows(boolean parAdaptColumnsAndRows);
	public boolean isScaleObjects();
	public void setScaleObjects(boolean parScaleObjects);
	public boolean isMinimizeCxnAnchors();
	public void setMinimizeCxnAnchors(boolean parMinimizeCxnAnchors);
	public boolean isInsertSpace();
	public void setInsertSpace(boolean parInsertSpace);
	public int getStrategy();
	public void setStrategy(int parStrategy);
}
