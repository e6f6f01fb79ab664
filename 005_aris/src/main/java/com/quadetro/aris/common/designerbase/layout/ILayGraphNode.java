package com.quadetro.aris.common.designerbase.layout;

import com.quadetro.graphlayout.adapted.override.NodeMethodOverride;

import java.awt.Rectangle;

/**
 * Node the layout may move, resize or give a new symbol to. isGeoLocked tells which coordinate or
 * size must stay.
 */
public interface ILayGraphNode extends ILayGraphElement
{
	public int getSymbolNum();

	public int getTypeNum();

	/**
	 * changes the symbol number to symNum
	 */
	public void changeNodeSymbolForLayout(int symNum);

	/**
	 * sets the new bounding box and a new symbol number
	 */
	public void changeNodeForLayout(int symNum, Rectangle newBoundingBox);

	public NodeMethodOverride getMethodOverride();
	
	public ALayoutNodePortInfo getLayoutPortInfo();
	
	public String getNameForLayout();
	
	/**
	 * ALayoutHelper.getContainer uses this to find an embedding's container.
	 */
	public boolean isEmbeddingContainer();

	public boolean isGeoLocked(AGeometricProperties geoType);
}
