/*
 * Edge between two layout nodes that exposes its bend points and takes new ones through
 * changeEdgeForLayout, plus a method override and a weight.
 */
package com.quadetro.aris.common.designerbase.layout;

import com.quadetro.graphlayout.adapted.override.EdgeMethodOverride;

import java.awt.Point;

public interface ILayGraphEdge extends ILayGraphElement
{
	public ILayGraphNode getLaySource();

	public ILayGraphNode getLayTarget();
	
	public int getTypeNum();

	public boolean isVisible();
	
	public Point[] getPoints();
	
	public void changeEdgeForLayout(Point points[]);

	public EdgeMethodOverride getMethodOverride();
	
	public long getPPMEdgeWeight();
}
