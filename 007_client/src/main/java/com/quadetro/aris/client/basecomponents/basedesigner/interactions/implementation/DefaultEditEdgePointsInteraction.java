/*
 * Lets the user drag the points of a selected edge and, when enabled, reconnect one of its ends to
 * another presentation. A drag that starts on a selected edge creates an EdgeTracker. Later drags
 * move points in the tracker and redraw the preview, and the release commits the tracker's line
 * run through the document's command handler. While dragging, the source or target end point can
 * instead be handed to the nested EdgeReconnectionInteraction, which attaches that end elsewhere
 * through an EdgeReconnectionCommand or passes the gesture to the connect-presentations
 * interaction. m_tracker and m_reconnectionHandler are set together when editing starts and
 * cleared together by reset().
 */
package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.EdgeReconnectionCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceEdgeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeReconnectionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.EdgeConnectHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.EndPointChangeability;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerCursors;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IConnectPresentationsInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IEdgeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IEditEdgePointsInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.InteractionHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.EdgeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.implementation.LineCalculationUtilities;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IEdgePointsParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.EdgePointsParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Cursor;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EventObject;
import java.util.List;

public class DefaultEditEdgePointsInteraction extends DefaultDraggingInteraction implements IEditEdgePointsInteraction {

	/**
	 * Non-null only while an edit is running; getEdgePresentation() dereferences it, so its
	 * callers must only run while the interaction is active.
	 */
	private EdgeTracker					m_tracker;

	/**
	 * Looked up when editing starts; while it is null, activateReconnectionInteraction never hands
	 * over to reconnection.
	 */
	private IEdgeReconnectionHandler	m_reconnectionHandler;

	/**
	 * Obtained lazily by getEdgeReconnectionInteraction(), reused for later edits, and disposed
	 * only in dispose().
	 */
	private EdgeReconnectionInteraction	m_edgeReconnectionInteraction;

	public DefaultEditEdgePointsInteraction() {
		super();
		reset();
		m_edgeReconnectionInteraction = null;
	}

	/**
	 * Disposes the nested reconnection interaction and clears the tracker state, so a later
	 * getEdgeReconnectionInteraction() call obtains a fresh one.
	 */
	@Override
	public void dispose() {
		if (m_edgeReconnectionInteraction != null) {
			m_edgeReconnectionInteraction.dispose();
			m_edgeReconnectionInteraction = null;
		}
		reset();
	}

	/**
	 * While active, the tracker supplies the cursor. Otherwise a temporary tracker is built for
	 * the selected edge under the last mouse event, just to hit-test the line at the point. Null
	 * is returned when no selected edge is hit.
	 */
	@Override
	public Cursor getCursor(Point point, int id) {
		if (isActive()) {
			return m_tracker.getEditCursor(point);
		}
		Presentation presentation = getInteractionController().getLastMouseEventPresentation(HitTestCause.EDIT_EDGE_POINTS);
		if (canEditPresentation(presentation)) {
			IEdgeTracker edgeTracker = getEdgeTracker(presentation);
			return edgeTracker.getCursor(edgeTracker.hitTestLine(point));
		} else {
			return null;
		}
	}

	@Override
	public boolean mouseReleased(DesignerMouseEvent deme) {
		if (!isActive()) {
			return false;
		}
		// The interaction is finished before the line run is read, and the tracker is only cleared
		// at the end by reset().
		finish();
		Point[] edgePoints = m_tracker.getLineRun();
		if (m_tracker.isMoveSourcePoint() || m_tracker.isMoveTargetPoint()) {
			// Point fixing by adaptStrangePoints is applied only when an end point was dragged,
			// not for inner bend points.
			edgePoints = LineCalculationUtilities.adaptStrangePoints(getEdgePresentation(), edgePoints);
		}

		IEdgePointsParameter EdgePP = new EdgePointsParameter(getEdgePresentation(), GeometryHelper.copyPointArray(edgePoints, true));
		// The edit is committed as a single-element parameter array for this one edge.
		getEdgePresentation().getDesignerDocument().getCommandHandler().setEdgePoints(new IEdgePointsParameter[]{EdgePP});
		reset();
		return true;
	}

	@Override
	public boolean mouseDragged(DesignerMouseEvent deme) {
		// Once active, every drag first checks whether the end-point drag should become a
		// reconnection. If it does, false is returned and this interaction stops updating the
		// preview.
		if (isActive()) {
			if (!activateReconnectionInteraction(deme)) {
				scrollTowardsPoint(deme);
				// The preview is drawn before and after the tracker recalculates its points, the
				// same pattern handleMouseMove uses.
				drawPreview();
				m_tracker.calcPoints(deme.getPoint(), useGrid(deme));
				drawPreview();
				return true;
			} else {
				return false;
			}
		}
		DesignerMouseEvent demePressed = getMousePressedEvent();
		// Editing can only start from a recorded press event.
		if (demePressed == null) {
			return false;
		}
		Presentation presentation = demePressed.getPresentationToTrackAt(deme.getModifiers(), HitTestCause.EDIT_EDGE_POINTS);
		if (canEditPresentation(presentation)) {
			EdgeTracker et = getEdgeTracker(presentation);
			// The tracker is started at the press point, not the current drag point, so the
			// grabbed segment or point is the one under the original press.
			if (et.beginEditEdgePoints(demePressed.getPoint())) {
				m_tracker = et;
				drawPreview();
				// The handler is looked up by its string key and may be null, which leaves
				// reconnection off for this edit.
				m_reconnectionHandler = (IEdgeReconnectionHandler) getDesignerDocument().getDesignerComponent().getExtensionHandler(
					"IEdgeReconnectionHandler");
				setActive();
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true only if all of these hold: a reconnection handler exists, its changeability is
	 * not NONE, the mouse has moved at least the handler's minimal distance from the press point,
	 * and the dragged end is changeable and the pointer has left that end's bounding rectangle.
	 * For example, dragging the target point out of the target node's bounds, with
	 * canChangeTarget() true, starts reconnection. Dragging it inside those bounds keeps ordinary
	 * point editing.
	 */
	private boolean activateReconnectionInteraction(DesignerMouseEvent deme) {
		if (m_reconnectionHandler != null) {
			EndPointChangeability endPointChangeability = m_reconnectionHandler.getEndPointChangeability(getEdgePresentation());
			if ((endPointChangeability != EndPointChangeability.NONE)
					&& InteractionHelper.haveDistance(deme.getPoint(), getMousePressedEvent().getPoint(), m_reconnectionHandler.getMinimalDistance(),
						getDesignerPane())) {
				if (m_tracker.isMoveSourcePoint() && endPointChangeability.canChangeSource()
						&& !isEndPointInPresentation(getEdgePresentation().getSource(), deme)) {
					activateEdgeReconnectionInteraction();
					return true;
				} else if (m_tracker.isMoveTargetPoint() && endPointChangeability.canChangeTarget()
						&& !isEndPointInPresentation(getEdgePresentation().getTarget(), deme)) {
					activateEdgeReconnectionInteraction();
					return true;
				}
			}
		}
		return false;
	}

	private boolean isEndPointInPresentation(final Presentation presentation, final DesignerMouseEvent deme) {
		return PresentationHelper.getBoundingRect(presentation).contains(deme.getPoint());
	}

	/**
	 * Seeds the reconnection interaction with the edge's current points, minus the dragged end,
	 * and anchors it at the opposite end. For example, points [S, a, b, T] with the target being
	 * moved become [S, a, b], anchored at the source, with source-to-target direction. An edge
	 * with default points is first cut down to [S, T], so the same drag leaves [S].
	 */
	private void activateEdgeReconnectionInteraction() {
		final EdgePresentation edgePresentation = getEdgePresentation();
		final Point[] pointArray = GeometryHelper.copyPointArray(edgePresentation.getPoints(), true);
		final ArrayList<Point> pointList = (ArrayList<Point>) GeometryHelper.toPointCollection(pointArray, new ArrayList<Point>(pointArray.length));
		// Called for its side effect of filling m_edgeReconnectionInteraction before the field is
		// used below.
		getEdgeReconnectionInteraction();
		m_edgeReconnectionInteraction.setEdgePresentation(getEdgePresentation());
		/* Kante mit Standardpunkten => alte Punkte löschen */
		if (LineCalculationUtilities.hasDefaultPoints(edgePresentation)) {
			/* alle Punkte außer Source- und TargetPoint löschen */
			pointList.clear();
			/* nur Source - und TargetPoint setzen */
			pointList.add(pointArray[0]);
			pointList.add(pointArray[pointArray.length - 1]);
		}
		/* source- oder targetPoint wird bewegt? */
		if (m_tracker.isMoveSourcePoint()) {
			/* sourcePoint löschen, da Reconnection */
			pointList.remove(0);
			/* targetPresentation ist Ankerobjekt */
			m_edgeReconnectionInteraction.setEndPresentation(edgePresentation.getTarget());
		} else {
			/* targetPoint löschen, da Reconnection */
			pointList.remove(pointList.size() - 1);
			/* sourcePresentation ist Ankerobjekt */
			m_edgeReconnectionInteraction.setEndPresentation(edgePresentation.getSource());
		}
		m_edgeReconnectionInteraction.setForceOrthogonal(edgePresentation.getEdgeHandler().isOrthogonal());
		m_edgeReconnectionInteraction.setPoints(pointList);
		m_edgeReconnectionInteraction.setStartPoints(pointList);
		m_edgeReconnectionInteraction.setActive();
		// Richtung der Reconnection: beim Verschieben des TargetPoints von Source zu Target
		m_edgeReconnectionInteraction.setSourceToTarget(m_tracker.isMoveTargetPoint());
	}

	@Override
	public void finished() {
		// The preview is drawn once more before the base class handles the finish.
		drawPreview();
		super.finished();
	}

	@Override
	public void cancelled(EventObject event) {
		// Draws the preview once more before the base class handles the cancel.
		drawPreview();
		super.cancelled(event);
	}

	/**
	 * Clears both per-edit fields, so isActive-dependent paths start fresh on the next press.
	 */
	private void reset() {
		m_tracker = null;
		m_reconnectionHandler = null;
	}

	@Override
	public void drawActive(AGraphics g) {
		// Nothing is drawn before editing has started or after reset().
		if (m_tracker != null) {
			setPreviewMode(g);
			m_tracker.drawPreview(g);
		}
	}

	/**
	 * Prueft, ob die Presentation eine selektierte Kante ist.
	 * 
	 * @param presentation
	 * @return boolean
	 */
	private boolean canEditPresentation(Presentation presentation) {
		// Only selected edges can be edited; null fails the instanceof check and returns false.
		return presentation instanceof EdgePresentation && presentation.isSelected();
	}

	private EdgeTracker getEdgeTracker(Presentation presentation) {
		// Builds a new tracker on every call; callers either keep it (mouseDragged) or discard it
		// (getCursor).
		return new EdgeTracker((EdgePresentation) presentation);
	}

	private EdgePresentation getEdgePresentation() {
		return m_tracker.getEdgePresentation();
	}

	/**
	 * Prefers the instance registered with the controller under IEdgeReconnectionInteraction and
	 * casts it to this nested class. If none is registered, it creates a private instance bound to
	 * the same controller.
	 */
	private EdgeReconnectionInteraction getEdgeReconnectionInteraction() {
		if (m_edgeReconnectionInteraction == null) {
			m_edgeReconnectionInteraction = (EdgeReconnectionInteraction) getInteractionController().getInteraction(IEdgeReconnectionInteraction.class);
			if (m_edgeReconnectionInteraction == null) {
				m_edgeReconnectionInteraction = new EdgeReconnectionInteraction();
				m_edgeReconnectionInteraction.setInteractionController(getInteractionController());
			}
		}
		return m_edgeReconnectionInteraction;
	}

	/**
	 * Reconnects one end of the existing edge m_edge. The end presentation is the fixed anchor,
	 * and isSourceToTarget() tells whether the presentation found under the mouse becomes the
	 * target (true) or the source (false).
	 */
	public static class EdgeReconnectionInteraction extends DefaultEdgeBaseInteraction implements IEdgeReconnectionInteraction {

		private EdgePresentation	m_edge;

		@Override
		protected final void reset() {
			// Besides the base reset, this clears the connect modifiers and the anchor-point
			// marker.
			super.reset();
			setCurrentConnectModifiers(0);
			setAnchorPointMarker(null);
		}

		@Override
		public Cursor getCursor(Point point, int id) {
			if (isActive()) {
				// Cursor codes are chosen in order: no hit gives 8. The anchor before any mouse
				// movement gives 10. A connectable presentation gives 9. Otherwise the code is 8
				// if the resolved presentation is an edge, else 10.
				Presentation hitPresentation = getInteractionController().getLastMouseEventPresentation(HitTestCause.PLACE_EDGES);

				if (hitPresentation == null) {
					return DesignerCursors.getCursor(8);
				}

				if (hitPresentation == getEndPresentation() && !isMouseMovedSinceStart(point)) {
					return DesignerCursors.getCursor(10);
				}

				if (canConnectTargetPresentation(point)) {
					return DesignerCursors.getCursor(9);
				}

				Presentation finishPresentation =
						getPresentationForEdge(getPresentationAt(point), getEdgeMetaInfo(), false, point, getEndPresentation());
				return DesignerCursors.getCursor((finishPresentation instanceof EdgePresentation) ? 8 : 10);
			} else {
				// When inactive, the anchor marker is erased and null is returned.
				eraseAnchorPointMarker();
				return null;
			}
		}

		/**
		 * Prueft, ob die Kante ueber den Endpunkt mit der Presentation am Punkt verbunden werden darf
		 * 
		 * @param point
		 * @return true - es darf mit endPresentation verbunden werden
		 */
		private boolean canConnectTargetPresentation(Point point) {
			// The candidate is resolved relative to the anchor; the connection is then accepted in
			// either direction, checking anchor-to-candidate before candidate-to-anchor.
			Presentation target = getPresentationForEdge(getPresentationAt(point), getEdgeMetaInfo(), false, point, getEndPresentation());

			// kein Ziel?
			if (target == null) {
				return false;
			}

			// Rückwärtsreferenzierung erlaubt?
			if (canConnectTargetPresentation(getEndPresentation(), target, point)) {
				return true;
			}
			// Vorwärtsreferenzierung erlaubt?
			if (canConnectTargetPresentation(target, getEndPresentation(), point)) {
				return true;
			}
			return false;
		}

		/**
		 * The connection is allowed if the source presentation's connector handler accepts the
		 * target at the anchor's end point and the mouse point.
		 */
		private boolean canConnectTargetPresentation(Presentation sourcePresentation, Presentation targetPresentation, Point point) {

			// ueber Connectionhandler abfragen
			return sourcePresentation.getConnectorHandler().canConnectPresentations(targetPresentation, getEndPoint(), point);
		}

		/**
		 * Mausbewegung wird nachgefahren: die Punkte der Kante werden zur Presentation unter der Maus aktualisiert.
		 */
		@Override
		protected final boolean handleMouseMove(DesignerMouseEvent deme) {
			if (isActive() && isEndPresentationDefined()) {
				scrollTowardsPoint(deme);
				Point point = deme.getPoint();
				// The direction flag is inverted from isSourceToTarget(), so the candidate is
				// searched as source when the moved end is the source.
				Presentation targetPresentation =
						getPresentationForEdge(deme.getPresentationAt(HitTestCause.PLACE_EDGES), getEdgeMetaInfo(), !isSourceToTarget(), point, null);

				drawPreview();
				setPoints(targetPresentation, deme.getPoint(), useGrid(deme));
				drawPreview();
				return true;
			} else {
				return false;
			}
		}

		@Override
		public boolean mouseMoved(DesignerMouseEvent deme) {
			// Moves are ignored while inactive, before the base handling runs.
			if (!isActive()) {
				return false;
			}
			return super.mouseMoved(deme);
		}

		/**
		 * Ohne Mausbewegung wird abgebrochen; mit Ziel wird die Kante neu verbunden, ohne Ziel wird abgebrochen, sofern Shift nicht gedrueckt ist.
		 */
		@Override
		public boolean mouseReleased(DesignerMouseEvent deme) {
			if (!isActive()) {
				return false;
			}
			if (isEndPresentationDefined()) {
				if (!isMouseMoved(deme.getPoint())) {
					cancel(deme);
					return true;
				}
				// A missing target cancels the interaction unless Shift is held; with Shift the
				// interaction stays active.
				Presentation targetPresentation = getPresentationForEdge(deme, !isSourceToTarget());
				if (targetPresentation != null) {
					// Jetzt Kante erstellen.
					finish(targetPresentation, deme);
				} else {
					if (!KeyboardHelper.isShiftDown(deme.getModifiers())) {
						cancel(deme);
					}
				}
			}
			return true;
		}

		private void finish(Presentation targetPresentation, DesignerMouseEvent deme) {
			if (targetPresentation == null) {
				cancel(deme);
				return;
			}
			// The preview points are copied before finishConnection runs, so the fallback below
			// gets the points as they were.
			ArrayList<Point> previewPoints = new ArrayList<Point>(getPoints());
			ArrayList<Point> previewStartPoints = new ArrayList<Point>(getStartPoints());
			Presentation oldEndPresentation = getEndPresentation();
			EdgePresentation newEdge = null;
			boolean autoRotated = false;
			// Arguments are ordered so the first presentation is always the source side. With
			// source-to-target, the anchor comes first and the new presentation second; otherwise
			// the order is reversed. autoRotated is always false here.
			if (isSourceToTarget()) {
				newEdge =
						finishConnection(getEndPresentation(), getEndPoint(), targetPresentation, deme.getPoint(), deme, getEdgeMetaInfo(), autoRotated);
			} else {
				newEdge =
						finishConnection(targetPresentation, deme.getPoint(), getEndPresentation(), getEndPoint(), deme, getEdgeMetaInfo(), autoRotated);
			}
			if (newEdge != null) {
				finish();
			} else {
				// If no edge was produced and the controller's connect interaction is the default
				// one, the gesture is replayed there. That interaction receives this edge, its
				// orthogonal flag, the old anchor and the points, then the same release event.
				IConnectPresentationsInteraction interaction =
						(IConnectPresentationsInteraction) getInteractionController().getInteraction(IConnectPresentationsInteraction.class);
				if (interaction instanceof DefaultConnectPresentationsInteraction) {
					DefaultConnectPresentationsInteraction connectInteraction = (DefaultConnectPresentationsInteraction) interaction;
					connectInteraction.setReconnectedEdge(m_edge);
					connectInteraction.setForceOrthogonal(m_edge.getEdgeHandler().isOrthogonal());
					connectInteraction.setEndPresentation(oldEndPresentation);
					if (!isSourceToTarget()) {
						// Both lists are reversed when reconnecting the source end, so the connect
						// interaction receives them in the opposite order.
						Collections.reverse(previewPoints);
						Collections.reverse(previewStartPoints);
					}
					connectInteraction.setPoints(previewPoints);
					connectInteraction.setStartPoints(previewStartPoints);
					connectInteraction.setActive();
					connectInteraction.mouseReleased(deme);
				}
			}
		}

		@Override
		public void finished() {
			reset();
		}

		@Override
		protected final void resetOnCancelling(EventObject event) {
			setAnchorPointMarker(null);
		}

		/**
		 * Prueft, ob bereits ein Zielobjekt vorhanden ist; dann wird die Kante ans Zielobjekt verbunden, sonst wird ein neuer Punkt an der Linie
		 * erzeugt.
		 */
		@Override
		protected final boolean handleMousePressed(DesignerMouseEvent deme) {
			if (!isActive()) {
				return false;
			}
			if (isEndPresentationDefined()) {
				Presentation targetPresentation = getPresentationForEdge(deme, !isSourceToTarget());
				if (targetPresentation != null) {
					// Jetzt Kante erstellen.
					finish(targetPresentation, deme);
				} else {
					// No target under the press, so the press adds a point to the edge instead of
					// finishing.
					addPoint(deme);
				}
			}
			return true;
		}

		@Override
		protected final IEdgeMetaInfo getEdgeMetaInfo() {
			// Requires setEdgePresentation to have run; m_edge is set only there.
			return m_edge.getMetaInfo();
		}

		@Override
		protected final boolean canGlueEdgeHereOnFinishConnection(Presentation start, Presentation finish, Point pt, IEdgeMetaInfo metaInfo) {
			// The presentation being attached is checked: finish when going source-to-target,
			// start otherwise, with the direction flag set accordingly.
			if (isSourceToTarget()) {
				return canGlueEdgeHere(finish, metaInfo, false, pt, start, EdgeConnectHitHandle.PRESENTATION);
			} else {
				return canGlueEdgeHere(start, metaInfo, true, pt, finish, EdgeConnectHitHandle.PRESENTATION);
			}
		}

		@Override
		protected final EdgePresentation getNewEdge(Presentation start, Point pt1, Presentation finish, Point pt2, DesignerMouseEvent deme,
				IEdgeMetaInfo metaInfo, Presentation p_autoRotateFinishPresentation) {
			if (isSourceToTarget()) {
				setPoints(finish, pt2, useGrid(deme));
			} else {
				setPoints(start, pt1, useGrid(deme));
			}
			EdgePresentation edgePresentation = m_edge;
			Point[] pointArray = GeometryHelper.toPointArray(getPoints());
			// If both ends are the same objects as before, only the points are reset. Otherwise an
			// EdgeReconnectionCommand is executed and the presentation it produces is returned
			// instead of m_edge.
			if (edgePresentation.getSource() == start && edgePresentation.getTarget() == finish) {
				// gleiche Endobjekte: nur die Punkte der Kante setzen
				pointArray = LineCalculationUtilities.adaptStrangePoints(edgePresentation, pointArray);
				MoveResizeHelper.setEdgePoints(new EdgePresentation[]{edgePresentation}, new Point[][]{pointArray}, true);
			} else {
				try {
					EdgeHelper.setIsEdgeCreating(true, this);
					PlaceEdgeCommandCreateData createData =
							new PlaceEdgeCommandCreateData(metaInfo, start, finish, p_autoRotateFinishPresentation, deme, GeometryHelper
								.toPointArray(getPoints()), edgePresentation.getEdgeHandler().isOrthogonal());
					EdgeReconnectionCommand reconnectionCommand = new EdgeReconnectionCommand(edgePresentation, createData);
					getDesignerDocument().getCommandController().executeCommand(reconnectionCommand);
					edgePresentation = reconnectionCommand.getNewPresentation();
				} finally {
					// The edge-creating flag is cleared in finally, so it is reset even if the
					// command throws.
					EdgeHelper.setIsEdgeCreating(false, this);
				}
			}
			return edgePresentation;
		}

		private void setEdgePresentation(final EdgePresentation edge) {
			ADebug.Assert(edge != null, "Parameter \"edge\" darf nicht null sein!");
			m_edge = edge;
		}

	}

	/**
	 * Marker interface used as the lookup key for the controller's registered reconnection
	 * interaction.
	 */
	public static interface IEdgeReconnectionInteraction extends IInteraction {
	}
}
