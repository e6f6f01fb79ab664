package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceEdgeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEmbeddingController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneCellController;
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
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IPlaceNodeInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellUsage;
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
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.KeyEvent;
import java.util.EventObject;

/**
 * this interaction is responsible for placing nodes onto the drawpane
 * if the toolbar item has an associated edge-type and exactly one presentation is selected,
 * it automatically connects the two
 */
public class DefaultPlaceNodeInteraction extends DefaultCreateShapeInteraction implements IPlaceNodeInteraction {

  private Point m_firstPresentationMousePoint = null;

  private ToolBarItemPlaceAndConnectInfo m_placeAndConnectInfo = null;
  private Boolean m_oldCancelOnFocusLost = null;
  private Presentation m_selectedPresentation = null;
  private boolean m_placeAndConnectActive = false;
  private Point m_lastConnectionStartPoint;
  private Point m_lastConnectionFixCornerPoint;

  private Boolean m_lastConnectionWasNorthSouth = null;

  private INodeMetaInfo m_nodeInfo;
  private boolean m_presentationPlaced;

  /**
   * create Interaction
   */
  public DefaultPlaceNodeInteraction() {
    // reset
    reset();
  }

  /**
   * reset Interaction
   */
  protected void reset() {

    // Clears the per-placement state: the placed flag, the snap anchor and the remembered edge
    // orientation. The next click therefore starts without snapping or a forced orientation.
    m_presentationPlaced = false;
    m_firstPresentationMousePoint = null;
    m_lastConnectionWasNorthSouth = null;

    super.reset();
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultCreateShapeInteraction#itemSelected(com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarSelectEvent)
   */
  public boolean itemSelected(ToolBarSelectEvent event) {
    // Only node meta info activates this interaction. For any other item the method returns false
    // and leaves every field untouched.
    IElementMetaInfo metaInfo = event.getToolBarItem().getMetaInfo();
    if (metaInfo instanceof INodeMetaInfo) {
      setActive();
      initFocusLostBehaviour();
      // speichere die uebergebenen MetaInfo
      m_nodeInfo = (INodeMetaInfo) metaInfo;
      
      m_placeAndConnectInfo = event.getToolBarItem().getPlaceAndConnectInfo();

      m_selectedPresentation = null;
      
      // es darf genau ein Presentation selektiert sein.
      if (getDesignerDocument().getSelectionController().getSelectedPresentationsCount() == 1) 
         m_selectedPresentation = getSelectedPresentations()[0];

      m_presentationPlaced = false;

      // aktiviere Interaction
      return true;
    }

    return false;
  }
  

  protected void initFocusLostBehaviour() {
    // The original focus-lost setting is saved only once. A second itemSelected while the
    // interaction is still active must not overwrite it with the already-disabled value.
    if (m_oldCancelOnFocusLost == null) {

      // disable cancelling the interaction on focus lost while this interaction is active
      m_oldCancelOnFocusLost = getInteractionController().cancelInteractionOnFocusLost(false);
    }    
  }
  /**
   * @param event Toolbarereignis
   * @return true
   * @see com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultCreateShapeInteraction#itemUnselected(com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarUnselectEvent)
   */
  public boolean itemUnselected(ToolBarUnselectEvent event) {

    // interaction abbrechen
    cancelWithTrue(event);

    return true;
  }

  private void cancelWithTrue(EventObject event) {
    cancel(event);
  }
  
  /**
   * mouse-pointer ist ein move pointer, wenn an der Position platziert werden darf, sonst ein nicht-verfuegbar pointer
   * @return DesignerCursor objekt
   */
  public Cursor getCursor(Point mousePoint, int buttonDown) {
    if (!isActive()) {
      return null;
    } else {
      return DesignerCursors.getCursor(isPlaceAllowed(mousePoint) ? 1 : 18);
    }
  }
  
  protected boolean isPlaceAllowed(Point p) {
	  boolean success = true;
	  boolean rtl = true;
	  boolean auiPolicy = true;
	  boolean resizable = true;
	  
      ILaneCell lanecell = getLaneCellAt(p);

      // Placement fails at once if the node needs a lane cell and this cell rejects it. Otherwise
      // the parent under the mouse must accept the node, and an embedding-only node must also be
      // accepted as a child.
      if (!(m_nodeInfo.getLaneCellUsage() == LaneCellUsage.NEED_LANECELL) ||
    	      getLaneCellController().canPlaceInLaneCell(lanecell, m_nodeInfo, null)) {
        
    	  Presentation parent = getInteractionController().getLastMouseEventPresentation(HitTestCause.PLACE_NODES);
    	  success = getLaneCellController().canPlacePresentationAt(lanecell, parent, m_nodeInfo, p, m_placeAndConnectInfo);
    	  if (success && m_nodeInfo.needParentPresentation()) {
    		  success = getEmbeddingController().canAddEmbeddedPresentation(parent, m_nodeInfo);
    	  }
      }
      else
    	  	success = false;
   
      return success;
  }
  
  protected Rectangle adaptPreviewRect(Rectangle r) {
    if(r == null)
      return null;
    
    // zu kleine Rechtecke ergeben kein Preview
    if(r.width < 100 && r.height < 50) {
      return null;
    }
    else {
      return super.adaptPreviewRect(r);
    }
  }

  /**
   * shrinks the moving rectangle to the size of the base rectangle and moves it inside of it
   */
  public Rectangle moveRectangleInRectangle(Rectangle moving, final Rectangle base) {
    // Mutates and returns the same moving instance. Returns null if either rectangle is null. The
    // size is clamped first so the shift below always fits. Example: moving (90,0,50,20) in base
    // (0,0,100,100) keeps width 50, and x becomes 100-50=50.
    if (moving != null && base != null)
     {
      moving.width = Math.min(moving.width, base.width);
      moving.height = Math.min(moving.height, base.height);

      // Only one of the two shifts can apply per axis because moving is no wider than base after
      // clamping.
      if (moving.x < base.x) {
        moving.x = base.x;
      }
      else if (base.x + base.width < moving.x + moving.width) {
        moving.x = base.x + base.width - moving.width;
      }

      if (moving.y < base.y) {
        moving.y = base.y;
      }
      else if (base.y + base.height < moving.y + moving.height) {
        moving.y = base.y + base.height - moving.height;
      }
      return moving;
    }
    else
      return null;
  }

  protected void updateShape(final Point mousePoint, final boolean finishInAction,
    final boolean noScale) {
    // check auf laneCellUsage
    if (m_nodeInfo.getLaneCellUsage() == LaneCellUsage.NEED_LANECELL)
       updateShapeForLaneCellUsage(mousePoint, finishInAction, noScale);
    else
      super.updateShape(mousePoint, finishInAction, noScale);
  }

  /**
   * berechnet drawpreview rectangle fuer lanecell-usage des drawpane
   * 
   * Bei noScale wird ein quadratisches Rechteck aufgezogen.
   * Das Rechteck wird im Lanecell behalten. Dazu wird es reskaliert und im
   * Lanecell verschoben.
   * 
   * @param mousePoint
   *            mouse-position
   */
  private void updateShapeForLaneCellUsage(final Point mousePoint, final boolean finishInAction,
    final boolean noScale) {

    // get lanecell-rect
    ILaneCell lanecell = getLaneCellAt(m_startMouseEvent.getPoint());
    Rectangle laneCellRect = LaneCellHelper.getLaneCellRectangle(lanecell);

    // The preview is rebuilt only while a press start point exists. Without one, the previous
    // preview is left as it was.
    Point mp = minimalDistance(getMousePressedStartPoint(),mousePoint);
    if (getMousePressedStartPoint() != null) {
      m_preview.x = mp.x;
      m_preview.y = mp.y;
      m_preview.width = Math.abs(mp.x-getMousePressedStartPoint().x);
      m_preview.height = Math.abs(mp.y-getMousePressedStartPoint().y);

      if (noScale) {
        // quadratisches Rechteck entlang der groesseren Ausdehnung
        int diagonal1 = mp.x - getMousePressedStartPoint().x;
        int diagonal2 = mp.y - getMousePressedStartPoint().y;
        int max = Math.max(Math.abs(diagonal1), Math.abs(diagonal2));

        mp.x = getMousePressedStartPoint().x + sign(diagonal1) * max;
        mp.y = getMousePressedStartPoint().y + sign(diagonal2) * max;

        m_preview.setFrameFromDiagonal(getMousePressedStartPoint(), mp);
      }
      else {
        // This amounts to x = min(start.x, mp.x), so a drag up or to the left still yields a
        // rectangle with positive size.
        if (mp.x < getMousePressedStartPoint().x)
          m_preview.x = getMousePressedStartPoint().x - (getMousePressedStartPoint().x - mp.x);
        else
          m_preview.x = getMousePressedStartPoint().x;

        if (mp.y < getMousePressedStartPoint().y)
          m_preview.y = getMousePressedStartPoint().y - (getMousePressedStartPoint().y - mp.y);
        else
          m_preview.y = getMousePressedStartPoint().y;
      }

      m_preview = getRectModuloGrid(m_preview, getMousePressedStartPoint(), mp, true,
        true, finishInAction, null); // no loadfactor here, because we correct the
      // rectangle again

      // richtiges Rechteck zurueckgeben
      m_preview = moveRectangleInRectangle(m_preview, laneCellRect);
      
      setPreview(m_preview);
    }
  }

  /**
   * Erzeugt Knoten an der spezifizierten Position
   * 
   * @param mouseEvent
   *            MausPointerEreignis
   */
  protected void done(DesignerMouseEvent mouseEvent) {
    // mausposition an die zuvor platzierte Presentation ausrichten
    DesignerMouseEvent allignedEvent = allignMouseEvent(mouseEvent, 30);
    mouseEvent = allignedEvent;
    
    // check, ob parent umgehangt werden darf
    Presentation parent = mouseEvent.getPresentationToEdit(HitTestCause.CHECK_FOR_PARENT);
    if (m_nodeInfo.needParentPresentation()) {
      if (!getEmbeddingController().canAddEmbeddedPresentation(parent, m_nodeInfo)) {
        cancelWithTrue(mouseEvent);

        // reset
        reset();
        return;
      }
    }

    LaneCellUsage lcUsage = m_nodeInfo.getLaneCellUsage();
    // A resizable node with a preview is looked up by the preview's top-left corner, any other
    // node by the click point. The cell is null when the usage does not adapt to lane cells.
    ILaneCell lanecell = lcUsage.adaptToLanecell() ? getLaneCellAt(canResize() && m_preview != null ? m_preview.getLocation() : mouseEvent.getPoint())
                                                   : null;
    if ((lcUsage == LaneCellUsage.NEED_LANECELL) && (!getLaneCellController().canPlaceInLaneCell(lanecell, m_nodeInfo, null))) {
      cancelWithTrue(mouseEvent);

      // reset
      reset();
      return;
    }
    if (!getLaneCellController().canPlacePresentationAt(lanecell, parent, m_nodeInfo, mouseEvent.getPoint(),
      m_placeAndConnectInfo)) {
      cancelWithTrue(mouseEvent);

      // reset
      reset();
      return;
    }
    

    // neues Presentation werden lassen
    // knoten wird bei Stelle wie vom Benutzer spezifiziert plaziert
    createNewNode(mouseEvent, parent, lanecell, canResize() ? m_preview : null);

    // reset
    reset();
  }
  
  private DesignerMouseEvent allignMouseEvent(DesignerMouseEvent mouseEvent, int snapDistance)
  {
    // remember the location of the selected presentation
    Presentation[] selectedPresentations = getSelectedPresentations();
    NodePresentation selectedPres = null;
    if (selectedPresentations.length == 1 && selectedPresentations[0] instanceof NodePresentation) {
      selectedPres = (NodePresentation) selectedPresentations[0];
    }
    
    // The anchor is taken from the selected node only before the first placement of a Ctrl
    // sequence. m_placeAndConnectActive is assigned only in createNewNode, so here it holds the
    // value from an earlier placement.
    if (!m_presentationPlaced && selectedPres != null && m_placeAndConnectActive) {
      if (wantToPlaceEdge()) {

        Rectangle r = selectedPres.getBoundingRect();
        // The centre is converted to pixels because it is compared with the raw mouse point, which
        // is in pixels.
        m_firstPresentationMousePoint =
          getDesignerPane().convertLogUnitsToPixel(
            new Point((int) r.getCenterX(), (int) r.getCenterY()));
      }
    }

    // edit the mouseevent, if wanted
    if (m_firstPresentationMousePoint != null) {
      // check direction and nearness of existing presentation
      Point p = mouseEvent.getMouseEvent().getPoint();
      Point newMP = new Point(p);

      int dX = p.x - m_firstPresentationMousePoint.x;
      int dY = p.y - m_firstPresentationMousePoint.y;

      // X alignment wins over y alignment. Example: anchor (200,100) and mouse (212,300) give
      // dX=12, below 30, so the event moves to (200,300) and y is left unchanged.
      if (Math.abs(dX) < snapDistance) {        
        newMP.translate(-dX, 0);
      } else if (Math.abs(dY) < snapDistance) {        
        newMP.translate(0, -dY);
      }
      
      // create new MouseEvent
      return mouseEvent.createNewCloneAtGivenMouseCoords(newMP);      
    }
    return mouseEvent;
  }

  private void createNewNode(DesignerMouseEvent mouseEvent, final Presentation parent,
    final ILaneCell lcParent, final Rectangle shapeRect) {

    IEdgeMetaInfo edgeMI = null;
    int direction = 0;

    // The edge type and direction are taken only when the selected node's meta info supports
    // place-and-connect. Otherwise direction stays 0 and placeConnectionEdges creates no edge.
    if (wantToPlaceEdge() && m_placeAndConnectInfo != null && m_selectedPresentation != null
        && (m_selectedPresentation.getPresentationMetaInfo() instanceof IPlaceAndConnectableItem)) {
    
        // update place&connect bezeichner
        m_placeAndConnectActive = ((IPlaceAndConnectableItem) m_selectedPresentation
          .getPresentationMetaInfo()).usePlaceAndConnect();
      edgeMI = m_placeAndConnectInfo.getEdgeMetaInfo();
      direction = m_placeAndConnectInfo.getDirection();
    }

    // start transaction
    getDesignerDocument().getCommandController().beginMultipleCommand();
      NodePresentation newPresentation;
      Object newParentIfWanted = null;
      
      // In single-user mode the parent is handed to the command directly. Otherwise
      // objects-in-objects mode is enabled only around placeNode, and the finally block turns it
      // off again even if placeNode throws.
      boolean singleUser = getDesignerDocument().getEmbeddingController().automaticDetectParentChange();
      try {
      try {
      if (!singleUser) {
        ContainerHelper.setObjectsInObjectsModeEnabled(true, this);
      }
      PlaceNodeCommandCreateData setPresentationData = new PlaceNodeCommandCreateData(m_nodeInfo,
        singleUser,
        singleUser ? parent : null,
        lcParent, mouseEvent, NewPresentationCause.PLACE, shapeRect);

      // commandHandler erzeugt neues presentation
      newPresentation = getDesignerDocument().getCommandHandler().placeNode(setPresentationData);
      } finally {

      if (!singleUser) {
        ContainerHelper.setObjectsInObjectsModeEnabled(false, this);
      }

      }//finally
      
      // wird eine neue Kante erstellt
                
      if (m_placeAndConnectActive && m_selectedPresentation != null && newPresentation != null
          && !newPresentation.isEmbeddedIn(m_selectedPresentation)
          && m_selectedPresentation instanceof NodePresentation)
      {
        // with implicit edges, no edge is created between overlapping nodes
        boolean byPassImplicitEdgeCreation = false;
        // With implicit edges on, overlapping nodes get no edge and the selection is left
        // unchanged.
        if (AModelOption.getOptions().getImplicitEdges() &&
            PresentationHelper.overlaps(newPresentation, (NodePresentation)m_selectedPresentation,true,true))
          byPassImplicitEdgeCreation = true;
        
        if (byPassImplicitEdgeCreation == false) {
        
          // verbinde m_selectedPresentation mit newPresentation
          // ...mit einer Kante, die vom Benutzer in diesem Interaction vorgegeben wurde          
          placeConnectionEdges(edgeMI, direction, newPresentation, mouseEvent);
          
          // Ctrl keeps the previously selected node selected so the next Ctrl-click connects from
          // it again. Without Ctrl, the new node becomes the selection.
          if (mouseEvent.isControlDown()) {
            // die bisher selektierte Presentation bleibt selektiert
            getDesignerDocument().getSelectionController().setSelection(getSelectedPresentations(), false);
            getDesignerDocument().getSelectionController().setSelection(new Presentation[] {m_selectedPresentation}, true);
          } else {
            getDesignerDocument().getSelectionController().setSelection(getSelectedPresentations(), false);
            // selektiere das neue presentation noch
            getDesignerDocument().getSelectionController().setSelection(new Presentation[] {
            newPresentation}, true);
          }
        }        
      }
      
      } finally {
      // end transaction
      getDesignerDocument().getCommandController().finishMultipleCommand();
      }

    // abbrechen
    if (newPresentation == null) {
      cancel(mouseEvent);

      // reset
      reset();
    }
    // Without Ctrl the interaction ends after one node. With Ctrl it stays active, and the click
    // point becomes the snap anchor for the next node.
    if (!mouseEvent.isControlDown()) {
      finish();

      // reset
      reset();
      
    } else {
      // mit gedrueckter Control-Taste koennen weitere Knoten platziert werden
      if (newPresentation != null)
      {
        m_presentationPlaced = true;
        m_firstPresentationMousePoint = mouseEvent.getMouseEvent().getPoint();
      }
         
    }
  }

  private boolean wantToPlaceEdge()
  {
    return m_placeAndConnectInfo != null && m_placeAndConnectInfo.getEdgeMetaInfo() != null;
  }
  
  private void placeConnectionEdges(IEdgeMetaInfo edgeMI, int direction,
    final NodePresentation newPresentation, final DesignerMouseEvent mouseEvent) {

    if (edgeMI != null) {
      Point[] points = new Point[2];
      Point[] drawPoints = null;
      
      Presentation source = null;
      Presentation target = null;

      // Direction 2 draws from the new node to the selected one, and direction 1 the other way
      // round. Any other value leaves source or target null, and no edge is created.
      if (direction == 2) {
        source = newPresentation;
        target = m_selectedPresentation;
      } else if (direction == 1) {
        source = m_selectedPresentation;
        target = newPresentation;
      }

      Point connectionWishSourcePoint = new Point();
      Point connectionWishTargetPoint = new Point();
      
      // source or target are not both set
      if ((source == null) || (target == null))
        return;

      // find connections between the two presentations
      if (source.getEdgesBetween(target, EdgeDirection.OUTGOING,
        new DefaultMetaInfoFilter(edgeMI), null).length > 0) {
        return;
      }

      // determine the sides of source and target to connect
      boolean southOrNorth = getConnectionWishPoint(source, target, connectionWishSourcePoint, m_lastConnectionWasNorthSouth, false);
      getConnectionWishPoint(target, source, connectionWishTargetPoint, m_lastConnectionWasNorthSouth, true);
      
      // calculates the anchor point on the source
      Point fixedEndPoint = findNearestAnchorPoint(source, edgeMI, connectionWishSourcePoint, false);
      // calculates the target-point for the edge
      Point targetEdgePoint = findNearestAnchorPoint(target, edgeMI, connectionWishTargetPoint, true);

      points[0] = fixedEndPoint;
      points[1] = targetEdgePoint;
            
      IDocumentPropertyHandler handler = getDesignerDocument().getDocumentPropertyHandler();
      boolean wantOrtho = true;
      
      if (handler != null)
        wantOrtho = handler.isNewEdgeOrthogonal();
     
      // falls schon ein Knoten platziert wurde, wird der vorherige Startpunkt verwendet
      if (!m_presentationPlaced) {
        // now make the polypoints from source to target by inserting new points in between
        if (wantOrtho)
          drawPoints = interpolatePoints(points, southOrNorth);
        else
          drawPoints = points;
        
        
        // With Ctrl, the anchor on the selected node and the corner next to it are stored. Later
        // edges in the sequence start from the same anchor.
        if (mouseEvent.isControlDown()) {
          // save references to north-south-direction and the points
          m_lastConnectionWasNorthSouth = southOrNorth;
          if ((direction == 2)) {        
            m_lastConnectionStartPoint = new Point(targetEdgePoint);
            m_lastConnectionFixCornerPoint = new Point(drawPoints[drawPoints.length - 2]);
          } else if (direction == 1) {
            m_lastConnectionStartPoint = new Point(fixedEndPoint);
            m_lastConnectionFixCornerPoint = new Point(drawPoints[1]);
          }
        } else {
          m_lastConnectionStartPoint = null;
          m_lastConnectionFixCornerPoint = null;
        }
      } else {
        // now make the polypoints from source to target by inserting new points in between
        if ((direction == 2))
          points[1] = m_lastConnectionStartPoint;
        else if (direction == 1)
          points[0] = m_lastConnectionStartPoint;
        else
          throw new IllegalStateException("unknown edge direction mode!");
        
        boolean southOrNorth2 = m_lastConnectionWasNorthSouth;
        if (wantOrtho)
          drawPoints = interpolatePoints(points, southOrNorth2);
        else
          drawPoints = points;
        
        if ((direction == 2) && wantOrtho)
        {
          Point testPoint = drawPoints[2];
          // The snap test uses Manhattan distance. Example: corner (100,100) and new corner
          // (120,110) give 20+10=30, below 50, so the new corner snaps.
          if (Math.abs(testPoint.x - m_lastConnectionFixCornerPoint.x) +
              Math.abs(testPoint.y - m_lastConnectionFixCornerPoint.y) < 50) {
            // if the corner is near the last one, snap to it
            int deltaX = m_lastConnectionFixCornerPoint.x - testPoint.x; 
            int deltaY = m_lastConnectionFixCornerPoint.y - testPoint.y;
            testPoint.x += deltaX;
            testPoint.y += deltaY;
            drawPoints[1].x+=deltaX; // move the starting corner too for orthoedges
            drawPoints[2].y+=deltaY; // move the starting corner too for orthoedges
          }            
        } else if ((direction == 1))
        {
          Point testPoint = drawPoints[1];
          if (Math.abs(testPoint.x - m_lastConnectionFixCornerPoint.x) +
              Math.abs(testPoint.y - m_lastConnectionFixCornerPoint.y) < 50) {
            // if the corner is near the last one, snap to it
            testPoint.x = m_lastConnectionFixCornerPoint.x;
            testPoint.y = m_lastConnectionFixCornerPoint.y;
          }              
        }
      }
      
      
      if ((source != null) && (target != null)) {
        PlaceEdgeCommandCreateData data = new PlaceEdgeCommandCreateData(edgeMI, source, target,
          null, mouseEvent, drawPoints, wantOrtho);
        getDesignerDocument().getCommandHandler().placeEdge(data);
        
        // update new edge type map
        IEdgeDialogHandler edgeDialogHandler = 
            (IEdgeDialogHandler)getDesignerDocument().getDesignerComponent().getExtensionHandler("IEdgeDialogHandler");
        // The new-edge type map is updated only for the default dialog handler. Other handlers are
        // not told.
        if (edgeDialogHandler instanceof DefaultEdgeDialogHandler) {
            ((DefaultEdgeDialogHandler)edgeDialogHandler).updateNewEdgeTypeInfoMap(source.getMetaInfoHandler().getMetaInfo(), target.getMetaInfoHandler().getMetaInfo(), edgeMI, false);
        }
      }
    }
  }

  private Point findNearestAnchorPoint(final Presentation pres, final IEdgeMetaInfo edgeMI,
    final Point connectionWishPoint, boolean more) {

    return AnchorPointHelper.findNearestAnchorPoint(pres, edgeMI, null, connectionWishPoint, null, null, more, true);
    
  }

  /**
   * Turns one start and one end point into a 4-point orthogonal path with two bends at the halfway
   * line. Example: (0,0) to (100,40), not southOrNorth, gives (0,0),(50,0),(50,40),(100,40).
   */
  private Point[] interpolatePoints(Point[] source, final boolean southOrNorth) {
    // this code only works with 2 points !! (for 3 or more points, the loop to fill the
    // middlepoints has to be done
    if (source.length != 2) { throw new IllegalArgumentException("can only work with 2 points"); }

    // build the new points
    Point[] result = new Point[4];
    // put the points to their new place
    result[0] = new Point(source[0]);
    result[3] = new Point(source[1]);

    // the 2 new edgepoints lie in the middle of the x-distance or, for southOrNorth,
    // in the middle of the y-distance

    Point p1 = source[0];
    Point p2 = source[source.length - 1];

    int dx = p2.x - p1.x;
    int dy = p2.y - p1.y;

    if (!southOrNorth) {
      // Integer division truncates toward zero, so dx=-5 puts the bend 2 pixels left of p1, not 3.
      result[1] = new Point(p1.x + (dx / 2), p1.y);
      result[2] = new Point(p1.x + (dx / 2), p2.y);
    } else {
      result[1] = new Point(p1.x, p1.y + (dy / 2));
      result[2] = new Point(p2.x, p1.y + (dy / 2));
    }
    
    // passe points nur bei eingeschaltetem grid an
    IGridLayerHandler gridLayerHandler = GridLayerHelper.getGridLayerHandler(getDesignerPane(), true);
    // Points are aligned to the grid only when a grid handler exists.
    if (gridLayerHandler != null) {

      // make sure points are "align to grid"
      // get orthogonal-flag 
      IDocumentPropertyHandler handler = getDesignerDocument().getDocumentPropertyHandler();
      boolean wantOrtho = true;
      
      if (handler != null)
        wantOrtho = handler.isNewEdgeOrthogonal();

      GridHelper.alignToGrid(result,gridLayerHandler.getSize(),wantOrtho);
    }
    
    return result;
  }

  /**
   * Calculates a point on the presentation-shape
   * 
   * @param source
   * @param target
   * @param result
   * @param lastSouthOrNorth
   * @param crop moves the point into the shape of the source
   * @return southOrNorth
   */
  private boolean getConnectionWishPoint(final Presentation source, final Presentation target,
    final Point result, final Boolean lastSouthOrNorth, boolean crop) {

    // Writes into result and returns false for an east or west side, true for a north or south
    // side. A true lastSouthOrNorth forces north or south, and a false one forces east or west.
    // Example: source (0,0,100,40) and target centre (300,30) give dx=-250 and dy=-10, so the side
    // is east, at (100,20).
    ADebug.Assert(result != null, "result must not be null");

    if ((source instanceof NodePresentation) && (target instanceof NodePresentation)) {

      NodePresentation ps = (NodePresentation) source;
      NodePresentation pt = (NodePresentation) target;
      
      Rectangle r0 = ps.getBoundingRect(); //in logical coords got by bounding box
      Rectangle r1 = pt.getBoundingRect();
 
        double directionVectorX = r0.getCenterX() - r1.getCenterX();
        double directionVectorY = r0.getCenterY() - r1.getCenterY();      
        
        int forceHorizontal = 0;
        int forceVertical = 0;
        
        if (lastSouthOrNorth != null && lastSouthOrNorth.booleanValue()) {
          forceVertical = 1;
        }
        if (lastSouthOrNorth != null && !lastSouthOrNorth.booleanValue()) {
          forceHorizontal = 1;
        }
          
        
        // A forced horizontal side overrides a larger vertical distance, and a forced vertical
        // side suppresses the horizontal choice.
        if (((Math.abs(directionVectorX) > Math.abs(directionVectorY)) && (forceVertical == 0)) ||
            (forceHorizontal != 0)) {
          // dist x > dist y or forceHorizontal
          result.y = (int) (r0.y + 0.5 * r0.height);
          if (directionVectorX < 0) {
          result.x = r0.x + r0.width; 
            // move the point into the shape
            if (crop) {
              Shape sourceShape = ps.getShape();
              Rectangle bounds = sourceShape.getBounds();
              
              // Steps inward 5 units at a time until the shape contains the point. Stopping at the
              // centre ends the loop even for shapes that never contain the point.
              while (sourceShape.contains(result) == false && result.x > bounds.getCenterX())
                result.x-=5;              
            }
        } else {
          result.x = r0.x;
            // move the point into the shape
            if (crop) {
              Shape sourceShape = ps.getShape();
              Rectangle bounds = sourceShape.getBounds();
              
              while (sourceShape.contains(result) == false && result.x < bounds.getCenterX())
                result.x+=5;              
            }
    
        }
        return false;
      } else {
        result.x = r0.x + (int)(r0.width*0.5);
        result.y = (directionVectorY < 0) ? (r0.y+r0.height) : r0.y;

        if (directionVectorY < 0) {
          result.y = r0.y+r0.height; 
        // move the point into the shape
        if (crop) {
          Shape sourceShape = ps.getShape();
          Rectangle bounds = sourceShape.getBounds();
          
          while (sourceShape.contains(result) == false && result.y > bounds.getCenterY())
            result.y-=5;              
        }        
      } else {
        result.y= r0.y;
        // move the point into the shape
        if (crop) {
          Shape sourceShape = ps.getShape();
          Rectangle bounds = sourceShape.getBounds();
          
          while (sourceShape.contains(result) == false && result.y < bounds.getCenterY())
            result.y+=5;              
        }        
      }

        return true;
      }
    } else {
      // Only node-to-node connections are supported. Any other pair fails here.
      throw new IllegalStateException(
        "not implemented yet (can only work with two nodepresentations)");
    }
  }

  /**
   * Entfasst den Toolbar-Button, der die Operation initiiert hat
   */
  private void unselectToolBarButton() {
    // Button entfassen
    getDesignerDocument().getDesignerFrame().unselectToolBarButton();
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultCreateShapeInteraction#keyReleased(java.awt.event.KeyEvent)
   */
  public boolean keyReleased(KeyEvent keyEvent) {
    if (isActive())
     {
      // Releasing Ctrl before any node was placed cancels the interaction. After a Ctrl placement
      // the key goes to handleKey instead.
      if (!m_presentationPlaced && KeyboardHelper.isControlDown(keyEvent)) {
        cancelWithTrue(keyEvent);
        return true;
      }      
    }
    handleKey(keyEvent);
    return false;
    
  }

  /**
   * interaction abgebrochen
   * 
   * @param event
   *            PasssiveEvent
   * @see com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultCreateShapeInteraction#cancelled(java.util.EventObject)
   */
  public void cancelled(EventObject event) {
    
    // reset place & connect
    m_placeAndConnectInfo = null;

    // restore old cancelfocuslost behaviour
    restoreFocusLostBehaviour();
    
    // Button entfassen
    unselectToolBarButton();

    // reset
    reset();
    
  }
  
  /**
   * Gibt die Lanecell an der spezifizierten Position zurueck.
   * 
   * @param mouseEvent
   *            Position
   * @return ILaneCell oder null
   */
  private ILaneCell getLaneCellAt(Point mouseEvent) {
    return getLaneCellController().getLaneCellAt(mouseEvent);
  }

  private ILaneCellController getLaneCellController() {
    return getDesignerDocument().getLaneCellController();
  }

  private IEmbeddingController getEmbeddingController() {
    return getDesignerDocument().getEmbeddingController();
  }

  
  /**
   * Zeichnet die nur auf dem Bildschirm sichtbaren Elemente der Operation (dynamische Darstellungselemente)
   * 
   * @param gr
   *            Grafik-Kontext
   */
  public void drawActive(AGraphics gr) {
    super.drawActive(gr);
  }
  
  /**
   * get drawshape
   */
  protected Shape getDrawShape(Rectangle r) {
    // use shape from metaInfo if possible
    return canResize() ? m_nodeInfo.getScaledShape(r)
                       : null;
  }
  
  private boolean canResize() {
    // Only nodes with ResizeOperation.ALL can be sized by dragging. All others get no draw shape
    // and are placed without a rectangle.
    return m_nodeInfo.getResizeOperation() == ResizeOperation.ALL;
  }  
  
  public boolean mouseMoved(DesignerMouseEvent mouseEvent) {
    return false;
  }

}
