/*
 * Drives interactive editing of one edge's bend points. The constructor takes the edge's points as
 * the baseline run; the inherited beginEditEdgePoints chooses move or insert mode, and each
 * calcPoints call then rebuilds the working run from the baseline through the edge's path handler,
 * which drawPreview renders. Moving the first or last point is allowed only where the source or
 * target connector handler reports EdgeConnectHitHandle.PRESENTATION. Insert mode adds a bend
 * point only after the pointer has left the hit-test distance around the start position, and later
 * calls move that new point.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker;

import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DefaultDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DrawMode;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.StandardDrawCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.EdgeConnectHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerCursors;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IEdgeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.basedesigner.utilities.MathHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Cursor;
import java.awt.Point;

public class EdgeTracker extends LineTracker implements IEdgeTracker
{
	private final EdgePresentation m_edge;
	/**
	 * Static, so every edge tracker passes the same drag-preview options to the draw handler.
	 */
	private static final DefaultDrawOptions DRAG_LINE_PREVIEW = new DefaultDrawOptions(StandardDrawCause.DRAG_EDGE_PREVIEW, DrawMode.DEFAULT_MODE);

	public EdgeTracker(EdgePresentation edge)
	{
		super(edge.getDesignerPane());
		m_edge = edge;
		// The edge's points become the baseline that every calcPoints step starts from.
		setPoints(GeometryHelper.copyPointArray(m_edge.getPoints(), true));
		// No point is selected until beginEditEdgePoints runs.
		setEditPointIdx(CommonDefaultValues.INVALID_POINT_IDX);
	}

	@Override
	public void drawPreview(AGraphics graphics)
	{
		getEdgePresentation().getEdgeDrawHandler().drawPreview(graphics, getNewPoints(), DRAG_LINE_PREVIEW);
	}

	@Override
	public final Cursor getEditCursor(Point position)
	{
		// Insert mode and middle points always give the first cursor; an end point gives it only
		// where the connector allows gluing there.
		if (canCalcPoint(position))
		{
			return DesignerCursors.getCursor(13);
		}

		return DesignerCursors.getCursor(10);
	}

	private boolean canCalcPoint(Point position)
	{
		if (isMovePoint())
		{
			if (isMoveSourcePoint())
			{
				return canEditSourcePoint(position);
			}
			if (isMoveTargetPoint())
			{
				return canEditTargetPoint(position);
			}
		}
		return true;
	}

	@Override
	public final void calcPoints(Point position, boolean snapBendPoints)
	{
		// The working run is null until beginEditEdgePoints, which must be called first; if that
		// call hit nothing, both mode flags are false here and nothing changes.
		ADebug.Assert((getNewPoints() != null), "Größenänderung muss mit 'beginEditEdgePoints' starten!");
		if (isMovePoint())
		{
			movePoint(position, snapBendPoints);
		}
		else if (isInsertPoint())
		{
			insertPoint(position, snapBendPoints);
		}
	}

	private void movePoint(Point position, boolean snapInside)
	{
		// Source is tested before target, so on a run where index 0 is also the last index the
		// source branch wins.
		if (isMoveSourcePoint())
		{
			editSourcePoint(position, snapInside);
		}
		else if (isMoveTargetPoint())
		{
			editTargetPoint(position, snapInside);
		}
		else
		{
			editMiddlePoint(getEditPointIdx(), position, snapInside);
		}
	}

	private void insertPoint(Point position, boolean snapInside)
	{
		// The edit index still holds the segment's start index, so the inserted point sits at
		// index plus one.
		if (isNewPointInserted())
		{
			editMiddlePoint(getEditPointIdx() + 1, position, snapInside);
		}
		else
		{
			// Euclidean distance from the press point; with a hit area of 5, a drag of 3 pixels
			// inserts nothing, while 6 pixels inserts the point.
			if (getLineHitTestAreaSize() < getStartPosition().distance(position))
			{
				final Point[] oldPoints = getPoints();
				final Point[] newPoints = getNewPoints();
				final int insertPointIdx = getEditPointIdx();
				setIsNewPointInserted(true);
				// Both the baseline and the working run grow by one, with the new point after the
				// segment start; hitting segment 1 of a 4-point run gives 5 points with the new
				// one at index 2.
				final Point[] pointArray = new Point[oldPoints.length + 1];
				setPoints((Point[]) CollectionHelper.add(new Point(position), oldPoints, pointArray, insertPointIdx + 1));
				final Point[] newPointArray = new Point[newPoints.length + 1];
				setNewPoints((Point[]) CollectionHelper.add(new Point(position), newPoints, newPointArray, insertPointIdx + 1));

				// Before the first insertion no edit has run, so both runs must still match.
				ADebug.Assert(CollectionHelper.areEqual(getPoints(), getNewPoints()));
				editMiddlePoint(insertPointIdx + 1, position, snapInside);
			}
		}
	}

	private void editSourcePoint(Point position, boolean snapInside)
	{
		// When gluing is refused the working run keeps its last value, so the preview stays at the
		// last valid position.
		if (canEditSourcePoint(position))
		{
			setNewPoints(m_edge.getEdgePathHandler().editSourcePoint(getPoints(), position, snapInside));
		}
	}

	private boolean canEditSourcePoint(Point position)
	{
		// true selects the source end; the target is passed as the opposite end of the edge.
		return m_edge.getSource().getConnectorHandler().canGlueEdgeHere(m_edge.getMetaInfo(), true, position, m_edge.getTarget()) == EdgeConnectHitHandle.PRESENTATION;
	}

	private void editTargetPoint(Point position, boolean snapInside)
	{
		if (canEditTargetPoint(position))
		{
			setNewPoints(m_edge.getEdgePathHandler().editTargetPoint(getPoints(), position, snapInside));
		}
	}

	private boolean canEditTargetPoint(Point position)
	{
		return m_edge.getTarget().getConnectorHandler().canGlueEdgeHere(m_edge.getMetaInfo(), false, position, m_edge.getSource()) == EdgeConnectHitHandle.PRESENTATION;
	}

	private void editMiddlePoint(int pointIdx, Point position, boolean snapInside)
	{
		// The handle size in logical units is rounded to an int for the path handler, which
		// recomputes the run from the baseline each time.
		setNewPoints(m_edge.getEdgePathHandler().editMiddlePoint(getPoints(), pointIdx, position, MathHelper.doubleToInt(getHandleSize()), snapInside));
	}

	@Override
	protected int getLineHitTestAreaSize()
	{
		// Asks the pane for this edge's hit area instead of the generic one the base class
		// requests with null.
		return getDesignerPane().getLineHitTestAreaSize(m_edge);
	}

	public final EdgePresentation getEdgePresentation()
	{
		return m_edge;
	}
}
