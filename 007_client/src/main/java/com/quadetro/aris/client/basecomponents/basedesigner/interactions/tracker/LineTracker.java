/*
 * Holds the state for editing a polyline: a baseline run, a working run, mode flags, an edit index
 * and the press position. hitTestLine sorts a position into a point hit, a segment hit or nothing,
 * checking points first; draw paints one handle per baseline point. beginEditEdgePoints stores the
 * press position, sets the working run from the baseline and chooses move or insert mode;
 * subclasses then rewrite the working run, and getLineRun hands out a copy of it. The working run
 * is null until beginEditEdgePoints has been called.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.LineHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerCursors;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.ILineTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;

public abstract class LineTracker extends AbstractTracker implements ILineTracker
{
	private Point[] m_points;
	protected Point[] m_newPoints;
	private boolean m_movePoint;
	private boolean m_insertPoint;
	private boolean m_moveSourcePoint;
	private boolean m_moveTargetPoint;
	/**
	 * A point index in move mode, but the start index of the hit segment in insert mode.
	 */
	private int m_editPointIdx;
	private Point m_startPosition;
	private boolean m_newPointInserted;

	protected LineTracker(DesignerPane designerPane)
	{
		super(designerPane);
		setIsMoveTargetPoint(false);
		setIsMoveSourcePoint(false);
		setIsNewPointInserted(false);
		setIsMovePoint(false);
		setIsInsertPoint(false);
		setStartPosition(null);
		setNewPoints(null);
	}

	@Override
	public HitHandle hitTest(Point position)
	{
		return hitTestLine(position);
	}

	@Override
	public LineHitHandle hitTestLine(Point position)
	{
		// Point handles take priority, so a position inside a handle that also lies on a segment
		// counts as LINE_POINT.
		if (findPointAt(position) != CommonDefaultValues.INVALID_POINT_IDX)
		{
			return LineHitHandle.LINE_POINT;
		}
		if (GeometryHelper.findLineSegmentAt(getPoints(), position, getLineHitTestAreaSize()) != CommonDefaultValues.INVALID_POINT_IDX)
		{
			return LineHitHandle.LINE_SEGMENT;
		}
		return LineHitHandle.NOTHING;
	}

	@Override
	public boolean isEditHandle(HitHandle handle, int modifiers)
	{
		if (handle instanceof LineHitHandle)
		{
			// With Control held, only point handles start an edit, so segment hits cannot insert
			// points.
			if (KeyboardHelper.isControlDown(modifiers))
			{
				return (handle == LineHitHandle.LINE_POINT);
			}
			return (handle != LineHitHandle.NOTHING);
		}
		return false;
	}

	@Override
	public void draw(AGraphics graphics)
	{
		final Color lineColor = getHandleLineColor();
		final Color fillColor = getHandleFillColor();
		// The previous stroke is put back after the loop so later drawing on the same graphics is
		// unaffected.
		final Stroke oldStroke = graphics.getStroke();
		graphics.setStroke(getHandleStroke());
		final Point[] points = getPoints();
		for (Point point : points)
		{
			final Rectangle2D rectangle = calcHandleRect(point);
			drawHandle(graphics, rectangle, lineColor, fillColor);
		}
		graphics.setStroke(oldStroke);
	}

	@Override
	public Cursor getCursor(LineHitHandle hitHandle)
	{
		if (hitHandle == LineHitHandle.LINE_POINT)
		{
			return DesignerCursors.getCursor(11);
		}
		else if (hitHandle == LineHitHandle.LINE_SEGMENT)
		{
			return DesignerCursors.getCursor(12);
		}
		// NOTHING gets no cursor of its own.
		return null;
	}

	public boolean beginEditEdgePoints(Point position)
	{
		final Point[] points = getPoints();
		setStartPosition(new Point(position));
		setNewPoints(GeometryHelper.copyPointArray(points, true));
		// findPointAt returns the lowest matching index, so where handles overlap the earlier
		// point is chosen.
		setEditPointIdx(findPointAt(position));
		if (getEditPointIdx() != CommonDefaultValues.INVALID_POINT_IDX)
		{
			setIsMovePoint(true);
			setIsInsertPoint(false);
			// In a 4-point run, index 0 sets the source flag, index 3 the target flag, and 1 or 2
			// neither.
			setIsMoveSourcePoint(getEditPointIdx() == 0);
			setIsMoveTargetPoint(getEditPointIdx() == (points.length - 1));
			setIsNewPointInserted(false);
			return true;
		}
		// Segments are tested against the baseline run within the same hit-area size as
		// hitTestLine.
		setEditPointIdx(GeometryHelper.findLineSegmentAt(points, position, getLineHitTestAreaSize()));
		if (getEditPointIdx() != CommonDefaultValues.INVALID_POINT_IDX)
		{
			setIsMovePoint(false);
			setIsInsertPoint(true);
			setIsMoveSourcePoint(false);
			setIsMoveTargetPoint(false);
			setIsNewPointInserted(false);
			return true;
		}
		// Neither a handle nor a segment was hit, so the caller gets false and the edit index is
		// invalid.
		return false;
	}

	@Override
	public final Point[] getLineRun()
	{
		return GeometryHelper.copyPointArray(getNewPoints(), true);
	}

	protected Color getHandleLineColor()
	{
		return Color.black;
	}

	protected Color getHandleFillColor()
	{
		return Color.white;
	}

	protected int getLineHitTestAreaSize()
	{
		// null requests the pane's generic hit area; EdgeTracker overrides this with its edge.
		return getDesignerPane().getLineHitTestAreaSize(null);
	}

	public int findPointAt(Point position)
	{
		final Point[] points = getPoints();
		final int pointCount = points.length;
		for (int i = 0; i < pointCount; i++)
		{
			// Each baseline point is tested against its own handle square in logical units.
			if (calcHandleRect(points[i]).contains(position))
			{
				return i;
			}
		}
		return CommonDefaultValues.INVALID_POINT_IDX;
	}

	protected final boolean isInsertPoint()
	{
		return m_insertPoint;
	}

	protected final void setIsInsertPoint(boolean value)
	{
		m_insertPoint = value;
	}

	protected final boolean isMovePoint()
	{
		return m_movePoint;
	}

	protected final void setIsMovePoint(boolean value)
	{
		m_movePoint = value;
	}

	public final boolean isMoveSourcePoint()
	{
		return m_moveSourcePoint;
	}

	protected final void setIsMoveSourcePoint(boolean value)
	{
		m_moveSourcePoint = value;
	}

	public final boolean isMoveTargetPoint()
	{
		return m_moveTargetPoint;
	}

	protected final void setIsMoveTargetPoint(boolean value)
	{
		m_moveTargetPoint = value;
	}

	protected final boolean isNewPointInserted()
	{
		return m_newPointInserted;
	}

	protected final void setIsNewPointInserted(boolean value)
	{
		m_newPointInserted = value;
	}

	public final Point getStartPosition()
	{
		return m_startPosition;
	}

	protected final void setStartPosition(Point startPosition)
	{
		m_startPosition = startPosition;
	}

	protected final int getEditPointIdx()
	{
		return m_editPointIdx;
	}

	protected final void setEditPointIdx(int editPointIdx)
	{
		m_editPointIdx = editPointIdx;
	}

	protected final Point[] getPoints()
	{
		return m_points;
	}

	protected final void setPoints(Point[] points)
	{
		m_points = points;
	}

	protected final Point[] getNewPoints()
	{
		return m_newPoints;
	}

	protected void setNewPoints(Point[] newPoints)
	{
		// The result of copyPointArray is stored instead of the array passed in; null clears the
		// working run.
		m_newPoints = (newPoints == null) ? null : GeometryHelper.copyPointArray(newPoints, true);
	}
}
