/*
 * Records calls to IEdgeHandler methods through flags and returns preset values from public
 * fields. isOrthogonal and setIsOrthogonal share m_isOrthogonal, so a value set is returned by the
 * next query; these are the only methods whose arguments affect later results.
 */
package com.quadetro.aris.client.components.symboleditor.handler.mock;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IEdgeTracker;

import java.awt.Point;

/**
 * A "fake" implementation of the <code>IEdgeHandler</code> interface used for testing.
 */
public class TestEdgeHandler implements IEdgeHandler {
    public boolean getEdgePointsCalled = false;
    public boolean setEdgePointsCalled = false;
    public boolean undoSetEdgePointsCalled = false;
    public boolean isOrthogonalCalled = false;
    public boolean setIsOrthogonalCalled = false;
    public boolean createTrackerCalled = false;

    public @Override Point[] getEdgePoints() {
        getEdgePointsCalled = true;
        return getEdgePointsRet;
    }

    /**
     * The passed points are not stored; getEdgePoints keeps returning getEdgePointsRet.
     */
    public @Override IHandlerUndoData setEdgePoints(Point[] edgePoints) {
        setEdgePointsCalled = true;
        return setEdgePointsRet;
    }

    public @Override void undoSetEdgePoints(IHandlerUndoData undoData) {
        // The undo data is ignored.
        undoSetEdgePointsCalled = true;
    }

    public @Override boolean isOrthogonal() {
        isOrthogonalCalled = true;
        return m_isOrthogonal;
    }

    public @Override void setIsOrthogonal(boolean isOrthogonal) {
        setIsOrthogonalCalled = true;
        m_isOrthogonal = isOrthogonal;
    }

    public @Override IEdgeTracker createTracker() {
        createTrackerCalled = true;
        return createTrackerRet;
    }

    // The following values can be used for return value definition.
    public IHandlerUndoData setEdgePointsRet = null;
    /**
     * Defaults to an empty array rather than null, so a caller looping over it sees zero points.
     */
    public Point[] getEdgePointsRet = new Point[0];
    public boolean m_isOrthogonal = false;
    /**
     * Null by default, so createTracker returns no tracker unless a test assigns one.
     */
    public IEdgeTracker createTrackerRet = null;
}
