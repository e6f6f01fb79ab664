/*
 * Records calls for IEdgeHandler tests: each method sets its own flag and answers from a public
 * field the test presets, so a test can see which edge callbacks a command used.
 */
package com.quadetro.aris.client.components.symboleditor.handler.mock;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IEdgeTracker;

import java.awt.Point;

/**
 * ATDELETE-Test:
 * 
 *         Note! Don't implement this handler yourself. Instead instantiate this class and pass it to mock-environment. Then use the "xxxCalled"-flags to test.
 */

public class TestEdgeHandler implements IEdgeHandler {

	public boolean getEdgePointsCalled = false;
	public boolean setEdgePointsCalled = false;
	public boolean undoSetEdgePointsCalled = false;
	public boolean isOrthogonalCalled = false;
	public boolean setIsOrthogonalCalled = false;
	public boolean createTrackerCalled = false;

	// use this variables to control return values
	public IHandlerUndoData setEdgePointsRet = null;
	/**
	 * Starts as an empty array, so getEdgePoints returns no points instead of null until a test
	 * sets this field.
	 */
	public Point getEdgePointsRet[] = new Point[0];
	public boolean m_isOrthogonal = false;
	public IEdgeTracker createTrackerRet = null;

	public Point[] getEdgePoints() {
		getEdgePointsCalled = true;
		return getEdgePointsRet;
	}

	/**
	 * The new points are not stored, so getEdgePoints keeps returning getEdgePointsRet after this
	 * call.
	 */
	public IHandlerUndoData setEdgePoints(Point[] newEdgePoints) {
		setEdgePointsCalled = true;
		return setEdgePointsRet;
	}

	public void undoSetEdgePoints(IHandlerUndoData undoData) {
		undoSetEdgePointsCalled = true;
		return;
	}

	public boolean isOrthogonal() {
		isOrthogonalCalled = true;
		return m_isOrthogonal;
	}

	/**
	 * Unlike setEdgePoints, this stores its argument, so a later isOrthogonal call returns it; for
	 * example, setIsOrthogonal(true) followed by isOrthogonal() gives true.
	 */
	public void setIsOrthogonal(boolean isOrtho) {
		setIsOrthogonalCalled = true;
		m_isOrthogonal = isOrtho;
		return;
	}

	public IEdgeTracker createTracker() {
		createTrackerCalled = true;
		return createTrackerRet;
	}

}
