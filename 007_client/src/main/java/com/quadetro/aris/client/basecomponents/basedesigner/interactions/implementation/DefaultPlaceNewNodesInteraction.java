/*
 * Previews one or more new nodes at the mouse and then either creates them on a click or, in
 * callback mode, hands the chosen position back to another interaction. activate lays the objects
 * out in a grid, stores their preview rectangles and makes this the controller's active
 * interaction. drawActive then paints the inherited node preview and, when edge data was supplied,
 * a preview edge to an existing node. setCallbackInteraction is the second entry point: it loads
 * one paste object with its edge context. From then on a press, release, drag or Ctrl key release
 * ends the interaction and reports the first preview rectangle to the callback instead of running
 * a paste command.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PasteNewNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDocumentPropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.AnchorPointHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteractionCallbackForPlaceNode;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IPlaceNewObjectsInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IBoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NewObjectPastePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.SymbolToolBarButtonPopupBase;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.common.basedesigner.drawing.DrawHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.KeyEvent;
import java.awt.geom.Area;
import java.util.EventObject;

import javax.swing.SwingUtilities;

/**
 * When m_InteractionCallback is set, this works in callback mode and reports a position instead of
 * pasting. m_localEdgeDirection decides which end of the preview edge is the existing node
 * m_selectedPresentation: 1 makes it the source, 2 makes it the target, and any other value draws
 * no edge. m_nodeMetaInfo supplies the preview node's shape, scaled into its preview rectangle.
 */
public class DefaultPlaceNewNodesInteraction
    extends DefaultPasteAndPlaceNewNodeInteraction
    implements IPlaceNewObjectsInteraction {
  /**
   * Allows interaction to be used as callback for other interactions.
   */
  private IInteractionCallbackForPlaceNode m_InteractionCallback = null;

  /**
   * Preview for local Edge.
   */
  private IEdgeMetaInfo m_localEdgeMetaInfo = null;

  /**
   * influences the position of temporary edge-preview.
   */
  private int m_localEdgeDirection;

  /**
   * influences the position of temporary edge-preview.
   */
  private INodeMetaInfo m_nodeMetaInfo = null;

  /**
   * influences the position of temporary edge-preview.
   */
  private NodePresentation m_selectedPresentation = null;

  /**
   * activates interaction and draws the preview. Makes interaction active in
   * interaction controller.
   */
  public void activate(NewObjectPastePresentation[] pastePresentation) {
    // draw preview for each object
    drawPreview(pastePresentation);

    // Runs after the layout, so the paste objects and preview rectangles already exist when the
    // controller starts sending events here.
    getInteractionController().setActiveInteraction(this);
  }

  /**
   * Draws the preview at current mouse position.
   */
  private void drawPreview(NewObjectPastePresentation[] pastePresentation) {
    setPasteObjects(pastePresentation);

    // One slot per paste object, in the same order; slots whose object has no shape stay null.
    m_previewRects = new Rectangle[m_pasteObjects.length];

    m_allPasteObjectsRect = null;
    m_mousePoint = getInteractionController().getLastMousePosition();

    // The loops run ceil(sqrt(n)) rows by ceil(sqrt(n)) columns, filled row by row. For n = 5,
    // sqrt is about 2.24, so both loops run 0..2, giving 9 slots: row 0 takes objects 0 to 2 and
    // row 1 takes 3 and 4. For n = 0 no slot is visited and the union rectangle stays null.
    double sqrt = Math.sqrt(pastePresentation.length);

    int k = 0;

    // arrange the objects in a square grid
    for (int i = 0; i < sqrt; i++) {
      for (int j = 0; j < sqrt; j++) {
        if (k >= pastePresentation.length) {
          // Once all objects are placed, the remaining grid slots are skipped.
          continue;
        }

        NewObjectPastePresentation pastePre = pastePresentation[k];
        Shape shape = pastePre.getShape();

        if (shape == null) {
          // A shapeless object still uses up its grid slot, so it leaves a gap and gets no preview
          // rectangle.
          k++;
          continue;
        }

        Rectangle rect = shape.getBounds();

        // Each object is offset by twice its own size, which leaves a gap of one object width and
        // height between cells. For a 40x20 shape at row 1, column 2 this gives (160, 40, 40, 20).
        Rectangle previewRect = new Rectangle((int) (j * 2 * rect.getWidth()), (int) (i * 2 * rect.getHeight()),
                                              rect.width, rect.height);

        pastePre.setRectangle(previewRect);

        // The union of all placed rectangles becomes the extent of the whole group; it stays null
        // when every shape is null.
        if (m_allPasteObjectsRect == null) {
          m_allPasteObjectsRect = new Rectangle(previewRect.getBounds());
        } else {
          m_allPasteObjectsRect.add(previewRect.getBounds());
        }

        k++;
      }
    }

    m_mousePoint = getInteractionController().getLastMousePosition();

    drawPreview();
  }

  /**
   * Clips out the area of the open connection menu so the preview is not painted over it. It then
   * draws the nodes through the superclass, then the optional edge preview, and finally restores
   * the clip it found on entry, even when that clip was null.
   */
  public void drawActive(AGraphics pGraphics) {
    Rectangle clip = pGraphics.getClipBounds();
    SymbolToolBarButtonPopupBase acm = getDesignerFrame().getActiveCxnMenu();

    if (acm != null) {
      // Without a current clip, a 50000-unit square from the origin stands in as the region from
      // which the menu is subtracted.
      Rectangle constraintsRect = (clip != null) ? clip : new Rectangle(0, 0, 50000, 50000);
      // The menu is intersected with the constraint first, so only its visible part is cut out.
      Rectangle clipRect = getMenuBoundsInLogUnits(acm).intersection(constraintsRect);

      Area clipArea = new Area(constraintsRect);

      clipArea.subtract(new Area(clipRect));
      pGraphics.clip(clipArea);
    }

    // first draw node or nodes
    setPreviewMode(pGraphics);
    super.drawActive(pGraphics);

    // then draw edge preview
    Point[] edgePreviewPoints = calculateConnectionEdgesPreviewPoints(m_localEdgeMetaInfo, m_localEdgeDirection,
                                                                      m_nodeMetaInfo,
                                                                      m_previewRects[0],
                                                                      m_selectedPresentation);

    // Null when no edge data was set or the direction selects no existing node, so plain node
    // placement draws no edge.
    if (edgePreviewPoints != null) {
      drawEdgePreview(pGraphics, edgePreviewPoints);
    }

    // finally reset the clipping
    pGraphics.setClip(clip);
  }

  private Rectangle getMenuBoundsInLogUnits(SymbolToolBarButtonPopupBase acm) {
    // Converts the menu's own size rectangle into designer-pane pixel coordinates and then into
    // logical units, the same units the preview uses.
    return getDesignerPane()
        .convertPixelsToLogUnits(SwingUtilities.convertRectangle(acm, new Rectangle(acm.getSize()), getDesignerPane()));
  }

  protected void drawEdgePreview(AGraphics pGraphics, Point[] pointList) {
    // first draw edge or edges
    setPreviewMode(pGraphics);
    DrawHelper.drawPolyline(pGraphics, pointList, null);
  }

  /**
   * In either mode, releasing Ctrl while this is active ends it and notifies any callback with a
   * null event. Because the first preview rectangle is cleared beforehand, the callback receives
   * null.
   */
  public boolean keyReleased(KeyEvent e) {
    if (isActive()) {
      if (KeyboardHelper.isControlDown(e)) {
        finish();
        m_previewRects[0] = null;
        activateCallback(null);

        return true;
      }
    }

    return super.keyReleased(e);
  }

  public void cancelled(EventObject e) {
    // Called in the same way as in mousePressed before leaving, then the symbol toolbar button and
    // connection menus are reset.
    drawPreview();

    getDesignerDocument().getDesignerFrame().unselectToolBarButtonAndHideCxnMenus();
  }

  /**
   * Calculates the preview-point of located edge.
   */
  private Point[] calculateConnectionEdgesPreviewPoints(IEdgeMetaInfo edgeMetaInfo, int edgeDirection,
                                                        INodeMetaInfo nodeMetaInfo, Rectangle boundingRect,
                                                        NodePresentation selectedPresentation) {
    Point[] pointList = null;

    // Returns null unless edge data is present, the direction is 1 or 2, and an existing node is
    // selected; in every other case no points are computed.
    if (edgeMetaInfo != null) {
      Point[] tempPointList = new Point[2];
      NodePresentation sourceNode;
      NodePresentation targetNode;

      // determine source and target node of Edge
      if (edgeDirection == 1) {
        targetNode = null;
        sourceNode = selectedPresentation;
      } else if (edgeDirection == 2) {
        sourceNode = null;
        targetNode = selectedPresentation;
      } else {
        sourceNode = null;
        targetNode = null;
      }

      Point startPoint = new Point();
      Point endPoint = new Point();

      // One end is always the existing node and the other is the preview node. With direction 1,
      // for example, the source is the selected node's bounds and shape, and the target is
      // boundingRect with the node shape scaled into it.
      if ((sourceNode != null) || (targetNode != null)) {
        Rectangle sourceBoundingRect = (sourceNode != null) ? sourceNode.getBoundingRect() : boundingRect;
        Rectangle targetBoundingRect = (targetNode != null) ? targetNode.getBoundingRect() : boundingRect;
        Shape sourceShape = (sourceNode != null) ? sourceNode.getShape() : nodeMetaInfo.getScaledShape(boundingRect);
        Shape targetShape = (targetNode != null) ? targetNode.getShape() : nodeMetaInfo.getScaledShape(boundingRect);

        // getConnectionWishPoint writes its result into startPoint or endPoint. Only the source
        // call's boolean is kept, and it is passed on to interpolatePoints.
        boolean sourceInside =
                DefaultPlaceNodeInteraction.getConnectionWishPoint(sourceBoundingRect, targetBoundingRect, sourceShape,
                                                                    targetShape, startPoint, null, false);
        DefaultPlaceNodeInteraction.getConnectionWishPoint(targetBoundingRect, sourceBoundingRect, targetShape,
                                                           sourceShape, endPoint, null, true);

        // Only the real node's end is moved to its nearest anchor point; the preview node's end
        // keeps the wish point.
        if (sourceNode != null) {
          startPoint = (sourceNode != null) ? findNearestAnchorPoint(sourceNode, edgeMetaInfo, startPoint, false)
                                            : new Point((int) sourceBoundingRect.getX(),
                                                        (int) sourceBoundingRect.getCenterY());
        }

        if (targetNode != null) {
          endPoint = (targetNode != null) ? findNearestAnchorPoint(targetNode, edgeMetaInfo, endPoint, true)
                                          : new Point((int) targetBoundingRect.getX(),
                                                      (int) targetBoundingRect.getCenterY());
        }

        tempPointList[0] = startPoint;
        tempPointList[1] = endPoint;

        IDocumentPropertyHandler docPropertyHandler = getDesignerDocument().getDocumentPropertyHandler();
        boolean reorience = true;

        // With no property handler, the edge is treated as orthogonal and gets interpolated
        // points; otherwise the handler decides from the two node meta infos and the edge meta
        // info.
        if (docPropertyHandler != null) {
          reorience = docPropertyHandler.isNewEdgeOrthogonal((sourceNode == null) ? nodeMetaInfo : sourceNode
                                                                                          .getMetaInfo(),
                                                             edgeMetaInfo,
                                                             (targetNode == null) ? nodeMetaInfo : targetNode
                                                                                          .getMetaInfo());
        }

        if (reorience) {
          pointList = DefaultPlaceNodeInteraction.interpolatePoints(tempPointList,
                                                                    sourceInside,
                                                                    getDesignerDocument().getDesignerPane());
        } else {
          // A non-orthogonal preview is just the straight two-point segment.
          pointList = tempPointList;
        }
      }
    }

    return pointList;
  }

  /**
   * Returns the nearest anchor point.
   */
  private Point findNearestAnchorPoint(Presentation nodePresentation, IEdgeMetaInfo edgeMetaInfo,
                                       Point fromInnerShape, boolean forTargetConnection) {
    // The helper is asked for the anchor on nodePresentation that is nearest to fromInnerShape;
    // forTargetConnection tells it which end of the edge is meant.
    Point innerPoint = AnchorPointHelper.findNearestAnchorPoint(nodePresentation, edgeMetaInfo, null, fromInnerShape,
                                                                null, null, forTargetConnection, true);

    return innerPoint;
  }

  /**
   * In callback mode a press only reports the position. Otherwise it pastes every object at its
   * preview rectangle and then finishes, so one press places the whole group.
   */
  public boolean mousePressed(DesignerMouseEvent e) {
    if (isActive()) {
      drawPreview();

      if (m_InteractionCallback != null) {
        finish();
        activateCallback(e);

        return true;
      }

      IPasteObject[] pastePresentation = getPasteObjects();
      Rectangle[] previewRects = getPreviewRects();

      PasteNewNodeCommandCreateData data = createCommandData(pastePresentation, previewRects);

      // Bracketing the paste and the following bound changes makes them one multiple command.
      getDesignerDocument().getCommandController().beginMultipleCommand();

      if (data.getPasteObjects().length > 0) {
        Presentation[] createdPresentations = getDesignerDocument().getCommandHandler()
                                                                   .pasteNewNodePresentations(data);

        if (createdPresentations != null) {
          Presentation createdPresentation;

          // set position to calculated
          for (int index = 0; index < createdPresentations.length; index++) {
            createdPresentation = createdPresentations[index];
            // Each created presentation is cast to NodePresentation, and its own current bounding
            // rectangle is written back through the command handler inside the multiple command.
            getDesignerDocument().getCommandHandler()
                                 .setBounds(new IBoundingRectParameter[] {
                                              new BoundingRectParameter((NodePresentation) createdPresentation,
                                                                        ((NodePresentation) createdPresentation)
                                                                                .getBoundingRect()),
                                            });
          }
        }
      }

      getDesignerDocument().getCommandController().finishMultipleCommand();

      // Cleared before finish so no later move redraws at the old position.
      m_mousePoint = null;
      finish();

      return true;
    }

    return false;
  }

  public Cursor getCursor(Point p, int modifiers) {
    return super.getCursor(p, modifiers);
  }

  /**
   * Outside callback mode a release is left to the superclass, so only a press places nodes.
   */
  public boolean mouseReleased(DesignerMouseEvent e) {
    if (!isActive()) {
      return false;
    }

    if (m_InteractionCallback != null) {
      finish();
      activateCallback(e);

      return true;
    }

    return super.mouseReleased(e);
  }

  public boolean mouseDragged(DesignerMouseEvent e) {
    if (!isActive()) {
      return false;
    }

    if (m_InteractionCallback != null) {
      // Unlike mouseReleased, a drag calls drawPreview before finishing and notifying the
      // callback.
      drawPreview();
      finish();
      activateCallback(e);

      return true;
    }

    return super.mouseDragged(e);
  }

  /**
   * Makes interaction active and draws preview.
   */
  public void setCallbackInteraction(IInteractionCallbackForPlaceNode p_InteractionCallback, DesignerMouseEvent e,
                                     IPasteObject pasteObject, Rectangle allPasteObjectsRect,
                                     IEdgeMetaInfo edgeMetaInfo, int edgeDirection, INodeMetaInfo nodeMetaInfo,
                                     NodePresentation selectedPresentation) {
    // A null callback resets all callback state, including the paste objects and rectangles, and
    // returns without activating.
    m_InteractionCallback = p_InteractionCallback;

    if (p_InteractionCallback == null) {
      m_localEdgeMetaInfo = null;
      m_nodeMetaInfo = null;
      m_selectedPresentation = null;

      setPasteObjects(null);

      m_allPasteObjectsRect = null;
      m_previewRects = null;

      return;
    }

    m_allPasteObjectsRect = allPasteObjectsRect;

    // Callback mode always works with a single object and a single preview slot, which is the slot
    // drawActive and activateCallback read as index 0.
    setPasteObjects(new IPasteObject[] {pasteObject});
    m_previewRects = new Rectangle[1];
    m_localEdgeMetaInfo = edgeMetaInfo;
    m_localEdgeDirection = edgeDirection;
    m_nodeMetaInfo = nodeMetaInfo;
    m_selectedPresentation = selectedPresentation;

    getInteractionController().setActiveInteraction(this);

    drawPreview();
    // Feeding the event through mouseMoved places the preview at the event position immediately
    // instead of waiting for the next move.
    mouseMoved(e);
  }

  /**
   * Sends position of preview back to callback interaction controller.
   */
  private void activateCallback(DesignerMouseEvent e) {
    if (m_InteractionCallback != null) {
      // Passes the event, which is null from keyReleased, together with the first preview
      // rectangle.
      m_InteractionCallback.objectPositionIsSelected(e, m_previewRects[0]);
    }
  }

  private PasteNewNodeCommandCreateData createCommandData(IPasteObject[] pasteObjects, Rectangle[] rects) {
    // The cause is always PASTE, including for nodes coming from the symbol toolbar flow.
    return new PasteNewNodeCommandCreateData(pasteObjects, rects, getDesignerDocument(), NewPresentationCause.PASTE);
  }
}
