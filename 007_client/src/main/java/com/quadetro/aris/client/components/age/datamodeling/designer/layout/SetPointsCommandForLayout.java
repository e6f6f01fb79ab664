/*
 * Undoable command that sets an edge's points to a layout result and keeps copies of its current
 * points for undo. Execute applies the points through setPointsFromLayout, while undo and redo
 * both use setPoints.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.layout;

import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.utils.ADMLayEdge;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

import java.awt.Point;

class SetPointsCommandForLayout implements ICommand {
    private final Point[] newPoints;
    private final Point[] oldPoints;
    private final ADFlowEdge m_internalEdge;

    public SetPointsCommandForLayout(final ADMLayEdge edge, final Point[] newPoints) {
        // The array is stored as given, so any later change to it affects execute and redo.
        this.newPoints = newPoints;
        m_internalEdge = edge.getInternal();
        final Point[] points = m_internalEdge.getPoints();
        // Each point is copied, so moving the edge's own Point objects afterwards doesn't change
        // what undo restores.
        oldPoints = new Point[points.length];
        for (int i = 0; i < points.length; i++) {
            final Point point = points[i];
            oldPoints[i] = new Point(point);
        }
    }

    public boolean execute() throws Exception {
        m_internalEdge.setPointsFromLayout(newPoints);
        return true;
    }

    public void undo() throws Exception {
        m_internalEdge.setPoints(oldPoints);
    }

    public void redo() throws Exception {
        m_internalEdge.setPoints(newPoints);
    }

    public boolean canUndo() {
        return true;
    }

    public boolean canRedo() {
        return true;
    }

    public void dispose() {
    }
}
