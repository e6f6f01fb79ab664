/*
 * Lets the user drag graphic points of a node presentation that was already selected. mousePressed
 * checks the node under the cursor, builds a GraphicPointLineTracker and starts it at the pressed
 * point. mouseDragged then moves the points through that tracker, and mouseReleased wraps the
 * tracker's points in a SetGraphicPointsCommand run by the document's command controller. The
 * tracker and active presentation set in mousePressed are shared by every later call, and the
 * node's bounding rectangle stays hidden until release.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.commands.implementation.SetGraphicPointsCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.enumerations.HitTestCauseEx;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.IGraphicHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.implementation.DefaultGraphicNodeSelectionDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.tracker.GraphicPointLineTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.implementation.GraphicPointsParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.utilities.GraphicPoint;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.ILineTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultDraggingInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.KeyEvent;

public class DefaultEditGraphicsPointInteraction extends DefaultDraggingInteraction
{
	/**
	 * Set only when a presentation is under the cursor, so a press on empty space keeps the value
	 * from the previous press.
	 */
	private boolean m_presentationWasSelectedBeforePressed = false;

	/**
	 * Null while idle; drawActive draws nothing until mousePressed sets it, and reset clears it.
	 */
	private GraphicPointLineTracker m_tracker;
	/**
	 * Not cleared by reset, so it still names the last edited node after release.
	 */
	private NodePresentation m_activePresentation;

	public DefaultEditGraphicsPointInteraction()
	{
		reset();
	}

	/**
	 * Returns false so hovering never moves points; only drag events do.
	 */
	public boolean mouseMoved(DesignerMouseEvent mouseevent)
	{
		return false;
	}

	public boolean keyPressed(KeyEvent keyevent)
	{
		// While editing, any key press shows the bounding rectangle again unless Shift is held;
		// the cast assumes the node's handler is a DefaultGraphicNodeSelectionDrawHandler.
		if (isActive()) {
			((DefaultGraphicNodeSelectionDrawHandler) m_activePresentation.getSelectionDrawHandler())
				.setDrawBoundingRect(!keyevent.isShiftDown());
			return true;
		}
		return false;

	}

	public Cursor getCursor(Point pnt, int i)
	{

		if (isActive())
			return m_tracker.getEditCursor(pnt);
		else {
			// When idle, a fresh tracker is built for a selected, editable presentation under the
			// last mouse event, and its hit test picks the cursor.
			Presentation selPresentations[] = getSelectedPresentations();
			if (selPresentations.length == 0)
				return null;
			Presentation presUnderCursor =
				getInteractionController().getLastMouseEventPresentation(HitTestCauseEx.EDIT_GRAPHIC_POINTS);
			if (presUnderCursor != null && presUnderCursor.isSelected())
				if (canEditPresentation(presUnderCursor)) {
					ILineTracker tracker = getLineTracker((NodePresentation) presUnderCursor);
					return tracker.getCursor(tracker.hitTestLine(pnt));
				}
				else
					return null;
		}

		return null;
	}

	public boolean mouseReleased(DesignerMouseEvent eve)
	{
		if (!isActive())
			return false;
		GraphicPoint[] gps = m_tracker.getGraphicPoints(true);
		// The edit becomes one undoable command holding a single parameter for the active node,
		// then the document is told it changed.
		GraphicPointsParameter gparms[] = { new GraphicPointsParameter(m_activePresentation, gps)};
		SetGraphicPointsCommand cmd = new SetGraphicPointsCommand(gparms);
		getDesignerDocument().getCommandController().executeCommand(cmd);
		getDesignerDocument().notifyDocumentChanged(false);
		((DefaultGraphicNodeSelectionDrawHandler) m_activePresentation.getSelectionDrawHandler())
			.setDrawBoundingRect(true);
		// Clearing the tracker before finish stops drawActive from painting a stale outline.
		reset();
		finish();
		return true;
	}

	public boolean mousePressed(DesignerMouseEvent eve)
	{
		// The superclass handles the press first, and getMousePressedEvent is read only after it.
		super.mousePressed(eve);
		//Grab all necessary informations directly, don't retrieve in further methods due to
		//desynchronisation
		Presentation presUnderCursor = eve.getPresentationAt(HitTestCauseEx.EDIT_GRAPHIC_POINTS);
		if (presUnderCursor != null)
			m_presentationWasSelectedBeforePressed = presUnderCursor.isSelected();
		DesignerMouseEvent mousePressedEvent = getMousePressedEvent();
		// Editing starts only on a single click on a node that was selected before the press,
		// passes canEditPresentation and is accepted by the tracker; otherwise it returns false
		// and stays inactive.
		if ((mousePressedEvent != null)
			&& m_presentationWasSelectedBeforePressed
			&& (eve.getMouseEvent().getClickCount() <= 1)
			&& (canEditPresentation(presUnderCursor))) {
			GraphicPointLineTracker tracker = getLineTracker((NodePresentation) presUnderCursor);
			if (tracker.beginEditEdgePoints(mousePressedEvent.getPoint())) {
				m_tracker = tracker;
				m_activePresentation = (NodePresentation) presUnderCursor;
				drawPreview();
				setActive();
				((DefaultGraphicNodeSelectionDrawHandler) m_activePresentation.getSelectionDrawHandler())
					.setDrawBoundingRect(false);
				return true;
			}
		}
		return false;
	}

	public boolean mouseDragged(DesignerMouseEvent eve)
	{
		if (isActive()) {
			scrollTowardsPoint(eve);
			// The first drawPreview erases the old outline, and the second draws the one after
			// calcPoints moves the points.
			drawPreview();
			m_tracker.calcPoints(eve.getPoint(), useGrid(eve));
			drawPreview();
			return true;
		}
		else
			return false;
	}

	private void reset()
	{
		m_tracker = null;
	}

	public void drawActive(AGraphics g)
	{
		if (m_tracker != null) {
			setPreviewMode(g);
			m_tracker.drawPreview(g);
		}
	}

	private boolean canEditPresentation(Presentation pres)
	{
		// A null presentation fails the instanceof check. The node also needs an "IGraphicHandler"
		// extension handler and must be selected in its own document.
		if (!(pres instanceof NodePresentation))
			return false;
		if ((IGraphicHandler) pres.getExtensionHandler("IGraphicHandler") == null)
			return false;
		if (!pres
			.getDesignerDocument()
			.getSelectionController()
			.isPresentationSelected(pres))
			return false;
		return true;
	}

	private GraphicPointLineTracker getLineTracker(NodePresentation pres)
	{
		// A new tracker is built on each call, including every getCursor call while hovering.
		GraphicPointLineTracker tracker = new GraphicPointLineTracker(pres);
		return tracker;
	}

}
