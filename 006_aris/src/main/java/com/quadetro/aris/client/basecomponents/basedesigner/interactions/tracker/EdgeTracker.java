/*
 * Tracks a mouse drag that reshapes an edge's polyline, keeping a base point array and a preview
 * array that are shared with LineTracker. calcPoints sends each drag position either to moving an
 * existing point or to inserting a bend point. The edge's path handler derives the preview from
 * the base array and the drag position. Source and target points move only where the connector
 * handler at that end accepts the glue. drawPreview and getEditCursor read the state that
 * calcPoints leaves behind, so calcPoints must run after the preview array has been set up.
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

public class EdgeTracker extends LineTracker implements IEdgeTracker {

    // ---------------------------------------------------------------------
	// member
	
	/**
	 *	Referenz auf die Kante.
	 */
	private final EdgePresentation m_edge;

	/**
	 *  Preview drawmode.
	 */
	private static final DefaultDrawOptions DRAG_LINE_PREVIEW = new DefaultDrawOptions(StandardDrawCause.DRAG_EDGE_PREVIEW, DrawMode.DEFAULT_MODE);
	
	// ---------------------------------------------------------------------
	// constructors
	
	/**
	 *	Öffentlicher Konstruktor für diese Klasse.
	 */
	public EdgeTracker(EdgePresentation edge) {
		super(edge.getDesignerPane());
		m_edge = edge;
		// The edge's current points become the base array that every later edit is computed from,
		// so each drag recomputes the preview instead of adding to it.
		setPoints(GeometryHelper.copyPointArray(m_edge.getPoints(), true));
        // No point is being edited until the edit index is set to a real index.
        setEditPointIdx(CommonDefaultValues.INVALID_POINT_IDX);
	}
	
	// ---------------------------------------------------------------------
	// overwritten ITracker methods

	/**
	 * Zeichnet die Vorschau der neuen Kantenpunkte.
	 */
	public void drawPreview(AGraphics graphics) {
		// Draws the preview points, not the edge's stored ones, so the user sees the result before
		// it is applied.
		getEdgePresentation().getEdgeDrawHandler().drawPreview(graphics, getNewPoints(), DRAG_LINE_PREVIEW);
	}

	// ---------------------------------------------------------------------
	// overwritten LineTracker methods
	
	/**
	 *	Liefert das Cursorobjekt das in Abhängigkeit des übergebenen
	 *	<code>dragPosition</code> zur Bezugsposition die zu verwendende Mauscursor
	 *	liefert. 
	 */
	public final Cursor getEditCursor(Point dragPosition) {
        // The cursor IDs 13 and 10 separate drop positions where the drag is allowed from those
        // where it is not.
        if (canCalcPoint(dragPosition)) {
			return DesignerCursors.getCursor(13);
        } else {
			return DesignerCursors.getCursor(10);
        }
	}

    /**
     * Prüft beim Verschieben des Source- oder Zielpunkts, ob an der Position angeglued werden darf.
     */
    private boolean canCalcPoint(Point dragPosition) {
        if (isMovePoint()) {
            if (isMoveSourcePoint())
                return canEditSourcePoint(dragPosition);
            if (isMoveTargetPoint())
                return canEditTargetPoint(dragPosition);
        }
        // Any case other than moving an endpoint counts as allowed, including inserting a point or
        // moving a middle point.
        return true;
    }

    /**
     * Verschiebt einen bestehenden Punkt oder fügt einen neuen Punkt ein.
     */
    public final void calcPoints(Point dragPosition, boolean centerMode) {
        // The preview array must exist, since both branches read it or replace it.
        ADebug.Assert(getNewPoints() != null, "Größenänderung muss mit 'beginEditEdgePoints' starten!");
        if (isMovePoint())
            movePoint(dragPosition, centerMode);
        else if (isInsertPoint())
                insertPoint(dragPosition, centerMode);
    }

    private void movePoint(final Point dragPosition, boolean centerMode) {
        if (isMoveSourcePoint()) // Source-Punkt?
            editSourcePoint(dragPosition, centerMode);
        else if (isMoveTargetPoint()) // Ziel-Punkt?
            editTargetPoint(dragPosition, centerMode);
        else // Mittelpunkt
            editMiddlePoint(getEditPointIdx(), dragPosition, centerMode);
    }

    /**
	 * Das Einfügen eines Knickpunktes wird bei Linksklick auf einer Linie initiiert. Nach Überschreiten einer
	 * gewissen Toleranz wird der neue Knickpunkt erzeugt.
	 */
    private void insertPoint(final Point dragPosition, boolean centerMode) {
        // The edit index is not advanced after the insert, so later drags edit the point at
        // index+1. For example, with edit index 2 the new point sits at index 3, and each further
        // drag moves index 3.
        if (isNewPointInserted())
            editMiddlePoint(getEditPointIdx() + 1, dragPosition, centerMode); // nächsten Punkt selektieren;
        else if (getLineHitTestAreaSize() < getStartPosition().distance(dragPosition)) {

            // Reached only after the drag has moved farther from the start position than the
            // edge's hit-test size, for example 5 pixels against a size of 4. Shorter drags leave
            // both arrays unchanged.
            Point[] points = getPoints();
            Point[] newPoints = getNewPoints();
            int insertIdx = getEditPointIdx();

            setIsNewPointInserted(true);
            // Each array gets its own new Point, so the two arrays share no Point objects. Both
            // gain the point at the same index, which keeps their indices aligned.
            setPoints((Point[])CollectionHelper.add(new Point(dragPosition), points, new Point[points.length + 1], insertIdx + 1));
            setNewPoints((Point[])CollectionHelper.add(new Point(dragPosition), newPoints, new Point[newPoints.length + 1], insertIdx + 1));
            // Checks that both arrays are equal right after the insert, before the new point is
            // dragged.
            ADebug.Assert(CollectionHelper.areEqual(getPoints(), getNewPoints()));
            editMiddlePoint(insertIdx + 1, dragPosition, centerMode);
        }
    }

    /**
	 * Verschiebt den Source-Punkt, falls an der Position angeglued werden darf.
	 */
    private void editSourcePoint(final Point dragPosition, boolean centerMode) {
        // When gluing is refused, the preview array keeps its last value, so the preview stays at
        // the last accepted position.
        if (canEditSourcePoint(dragPosition))
            setNewPoints(m_edge.getEdgePathHandler().editSourcePoint(getPoints(), dragPosition, centerMode));
    }

    private boolean canEditSourcePoint(final Point dragPosition) {
        // Passes true to mark the source end and gives the target as the opposite end. Only a
        // PRESENTATION result allows the drop.
        if (m_edge.getSource().getConnectorHandler().canGlueEdgeHere(m_edge.getMetaInfo(), true, dragPosition, m_edge.getTarget()) == EdgeConnectHitHandle.PRESENTATION)
            return true;
        else
            return false;
    }

    /**
	 * Verschiebt den Ziel-Punkt, falls an der Position angeglued werden darf.
	 */
    private void editTargetPoint(final Point dragPosition, boolean centerMode) {
        if (canEditTargetPoint(dragPosition))
            setNewPoints(m_edge.getEdgePathHandler().editTargetPoint(getPoints(), dragPosition, centerMode));
    }

    private boolean canEditTargetPoint(final Point dragPosition) {
        if (m_edge.getTarget().getConnectorHandler().canGlueEdgeHere(m_edge.getMetaInfo(), false, dragPosition, m_edge.getSource()) == EdgeConnectHitHandle.PRESENTATION)
            return true;
        else
            return false;
    }

    private void editMiddlePoint(int editPointIndex, final Point dragPosition, boolean centerMode) {
        // The handle size is a double and is rounded to int before the path handler uses it.
        setNewPoints(m_edge.getEdgePathHandler().editMiddlePoint(getPoints(), editPointIndex, dragPosition, MathHelper.doubleToInt(getHandleSize()), centerMode));
    }
    
    /**
     * Liefert die Größe des Trefferbereichs der Kante.
     */
    @Override
    protected int getLineHitTestAreaSize() {
        // This value is the drag distance that insertPoint must exceed before it creates a bend
        // point.
        return getDesignerPane().getLineHitTestAreaSize(m_edge);
    }

    /**
     * Liefert die bearbeitete Kante.
     */
    public final EdgePresentation getEdgePresentation() {
        return m_edge;
    }
}
