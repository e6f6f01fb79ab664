package com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDeleteController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IVisibilityController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DefaultDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DrawMode;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DrawOptionsHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.StandardDrawCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.PresentationKind;
import com.quadetro.aris.client.basecomponents.basedesigner.filter.IPresentationFilter;
import com.quadetro.aris.client.basecomponents.basedesigner.filter.implementation.DefaultEdgePresentationFilter;
import com.quadetro.aris.client.basecomponents.basedesigner.filter.implementation.DefaultNodePresentationFilter;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHeaderControlHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.PresentationZOrderComparator;
import com.quadetro.aris.common.basedesigner.core.IShapeOperations;
import com.quadetro.aris.common.basedesigner.drawing.DrawHelper;
import com.quadetro.aris.common.basedesigner.lanes.helper.LaneDefaultValues;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Area;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * A class to store static helper methods working with presentations.
 */
public abstract class PresentationHelper {
  /**
   * These are shared option instances chosen in getDrawingRectForGraphicExport: one for printing,
   * and two for graphic export with and without the selection filter.
   */
  private static final DefaultDrawOptions PRINT               = new DefaultDrawOptions(StandardDrawCause.PRINT,            DrawMode.DEFAULT_MODE);
  private static final DefaultDrawOptions GRAPHIC_EXPORT_ALL  = new DefaultDrawOptions(StandardDrawCause.GRAPHIC_EXPORT,   DrawMode.DEFAULT_MODE);
  private static final DefaultDrawOptions GRAPHIC_EXPORT_SELECTED
                                                              = new DefaultDrawOptions(StandardDrawCause.GRAPHIC_EXPORT,   DrawMode.ONLY_SELECTION_MODE);

  /**
   * Determines the drawing rectangle of the given presentations.
   * 
   * @param presentations the presentations to determine the drawing rect
   * @param drawOptions the drawing options
   * 
   * @return the union of the boundaries of all presentations
   */
  public static Rectangle getDrawingRect(Presentation[] presentations, IDrawOptions drawOptions) {
    // A null or empty array, or a first element without a document, yields an empty rectangle
    // rather than null.
    if (presentations == null || presentations.length == 0 || presentations[0].getDesignerDocument() == null) {
      return new Rectangle();
    }

    // Both controllers come from the first presentation's document and are applied to every
    // element, so all presentations are expected to share one document.
    IVisibilityController visibilityController = presentations[0].getDesignerDocument().getVisibilityController();
    ISelectionController selectionController = presentations[0].getDesignerDocument().getSelectionController();

    if (visibilityController == null || selectionController == null) {
      return new Rectangle();
    }

    // The first match seeds the result instead of unioning with an empty Rectangle.
    // Rectangle.union with a zero-size rectangle at 0,0 would stretch the bounds to the origin.
    Rectangle boundingRect = null;
    // When the options ask for the selection only, unselected presentations are left out;
    // invisible ones are always left out.
    boolean drawAll = !DrawOptionsHelper.onlySelection(drawOptions);

    for (int i = 0, size = presentations.length; i < size; ++i) {
      if (visibilityController.isVisible(presentations[i])
          && (drawAll || selectionController.isPresentationSelected(presentations[i]))) {

        if (boundingRect == null) {
          boundingRect = presentations[i].getDrawHandler().getDrawingRect(drawOptions);
        } else {
          boundingRect = boundingRect.union(presentations[i].getDrawHandler().getDrawingRect(drawOptions));
        }
      }
    }

    // No visible or selected presentation gives an empty rectangle at 0,0, never null.
    if (boundingRect == null) {
      boundingRect = new Rectangle();
    }

    return boundingRect;
  }

  /**
   * Determines the drawing rectangle for the exporting/printing of graphics.
   * 
   * @param document the document containing the presentations
   * @param isPrinting <code>true</code> if drawing rect is needed for printing, <code>false</code> if it's needed
   *        for exporting
   * @param onlySelection <code>true</code> if only selected presentation should be drawn, <code>false</code>
   *        otherwise
   * @param moveToOrigin <code>true</code> if the drawing rect should start at 0,0 <code>false</code> otherwise
   * 
   * @return the drawing rectangle for exporting/printing of graphics
   */
  public static Rectangle getDrawingRectForGraphicExport(DesignerDocument document, boolean isPrinting, boolean onlySelection, boolean moveToOrigin) {
    Rectangle rect = null;

    IDrawOptions drawOptions;
    
    // Printing always uses the PRINT options, so the selection filter is not applied to the
    // rectangle there. onlySelection still decides whether the header allowance is added.
    if (isPrinting) {
      drawOptions = PRINT;
    } else {
      drawOptions = onlySelection ? GRAPHIC_EXPORT_SELECTED : GRAPHIC_EXPORT_ALL;
    }
    
    // Only visible presentations are requested here, and getDrawingRect filters by visibility
    // again.
    rect = getDrawingRect(document.getPresentationController().getPresentations(true), drawOptions);
   
    // The lane header allowance is added only when the whole document is drawn; a selection-only
    // rectangle is returned as computed.
    if (!onlySelection) { // take lane header control into account
      // These values are the right and bottom edges measured from the origin, not the width and
      // height. For example, x=10 and width=100 give 110; with a header allowance of 30 the width
      // becomes 140.
      int rectWidth = rect.x + rect.width;
      int rectHeight = rect.y + rect.height;

      double enlargeFactor = LaneDefaultValues.LANEHEADER_PRINT_EXPORT_ENLARGE_FACTOR;
      
      // The lane header extent is scaled and then truncated toward zero by the int cast.
      int maxWidth = (int) (LaneHeaderControlHelper.getLaneHeaderControlMaxWidth(document) * enlargeFactor);
      int maxHeight = (int) (LaneHeaderControlHelper.getLaneHeaderControlMaxHeight(document) * enlargeFactor);
      
      // With moveToOrigin the rectangle starts at 0,0, and the width and height below then reach
      // from the origin to the far edge plus the header allowance.
      if (moveToOrigin) {
        rect.x = 0;
        rect.y = 0;
      }
      
      // enlarge width and height for max. size of lane control
      rect.width = rectWidth + maxWidth;
      rect.height = rectHeight + maxHeight;
    }
    
    return rect;
  }

  /**
   * Returns the bounding rect of a presentation list.
   * 
   * @param presentations the presentations to determine the bounding rect
   * @return The Rectangle which bounds the presentations.
   */
  public static Rectangle getBoundingRect(Presentation[] presentations) {
    // An empty array gives 0,0,0,0; otherwise the first element seeds the union, so the origin is
    // not pulled in.
    Rectangle result = (presentations.length == 0) ? new Rectangle(0, 0, 0, 0)
                                                  : getBoundingRect(presentations[0]);

    for (int i = 1; i < presentations.length; i++) {
      result = result.union(getBoundingRect(presentations[i]));
    }

    return result;
  }

  /**
   * Returns the bounding rect of a presentation.
   * 
   * @param presentation the presentation to determine the bounding rect
   * @return The Rectangle which bounds the presentation.
   */
  public static Rectangle getBoundingRect(Presentation presentation) {
    // Anything that is not a NodePresentation is cast to EdgePresentation, so another kind throws
    // ClassCastException.
    if (presentation instanceof NodePresentation) {
      return ((NodePresentation) presentation).getBoundingRect();
    }
    return ((EdgePresentation) presentation).getBoundingBox();
  }

  /**
   * Checks if the given presentation array contains only nodes.
   * 
   * @param presentations the presentations to check for
   * @return <code>true</code> if the array contains only nodes
   */
  public static boolean hasOnlyNodes(Presentation[] presentations) {
    // An empty array gives false; otherwise the answer is true when no edge is present.
    if (presentations.length == 0) {
      return false;
    }
    return !hasPresentationsOfType(presentations, PresentationKind.EDGE);
  }

  /**
   * Checks if the given presentation array contains only edges.
   * 
   * @param presentations the presentations to check for
   * @return <code>true</code> if the array contains only edges
   */
  public static boolean hasOnlyEdges(Presentation[] presentations) {
    // An empty array gives false; otherwise the answer is true when no node is present.
    if (presentations.length == 0) {
      return false;
    }
    return !hasPresentationsOfType(presentations, PresentationKind.NODE);
  }

  /**
   * Checks if the given presentation array contains at least one presentation of the given type.
   * 
   * @param presentations the presentations to check for
   * @param type the requested type
   * @return <code>true</code> if the presentations array contains at least one presentation of the given type.
   */
  public static boolean hasPresentationsOfType(Presentation[] presentations, PresentationKind type) {
    // isAssignableFrom also matches subclasses of the kind's class.
    Class type_ = type.getPresentationClass();

    for (Presentation presentation : presentations) {
      if (type_.isAssignableFrom(presentation.getClass())) {
        return true;
      }
    }

    return false;
  }

  /**
   * Extracts all node presentations of a document.
   * 
   * @param document the document to get the node presentations from
   * @param ignoreInvisible <code>true</code> if only the visible presentations should be returned
   * @return the nodes of a document
   */
  public static NodePresentation[] getNodePresentations(DesignerDocument document, boolean ignoreInvisible) {
    return getNodePresentations(document.getPresentationController().getPresentations(ignoreInvisible));
  }

  /**
   * Extracts all node presentations of presentation array.
   * 
   * @param presentations the presentations, the nodes should be extracted from
   * @return the nodes in the presentation array
   */
  public static NodePresentation[] getNodePresentations(Presentation[] presentations) {
    return toNodeArray(filterPresentationsToCollection(presentations, new DefaultNodePresentationFilter(true), null));
  }

  /**
   * Extracts all edge presentations of a document.
   * 
   * @param document the document to get the edge presentations from
   * @param ignoreInvisible <code>true</code> if only the visible presentations should be returned
   * @return the edges of a document
   */
  public static EdgePresentation[] getEdgePresentations(DesignerDocument document, boolean ignoreInvisible) {
    return getEdgePresentations(document.getPresentationController().getPresentations(ignoreInvisible));
  }

  /**
   * Extracts all edge presentations of presentation array.
   * 
   * @param presentations the presentations to be checked.
   * @return the edges contained in the presentation array.
   */
  public static EdgePresentation[] getEdgePresentations(Presentation[] presentations) {
    return toEdgeArray(filterPresentationsToCollection(presentations, new DefaultEdgePresentationFilter(true), null));
  }

  /**
   * Extracts the number of node presentations from the given array.
   * 
   * @param presentations the presentations to extract the node presentations from
   * @return the number of nodes in the presentations
   */
  public static int getNodePresentationCount(Presentation[] presentations) {
    return filterPresentationsToCollection(presentations, new DefaultNodePresentationFilter(true), null).size();
  }

  /**
   * Extracts the number of edge presentations from the given array.
   * 
   * @param presentations the presentations to extract the edge presentations from
   * @return the number of edges in the presentations
   */
  public static int getEdgePresentationCount(Presentation[] presentations) {
    return filterPresentationsToCollection(presentations, new DefaultEdgePresentationFilter(true), null).size();
  }

  /**
   * Checks if all presentations in the given array are in the same document.
   * 
   * @param presentations the presentations to check
   * 
   * @return <code>true</code> if all presentations are in the same document
   */
  public static boolean allPresentationsAreInSameDocument(Presentation[] presentations) {
    // Documents are compared by identity.
    DesignerDocument document = presentations[0].getDesignerDocument();

    for (int i = 1; i < presentations.length; i++) {
      if (document != presentations[i].getDesignerDocument()) {
        return false;
      }
    }

    return true;
  }

  /**
   * Copies a presentation array.
   * 
   * @param presentations the presentations to copy
   * @return the copied array
   */
  public static Presentation[] copyPresentationArray(Presentation[] presentations) {
    // Only the references are copied; both arrays hold the same presentation objects.
    Presentation[] copy = new Presentation[presentations.length];
    System.arraycopy(presentations, 0, copy, 0, presentations.length);

    return copy;
  }

  /**
   * Converts a Collection to fit an array.
   * 
   * @param list Collection of Presentations which should be converted.
   * @return Presentation array containing the Presentations of the Collection.
   */
  public static Presentation[] toArray(Collection<Presentation> list) {
    // Both null and an empty collection map to the shared DefaultValues constant.
    return ((list == null) || (list.size() == 0)) ? DefaultValues.NO_PRESENTATIONS
                                                 : list.toArray(new Presentation[list.size()]);
  }

  /**
   * Converts a Collection to fit an array.
   * 
   * @param list Collection of NodePresentations which should be converted.
   * @return NodePresentation array containing the NodePresentations of the Collection.
   */
  public static NodePresentation[] toNodeArray(Collection<? extends Presentation> list) {
    // Collection.toArray throws ArrayStoreException if an element is not a NodePresentation.
    return ((list == null) || (list.size() == 0)) ? DefaultValues.NO_NODE_PRESENTATIONS
                                                 : list.toArray(new NodePresentation[list.size()]);
  }

  /**
   * Converts a Collection to fit an array.
   * 
   * @param list Collection of EdgePresentations which should be converted.
   * @return EdgePresentation array containing the EdgePresentations of the Collection.
   */
  public static EdgePresentation[] toEdgeArray(Collection<? extends Presentation> list) {
    // Collection.toArray throws ArrayStoreException if an element is not an EdgePresentation.
    return ((list == null) || (list.size() == 0)) ? DefaultValues.NO_EDGE_PRESENTATIONS
                                                 : list.toArray(new EdgePresentation[list.size()]);
  }

  /**
   * Fills an Collection with an array.
   * 
   * @param src the source array
   * @param dest Collection which is the destination.
   * 
   * @return filled Collection
   */
  public static <T> Collection<T> toCollection(T[] src, Collection<T> dest) {
    // The destination is emptied first, unlike addToCollection, which appends.
    dest.clear();
    return addToCollection(src, dest);
  }

  /**
   * Adds the array items to the collection.
   * 
   * @param src the source array
   * @param dest Collection which is the destination.
   * 
   * @return filled Collection
   */
  public static <T> Collection<T> addToCollection(T[] src, Collection<T> dest) {
    // Elements are added as they are, so duplicates remain unless dest rejects them.
    for (int i = 0; i < src.length; ++i) {
      dest.add(src[i]);
    }
    return dest;
  }

  /**
   * Converts a Collection of {@link IPresentationHandler}s to an array.
   * 
   * @param list Collection of presentation handlers which should be converted
   * @return IPresentationHandler array
   */
  public static IPresentationHandler[] toHandlerArray(Collection<IPresentationHandler> list) {
    return list.toArray(new IPresentationHandler[list.size()]);
  }

  /**
   * Returns the corner coordinates of a {@link Presentation}.
   * 
   * @param presentation Presentation where to get the corners from (Points array!)
   * @return array of points
   */
  public static Point[] getPointList(Presentation presentation) {
    // Nodes yield the corners of their bounding rect, and edges their own points; other kinds fail
    // on the cast.
    if (presentation instanceof NodePresentation) {
      return GeometryHelper.getPointList(((NodePresentation) presentation).getBoundingRect());
    }
    return ((EdgePresentation) presentation).getPoints();
  }

  /**
   * Returns the name of an presentation.
   * @param presentation the presentation whose name should be returned.
   * @return presentation's name.
   */
  public static String getName(Presentation presentation) {      
    // A null or empty name is replaced by the localized unknown-name text for the document's
    // locale.
    String name = presentation.getName();
    return (name == null || name.equals("")) ? 
        BaseDesignerResourceBundle.getBundle(presentation.getDesignerDocument().getEnvironmentController().getLocale()).getString("NAME_UNKNOWN.STR") : name;
  }

  /**
   * Returns if a presentation is in the presentations array.
   * @param presentation the presentation to find.
   * @param presentations presentations to search in.
   * @return presentation is in the presentation array.
   */
  public static boolean isPresentationInArray(Presentation presentation, Presentation[] presentations) {
    // Identity comparison is used, not equals.
    for (Presentation p : presentations) {
      if (p == presentation) {
        return true;
      }
    }
    return false;
  }

  /**
   * Filters the given presentations.
   * 
   * @param presentations the presentations to filter
   * @param filter the presentation filter
   * @param filterInfo additional filter information
   * 
   * @return the filtered presentations
   */
  public static Presentation[] filterPresentations(Presentation[] presentations, IPresentationFilter filter, Object filterInfo) {
    return toArray(filterPresentationsToCollection(presentations, filter, filterInfo));
  }
  
  /**
   * Filters the given presentations.
   * 
   * @param presentations the presentations to filter
   * @param filter the presentation filter
   * @param filterInfo additional filter information
   * 
   * @return the <b>{@link Presentation}</b>s as {@link Collection}
   */
  private static Collection<Presentation> filterPresentationsToCollection(Presentation[] presentations, IPresentationFilter filter, Object filterInfo) {
    // isFiltered returning true means the presentation is kept; array order is preserved.
    Collection<Presentation> filteredPresentations = new ArrayList<Presentation>();
  
    for (int i = 0, size = presentations.length; i < size; ++i) {
      if (filter.isFiltered(presentations[i], filterInfo)) {
        filteredPresentations.add(presentations[i]);
      }
    }
    
    return filteredPresentations;
  }

  /**
   * Get maximal dimension for the {@link NodePresentation} array.
   * @param pa NodePresentations to get maximal dimensions.
   * @return Dimension which has maximal dimension of all Presentations
   */
  public static Dimension getMaxDimension(Presentation[] pa) {
    // Only nodes are measured; an array without nodes gives 0x0.
    Dimension maxSize = new Dimension();
    for (int i = 0, l = pa.length; i < l; i++) {
      if (pa[i] instanceof NodePresentation) {
        Rectangle rect = ((NodePresentation)pa[i]).getBoundingRect();
        maxSize.width = Math.max(maxSize.width, rect.width);
        maxSize.height = Math.max(maxSize.height, rect.height);
      }
    }
    return maxSize;
  }

  /**
   * Get minimal dimension for the {@link NodePresentation} array.
   * @param pa NodePresentations to get minimal dimensions.
   * @return Dimension which has minimal dimension of all Presentations
   */
  public static Dimension getMinDimension(Presentation[] pa) {
    if (pa.length == 0) {
      return new Dimension();
    }
    // Starting at the largest int lets the first node's size always replace it.
    Dimension maxSize = new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    boolean found = false;
    for (int i = 0, l = pa.length; i < l; i++) {
      if (pa[i] instanceof NodePresentation) {
        found = true;
        Rectangle rect = ((NodePresentation)pa[i]).getBoundingRect();
        maxSize.width = Math.min(maxSize.width, rect.width);
        maxSize.height = Math.min(maxSize.height, rect.height);
      }
    }
    return found ? maxSize : new Dimension();
  }

  /**
   * Get minimal possible dimension for the {@link NodePresentation} array.
   * @param pa NodePresentations to get minimal possible dimensions.
   * @return Dimension which has minimal possible dimension of all Presentations
   */
  public static Dimension getMinSize(Presentation[] pa) {
    if (pa.length == 0) {
      return new Dimension();
    }
    // The result is the largest of the nodes' minimum sizes, the smallest size every node can
    // accept. For example, minimums of 40x10 and 20x30 give 40x30. Edges are ignored.
    Dimension maxSize = new Dimension();
    for (int i = 0, l = pa.length; i < l; i++) {
      if (pa[i] instanceof NodePresentation) {
        Dimension minSize = ((NodePresentation)pa[i]).getNodeHandler().getMinSize();
        maxSize.width = Math.max(maxSize.width, minSize.width);
        maxSize.height = Math.max(maxSize.height, minSize.height);
      }
    }
    return maxSize;
  }

  /**
   * Checks if all presentations can be deleted.
   * @param presentations presentations to check
   * @return all presentations can be deleted
   */
  public static boolean canDeleteAllPresentations(Presentation[] presentations) {
    // A null or empty array gives false, so nothing is reported as deletable.
    if (presentations == null || presentations.length == 0) {
      return false;
    }
    // The delete controller comes from the first presentation's document and is asked about every
    // element.
    IDeleteController deleteController = presentations[0].getDesignerDocument().getDeleteController();

    for (Presentation presentation : presentations) {
      if (!deleteController.canDeletePresentation(presentation)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Draws the info tip related to a presentation.
   * 
   * @param pr the presentation where the info tip have to be drawn
   * @param g the graphic where the info tip have to be drawn
   */
  public static void drawInfoTip(Presentation pr, AGraphics g) {
    // Nodes get the tip color; edges are drawn without one. Any other kind draws nothing.
    String infoText = pr.getPropertyHandler().getInfoTip();
    AArisMetafile infoIcon = pr.getPropertyHandler().getInfoTipIcon();
    
    if (pr instanceof NodePresentation) {
      NodePresentation np = (NodePresentation)pr;
      DrawHelper.drawInfoTipNode(infoIcon, np.getShape(), np.getBoundingRect(), g, infoText, getInfoTipColor(pr));
    }
    if (pr instanceof EdgePresentation) {
      DrawHelper.drawInfoTipEdge(infoIcon, ((EdgePresentation)pr).getPoints(), g, infoText);
    }
  }

  /**
   * Returns the info tip color for this presentation.
   * If the color was not set <code>DrawHelper.DEFAULT_INFOTIP_COLOR</code> will be returned.
   * @param pr the presentation to get the color
   * @return info tip color of the presentation
   */
  private static Color getInfoTipColor(Presentation pr) {
    Color color = pr.getPropertyHandler().getInfoTipColor();
    return (color != null) ? color : DrawHelper.DEFAULT_INFOTIP_COLOR;
  }

  /**
   * Returns the {@link Rectangle} where the infotip icon is positioned.
   * @param pr the presentation to get the infotip-icon-rect
   * @return {@link Rectangle} where the infotip icon is positioned or <b>null</b> if no 
   *         info tip icon was set at the presentation.
   */
  public static Rectangle getInfoTipIconRect(Presentation pr) {
    String text = pr.getPropertyHandler().getInfoTip();
    AArisMetafile image = pr.getPropertyHandler().getInfoTipIcon();

    // Without an icon there is no rectangle, even when a tip text is set.
    if (image == null) {
      return null;
    }
    if (pr instanceof NodePresentation) {
      NodePresentation np = (NodePresentation)pr;
      return DrawHelper.getInfoTipIconRectForNode(image, text, np.getBoundingRect());
    }
    if (pr instanceof EdgePresentation) {
      EdgePresentation ep = (EdgePresentation)pr;;
      return DrawHelper.getInfoTipIconRectForEdge(image, text, ep.getPoints());
    }
    return null;
  }

  /**
   * Checks if the edge is orthogonal.
   * 
   * @param edgePresentation the edge to check
   * 
   * @return <code>true</code> if each segment of the edge is orthogonal
   */
  public static boolean isEdgeOrthogonal(EdgePresentation edgePresentation) {
    // The test uses the edge handler's points, not EdgePresentation.getPoints().
    return GeometryHelper.isOrthogonal(edgePresentation.getEdgeHandler().getEdgePoints());
  }

  /**
   * Returns the presentation of the smallest node containing the given presentation in the presentations array.
   * @param npr the presentation which must be contained in the returned node presentation.
   * @param pra the presentation array which is searched for a containing presentation.
   * @return the smallest node containing the given node presentation or null if no
   * containing node found.
   */
  public static NodePresentation getClosestContainingPresentation(NodePresentation npr, Presentation[] pra) {
    // null is returned when npr or the array is null or empty, when npr has an empty rectangle, or
    // when no other node contains it.
    NodePresentation closestNpr = null;

    if (npr != null && pra != null && pra.length != 0) {
      Rectangle rectNpr = npr.getBoundingRect();
      if (rectNpr.isEmpty()) {
        return closestNpr;
      }

      // The bounding rect must be smaller than this rectangle, because having the same size as Integer.MAX_VALUE
      // all containing rectangles are per definition smaller.
      Rectangle closestBoundingRect = new Rectangle(0, 0, Integer.MAX_VALUE, Integer.MAX_VALUE); 

      for (int i = 0, l = pra.length; i < l; i++) {
        // npr itself is skipped, because its rectangle trivially contains itself.
        if ((pra[i] instanceof NodePresentation) && npr != pra[i]) {
          NodePresentation currentNpr = (NodePresentation)pra[i];
          Rectangle newBoundingRect = currentNpr.getBoundingRect();

          // A candidate replaces the current best only if it lies within the current best's
          // rectangle. When two containers are not nested, the one met first is kept, so the
          // result depends on array order.
          if (newBoundingRect.contains(rectNpr)
              && closestBoundingRect.contains(newBoundingRect)) {
            closestNpr = currentNpr;
            closestBoundingRect = newBoundingRect;
          }
        }
      }
    }

    return closestNpr;
  }

  /**
   * Returns the presentation with the highest index in the presentations array containing the given presentation.
   * 
   * @param npr the presentation which must be contained in the returned node presentation.
   * @param col the collection which is searched for a containing presentation.
   * @param onTop if true the returned presentation should be more on top than the given shape
   * @return the topmost node containing the given node presentation or null if no
   * containing node found.
   */
  public static NodePresentation getContainingPresentation(NodePresentation npr, Collection<Presentation> col, boolean onTop) {
    return getContainingPresentation(npr, col.toArray(new Presentation[col.size()]), onTop);
  }

  /**
   * Returns the presentation with the highest index in the presentations array containing the given presentation.
   * 
   * @param npr the presentation which must be contained in the returned node presentation.
   * @param pra the array which is searched for a containing presentation.
   * @param onTop if true the returned presentation should be more on top than the given shape
   * @return the topmost node containing the given node presentation or null if no
   * containing node found.
   */
  public static NodePresentation getContainingPresentation(NodePresentation npr, Presentation[] pra, boolean onTop) {
    return getContainingPresentation(npr, pra, onTop, true);
  }

  /**
   * Returns the presentation with the highest index in the presentations array containing the given presentation.
   * 
   * @param npr the presentation which must be contained in the returned node presentation.
   * @param pra the array which is searched for a containing presentation.
   * @param onTop if true the returned presentation should be more on top than the given shape
   * @param useParent <code>true</code> if the parent presentation of the given presentation should be taken into account
   * 
   * @return the topmost node containing the given node presentation or null if no
   * containing node found.
   */
  public static NodePresentation getContainingPresentation(NodePresentation npr, Presentation[] pra, boolean onTop, boolean useParent) {
    NodePresentation containingNpr = null;

    if (npr != null && pra != null && pra.length != 0) {
      if (npr.getBoundingRect().isEmpty()) {
        return containingNpr;
      }
      
      // Starting at the lowest int means the first container found is always accepted.
      int containingIndex = Integer.MIN_VALUE;
      // This is the position of npr in the array, used when onTop is false to limit the search to
      // containers placed before it.
      int refIndex = CollectionHelper.getObjectIndex(npr, pra, true);
      for (int i = 0, l = pra.length; i < l; i++) {
        if ((pra[i] instanceof NodePresentation) && npr != pra[i]) {
          NodePresentation currentNpr = (NodePresentation)pra[i];
          if (GeometryHelper.contains(currentNpr.getBoundingRect(), npr.getBoundingRect())) {
            int currentIndex = CollectionHelper.getObjectIndex(currentNpr, pra, true);
            // Only a container with a higher index than the best one so far is taken, so the last
            // matching container in the array wins. With onTop false, only containers placed
            // before npr in the array qualify.
            if ((containingIndex < currentIndex)
                && (onTop || currentIndex < refIndex )) {
              boolean add = true;
              Presentation parentNpr = useParent ? npr.getParentPresentation() : null;
              // With useParent, a candidate is skipped when it encloses npr's own parent node and
              // that parent overlaps npr. This keeps the walk from choosing a container that lies
              // outside the parent over the parent itself. The parent may still be chosen when it
              // is a candidate.
              if (parentNpr != null && parentNpr instanceof NodePresentation && parentNpr != currentNpr
                  && currentNpr.getBoundingRect().contains(((NodePresentation)parentNpr).getBoundingRect())
                  && (((NodePresentation)parentNpr).getBoundingRect().intersects(npr.getBoundingRect()))) {
                add = false;
              }
              if (add) {
                containingIndex = currentIndex;
                containingNpr = currentNpr;
              }
            }
          }
        }
      }
    }

    return containingNpr;
  }
  
  /**
   * Returns all nodes completely containing the given node bounding rect.
   * @param npr Presentation being contained by the found NodePresentations.
   * @param pa all presentations which should be searched
   * @return Presentation array containing all node presentations completely containing the presentations rectangle
   */
  public static NodePresentation[] getContainingPresentations(NodePresentation npr, Presentation[] pa) {
    // Containment is tested on bounding rectangles only, and results keep the array order; npr
    // itself is never included.
    if (npr != null && pa != null && pa.length != 0) {
      Rectangle rect = npr.getBoundingRect();
      if (rect.isEmpty()) {
        return DefaultValues.NO_NODE_PRESENTATIONS;
      }
      ArrayList<Presentation> resultList = new ArrayList<Presentation>();
      for (int i = 0, size = pa.length; i < size; ++i) {
        if ((pa[i] instanceof NodePresentation) && npr != pa[i]) {
          NodePresentation np = (NodePresentation)pa[i];
          Rectangle testingRect = np.getBoundingRect();
          if (testingRect.contains(rect)) {
            resultList.add(np);
          }
        }
      }
      return toNodeArray(resultList);
    }
    return DefaultValues.NO_NODE_PRESENTATIONS;
  }

  /**
   * Returns all node presentations intersecting with the given presentation.
   * @param np the presentation which must intersect with all returned presentations
   * @param coll collection of possible intersecting presentations
   * @param effectSides edge is regarded as intersecting if its sides are overlapping the compared with shape, overwise
   * <code>false</code>
   * @param effectAngles edge is regarded as intersecting if any point of its outline is contained in the area of the compared with shape, overwise
   * <code>false</code>
   * @return collection containing all node presentations in the collection that are intersecting with he given node presentation
   */
  public static Collection<Presentation> getIntersectingPresentations(NodePresentation np, Collection<Presentation> coll, boolean effectSides, boolean effectAngles) {
    // A HashSet is used here, so the result has no defined order and each presentation appears
    // once.
    return getIntersectingPresentations(np, 
            coll.toArray(new Presentation[coll.size()]),
            new HashSet<Presentation>(), effectSides, effectAngles);
  }

  /**
   * Searches in the presentation array for presentations intersecting with the given NodePresentation.
   * @param np Presentation which must intersect with the returned Presentation.
   * @param pa Presentation array to search.
   * @param effectSides Edge is regarded as intersecting if its sides are overlapping the compared with shape,
   * overwise <code>false</code>.
   * @param effectAngles edge is regarded as intersecting if any point of its outline is contained in the area of the compared with shape, overwise
   * <code>false</code>
   * @return collection containing all Presentations which intersect the given NodePresentation.
   */
  public static Collection<Presentation> getIntersectingPresentations(NodePresentation np, Presentation[] pa,
                                                                        Collection<Presentation> coll, boolean effectSides, boolean effectAngles) {
    // A null collection gives back null, not an empty result.
    if (coll == null) {
      return coll;
    }
    // The caller's collection is cleared first, so any previous content is lost even when nothing
    // is found.
    coll.clear();
    if (np != null && pa != null && pa.length != 0) {
      Rectangle boundingRect = np.getBoundingRect();
      return getIntersectingPresentations(np, boundingRect, pa, coll, effectSides, effectAngles);
    }
    return coll;
  }

  /**
   * Searches in the presentation array for presentations intersecting with the given bounding rect and the shape of the given Node.
   * @param node Node which must intersect with the returned Presentation.
   * @param boundingRect Bounding rect to compare with the shapes.
   * @param pa Presentation array to search.
   * @param effectSides Edge is regarded as intersecting if its sides are overlapping the compared with shape,
   * overwise <code>false</code>.
   * @param effectAngles edge is regarded as intersecting if any point of its outline is contained in the area of the compared with shape, overwise
   * <code>false</code>
   * @return collection containing all Presentations which intersect the given NodePresentation.
   */
  public static Collection<Presentation> getIntersectingPresentations(final NodePresentation node, final Rectangle boundingRect,
                                                                        final Presentation[] pa, Collection<Presentation> coll, 
                                                                        boolean effectSides, boolean effectAngles) {
    // An empty rectangle returns the collection untouched; this overload does not clear it.
    if (boundingRect.isEmpty()) {
      return coll;
    }
    for (int i = 0, l = pa.length; i < l; i++) {
      // The anonymous wrapper pairs the caller's rectangle with the node's own shape, so the
      // bounds tested may differ from the node's bounding rect. Only other node presentations are
      // tested, never the node itself.
      if ((pa[i] instanceof NodePresentation) && node != pa[i]
              && overlaps(new IShapeOperations() {
                public Rectangle getBoundingRect() {
                  return boundingRect;
                }
                public Shape getShape() {
                  return node.getShape();
                }
              }
              ,(NodePresentation)pa[i], effectSides, effectAngles)) {
        coll.add(pa[i]);
      }
    }
    return coll;
  }

  /**
   * Returns <code>true</code> if the both shape operations overlap.
   * @param shape1 first shape operation.
   * @param shape2 second shape operation.
   * @param effectSides Edge is regarded as intersecting if its sides are overlapping the compared with shape,
   * overwise <code>false</code>.
   * @param effectAngles edge is regarded as intersecting if any point of its outline is contained in the area of the compared with shape, overwise
   * <code>false</code>
   * @return whether the shape of the first shape operation overlap the second one.
   */
  public static boolean overlaps(IShapeOperations shape1, IShapeOperations shape2, boolean effectSides, boolean effectAngles) {
    Rectangle bounds1 = shape1.getBoundingRect();
    Rectangle bounds2 = shape2.getBoundingRect();
    if (!bounds1.intersects(bounds2)) {
      // The bounding boxes are compared first because they are cheap; if they do not even touch,
      // the shapes cannot overlap and no Area is built.
      return false;
    }
    Area area1 = new Area(shape1.getShape());
    Area area2 = new Area(shape2.getShape());

    // The intersection is done on a copy because area1 is still needed unchanged for the equality
    // test below.
    Area areaClone = new Area(area1);
    areaClone.intersect(area2);
    Rectangle boundsCommonArea = areaClone.getBounds();
    if (areaClone.isEmpty()) {
      return false;
    }
    // Identical outlines count as overlapping when either flag is set; with both flags false, two
    // equal shapes are not reported.
    if (area1.equals(area2)) {
      return effectSides || effectAngles;
    } else {
      // If the common part spans all of shape1's bounds, shape1 lies inside shape2 and only
      // effectSides decides; if it spans all of shape2's bounds, only effectAngles decides. Any
      // other partial overlap is always reported.
      if (boundsCommonArea.equals(bounds1)) {
        return effectSides;
      }
      if (boundsCommonArea.equals(bounds2)) {
        return effectAngles;
      }
    }
    return true;
  }

  /**
   * Indicates whether the both given areas are overlapping.
   * @param area1 first area to check.
   * @param area2 second area to check.
   * @return whether the first area overlaps the second one.
   */
  private static boolean intersects(Area area1, Area area2) {
    area1 = new Area(area1);
    area1.intersect(area2);
    return !area1.isEmpty();
  }

  /**
   * Searches in the presentation array for presentations intersecting with the given NodePresentation.
   * @param np Presentation which must intersect with the returned Presentation.
   * @param pa Presentation array to search.
   * @param effectSides Edge is regarded as intersecting if its sides are overlapping the compared with shape,
   * overwise <code>false</code>.
   * @param effectAngles Edge is regarded as intersecting if any point of its outline is contained in the area of the
   * compared with shape, overwise <code>false</code>.
   * @return NodePresentation array with all nodes intersecting the given presentation.
   */
  public static NodePresentation[] getIntersectingPresentations(NodePresentation np, Presentation[] pa,
                                                                boolean effectSides, boolean effectAngles) {
    // The list keeps the array order of the matches.
    return toNodeArray(getIntersectingPresentations(np, pa, new ArrayList<Presentation>(), effectSides, effectAngles));
  }
  
  /**
   * Sorts the given list of Presentations according to the presentations' z-order.
   * 
   * @param presentationList the presentations to sort
   * @param document the document whose z-order is used
   */
  public static void sortPresentations(List<Presentation> presentationList, DesignerDocument document) {
    // The list is sorted in place; Collections.sort keeps the order of elements that compare
    // equal.
    Collections.sort(presentationList, PresentationZOrderComparator.getInstance(document));
  }
	
	public static Rectangle getDrawingRectForGraphicExport( DesignerDocument document, boolean forPrint, boolean onlyIfSelected) {
		Rectangle drawingRect = null;
		IDrawOptions drawingOptions = (forPrint) ? PRINT : (onlyIfSelected ? GRAPHIC_EXPORT_SELECTED : GRAPHIC_EXPORT_ALL);

		//get presentations for which drawing rect has to be generated
		Presentation[] allpresentations = document.getPresentationController().getPresentations(true);
		// The result is never null, so the margin step below can change it directly.
		drawingRect = getDrawingRect( allpresentations, drawingOptions);

		// Without selection the export is anchored at the origin and grown by the lane header
		// margins. Example: rect (100,50,200,80) with margins 60 and 20 becomes (0,0,360,150).
		if( onlyIfSelected == false) {
			//set the x and y point to 0 and increase width/height to include left and top margin for laneheader
			int oldx = drawingRect.x + drawingRect.width;
			int oldy = drawingRect.y + drawingRect.height;

			double factor = LaneDefaultValues.LANEHEADER_PRINT_EXPORT_ENLARGE_FACTOR;

			int addXMargin =  (int)(LaneHeaderControlHelper.getLaneHeaderControlMaxWidth(document) * factor);
			int addYMargin =  (int)(LaneHeaderControlHelper.getLaneHeaderControlMaxHeight(document) * factor);

			drawingRect.x = 0;
			drawingRect.y = 0;
			drawingRect.width = oldx + addXMargin;
			drawingRect.height = oldy + addYMargin;
		}
		return drawingRect;
	}
	
	public static boolean contains(IShapeOperations presentationA, IShapeOperations presentationB){
		return 
		// firstly check bounding rect, because area is more expensive 
		presentationA.getBoundingRect().contains(presentationB.getBoundingRect())
		&&
		containsArea( new Area(presentationA.getShape()), new Area(presentationB.getShape()));
	}
	private static boolean containsArea(Area containerArea, Area areaToContain){
		Area intersection = new Area(containerArea);
		intersection.intersect(areaToContain);
		// Only the bounds are compared, not the outlines. The result is true when clipping to the
		// container leaves the contained area's bounding box unchanged.
		return intersection.getBounds().equals(areaToContain.getBounds());
	}
}
