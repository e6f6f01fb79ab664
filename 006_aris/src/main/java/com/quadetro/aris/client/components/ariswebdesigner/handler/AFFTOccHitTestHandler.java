package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeHitTestHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

import java.awt.Point;
import java.awt.Shape;

/**
 * This handler is used to provide node hit test behavior for the FFT occurrences
 * 
 * Whenever the hit test is done to collect presentations while resizing lanes,
 * this handler will return false to the caller.
 * 
 * <p>For all other hit tests, it performs the regular hit test for node presentations
 */
public class AFFTOccHitTestHandler extends DefaultNodeHitTestHandler {

	/************************************************************************************
	 * Creates the handler
	 * @param nodePresentation
	 ***********************************************************************************/
	public AFFTOccHitTestHandler(NodePresentation nodePresentation) {
		super(nodePresentation);
	}

	/** {@inheritDoc} */
	@Override
	public boolean hitTest(Shape area, boolean onlyEmbedded,
	                       HitTestCause cause) {

		// FFT occurrences are never collected while lanes are resized, so resizing a lane does not
		// pick them up. All other causes use the default area test.
		if (cause == HitTestCause.GET_PRESENTATIONS_ON_RESIZE_LANES) {
			return false;
		}
		return super.hitTest(area, onlyEmbedded, cause);
	}

	/** {@inheritDoc} */
	@Override
	public boolean hitTest(Point p, boolean onlyEmbedded, HitTestCause cause) {

		// The point test follows the same rule as the area test.
		if (cause == HitTestCause.GET_PRESENTATIONS_ON_RESIZE_LANES) {
			return false;
		}
		return super.hitTest(p, onlyEmbedded, cause);
	}
	
	
}
