/*
 * Hit-tests a node presentation by shape and by point. It reports a miss for two hit-test causes:
 * gathering presentations while lanes are resized, and placing edges. Every other cause goes
 * unchanged to the default node handler. Both overloads carry the same rule, so a change to one
 * should be made to the other.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeHitTestHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

import java.awt.Point;
import java.awt.Shape;

public class AComOccHitTestHandler extends DefaultNodeHitTestHandler
{
	public AComOccHitTestHandler(NodePresentation presentation)
	{
		super(presentation);
	}
	
	@Override
	public boolean hitTest(Shape shape, boolean isDirectHitTest, HitTestCause method)
	{
		// Whatever the geometry, these causes get false, so this node is never found by hit tests
		// made for them. For example, a point inside the node still misses under PLACE_EDGES.
		if (method == HitTestCause.GET_PRESENTATIONS_ON_RESIZE_LANES || method == HitTestCause.PLACE_EDGES)
			return false;
		else
			return super.hitTest(shape, isDirectHitTest, method);
	}

	@Override
	public boolean hitTest(Point point, boolean isDirectHitTest, HitTestCause method)
	{
		// This is the same cause filter as in the shape overload, applied to a single point.
		if (method == HitTestCause.GET_PRESENTATIONS_ON_RESIZE_LANES || method == HitTestCause.PLACE_EDGES)
			return false;
		else
			return super.hitTest(point, isDirectHitTest, method);
	}

}
