/*
 * Drives the interactive drawing of an edge from a fixed end presentation to a floating mouse end,
 * keeping committed start points and a full point list that is drawn as a preview. Mouse moves,
 * drags and key events go through handleMouseMove or handleKeyEvent, which hide the old preview,
 * rebuild the points with setPoints (clamping to the pane, anchor search, grid snapping or
 * orthogonal routing) and draw it again. finishConnection checks the target, asks getParent and
 * the embedding controller, and creates the edge through the document's command handler from the
 * current points. Subclasses supply the edge meta info, press handling and the reset on cancel,
 * while the anchor point marker is drawn alongside the preview.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceEdgeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeDialogHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.AnchorPointHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.EdgeConnectHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.InteractionHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.implementation.LineCalculator;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.GroupingHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.basedesigner.drawing.DrawHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EventObject;

public abstract class DefaultEdgeBaseInteraction extends DefaultBaseInteraction
{
	/**
	 * Presentation at the fixed end of the edge under construction; null means no edge is being
	 * drawn, which turns off move, key and preview handling.
	 */
	private Presentation m_endPresentation;

	/**
	 * Whole current polyline including the floating end; setPoints may replace the list object, so
	 * a list taken from getPoints is not updated afterwards.
	 */
	private ArrayList<Point> m_allPoints = new ArrayList<Point>(); // zum Zeichnen

	/**
	 * Committed points; in source-to-target mode the first element is the fixed end, otherwise the
	 * last one (see getEndPoint).
	 */
	private ArrayList<Point> m_startPoints; // Punkteliste vom Start-Objekt

	private boolean m_forceOrthogonal;

	/**
	 * Modifiers of the last mouse move; drawActive uses them to decide grid snapping for the
	 * marker, since drags do not update them.
	 */
	private int m_currentConnectModifiers = 0;

	/**
	 * Marker rectangle in logical units, or null when no marker is shown.
	 */
	private Rectangle m_anchorPointMarker = null;

	/**
	 * Position of the last press, compared against by isMouseMoved.
	 */
	private Point m_pointOnMousePressed;

	/**
	 * True when the fixed end is the source and the floating end the target.
	 */
	private boolean m_sourceToTarget;

	protected final static int MIN_MOUSEMOVE = 10;

	/**
	 * Size in screen pixels, converted to logical units before use.
	 */
	private static int ANCHORPOINT_MARKER_SIZE = 10;

	protected DefaultEdgeBaseInteraction()
	{
		// Must exist before init, because init clears it.
		m_startPoints = new ArrayList<Point>();
		init();
	}

	protected void reset()
	{
		init();
	}

	private void init()
	{
		m_endPresentation = null;
		// Until the first press, isMouseMoved measures against this zero point.
		m_pointOnMousePressed = CommonDefaultValues.ZERO_POINT;

		setForceOrthogonal(false);
		clearPoints();
		clearStartPoints();

		m_sourceToTarget = true;
	}

	protected final void setEndPresentation(Presentation endPresentation)
	{
		ADebug.Assert(endPresentation != null, "Parameter \"endPresentation\" darf nicht null sein!");
		m_endPresentation = endPresentation;
	}

	protected final Presentation getEndPresentation()
	{
		return m_endPresentation;
	}

	/**
	 * Returns a copy of the fixed end point, e.g. start points [A, B] give a copy of A in
	 * source-to-target mode and of B otherwise; null when no start points exist.
	 */
	protected final Point getEndPoint()
	{
		if(isSourceToTarget())
		{
			return m_startPoints.isEmpty() ? null : new Point(m_startPoints.get(0));
		}
		return m_startPoints.isEmpty() ? null : new Point(m_startPoints.get(m_startPoints.size() - 1));
	}

	protected final boolean isEndPresentationDefined()
	{
		return m_endPresentation != null;
	}

	protected final boolean isMouseMovedSinceStart(Point mousePos)
	{
		return InteractionHelper.haveDistance(mousePos,getEndPoint(),MIN_MOUSEMOVE, getDesignerPane());
	}

	protected final boolean isMouseMoved(Point mousePos)
	{
		return InteractionHelper.haveDistance(mousePos,m_pointOnMousePressed,MIN_MOUSEMOVE, getDesignerPane());
	}

	@Override
	public boolean mouseDragged(DesignerMouseEvent e)
	{
		return handleMouseMove(e);
	}

	@Override
	public boolean mouseMoved(DesignerMouseEvent e)
	{
		// Only plain moves record the modifiers; a drag keeps the grid choice of the last move.
		setCurrentConnectModifiers(e.getModifiers());
		return handleMouseMove(e);
	}

	@Override
	public final boolean mousePressed(DesignerMouseEvent e)
	{
		// Stored as a copy before the subclass handles the press, so handleMousePressed can
		// already read getPointOnMousePressed.
		m_pointOnMousePressed = new Point(e.getPoint());
		return handleMousePressed(e);
	}

	/**
	 * Commits the whole current polyline as start points and begins a new floating segment at the
	 * event point, e.g. all points [A, B, C] become the start points and the preview continues
	 * from there.
	 */
	protected final void addPoint(DesignerMouseEvent e)
	{
		clearStartPoints();
		m_startPoints.addAll(m_allPoints);
		// First call hides the old preview, the second after setPoints shows the new one.
		drawPreview();
		setPoints(null, e.getPoint(), useGrid(e));
		drawPreview();
	}

	/**
	 * Rebuilds m_allPoints from the start points plus nextPoint; with a target the floating point
	 * becomes the target's nearest anchor point.
	 */
	protected final void setPoints(Presentation target, Point nextPoint, boolean snapToGrid)
	{
		// Clamps the point into the pane rectangle so the preview never leaves the drawing area.
		nextPoint = GeometryHelper.fitInRect(nextPoint, getDesignerPane().getPaneRect());
		clearPoints();

		if(target != null)
		{
			// letzter fester Punkt des "schwebenden Endes"
			nextPoint = findNearestAnchorPoint(target, getEdgeMetaInfo(), getPointList(target),
																				 nextPoint, !isSourceToTarget(), snapToGrid);
			// The open-end flag passed to the anchor search is the inverse of the direction.
			if(nextPoint == null)
			{// Keinen Anchorpoint gefunden und Erzeugung nicht moeglich => Laufenden Versuch abbrechen!
				// Without an anchor the preview shows only the committed points, so the floating
				// segment disappears.
				m_allPoints.addAll(m_startPoints);
				return;
			}
		}

		if(!isOrthogonal(m_endPresentation, target))
		{
			// Grid snapping applies only to free points; an anchor point was already found with
			// the snapToGrid flag.
			if(snapToGrid && target == null)
			{
				GridLayerHelper.snapToGrid(getDesignerPane(), getEdgeMetaInfo(), nextPoint);
			}

			// Keeps the list ordered from source to target, e.g. start [S1, S2] and point N give
			// [S1, S2, N] here and [N, S1, S2] in the other direction.
			if(isSourceToTarget())
				{
					m_allPoints.addAll(m_startPoints);
					m_allPoints.add(nextPoint);
				}
				else
				{
					m_allPoints.add(nextPoint);
					m_allPoints.addAll(m_startPoints);
				}
		}
		else
		{ // orthogonal
			if(isSourceToTarget())
			{
				m_allPoints = LineCalculator.calcNewOrthogonalLinePoints(m_startPoints, m_endPresentation,
																target, nextPoint, snapToGrid, getDesignerPane(),getEdgeMetaInfo());
			}
			else
			{
				// The reversed copy leaves m_startPoints untouched and hands the calculator the
				// same orientation as the source-to-target case; reversing the result restores the
				// order used elsewhere.
				ArrayList<Point> revertStart = new ArrayList<Point>(m_startPoints);

				Collections.reverse(revertStart);

				m_allPoints = LineCalculator.calcNewOrthogonalLinePoints(revertStart, m_endPresentation,
																target, nextPoint, snapToGrid, getDesignerPane(),getEdgeMetaInfo());

				Collections.reverse(m_allPoints);
			}
		}
	}

	@Override
	public void drawActive(AGraphics ag)
	{
		// The marker is drawn even before an edge is started, so anchor points show while
		// hovering.
		drawAnchorPointMarker(ag, useGrid(m_currentConnectModifiers));

		if(!isEndPresentationDefined())
		{
			return;
		}
		drawEdge(ag, GeometryHelper.toPointArray(m_allPoints));
	}

	/**
	 * Zeichnet den "vorlaufenden" Anteil für eine Kante als Vorschau.
	 */
	protected void drawEdge(AGraphics ag, Point[] points)
	{
		setPreviewMode(ag);
		DrawHelper.drawPolyline(ag, points, null);
	}

	/**
	 * Beruecksichtigt die Kanten unter der Maus; passen mehrere, darf der Anwender
	 * per Dialog eine auswaehlen.
	 */
	protected final Presentation getPresentationForEdge(DesignerMouseEvent e, boolean isTargetEnd)
	{
		Presentation p = null;
		EdgePresentation edges[] = EdgeHelper.getEdgePresentationsAt(e);
		ArrayList<EdgePresentation> l = new ArrayList<EdgePresentation>();
		IEdgeMetaInfo em = getEdgeMetaInfo();
		Point mousePoint = e.getPoint();
		Presentation ignorePres = null;

		// The fixed end presentation is ignored when the checked end is on the fixed side: the
		// source end in source-to-target mode, the target end otherwise.
		if (isSourceToTarget())
		{
			if (!isTargetEnd)
				ignorePres = getEndPresentation();
		}
		else
		{
			if (isTargetEnd)
				ignorePres = getEndPresentation();
		}

		for(int i = 0, im = edges.length; i<im; i++)
		{
			if(canGlueEdgeHere(edges[i], em, isTargetEnd, mousePoint, ignorePres, EdgeConnectHitHandle.PRESENTATION))
			{
				l.add(edges[i]);
			}
		}
		if (1 < l.size())
		{
			IEdgeDialogHandler edh = (IEdgeDialogHandler) getDesignerDocument().getDesignerComponent().
					getExtensionHandler("IEdgeDialogHandler");

			if(edh == null)// falls es keinen Handler gibt, nimm das erste gefundene Objekt!
			{
				p = l.get(0);
			}
			else
			{
				// Focus-loss cancelling is switched off while the dialog is open and the prior
				// setting restored afterwards, so the dialog does not end the interaction; the
				// preview is then drawn again.
				boolean restoreCancelBehaviour =getInteractionController().cancelInteractionOnFocusLost(false);
				EdgePresentation[] pl = edh.edgeSelectDialog(PresentationHelper.toEdgeArray(l),false);
				getInteractionController().cancelInteractionOnFocusLost(restoreCancelBehaviour);
				drawActive(getDesignerPane().getAGraphics());
				if(pl != null && pl.length == 1)
				{
					p = pl[0];
				}
			}
    }
    else
    {
    	// With zero or one matching edge the ordinary hit test at the mouse point decides, so a
    	// single matching edge is not returned directly.
    	p = getPresentationForEdge(e.getPresentationAt(HitTestCause.PLACE_EDGES), getEdgeMetaInfo(), isTargetEnd, e.getPoint(), null);
    }
		return p;
	}

	/**
	 * Ermittelt die Praesentation, an der die Kante andocken soll, und laesst sie
	 * vom ConnectorHandler der uebergebenen Praesentation bestaetigen.
	 * @param presentation	Originale Praesentation
	 * @return	Gepruefte PE.
	 */
	protected final Presentation getPresentationForEdge(Presentation presentation, IEdgeMetaInfo edgeMetaInfo, boolean isTargetEnd,
			Point mousePoint, Presentation ignorePres)
	{
		// The connector handler of the original hit presentation gets the last word and may
		// substitute the candidate.
		Presentation p = getPresentationForEdgeInternal(presentation, edgeMetaInfo, isTargetEnd, mousePoint, ignorePres);
		//        if it could be a compositionconnection, it is needed to ask the composite
		//        if there is a presentation to connect
		if(presentation != null && presentation.getConnectorHandler() != null)
		{
			return presentation.getConnectorHandler().getPresentationForEdge(p, mousePoint);
		}
		return p;
	}

	/**
	 * Diese dient der Gewaehrleistung, dass zuerst innerstehende Grouping - PE
	 * geholt wird und dann das Grouping selbst
	 */
	private final Presentation getPresentationForEdgeInternal(Presentation presentation, IEdgeMetaInfo edgeMetaInfo,
			boolean isTargetEnd, Point mousePoint, Presentation ignorePres)
	{
		if(presentation == null)
		{
			return null;
		}

		// Vorrang fuer die gruppierten PEs!
		Presentation grouping = getGroupedPresentation(presentation, mousePoint);
		if (grouping != null)
			return grouping;

		if(canGlueEdgeHere(presentation, edgeMetaInfo, isTargetEnd,
				mousePoint, ignorePres, EdgeConnectHitHandle.PARENT))
		{
			return presentation.getParentPresentation();
		}
		return presentation;
	}

	protected final Presentation getGroupedPresentation(Presentation presentation, Point mousePoint)
	{
		Presentation grouping = null;
		// Returns null unless the presentation is a grouping holding another presentation at the
		// mouse point.
		if(GroupingHelper.isGrouping(presentation))
		{
		  grouping = GroupingHelper.getPresentationAt((NodePresentation) presentation, mousePoint, false);
		}
		return grouping;
	}

	/**
	 * Prueft, ob evtl. ein neues Kantenobjekt gezeichnet werden kann, wenn ja
	 * wird es im Kommandohandler des DesignerDocuments erzeugt und zurückgeliefert.
	 * Wenn nicht, wird ein null Objekt zurückgeliefert.
	 *
	 * @param source	Die Startpresentation des Kantenobjektes
	 * @param sourcePoint Startpunkt der Kante in der Grafik.
	 * @param target	Die Zielpresentation
	 * @param targetPoint	Zielpunkt in der Grafik
	 * @param e	Das Ereignis
	 * @param edgeMetaInfo	Meta-Informationen der Kante (welcher Kantentyp)
	 * @param isConnectionEnd Kante beendet oder nicht
	 * @return	Neue Kante ( null wenn Bedingungen nicht erfuellt sind )
	 */
	protected EdgePresentation finishConnection(Presentation source, Point sourcePoint, Presentation target, Point targetPoint,
			DesignerMouseEvent e, IEdgeMetaInfo edgeMetaInfo, boolean isConnectionEnd)
	{
		// Parameter pruefen:
		ADebug.Assert(source != null, "Parameter \"source\" darf nicht null sein!");
		ADebug.Assert(sourcePoint != null, "Parameter \"sourcePoint\" darf nicht null sein!");
		ADebug.Assert(target != null, "Parameter \"target\" darf nicht null sein!");
		ADebug.Assert(targetPoint != null, "Parameter \"targetPoint\" darf nicht null sein!");
		ADebug.Assert(e != null, "Parameter \"event\" darf nicht null sein!");
		ADebug.Assert(edgeMetaInfo != null, "Parameter \"edgeMetaInfo\" darf nicht null sein!");

		EdgePresentation edge = null;

		drawPreview(); // unsichtbar machen!

		if(canGlueEdgeHereOnFinishConnection(source, target, targetPoint, edgeMetaInfo))
		{
			Presentation parent = getParent(source, sourcePoint, target, targetPoint, e, edgeMetaInfo, isConnectionEnd);

			// pruefen, ob man die Kante ueberhaupt als Kindelement des neuen Parents einfuegen darf
			if(edgeMetaInfo.needParentPresentation() &&
				!getDesignerDocument().getEmbeddingController().canAddEmbeddedPresentation(parent, edgeMetaInfo))
			{
				cancel(e);
				return edge;
			}

			edge = getNewEdge(source, sourcePoint, target, targetPoint, e, edgeMetaInfo, parent);

			// Only the final segment resets state; otherwise the points stay for further segments.
			if (isConnectionEnd) reset();

			if(edge == null)
			{
				// Repaint restores the area hidden by drawPreview when no edge was created.
				getDesignerPane().repaint(); // Unsichtbarmachen holen, falls keine Kante entsteht!
			}
		}

		if(isConnectionEnd)
		{
			finish(); // jetzt beenden!
		}
		return edge;
	}

	protected boolean canGlueEdgeHereOnFinishConnection(Presentation source, Presentation target,
			Point mousePoint, IEdgeMetaInfo edgeMetaInfo)
	{
		// The checked end is the target end in source-to-target mode; the source is ignored during
		// the check.
		return canGlueEdgeHere(target, edgeMetaInfo, !isSourceToTarget(),
				mousePoint, source, EdgeConnectHitHandle.PRESENTATION);
	}

	protected EdgePresentation getNewEdge(Presentation source, Point sourcePoint, Presentation target,
			Point targetPoint, DesignerMouseEvent e, IEdgeMetaInfo edgeMetaInfo, Presentation parent)
	{
		// Recomputes the final points snapped to the target's anchor; with no anchor found only
		// the start points are passed on.
		setPoints(target, targetPoint, useGrid(e));
		EdgePresentation edge = null;
		try
		{
			// The creating flag is cleared in finally, so it does not stay set if placeEdge
			// throws.
			EdgeHelper.setIsEdgeCreating(true, this); // kapseln der Kantenerzeugung
			PlaceEdgeCommandCreateData cc = new PlaceEdgeCommandCreateData(edgeMetaInfo,source,target,
				parent,e,GeometryHelper.toPointArray(m_allPoints),isOrthogonal(source, target));
			edge = getDesignerDocument().getCommandHandler().placeEdge(cc);
		}
		finally
		{
			EdgeHelper.setIsEdgeCreating(false, this);//oeffnen, Kommando ausgefuehrt!
		}

		return edge;
	}

	/**
	 * Liefert standardmaessig keinen Parent fuer die neue Kante; Unterklassen koennen dies ueberschreiben.
	 */
	protected Presentation getParent(Presentation source, Point sourcePoint, Presentation target,
			Point targetPoint, DesignerMouseEvent e, IEdgeMetaInfo edgeMetaInfo, boolean isConnectionEnd)
	{
		Presentation parent = null;
		return parent;
	}

	/**
	 * Returns true, consuming the event, only while an edge is being drawn; scrolls first so the
	 * hit test uses the new view.
	 */
	protected boolean handleMouseMove(DesignerMouseEvent e)
	{
		if(isActive() && isEndPresentationDefined())
		{
			scrollTowardsPoint(e);
			Presentation p = getPresentationForEdge(e.getPresentationAt(HitTestCause.PLACE_EDGES), getEdgeMetaInfo(),
							!isSourceToTarget(), e.getPoint(), null);
			drawPreview();	// eventuelle alte Strecke unsichtbar machen
			setPoints(p, e.getPoint(), useGrid(e));	// Punkte neu setzen: Mausposition auf Raster setzen und verbinden
			drawPreview();
			return true;
		}
		return false;
	}

	@Override
	public boolean keyPressed(KeyEvent e)
	{
		return handleKeyEvent(e);
	}

	@Override
	public boolean keyReleased(KeyEvent e)
	{
		return handleKeyEvent(e);
	}

	/**
	 * Lets key changes, such as a grid modifier, re-evaluate the preview at the last mouse
	 * position; this uses the plain hit test without grouping or connector-handler substitution.
	 */
	protected final boolean handleKeyEvent(KeyEvent e)
	{
		if (isActive() && isEndPresentationDefined())
		{
			Point mousePos = getInteractionController().getLastMousePosition();
			if (mousePos != null)
			{
				Presentation p = getPresentationAt(mousePos);
				// eventuelle alte Strecke unsichtbar machen
				drawPreview();
				// Punkte neu setzen: Mausposition auf Raster setzen und verbinden
				setPoints(p, mousePos, useGrid(e));
				drawPreview();
			}
			// Scroll-Tasten werden nicht verbraucht
			return ! KeyboardHelper.isKeyScrollEvent(e);
		}
		return false;
	}

	/**
	 * Sucht zum gegebenen Objekt den Ankerpunkt, der dem Mauspunkt am naechsten liegt.
	 *
	 * @param isOpenEnd ob das offene Ende der Kante gesucht wird
	 * @param snapToGrid ob der Punkt auf Raster gefangen werden soll
	 * @return der gefundene Ankerpunkt, wenn kein Anker gefunden wird <CODE>null</CODE>
	 */
	protected Point findNearestAnchorPoint(Presentation object, IEdgeMetaInfo edgeMetaInfo,
			Point[] startPointList, Point mousePoint, boolean isOpenEnd, boolean snapToGrid)
	{
		return AnchorPointHelper.findNearestAnchorPoint(object, edgeMetaInfo, startPointList, mousePoint,
				null, null, isOpenEnd, snapToGrid);
	}

	protected final boolean canGlueEdgeHere(Presentation presentation, IEdgeMetaInfo edgeMetaInfo,
			boolean isTargetEnd, Point mousePoint, Presentation ignorePres, EdgeConnectHitHandle choice)
	{
		// Requires a non-null connector handler; true only when its answer equals choice.
		return presentation.getConnectorHandler().canGlueEdgeHere(edgeMetaInfo, isTargetEnd, mousePoint, ignorePres)
				== choice;
	}

	protected final Presentation getPresentationAt(Point mousePos)
	{
		return getDesignerDocument().getHitTestController().getPresentationAt(mousePos, true, HitTestCause.PLACE_EDGES);
	}

	protected final Presentation getEditablePresentationAt(Point mousePos)
	{
		return getDesignerDocument().getEditController().getEditablePresentationAt(mousePos, HitTestCause.PLACE_EDGES);
	}

	protected final ArrayList<Point> getPoints()
	{
		// Returns the live list, not a copy.
		return m_allPoints;
	}

	protected final void setPoints(ArrayList<Point> points)
	{
		// Shallow clone: the list is copied, the Point objects are shared.
		m_allPoints = (ArrayList<Point>) points.clone();
	}

	protected final void clearPoints()
	{
		m_allPoints.clear();
	}

	protected final ArrayList<Point> getStartPoints()
	{
		return m_startPoints;
	}

	protected final void clearStartPoints()
	{
		m_startPoints.clear();
	}

	protected final void setStartPoints(ArrayList<Point> startPoints)
	{
		m_startPoints = (ArrayList<Point>)startPoints.clone();
	}

	protected final void resetStartPoints(Point p)
	{
		clearStartPoints();
		// Stores a copy so later changes to p do not move the start point.
		m_startPoints.add(new Point(p));
	}

	protected final boolean isForceOrthogonal()
	{
		return m_forceOrthogonal;
	}

	private boolean isOrthogonal(Presentation p1, Presentation p2)
	{
		// A forced setting wins; otherwise the document property decides, with null meta info for
		// a missing presentation.
		return isForceOrthogonal() ||
			getDesignerDocument().getDocumentPropertyHandler().isNewEdgeOrthogonal(
				getMetaInfo(p1), getEdgeMetaInfo(), getMetaInfo(p2));
	}

	private IPresentationMetaInfo getMetaInfo(Presentation p)
	{
		return p == null ? null : p.getMetaInfoHandler().getMetaInfo();
	}

	protected final void setForceOrthogonal(boolean forceOrhogonal)
	{
		m_forceOrthogonal = forceOrhogonal;
	}

	/**
	 * Legt fest, ob die Erzeugung von der Quelle zum Ziel geht.
	 */
	protected final void setSourceToTarget(boolean sourceToTarget)
	{
		m_sourceToTarget = sourceToTarget;
	}

	protected final boolean isSourceToTarget()
	{
		return m_sourceToTarget;
	}

	protected final Point[] getPointList(Presentation object)
	{
		return PresentationHelper.getPointList(object);
	}

	/**
	 * Zeichnet die Markierung des naechstgelegenen Ankerpunkts unter dem Mauszeiger.
	 * @param useGrid ob der Punkt auf Raster gefangen werden soll oder nicht
	 */
	protected final void drawAnchorPointMarker(AGraphics g, boolean useGrid)
	{
		if (g == null)
		    return;

		Point mousePos = getInteractionController().getLastMousePosition();

		// Wenn ein Editable PE unterhalb des Mauszeigers besteht bzw. ein Endelement und ein Kantenende
		// definiert sind, so besteht die Möglichkeit einer Ankerpunkt-Anzeige
		Presentation selPres = getEditablePresentationAt(mousePos);
		boolean isEndPresDefined = isEndPresentationDefined();
		if(!isEndPresDefined && selPres == null)
		{
			return;
		}

		boolean drawPreviewFirst = true;
		if (selPres == null)
		{
			if (isActive())
		    drawAnchorPointMarkerImpl(getDesignerPane().getAGraphics(), true);
		  setAnchorPointMarker(null);
		  return;
		}	// if...

		//foundPres bestimme ich hier
		if (m_anchorPointMarker != null)
		{
			// Redrawing the old marker hides it; preview mode is then already set, so the new
			// marker skips setting it.
			drawAnchorPointMarkerImpl(g, true);
			drawPreviewFirst = false;
		}
		// Hovering the end presentation itself keeps otherPres null, which makes the search treat
		// the end as open.
		Presentation foundPres = isEndPresDefined ? getEndPresentation() : selPres;
		Presentation otherPres = null;
		if (selPres != getEndPresentation())
		{
			foundPres = selPres;
			otherPres = getEndPresentation();
		}
		if (foundPres == null)
		    return;
		if (isEndPresDefined)
		{
			// This check uses DefaultValues.EDGE_META_INFO, while the anchor search below uses
			// getEdgeMetaInfo.
			if (!canGlueEdgeHere(foundPres, DefaultValues.EDGE_META_INFO, !isSourceToTarget(), mousePos, otherPres, EdgeConnectHitHandle.PRESENTATION))
				return;
		}

		boolean isOpenEnd = !isEndPresDefined || otherPres == null;
		Point foundPoint =
				findNearestAnchorPoint(foundPres, getEdgeMetaInfo(), getPointList(foundPres), mousePos, isOpenEnd, useGrid);
		if(foundPoint != null)
		{
			int s = getAnchorPointMarkerSize();
			// E.g. 10 pixels convert to s logical units, giving an s-by-s square centred on the
			// anchor.
			Rectangle r = GeometryHelper.getCenterRectangle(foundPoint, s, s);
			if (m_anchorPointMarker != null)
			{
				if(!m_anchorPointMarker.equals(r))
				{//spart das clearRect Geflimmer
					// Non-XOR panes erase by repaint only when the rectangle changed, avoiding
					// flicker from clearing.
					if (!getDesignerPane().useXORModeForPreviews())
				eraseAnchorPointMarker();
				}
			}
			setAnchorPointMarker(r);

			drawAnchorPointMarkerImpl(g, drawPreviewFirst);
		}
	}

	private int getAnchorPointMarkerSize()
	{
		return getDesignerPane().convertPixelsToLogUnitsX(ANCHORPOINT_MARKER_SIZE);
	}

	protected final void drawAnchorPointMarkerImpl(AGraphics g, boolean drawPreviewFirst)
	{
		if (m_anchorPointMarker == null || g == null)
			return;

		if (drawPreviewFirst)
			setPreviewMode(g);

		Color oldColor = g.getColor();
		g.setColor(Color.black);
		// Fills in black and restores the previous color so later drawing is unaffected.
		g.fill(m_anchorPointMarker);
		g.setColor(oldColor);

	}

	/**
	 * Überprüfung, ob es sich bei Quellobjekt um ein potentielles Startobjekt des Linienobjekts handelt
	 *
	 */
	protected boolean canConnectSourcePresentation(Presentation object)
	{
		// Only node presentations may start an edge; null is rejected.
		return object != null && (object instanceof NodePresentation);

	}

	/**
	 * Ueberprueft, ob ein Quelle fuer ein Linienobjekt gefunden wird
	 * @param p Mausposition
	 */
	protected boolean canConnectSourcePresentation(Presentation object, IEdgeMetaInfo edgeMetaInfo, Point p, int glueMode)
	{
		if(!canConnectSourcePresentation(object))
		{
			return false;
		}

		// The node's connector handler decides for this meta info, point and glue mode.
		return object.getConnectorHandler().canStartEdgeHere(edgeMetaInfo, p, glueMode, getDesignerPane());
	}

	@Override
	public void cancelling(EventObject eactive)
	{
		// Subclass state is reset only on Escape or drop events; the base handling runs in every
		// case.
		if(InteractionHelper.isEscapePressed(eactive) || InteractionHelper.isDropEvent(eactive,false))
		{
			resetOnCancelling(eactive);
		}
		super.cancelling(eactive);
	}

	protected abstract void resetOnCancelling(EventObject eactive);

	@Override
	public void cancelled(EventObject cancelEvent)
	{
		// Preview is hidden before reset clears the points it is drawn from.
		drawPreview();  // Linie unsichtbar machen!
		reset();
		super.cancelled(cancelEvent);
	}

	protected abstract IEdgeMetaInfo getEdgeMetaInfo();

	protected abstract boolean handleMousePressed(DesignerMouseEvent e);

	protected final Point getPointOnMousePressed()
	{
		return m_pointOnMousePressed;
	}

	protected final int getCurrentConnectModifiers()
	{
		return m_currentConnectModifiers;
	}

	protected final void setCurrentConnectModifiers(int currentConnectModifiers)
	{
		m_currentConnectModifiers = currentConnectModifiers;
	}

	protected final Rectangle getAnchorPointMarker()
	{
		return m_anchorPointMarker;
	}

	protected final void setAnchorPointMarker(Rectangle anchorPointMarker)
	{
		m_anchorPointMarker = anchorPointMarker;
	}

	/**
	 * Entfernt die Ankerpunkt-Markierung.
	 */
	protected void eraseAnchorPointMarker()
	{
		// In XOR mode drawing the marker again erases it; otherwise its area is converted to
		// pixels and repainted.
		if (getDesignerPane().useXORModeForPreviews())
		{
			drawAnchorPointMarkerImpl(getDesignerPane().getAGraphics(), true);
			setAnchorPointMarker(null);
		}
		else
		{
			Rectangle r = m_anchorPointMarker;
			setAnchorPointMarker(null);
			if(r == null) return;
			r = getDesignerPane().convertLogUnitsToPixel(r);
			// Grows the area by 10 pixels per side, the same as the marker size in pixels.
			r.grow(10, 10);
			getDesignerPane().repaint(r);
		}
	}
}
