package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceEdgeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEmbeddingController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneCellController;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.DefaultCreateShapeInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.filter.implementation.DefaultMetaInfoFilter;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDocumentPropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeDialogHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.AnchorPointHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeDialogHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerCursors;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionCallbackForPlaceNode;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IPlaceNewObjectsInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IPlaceNodeInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellUsage;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IPlaceAndConnectableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBarItemPlaceAndConnectInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarSelectEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarUnselectEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.ContainerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.enumerations.EdgeDirection;
import com.quadetro.aris.common.designerbase.GridHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;

/**
 * Places a node chosen from the toolbar. If the node type has an initial size, the position is
 * first picked through the IPlaceNewObjectsInteraction callback. With Ctrl held, the interaction
 * stays active after each node. With place-and-connect info and one selected presentation, it also
 * lays an edge between the new node and the selected one.
 */
public class DefaultPlaceNodeInteraction extends DefaultCreateShapeInteraction implements IPlaceNodeInteraction, IInteractionCallbackForPlaceNode {

	private INodeMetaInfo m_nodeInfo;
	private boolean m_presentationPlaced;			//knoten schon mind. einmal erzeugt
	private Point m_firstPresentationMousePoint = null;
	private ToolBarItemPlaceAndConnectInfo m_placeAndConnectInfo = null;
	private Boolean m_oldCancelOnFocusLost = null;
	private Presentation m_selectedPresentation = null;//des objekt zu dem eine verbindung gelegt werden soll
	private boolean m_placeAndConnectActive = false;
	private Point m_lastConnectionStartPoint;
	private Point m_lastConnectionFixCornerPoint;
	private Boolean m_lastConnectionWasNorthSouth = null;
	private Dimension m_initialSize;
	private IPasteObject m_pasteObject = null;
	private boolean m_placingPositionIsSelected = false;
	private boolean m_CallbackActive = false;
	//old values for temporary save during callback from frame
	private boolean m_presentationPlaced_OLD;		
	private Point m_firstPresentationMousePoint_OLD = null;
	private ToolBarItemPlaceAndConnectInfo m_placeAndConnectInfo_OLD = null;
	private Boolean m_lastConnectionWasNorthSouth_OLD = null;
	
	private boolean m_objectIsResized = false;
	
	public DefaultPlaceNodeInteraction() {
		reset();
	}
	
	/**
	 * Clears only per-placement state. Node info, place-and-connect info and the selected
	 * presentation remain, so Ctrl placement keeps the same tool.
	 */
	protected void reset() {
		m_presentationPlaced = false;
		m_firstPresentationMousePoint = null;
		m_lastConnectionWasNorthSouth = null;
		super.reset();
	}
	
	/**
	 * Other meta info returns false and is left to other interactions. The connection target is
	 * captured when the tool is selected, not when the click happens.
	 */
	public boolean itemSelected(final ToolBarSelectEvent event) {
		IElementMetaInfo metaInfo = event.getToolBarItem().getMetaInfo();
		//testet, ob es das richtige meta information objekt ist
		if (metaInfo instanceof INodeMetaInfo) {
			setActive();
			initFocusLostBehaviour();
			m_nodeInfo = (INodeMetaInfo)metaInfo;
			m_placeAndConnectInfo = event.getToolBarItem().getPlaceAndConnectInfo();
			m_selectedPresentation = null;
			//genau ein selektiertes objekt: dorthin kann eine verbindung gelegt werden
			if (getDesignerDocument().getSelectionController().getSelectedPresentationsCount() == 1) {
				m_selectedPresentation = getSelectedPresentations()[0];
			}
			m_presentationPlaced = false;
			m_placingPositionIsSelected = false;
			// A non-null initial size switches mouseMoved to the position callback.
			m_initialSize = m_nodeInfo.getInitialSize();
			m_pasteObject = m_nodeInfo.getPasteObject();
			return true;
		}
		return false;
	}

	protected void initFocusLostBehaviour() {
		//abbruch beim focus-verlust abschalten und alten wert merken
		if (m_oldCancelOnFocusLost == null) {
			m_oldCancelOnFocusLost = getInteractionController().cancelInteractionOnFocusLost(false);
		}
	}
	
	/**
	 * Gibt "true" zurueck.
	 * @param event Toolbar-Event zum aufheben der Selektion
	 * @return True, wenn Selektion aufgehoben werden kann
	 */
	public boolean itemUnselected(final ToolBarUnselectEvent event) {
		cancelWithTrue(event);
		return true;
	}
	
	/**
	 * Bricht die Interaktion ab. 
	 * @param event
	 */
	private void cancelWithTrue(final EventObject event) {
		cancel(event);
	}

	/**
	 * Erfragt den Cursor fuer den uebergebenen Punkt.
	 * @param position Position um den Cursor zu holen
	 * @param feedback Feedforwardmodus
	 * @return Cursor fuer das uebergebene argument
	 */
	public Cursor getCursor(final Point position, final int feedback) {
		//Ueberpruefen, ob die Klasse ueberhaupt aktiv ist
		if (!isActive()) {
			return null;
		}
		
		// The cursor only shows whether a node may be placed at this point.
		return DesignerCursors.getCursor(isPlaceAllowed(position) ? 1 : 18);
	}

	/**
	 * Ermittelt, ob das Plazieren am uebergebenen Punkt erlaubt ist.
	 * @param point Punkt, der fuer die Entscheidung geprueft wird
	 * @return Entscheidung, ob die Aktion fuer den uebergebenen Punkt erlaubt ist
     */
	public boolean isAllowed(final Point point) {
		return isPlaceAllowed(point);
	}

	/**
	 * Prueft, ob ein knoten an der position zulaessig waere.
	 * @param point die mausposition
	 * @return true, wenn der knoten gesetzt werden darf
	 */
	protected boolean isPlaceAllowed(final Point point) {
		// The checks run in order: lane cell requirement, then the controller's position check,
		// then parent embedding. m_nodeInfo must already be set by itemSelected.
		ILaneCell laneCell = getLaneCellAt(point);

		if (m_nodeInfo.getLaneCellUsage() == LaneCellUsage.NEED_LANECELL) {
			if (!getLaneCellController().canPlaceInLaneCell(laneCell, m_nodeInfo, null)) {
				return false;
			}
		}

		// The presentation under the last mouse event is the candidate parent for the new node.
		Presentation presentationToEdit = getInteractionController().getLastMouseEventPresentation(HitTestCause.PLACE_NODES);
		
		if (!canPlacePresentationAt(point, laneCell, presentationToEdit))
			return false;
		
		if (m_nodeInfo.needParentPresentation() &&
		    !getEmbeddingController().canAddEmbeddedPresentation(presentationToEdit, m_nodeInfo)) {
			return false;
		}
		
		return true;
	}
		
	private boolean canPlacePresentationAt(Point point, ILaneCell laneCell, Presentation presentationToEdit) {
		return getLaneCellController().canPlacePresentationAt(laneCell, presentationToEdit, m_nodeInfo, point, m_placeAndConnectInfo);
	}

	/**
	 * With a fixed initial size the rectangle passes unchanged. Otherwise a preview under 100 wide
	 * and under 50 high is dropped. Example: 80x40 gives null, while 80x60 or 120x40 go to the
	 * superclass.
	 */
	protected Rectangle adaptPreviewRect(final Rectangle rect) {
		if (m_initialSize != null) {
			return rect;
		}
		
		if (rect == null) {
			return null;
		}
		if (rect.width < 100) {
			if (rect.height < 50) {
				return null;
			}
		}
		return super.adaptPreviewRect(rect);
	}
	
	/**
	 * Shrinks preview to fit into rect, then shifts it inside; preview is changed in place and
	 * returned. Example: rect (0,0,200,100), preview (150,20,100,50) keeps width 100 and gets x =
	 * 200 - 100 = 100. Either argument null gives null.
	 */
	public Rectangle moveRectangleInRectangle(Rectangle preview, Rectangle rect) {
		if (preview == null)
			return null;
		
		if (rect == null)
			return null;

		// Shrinking comes first so the shift can always fit the rectangle.
		preview.width = Math.min(preview.width, rect.width);
		preview.height = Math.min(preview.height, rect.height);		

		if (preview.x < rect.x)
			preview.x = rect.x;
		else if (rect.x + rect.width < preview.x + preview.width)
			preview.x = rect.x + rect.width - preview.width;
			
		
		if (preview.y < rect.y)
			preview.y = rect.y;
		else if (rect.y + rect.height < preview.y + preview.height)
			preview.y = rect.y + rect.height - preview.height;

		return preview;
	}

	protected void updateShape(final Point point, final boolean p2, final boolean snapToGrid) {
		if (m_nodeInfo.getLaneCellUsage() == LaneCellUsage.NEED_LANECELL) {
			//ermittle lanecell auf basis der startposition
			updateShapeForLaneCellUsage(point, p2, snapToGrid);
		} else {
			super.updateShape(point, p2, snapToGrid);
		}
	}
	
	/**
	 * The lane cell comes from the start mouse event, so dragging across a lane boundary keeps the
	 * preview inside the lane where the drag began.
	 */
	private void updateShapeForLaneCellUsage(Point point, boolean snapToGrid, final boolean p2) {
		//verwende die lanecell zum startpunkt und nicht zu dem aktuellen..
		Rectangle laneCellRect = LaneCellHelper.getLaneCellRectangle(getLaneCellAt(m_startMouseEvent.getPoint()));
		Point startPoint = getMousePressedStartPoint();
		point = minimalDistance(startPoint, point);

		if (getMousePressedStartPoint() != null) {
			m_preview.x = point.x;
			m_preview.y = point.y;
			m_preview.width = Math.abs(point.x - getMousePressedStartPoint().x);			
			m_preview.height = Math.abs(point.y - getMousePressedStartPoint().y);

			//TODO: these two cases yet shall be merged..
			if (p2) {
				//Symmetrisch skalieren
				int deltaX = point.x - getMousePressedStartPoint().x;
				int deltaY = point.y - getMousePressedStartPoint().y;
				// Symmetric scaling: both deltas take the larger absolute value and keep their
				// sign. Example: start (10,10) and point (40,20) give maxDelta 30, so point
				// becomes (40,40) and the preview is 30x30.
				int maxDelta = Math.max(Math.abs(deltaX), Math.abs(deltaY));
				point.x = getMousePressedStartPoint().x + (sign(deltaX) * maxDelta);
				point.y = getMousePressedStartPoint().y + (sign(deltaY) * maxDelta);
				m_preview.setFrameFromDiagonal(getMousePressedStartPoint(), point);
			}
			else {
				// The preview origin is the smaller coordinate on each axis. Width and height are
				// the distances set above.
				if (point.x < getMousePressedStartPoint().x)
					m_preview.x = getMousePressedStartPoint().x - (getMousePressedStartPoint().x - point.x);
				else
					m_preview.x = getMousePressedStartPoint().x;

				if (point.y < getMousePressedStartPoint().y)
					m_preview.y = getMousePressedStartPoint().y - (getMousePressedStartPoint().y - point.y);
				else
					m_preview.y = getMousePressedStartPoint().y;
			}

			// Clamping runs after grid snapping, so the result always lies inside the lane cell.
			// With no lane cell rectangle the preview becomes null.
			m_preview = getRectModuloGrid(m_preview, getMousePressedStartPoint(), point, true, true, snapToGrid, null);
			
			m_preview = moveRectangleInRectangle(m_preview, laneCellRect);

			setPreview(m_preview);
		}
	}

	/**
	 * Kommt ein Mausereignis herein, wird dieses geeignet verarbeitet.
	 * Nachdem die erste grafik plaziert wurde, kann mit ctrl eine verbindung auf der letzten ebene 
	 * von der ersten grafik aus mit einer weiteren grafik plaziert werden
	 * @param event Mausereignis
	 */
	protected void done(final DesignerMouseEvent event) {
		//die vertikale/horizontale hilfslinie wird verwendet
		//um die verbindung eindimensional zu verlegen...
		DesignerMouseEvent allignedEvent = allignMouseEvent(event, 30);
		Presentation presentationToEdit = allignedEvent.getPresentationToEdit(HitTestCause.CHECK_FOR_PARENT);
		
		// Each rejection cancels and resets before any command starts.
		if (m_nodeInfo.needParentPresentation()) {
			if (!getEmbeddingController().canAddEmbeddedPresentation(presentationToEdit, m_nodeInfo)) {
				cancelWithTrue(allignedEvent); 
				reset();
				return;
			}
		}

		LaneCellUsage laneCellUsage = m_nodeInfo.getLaneCellUsage();

		//brauchen wir lanecell erst noch..
		ILaneCell laneCell = null;
		if (laneCellUsage.adaptToLanecell())
			laneCell = getLaneCellAt(canResize() && m_preview != null ? m_preview.getLocation() : allignedEvent.getPoint());

		if (laneCellUsage == LaneCellUsage.NEED_LANECELL) {
			if (!getLaneCellController().canPlaceInLaneCell(laneCell, m_nodeInfo, null)) {
				cancelWithTrue(allignedEvent); 
				reset();
				return;
			}
		}
		
		if (!canPlacePresentationAt(allignedEvent.getPoint(), laneCell, presentationToEdit)) {
			cancelWithTrue(allignedEvent); 
			reset();
			return;
		}
					
		Rectangle origRect = null; 
		// Preview bounds are passed only when the node info accepts them. Otherwise null is passed
		// and the node is placed from the event.
		if (m_nodeInfo.usePreviewBoundsForPlacing(getDesignerDocument().getDesignerComponent(), m_preview)) {
			origRect = m_preview;
		}
		
		createNewNode(allignedEvent, presentationToEdit, laneCell, origRect);
		
		reset();
	}
	
	/**
	 * Setzte mit Hilfe linien (also hilfslinien) events dahin, dass keine knicke bei der verbindung entstehen
	 */
	private DesignerMouseEvent allignMouseEvent(final DesignerMouseEvent event, final int tolerance) {
		// Snaps the click onto the vertical or horizontal line through the reference point when it
		// lies within tolerance pixels, so the connecting edge can be straight. The reference is
		// the selected node's centre (converted to pixels) before the first placement, or the last
		// click point after a Ctrl placement. Example, reference (100,200), click (120,260),
		// tolerance 30: |dx| = 20 < 30 gives (100,260). The x axis wins when both deltas are
		// within tolerance.
		Presentation selectedPresentations[] = getSelectedPresentations();
		NodePresentation selectedPresentation = null;
		//nur wenns grad ein selektierten objekt gibt, kann es eine verbindung geben
		if (selectedPresentations.length == 1 && (selectedPresentations[0] instanceof NodePresentation)) {
			selectedPresentation = (NodePresentation)selectedPresentations[0];	//am objekt wird spaeter eine kante gezogen!
		}

		// m_placeAndConnectActive is read here as left by the previous createNewNode call.
		if (!m_presentationPlaced && selectedPresentation != null && m_placeAndConnectActive) {
			if (wantToPlaceEdge()) {
				Rectangle rect = selectedPresentation.getBoundingRect();
				m_firstPresentationMousePoint = getDesignerPane().convertLogUnitsToPixel(
						new Point((int)rect.getCenterX(), (int)rect.getCenterY()));
			}
		}
		DesignerMouseEvent allignedEvent = event;
		if (m_firstPresentationMousePoint != null) {
			Point originalPoint = event.getMouseEvent().getPoint();
			Point alignedPoint = new Point(originalPoint);
			int deltaX = originalPoint.x - m_firstPresentationMousePoint.x;
			int deltaY = originalPoint.y - m_firstPresentationMousePoint.y;
			if (Math.abs(deltaX) < tolerance) {
				alignedPoint.translate(-deltaX, 0);
			}
			else if (Math.abs(deltaY) < tolerance) {
				alignedPoint.translate(0, -deltaY);
			}
			allignedEvent = event.createNewCloneAtGivenMouseCoords(alignedPoint);
		}
		return allignedEvent;
	}

	private void createNewNode(final DesignerMouseEvent event, Presentation presentationToEdit, ILaneCell laneCell, Rectangle rect) {
		NodePresentation createdPresentation = null;
		IEdgeMetaInfo oldEdgeMetaInfo = null;
		int oldEdgeDirection = 0;
		//selectedNode kommt nur ins spiel, wenns mit dem ctrl key dekoriert ist
		if (wantToPlaceEdge()) {
			if (m_placeAndConnectInfo != null && m_selectedPresentation != null) {
				Object selected = m_selectedPresentation.getPresentationMetaInfo();
				if (selected instanceof IPlaceAndConnectableItem) {
					if (((IPlaceAndConnectableItem)selected).usePlaceAndConnect()) {
						m_placeAndConnectActive = true;
					}
					else
						m_placeAndConnectActive = false;
					// The edge type and direction are read before the commands run and handed to
					// placeConnectionEdges.
					oldEdgeMetaInfo = m_placeAndConnectInfo.getEdgeMetaInfo();
					oldEdgeDirection = m_placeAndConnectInfo.getDirection();
				}
			}
		}

		// Node placement, the bounds update and the connecting edge are grouped between
		// beginMultipleCommand and finishMultipleCommand.
		getDesignerDocument().getCommandController().beginMultipleCommand();
		try {
		
		// Without automatic parent detection, objects-in-objects mode is switched on only for this
		// placement and always switched off in finally. The parent presentation is passed only
		// when detection is on.
		boolean parentDetected = getDesignerDocument().getEmbeddingController().automaticDetectParentChange();
		try {
			if (!parentDetected) {
				ContainerHelper.setObjectsInObjectsModeEnabled(true, this);
			}
			
			PlaceNodeCommandCreateData data = new PlaceNodeCommandCreateData(m_nodeInfo,
			                                                                 parentDetected,
			                                                                 parentDetected ? presentationToEdit : null,
			                                                                 laneCell, event, NewPresentationCause.PLACE, rect);
			createdPresentation = getDesignerDocument().getCommandHandler().placeNode(data);				
            
            if (createdPresentation != null) {
            	boolean oldEdgeDetectParentChange = getDesignerDocument().getEmbeddingController().automaticDetectParentChange();
    			// The node's own bounds are set again with parent detection forced on, so the
    			// parent change checks run for the new node. The previous setting is restored
    			// afterwards.
    			getDesignerDocument().getEmbeddingController().setAutomaticDetectParentChange(true);
            	
            	getDesignerDocument().getCommandHandler().setBounds(new BoundingRectParameter[] {
            		new BoundingRectParameter(createdPresentation, createdPresentation.getBoundingRect()) });

            	getDesignerDocument().getEmbeddingController().setAutomaticDetectParentChange(oldEdgeDetectParentChange);
            }
             
		} finally {
			if (!parentDetected) {
				ContainerHelper.setObjectsInObjectsModeEnabled(false, this);
			}
		}
		
		//falls dieser knoten direkt nach der erzeugung mit ctrl-gedrueckt
		//die ctrl-presentation (selectedNode) und eine kante dorthin erzeugt werden soll,
		//muss dies jetzt noch geschehen.
		//ist nur sinnvoll, wenn auch wirklich was erzeugt wurde
		//gehoert zum gleichen container (zb lane) -> keine kante
		if (createdPresentation != null && m_placeAndConnectActive && m_selectedPresentation != null
				&& !createdPresentation.isEmbeddedIn(m_selectedPresentation)) {	//mit key und genau einem vorigen selektierten presentation
			
			if (m_selectedPresentation instanceof NodePresentation) {
				// When implicit edges are enabled, overlapping nodes get no explicit edge.
				if (!AModelOption.getOptions().getImplicitEdges()
						|| !PresentationHelper.overlaps(createdPresentation, (NodePresentation)m_selectedPresentation, true, true)) {
					placeConnectionEdges(oldEdgeMetaInfo, oldEdgeDirection, createdPresentation, event);
					// With Ctrl, the previously selected node is selected again so the next Ctrl
					// placement connects to it too. Otherwise the new node becomes the selection.
					if (event.isControlDown()) {
						//if ctrldown clear selection and reselect former selected node at the end of iteration
						getDesignerDocument().getSelectionController().setSelection(getSelectedPresentations(), false);
						getDesignerDocument().getSelectionController().setSelection(new Presentation[] { m_selectedPresentation }, true);
					}
					else {
						getDesignerDocument().getSelectionController().setSelection(getSelectedPresentations(), false);
						getDesignerDocument().getSelectionController().setSelection(new Presentation[] { createdPresentation }, true);
					}
				}

			}
		}
		} finally {
		getDesignerDocument().getCommandController().finishMultipleCommand();
		}
	
		//Interaction kann jetzt verlassen werden
  		if (createdPresentation == null) {
            cancel(event);
            reset();
        }  		
        // Without Ctrl the interaction ends after one node. With Ctrl it stays active, remembers
        // the click point as the alignment reference and refreshes the preview.
        if (!event.isControlDown()) {
        	finish();
            reset();
        } 
		else {
        	// Presentation wurde gesetzt...
        	if (createdPresentation != null) {
				m_presentationPlaced = true;
				m_firstPresentationMousePoint = event.getMouseEvent().getPoint();
				// Clearing this flag makes the next mouseMoved start the position callback again
				// for the next node, when the node type has an initial size.
				m_placingPositionIsSelected = false;
				mouseMoved(event);
			}
        }
	}

	private boolean wantToPlaceEdge() {
		return m_placeAndConnectInfo != null && m_placeAndConnectInfo.getEdgeMetaInfo() != null;
	}

	/**
	 * Legt die Kante zwischen dem neuen Knoten und dem selektierten Knoten an.
	 * @param edgeMetaInfo Kantentyp
	 * @param direction Richtung (2 oder 1)
	 */
	private void placeConnectionEdges(IEdgeMetaInfo edgeMetaInfo, int direction, NodePresentation presentationToStartFrom, DesignerMouseEvent event) {
		//eigentlich sollte es nie null sein, denn nur wenns gueltig ist wird selektiert (itemselected)
		if (edgeMetaInfo == null || m_selectedPresentation == null || !(m_selectedPresentation instanceof NodePresentation)) {
			return;
		}
		
		// Direction 2 runs the edge from the new node to the selected node, direction 1 the other
		// way round. Any other value leaves a node null, and the method returns without an edge.
		Point[] points = new Point[2];
		NodePresentation selectedNode = null;
		NodePresentation nodeFromCall = null;
		
		//nodeFromCall ist der startknoten, selectedNode der zielknoten der kante
		if (direction == 2) {
			nodeFromCall = presentationToStartFrom;
			selectedNode = (NodePresentation)m_selectedPresentation;
		}
		else if (direction == 1) {
			nodeFromCall = (NodePresentation)m_selectedPresentation;
			selectedNode = presentationToStartFrom;
		}
		//get wish point
		Point startCXNWishPoint = new Point();
		Point endCXNWishPoint = new Point();
		if (nodeFromCall == null || selectedNode == null) {
			return;
		}
		if (nodeFromCall.getEdgesBetween(selectedNode, EdgeDirection.OUTGOING, 
				new DefaultMetaInfoFilter(edgeMetaInfo), null).length > 0) {
			return; /* If such an edge already exists, then don't do anything!
			         * This happens in situations like: If parent is in drag, and if an automatic parent change occurs,
			         * we, but not the parent code, place the connection again. The parent does also place a new edge from the parent to the child.
			         * Thus duplicate edge presentations can emerge under some circumstances. */
		}

		// The first call fixes the bend orientation and the start wish point on nodeFromCall. The
		// second call puts the end wish point on selectedNode and moves it into that node's shape.
		// The remembered direction is forced only while there is no preview.
		boolean northSouth = getConnectionWishPoint(nodeFromCall.getBoundingRect(), selectedNode.getBoundingRect(),
				nodeFromCall.getShape(), selectedNode.getShape(), startCXNWishPoint, m_preview != null ? null : m_lastConnectionWasNorthSouth, false);
		getConnectionWishPoint(selectedNode.getBoundingRect(), nodeFromCall.getBoundingRect(),
				selectedNode.getShape(), nodeFromCall.getBoundingRect(), endCXNWishPoint, m_preview != null ? null : m_lastConnectionWasNorthSouth, true);
		//das erste oder letzte wird anhand des wunschpunktes ermittelt
		points[0] = findNearestAnchorPoint(nodeFromCall, edgeMetaInfo, startCXNWishPoint, false);
		points[1] = findNearestAnchorPoint(selectedNode, edgeMetaInfo, endCXNWishPoint, true);
		Point[] allPoints = points;
		
		boolean generateOrthoPoints = true;
		IDocumentPropertyHandler documentPropertyHandler = getDesignerDocument().getDocumentPropertyHandler();
		if (documentPropertyHandler != null) {
			generateOrthoPoints = documentPropertyHandler.isNewEdgeOrthogonal(nodeFromCall.getMetaInfo(), edgeMetaInfo, selectedNode.getMetaInfo());
		}
		
		// First edge: with Ctrl held, remember the direction, the anchor on the selected node and
		// a corner of the polyline, so that follow-up edges from later Ctrl placements can reuse
		// them. Without Ctrl they are cleared.
		if (!m_presentationPlaced) {
			//standard-verbindung
			if (generateOrthoPoints)
				allPoints = interpolatePoints(points, northSouth, getDesignerPane());
			if (event.isControlDown()) {
				//gemerkte verbindungsrichtung und knick auch merken
				m_lastConnectionWasNorthSouth = northSouth; //fuer die zukuenftigen vertical/horizontalen folgeverbindungen
				//zu welchem ende
				if (direction == 2) {
					m_lastConnectionStartPoint = new Point(points[1]); //am objekt angeheftet
					m_lastConnectionFixCornerPoint = new Point(allPoints[1]);
				}
				else if (direction == 1) {
					m_lastConnectionStartPoint = new Point(points[0]); //am objekt angeheftet
					m_lastConnectionFixCornerPoint = new Point(allPoints[0]);
				}
			}
			else {
				//nur durch den ctrl key wird das feature aktiviert
				m_lastConnectionStartPoint = null;
				m_lastConnectionFixCornerPoint = null;
			}
		}
		else {
			//As long as the mouse is inside the creation area, 
			//inserted CXNs do not have to exactly match the
			//direction of the first CXN inserted.
			//Thus, if we're here, the user can move the mouse
			//so as to move the CXN wish point as she wishes (vertical
			/// horizontal is then independent from her first CXN roughly).
			//The moment the user leaves the creation area,
			//her new CXNs MUST have exactly the same direction as the
			//first CXN we inserted (remembered), for
			//the user needs a visual clue that the new node
			//would connect horizontally or vertically once
			//it was inserted depending on the mouse position
			//when she leaves the creation area again (target selected).
			if (m_preview == null) {	
				//mouse is outside drawing area
				//use last generated CXN
				if (direction == 2) {
					points[1] = m_lastConnectionStartPoint;	//objekt ist schon fix
				}
				else if (direction == 1) {
					points[0] = m_lastConnectionStartPoint;			//startpunkt am selected node
				}
				else {
					throw new IllegalStateException("unknown edge direction mode!");
				}
				northSouth = m_lastConnectionWasNorthSouth;
			}
			// A corner within a Manhattan distance below 50 of the remembered corner is pulled
			// onto it, keeping follow-up edges aligned with the first. Example for direction 1:
			// corner (30,35) and remembered (40,20) give 10 + 15 = 25, so the corner becomes
			// (40,20). A corner at (100,20) is 60 away and stays put.
			if (generateOrthoPoints) {
				allPoints = interpolatePoints(points, northSouth, getDesignerPane());
				if (direction == 2) {
					//Punkt an dem die richtung, ein knick festgelegt wird.
					Point checkPoint = allPoints[2];
					// Statt eines komplizierten Tests, ob der Punkt in einem Objekt liegt, 
					// wird geprueft, ob er m_lastConnectionFixCornerPoint nahe liegt.
					if (Math.abs(checkPoint.x - m_lastConnectionFixCornerPoint.x) + Math.abs(checkPoint.y - m_lastConnectionFixCornerPoint.y) < 50) {
						//korrigiere grossen sprung auf m_lastConnectionFixCornerPoint
						int deltaX = m_lastConnectionFixCornerPoint.x - checkPoint.x; 
						int deltaY = m_lastConnectionFixCornerPoint.y - checkPoint.y;
						checkPoint.x += deltaX;
						checkPoint.y += deltaY;
						allPoints[1].x += deltaX;
						allPoints[1].y += deltaY;
					}
				}
				else if (direction == 1) {
					//knick auf den gemerkten eckpunkt setzen
					Point checkPoint = allPoints[1];
					if (Math.abs(checkPoint.x - m_lastConnectionFixCornerPoint.x) + Math.abs(checkPoint.y - m_lastConnectionFixCornerPoint.y) < 50) {
						checkPoint.x = m_lastConnectionFixCornerPoint.x;
						checkPoint.y = m_lastConnectionFixCornerPoint.y;
					}
				}
			}
		}
		
		// Only the default edge dialog handler records the edge type used for this pair of node
		// types.
		if (nodeFromCall != null && selectedNode != null) {
			PlaceEdgeCommandCreateData data = new PlaceEdgeCommandCreateData(edgeMetaInfo, nodeFromCall, selectedNode, null, event, allPoints, generateOrthoPoints);
			getDesignerDocument().getCommandHandler().placeEdge(data);
			
			IEdgeDialogHandler edgeDialogHandler = (IEdgeDialogHandler)getDesignerDocument().getDesignerComponent().getExtensionHandler("IEdgeDialogHandler");
			if (edgeDialogHandler instanceof DefaultEdgeDialogHandler) {
				((DefaultEdgeDialogHandler)edgeDialogHandler).updateNewEdgeTypeInfoMap(nodeFromCall.getMetaInfoHandler().getMetaInfo(), selectedNode.getMetaInfoHandler().getMetaInfo(), edgeMetaInfo, false);
			}
		}
	}

	private Point findNearestAnchorPoint(Presentation nodePresentation, IEdgeMetaInfo metaInfo, Point point, boolean pointIsRightAnchor) {
    	//find nearest point
        return AnchorPointHelper.findNearestAnchorPoint(nodePresentation, metaInfo, null, point, null, null, pointIsRightAnchor, true);
	}
	 
	/**
	 * Interpoliere alle Eckpunkte zwischen den beiden uebergebenen Punkten auf einen Linienzug.
	 * Die Punkte erhalten eine vorzugsweise horizontale oder vertikale Ausrichtung. Eventuelle
	 * Bends werden genau zwischen den Eckpunkten positioniert.
	 * @param points Eckpunkte der Linie
	 * @param bendLine Bends liegen auf einer senkrechten Linie durch den gleichen
	 *                 x-Wert (s.u.) wie die Endpunkte oder auf einer senkrechten Linie durch den gleichen y-Wert
	 * @param designerPane Designerpane
	 * @return Interpolierte Punkte
	 */
	public static Point[] interpolatePoints(final Point[] points, final boolean bendLine, final DesignerPane designerPane) {
		// Takes exactly two points and returns four: copies of both ends plus two bends at the
		// midpoint. Example (0,0) to (100,40): bendLine false gives bends (50,0) and (50,40); true
		// gives (0,20) and (100,20). Integer division truncates toward zero, so a delta of -5
		// gives an offset of -2. Grid alignment happens only when a grid layer handler exists.
		if (points.length != 2) {
			throw new IllegalArgumentException("can only work with 2 points");
		}

		//setze Erst- und Letztpunkt
		Point[] allPoints = new Point[4];
		allPoints[0] = new Point(points[0]);
		allPoints[3] = new Point(points[1]);						

		//linear interpolieren
		Point firstPoint = points[0]; //outgoing
		Point lastPoint = points[points.length - 1]; //incomming
		int deltaX = lastPoint.x - firstPoint.x;
		int deltaY = lastPoint.y - firstPoint.y;

		//senkrechte Linie durch (p1.x + p2.x) / 2
		//waagerechte Linie durch (p1.y + p2.y) / 2
		if (!bendLine) {						
			allPoints[1] = new Point(firstPoint.x + (deltaX / 2), firstPoint.y);
			allPoints[2] = new Point(firstPoint.x + (deltaX / 2), lastPoint.y);						
		}
		else {
			allPoints[1] = new Point(firstPoint.x, firstPoint.y + (deltaY / 2));
			allPoints[2] = new Point(lastPoint.x, firstPoint.y + (deltaY / 2)); 						
		}
		
		//align the points to the grid
		IGridLayerHandler gridLayerHandler = GridLayerHelper.getGridLayerHandler(designerPane, true);
		if (gridLayerHandler != null) {
			IDocumentPropertyHandler documentPropertyHandler = designerPane.getDesignerDocument().getDocumentPropertyHandler();
			boolean generateOrthoPoints = true;
			if (documentPropertyHandler != null) {
				generateOrthoPoints = documentPropertyHandler.isNewEdgeOrthogonal(null, null, null);
			}		
			
			GridHelper.alignToGrid(allPoints, gridLayerHandler.getSize(), generateOrthoPoints);
		}
		return allPoints;
	}

	/**
	 * Bestimme die wunschverbindungsrichtung und den wunschverbindungspunkt.
	 * @param startBoundingRect Rechteck des Startknotens
	 * @param target Rechteck des Ziels
	 * @param startBoundingShape Shape des Startknotens
	 * @param p Shape des Ziels
	 * @param p2 Ergebnis: der Wunschpunkt
	 * @param lastNorthSouth True, wenn die letzte Kante Norden-Sueden war, False bei Osten-Westen, null wenn unbekannt
	 * @param isLeftStart True, wenn der Punkt in das Start-Shape hinein verschoben werden soll
 	 * @return True, falls Situation Norden-Sueden, false wenn Osten-Westen gilt
 	 */
	public static boolean getConnectionWishPoint(final Rectangle startBoundingRect, final Rectangle target, final Shape startBoundingShape,
			final Shape p, final Point p2, final Boolean lastNorthSouth, final boolean isLeftStart) {
		// Writes the wish point into p2 and returns true for north-south, false for east-west.
		// lastNorthSouth true forces north-south and false forces east-west. With null, the larger
		// centre offset decides, and a tie gives north-south. Example: start centre (50,50),
		// target centre (200,60) gives deltaX -150 and deltaY -10. That is east-west, so p2 is the
		// right edge of the start rect at its vertical centre.
		ADebug.Assert(p2 != null, "result must not be null");

		double deltaX = startBoundingRect.getCenterX() - target.getCenterX();
		double deltaY = startBoundingRect.getCenterY() - target.getCenterY();
		//hat es schon was gebracht, mind. eine verbindung zu ziehen...
		boolean firstEdgeWillBeDrawnInX = lastNorthSouth != null && lastNorthSouth;
		boolean firstEdgeWillBeDrawnInY = lastNorthSouth != null && !lastNorthSouth;
		if ((((Math.abs(deltaX) > Math.abs(deltaY)) && !firstEdgeWillBeDrawnInX /*in x-richtung*/))
				|| firstEdgeWillBeDrawnInY) { //bei starker x-bewegung bevorzuge x-verbindung, wenn erste schon osten-westen war, ebenso

			boolean firstEdgeVertical = false;

			p2.y = (int)(startBoundingRect.y + (0.5 * startBoundingRect.height)); //centre vertikal

			if (deltaX < 0) {
				p2.x = startBoundingRect.x + startBoundingRect.width;
				if (isLeftStart) {
					Shape lookForEdgeShape = startBoundingShape;
					Rectangle firstBoundingRect = lookForEdgeShape.getBounds();
					//punkt nach innen schieben, bis er im shape liegt, hoechstens bis zur mitte
					while (!lookForEdgeShape.contains(p2) && p2.x > firstBoundingRect.getCenterX()) {
						p2.x -= 5;
					}
				}
			} else {
				p2.x = startBoundingRect.x;
				if (isLeftStart) {
					Shape lookForEdgeShape = startBoundingShape;
					Rectangle firstBoundingRect = lookForEdgeShape.getBounds();
					//punkt nach innen schieben, bis er im shape liegt, hoechstens bis zur mitte
					while (!lookForEdgeShape.contains(p2) && p2.x < firstBoundingRect.getCenterX()) {
						p2.x += 5;
					}
				}
			}
			firstEdgeVertical = false;
			return firstEdgeVertical;
		} else {
			//es geht hier dann initial vertikal los
			p2.x = startBoundingRect.x + (int)(startBoundingRect.width * 0.5); //centre horizontal

			p2.y = (deltaY < 0) ? startBoundingRect.y + startBoundingRect.height : startBoundingRect.y;

			if (deltaY < 0) {
				p2.y = startBoundingRect.y + startBoundingRect.height;
				if (isLeftStart) {
					Shape lookForEdgeShape = startBoundingShape;
					Rectangle firstBoundingRect = lookForEdgeShape.getBounds();
					//punkt nach innen schieben, bis er im shape liegt, hoechstens bis zur mitte
					while (!lookForEdgeShape.contains(p2) && p2.y > firstBoundingRect.getCenterY()) {
						p2.y -= 5;
					}
				}
			} else {
				p2.y = startBoundingRect.y;
				if (isLeftStart) {
					Shape lookForEdgeShape = startBoundingShape;
					Rectangle firstBoundingRect = lookForEdgeShape.getBounds();
					//punkt nach innen schieben, bis er im shape liegt, hoechstens bis zur mitte
					while (!lookForEdgeShape.contains(p2) && p2.y < firstBoundingRect.getCenterY()) {
						p2.y += 5;
					}
				}
			}
			boolean firstEdgeVertical = true;
			return firstEdgeVertical;
		}
	}

	/**
	 * Stelle sicher, dass der Button unselektiert wird
	 */
	private void unselectToolBarButton() {
		getDesignerDocument().getDesignerFrame().unselectToolBarButtonAndHideCxnMenus();
	}
	
	/**
	 * Bearbeitet Tastaturereignis
	 * @param keyEvent Tastaturereignis
	 * @return True, wenn die Interaktion abgebrochen wurde
	 */
	public boolean keyReleased(final KeyEvent keyEvent) {
		// Returns true only when the interaction is cancelled here. Every other key goes to
		// handleKey and returns false.
		final boolean handled = false;

		if (isActive()) {
			//ctrl losgelassen, bevor ein knoten gesetzt wurde
			if (!m_presentationPlaced && KeyboardHelper.isControlDown(keyEvent)) {
				cancelWithTrue(keyEvent);
				return true;
			}
		}
		handleKey(keyEvent); //verlassen der interaction wird danach gehandelt
		return handled;
	}

	/**
	 * Interaktion abgebrochen
	 * @param event Ereignis
	 */
	public void cancelled(final EventObject event) {
		// Clears the place-and-connect info and restores the focus-lost behaviour. The toolbar
		// button stays selected while the position callback runs.
		m_placeAndConnectInfo = null;
		restoreFocusLostBehaviour();
		if (!m_CallbackActive) unselectToolBarButton();
		reset();
	}

	/**
	 * A null saved value means nothing is to restore; clearing it allows the next activation to
	 * save again.
	 */
	protected void restoreFocusLostBehaviour() {
		//ursprungszustand beim fokusverlust wiederherstellen
		if (m_oldCancelOnFocusLost != null) {
			getInteractionController().cancelInteractionOnFocusLost(m_oldCancelOnFocusLost.booleanValue());
			m_oldCancelOnFocusLost = null;
		}
	}

	/**
	 * Liefere lanecell an position
	 * @param point Position
	 * @return Lanecell or null
	 * todo: cache for mousemove performance
	 */
	private ILaneCell getLaneCellAt(final Point point) {
		return getLaneCellController().getLaneCellAt(point);
	}

	private ILaneCellController getLaneCellController() {
		return getDesignerDocument().getLaneCellController();
	}

	private IEmbeddingController getEmbeddingController() {
		return getDesignerDocument().getEmbeddingController();
	}

    /**
     * Zeichnet Interaction im aktivierten Zustand
     * @param graphics Graphics-Kontext wo die Objekte gezeichnet werden sollen
     */	
	public void drawActive(final AGraphics graphics) {
		super.drawActive(graphics);
	}
	
	
	/**
	 * Returns null when the node type cannot be resized.
	 */
	protected Shape getDrawShape(final Rectangle rect) {
		// Methode wird erneut ueberschrieben, damit bei der Vorschau fuer den Creation-Tracker das Shape auch korrekt angezeigt wird
		Shape retShape = null;
		if (canResize())
			retShape = m_nodeInfo.getScaledShape(rect);
		return retShape;
	}

	/**
	 * canResize
	 * @return boolean
	 */
	private boolean canResize() {
		return (m_nodeInfo.getResizeOperation() == ResizeOperation.ALL);
	}

	/**
	 * Saves the per-placement state into the _OLD fields. objectPositionIsSelected restores it
	 * once the callback returns a position. new Rectangle(Point, Dimension) needs m_initialSize to
	 * be non-null, which holds on the mouseMoved path. m_CallbackActive stays true until the
	 * position is chosen, so cancelled() leaves the toolbar button selected in the meantime.
	 */
	private void setCallbackInteraction(IInteractionCallbackForPlaceNode callbackInteraction, DesignerMouseEvent event) {
		m_presentationPlaced_OLD = m_presentationPlaced;
		m_firstPresentationMousePoint_OLD = m_firstPresentationMousePoint;
		m_placeAndConnectInfo_OLD = m_placeAndConnectInfo;
		m_lastConnectionWasNorthSouth_OLD = m_lastConnectionWasNorthSouth;

		IPlaceNewObjectsInteraction placeNewObjectsInteraction =  (IPlaceNewObjectsInteraction)getInteractionController().getInteraction(IPlaceNewObjectsInteraction.class);
		Rectangle initialRect = new Rectangle(new Point(0,0), m_initialSize);
		m_CallbackActive = true;
		placeNewObjectsInteraction.setCallbackInteraction(callbackInteraction, event, m_pasteObject, initialRect, 
				m_placeAndConnectInfo != null ? m_placeAndConnectInfo.getEdgeMetaInfo() : null,
				m_placeAndConnectInfo != null ? m_placeAndConnectInfo.getDirection() : 0,
				m_nodeInfo, (m_selectedPresentation != null && m_selectedPresentation instanceof NodePresentation) ? ((NodePresentation)m_selectedPresentation) : null);
	}

	/**
	 * mouseMoved
	 * @param move
	 */
	public boolean mouseMoved(final DesignerMouseEvent move) {
		if (isActive()) {
			m_objectIsResized = false;
	        //in diesem fall findet keine plazierung statt, bis die position
	        //fuer das fixe rechteck gewaehlt ist, ansonsten normale vorschau
			if (!m_placingPositionIsSelected && m_initialSize != null) {
				setCallbackInteraction(this, move);
				return true;
			}
			return super.mouseMoved(move);
		}
		return false;
	}
	
	/**
	 * mouseDragged
	 * @param move
	 */
	public boolean mouseDragged(final DesignerMouseEvent move) {
		
		if (isActive()) {
			m_objectIsResized = true;
			return super.mouseDragged(move);
		}
		return false;
	}
	
	/**
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionCallbackForPlaceNode#objectPositionIsSelected(com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent, java.awt.Rectangle)
	 */
	public void objectPositionIsSelected(DesignerMouseEvent event, Rectangle rect) {
		// A null rect means no position was chosen, so the toolbar button is unselected and the
		// interaction is cancelled. Otherwise the saved state is restored, rect becomes the
		// preview, and the event is replayed as a press or a release so the normal placing flow
		// carries on from there.
		if (rect == null) {
			getDesignerDocument().getDesignerFrame().unselectToolBarButtonAndHideCxnMenus();		
			setCallbackInteraction(null, event);
			m_CallbackActive = false;
			cancelWithTrue(event);
		}
		else {
			m_dragged = true;
			m_presentationPlaced = m_presentationPlaced_OLD;
			m_firstPresentationMousePoint = m_firstPresentationMousePoint_OLD;
			m_placeAndConnectInfo = m_placeAndConnectInfo_OLD;
			m_lastConnectionWasNorthSouth = m_lastConnectionWasNorthSouth_OLD;
			setCallbackInteraction(null, event);
			setPreview(rect);
			setActive();			
			m_startMouseEvent = event;
			if (m_startMouseEvent.isLeftButtonPressed()
					&& getDesignerPane().contains(m_startMouseEvent.getMouseEvent().getPoint())
					&& isPlaceAllowed(m_startMouseEvent.getPoint())) {
				// The drag origin is the top-left of the chosen rectangle. It is set only for a
				// left-button event inside the pane at an allowed position.
				m_mousePressedStartPoint = m_preview.getLocation();
			}
			// Both flags must be set before the replay. m_placingPositionIsSelected stops
			// mouseMoved from handing control back to the callback. m_CallbackActive being false
			// lets a cancel during the replay unselect the toolbar button.
			m_placingPositionIsSelected = true;
			m_CallbackActive = false;
			if (m_startMouseEvent.getID() == MouseEvent.MOUSE_RELEASED)
				mouseReleased(m_startMouseEvent);
			else 
				mousePressed(m_startMouseEvent);
		}
	}
	
}
